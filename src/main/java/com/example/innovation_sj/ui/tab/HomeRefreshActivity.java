/*
 * Drives the home screen: it finds the user's position, resolves region ids and a server "node"
 * value from the server, and shows a banner and a paged merchant list. The list is filtered by
 * search text, region, enterprise type and sort order. On start, location() leads to getNode,
 * which calls getAreaId and getCityId; getCityId in turn calls getDistrict, and these set
 * mRegionId and gourRegionId and trigger getBannerList and getMerchantList. The fields mRegionId,
 * mType, mSortType, lat and lng are read by every merchant request, while mListGen, mCurPageNum
 * and mIsLoading keep first-page loads and load-more pages from mixing. Every request subscriber
 * is registered with addDisposable. Popups for district, type, sort and province/city write these
 * fields and reload the list, and other taps open web pages, other screens or a QR scanner.
 */
package com.example.innovation_sj.ui.tab;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcHomeRefreshBinding;
import com.example.innovation_sj.databinding.PopupOfCityBinding;
import com.example.innovation_sj.model.BannerMo;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.model.DistrictMo;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.model.KeyWordOutMo;
import com.example.innovation_sj.model.MerchantMo;
import com.example.innovation_sj.model.MerchantOutMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.UnReadEvent;
import com.example.innovation_sj.ui.dinner.DinnerRecordActivity;
import com.example.innovation_sj.ui.health.GourmetActivity;
import com.example.innovation_sj.ui.health.RelievedConsumeActivity;
import com.example.innovation_sj.ui.login.LoginActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.DialogUtils;
import com.example.innovation_sj.util.LocationHelper;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.view.AlertDialog;
import com.example.innovation_sj.view.viewpager.BannerViewPager;
import com.example.innovation_sj.view.wheel.BaseWheelAdapter;
import com.example.innovation_sj.view.wheel.MyChoseView;
import com.example.innovation_sj.view.wheel.OnChangeListener;
import com.example.innovation_sj.view.wheel.OnDismissListener;
import com.example.innovation_sj.vm.CommonTextViewModel;
import com.example.innovation_sj.vm.MerchantViewModel;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * One instance serves as the listener for merchant row taps and city-popup row taps (ItemModel),
 * for plain view clicks, and for the list's load-more callbacks.
 */
public class HomeRefreshActivity extends BaseYQActivity implements OnClickPresenter<ItemModel>, View.OnClickListener, RefreshRecyclerViewListener {
    private List<String> mStrings = new ArrayList<>();
    private AcHomeRefreshBinding mBinding;
    private MyChoseView mAreaView;
    private MyChoseView mTypeView;
    /**
     * Holds the last app bar position recorded by the offset listener in init.
     */
    private CollapsingToolbarLayoutState state;
    private BannerViewPager mBannerViewPager;
    private WrapperRecyclerView mMerchantRv;
    private BaseWrapperRecyclerAdapter<MerchantViewModel> mMerchantAdapter;
    private PtrFrameLayout mPtrFrameLayout;
    /**
     * True while any merchant request, first page or load-more, is in flight; onLoadMore does
     * nothing while it is set.
     */
    private boolean mIsLoading;
    /**
     * Last page number whose rows are in the list. getMerchantList resets it to 1, and
     * loadMoreMerchant raises it only when a response for exactly the next page is applied.
     */
    private int mCurPageNum = 1;
    /**
     * Generation counter bumped by every first-page load; a load-more response carrying an older
     * generation is dropped.
     */
    private int mListGen = 0;
    /**
     * Districts of the current city, holding only entries with a non-empty region id; feeds the
     * area picker and is passed to RelievedConsumeActivity.
     */
    private List<ChoseCityMo> mDistrictMos = new ArrayList<>();
    /**
     * Enterprise types as returned by the server, with an extra "不限" entry at index 0 whose id is
     * empty.
     */
    private List<KeyWordMo> mKeyWordMos = new ArrayList<>();
    /**
     * Region filter sent with every merchant request and used as the banner query.
     */
    private String mRegionId;
    private String mType;
    /**
     * A value of 0 in lat or lng means no position yet; onRefresh and the pull handler then re-run
     * location() instead of reloading.
     */
    private double lat;
    private double lng;
    private MyChoseView mSortView;
    private String mSortType;
    private List<KeyWordMo> mSortKeyWordMos = new ArrayList<>();
    private PopupOfCityBinding mCityBinding;
    private PopupWindow mPopupWindow;
    private WrapperRecyclerView mProvinceRv;
    private WrapperRecyclerView mCityRv;
    private BaseWrapperRecyclerAdapter<CommonTextViewModel> mProvinceAdapter;
    private BaseWrapperRecyclerAdapter<CommonTextViewModel> mCityAdapter;
    /**
     * Request code sent with the scanner activity and checked in onActivityResult.
     */
    private static final int REQUEST_SCAN = 0;
    /**
     * Filled from the location fix; the default-position path never sets it, so it stays null
     * there.
     */
    private String province;
    /**
     * Displayed with its suffix, but stored without a trailing "市" before it is used as a lookup
     * name.
     */
    private String city;
    /**
     * Stored without a trailing "区" before getAreaId uses it as a lookup name.
     */
    private String district;
    /**
     * Filled once by getCityList with isCity false; tapping tv_city does nothing until it holds at
     * least one entry.
     */
    private List<ChoseCityMo> mCityMos;  //省份列表
    /**
     * Province whose cities were last requested from a left-column tap; showCityPopup uses it to
     * scroll to that province and restore its cities.
     */
    private String mCurrentProvinceId;
    /**
     * Keys are province ids and values are the lists returned for them; entries are overwritten on
     * refetch and never removed.
     */
    private HashMap<String, List<ChoseCityMo>> mCityMap = new HashMap<>(); //缓存城市列表
    /**
     * Written only by the location-driven paths (getAreaId, and getDistrict when isLocation is
     * true and locationSuccess is false), so picking another district does not change what
     * GourmetActivity receives.
     */
    private String gourRegionId; //吃货地区编码

