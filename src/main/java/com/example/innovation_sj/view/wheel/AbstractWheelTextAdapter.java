package com.example.innovation_sj.view.wheel;

import android.content.Context;

/**
 * Text items for a MyWheelView.
 */
public abstract class AbstractWheelTextAdapter {

    protected Context mContext;

    protected AbstractWheelTextAdapter(Context context) {
        mContext = context;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);
}
