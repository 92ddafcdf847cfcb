/*
 * Runs the home screen: it finds the user's location, or falls back to fixed default names and
 * coordinates, and then loads a banner and a paged merchant list for the resolved district. The
 * main chain is onPostCreate, then location, getLocationData and getNode, which fans out to
 * getAreaId (loads the banner and merchants) and getCityId (fills the district wheel through
 * getDistrict). Shared fields carry the chosen filters between the region picker, the wheels and
 * every list request: lat/lng, mRegionId, mType and mSortType. mListGen, mCurPageNum and
 * mIsLoading keep paging responses in order. Most entries open web pages in X5WebViewActivity with
 * the stored node appended, defaulting to "1".
 */
package com.example.innovation_sj.ui.tab;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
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
import com.example.innovation_sj.databinding.AcHomeBinding;
import com.example.innovation_sj.databinding.PopupOfCityBinding;
import com.example.innovation_sj.databinding.PopupOfMoreBinding;
import com.example.innovation_sj.helper.BaiduHelper;
import com.example.innovation_sj.helper.DHHelper;
import com.example.innovation_sj.helper.HKHelper;
import com.example.innovation_sj.helper.PushHelper;
import com.example.innovation_sj.helper.TbsHelper;
import com.example.innovation_sj.model.BannerMo;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.model.DistrictMo;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.model.KeyWordOutMo;
import com.example.innovation_sj.model.MerchantMo;
import com.example.innovation_sj.model.MerchantOutMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.UnReadEvent;
import com.example.innovation_sj.ui.health.HealthFoodStockActivity;
import com.example.innovation_sj.ui.login.LoginActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.DialogUtils;
import com.example.innovation_sj.util.LocationHelper;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.view.YhXyDialog;
import com.example.innovation_sj.view.viewpager.BannerViewPager;
import com.example.innovation_sj.view.viewpager.ViewPageDotView;
import com.example.innovation_sj.view.wheel.BaseWheelAdapter;
import com.example.innovation_sj.view.wheel.MyChoseView;
import com.example.innovation_sj.view.wheel.OnChangeListener;
import com.example.innovation_sj.view.wheel.OnDismissListener;
import com.example.innovation_sj.vm.CommonTextViewModel;
import com.example.innovation_sj.vm.MerchantViewModel;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.umeng.message.PushAgent;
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
 * One instance handles three kinds of input: item clicks from every adapter (merchant rows and the
 * two region columns), clicks on views, and load-more callbacks from the merchant list.
 */
public class HomeActivity extends BaseYQActivity implements OnClickPresenter<ItemModel>, View.OnClickListener, RefreshRecyclerViewListener {

    private PtrFrameLayout mPtrFrameLayout;
    private List<BannerMo> operationList;
    private WrapperRecyclerView mMerchantRv;
    private AcHomeBinding mBinding;
    private BannerViewPager mBannerViewPager;
    private ViewPager mViewPager;
    private ViewPageDotView mDotView;
    private HomeOperationAdapter operationAdapter;
    private BaseWrapperRecyclerAdapter<MerchantViewModel> mMerchantAdapter;
    /**
     * Records which of the three app bar states was last seen; it is written only by the offset
     * listener set up in init.
     */
    private CollapsingToolbarLayoutState state;
    private List<KeyWordMo> mKeyWordMos;

    /**
     * Sent as the type filter of every merchant request; the empty id of the prepended "不限" entry
     * lets the user pick no type.
     */
    private String mType;//企业类型id
    /**
     * District region id; it scopes both the banner request and the merchant list.
     */
    private String mRegionId;//区id
    private String province;//省名称
    private String city;//市名称
    private String district;//区名称
    private MyChoseView mTypeView;
    private MyChoseView mSortView;
    private String mSortType;//排序类型

    /**
     * Number of the last page added to the list; a fresh load resets it to 1, and load-more always
     * asks for this value plus one.
     */
    private int mCurPageNum = 1;
    /**
     * Generation counter; getMerchantList increments it, so a load-more response started before a
     * fresh load sees a different value and is dropped.
     */
    private int mListGen = 0;
    /**
     * True while any merchant request is running; onLoadMore checks it so that two page requests
     * never overlap.
     */
    private boolean mIsLoading = false;
    /**
     * Bound into the layout in init and set true once the operation pages are filled.
     */
    private ObservableBoolean mHasOperationImg = new ObservableBoolean(false);
    /**
     * Stays 0 until a fix or the defaults arrive; the pull-to-refresh handler treats 0 as not yet
     * located.
     */
    private double lat;
    private double lng;

