/*
 * Pager adapter for the banner carousel: it builds one data-bound page per BannerMo and passes
 * taps on a page's image to an optional OnItemClickListener. The list is kept by reference, so a
 * caller that changes it must call notifyDataSetChanged before the pager sees the change.
 */
package com.example.innovation_sj.ui.tab;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.databinding.VpHomeOperationItemBinding;
import com.example.innovation_sj.model.BannerMo;

import java.util.List;

/**
 * 广告轮播adapter
 */
public class HomeOperationAdapter extends PagerAdapter {

    protected LayoutInflater mInflater;
    private List<BannerMo> bannerMos;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public HomeOperationAdapter(Context context, List<BannerMo> bannerMos) {
        this.mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.bannerMos = bannerMos;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 pages, so instantiateItem, which indexes the list
        // directly, is not reached for it.
        if (bannerMos != null && bannerMos.size() > 0) {
            return bannerMos.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final BannerMo bannerMo = bannerMos.get(position);

        VpHomeOperationItemBinding binding = VpHomeOperationItemBinding.inflate(mInflater, container, false);
        // 点击事件
        binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setListener may be called after pages are
                // built; while none is set, taps are ignored.
                if (listener!=null){
                    listener.onItemClick(bannerMo);
                }
            }
        });

        binding.setViewModel(bannerMo);
        container.addView(binding.getRoot());
        return binding.getRoot();

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the root view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }


    // 关于点击事件的回调接口
    public interface OnItemClickListener {
        void onItemClick(BannerMo bannerMo);
    }
}
