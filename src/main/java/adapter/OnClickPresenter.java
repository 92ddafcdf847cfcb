/*
 * Click callback that gets the clicked view and its row model.
 */
package adapter;

import android.view.View;

public interface OnClickPresenter<T extends ItemModel> {

    void onClick(View v, T model);
}
