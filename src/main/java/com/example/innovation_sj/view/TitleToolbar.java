/*
 * Hosts a support Toolbar inside a FrameLayout: the frame carries the background and the Toolbar
 * carries the white title text. getToolbar hands out the inner toolbar, and both setTitle
 * overloads forward to it.
 */
package com.example.innovation_sj.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.innovation_sj.R;

/**
 * 标题栏：包着一个 Toolbar（由 BaseYQActivity 设为 ActionBar），标题白字；布局未给背景时用主题绿。
 */
public class TitleToolbar extends FrameLayout {

    private final Toolbar mToolbar;

    public TitleToolbar(Context context) {
        this(context, null);
    }

    public TitleToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Checked after super has applied the layout attributes, so a background given in XML is
        // kept and only a missing one is replaced by the green.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorMainGreen));
        }
        mToolbar = new Toolbar(context);
        mToolbar.setTitleTextColor(Color.WHITE);
        // 先有自己的标题（应用名，同窗口标题），AppCompat 设为 ActionBar 后不再用窗口标题覆盖页面设的标题
        mToolbar.setTitle(R.string.app_name);
        // The toolbar fills the frame's width at its own height, at the frame's top-left.
        addView(mToolbar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void setTitle(CharSequence title) {
        mToolbar.setTitle(title);
    }

    public void setTitle(int resId) {
        mToolbar.setTitle(resId);
    }
}
