/*
 * Long-click callback that gets the pressed view and its row model and returns a boolean.
 */
package adapter;

import android.view.View;

public interface OnLongClickPresenter<T extends ItemModel> {

    boolean onLongClick(View v, T model);
}
