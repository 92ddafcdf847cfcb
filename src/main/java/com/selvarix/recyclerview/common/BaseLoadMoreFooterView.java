/*
 * A footer row for a RecyclerView list that inflates the layout its subclass names into itself and
 * switches between a loading view and a no-more view.
 */
package com.selvarix.recyclerview.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selvarix.recyclerview.R;

/**
 * The list's footer row. The subclass names its layout, which must hold the views
 * R.id.load_more_loading ("加载中") and R.id.load_more_no_more ("没有更多了").
 */
public abstract class BaseLoadMoreFooterView extends FrameLayout {

    public BaseLoadMoreFooterView(Context context) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // getLoadMoreLayoutResource runs here, inside the super constructor chain, before any
        // subclass field is set, so implementations must return a constant and not read their own
        // fields.
        LayoutInflater.from(context).inflate(getLoadMoreLayoutResource(), this, true);
    }

    public abstract int getLoadMoreLayoutResource();

    /**
     * Exactly one of the two views is visible after each call. If the inflated layout lacks either
     * id, findViewById returns null and this throws NullPointerException.
     */
    public void showLoading(boolean loading) {
        findViewById(R.id.load_more_loading).setVisibility(loading ? VISIBLE : GONE);
        findViewById(R.id.load_more_no_more).setVisibility(loading ? GONE : VISIBLE);
    }
}
