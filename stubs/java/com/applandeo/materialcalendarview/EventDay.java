/** Stand-in for Material-Calendar-View's EventDay (not served): the day that was clicked. */
package com.applandeo.materialcalendarview;

import java.util.Calendar;

public class EventDay {
    private final Calendar mDay;

    public EventDay(Calendar day) {
        mDay = day;
    }

    public Calendar getCalendar() {
        return mDay;
    }
}
