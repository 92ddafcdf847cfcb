/** Stand-in for Material-Calendar-View's CalendarView (not served): a month grid (‹ month › header, 日…六 columns) whose day cells report clicks as EventDay. */
package com.applandeo.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applandeo.materialcalendarview.listeners.OnDayClickListener;

import java.util.Calendar;

/**
 * Builds a header with two arrow cells around a year-and-month title, then a row of weekday names,
 * then a grid that showMonth rebuilds for mMonth. mMonth is kept on day 1, so each arrow moves by
 * a whole month. The grid starts with blank cells up to the first day's weekday and fills out the
 * last row to seven cells. Each day cell reports a Calendar cleared to that date.
 */
public class CalendarView extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final Calendar mMonth = Calendar.getInstance();
    private final TextView mTitle;
    private final LinearLayout mGrid;
    private OnDayClickListener mOnDayClickListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout header = new LinearLayout(context);
        header.addView(navButton("‹", -1));
        mTitle = cell("");
        header.addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(navButton("›", 1));
        addView(header);
        LinearLayout week = new LinearLayout(context);
        for (String w : WEEK) {
            week.addView(cell(w), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        mGrid = new LinearLayout(context);
        mGrid.setOrientation(VERTICAL);
        addView(mGrid);
        showMonth();
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        mOnDayClickListener = listener;
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setText(text);
        return tv;
    }

    private TextView navButton(String text, final int monthDelta) {
        TextView tv = cell(text);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMonth.add(Calendar.MONTH, monthDelta);
                showMonth();
            }
        });
        return tv;
    }

    private void showMonth() {
        mTitle.setText(mMonth.get(Calendar.YEAR) + "年" + (mMonth.get(Calendar.MONTH) + 1) + "月");
        mGrid.removeAllViews();
        int lead = mMonth.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = mMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < lead + days || i % 7 != 0; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                mGrid.addView(row);
            }
            final int day = i - lead + 1;
            TextView tv = cell(day >= 1 && day <= days ? String.valueOf(day) : "");
            if (day >= 1 && day <= days) {
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnDayClickListener != null) {
                            Calendar c = Calendar.getInstance();
                            c.clear();
                            c.set(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH), day);
                            mOnDayClickListener.onDayClick(new EventDay(c));
                        }
                    }
                });
            }
            row.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
