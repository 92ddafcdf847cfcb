/*
 * Renders one food line of a meal in a multitype RecyclerView list, showing its name, its weight
 * and its energy scaled by quantity. onCreateViewHolder inflates item_meal_food, and the holder
 * caches its three TextViews so that onBindViewHolder only sets text.
 */
package com.example.innovation_sj.ui.health;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.util.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

public class MealFoodViewBinder extends ItemViewBinder<MealFoodItem, MealFoodViewBinder.MealFoodItemHolder> {
    @NonNull
    @Override
    protected MealFoodItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_meal_food, parent, false);
        return new MealFoodItemHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull MealFoodItemHolder holder, @NonNull MealFoodItem item) {
        holder.mTvFood.setText(item.foodName);
        // foodNum is shown in units of 100 g, so 2 shows "200g"; the long literal keeps an int
        // foodNum from overflowing in the product.
        holder.mTvNum.setText(item.foodNum * 100L + "g");
        // Energy is the per-unit value times foodNum, so 150 and 2 give 300, which is formatted by
        // CommonUtils.splitAtDot before the unit suffix is added.
        holder.mTvEnergy.setText(CommonUtils.splitAtDot(String.valueOf(item.energy * item.foodNum)) +"千焦");
    }

    static class MealFoodItemHolder extends RecyclerView.ViewHolder {

        private final TextView mTvFood;
        private final TextView mTvNum;
        private final TextView mTvEnergy;

        MealFoodItemHolder(View itemView) {
            super(itemView);
            mTvFood = itemView.findViewById(R.id.tv_food);
            mTvEnergy = itemView.findViewById(R.id.tv_energy);
            mTvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
