/*
 * Defines the two calls a wheel uses to read its text items: how many items there are and the text
 * at an index.
 */
package com.example.innovation_sj.view.wheel;

import android.content.Context;

/**
 * Text items for a MyWheelView.
 */
public abstract class AbstractWheelTextAdapter {

    protected AbstractWheelTextAdapter(Context context) {
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);
}
