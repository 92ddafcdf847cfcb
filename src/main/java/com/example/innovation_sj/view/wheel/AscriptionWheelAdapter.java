/*
 * Feeds AscriptionBean items to a wheel by showing each bean's name; an index with no item, or a
 * null bean, gives no text.
 */
package com.example.innovation_sj.view.wheel;

import android.content.Context;

import com.example.innovation_sj.model.AscriptionBean;

import java.util.List;

public class AscriptionWheelAdapter extends BaseWheelAdapter<AscriptionBean> {
	
	public AscriptionWheelAdapter(Context context, List<AscriptionBean> list) {
		super(context, list);
	}

	@Override
	protected CharSequence getItemText(int index) {
		AscriptionBean addressBean = getItemData(index);
		return addressBean != null ? addressBean.getName() : null;
	}
}
