/*
 * Shows the comma-separated image list from the "pics" extra as a swipeable pager, starts at the
 * "position" extra and passes "hidePrefix" on to ShowPicAdapter.
 */
package com.example.innovation_sj.ui.bigPic;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcShowPicDetailBinding;

public class ShowPicDetailActivity extends BaseYQActivity {

    private AcShowPicDetailBinding mBinding;

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_show_pic_detail);
        String pics = getExtraValue(String.class, "pics");
        Integer position = getExtraValue(Integer.class, "position");
        // AddCookActivity sends no hidePrefix; its "LocalMIG" entries take the local branch in
        // ShowPicAdapter, which never reads this flag.
        boolean hidePrefix = getExtraValue(Boolean.class, "hidePrefix");
        // Splitting on commas means a single path may not contain a comma; a one-path string gives
        // a one-page pager.
        String[] picsArray = pics.split(",");
        mBinding.picVp.setAdapter(new ShowPicAdapter(this, picsArray, hidePrefix));
        mBinding.picVp.setCurrentItem(position);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
