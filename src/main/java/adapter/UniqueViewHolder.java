/*
 * Holds a RecyclerView item view and binds it once, when the holder is built, so callers can reuse
 * the binding for every item shown in that view.
 */
package adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class UniqueViewHolder extends RecyclerView.ViewHolder {

    public  ViewDataBinding dataBinding;

    public UniqueViewHolder(View itemView) {
        super(itemView);
        dataBinding= DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return dataBinding;
    }
}
