package com.example.innovation_sj.view.wheel;

/**
 * Called with the item chosen in a MyChoseView.
 */
public interface OnChangeListener<T> {

    void onChange(T item);
}
