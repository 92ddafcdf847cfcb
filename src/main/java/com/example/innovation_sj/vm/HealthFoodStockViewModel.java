/*
 * Wraps one food category into a row for R.layout.item_health_food_stock. The category id, its
 * name and its picture string are copied unchanged, so this row holds no logic of its own.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.HealthFoodTypeMo;

public class HealthFoodStockViewModel extends BaseViewModel {


    public long typeId;
    public String typeName;
    public String typepicture;

    public HealthFoodStockViewModel() {
    }

    public HealthFoodStockViewModel(HealthFoodTypeMo m) {
        typeId = m.typeId;
        typeName = m.typeName;
        typepicture = m.typepicture;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_health_food_stock;
    }

    @Override
    public long getType() {
        return 0;
    }
}
