/*
 * Keeps the rows in a private list and maps each position either to that list or, at the position
 * equal to the list size, to the footer. View types are layout resource ids, so onCreateViewHolder
 * can inflate the type directly, while the footer uses Integer.MIN_VALUE as its type. Every list
 * or footer change calls notifyDataSetChanged, except the add, remove and clear overloads called
 * with notify set to false. The footer state is stored apart from the footer view, so it can be
 * set before the view exists and is replayed onto the view once it arrives.
 */
package com.selvarix.recyclerview;

import adapter.ItemModel;
import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are inflated from the layout each item names, or, when that is 0, from getLayoutResId().
 * Data-binding rows get the item and both presenters as BR.viewModel / onClickPresenter /
 * onLongClickPresenter; onBindViewHolder(holder, viewType, position, item) then runs for every row.
 * The load-more footer is one extra last row, present only while it shows loading or no more data.
 */
public abstract class BaseWrapperRecyclerAdapter<T extends ItemModel> extends RecyclerView.Adapter<BaseWrapperRecyclerAdapter.BaseRecyclerViewHolder> {

    /**
     * Kept apart from the layout ids that every other view type carries.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;
    private static final int FOOTER_HIDE = 0;
    private static final int FOOTER_LOADING = 1;
    private static final int FOOTER_NO_MORE = 2;

    private final List<T> mList = new ArrayList<>();
    private OnClickPresenter<? super T> mOnClickPresenter;
    private OnLongClickPresenter<? super T> mOnLongClickPresenter;
    private BaseLoadMoreFooterView mFooterView;
    /**
     * Remembered even while no footer view is set, so setLoadMoreFooterView can apply it later.
     */
    private int mFooterState = FOOTER_HIDE;

    /**
     * Override this to give a shared layout for items whose own layout id is 0.
     */
    public int getLayoutResId() {
        return 0;
    }

    /**
     * A hook that runs after the binding variables are set, for per-row work the layout can't
     * express; the default does nothing, and it is never called for the footer.
     */
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int viewType, int position, T item) {
    }

    /**
     * Returns the live backing list, so any change made through it skips notification.
     */
    public List<T> getList() {
        return mList;
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public void add(T item) {
        add(item, true);
    }

    /**
     * With notify false the caller has to notify later, for example after a batch of adds, or the
     * RecyclerView keeps showing the old rows.
     */
    public void add(T item, boolean notify) {
        mList.add(item);
        if (notify) notifyDataSetChanged();
    }

    public void remove(T item) {
        remove(item, true);
    }

    public void remove(T item, boolean notify) {
        // Removes by equality; an item that isn't in the list changes nothing but still triggers a
        // notify when one is asked for.
        mList.remove(item);
        if (notify) notifyDataSetChanged();
    }

    /**
     * This positional overload always notifies.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        clear(true);
    }

    public void clear(boolean notify) {
        mList.clear();
        if (notify) notifyDataSetChanged();
    }

    public void setOnClickPresenter(OnClickPresenter<? super T> onClickPresenter) {
        mOnClickPresenter = onClickPresenter;
    }

    public void setOnLongClickPresenter(OnLongClickPresenter<? super T> onLongClickPresenter) {
        mOnLongClickPresenter = onLongClickPresenter;
    }

    public void setLoadMoreFooterView(BaseLoadMoreFooterView footerView) {
        mFooterView = footerView;
        // Brings a newly set view up to the current state: true is passed for loading and false
        // for no more data.
        if (footerView != null && mFooterState != FOOTER_HIDE) footerView.showLoading(mFooterState == FOOTER_LOADING);
        notifyDataSetChanged();
    }

    public void showLoadMoreView() {
        setFooterState(FOOTER_LOADING);
    }

    public void showNoMoreDataView() {
        setFooterState(FOOTER_NO_MORE);
    }

    public void hideFooterView() {
        setFooterState(FOOTER_HIDE);
    }

    private void setFooterState(int state) {
        mFooterState = state;
        // Without a view nothing changes on screen, so no notify is needed; setLoadMoreFooterView
        // applies the state later.
        if (mFooterView != null) {
            // A hidden state only drops the footer row; the view keeps whatever it last showed.
            if (state != FOOTER_HIDE) mFooterView.showLoading(state == FOOTER_LOADING);
            notifyDataSetChanged();
        }
    }

    private boolean hasFooter() {
        return mFooterView != null && mFooterState != FOOTER_HIDE;
    }

    @Override
    public int getItemCount() {
        // For example, 10 items with the footer showing give 11 rows, with the footer at position
        // 10.
        return mList.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // A position equal to the list size can only be the footer row, because getItemCount adds
        // at most one row past the list.
        if (position == mList.size()) return TYPE_FOOTER;
        return getItem(position).getItemViewLayoutId() != 0 ? getItem(position).getItemViewLayoutId() : getLayoutResId();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // A single footer view: its holder is never pooled, so the view is free again once
            // the RecyclerView drops the holder.
            BaseRecyclerViewHolder holder = new BaseRecyclerViewHolder(mFooterView);
            holder.setIsRecyclable(false);
            return holder;
        }
        // viewType is itself a layout resource id, as returned by getItemViewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new BaseRecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The footer view is driven by its own state calls, so binding leaves it untouched.
        if (viewType == TYPE_FOOTER) return;
        T item = mList.get(position);
        if (holder.mBinding != null) {
            holder.mBinding.setVariable(BR.viewModel, item);
            holder.mBinding.setVariable(BR.onClickPresenter, mOnClickPresenter);
            holder.mBinding.setVariable(BR.onLongClickPresenter, mOnLongClickPresenter);
            // Applies the new values now instead of at the next frame, so a recycled row never
            // briefly shows the previous item.
            holder.mBinding.executePendingBindings();
        }
        onBindViewHolder(holder, viewType, position, item);
    }

    public static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

        /** Null for a row whose layout is not a data-binding layout. */
        public final ViewDataBinding mBinding;

        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
            Object tag = itemView.getTag();
            // Data-binding inflation tags a layout's root with a string that begins with
            // "layout/"; any other view gets a null binding instead of a failed bind.
            mBinding = tag instanceof String && ((String) tag).startsWith("layout/") ? DataBindingUtil.bind(itemView) : null;
        }
    }
}