    @Override
    public void init(Bundle savedInstanceState) {
        // Everything below reads views from this binding, so it must be set first.
        mBinding = (AcHomeRefreshBinding) DataBindingUtil.setContentView(this, R.layout.ac_home_refresh);
        mStrings.add("智能排序");

        mMerchantRv = mBinding.recyclerView;
        mMerchantRv.setLayoutManager(LayoutManagers.linear().create(this));
        mMerchantAdapter = new BaseWrapperRecyclerAdapter<MerchantViewModel>() {
        };
        mMerchantRv.setAdapter(mMerchantAdapter);

        // This footer shows the load-more, no-more-data and hidden states driven by
        // loadMoreMerchant, getMerchantList and onLoadMore.
        mMerchantAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mMerchantAdapter.setOnClickPresenter(this); //item 点击的监听
        mMerchantRv.setRecyclerViewListener(this);//加载更多页面的处理
        // The list's own refresh is turned off; pull-to-refresh for the page is handled by
        // mPtrFrameLayout.
        mMerchantRv.disableRefresh();//刷新禁用
        mBannerViewPager = mBinding.bannerVp;

        // The banner fills the screen width, with height at 135/375 of that width: a 1080 px wide
        // screen gives (int)(1080 / 375 * 135) = 388 px.
        ViewGroup.LayoutParams layoutParams = mBinding.bannerLayout.getLayoutParams();
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = (int) (getWindowManager().getDefaultDisplay().getWidth() / 375f * 135);
        mBinding.bannerLayout.setLayoutParams(layoutParams);

        // The image is screen width minus 30 dp and keeps a 1380:284 ratio. If 30 dp is 90 px on a
        // 1080 px screen, the width is 990 and the height is (int)(990 / 1380 * 284) = 203.
        ViewGroup.LayoutParams ncjcLayoutParams = mBinding.ivNcjc.getLayoutParams();
        ncjcLayoutParams.width = getWindowManager().getDefaultDisplay().getWidth()
                - CommonUtils.dpToPx(30);
        ncjcLayoutParams.height = (int) ((getWindowManager().getDefaultDisplay().getWidth()
                - CommonUtils.dpToPx(30)) / 1380f * 284);
        mBinding.ivNcjc.setLayoutParams(ncjcLayoutParams);

        mBinding.areaLayout.setOnClickListener(this);
        mBinding.typeLayout.setOnClickListener(this);
        mBinding.ivSearch.setOnClickListener(this); //搜索
        mBinding.tvCity.setOnClickListener(this); //城市
        mBinding.tvScan.setOnClickListener(this); //扫一扫

        mBinding.tvChange.setOnClickListener(this); //地图切换

        mPtrFrameLayout = mBinding.ptrFrame;
        // Pull-to-refresh starts off; the app bar listener turns it on only when the bar is fully
        // expanded, and each merchant response turns it on in onHandlerFinal.
        mPtrFrameLayout.setEnabled(false);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {//下拉刷新的监听
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // The pull check is made against the app bar rather than the content view, so a
                // pull starts only when the app bar layout permits it.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, mBinding.appBarLayout, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Requests already registered through addDisposable are passed to removeDisposable
                // before new ones are started.
                removeDisposable();
                // With a known position the banner, list and unread count are reloaded directly;
                // otherwise location() runs again and its chain reloads them.
                if (lat != 0 && lng != 0) {
                    getBannerList(mRegionId);
                    getMerchantList(); //店铺列表
                    getUnReadMsgCount(); //未读消息数量
                } else {
                    location();
                }
            }
        });
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {//appBar偏移监听
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // An offset of 0 means the app bar is fully expanded, the only position in which
                // pulling to refresh is allowed.
                if (i == 0) {
                    mPtrFrameLayout.setEnabled(true);
                    if (state != CollapsingToolbarLayoutState.EXPENDED) {
                        state = CollapsingToolbarLayoutState.EXPENDED;
                    }
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    mPtrFrameLayout.setEnabled(false);
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    mPtrFrameLayout.setEnabled(false);
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }

        });
        mBinding.homePic1.setOnClickListener(this);
        mBinding.homePic2.setOnClickListener(this); //新产品
        mBinding.homePic3.setOnClickListener(this);
        mBinding.homePic4.setOnClickListener(this); //吃货
        mBinding.ivMap.setOnClickListener(this);
        mBinding.sortLayout.setOnClickListener(this);
        mBinding.ivNcjc.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        location();
        getQiyeType(); //企业类型
        getSortType(); //排序条件
        // isCity false stores the result in mCityMos as the province list instead of in the city
        // cache.
        getCityList("1", false); //省份列表
    }

    /**
     * Returns the province from the last location fix, or null if none has arrived or the default
     * position was used.
     */
    public String getSelectedProvince() {
        return province;
    }

    @Override
    public void onBackPressed() {
        // Back presses during finishing are ignored; otherwise a confirm dialog is shown, and its
        // confirm callback finishes the activity.
        if (isFinishing()) {
            return;
        }
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), getResources().getString(R.string.you_will_quit_app), new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view, ItemModel itemModel) {
        if (itemModel instanceof MerchantViewModel) {//店铺列表的item
            MerchantViewModel merchantViewModel = (MerchantViewModel) itemModel;
            Bundle bundle = new Bundle();
            // The page address carries the merchant id, the user id and the stored "node" value,
            // with "1" used when no node has been saved.
            bundle.putString("url", "http://www.portal.example/statusweb/h5/yhyd/index.html#/company/baseinfo?device=zsaUser&URL=http://www.portal.example/zsaop/" +
                    "&id=" + merchantViewModel.merchantId + "&BASEURL=https://www.portal.example/zsacom/&" +
                    "USERURL=http://www.portal.example/zsauser/&UserId=" + UserInfo.getUserId() + "&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
            bundle.putBoolean("hasTitle", true);
            Nav.act(this, X5WebViewActivity.class, bundle);
        } else if (itemModel instanceof CommonTextViewModel) {
            CommonTextViewModel cityViewModel = (CommonTextViewModel) itemModel;
            if (cityViewModel.isLeft) { //省
                // Set before the fetch so that reopening the popup returns to this province even
                // before its cities arrive.
                mCurrentProvinceId = cityViewModel.id;
                // The cities are fetched even when mCityMap already holds them; the response
                // replaces the cache entry and refills the right column.
                getCityList(cityViewModel.id, true);
            } else { //城市
                // Dismissing fires the popup's dismiss listener, which hides the shadow view.
                mPopupWindow.dismiss();
                mBinding.tvCity.setText(cityViewModel.text);//城市更换
                //city 相关操作
                getDistrict(cityViewModel.id, false, false);
            }
        }
    }


    /**
     * Loads the banner for a region id. A non-empty result gets a new adapter with auto-slide and
     * hides the placeholder image; an empty or failed result shows the placeholder instead.
     */
    private void getBannerList(String type) {   //获取banner
        BaseSubscriber<List<BannerMo>> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getBannerList(type)
                .compose(RxSchedulers.<List<BannerMo>>io_main(this))
                .subscribeWith(new BaseSubscriber<List<BannerMo>>() {
                    @Override
                    public void handlerSuccess(List<BannerMo> bannerMos) {
                        if (bannerMos != null && bannerMos.size() > 0) {
                            BannerAdapter adapter = new BannerAdapter(HomeRefreshActivity.this);
                            adapter.addAll(bannerMos);
                            mBannerViewPager.isAutoSlide(true);
                            mBannerViewPager.setAdapter(adapter);
                            mBinding.ivBanner.setVisibility(View.GONE);
                        } else {
                            mBinding.ivBanner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        mBinding.ivBanner.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                });
        // Registering the subscriber lets the pull-to-refresh handler pass it to removeDisposable.
        addDisposable(subscription);
    }

    /**
     * Requests the location permissions and phone state, then asks for one position fix. A fix
     * with both coordinates non-zero goes through getNode. A zero coordinate, or a permission
     * denial followed by the settings dialog's button, uses a fixed default position with
     * hard-coded city and district names.
     */
    private void location() {
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                final LocationHelper helper = new LocationHelper(HomeRefreshActivity.this);
                helper.startLocation(new BDAbstractLocationListener() {//百度地图定位
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        // Location updates are stopped in the first callback, so only one fix is
                        // used per call.
                        helper.stopLocation();
                        lat = bdLocation.getLatitude();
                        lng = bdLocation.getLongitude();
                        city = bdLocation.getCity(); //城市
                        district = bdLocation.getDistrict(); //地区
                        province = bdLocation.getProvince(); //省份
                        // The loading indicator stays up while the follow-up lookups run; their
                        // onHandlerFinal callbacks dismiss it.
                        showLoading(false);
                        // A coordinate of exactly 0 is treated as no fix.
                        if (lat != 0 && lng != 0) {
                            // The labels show the full names; the fields are then stripped for
                            // lookups, so "杭州市" is displayed while city becomes "杭州".
                            mBinding.tvCity.setText(city);
                            mBinding.tvArea.setText(district);
                            if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
                                city = city.substring(0, city.length() - 1);
                            }
                            if (!TextUtils.isEmpty(district) && district.endsWith("区")) {
                                district = district.substring(0, district.length() - 1);
                            }
                            // The province name is passed as getNode's city argument; with
                            // isFromLocation true, success continues into getAreaId and getCityId
                            // with the stripped names.
                            getNode(province, true);
                        } else { //默认上城区
                            // This default path never calls getNode, so the stored "node" value is
                            // left as it was.
                            lat = 30.28;
                            lng = 120.15;
                            city = "杭州市";
                            mBinding.tvCity.setText(city);
                            mBinding.tvArea.setText("上城区");
                            // Both lookups below set mRegionId and reload the list, because
                            // getCityId leads to getDistrict with locationSuccess false; whichever
                            // response arrives last decides the region and the area label.
                            getAreaId("杭州", "上城");  //根据城市名称和区域名称获取区域id
                            getCityId("浙江", "杭州", true, false);
                        }
                    }
                });

            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                // The fallback runs only when the button of the settings dialog is clicked; it
                // repeats the default-position steps of the no-fix branch.
                DialogUtils.openAppDetails(HomeRefreshActivity.this, new DialogInterface.OnClickListener() {//设置
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        city = "杭州市";
                        lat = 30.28;
                        lng = 120.15;
                        mBinding.tvCity.setText(city);
                        mBinding.tvArea.setText("上城区");
                        getAreaId("杭州", "上城"); //根据城市名称和区域名称获取区域id
                        getCityId("浙江", "杭州", true, false);
                    }
                });
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Loads the districts of a city id and keeps those with a region id. With isLocation and
     * locationSuccess both true it only refreshes mDistrictMos, since getAreaId already set the
     * region. With isLocation true and locationSuccess false the first district becomes the region
     * and the banner and list are reloaded. With isLocation false (a city picked in the popup) the
     * first district is chosen and getNode runs for the displayed city.
     */
    private void getDistrict(String id, final boolean isLocation, final boolean locationSuccess) {
        BaseSubscriber<List<ChoseCityMo>> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getAreaList(id)
                .compose(RxSchedulers.<List<ChoseCityMo>>io_main(this))
                .subscribeWith(new BaseSubscriber<List<ChoseCityMo>>() {
                    @Override
                    public void handlerSuccess(List<ChoseCityMo> districtMos) {
                        // A null or empty response leaves the previous districts, region and label
                        // unchanged.
                        if (districtMos != null && districtMos.size() > 0) {
                            // A new list is assigned instead of clearing the old one; the area
                            // picker is rebuilt on every open, so it always reads this list.
                            mDistrictMos = new ArrayList<>();
                            for (ChoseCityMo districtMo : districtMos) {
                                if (!TextUtils.isEmpty(districtMo.getRegionId())) {
                                    mDistrictMos.add(districtMo);
                                }
                            }
                            if (isLocation) {
                                if (!locationSuccess) {
                                    mRegionId = mDistrictMos.get(0).getRegionId();
                                    gourRegionId = mRegionId;
                                    mBinding.tvArea.setText(mDistrictMos.get(0).getRegionName());
                                    getBannerList(mRegionId);
                                    showLoading(true);
                                    getMerchantList(); //店铺列表
                                }

                            } else {
                                mRegionId = mDistrictMos.get(0).getRegionId();
                                mBinding.tvArea.setText(mDistrictMos.get(0).getRegionName());
                                showLoading(true);
                                // The city label text, suffix included, is sent as the node lookup
                                // name; isFromLocation false makes success reload only the
                                // merchant list.
                                getNode(mBinding.tvCity.getText().toString(), false);
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(HomeRefreshActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                });
        addDisposable(subscription);

    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.area_layout:
                // The area picker is rebuilt on every open because getDistrict can replace
                // mDistrictMos with a new list.
                if (mDistrictMos != null && mDistrictMos.size() > 0) {
                    mAreaView = new MyChoseView<>(this, new BaseWheelAdapter<ChoseCityMo>(this, mDistrictMos) {
                        @Override
                        protected CharSequence getItemText(int position) {
                            return mDistrictMos.get(position).getRegionName();
                        }
                    }, new OnChangeListener<ChoseCityMo>() {
                        @Override
                        public void onChange(ChoseCityMo item) {
                            //根据地区id获取附近商家
                            mRegionId = item.getRegionId();
                            mBinding.tvArea.setText(item.getRegionName());
                            showLoading(true);
                            getMerchantList(); //店铺列表
                        }
                    }, new OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mBinding.shadow.setVisibility(View.GONE);
                        }
                    });
                    mAreaView.bindData(mDistrictMos);
                    // The keyboard is hidden and the shadow shown before the picker opens; each
                    // picker's dismiss listener hides the shadow again.
                    hideSoftInput();
                    mBinding.shadow.setVisibility(View.VISIBLE);
                    mAreaView.show(view);
                }
                break;
            case R.id.iv_search:
                hideSoftInput();
                // The search text is read inside getMerchantList, so this reloads page one with
                // the current input and filters.
                showLoading(false);
                getMerchantList(); //店铺列表
                break;

            case R.id.home_pic_1:
                // Not logged in sends the user to login with finishSelf set instead of opening the
                // report list.
                if (UserInfo.isLogin()) {
                    Nav.act(this, MyReportListActivity.class);
                } else {
                    bundle = new Bundle();
                    bundle.putBoolean("finishSelf", true);
                    Nav.act(this, LoginActivity.class, bundle);
                }
                break;
            case R.id.home_pic_2:  //新产品
                bundle = new Bundle();
                // The stored "node" value, or "1" if none is saved, is appended to the new-product
                // page address.
                bundle.putString("url", "http://www.portal.example/statusweb/h5/newFood/index.html#/??BASEURL=" +
                        "http://www.portal.example/zsauser/&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
                bundle.putBoolean("hasTitle", true);
                Nav.act(this, X5WebViewActivity.class, bundle);
                break;
            case R.id.home_pic_3:
                bundle = new Bundle();
                // The current area label and both lists go to the next screen; mDistrictMos is
                // always created as an ArrayList here, which the cast for putParcelableArrayList
                // needs.
                bundle.putString("area", mBinding.tvArea.getText().toString().trim());
                bundle.putParcelableArrayList("areaList", (ArrayList<? extends Parcelable>) mDistrictMos);
                bundle.putParcelableArrayList("typeList", (ArrayList<? extends Parcelable>) mKeyWordMos);
                Nav.act(this, RelievedConsumeActivity.class, bundle);
                break;
            case R.id.home_pic_4:  //吃货
                bundle = new Bundle();
                // Passes the region from the location lookups, which stays null until one of them
                // succeeds.
                bundle.putString("regionId", gourRegionId);
                Nav.act(this, GourmetActivity.class, bundle);
                break;
            case R.id.type_layout:
                if (mKeyWordMos != null && mKeyWordMos.size() > 0) {
                    // The type picker is built once the types are loaded and then reused.
                    if (mTypeView == null) {
                        mTypeView = new MyChoseView<>(this, new BaseWheelAdapter<KeyWordMo>(this, mKeyWordMos) {
                            @Override
                            protected CharSequence getItemText(int position) {
                                return mKeyWordMos.get(position).keyValue;
                            }
                        }, new OnChangeListener<KeyWordMo>() {
                            @Override
                            public void onChange(KeyWordMo item) {
                                //根据企业类型id获取附近商家
                                mType = item.id;
                                mBinding.tvType.setText(item.keyValue);
                                showLoading(true);
                                getMerchantList(); //店铺列表
                            }
                        }, new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mBinding.shadow.setVisibility(View.GONE);
                            }
                        });
                        mTypeView.bindData(mKeyWordMos);
                    }
                    hideSoftInput();
                    mBinding.shadow.setVisibility(View.VISIBLE);
                    mTypeView.show(view);
                }
                break;
            case R.id.iv_map:
                // Toggles the drop-down menu that holds the scan and map entries.
                if (mBinding.menuLayout.getVisibility() == View.GONE) {
                    mBinding.menuLayout.setVisibility(View.VISIBLE);
                } else {
                    mBinding.menuLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.sort_layout: //排序
                // getSortType sets mSortView to null when new sort options arrive, so the next
                // open rebuilds the picker with them.
                if (mSortView == null) {
                    mSortView = new MyChoseView<>(this, new BaseWheelAdapter<KeyWordMo>(this, mSortKeyWordMos) {
                        @Override
                        protected CharSequence getItemText(int position) {
                            return mSortKeyWordMos.get(position).keyValue;
                        }
                    }, new OnChangeListener<KeyWordMo>() {
                        @Override
                        public void onChange(KeyWordMo item) {
                            mSortType = item.id;
                            mBinding.tvSort.setText(item.keyValue);
                            showLoading(true);
                            getMerchantList();
                        }
                    }, new OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mBinding.shadow.setVisibility(View.GONE);
                        }
                    });
                    mSortView.bindData(mSortKeyWordMos);
                }
                hideSoftInput();
                mBinding.shadow.setVisibility(View.VISIBLE);
                mSortView.show(view);
                break;
            case R.id.tv_scan: //扫一扫
                // The menu is closed before the camera permission request starts.
                mBinding.menuLayout.setVisibility(View.GONE);
                getRuntimeRight();  //扫一扫
                break;
            case R.id.tv_change:
                mBinding.menuLayout.setVisibility(View.GONE);
                bundle = new Bundle();
                // The map page gets the current lng and lat (0.0 before any position) and the
                // stored node.
                bundle.putString("url", "http://www.portal.example/statusweb/h5/userAppMap/index.html?lng=" + lng + "&lat=" +
                        lat + "&BASEURL=http://www.portal.example/zsauser/&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
                bundle.putString("title", "地图");
                bundle.putBoolean("hasTitle", true);
                Nav.act(this, X5WebViewActivity.class, bundle);
                break;
            case R.id.tv_city:
                // Ignored until the province list has loaded.
                if (mCityMos != null && mCityMos.size() > 0) {
                    showCityPopup();
                }
                break;
            case R.id.iv_ncjc:
                if (UserInfo.isLogin()) {
                    Nav.act(this, DinnerRecordActivity.class);
                } else {
                    bundle = new Bundle();
                    bundle.putBoolean("finishSelf", true);
                    Nav.act(this, LoginActivity.class, bundle);
                }
                break;
        }
    }


    /**
     * 扫一扫
     */
    private void getRuntimeRight() {
        // Asks for the camera permission. Granting opens the scanner, and denial shows the
        // settings dialog, whose button only closes it.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                jumpScanPage();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                DialogUtils.openAppDetails(HomeRefreshActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        }, Manifest.permission.CAMERA);
    }

    private void jumpScanPage() {
        Intent intent = new Intent(this, CaptureActivity.class);
        // The scanner's result returns to onActivityResult with this request code.
        startActivityForResult(intent, REQUEST_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed scan with RESULT_OK is handled.
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
            String scanResult = data.getStringExtra("barCode");
            try {
                // Builds a JSON object with the user id, type "1", longitude, latitude and company
                // id. It is Base64-encoded from UTF-8 bytes with NO_WRAP, so it has no line
                // breaks, and appended as jsonStr to the scanned text before being opened with
                // ACTION_VIEW.
                Map<String, String> params = new HashMap<>();
                params.put("userId", String.valueOf(UserInfo.getUserId()));
                params.put("type", "1");
                params.put("lon", String.valueOf(lng));
                params.put("lat", String.valueOf(lat));
                params.put("organizationId", String.valueOf(UserInfo.getUserInfo().getCompanyId()));

                JSONObject jsonObject = new JSONObject(params); //org json
                String base64jsonStr = Base64.encodeToString(jsonObject.toString().getBytes("utf-8"), Base64.NO_WRAP);
                Uri uri = Uri.parse(scanResult + "&jsonStr=" + base64jsonStr);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                Toasts.show(this, "二维码为 : " + scanResult);
            }
        }
    }

    //企业类型
    private void getQiyeType() {
        BaseSubscriber<KeyWordOutMo> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getKeyList("qylx")
                .compose(RxSchedulers.<KeyWordOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>() {
                    @Override
                    public void handlerSuccess(KeyWordOutMo keyWordOutMo) {
                        if (keyWordOutMo != null) {
                            KeyWordMo mo = new KeyWordMo();
                            mo.id = "";
                            mo.keyValue = "不限";
                            // Inserted at index 0 so it appears first in the type wheel.
                            keyWordOutMo.items.add(0, mo);
                            mKeyWordMos = keyWordOutMo.items;
                            if (mKeyWordMos != null && mKeyWordMos.size() > 0) {
                                for (KeyWordMo keyWordMo : mKeyWordMos) {
                                    if ("社会餐饮".equals(keyWordMo.keyValue)) {
                                        mType = keyWordMo.id;
                                        mBinding.tvType.setText(keyWordMo.keyValue);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // On failure mKeyWordMos stays empty and the type picker cannot open.
                    @Override
                    public void handlerFail(String msg) {

                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                });
        addDisposable(subscription);
    }

    //排序方式
    private void getSortType() {
        BaseSubscriber<KeyWordOutMo> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getKeyList("pxlx")
                .compose(RxSchedulers.<KeyWordOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>() {
                    @Override
                    public void handlerSuccess(KeyWordOutMo keyWordOutMo) {
                        if (keyWordOutMo != null) {
                            mSortKeyWordMos = keyWordOutMo.items;
                            // Cleared so the sort picker is rebuilt with the new options on its
                            // next open.
                            mSortView = null;
                            if (mSortKeyWordMos != null && mSortKeyWordMos.size() > 0) {
                                for (KeyWordMo keyWordMo : mSortKeyWordMos) {
                                    if ("智能排序".equals(keyWordMo.keyValue)) {
                                        mSortType = keyWordMo.id;
                                        mBinding.tvSort.setText(keyWordMo.keyValue);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {

                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                });
        addDisposable(subscription);
    }

    /**
     * Resolves a city's region id from province and city names through getRegionId, then passes
     * the id and both flags to getDistrict; a null result or a failure stops the chain.
     */
    private void getCityId(String province, String city, final boolean isLocation, final boolean locationSuccess) {
        BaseSubscriber<DistrictMo> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getRegionId(province, city)
                .compose(RxSchedulers.<DistrictMo>io_main(this))
                .subscribeWith(new BaseSubscriber<DistrictMo>() {
                    @Override
                    public void handlerSuccess(DistrictMo districtMos) {
                        if (districtMos != null) {
                            getDistrict(districtMos.regionId, isLocation, locationSuccess);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {

                    }

                });
        addDisposable(subscription);
    }

    /**
     * Clears the stored "node", fetches it for a name and saves the answer, or "1" when it is
     * null. In location mode this continues into getAreaId and getCityId with the stored stripped
     * names; otherwise it only reloads the merchant list. A failure opens dialogShow.
     */
    private void getNode(String city, final boolean isFromLocation) {
        // Removed before the request, so pages built while it is pending use the "1" default.
        SharedPreferencesUtil.remove(this, "node");//初始化
        BaseSubscriber<String> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getNode(city)
                .compose(RxSchedulers.<String>io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                        if (s == null) {
                            s = "1";
                        }
                        SharedPreferencesUtil.save(HomeRefreshActivity.this, "node", s);
                        if (isFromLocation) {
                            getAreaId(HomeRefreshActivity.this.city, HomeRefreshActivity.this.district);
                            getCityId(HomeRefreshActivity.this.province, HomeRefreshActivity.this.city, true, true);
                        } else {
                            getMerchantList(); //店铺列表
                        }

                    }

                    @Override
                    public void handlerFail(String msg) {
                        dialogShow();
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }


                });
        addDisposable(subscription);
    }

    /**
     * Non-cancelable prompt after a failed node lookup. Confirm retries getNode with the stored
     * province in location mode. Cancel saves "1" and continues the location chain, even when the
     * failed lookup came from the city popup.
     */
    private void dialogShow() {
        final AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtil.save(HomeRefreshActivity.this, "node", "1");
                getAreaId(HomeRefreshActivity.this.city, HomeRefreshActivity.this.district);
                getCityId(HomeRefreshActivity.this.province, HomeRefreshActivity.this.city, true, true);
            }
        });
        dialog.setCancelable(false).setTitle("提示").setMsg("未获取到最新定位信息，请重新获取")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getNode(HomeRefreshActivity.this.province, true);
                    }
                }).show();
    }

    /**
     * Looks up the region id of a district within a city and makes it both mRegionId and
     * gourRegionId, then reloads the banner and the first page; a null result changes nothing.
     */
    private void getAreaId(String city, String district) {  //根据区或城市名称和区域名称得到区域的id
        BaseSubscriber<DistrictMo> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getRegionId(city, district)
                .compose(RxSchedulers.<DistrictMo>io_main(this))
                .subscribeWith(new BaseSubscriber<DistrictMo>() {
                    @Override
                    public void handlerSuccess(DistrictMo districtMo) {
                        if (districtMo != null) {
                            mRegionId = districtMo.regionId;
                            gourRegionId = districtMo.regionId;
                            getBannerList(mRegionId); //banner
                            getMerchantList(); //店铺列表
                        }

                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(HomeRefreshActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                });
        addDisposable(subscription);
    }

    /**
     * Loads page one as a fresh list. It resets the page, bumps the generation, marks loading and
     * re-enables load-more, then replaces the rows on success. A page shorter than 10 rows
     * disables load-more and shows the no-more-data footer, and a failure clears the list.
     */
    private void getMerchantList() {
        mCurPageNum = 1;
        // Bumping the generation makes any load-more response still in flight drop its rows.
        mListGen++;
        mIsLoading = true;
        // Re-enabled because the previous list may have reached its end and turned load-more off.
        mMerchantRv.enableLoadMore(); //加载更多可用

        String searcheKey = mBinding.etSearch.getText().toString();
        BaseSubscriber<MerchantOutMo> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getMerchantList(searcheKey, mRegionId, mType, mSortType, lng, lat, mCurPageNum, 10)
                .compose(RxSchedulers.<MerchantOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {
                    @Override
                    public void handlerSuccess(MerchantOutMo merchantOutMo) {
                        // Old rows are dropped only after a response arrives; notifyDataSetChanged
                        // in onHandlerFinal redraws the list.
                        mMerchantAdapter.clear(false);//清除适配器的数据
                        if (merchantOutMo != null) {
                            List<MerchantMo> merchantMos = merchantOutMo.rows;
                            if (merchantMos != null && merchantMos.size() > 0) {
                                for (MerchantMo mo : merchantMos) {
                                    mo.showCheckMeNum = true;
                                    // Each row model gets the current position as a LatLng.
                                    MerchantViewModel viewModel = new MerchantViewModel(mo, new LatLng(lat, lng));
                                    mMerchantAdapter.add(viewModel);
                                    // Checked inside the loop, so for a 3-row page the end state
                                    // is set three times with the same effect; a full 10-row page
                                    // keeps load-more on.
                                    if (merchantMos.size() < 10) { //一页10条
                                        mMerchantRv.disableLoadMore();
                                        mMerchantRv.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mMerchantAdapter.showNoMoreDataView();
                                            }
                                        });
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void handlerFail(String msg) {
                        mMerchantAdapter.clear();
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Pull-to-refresh is turned on again here whatever the app bar position;
                        // the next offset change sets it to match the bar.
                        mPtrFrameLayout.setEnabled(true);
                        mPtrFrameLayout.refreshComplete();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mMerchantAdapter.notifyDataSetChanged();
                    }
                });
        addDisposable(subscription);
    }

    /**
     * Appends a later page. The generation is captured and the response is used only if no
     * first-page load started since and the page is exactly mCurPageNum + 1. For example, with
     * mCurPageNum at 2 a request for page 3 is applied, but a search made meanwhile resets the
     * page to 1 and bumps the generation, so the page-3 rows are dropped.
     */
    private void loadMoreMerchant(final int page) {
        final int gen = mListGen;
        mIsLoading = true;
        String searcheKey = mBinding.etSearch.getText().toString();
        BaseSubscriber<MerchantOutMo> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getMerchantList(searcheKey, mRegionId, mType, mSortType, lng, lat, page, 10)
                .compose(RxSchedulers.<MerchantOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {
                    @Override
                    public void handlerSuccess(MerchantOutMo merchantOutMo) {
                        if (gen != mListGen || mCurPageNum + 1 != page) {
                            return;
                        }
                        if (merchantOutMo != null) {
                            List<MerchantMo> merchantMos = merchantOutMo.rows;
                            if (merchantMos != null && merchantMos.size() > 0) {
                                if (mCurPageNum + 1 == page) {
                                    // The page counter moves forward only when rows arrive, so a
                                    // failed or empty page is not counted.
                                    mCurPageNum = page;
                                    for (MerchantMo mo : merchantMos) {
                                        mo.showCheckMeNum = true;
                                        MerchantViewModel viewModel = new MerchantViewModel(mo, new LatLng(lat, lng));
                                        mMerchantAdapter.add(viewModel);
                                    }
                                }
                                // A short page ends paging; a full page of 10 hides the footer so
                                // the next scroll can trigger another load.
                                if (merchantMos.size() < 10) {
                                    mMerchantRv.disableLoadMore();
                                    mMerchantRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMerchantAdapter.showNoMoreDataView();
                                        }
                                    });
                                } else {
                                    mMerchantRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMerchantAdapter.hideFooterView();
                                        }
                                    });

                                }
                            } else {
                                // An empty page also ends paging and shows the no-more-data
                                // footer.
                                mMerchantRv.disableLoadMore();
                                mMerchantAdapter.showNoMoreDataView();
                            }
                        }

                    }

                    @Override
                    public void handlerFail(String msg) {
                        // The page counter is unchanged after a failure, so the next load-more
                        // asks for the same page again.
                        Toasts.show(HomeRefreshActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mMerchantAdapter.notifyDataSetChanged();
                    }
                });
        addDisposable(subscription);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    /**
     * Ends both the refresh and the load-more indicators of the merchant list.
     */
    private void onRefreshComplete() {
        mMerchantRv.refreshComplete();
        mMerchantRv.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        if (lat != 0 && lng != 0) {
            getBannerList(mRegionId);
            getMerchantList();
        } else {
            location();
        }
    }

    @Override
    public void onLoadMore(int pageIndex, int pageSize) {

        if (!mIsLoading) {
            // Posted so the footer change runs after the current layout pass.
            mMerchantRv.post(new Runnable() {
                @Override
                public void run() {
                    mMerchantAdapter.showLoadMoreView();
                }
            });
            loadMoreMerchant(mCurPageNum + 1);
        }
    }

    //选择城市
    private void getCityList(String id, boolean isCity) {
        BaseSubscriber<List<ChoseCityMo>> subscription = RetrofitManager.getInstance()
                .create(IProductService.class)
                .getAreaList(id)
                .compose(RxSchedulers.<List<ChoseCityMo>>io_main(this))
                .subscribeWith(new BaseSubscriber<List<ChoseCityMo>>() {
                    @Override
                    public void handlerSuccess(List<ChoseCityMo> cityMos) {
                        if (isCity) {
                            mCityMap.put(id, cityMos);
                            setRightCity(cityMos);
                        } else {
                            mCityMos = cityMos;
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {

                    }

                });

        addDisposable(subscription);
    }


    /**
     * The binding and the window are created once and reused, while both column adapters are
     * rebuilt on every open. Provinces fill the left column. The right column comes from the cache
     * for mCurrentProvinceId, else from the cache for the first province, else from a fetch of the
     * first province.
     */
    private void showCityPopup() {
        if (mCityBinding == null) {
            mCityBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_of_city, null, false);
        }
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mCityBinding.getRoot(),
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.getScreenHeight(this) / 8 * 5, true);
        }
        mBinding.shadow.setVisibility(View.VISIBLE);

        //左侧省份
        mProvinceRv = mCityBinding.provinceRv;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mProvinceRv.setLayoutManager(linearLayoutManager);
        mProvinceAdapter = new BaseWrapperRecyclerAdapter<CommonTextViewModel>() {
        };
        mProvinceRv.setAdapter(mProvinceAdapter);
        mProvinceAdapter.setOnClickPresenter(this);
        mProvinceRv.disableRefresh();
        mProvinceRv.disableLoadMore();

        //右侧城市
        mCityRv = mCityBinding.cityRv;
        mCityRv.setLayoutManager(LayoutManagers.linear().create(this));
        mCityAdapter = new BaseWrapperRecyclerAdapter<CommonTextViewModel>() {
        };
        mCityRv.setAdapter(mCityAdapter);
        mCityAdapter.setOnClickPresenter(this);
        mCityRv.disableRefresh();
        mCityRv.disableLoadMore();


        for (ChoseCityMo cityMo : mCityMos) {
            CommonTextViewModel viewModel = new CommonTextViewModel();
            viewModel.isLeft = true;
            viewModel.id = cityMo.getRegionId();
            viewModel.text = cityMo.getRegionName();
            mProvinceAdapter.add(viewModel, false);
        }
        mProvinceAdapter.notifyDataSetChanged();
        // mCurrentProvinceId is null until a province is tapped or the first-province branch runs,
        // and then this lookup fails.
        if (mCityMap.containsKey(mCurrentProvinceId)) {
            int position = 0;
            for (int i = 0; i < mCityMos.size(); i++) {
                if (mCityMos.get(i).getRegionId().equals(mCurrentProvinceId)) {
                    position = i;
                    break;
                }
            }
            // Position 0 is already at the top, and it is also the result when the id is not
            // found, so no scroll is needed.
            if (position != 0) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
            }

            setRightCity(mCityMap.get(mCurrentProvinceId));
        } else if (mCityMap.containsKey(mCityMos.get(0).getRegionId())) {
            // Sets the current province to the first one so the next open takes the first branch.
            mCurrentProvinceId = mCityMos.get(0).getRegionId();
            setRightCity(mCityMap.get(mCityMos.get(0).getRegionId()));
        } else {
            // mCurrentProvinceId is not set here, so the next open uses the second branch once the
            // first province's cities are cached.
            getCityList(mCityMos.get(0).getRegionId(), true);
        }

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());  //设置此参数获得焦点，否则无法点击
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.showAsDropDown(mBinding.topLayout);
        // Set on every open; it hides the shadow view when the popup closes.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.shadow.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Replaces the right column with the given cities as non-left rows, so tapping one selects a
     * city; a null or empty list adds no rows.
     */
    private void setRightCity(final List<ChoseCityMo> cityMos) {
        mCityAdapter.clear(false);

        if (cityMos != null && cityMos.size() > 0) {
            for (ChoseCityMo cityMo : cityMos) {
                CommonTextViewModel viewModel = new CommonTextViewModel();
                viewModel.isLeft = false;
                viewModel.id = cityMo.getRegionId();
                viewModel.text = cityMo.getRegionName();
                mCityAdapter.add(viewModel, false);
            }
            mCityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        // The unread count is requested every time the activity returns to the foreground.
        super.onResume();
        getUnReadMsgCount();
    }

    /**
     * Fetches the user's unread message count and posts an UnReadEvent on the default EventBus
     * only when the count is above zero; a zero count posts no event.
     */
    private void getUnReadMsgCount() {
        BaseSubscriber<Integer> subscribe = RetrofitManager.getInstance().create(IProductService.class)
                .getUnReadMsgCount(UserInfo.getUserId())
                .compose(RxSchedulers.<Integer>io_main(this))
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void handlerSuccess(Integer integer) {
                        if (integer > 0) {
                            EventBus.getDefault().post(new UnReadEvent(true, integer));
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {

                    }
                });
        addDisposable(subscribe);
    }

    /**
     * The three app bar positions recorded by the offset listener: fully expanded, fully collapsed
     * and in between.
     */
    private enum CollapsingToolbarLayoutState {
        EXPENDED,
        COLLAPSED,
        INTERNEDIATE
    }
}
