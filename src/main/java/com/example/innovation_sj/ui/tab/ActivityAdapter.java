/*
 * Binds a list of ActivityMo records to RecyclerView cards, each showing a remotely loaded image,
 * a title, a company count, a popularity figure and a date range. A tap on a card, or on its tips
 * view, goes to an optional OnItemClickListener, which receives either the whole record or only
 * its description.
 */
package com.example.innovation_sj.ui.tab;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation_sj.R;
import com.example.innovation_sj.model.ActivityMo;

import java.util.List;
import java.util.Locale;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

    private Context context;

    /**
     * Stored by reference, so a caller that changes this list must notify the adapter itself. A
     * null list is treated as empty by getItemCount.
     */
    private List<ActivityMo> bannerMos;

    private LayoutInflater inflater;

    private final RequestOptions options;

    /**
     * Optional and checked for null at click time, so it can be set or replaced after items are
     * already bound.
     */
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ActivityAdapter(Context context, List<ActivityMo> bannerMos) {
        this.context = context;
        this.bannerMos = bannerMos;

        inflater = LayoutInflater.from(context);

        // Built once and reused for every image load. The same drawable is the placeholder while
        // loading and the fallback when a load fails.
        options = new RequestOptions()
                .placeholder(R.drawable.praise_shian_default_bg)
                .error(R.drawable.praise_shian_default_bg);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rv_item_activity, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ActivityMo bannerMo = bannerMos.get(position);

        // The record's image path is joined straight onto the host string from
        // EnvConfig.imageHost, with no separator added between them.
        Glide.with(context).load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.1:85") + bannerMo.activityImg).apply(options).into(holder.ivBg);
        holder.tvTitle.setText(bannerMo.title);
        holder.tvJoinNum.setText("参与企业：" + bannerMo.orgCount + "家");
        // Counts above 10000 are shown in units of ten thousand with one decimal, so 12345 becomes
        // 1.2 plus the unit suffix. A count of exactly 10000 or less is printed as the raw
        // integer. Locale.CHINA makes the decimal separator a dot.
        if (bannerMo.popularity > 10000) {
            holder.tvPopularity.setText("活动人气：" + String.format(Locale.CHINA, "%.1f", (double) bannerMo.popularity / 10000) + "万");
        } else {
            holder.tvPopularity.setText("活动人气：" + bannerMo.popularity);
        }
        holder.tvTime.setText("活动时间：" + bannerMo.beginTime + "～" + bannerMo.endTime);

        // Listeners are replaced on every bind, so a recycled holder always reports the record for
        // its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bannerMo);
                }
            }
        });

        holder.tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTipsClick(bannerMo.description);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as an empty one, so no NullPointerException occurs
        // before data arrives.
        return bannerMos != null && bannerMos.size() > 0 ? bannerMos.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivBg;
        private TextView tvTitle;
        private TextView tvJoinNum;
        private TextView tvPopularity;
        private TextView tvTime;
        private TextView tvTips;
        private TextView tvJoin;

        public ViewHolder(View view) {
            super(view);

            ivBg = view.findViewById(R.id.iv_bg);
            tvTitle = view.findViewById(R.id.tv_title);
            tvJoinNum = view.findViewById(R.id.tv_joinNum);
            tvPopularity = view.findViewById(R.id.tv_popularity);
            tvTime = view.findViewById(R.id.tv_time);
            tvTips = view.findViewById(R.id.tv_tips);
            tvJoin = view.findViewById(R.id.tv_join);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ActivityMo activityMo);

        void onTipsClick(String tips);
    }
}
