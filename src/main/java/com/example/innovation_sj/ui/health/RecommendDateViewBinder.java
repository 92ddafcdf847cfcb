/*
 * Binds each RecommendDateItem to a cell that shows the weekday as a Chinese numeral and the day
 * of the month. The checked item's date is drawn in white on a transparent background, and
 * unchecked ones in the update_content color on white. Tapping anywhere in the cell passes the
 * item to the listener, which in RecommendActivity moves the selection and reloads the
 * recommendation.
 */
package com.example.innovation_sj.ui.health;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;

import me.drakeet.multitype.ItemViewBinder;

public class RecommendDateViewBinder extends ItemViewBinder<RecommendDateItem,
        RecommendDateViewBinder.RecommendDateItemHolder> {
    private Context mContext;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(RecommendDateItem recommendDateItem);
    }

    public RecommendDateViewBinder(Context context, OnItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    protected RecommendDateViewBinder.RecommendDateItemHolder onCreateViewHolder(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_recommend_date, parent, false);
        return new RecommendDateViewBinder.RecommendDateItemHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull RecommendDateViewBinder.RecommendDateItemHolder holder,
                                    @NonNull RecommendDateItem item) {
        // Maps weekDay 1 (Monday) through 7 (Sunday) to 一 through 日. Any other value sets no text,
        // so a recycled cell would keep its previous weekday.
        switch (item.weekDay) {
            case 1:
                holder.mTvWeek.setText("一");
                break;
            case 2:
                holder.mTvWeek.setText("二");
                break;
            case 3:
                holder.mTvWeek.setText("三");
                break;
            case 4:
                holder.mTvWeek.setText("四");
                break;
            case 5:
                holder.mTvWeek.setText("五");
                break;
            case 6:
                holder.mTvWeek.setText("六");
                break;
            case 7:
                holder.mTvWeek.setText("日");
                break;
        }
        holder.mTvDate.setText(item.date);

        if (item.isChecked) {
            holder.mTvDate.setTextColor(Color.WHITE);
            // Colour 0 is fully transparent in ARGB, so whatever lies behind the date shows
            // through for the checked day.
            holder.mTvDate.setBackgroundColor(0);
        } else {
            holder.mTvDate.setTextColor(mContext.getResources().getColor(R.color.update_content));
            holder.mTvDate.setBackgroundColor(Color.WHITE);
        }

        // The listener is reattached on every bind, so a recycled holder reports the item it
        // currently shows rather than an earlier one.
        holder.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(item);
            }
        });
    }

    static class RecommendDateItemHolder extends RecyclerView.ViewHolder {
        private final TextView mTvWeek;
        private final TextView mTvDate;
        private final LinearLayout mRootLayout;

        RecommendDateItemHolder(View itemView) {
            super(itemView);
            mTvWeek = itemView.findViewById(R.id.tv_week);
            mTvDate = itemView.findViewById(R.id.tv_date);
            mRootLayout = itemView.findViewById(R.id.root_layout);
        }
    }
}
