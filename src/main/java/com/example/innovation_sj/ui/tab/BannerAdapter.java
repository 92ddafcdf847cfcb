/*
 * Pager adapter that inflates one data-bound banner page per BannerMo and, when the page is
 * tapped, opens a web page for that banner in X5WebViewActivity. The banner's article type picks
 * which H5 route is used. The page's root view is returned as the pager key object, which
 * destroyItem and isViewFromObject rely on.
 */
package com.example.innovation_sj.ui.tab;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.base.BasePagerAdapter;
import com.example.innovation_sj.databinding.ItemBannerVpBinding;
import com.example.innovation_sj.model.BannerMo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;

public class BannerAdapter extends BasePagerAdapter<BannerMo> {

    private Activity mActivity;

    public BannerAdapter(Activity context) {
        super(context);
        mContext = context;
        mActivity = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final BannerMo bannerMo = this.getItem(position);

        // setViewModel fills the page content. The root is added to the container before it is
        // returned, as the PagerAdapter contract expects.
        ItemBannerVpBinding binding = ItemBannerVpBinding.inflate(mInflater, container, false);
        binding.setViewModel(bannerMo);
        container.addView(binding.getRoot());
        binding.ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 1, 2 and 3 each map to a different route that carries the same query
                // parameters: the banner id, a fixed API base, and the node saved in shared
                // preferences, which defaults to 1. Any other type leaves url empty, so the tap
                // does nothing.
                String url = "";
                switch (bannerMo.articletype) {
                    case "2":
                    url = "https://www.safefood-platform.example/statusweb/h5/hyzx/#/linkage?alloType=3&isBanner=true&id=" + bannerMo.id + "&BASEURL=https://www.safefood-platform.example/htmlApi/app/&node=" + SharedPreferencesUtil.getString(mContext, "node", "1");
                    break;

                    case "1":
                    url = "https://www.safefood-platform.example/statusweb/h5/hyzx/#/imgText?alloType=3&isBanner=true&id=" + bannerMo.id + "&BASEURL=https://www.safefood-platform.example/htmlApi/app/&node=" + SharedPreferencesUtil.getString(mContext, "node", "1");
                    break;

                    case "3":
                    url = "https://www.safefood-platform.example/statusweb/h5/hyzx/#/advert?alloType=3&isBanner=true&id=" + bannerMo.id + "&BASEURL=https://www.safefood-platform.example/htmlApi/app/&node=" + SharedPreferencesUtil.getString(mContext, "node", "1");
                    break;
                }

                if (!TextUtils.isEmpty(url)) {
                    // The web activity gets the URL and the banner title, with hasTitle and share
                    // both set to true.
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", bannerMo.title);
                    bundle.putBoolean("hasTitle", true);
                    bundle.putBoolean("share", true);
                    Nav.act(mActivity, X5WebViewActivity.class, bundle);
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only View keys are removed, which matches what instantiateItem returns.
        if (object instanceof View) container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because instantiateItem returns the same root view that it
        // adds to the container.
        return view == o;
    }
}
