/*
 * Adapts a MealKeyMo for a list row laid out by item_meal, copying its id and keyValue and adding
 * an isChecked flag that starts false.
 */
package com.example.innovation_sj.ui.health;

import android.databinding.ObservableBoolean;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.MealKeyMo;

public class MealViewModel extends BaseViewModel {
    public long id;
    public String name;
    public ObservableBoolean isChecked ;

    /**
     * Leaves every field at its default, including a null isChecked.
     */
    public MealViewModel() {
    }

    public MealViewModel(MealKeyMo mealKeyMo) {
        isChecked = new ObservableBoolean(false);
        this.id = mealKeyMo.id;
        this.name = mealKeyMo.keyValue;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public long getType() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_meal;
    }
}
