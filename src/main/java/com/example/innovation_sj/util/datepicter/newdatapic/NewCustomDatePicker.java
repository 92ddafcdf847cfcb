/*
 * Builds a bottom dialog in code: a bar of cancel, title and confirm labels over year, month, day,
 * hour and minute wheels, bounded by the start and end calendars parsed in the constructor. Year
 * and month selections rebuild the day list through updateDays; show parses a time, clamps it into
 * range and selects it on every wheel; a confirm tap reads all five wheels, clamps again and
 * passes the formatted text to the handler. A tap on cancel or confirm dismisses the dialog.
 */
package com.example.innovation_sj.util.datepicter.newdatapic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 底部日期时间选择框：年、月、日（showSpecificTime(true) 时再加时、分）几列滚轮，标题居中，
 * “确定”把选中的时间以 "yyyy-MM-dd HH:mm" 交给 ResultHandler。可选范围为 startDate 到 endDate
 * （均为 "yyyy-MM-dd HH:mm"）；canAfterEnd 为 true 时 endDate 之后的十年也可选。
 */
public class NewCustomDatePicker implements View.OnClickListener {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * One format both parses the bounds and formats the result, so the handler gets the same
     * pattern the constructor takes.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final ResultHandler mHandler;
    private final Calendar mStart = Calendar.getInstance(), mEnd = Calendar.getInstance();
    private final Dialog mDialog;
    private final NewDatePickerView mYear, mMonth, mDay, mHour, mMinute;
    private final List<View> mTimeViews = new ArrayList<>();
    private TextView mConfirm;

