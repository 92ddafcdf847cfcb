/*
 * Binds each RecommendFoodItem to a row that shows the food name and its energy, formatted by
 * CommonUtils.splitAtDot. Only the change text view reacts to taps, and it passes the item to the
 * listener. In RecommendActivity that listener records the item's meal and food ids and opens the
 * screen for choosing a replacement food.
 */
package com.example.innovation_sj.ui.health;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.util.CommonUtils;

import me.drakeet.multitype.ItemViewBinder;

public class RecommendFoodViewBinder extends ItemViewBinder<RecommendFoodItem,
        RecommendFoodViewBinder.RecommendFoodItemHolder> {
    private Context mContext;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(RecommendFoodItem recommendFoodItem);
    }

    public RecommendFoodViewBinder(Context context, OnItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    protected RecommendFoodViewBinder.RecommendFoodItemHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_recommend_food, parent, false);
        return new RecommendFoodViewBinder.RecommendFoodItemHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecommendFoodViewBinder.RecommendFoodItemHolder holder,
                                    @NonNull RecommendFoodItem item) {
        holder.mTvFood.setText(item.foodName);
        holder.mTvEnergy.setText(CommonUtils.splitAtDot(String.valueOf(item.energy)));

        // A new listener is created on each bind to capture the current item. Because rows are
        // recycled, a listener from an earlier bind would report the wrong food.
        holder.mTvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(item);
            }
        });
    }

    static class RecommendFoodItemHolder extends RecyclerView.ViewHolder {
        private final TextView mTvFood;
        private final TextView mTvEnergy;
        private final TextView mTvChange;

        RecommendFoodItemHolder(View itemView) {
            super(itemView);
            mTvFood = itemView.findViewById(R.id.tv_food);
            mTvEnergy = itemView.findViewById(R.id.tv_energy);
            mTvChange = itemView.findViewById(R.id.tv_change);
        }
    }
}
