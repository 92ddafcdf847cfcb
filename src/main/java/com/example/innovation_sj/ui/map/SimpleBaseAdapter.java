/*
 * Base list adapter that keeps a list of items for a ListView. A null list counts as zero items,
 * and subclasses only build each row in getView.
 */
package com.example.innovation_sj.ui.map;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 持有数据列表的通用列表适配器基类
 */
public abstract class SimpleBaseAdapter<T> extends BaseAdapter {
    protected Context context = null;
    protected LayoutInflater myInflater = null;
    protected List<T> datas = null;

    public SimpleBaseAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
        this.myInflater = LayoutInflater.from(context);
    }

    public List<T> getDatas() {
        return datas;

    }

    /**
     * Replaces the list reference rather than copying it, then redraws the view.
     */
    public void refreshDatas(List<T> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place, so that list must be non-null and allow adding.
     */
    public List<T> addDatas(List<T> datas) {
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
        return this.datas;
    }

    @Override
    public int getCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return datas != null ? datas.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    abstract public View getView(int position, View convertView, ViewGroup parent);


}
