/*
 * Builds a bottom popup in code: a row of cancel and confirm buttons above a MyWheelView driven by
 * the given adapter. bindData records the list the confirm button reads from and reattaches the
 * adapter, and show anchors the popup at the bottom of the parent's window. Either button
 * dismisses the popup. Only confirm with a bound, non-empty list passes the item at the wheel's
 * current position to the change listener. Every dismissal, including taps outside, reaches the
 * optional dismiss listener.
 */
package com.example.innovation_sj.view.wheel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation_sj.R;

import java.util.List;

/**
 * 底部单列选择框：一个滚轮加“取消”“确定”。确定时把当前项交给 OnChangeListener，关闭时通知 OnDismissListener。
 */
public class MyChoseView<T> implements View.OnClickListener {

    private final BaseWheelAdapter<T> mAdapter;
    private final OnChangeListener<T> mChangeListener;
    private final MyWheelView mWheelView;
    private final PopupWindow mPopupWindow;
    private final TextView mCancel, mConfirm;
    /**
     * Set only by bindData; until then confirm only closes the popup.
     */
    private List<T> mList;

    public MyChoseView(Context context, BaseWheelAdapter<T> adapter, OnChangeListener<T> changeListener) {
        this(context, adapter, changeListener, null);
    }

    public MyChoseView(Context context, BaseWheelAdapter<T> adapter, OnChangeListener<T> changeListener,
                       final OnDismissListener dismissListener) {
        mAdapter = adapter;
        mChangeListener = changeListener;
        // 15dp converted to pixels for the button padding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        mCancel = button(context, "取消", pad, Gravity.START);
        mConfirm = button(context, "确定", pad, Gravity.END);
        // Zero width with weight 1 splits the bar evenly between the two buttons.
        bar.addView(mCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(mConfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        mWheelView = new MyWheelView(context);
        root.addView(mWheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mWheelView.setViewAdapter(adapter);

        // The true flag makes the popup focusable, so it receives touches and key events before
        // the window behind it.
        mPopupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background set together with outside-touchable lets taps outside the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every dismissal, whether from a button or an outside touch; a null
                // dismiss listener is ignored.
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    private TextView button(Context context, String text, int pad, int gravity) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(ContextCompat.getColor(context, R.color.colorMainGreen));
        // The caller's horizontal gravity is combined with vertical centring.
        tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(this);
        return tv;
    }

    /** Shows list (the list the adapter was built on, possibly refilled) from its current item. */
    public void bindData(List<T> list) {
        mList = list;
        // Reattaching the adapter makes the wheel read the item count again after the list has
        // been refilled.
        mWheelView.setViewAdapter(mAdapter);
    }

    public void show(View parent) {
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        if (v == mConfirm && mList != null && !mList.isEmpty() && mChangeListener != null) {
            // The index is clamped to the list: if the wheel still reports item 7 after the list
            // shrank to 5 items, item 4 is reported.
            int index = Math.min(mWheelView.getCurrentItem(), mList.size() - 1);
            mChangeListener.onChange(mList.get(index));
        }
        // Both buttons close the popup, which also fires the dismiss listener.
        mPopupWindow.dismiss();
    }
}
