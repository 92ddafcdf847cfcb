/*
 * Three static setters map a boolean to visibility: setIsGone(v, true) and setIsVisible(v, false)
 * both give GONE, while setIsInvisible hides the view but keeps its layout space.
 */
package com.example.innovation_sj.databinding;

import android.view.View;

/**
 * 视图显示、隐藏设置类
 */
public class ViewVisibleBinding {

    public static void setIsGone(View view, boolean isGone) {
        view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    public static void setIsInvisible(View view, boolean isInvisible) {
        view.setVisibility(isInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setIsVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
