/*
 * A single no-argument callback to run when a dismissal happens.
 */
package com.example.innovation_sj.view.wheel;

public interface OnDismissListener {

    void onDismiss();
}
