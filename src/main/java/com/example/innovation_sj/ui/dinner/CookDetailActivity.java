/*
 * Shows one cook's details and health certificate image, and opens the image in the picture viewer
 * when it is tapped. init only reads the "title" and "cook" extras and wires the click.
 * onPostCreate, which runs after init, sets the title, binds the cook to the layout and loads the
 * image with Glide from a fixed image host joined to the cook's healthImg path.
 */
package com.example.innovation_sj.ui.dinner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcCookDetailBinding;
import com.example.innovation_sj.model.CookMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.Nav;

public class CookDetailActivity extends BaseYQActivity implements View.OnClickListener{

    private AcCookDetailBinding mBinding;
    private CookMo mCookMo;
    private String mTitle;
    @Override
    public int getTitleResId() {
        return 0;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.ac_cook_detail);
        mTitle = getExtraValue(String.class,"title");
        mCookMo = getExtraValue(CookMo.class,"cook");
        mBinding.ivHealth.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setTitle(mTitle);
        mBinding.setUser(mCookMo);
        // White shows while the image loads and if it fails, so a missing or broken image leaves a
        // blank area; high priority puts this request ahead of lower-priority Glide loads.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.color.white)
                .error(R.color.white)
                .priority(Priority.HIGH);
        Glide.with(this).load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85")+mCookMo.healthImg).apply(options).into(mBinding.ivHealth);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_health:
                Bundle bundle = new Bundle();
                // The viewer gets the single path under "pics", with position 0 pointing at that
                // first and only picture.
                bundle.putString("pics",mCookMo.healthImg);
                bundle.putInt("position",0);
                Nav.act(this,ShowPicDetailActivity.class,bundle);
                break;
        }
    }
}