    private PopupWindow mPopupWindow;
    private PopupOfCityBinding mCityBinding;
    private PopupOfMoreBinding mMoreBinding;
    /**
     * Districts of the current city, holding only entries with a non-empty region id; the area
     * wheel reads this list.
     */
    private List<ChoseCityMo> mDistrictMos = new ArrayList<>();
    private List<KeyWordMo> mSortKeyWordMos = new ArrayList<>();
    private WrapperRecyclerView mProvinceRv;
    private BaseWrapperRecyclerAdapter<CommonTextViewModel> mProvinceAdapter;
    private BaseWrapperRecyclerAdapter<CommonTextViewModel> mCityAdapter;
    /**
     * Top-level region list, fetched with id "1" in onPostCreate, that fills the left (province)
     * column of the city popup.
     */
    private List<ChoseCityMo> mCityMos;
    /**
     * Caches city lists by province region id, so reopening the popup can show a province's cities
     * without a new request.
     */
    private HashMap<String, List<ChoseCityMo>> mCityMap = new HashMap<>();
    private WrapperRecyclerView mCityRv;
    /**
     * Name of the province whose cities are showing; it is saved to preferences when the user
     * picks a city.
     */
    private String selectProvince;
    /**
     * Province looked up in mCityMap when the popup opens; while it is absent from the map, the
     * popup starts at the first province.
     */
    private String mCurrentProvinceId;
    private MyChoseView mAreaView;
    private PopupWindow mMorePopupWindow;

