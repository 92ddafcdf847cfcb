package com.selvarix.recyclerview.listener;

public interface RefreshRecyclerViewListener {

    /** The user pulled the list down. */
    void onRefresh();

    /** The user scrolled to the last row; lastPosition is that row, total the rows shown. */
    void onLoadMore(int lastPosition, int total);
}
