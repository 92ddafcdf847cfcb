/*
 * Renders a meal tile in a multitype RecyclerView list, showing the meal name and its energy
 * coloured per item. The holder built in onCreateViewHolder caches the two TextViews inflated from
 * item_meal_grid so they can be reused across binds.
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

public class MealGridViewBinder extends ItemViewBinder<MealGridItem, MealGridViewBinder.MealGridItemHolder> {
    @NonNull
    @Override
    protected MealGridItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_meal_grid, parent, false);
        return new MealGridItemHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull MealGridItemHolder holder, @NonNull MealGridItem item) {
        holder.mTvMeal.setText(item.mealName);
        // Energy passes through String.valueOf and CommonUtils.splitAtDot, with no unit appended,
        // unlike the food line binder.
        holder.mTvEnergy.setText(CommonUtils.splitAtDot(String.valueOf(item.energy)));
        // item.color goes straight to setTextColor, so each bind replaces whatever colour a
        // recycled view carried.
        holder.mTvEnergy.setTextColor(item.color);
    }

    static class MealGridItemHolder extends RecyclerView.ViewHolder {

        private final TextView mTvMeal;
        private final TextView mTvEnergy;

        MealGridItemHolder(View itemView) {
            super(itemView);
            mTvMeal = itemView.findViewById(R.id.tv_meal);
            mTvEnergy = itemView.findViewById(R.id.tv_energy);
        }
    }
}
