/*
 * Wheel adapter for plain string lists: each item's text is the string itself, and a null entry
 * yields null.
 */
package com.example.innovation_sj.view.wheel;

import android.content.Context;

import java.util.List;

public class NewWheelHeightAdapter extends BaseWheelAdapter<String> {
    public NewWheelHeightAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int position) {
        String item = getItemData(position);
        return item != null ? item : null;
    }
}
