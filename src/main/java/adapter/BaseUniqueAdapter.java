/*
 * Drives a RecyclerView whose row types come from the models: subclasses supply rows through
 * getItem and set the two presenter fields, and those same presenters are bound into every row. A
 * null presenter is handed to the binding as is.
 */
package adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.databinding.library.baseAdapters.BR;

/**
 * Each row inflates the layout its model names and gets the model and both presenters as binding
 * variables.
 */
public abstract class BaseUniqueAdapter extends RecyclerView.Adapter<UniqueViewHolder> {

    protected OnClickPresenter<? extends ItemModel> mOnClickPresenter;
    protected OnLongClickPresenter<? extends ItemModel> mOnLongClickPresenter;

    public abstract ItemModel getItem(int position);

    @Override
    public int getItemViewType(int position) {
        // getItem must not return null here. Using the layout id as the view type means holders
        // are reused only among rows that share a layout.
        return getItem(position).getItemViewLayoutId();
    }

    @Override
    public UniqueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UniqueViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(UniqueViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        binding.setVariable(BR.viewModel, getItem(position));
        binding.setVariable(BR.onClickPresenter, mOnClickPresenter);
        binding.setVariable(BR.onLongClickPresenter, mOnLongClickPresenter);
        // Binds now instead of on the next frame, so a recycled holder never draws its previous
        // row.
        binding.executePendingBindings();
    }
}
