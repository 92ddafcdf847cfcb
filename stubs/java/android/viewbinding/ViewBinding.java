/** Stand-in for androidx/android.viewbinding's ViewBinding (artifact com.android.databinding:viewbinding not served): the interface ViewDataBinding 9.5.0 implements. */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