    @Override
    public void init(Bundle savedInstanceState) {
        // Inflates ac_home through data binding; every view below is reached through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_home);
        mMerchantRv = mBinding.recyclerView;
        mMerchantRv.setLayoutManager(LayoutManagers.linear().create(this));
        // Each row is a MerchantViewModel; row clicks come back to onClick(View, ItemModel)
        // through setOnClickPresenter below.
        mMerchantAdapter = new BaseWrapperRecyclerAdapter<MerchantViewModel>() {
        };
        mMerchantRv.setAdapter(mMerchantAdapter);
        // Replaces the load-more footer layout with load_data_view, which the adapter shows, hides
        // or switches to its no-more state during paging.
        mMerchantAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mMerchantAdapter.setOnClickPresenter(this);
        // Routes the list's load-more events to onLoadMore, which is what drives paging.
        mMerchantRv.setRecyclerViewListener(this);
        mMerchantRv.disableRefresh();//禁用partRefresh
        mBannerViewPager = mBinding.bannerVp;
        mBinding.setHasOperationImg(mHasOperationImg);
        mViewPager = mBinding.operationVp;
        mDotView = mBinding.dotView;
        operationList = new ArrayList<>();
        // The cast holds because operationList was created as an ArrayList on the line above.
        operationAdapter = new HomeOperationAdapter(this, (ArrayList<BannerMo>) operationList);
        operationAdapter.setListener(new HomeOperationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BannerMo banner) {
                // Dispatches on the article type of the two fixed pages added below; any other
                // value does nothing.
                switch (banner.articletype) {
                    case "home_04":
                        // Reviews need a signed-in user; otherwise the login screen opens with
                        // finishSelf set.
                        if (UserInfo.isLogin()) {//我的评价
                            Nav.act(HomeActivity.this, MyReportListActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("finishSelf", true);
                            Nav.act(HomeActivity.this, LoginActivity.class, bundle);
                        }
                        break;
                    case "home_05":
                        Bundle bundle = new Bundle();
                        // Builds the map page URL from the current lng/lat and the stored node
                        // (default "1"); before a fix arrives the coordinates go out as 0.0.
                        bundle.putString("url", "http://www.foodsafe.example/statusweb/h5/userAppMap/index.html?lng=" + lng + "&lat=" + lat + "&BASEURL=http://www.foodsafe.example/zsauser/&node=" + SharedPreferencesUtil.getString(HomeActivity.this, "node", "1"));
                        bundle.putString("title", "地图");
                        bundle.putBoolean("hasTitle", true);
                        Nav.act(HomeActivity.this, X5WebViewActivity.class, bundle);
                        break;
                }
            }
        });
        mViewPager.setAdapter(operationAdapter);
        // Forwards every pager event to the dot indicator so it tracks swipes as they happen.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mDotView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mDotView.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mDotView.onPageScrollStateChanged(state);
            }
        });
        // Two fixed pages built from local asset images; the add order sets the page order: the
        // map page first, then reviews.
        BannerMo banner = new BannerMo();
        banner.imgs = "file:///android_asset/icon_food_safety_map.png";
        banner.articletype = "home_05";
        operationList.add(banner);
        BannerMo banner2 = new BannerMo();
        banner2.imgs = "file:///android_asset/ic_order_me.png";
        banner2.articletype = "home_04";
        operationList.add(banner2);

        operationAdapter.notifyDataSetChanged();
        // One dot per operation page, so two dots here.
        mDotView.setNumOfCircles(operationList.size(), getResources().getDimensionPixelSize(R.dimen.height_dot_view));
        mHasOperationImg.set(true);
        mPtrFrameLayout = mBinding.ptrFrame;
        // Pull-to-refresh starts off; the app bar listener turns it on only when the bar is fully
        // expanded, and each finished merchant load also turns it on.
        mPtrFrameLayout.setEnabled(false);
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Calls removeDisposable before starting a new set of requests.
                removeDisposable();
                // Without coordinates, a refresh reruns the whole location chain; otherwise it
                // reloads the banner, the first merchant page and the unread count with the
                // current filters.
                if (lat == 0 || lng == 0) {
                    location();
                } else {
                    getBannerList(mRegionId);
                    getMerchantList();
                    getUnReadMsgCount();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests against the app bar, not the list, so a pull is allowed only when the app
                // bar content can't scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mBinding.appBarLayout, header);
            }
        });
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 means fully expanded, the only state where pulling is allowed.
                if (verticalOffset == 0) {
                    //展开状态
                    mPtrFrameLayout.setEnabled(true);
                    if (state != CollapsingToolbarLayoutState.EXPENDED) {
                        state = CollapsingToolbarLayoutState.EXPENDED;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //折叠状态
                    mPtrFrameLayout.setEnabled(false);
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    //中间状态
                    mPtrFrameLayout.setEnabled(false);
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
        // Each of these views is handled by the switch in onClick(View).
        mBinding.tvCity.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.ivMore.setOnClickListener(this);
        mBinding.tvCheck.setOnClickListener(this);
        mBinding.tvInfo.setOnClickListener(this);
        mBinding.tvMeal.setOnClickListener(this);
        mBinding.tvArea.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvSort.setOnClickListener(this);
        mBinding.tvKitchen.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The type list, sort list and top-level region list load at the same time as the location
        // flow and don't wait for it.
        getQiyeType();
        getSortType();
        getCityList("1", false);
        // When the flag is already true, location starts at once; otherwise the agreement dialog
        // comes first, and both of its buttons still lead to location().
        if (SharedPreferencesUtil.getBoolean(this, "isReadXy", false)) {
            location();
        } else {
            showDialog();
        }
    }

    private void showDialog() {
        // Both buttons end in location(); only ok() starts the push, web core, location and other
        // helper SDKs first.
        YhXyDialog dialog = new YhXyDialog(this, new YhXyDialog.MyOnListener() {
            @Override
            public void ok() {
                PushHelper.init(HomeActivity.this);
                PushAgent.getInstance(HomeActivity.this).onAppStart();
                TbsHelper.init(getApplicationContext());
                DHHelper.init(getApplicationContext());
                HKHelper.init(getApplicationContext());
                BaiduHelper.init(getApplicationContext());
                location();
            }

            @Override
            public void cancle() {
                location();
            }
        });
        dialog.builder().show();
    }

    @Override
    public void onBackPressed() {
        // A finishing activity skips the dialog. The superclass method is never called, so back
        // only closes the screen after the user confirms.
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
    public int getTitleResId() {
        // Returns 0 instead of a string resource id.
        return 0;
    }

    @Override
    public void onClick(View view, ItemModel itemModel) {
        // Merchant rows open the merchant's detail page in a web view; the URL carries the
        // merchant id, the user id and the stored node.
        if (itemModel instanceof MerchantViewModel) {//点击商家
            MerchantViewModel merchant = (MerchantViewModel) itemModel;
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://www.foodsafe.example/statusweb/h5/yhyd/index.html#/company/baseinfo?device=zsaUser&URL=http://www.foodsafe.example/zsaop/&id=" + merchant.merchantId + "&BASEURL=https://www.foodsafe.example/zsacom/&USERURL=http://www.foodsafe.example/zsauser/&UserId=" + UserInfo.getUserId() + "&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
            bundle.putBoolean("hasTitle", true);
            Nav.act(this, X5WebViewActivity.class, bundle);
        } else if (itemModel instanceof CommonTextViewModel) {
            CommonTextViewModel m = (CommonTextViewModel) itemModel;
            // isLeft marks the province column: picking a province fetches its cities into the
            // right column and remembers the name.
            if (m.isLeft == true) {//省
                getCityList(m.id, true);
                selectProvince = m.text;
            } else {//市
                // Picking a city closes the popup and shows the city name. getDistrict with
                // isLocation false then selects the first district, requests the node and reloads
                // the banner and merchants.
                mPopupWindow.dismiss();
                SharedPreferencesUtil.save(this, "province", selectProvince);
                mBinding.tvCity.setText(m.text);
                getDistrict(m.id, false);
            }
        }
    }

    /**
     * 获取轮播图
     */
    private void getBannerList(String id) {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getBannerList(id)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<BannerMo>>() {
                    @Override
                    public void handlerSuccess(List<BannerMo> list) {
                        // Only a non-empty list builds a new auto-sliding adapter; an empty list
                        // or a failure shows the static ivBanner image instead.
                        if (list != null && list.size() > 0) {
                            BannerAdapter mAdapter = new BannerAdapter(HomeActivity.this);
                            mAdapter.addAll(list);
                            mBannerViewPager.isAutoSlide(true);
                            mBannerViewPager.setAdapter(mAdapter);
                            mBinding.ivBanner.setVisibility(View.GONE);
                        } else {
                            mBinding.ivBanner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        mBinding.ivBanner.setVisibility(View.VISIBLE);
                    }
                }));
    }


    private void location() {
        // Asks for coarse location, fine location and phone state together; the denied branch runs
        // when the request is refused.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                LocationHelper helper = new LocationHelper(HomeActivity.this);
                // A new helper is created for each call, and stopLocation on the first callback
                // means each call yields one fix.
                helper.startLocation(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        helper.stopLocation();
                        //获取经纬度
                        lat = bdLocation.getLatitude();
                        lng = bdLocation.getLongitude();
                        province = bdLocation.getProvince();
                        city = bdLocation.getCity();
                        district = bdLocation.getDistrict();
                        showLoading(false);
                        // A fix with a 0 latitude or longitude counts as failed, and all five
                        // values are replaced by fixed defaults. The denied branch below sets the
                        // same values, so a change to one must be made in both.
                        if (lat == 0 || lng == 0) {
                            lat = 30.2799186759;
                            lng = 120.1617445782;
                            province = "浙江省";
                            city = "杭州市";
                            district = "上城区";
                        }
                        getLocationData();
                    }
                });
            }
            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                // The dialog's click handler goes on with the same default location, so the screen
                // still loads when permission is refused.
                DialogUtils.openAppDetails(HomeActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        province = "浙江省";
                        city = "杭州市";
                        district = "上城区";
                        lat = 30.2799186759;
                        lng = 120.1617445782;
                        getLocationData();
                    }
                });
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 定位成功显示定位数据
     */
    private void getLocationData() {
        // The full province name goes to preferences before the suffix is stripped, and the full
        // city and district names are shown.
        SharedPreferencesUtil.save(this, "province", province);
        mBinding.tvCity.setText(city);//设置市名称
        mBinding.tvArea.setText(district);//设置区名称
        // Strips one trailing administrative character from each name for the lookups that follow;
        // for example, a city shown as "X市" is sent as "X".
        if (!TextUtils.isEmpty(province) && province.endsWith("省")) {
            province = province.substring(0, province.length() - 1);
        }
        if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }
        if (!TextUtils.isEmpty(district) && district.endsWith("区")) {
            district = district.substring(0, district.length() - 1);
        }
        // Every location path enters the node lookup with the location flag set.
        getNode(province, true);
    }

    /**
     * 通过省获取节点
     */
    private void getNode(String province, boolean isLocation) {
        // The old node is removed first, so any URL built while the request is running falls back
        // to the default "1".
        SharedPreferencesUtil.remove(this, "node");
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getNode(province)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                        // A null body is stored as node "1".
                        String node = s == null ? "1" : s;
                        SharedPreferencesUtil.save(HomeActivity.this, "node", node);
                        // On the location path, the district id (then banner and list) and the
                        // city id (then the district wheel) are requested in parallel. The field
                        // province is used because the parameter shadows it.
                        if (isLocation) {
                            getAreaId(city, district);
                            getCityId(HomeActivity.this.province, city);
                        } else {
                            // On the manual path, mRegionId was already set by getDistrict, so
                            // only the banner and the list are reloaded.
                            getBannerList(mRegionId);
                            getMerchantList();
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        // Failure goes to dialogShow, which lets the user retry the node lookup or
                        // go on with the default node.
                        dialogShow();
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void dialogShow() {
        // The first callback retries the node lookup on the location path.
        YQDialogUtil.showConfirm(HomeActivity.this, "提示", "未获取到最新定位信息，请重新获取", new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                getNode(HomeActivity.this.province, true);
            }
        }, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // This callback stores node "1" and resolves the region ids directly, without
                // asking for a node again.
                SharedPreferencesUtil.save(HomeActivity.this, "node", "1");
                getAreaId(city, district);
                getCityId(HomeActivity.this.province, city);
            }
        });
    }

    /**
     * 获取区列表
     */
    private void getDistrict(String cityId, boolean isLocation) {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getAreaList(cityId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<ChoseCityMo>>() {
                    @Override
                    public void handlerSuccess(List<ChoseCityMo> list) {
                        // A null or empty response leaves mDistrictMos as it was; otherwise it is
                        // replaced by the entries that have a region id.
                        if (list != null && list.size() > 0) {
                            mDistrictMos = new ArrayList<>();
                            for (ChoseCityMo m : list) {
                                if (!TextUtils.isEmpty(m.getRegionId())) {
                                    mDistrictMos.add(m);
                                }
                            }
                            // On the location path only the wheel data is set, because mRegionId
                            // comes from getAreaId.
                            if (!isLocation) {
                                // Picking a city manually selects its first district, which
                                // requires at least one entry with a region id to have survived
                                // the filter.
                                mRegionId = mDistrictMos.get(0).getRegionId();
                                mBinding.tvArea.setText(mDistrictMos.get(0).getRegionName());
                                showLoading(true);
                                // The node lookup takes the city text shown in the title with a
                                // trailing "市" removed; if the text is empty, no reload starts.
                                String str = mBinding.tvCity.getText().toString().trim();
                                if (!TextUtils.isEmpty(str)) {
                                    if (str.endsWith("市")) {
                                        str = str.substring(0, str.length() - 1);
                                    }
                                    getNode(str, false);
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(HomeActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city://地址
                // The city popup opens only after the top-level region list has loaded.
                if (mCityMos != null && mCityMos.size() > 0) {
                    showCityPopup();
                }
                break;
            case R.id.tv_search://搜索
                Bundle bundle = new Bundle();
                // The search screen gets the current coordinates, 0.0 if none has arrived yet.
                bundle.putDouble("lat", lat);
                bundle.putDouble("lng", lng);
                Nav.act(this, MerchantSearchAct.class, bundle);
                break;
            case R.id.tv_area://区
                if (mDistrictMos != null && mDistrictMos.size() > 0) {
                    // This wheel is rebuilt on every open because getDistrict replaces
                    // mDistrictMos with a new list; a cached wheel would keep showing the old
                    // districts.
                    mAreaView = new MyChoseView<>(this, new BaseWheelAdapter(this, mDistrictMos) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            return mDistrictMos.get(index).getRegionName();
                        }
                    }, new OnChangeListener() {

                        @Override
                        public void onChange(Object obj) {
                            ChoseCityMo m = (ChoseCityMo) obj;
                            // A new district reloads only the merchant list; the banner keeps the
                            // previous district's images.
                            mRegionId = m.getRegionId();
                            mBinding.tvArea.setText(m.getRegionName());
                            showLoading(true);
                            getMerchantList();
                        }

                    }, new OnDismissListener() {

                        @Override
                        public void onDismiss() {
                            mBinding.shadow.setVisibility(View.GONE);
                        }

                    });
                    mAreaView.bindData(mDistrictMos);
                    hideSoftInput();
                    // The shadow overlay stays visible while a wheel is open; each wheel's dismiss
                    // listener hides it again.
                    mBinding.shadow.setVisibility(View.VISIBLE);
                    mAreaView.show(v);
                }
                break;
            case R.id.tv_type://企业类型
                if (mKeyWordMos != null && mKeyWordMos.size() > 0) {
                    // The type wheel is built once and then reused; it keeps the list reference it
                    // was built with.
                    if (mTypeView == null) {
                        mTypeView = new MyChoseView<>(this, new BaseWheelAdapter(this, mKeyWordMos) {
                            @Override
                            protected CharSequence getItemText(int index) {
                                return mKeyWordMos.get(index).keyValue;
                            }
                        }, new OnChangeListener() {
                            @Override
                            public void onChange(Object obj) {
                                KeyWordMo m = (KeyWordMo) obj;
                                mType = m.id;
                                mBinding.tvType.setText(m.keyValue);
                                showLoading(true);
                                getMerchantList();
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
                    mTypeView.show(v);
                }
                break;
            case R.id.tv_sort://排序
                // getSortType sets mSortView back to null when it loads, so the next tap rebuilds
                // the wheel with the new list.
                if (mSortView == null) {
                    mSortView = new MyChoseView<>(this, new BaseWheelAdapter(this, mSortKeyWordMos) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            return mSortKeyWordMos.get(index).keyValue;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object obj) {
                            KeyWordMo m = (KeyWordMo) obj;
                            mSortType = m.id;
                            mBinding.tvSort.setText(m.keyValue);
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
                mSortView.show(v);
                break;
            case R.id.iv_more:
                // Camera permission comes first; the scanner then opens with request code 100,
                // which onActivityResult matches.
                PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        startActivityForResult(new Intent(HomeActivity.this, CaptureActivity.class), 100);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        DialogUtils.openAppDetails(HomeActivity.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                }, Manifest.permission.CAMERA);
                break;
            // tv_scan and tv_map live in the more popup; showMorePopup registers this class as
            // their listener, and each dismisses the popup before acting.
            case R.id.tv_scan:
                mMorePopupWindow.dismiss();
                PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        startActivityForResult(new Intent(HomeActivity.this, CaptureActivity.class), 100);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        DialogUtils.openAppDetails(HomeActivity.this, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                    }
                }, Manifest.permission.CAMERA);
                break;
            case R.id.tv_map:
                mMorePopupWindow.dismiss();
                Bundle b = new Bundle();
                // Same map URL as the home_05 page: the current coordinates plus the stored node.
                b.putString("url", "http://www.foodsafe.example/statusweb/h5/userAppMap/index.html?lng=" + lng + "&lat=" + lat + "&BASEURL=http://www.foodsafe.example/zsauser/&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
                b.putString("title", "地图");
                b.putBoolean("hasTitle", true);
                Nav.act(this, X5WebViewActivity.class, b);
                break;
            case R.id.tv_check:
                Nav.act(this, HealthFoodStockActivity.class);
                break;
            case R.id.tv_info://信息速递
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", "http://www.foodsafe.example/statusweb/h5/newFood/index.html#/??" + "BASEURL=http://www.foodsafe.example/zsauser/&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
                bundle2.putBoolean("hasTitle", true);
                Nav.act(this, X5WebViewActivity.class, bundle2);
                break;
            case R.id.tv_meal://消费体验
                Bundle b1 = new Bundle();
                // Consumption records need a signed-in user; otherwise the login screen opens with
                // finishSelf set.
                if (UserInfo.isLogin()) {
                    b1.putString("url", "http://yq.foodcloud.example/pro_zsaUserGoods/#/recordList?userId=" + UserInfo.getUserId() + "&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
                    b1.putBoolean("hasTitle", true);
                    Nav.act(this, X5WebViewActivity.class, b1);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("finishSelf", true);
                    Nav.act(HomeActivity.this, LoginActivity.class, bundle1);
                }
                break;
            case R.id.tv_kitchen:
                Bundle b2 = new Bundle();
                // 学校后厨
                if (UserInfo.isLogin()) {
                    b2.putString("url", "http://www.foodsafe.example/statusweb/h5/newYhyd/#/schoolModule?sysUserId=" + UserInfo.getUserId() + "&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
                    b2.putBoolean("hasTitle", true);
                    Nav.act(this, X5WebViewActivity.class, b2);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putBoolean("finishSelf", true);
                    Nav.act(HomeActivity.this, LoginActivity.class, bundle1);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100, the scanner, is handled.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanner returns its text in the "barCode" extra.
                String result = data.getStringExtra("barCode");
                try {
                    // Packs the user id, a fixed type "1", the coordinates and the company id into
                    // a JSON object.
                    Map<String, String> map = new HashMap<>();
                    map.put("userId", String.valueOf(UserInfo.getUserId()));
                    map.put("type", "1");
                    map.put("lon", String.valueOf(lng));
                    map.put("lat", String.valueOf(lat));
                    map.put("organizationId", String.valueOf(UserInfo.getUserInfo().getCompanyId()));
                    // The JSON is UTF-8 encoded, Base64 encoded without line breaks and appended
                    // to the scanned text as a jsonStr parameter. The scanned text is used as it
                    // is, so it must already carry a query for "&" to join correctly.
                    Uri uri = Uri.parse(result + "&jsonStr=" + Base64.encodeToString(new JSONObject(map).toString().getBytes("utf-8"), Base64.NO_WRAP));//将要跳转的浏览器链接
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);//创建动作为“开始浏览器”，数据为uri的意图
                    startActivity(intent);
                } catch (Exception e) {
                    // Any exception while building or starting the intent, such as
                    // ActivityNotFoundException when nothing can view the URI, falls back to a
                    // toast with the raw scanned text.
                    Toasts.show(this, "二维码为 : " + result);
                }
            }
        }
    }

    /**
     * 获取企业类型
     */
    private void getQiyeType() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getKeyList("qylx")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>() {
                    @Override
                    public void handlerSuccess(KeyWordOutMo m) {
                        if (m != null) {
                            // An entry with an empty id is put first, so the wheel's first choice
                            // clears the type filter.
                            KeyWordMo k = new KeyWordMo();
                            k.id = "";
                            k.keyValue = "不限";
                            m.items.add(0, k);
                            mKeyWordMos = m.items;
                            if (mKeyWordMos != null && mKeyWordMos.size() > 0) {
                                // Picks the entry whose label matches a fixed text as the default
                                // filter; if no label matches, mType stays unset.
                                for (KeyWordMo keyword : mKeyWordMos) {
                                    if ("社会餐饮".equals(keyword.keyValue)) {
                                        mType = keyword.id;
                                        mBinding.tvType.setText(keyword.keyValue);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(HomeActivity.this, message);
                    }
                }));
    }

    /**
     * 获取排序类型
     */
    private void getSortType() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getKeyList("pxlx")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>() {
                    @Override
                    public void handlerSuccess(KeyWordOutMo m) {
                        if (m != null) {
                            mSortKeyWordMos = m.items;
                            // Clearing the cached wheel makes the next tap build it from the newly
                            // loaded list.
                            mSortView = null;
                            if (mSortKeyWordMos != null && mSortKeyWordMos.size() > 0) {
                                // The default sort is the entry whose label matches a fixed text;
                                // when there is none, mSortType stays unset.
                                for (KeyWordMo keyword : mSortKeyWordMos) {
                                    if ("智能排序".equals(keyword.keyValue)) {
                                        mSortType = keyword.id;
                                        mBinding.tvSort.setText(keyword.keyValue);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                    }
                }));
    }

    /**
     * 获取入参区域id
     */
    private void getAreaId(String cityName, String areaName) {
        // Resolves a district id from the city and district names, then loads the banner and the
        // first merchant page for it; a null body loads nothing.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getRegionId(cityName, areaName)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<DistrictMo>() {
                    @Override
                    public void handlerSuccess(DistrictMo d) {
                        if (d != null) {
                            mRegionId = d.regionId;
                            getBannerList(mRegionId);
                            getMerchantList();
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(HomeActivity.this, message);
                    }
                }));
    }

    /**
     * 获取入参市id
     */
    private void getCityId(String provinceName, String cityName) {
        // The same endpoint with the province and city names yields the city id, whose districts
        // then fill the wheel without changing mRegionId.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getRegionId(provinceName, cityName)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<DistrictMo>() {
                    @Override
                    public void handlerSuccess(DistrictMo d) {
                        if (d != null) {
                            getDistrict(d.regionId, true);
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(HomeActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    /**
     * 获取商家列表
     */
    private void getMerchantList() {
        // Starts a new generation, so any load-more response still pending is discarded when it
        // arrives.
        mListGen++;
        mIsLoading = true;
        // Load-more is turned back on, since an earlier short page may have turned it off.
        mMerchantRv.enableLoadMore();//需要启用上拉加载
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getMerchantList("", mRegionId, mType, mSortType, lng, lat, 1, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {
                    @Override
                    public void handlerSuccess(MerchantOutMo s) {
                        // The old rows are cleared only on success; after a failure the previous
                        // list stays on screen, and onHandlerFinal redraws it.
                        mMerchantAdapter.clear(false);//清除全部
                        mCurPageNum = 1;
                        if (s != null && s.rows != null && s.rows.size() > 0) {
                            List<MerchantMo> list = s.rows;
                            for (MerchantMo m : list) {
                                m.showCheckMeNum = true;
                                MerchantViewModel vm = new MerchantViewModel(m, new LatLng(lat, lng));
                                mMerchantAdapter.add(vm);
                                // A first page with fewer than 10 rows means there is nothing
                                // more: with 7 rows load-more is turned off and the no-more footer
                                // shows, while exactly 10 rows leave load-more on.
                                if (list.size() < 10) {
                                    mMerchantRv.disableLoadMore();
                                    // The footer change is posted to the view's queue so it runs
                                    // after the current add and layout work.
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

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(HomeActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Runs on success and on failure: it turns pull-to-refresh back on, ends
                        // both refresh indicators, clears the loading flag and redraws the
                        // adapter.
                        mPtrFrameLayout.setEnabled(true);
                        mPtrFrameLayout.refreshComplete();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mMerchantAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * 加载更多商家
     *
     * @param pageNum
     */
    private void loadMoreMerchant(final int pageNum) {
        // The generation at request time is kept for the stale check in handlerSuccess.
        final int gen = mListGen;
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getMerchantList("", mRegionId, mType, mSortType, lng, lat, pageNum, 10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {
                    @Override
                    public void handlerSuccess(MerchantOutMo s) {
                        // Drops the response if a fresh load started meanwhile, or if this page is
                        // not the next one: with mCurPageNum 2, only pageNum 3 is accepted.
                        if (gen != mListGen || mCurPageNum + 1 != pageNum) {
                            return;
                        } else if (s != null) {
                            List<MerchantMo> list = s.rows;
                            if (list != null && list.size() > 0) {
                                if (mCurPageNum + 1 == pageNum) {
                                    mCurPageNum = pageNum;
                                    for (MerchantMo k : list) {
                                        k.showCheckMeNum = true;
                                        MerchantViewModel vm = new MerchantViewModel(k, new LatLng(lat, lng));
                                        mMerchantAdapter.add(vm);
                                    }
                                }
                                // Exactly 10 rows hides the footer so the next scroll can ask for
                                // another page; fewer rows ends paging.
                                if (list.size() < 10) {//返回列表数量小于每页显示条数，则不允许上拉加载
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
                            } else { //没有返回到商家列表数据
                                mMerchantRv.disableLoadMore();
                                mMerchantAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(HomeActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mMerchantAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Ends both the refresh and the load-more state of the merchant list.
     */
    private void onRefreshComplete() {
        mMerchantRv.refreshComplete();
        mMerchantRv.loadMoreComplete();
    }

    /**
     * The list's own refresh is turned off in init; pull-to-refresh goes through the
     * PtrFrameLayout handler instead.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore(int pageNum, int pageSize) {
        // The page number and size passed in are ignored; the next page comes from mCurPageNum,
        // and calls while a request is running do nothing.
        if (!mIsLoading) {
            mMerchantRv.post(new Runnable() {
                @Override
                public void run() {
                    mMerchantAdapter.showLoadMoreView();
                }
            });
            loadMoreMerchant(mCurPageNum + 1);
        }
    }


    /**
     * 获取区域
     *
     * @param regionId
     */
    private void getCityList(final String regionId, final boolean isCity) {
        // With isCity false the result becomes the province column. With isCity true it is cached
        // under the province id and fills the city column, which needs mCityAdapter from
        // showCityPopup to exist already.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getAreaList(regionId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<ChoseCityMo>>() {
                    @Override
                    public void handlerSuccess(List<ChoseCityMo> cityMo) {
                        if (isCity) {
                            mCityMap.put(regionId, cityMo);
                            setRightCity(cityMo);
                        } else {
                            mCityMos = cityMo;
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(HomeActivity.this, message);
                    }
                }));
    }

    /**
     * 显示出市list
     */
    private void showCityPopup() {
        // The binding and the window are created once and reused; the window is 5/8 of the screen
        // height, divided first, so 1920 / 8 * 5 = 1200 pixels.
        if (mCityBinding == null) {
            mCityBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_of_city, null, false);
        }
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mCityBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.getScreenHeight(this) / 8 * 5, true);
        }
        mBinding.shadow.setVisibility(View.VISIBLE);
        mProvinceRv = mCityBinding.provinceRv;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mProvinceRv.setLayoutManager(layoutManager);
        // Both adapters are created again on every open, so filling the province column never adds
        // to the rows of an earlier open.
        mProvinceAdapter = new BaseWrapperRecyclerAdapter<CommonTextViewModel>() {
        };
        mProvinceRv.setAdapter(mProvinceAdapter);
        mProvinceAdapter.setOnClickPresenter(this);
        mProvinceRv.disableRefresh();//禁用partRefresh
        mProvinceRv.disableLoadMore();//禁用上拉加载更多
        mCityRv = mCityBinding.cityRv;
        mCityRv.setLayoutManager(LayoutManagers.linear().create(this));
        mCityAdapter = new BaseWrapperRecyclerAdapter<CommonTextViewModel>() {
        };
        mCityRv.setAdapter(mCityAdapter);
        mCityAdapter.setOnClickPresenter(this);
        mCityRv.disableRefresh();//禁用partRefresh
        mCityRv.disableLoadMore();//禁用上拉加载更多
        //填充省
        for (ChoseCityMo m : mCityMos) {
            CommonTextViewModel model = new CommonTextViewModel();
            model.isLeft = true;
            model.id = m.getRegionId();
            model.text = m.getRegionName();
            mProvinceAdapter.add(model, false);
        }
        mProvinceAdapter.notifyDataSetChanged();
        // While mCurrentProvinceId has no cached cities, the popup starts at the first province,
        // using its cached cities if there are any or fetching them.
        if (!mCityMap.containsKey(mCurrentProvinceId)) {//没有获取过当前点击省的市
            selectProvince = mCityMos.get(0).getRegionName();
            if (mCityMap.containsKey(mCityMos.get(0).getRegionId())) {//已经获取过第一个省对应的市
                mCurrentProvinceId = mCityMos.get(0).getRegionId();
                setRightCity(mCityMap.get(mCityMos.get(0).getRegionId()));
            } else {
                getCityList(mCityMos.get(0).getRegionId(), true);
            }
        } else {
            int position = 0;
            // Finds the row of the current province; if its id is not found, position stays 0 and
            // the first province's name is used.
            for (int i = 0; i < mCityMos.size(); i++) {
                if (mCityMos.get(i).getRegionId().equals(mCurrentProvinceId)) {
                    position = i;
                    break;
                }
            }
            if (position != 0) {
                // Scrolls the left column so the current province is at the top.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
            selectProvince = mCityMos.get(position).getRegionName();
            setRightCity(mCityMap.get(mCurrentProvinceId));
        }
        // Sets a background drawable and outside touch so that tapping outside the popup dismisses
        // it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // Opens below the title bar; the dismiss listener hides the shadow shown earlier.
        mPopupWindow.showAsDropDown(mBinding.titleBg);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBinding.shadow.setVisibility(View.GONE);
            }
        });
    }

    private void setRightCity(List<ChoseCityMo> cityMos) {
        // Clears the column first, so switching provinces replaces the cities instead of adding to
        // them.
        mCityAdapter.clear(false);
        if (cityMos != null && cityMos.size() > 0) {
            for (ChoseCityMo m : cityMos) {
                CommonTextViewModel model = new CommonTextViewModel();
                model.isLeft = false;
                model.id = m.getRegionId();
                model.text = m.getRegionName();
                mCityAdapter.add(model, false);
            }
            mCityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is asked for again each time the screen comes back to the front.
        getUnReadMsgCount();
        if (UserInfo.isLogin()) {
            // The kitchen entry shows only for a signed-in user for whom isWhiteCanteen() is true.
            if (UserInfo.isWhiteCanteen()) {
                mBinding.tvKitchen.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvKitchen.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvKitchen.setVisibility(View.GONE);
        }
    }

    private void getUnReadMsgCount() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getUnReadMsgCount(UserInfo.getUserId())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void handlerSuccess(Integer integer) {
                        if (integer == null) {
                            return;
                        }
                        // Only a positive count posts an UnReadEvent on the default EventBus; a
                        // count of zero or null posts nothing.
                        if (integer > 0) {//消息角标
                            EventBus.getDefault().post(new UnReadEvent(true, integer));
                        }
                    }

                    @Override
                    public void handlerFail(String message) {

                    }
                }));
    }

    /**
     * The three app bar states recorded in state: expanded (offset 0), collapsed (offset at the
     * full scroll range) and anything in between.
     */
    private enum CollapsingToolbarLayoutState {
        EXPENDED, COLLAPSED, INTERNEDIATE
    }

    /**
     * 更多的PopupWindow
     */
    private void showMorePopup() {
        // The binding and the window are created once and sized to their content.
        if (mMoreBinding == null) {
            mMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.popup_of_more, null, false);
        }
        if (mMorePopupWindow == null) {
            mMorePopupWindow = new PopupWindow(mMoreBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Routes the scan and map items to onClick(View), where tv_scan and tv_map dismiss this
        // popup.
        mMoreBinding.tvScan.setOnClickListener(this);
        mMoreBinding.tvMap.setOnClickListener(this);
        mMorePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mMorePopupWindow.setOutsideTouchable(true);
        mMorePopupWindow.setTouchable(true);
        // Anchored below the more icon.
        mMorePopupWindow.showAsDropDown(mBinding.ivMore);
    }
}
