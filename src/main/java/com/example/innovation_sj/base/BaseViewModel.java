package com.example.innovation_sj.base;

import android.databinding.BaseObservable;

import adapter.ItemModel;

/**
 * A bindable list row: subclasses give getId(), getType() and the row layout in
 * getItemViewLayoutId().
 */
public abstract class BaseViewModel extends BaseObservable implements ItemModel {
}
