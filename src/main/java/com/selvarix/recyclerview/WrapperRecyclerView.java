/*
 * Builds its own SwipeRefreshLayout around a RecyclerView and adds it as a child; when an empty
 * view is set, it is added on top. Refresh gestures and end-of-list scrolls go to the
 * RefreshRecyclerViewListener. The host has to call refreshComplete to stop the spinner and
 * loadMoreComplete to allow the next onLoadMore. The empty view follows the adapter through a data
 * observer that re-checks the list. Load-more detection needs a LinearLayoutManager or a subclass
 * of it; with any other manager onLoadMore is never called.
 */
package com.selvarix.recyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

/**
 * A RecyclerView inside a SwipeRefreshLayout. Pulling down calls onRefresh; scrolling to the last
 * row calls onLoadMore once until loadMoreComplete. The empty view shows while the adapter has no
 * rows of data.
 */
public class WrapperRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<?> mAdapter;
    private RefreshRecyclerViewListener mListener;
    private View mEmptyView;
    /**
     * Toggled by enableLoadMore and disableLoadMore, and on by default.
     */
    private boolean mLoadMoreEnabled = true;
    /**
     * Raised before onLoadMore is called; until loadMoreComplete clears it, no further load-more
     * is requested.
     */
    private boolean mLoadingMore;

    /**
     * Only changed, inserted and removed events re-check emptiness; moves and item updates leave
     * the count as it was.
     */
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public WrapperRecyclerView(Context context) {
        this(context, null);
    }

    public WrapperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRefreshLayout = new SwipeRefreshLayout(context);
        mRecyclerView = new RecyclerView(context);
        // The refresh layout fills this frame and the list fills the refresh layout; an empty view
        // added later sits above both.
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRefreshLayout.setOnRefreshListener(() -> {
            if (mListener != null) mListener.onRefresh();
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only forward scrolls count, so scrolling back from the end fires nothing; dy > 0
                // covers vertical lists and dx > 0 horizontal ones.
                if ((dx > 0 || dy > 0) && mLoadMoreEnabled && !mLoadingMore && mListener != null
                        && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int last = manager.findLastVisibleItemPosition();
                    // getItemCount includes the footer row: with 20 rows and last visible position
                    // 19, 19 >= 19 fires, and 19 and 20 are passed on.
                    if (last >= manager.getItemCount() - 1) {
                        mLoadingMore = true;
                        mListener.onLoadMore(last, manager.getItemCount());
                    }
                }
            }
        });
    }

    /** In a scroll view (no height given) the list is as tall as its rows, which the pull-to-refresh frame alone would make 0. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // The list is measured with the real width and an unbounded height, so it reports its
            // full content height.
            mRecyclerView.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), LayoutParams.MATCH_PARENT), heightMeasureSpec);
            // That height plus padding becomes an exact spec: 600px of content with 8px of top and
            // bottom padding gives exactly 616px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(BaseWrapperRecyclerAdapter<?> adapter) {
        // Unhooking the old adapter stops it from toggling this view's empty state after it has
        // been replaced.
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
        mAdapter = adapter;
        adapter.registerAdapterDataObserver(mObserver);
        mRecyclerView.setAdapter(adapter);
        // Registering an observer fires no change, so the empty state is set for the new adapter
        // right away.
        updateEmptyView();
    }

    public void setRecyclerViewListener(RefreshRecyclerViewListener listener) {
        mListener = listener;
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyView != null) removeView(mEmptyView);
        // A view can have only one parent and addView throws otherwise, so the view is detached
        // first.
        if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        mEmptyView = emptyView;
        // Added last, so it draws over the list.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (mEmptyView != null) {
            // Checks only the data list, so a showing footer row on its own still counts as empty.
            mEmptyView.setVisibility(mAdapter == null || mAdapter.getList().isEmpty() ? VISIBLE : GONE);
        }
    }

    public void refreshComplete() {
        mRefreshLayout.setRefreshing(false);
    }

    public void loadMoreComplete() {
        mLoadingMore = false;
    }

    public void enableLoadMore() {
        mLoadMoreEnabled = true;
    }

    public void disableLoadMore() {
        mLoadMoreEnabled = false;
    }

    public void disableRefresh() {
        // Only the pull gesture is switched off; scrolling and load-more keep working.
        mRefreshLayout.setEnabled(false);
    }

    public void showLoadMoreView() {
        // Requires setAdapter to have been called first; it goes straight to the adapter's footer
        // state.
        mAdapter.showLoadMoreView();
    }
}
