/*
 * Supplies a list of ItemModel entries to the base adapter: getItem and getItemCount read the
 * stored list directly, and the longer constructors also set click and long-click presenters held
 * by the base class.
 */
package adapter;

import java.util.List;

public class UniqueAdapter extends BaseUniqueAdapter {

    /**
     * Kept by reference, not copied, so later changes to the caller's list show up in getItem and
     * getItemCount.
     */
    protected final List<? extends ItemModel> mDataList;

    public UniqueAdapter(List<? extends ItemModel> mDataList) {
        this.mDataList = mDataList;
    }

    public UniqueAdapter(List<? extends ItemModel> mDataList, OnClickPresenter<? extends ItemModel> mOnClickPresenter) {
        this.mDataList = mDataList;
        this.mOnClickPresenter = mOnClickPresenter;
    }

    public UniqueAdapter(List<? extends ItemModel> mDataList, OnClickPresenter<? extends ItemModel> mOnClickPresenter, OnLongClickPresenter<? extends ItemModel> mOnLongClickPresenter) {
        this.mDataList = mDataList;
        this.mOnClickPresenter = mOnClickPresenter;
        this.mOnLongClickPresenter = mOnLongClickPresenter;
    }



    @Override
    public ItemModel getItem(int position) {
        // Position must be in 0 to size minus 1, or List.get throws.
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

}
