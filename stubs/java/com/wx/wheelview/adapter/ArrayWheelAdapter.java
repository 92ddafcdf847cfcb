/** Stand-in for WheelView's ArrayWheelAdapter (not served): one centred text row per item, the selected row in the selected style. */
package com.wx.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike WheelView's adapter, whose setData takes only the list and whose wheel styles rows while
 * scrolling, this stub colours and sizes each row itself from the style and selection given to
 * setData.
 */
public class ArrayWheelAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private List<T> mList = new ArrayList<>();
    private WheelView.WheelViewStyle mStyle = new WheelView.WheelViewStyle();
    private int mSelection;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<T> list, WheelView.WheelViewStyle style, int selection) {
        mList = list;
        mStyle = style;
        mSelection = selection;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                WheelView.itemHeight(mContext)));
        tv.setText(String.valueOf(getItem(position)));
        boolean selected = position == mSelection;
        tv.setTextColor(selected ? mStyle.selectedTextColor : mStyle.textColor);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? mStyle.selectedTextSize : mStyle.textSize);
        return tv;
    }
}
