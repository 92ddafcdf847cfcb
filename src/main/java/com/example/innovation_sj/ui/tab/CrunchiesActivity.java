/*
 * Shows the ranking screen as two swipeable tabs, a red list and a black list, each a fragment in
 * a ViewPager driven by a MagicIndicator tab strip. init inflates the layout, builds the tab
 * strip, adds both fragments and then starts location(). location() asks for location and
 * phone-state permissions. Either outcome settles lat and lng, falling back to a fixed coordinate,
 * then hides the loading state and has both fragments load their lists on the UI thread.
 */
package com.example.innovation_sj.ui.tab;

import android.Manifest;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.common.CommonVpAdapter;
import com.example.innovation_sj.databinding.AcCrunchiesBinding;
import com.example.innovation_sj.util.LocationHelper;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 榜单页
 */
public class CrunchiesActivity extends BaseYQActivity {

    private AcCrunchiesBinding mBinding;
    private MagicIndicator mIndicator;
    private ViewPager mViewPager;
    /**
     * Reads the static CHANNELS array even though it is declared below. Static fields are set when
     * the class loads, before any instance initializer runs, so this list is never built from
     * null. Arrays.asList gives a fixed-size list, so titles cannot be added to it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    private CommonVpAdapter mAdapter;
    private List<Fragment> mFragments;

    private static final String[] CHANNELS = new String[]{"红榜", "黑榜"};
    private int mIndex = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_crunchies);
        mIndicator = mBinding.redBlackIndicator;
        mViewPager = mBinding.redBlackVp;

        initMagicIndicator();
        mFragments = new ArrayList<>();

        // Order matters: index 0 must be RedListFragment and index 1 BlackListFragment, because
        // location() casts the entries by these positions.
        RedListFragment fragmentRed = new RedListFragment();
        mFragments.add(fragmentRed);
        BlackListFragment fragmentBlack = new BlackListFragment();
        mFragments.add(fragmentBlack);

        mAdapter = new CommonVpAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);

        // Called last because its callbacks read mFragments; starting it before the list is filled
        // would fail on get(0).
        location();
    }


    /*------------------------------百度地图定位-开始----------------------------------*/
    private double lat;// 纬度
    /**
     * Both coordinates start at 0.0 and keep that value until a location result or the permission
     * denial sets them.
     */
    private double lng;// 经度

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    private void location() {
        // The granted branch waits for a real fix, while the denied branch goes straight to the
        // fallback coordinate. Both end by hiding the loading state and loading the two lists.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                // 开启定位
                final LocationHelper helper = new LocationHelper(CrunchiesActivity.this);
                // The listener stops the helper as soon as its first result arrives, so it handles
                // a single fix.
                helper.startLocation(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        //停止定位
                        helper.stopLocation();
                        lat = bdLocation.getLatitude(); //纬度信息
                        lng = bdLocation.getLongitude(); //经度信息
                        // 定位无效时使用默认坐标
                        if (lat == 0 || lng == 0) {
                            // A value of exactly 0 in either coordinate counts as no fix, so a
                            // reading such as lat 0, lng 45 is also replaced. Both fields then
                            // take the same fallback pair used when permission is denied.
                            lat = 30.2799186759;
                            lng = 120.1617445782;
                        }

                        showLoading(false);
                        // Posting through runOnUiThread makes the fragment calls run on the main
                        // thread whichever thread delivered the location; if already on it, the
                        // runnable runs at once.
                        runOnUiThread(new Runnable() {// UI线程处理
                            @Override
                            public void run() {
                                // 回调方法
                                RedListFragment fragmentTab1 = (RedListFragment) mFragments.get(0);
                                fragmentTab1.getRedList();

                                BlackListFragment fragmentTab2 = (BlackListFragment) mFragments.get(1);
                                fragmentTab2.getBlackList();
                            }
                        });
                    }
                });
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                // No location is attempted without permission; the fallback coordinate lets the
                // lists still load.
                lat = 30.2799186759;
                lng = 120.1617445782;
                showLoading(false);
                runOnUiThread(new Runnable() {// UI线程处理
                    @Override
                    public void run() {
                        // 回调方法
                        RedListFragment fragmentTab1 = (RedListFragment) mFragments.get(0);
                        fragmentTab1.getRedList();

                        BlackListFragment fragmentTab2 = (BlackListFragment) mFragments.get(1);
                        fragmentTab2.getBlackList();

                    }
                });
            }


        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);

    }
    /*------------------------------百度地图定位-结束----------------------------------*/



    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width of the strip instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With CHANNELS this is 2; a null list would give no titles.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.tab_text_normal));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorMainGreen));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is captured per title, so each title jumps the pager to its
                        // own page.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 16dp width set below rather than
                // at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(UIUtil.dip2px(CrunchiesActivity.this, 1.5));
                indicator.setYOffset(UIUtil.dip2px(CrunchiesActivity.this, 9));
                indicator.setLineHeight(UIUtil.dip2px(CrunchiesActivity.this, 2));
                indicator.setLineWidth(UIUtil.dip2px(CrunchiesActivity.this, 16));
                indicator.setColors(getResources().getColor(R.color.colorMainGreen));
                return indicator;
            }
        });

        mIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // moves the underline and the title colours; the title clicks handle the other direction.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        mViewPager.setCurrentItem(mIndex);

    }


    private void initMagicIndicator3() {

        mIndicator.setBackgroundResource(R.drawable.round_indicator_bg);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mDataList.get(index));
                clipPagerTitleView.setTextColor(getResources().getColor(R.color.colorMainGreen));
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });

                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                float navigatorHeight = context.getResources().getDimension(R.dimen.size_45);
                float lineHeight = UIUtil.dip2px(context, 1);
                // The fill bar spans the navigator height minus one line height at top and bottom,
                // and its radius is half that, giving round ends. For example, a 90px navigator
                // and a 2px line give an 86px bar with a 43px radius, offset 2px from the bottom.
                indicator.setLineHeight(navigatorHeight - 2 * lineHeight);
                indicator.setRoundRadius((navigatorHeight - 2 * lineHeight) / 2);
                indicator.setYOffset(lineHeight);
                indicator.setColors(getResources().getColor(R.color.colorMainGreen));
                return indicator;
            }

        });
        mIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mIndicator, mViewPager);
    }


    @Override
    public int getTitleResId() {
        return 0;
    }

}
