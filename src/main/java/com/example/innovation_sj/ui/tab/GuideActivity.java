/*
 * Shows a three-page image guide in a ViewPager and leaves it for TabMainActivity when the jump
 * view on a page is tapped. onCreate fills a GuideAdapter with the page models. The adapter
 * inflates one bound layout per page and routes every page's tv_jump clicks to this activity's
 * onClick. Only the third model is built with the last argument true.
 */
package com.example.innovation_sj.ui.tab;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BasePagerAdapter;
import com.example.innovation_sj.databinding.ItemGuideVpBinding;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.vm.GuideViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
public class GuideActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_guide);
        mViewPager = findViewById(R.id.view_page);
        GuideAdapter adapter = new GuideAdapter(this);
        adapter.addAll(getGuideViewModels());
        mViewPager.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_jump) {
            Nav.act(this, TabMainActivity.class);
            // finish() removes the guide from the back stack, so Back from the main screen does
            // not return here.
            finish();
        }
    }


    private List<GuideViewModel> getGuideViewModels() {
        // Double-brace initialization: an anonymous ArrayList subclass adds the three pages in
        // display order.
        return new ArrayList<GuideViewModel>() {
            {
                add(new GuideViewModel("", "", R.drawable.new_guide_00, false));
                add(new GuideViewModel("", "", R.drawable.new_guide_01, false));
                add(new GuideViewModel("", "", R.drawable.new_guide_02, true));
            }
        };
    }

    private class GuideAdapter extends BasePagerAdapter<GuideViewModel> {
        public GuideAdapter(Context context) {
            super(context);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            GuideViewModel vm = getItem(position);
            // The layout is inflated without attaching and then added by hand. The root view
            // itself is returned as the page key, which isViewFromObject compares by identity and
            // destroyItem removes.
            ItemGuideVpBinding binding = ItemGuideVpBinding.inflate(mInflater, container, false);
            binding.setViewModel(vm);
            container.addView(binding.getRoot());
            binding.tvJump.setOnClickListener(GuideActivity.this);
            return binding.getRoot();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


}
