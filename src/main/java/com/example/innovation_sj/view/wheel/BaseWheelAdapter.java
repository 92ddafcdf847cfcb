/*
 * Keeps a caller-supplied list for a text wheel, counting its items (zero when the list is null)
 * and looking them up by index.
 */
package com.example.innovation_sj.view.wheel;

import android.content.Context;

import java.util.List;

public abstract class BaseWheelAdapter<T> extends AbstractWheelTextAdapter {
	
	protected List<T> mList = null;
	public static final int DEFAULT_LENGTH = -1;
	
	public BaseWheelAdapter(Context context, List<T> list, int length) {
		super(context);
		mList = list;
	}
	
	public BaseWheelAdapter(Context context, List<T> list) {
		this(context, list, DEFAULT_LENGTH);
	}
	
	@Override
	public int getItemsCount() {
		return mList != null ? mList.size() : 0;
	}

	public T getItemData(int index) {
		// Out-of-range indexes, such as -1, give null instead of throwing.
		if (index >= 0 && index < mList.size()) {
			return mList.get(index);
		}
		return null;
	}

}
