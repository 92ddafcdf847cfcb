/*
 * Builds a new bottom-sheet date picker each time showDialog runs. It presets the picker from the
 * given text, shows the dialog, and only then finds and wires its views. The constructor's context
 * doubles as the callback, so the caller must implement OnSureClickListener.
 */
package com.example.innovation_sj.ui.dinner;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.example.innovation_sj.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 底部日期选择弹窗。打开时定位到传入的日期（格式yyyy-MM-dd HH:mm，解析不了时用今天），
 * 确定后把选中的日期按yyyy-MM-dd交给构造时传入的OnSureClickListener。
 */
public class SelectDateDialog {

    public interface OnSureClickListener {
        void onSure(String date);
    }

    private OnSureClickListener mListener;
    private AlertDialog mAlertDialog;

    /**
     * @param context 须实现OnSureClickListener
     */
    public SelectDateDialog(Context context) {
        // The cast runs here, so a context that does not implement the interface fails at
        // construction rather than at confirmation.
        mListener = (OnSureClickListener) context;
    }

    public void showDialog(Context context, String title, String date) {
        // Defaults to allowing future dates.
        showDialog(context, title, date, true);
    }

    /**
     * @param canSelectFuture false时最晚只能选到今天
     */
    public void showDialog(Context context, String title, String date, boolean canSelectFuture) {
        Calendar calendar = Calendar.getInstance();
        // Text that does not match the full pattern leaves the calendar at the current time. That
        // includes text with only a date, because the pattern also needs hour and minute.
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Each call replaces mAlertDialog, which the button handlers read when they dismiss.
        mAlertDialog = new AlertDialog.Builder(context, R.style.BottomDialog)
                .setView(R.layout.dialog_select_date)
                .setCancelable(true)
                .create();
        mAlertDialog.setCanceledOnTouchOutside(true);
        // 内容在show()之后才装上，所以查找控件放在show()之后
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        // Pins the window to the bottom of the screen at full width.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ((TextView) mAlertDialog.findViewById(R.id.tv_title)).setText(title);
        final DatePicker datePicker = mAlertDialog.findViewById(R.id.date_picker);
        if (!canSelectFuture) {
            // Capping at the current moment stops the picker from moving past today.
            datePicker.setMaxDate(System.currentTimeMillis());
        }
        // Calendar months and the picker's months are both zero-based, so the month passes through
        // unchanged.
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        mAlertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback. getMonth is zero-based, so 1 is added: year Y,
                // month index 0 and day 5 yield Y-01-05.
                mAlertDialog.dismiss();
                mListener.onSure(String.format(Locale.CHINA, "%04d-%02d-%02d",
                        datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
            }
        });
    }
}
