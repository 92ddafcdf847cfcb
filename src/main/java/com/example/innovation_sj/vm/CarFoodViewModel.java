/*
 * Builds one flat list row, shown with R.layout.item_car_food, from either of two food model
 * shapes, so one list can hold foods from both sources. Each constructor copies its model's values
 * once, and nothing is recomputed afterwards.
 */
package com.example.innovation_sj.vm;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.AnalysisMo;
import com.example.innovation_sj.model.FoodMo;

public class CarFoodViewModel extends BaseViewModel {


    public String foodName;
    public double energy;
    public long foodId;
    public long foodNum;
    public long typeId;

    public CarFoodViewModel() {
    }

    public CarFoodViewModel(FoodMo m) {
        this.foodName = m.name;
        this.energy = m.calory;
        this.foodId = m.foodid;
        this.foodNum = m.foodNum;
        this.typeId = m.typeId;
    }

    /**
     * Maps the nested meal-analysis food onto the same fields, so rows from either constructor
     * bind the same way: foodBankId becomes foodId, quantity becomes foodNum and mealTypeId
     * becomes typeId.
     */
    public CarFoodViewModel(AnalysisMo.MealMo.FoodMo m) {
        this.foodName = m.foodName;
        this.energy = m.calory;
        this.foodId = m.foodBankId;
        this.foodNum = m.quantity;
        this.typeId = m.mealTypeId;
    }

    /**
     * Every instance returns 0 here and from getType, so neither value tells rows apart.
     */
    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_car_food;
    }

    @Override
    public long getType() {
        return 0;
    }
}
