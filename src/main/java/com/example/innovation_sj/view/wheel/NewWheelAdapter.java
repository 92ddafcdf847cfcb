/*
 * Wheel adapter that shows each ChoseCityMo by its region name, giving null for a null entry; the
 * address wheels bind every region list through it.
 */
package com.example.innovation_sj.view.wheel;

import android.content.Context;

import com.example.innovation_sj.model.ChoseCityMo;

import java.util.List;

public class NewWheelAdapter extends BaseWheelAdapter<ChoseCityMo> {
    public NewWheelAdapter(Context context, List<ChoseCityMo> list) {
        super(context, list);
    }

    @Override
    protected CharSequence getItemText(int position) {
        ChoseCityMo item = getItemData(position);
        return item != null ? item.getRegionName() : null;
    }
}
