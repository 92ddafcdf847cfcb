/*
 * Pages full-screen, zoomable images: for each pager position a new black-backed PhotoView is
 * created and Glide fills it from the matching array entry. Entries containing "LocalMIG" are
 * loaded as local paths after dropping their first eight characters. Other entries get "medium"
 * inserted before the last dot and, unless hidePrefix is set, are prefixed with the host string.
 * destroyItem removes the same view that instantiateItem added and returned, and isViewFromObject
 * matches the two by identity.
 */
package com.example.innovation_sj.ui.bigPic;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation_sj.R;
import com.luck.picture.lib.photoview.PhotoView;

public class ShowPicAdapter extends PagerAdapter {

    private Context context;
    private String[] pics;
    /**
     * Stays false when the two-argument constructor is used, so remote entries then get the host
     * prefix.
     */
    private boolean hidePrefix;

    public ShowPicAdapter(Context context, String[] pics) {
        this.context = context;
        this.pics = pics;
    }

    public ShowPicAdapter(Context context, String[] pics, boolean hidePrefix) {
        this.context = context;
        this.pics = pics;
        this.hidePrefix = hidePrefix;
    }

    @Override
    public int getCount() {
        return pics.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String pic = pics[position];
        PhotoView photoView = new PhotoView(context);
        photoView.setBackgroundColor(context.getResources().getColor(R.color.black));
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.loading_main);
        if (pic.contains("LocalMIG")){//加载本地图片
            // Eight is the length of "LocalMIG", so the marker must open the string; e.g.
            // "LocalMIG/data/a.png" loads "/data/a.png".
            String realPath = pic.substring(8,pic.length());
            Glide.with(context).load(realPath).apply(requestOptions).into(photoView);
        }else {
            String medium = "";
            if (!TextUtils.isEmpty(pic)){
                StringBuilder sb = new StringBuilder(pic);
                // Inserts before the last dot, e.g. "img/a.jpg" becomes "img/amedium.jpg"; an
                // empty entry stays empty.
                sb.insert(pic.lastIndexOf("."),"medium");
                medium = sb.toString();
            }
            if (hidePrefix){
                Glide.with(context).load(medium).apply(requestOptions).into(photoView);
            }else {
                // The string returned by EnvConfig.imageHost is put directly in front of medium,
                // with no separator added.
                Glide.with(context).load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.34:85") + medium).apply(requestOptions).into(photoView);
            }
        }
        // The pager needs instantiateItem to add the view itself; the returned view is the key
        // later handed to destroyItem and isViewFromObject.
        container.addView(photoView);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
