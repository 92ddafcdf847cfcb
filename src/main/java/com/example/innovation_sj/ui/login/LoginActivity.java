/*
 * Hosts a two-page sign-in screen: a login page and a register page in a ViewPager, with a
 * MagicIndicator tab strip above it. init reads the starting tab and the finishSelf flag from the
 * launch extras, builds the tab strip, then attaches both fragments through CommonVpAdapter. Later
 * intents, tab clicks and LoginFragment (through setIndex) all move the pager with setCurrentItem.
 * finishSelf decides whether pressing back only closes this screen or also broadcasts a close to
 * the rest of the app.
 */
package com.example.innovation_sj.ui.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.common.CommonVpAdapter;
import com.example.innovation_sj.databinding.AcLoginBinding;
import com.example.innovation_sj.view.VariableViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 类描述 : 登录
 */
public class LoginActivity extends BaseYQActivity implements ViewPager.OnPageChangeListener {
    /**
     * Tab titles, login then register. Their order must match the order the fragments are added in
     * init, since tab position i selects pager page i.
     */
    private static final String[] CHANNELS = new String[]{"登录", "注册"};
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private MagicIndicator mIndicator;
    private List<Fragment> mFragments;
    private CommonVpAdapter mAdapter;
    private int mIndex = 0;
    private VariableViewPager mViewPager;
    /**
     * When true, back only ends this screen, and LoginFragment does not open the main screen after
     * a successful login.
     */
    private boolean mFinishSelf;
    private AcLoginBinding mBinding;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            mFinishSelf = intent.getBooleanExtra("finishSelf", false);
            mIndex = intent.getIntExtra("index", 0);
            mViewPager.setCurrentItem(mIndex);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_login);
        // A value of -1 is mapped to the first page just below.
        mIndex = getExtraValue(Integer.class, "index");
        mFinishSelf = getExtraValue(Boolean.class, "finishSelf");
        if (mIndex == -1) {
            mIndex = 0;
        }
        mIndicator = mBinding.loginIndicator;
        mViewPager = mBinding.loginVp;
        initMagicIndicator();
        mFragments = new ArrayList<>();
        LoginFragment loginFragment = new LoginFragment();
        Bundle bundle = new Bundle();
        // The flag reaches LoginFragment as an argument, so the fragment can decide after login
        // whether to open the main screen.
        bundle.putBoolean("finishSelf", mFinishSelf);
        loginFragment.setArguments(bundle);
        mFragments.add(loginFragment);
        RegisterFragment registerFragment = new RegisterFragment();
        mFragments.add(registerFragment);
        // Page 0 is login and page 1 is register, matching CHANNELS.
        mAdapter = new CommonVpAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // Registered so onPageSelected can resize the pager for the newly selected page.
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the titles list, so the strip shows one tab per entry in
                // CHANNELS.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.colorMainBlack));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorMainGreen));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a tab selects the pager page at the same position.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(UIUtil.dip2px(LoginActivity.this, 1));
                indicator.setColors(getResources().getColor(R.color.colorMainGreen));
                return indicator;
            }

        });
        mIndicator.setNavigator(commonNavigator);
        // Binding makes the strip follow the pager's scrolls and selections.
        ViewPagerHelper.bind(mIndicator, mViewPager);
        mViewPager.setCurrentItem(mIndex);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The pager is given the new page index so its height can follow that page.
        mViewPager.resetHeight(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Called by LoginFragment when the password-reset screen returns an index, to switch tabs from
     * outside.
     */
    public void setIndex(int index) {
        mIndex = index;
        mViewPager.setCurrentItem(index);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. With finishSelf set nothing more happens;
        // otherwise an "all.close" broadcast is sent and closeAll is called.
        super.onBackPressed();
        if (mFinishSelf) return;
        sendBroadcast(new Intent("all.close"));
        closeAll();
    }
}