    public NewCustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate,
                               boolean canAfterEnd, String title) {
        mHandler = handler;
        // A bound that fails to parse keeps the current time from Calendar.getInstance().
        try {
            mStart.setTime(mFormat.parse(startDate));
            mEnd.setTime(mFormat.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (canAfterEnd) {
            // The extra years widen only the end bound; the year list is built afterwards, so it
            // includes them.
            mEnd.add(Calendar.YEAR, 10);
        }
        int pad = dp(context, 15);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(text(context, "取消", pad, Color.parseColor("#999999")));
        TextView titleView = text(context, title, pad, Color.parseColor("#333333"));
        // text() registered this as listener; clearing it stops a title tap from dismissing the
        // dialog.
        titleView.setOnClickListener(null);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mConfirm = text(context, "确定", pad, ContextCompat.getColor(context, R.color.colorMainGreen));
        bar.addView(mConfirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setPadding(pad, 0, pad, pad);
        mYear = column(context, wheels, "年", false);
        mMonth = column(context, wheels, "月", false);
        mDay = column(context, wheels, "日", false);
        mHour = column(context, wheels, "时", true);
        mMinute = column(context, wheels, "分", true);
        root.addView(wheels);

        List<String> years = new ArrayList<>();
        // One entry per year from start to end inclusive; the month, day, hour and minute lists
        // are full ranges, so wheel combinations can fall outside the bounds.
        for (int y = mStart.get(Calendar.YEAR); y <= mEnd.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        mYear.setData(years);
        mMonth.setData(numbers(1, 12));
        mHour.setData(numbers(0, 23));
        mMinute.setData(numbers(0, 59));
        // Changing year or month can change the number of days, so both rebuild the day list.
        NewDatePickerView.OnSelectListener refreshDays = new NewDatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                updateDays();
            }
        };
        mYear.setOnSelectListener(refreshDays);
        mMonth.setOnSelectListener(refreshDays);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(true);
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private TextView text(Context context, String text, int pad, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        // All labels share onClick, where anything other than confirm just dismisses.
        tv.setOnClickListener(this);
        return tv;
    }

    private NewDatePickerView column(Context context, LinearLayout parent, String unit, boolean isTime) {
        NewDatePickerView picker = new NewDatePickerView(context);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView label = new TextView(context);
        label.setText(unit);
        label.setTextColor(Color.parseColor("#333333"));
        parent.addView(label, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        label.setGravity(Gravity.CENTER_VERTICAL);
        // Hour and minute wheels and their labels are collected so showSpecificTime can hide them
        // together; they start visible.
        if (isTime) {
            mTimeViews.add(picker);
            mTimeViews.add(label);
        }
        return picker;
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Two digits with a leading zero, e.g. 5 gives "05"; value() parses this back with
            // parseInt.
            list.add(String.format(Locale.CHINA, "%02d", i));
        }
        return list;
    }

    private int value(NewDatePickerView picker) {
        return Integer.parseInt(picker.getSelectedText());
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the other fields so only year and month decide the month length, e.g.
        // February of a leap year gives 01 to 29.
        c.clear();
        c.set(value(mYear), value(mMonth) - 1, 1);
        String day = mDay.getSelectedText();
        mDay.setData(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // The earlier day text is reselected by its zero-based index; with none selected the first
        // day is taken.
        mDay.setSelected(day == null ? 0 : Integer.parseInt(day) - 1);
    }

    /** Whether the hour and minute columns are shown. */
    public void showSpecificTime(boolean show) {
        for (View v : mTimeViews) {
            // Hidden wheels keep their selection and confirm still reads them, so a hidden time
            // gives whatever show selected there.
            v.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setIsLoop(boolean loop) {
        mYear.setIsLoop(loop);
        mMonth.setIsLoop(loop);
        mDay.setIsLoop(loop);
        mHour.setIsLoop(loop);
        mMinute.setIsLoop(loop);
    }

    /**
     * Opens at time ("yyyy-MM-dd", "yyyy-MM-dd HH:mm" or with seconds; missing time fields are 0),
     * kept within the range.
     */
    public void show(String time) {
        // Splitting on runs of non-digits yields the number fields and only the first five are
        // read, so seconds are dropped; text starting with a non-digit gives an empty first part,
        // which parseInt rejects and becomes 0.
        String[] parts = time == null ? new String[0] : time.trim().split("\\D+");
        int[] f = new int[5];
        for (int i = 0; i < 5 && i < parts.length; i++) {
            try {
                f[i] = Integer.parseInt(parts[i]);
            } catch (NumberFormatException e) {
                f[i] = 0;
            }
        }
        Calendar c = Calendar.getInstance();
        // With fewer than three fields the current time is kept; otherwise missing hour and minute
        // stay 0, and Calendar's default leniency rolls an out-of-range field into the next unit.
        if (parts.length >= 3) {
            c.clear();
            c.set(f[0], f[1] - 1, f[2], f[3], f[4]);
        }
        // Clamping before select keeps the wheels from opening on a time outside the bounds.
        clamp(c);
        select(c);
        mDialog.show();
        // Bottom gravity and full width are applied once the dialog is shown, so it sits across
        // the bottom of the screen.
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void clamp(Calendar c) {
        if (c.before(mStart)) {
            c.setTime(mStart.getTime());
        } else if (c.after(mEnd)) {
            c.setTime(mEnd.getTime());
        }
    }

    private void select(Calendar c) {
        mYear.setSelected(String.valueOf(c.get(Calendar.YEAR)));
        // Calendar months are zero-based, matching the index of the month in the 01 to 12 list;
        // hour and minute likewise equal their indexes.
        mMonth.setSelected(c.get(Calendar.MONTH));
        // The day list is rebuilt for the target month before the day index is chosen.
        mDay.setData(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mDay.setSelected(c.get(Calendar.DAY_OF_MONTH) - 1);
        mHour.setSelected(c.get(Calendar.HOUR_OF_DAY));
        mMinute.setSelected(c.get(Calendar.MINUTE));
    }

    @Override
    public void onClick(View v) {
        if (v == mConfirm) {
            Calendar c = Calendar.getInstance();
            // clear() leaves seconds and milliseconds at 0; clamp is needed because the full-range
            // wheels can combine into a time before the start or after the end, which is then
            // replaced by that bound.
            c.clear();
            c.set(value(mYear), value(mMonth) - 1, value(mDay), value(mHour), value(mMinute));
            clamp(c);
            mHandler.handle(mFormat.format(c.getTime()));
        }
        mDialog.dismiss();
    }
}
