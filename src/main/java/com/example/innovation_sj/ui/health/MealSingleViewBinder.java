/*
 * Renders a single meal row in a multitype RecyclerView list, showing the meal name and energy
 * from a MealSingleItem. onCreateViewHolder inflates item_meal_single, and the holder caches both
 * TextViews for reuse.
 */
package com.example.innovation_sj.ui.health;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;

import me.drakeet.multitype.ItemViewBinder;

public class MealSingleViewBinder extends ItemViewBinder<MealSingleItem, MealSingleViewBinder.MealSingleItemHolder> {
    @NonNull
    @Override
    protected MealSingleItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_meal_single, parent, false);
        return new MealSingleItemHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull MealSingleItemHolder holder, @NonNull MealSingleItem item) {
        holder.mTvMeal.setText(item.mealName);
        // Energy is shown as the item holds it, without the splitAtDot formatting that the other
        // meal binders apply.
        holder.mTvEnergy.setText(item.energy);
    }

    static class MealSingleItemHolder extends RecyclerView.ViewHolder {

        private final TextView mTvMeal;
        private final TextView mTvEnergy;

        MealSingleItemHolder(View itemView) {
            super(itemView);
            mTvMeal = itemView.findViewById(R.id.tv_meal);
            mTvEnergy = itemView.findViewById(R.id.tv_energy);
        }
    }
}
