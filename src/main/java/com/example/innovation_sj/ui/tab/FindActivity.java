/*
 * A news screen for one region, with a banner card, three sort tabs, a district picker and an
 * unread-message badge. At start it asks for location permissions and takes one location fix, or
 * falls back to a fixed default region. It then trims the trailing suffix from the region names
 * and runs two lookups in parallel. The district lookup gives the region id that drives the banner
 * and news requests, and the city lookup fills the district list for the picker. News is paged ten
 * rows at a time: loadData restarts at page one and bumps mListVersion, while loadMoreData appends
 * the next page and drops replies that belong to an older list. Pull-to-refresh works only while
 * the app bar is fully expanded, and screens opened with request code 100 reload the news when
 * they return.
 */
package com.example.innovation_sj.ui.tab;

import adapter.OnClickPresenter;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcFindBinding;
import com.example.innovation_sj.model.ActivityMo;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.model.DistrictMo;
import com.example.innovation_sj.model.NewsMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.UnReadEvent;
import com.example.innovation_sj.util.CenterSnapHelper;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.DialogUtils;
import com.example.innovation_sj.util.GalleryLayoutManager;
import com.example.innovation_sj.util.LocationHelper;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.view.wheel.BaseWheelAdapter;
import com.example.innovation_sj.view.wheel.MyChoseView;
import com.example.innovation_sj.view.wheel.OnChangeListener;
import com.example.innovation_sj.view.wheel.OnDismissListener;
import com.example.innovation_sj.vm.NewsViewModel;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class FindActivity extends BaseYQActivity implements View.OnClickListener, RefreshRecyclerViewListener, OnClickPresenter<NewsViewModel> {
    private AcFindBinding mBinding;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<NewsViewModel> mAdapter;
    private LinearLayoutManager mOrgManager;

    /**
     * Page number of the last page added to the list. loadData resets it to 1, and loadMoreData
     * advances it only after the reply for the next page is accepted.
     */
    private int mCurPageNum = 1;
    private PtrFrameLayout mPtrFrameLayout;
    /**
     * True while a first-page or next-page request is in flight. onLoadMore checks it so that
     * scrolling cannot start a second page request on top of a running one.
     */
    private boolean mIsLoading = false;
    /**
     * Advanced by each loadData call so that load-more replies belonging to an earlier list are
     * ignored.
     */
    private int mListVersion = 0;

    /**
     * Coordinates and names come from the location fix or the fixed fallback. getLocationData
     * later trims the last suffix character from the three names in place.
     */
    private double lat;
    private double lng;
    private String province;
    private String city;
    private String district;
    /**
     * Region id sent with every banner and news request. It is set by getAreaId or by a district
     * choice in the picker, and stays null until one of them succeeds.
     */
    private String mRegionId;
    private ImageView mIvNoList;
    /**
     * Districts offered by the picker, holding only entries with a non-empty region id. The picker
     * opens only after getDistrict has filled this list.
     */
    private List<ChoseCityMo> mDistrictMos = new ArrayList<>();

    private MyChoseView mAreaView;
    /**
     * Sort mode shared with the layout through data binding and sent as the first argument of
     * getNewsList: 1 for the newest tab, 2 for praise and 3 for comment.
     */
    private ObservableInt mIndex = new ObservableInt(1);
    private List<ActivityMo> bannerMos;
    private RecyclerView mBannerRv;
    private ActivityAdapter mBannerAdapter;
    private CenterSnapHelper centerSnapHelper;
    private GalleryLayoutManager manager;
    private int mScreenHeight;
    private int mScreenWidth;
    /**
     * Top margin in pixels for the empty-state image, so that it sits centred in the space below
     * the header. Its value depends on whether the banner card is shown.
     */
    private int mMarginTop;

    @Override
    public void init(Bundle savedInstanceState) {
        mScreenWidth = CommonUtils.getScreenWidth(this);
        mScreenHeight = CommonUtils.getScreenHeight(this);
        // Subtracts 147dp and a header 160/375 of the screen width tall, then centres a 168dp
        // image in what is left. For example, take a 1080 by 1920 screen where dpToPx gives 441
        // for 147 and 504 for 168. The header is 460.8, so heightLive is (int) 1018.2 = 1018, and
        // mMarginTop is 509 - 252 = 257.
        int heightLive = (int) (mScreenHeight - CommonUtils.dpToPx(147) - mScreenWidth * 160.0F / 375.0F);
        mMarginTop = heightLive / 2 - CommonUtils.dpToPx(168) / 2;

        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_find);
        // Binds mIndex so that the layout can read the current sort mode and follow later changes
        // from the tabs.
        mBinding.setIndex(mIndex);
        mBinding.tvNews.setOnClickListener(this);
        mBinding.tvNewInfo.setOnClickListener(this);
        mBinding.ivBack.setOnClickListener(this);
        mIvNoList = mBinding.ivNoData;

        mBannerRv = mBinding.bannerNews;
        centerSnapHelper = new CenterSnapHelper();
        manager = new GalleryLayoutManager(this, LinearLayoutManager.HORIZONTAL);
        mBannerRv.setLayoutManager(manager);
        centerSnapHelper.attachToRecyclerView(mBannerRv);

        // getBannerList clears and refills this same list, then notifies mBannerAdapter, so the
        // list is changed in place rather than replaced.
        bannerMos = new ArrayList<>();
        mBannerAdapter = new ActivityAdapter(this, bannerMos);
        mBannerAdapter.setListener(new ActivityAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ActivityMo item) {
                // A banner card opens the list screen with the current region and the card id.
                // Request code 100 makes onActivityResult reload the news on return.
                Intent intent = new Intent(FindActivity.this, CompanyNewsListAct.class);
                intent.putExtra("title", item.title);
                intent.putExtra("area", mRegionId);
                intent.putExtra("id", item.id);
                intent.putExtra("isShow", true);
                startActivityForResult(intent, 100);
            }

            @Override
            public void onTipsClick(String tips) {
                showTipsDialog(tips);
            }
        });
        mBannerRv.setAdapter(mBannerAdapter);

        mRecyclerView = mBinding.recyclerView;
        // The wrapper view's own refresh is turned off. Pulling to refresh goes through
        // mPtrFrameLayout instead.
        mRecyclerView.disableRefresh();
        mOrgManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mOrgManager);
        mRecyclerView.setEmptyView(getDefaultEmptyView());
        mRecyclerView.setRecyclerViewListener(this);
        mAdapter = new BaseWrapperRecyclerAdapter<NewsViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mAdapter.setOnClickPresenter(this);
        // The loading indicator stays up until either the location fix or the permission-denied
        // fallback calls showLoading(false).
        showLoading(true);
        location();

        mPtrFrameLayout = mBinding.ptrFrame;
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull counts only if the content can be pulled down, and that is checked
                // against the app bar rather than against the news list.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mBinding.appBarLayout, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull reloads both the banner and the first news page for the current region
                // id.
                removeDisposable();
                getBannerList(mRegionId);
                loadData();
            }
        });
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means the app bar is fully expanded. Only in that state is
                // pull-to-refresh enabled, so a pull cannot start while the bar is partly or fully
                // collapsed.
                if (verticalOffset == 0) {
                    mPtrFrameLayout.setEnabled(true);
                    if (state != CollapsingToolbarLayoutState.EXPENDED) {
                        state = CollapsingToolbarLayoutState.EXPENDED;
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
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

        mBinding.tvComment.setOnClickListener(this);
        mBinding.tvPraise.setOnClickListener(this);
        mBinding.tvNewest.setOnClickListener(this);
        mBinding.tvLocation.setOnClickListener(this);
    }

    /**
     * Shows a banner tip text in a light MaterialDialog with a custom view, and the cancel icon in
     * that view dismisses it.
     */
    private void showTipsDialog(String tips) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_tips_dialog, null);
        TextView tips_content = inflate.findViewById(R.id.tv_content);
        tips_content.setText(tips);
        ImageView tips_cancel = inflate.findViewById(R.id.iv_cancel);
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .customView(inflate, false)
                .show();
        // An empty BitmapDrawable draws nothing, so only the custom view's own background is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        tips_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Asks for the two location permissions and the phone-state permission. Granted, it takes one
     * location fix. Denied, it uses the default region once the app-details dialog button is
     * clicked. Both paths end in getLocationData.
     */
    private void location() {
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                //定位
                final LocationHelper helper = new LocationHelper(FindActivity.this);
                helper.startLocation(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation location) {
                        // Only the first fix is used, so updates stop as soon as it arrives.
                        helper.stopLocation();
                        FindActivity.this.lat = location.getLatitude();
                        FindActivity.this.lng = location.getLongitude();
                        FindActivity.this.province = location.getProvince();
                        FindActivity.this.city = location.getCity();
                        FindActivity.this.district = location.getDistrict();
                        showLoading(false);
                        // A latitude or longitude of zero is treated as a failed fix. It is
                        // replaced by the same default region the denial path uses, and the names
                        // from the fix are overwritten as well.
                        if (lat == 0 || lng == 0) {
                            lat = 30.239743139;
                            lng = 119.7313212674;
                            province = "浙江省";
                            city = "杭州市";
                            district = "临安区";
                        }
                        getLocationData();
                    }
                });
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                // The defaults are applied only when the dialog button is clicked, so the loading
                // indicator stays up until then.
                DialogUtils.openAppDetails(FindActivity.this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //定位失败时，显示默认地区
                        province = "浙江省";
                        city = "杭州市";
                        district = "临安区";
                        lat = 30.239743139;
                        lng = 119.7313212674;
                        showLoading(false);
                        getLocationData();
                    }
                });
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Shows the district name as received, then trims one trailing province, city or district
     * suffix character from each name before they are used as lookup keys.
     */
    private void getLocationData() {
        mBinding.tvLocation.setText(district);
        //去掉省或者市
        if (!TextUtils.isEmpty(province) && province.endsWith("省")) {
            province = province.substring(0, province.length() - 1);
        }

        if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        }

        if (!TextUtils.isEmpty(district) && district.endsWith("区")) {
            district = district.substring(0, district.length() - 1);
        }

        // The two lookups run in parallel. getAreaId drives the banner and the news, while
        // getCityId only feeds the district picker, so a failure there leaves the news list
        // working.
        getAreaId(city, district);//根据区县id 查询
        getCityId(province, city, false);//根据城市id  查询城市下的区县列表
    }

    /**
     * 通过城市、区县获取地区id
     */
    private void getAreaId(String city, String district) {
        // A non-null reply sets mRegionId and starts both the banner request and the first news
        // page. A null reply starts nothing. A failure shows the empty-state image in place of the
        // list.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getRegionId(city, district)
                .compose(RxSchedulers.<DistrictMo>io_main(this))
                .subscribeWith(new BaseSubscriber<DistrictMo>() {
                    @Override
                    public void handlerSuccess(DistrictMo response) {
                        if (response != null) {
                            mRegionId = response.regionId;
                            getBannerList(mRegionId);
                            loadData();
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        dismissLoading();
                        if (!TextUtils.isEmpty(message))
                            Toasts.show(FindActivity.this, message);
                        showNoList();
                    }
                }));
    }

    /**
     * 通过省、城市获取城市id
     */
    private void getCityId(String province, String city, boolean showDialog) {
        // showDialog is true only for the retry from the picker's error dialog, which shows
        // loading first. The startup call passes false because the location step has already
        // hidden it. A failure here is silent, and the picker list stays as it was.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getRegionId(province, city)
                .compose(RxSchedulers.<DistrictMo>io_main(this))
                .subscribeWith(new BaseSubscriber<DistrictMo>() {
                    @Override
                    public void handlerSuccess(DistrictMo response) {
                        if (response != null) {
                            getDistrict(response.regionId);
                        }
                    }

                    @Override
                    public void handlerFail(String message) {

                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        if (showDialog)
                            dismissLoading();
                    }
                }));
    }

    //城市内的区县
    private void getDistrict(String city) {
        // Replaces mDistrictMos only on a non-empty reply, so an empty or failed reply keeps the
        // previous list. The loading indicator is dismissed either way.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getAreaList(city)
                .compose(RxSchedulers.<List<ChoseCityMo>>io_main(this))
                .subscribeWith(new BaseSubscriber<List<ChoseCityMo>>() {
                    @Override
                    public void handlerSuccess(List<ChoseCityMo> response) {
                        if (response != null && response.size() > 0) {
                            // A new list is built instead of clearing the old one. The picker's
                            // item text reads this field, and bindData receives it each time the
                            // picker opens, so the next opening shows the new entries.
                            mDistrictMos = new ArrayList<>();
                            for (ChoseCityMo mo : response) {
                                if (!TextUtils.isEmpty(mo.getRegionId())) {
                                    mDistrictMos.add(mo);
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(FindActivity.this, message);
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
        // Each tab sets mIndex before calling loadData, because loadData reads mIndex.get() when
        // it builds its request.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_news:
                Nav.act(this, NewsActivity.class);
                break;
            case R.id.tv_newInfo:
                // Opening the message screen hides the unread badge at once. onResume asks the
                // server again on return and shows the badge if the count is still above zero.
                Nav.act(this, MyNewsActivity.class);
                mBinding.tvNewInfo.setVisibility(View.GONE);
                mBinding.viewNew.setVisibility(View.GONE);
                break;
            case R.id.tv_newest:
                showLoading(true);
                mIndex.set(1);
                loadData();
                break;
            case R.id.tv_comment:
                showLoading(true);
                mIndex.set(3);
                loadData();
                break;
            case R.id.tv_praise:
                showLoading(true);
                mIndex.set(2);
                loadData();
                break;
            case R.id.tv_location:
                hideSoftInput();
                // The picker opens only once a district list has arrived. Otherwise an error
                // dialog offers to fetch the list again.
                if (mDistrictMos != null && mDistrictMos.size() > 0) {
                    // The picker is built once and reused, and bindData gives it the current list
                    // each time it opens.
                    if (mAreaView == null) {
                        mAreaView = new MyChoseView<>(this, new BaseWheelAdapter(this, mDistrictMos) {
                            @Override
                            protected CharSequence getItemText(int i) {
                                return mDistrictMos.get(i).getRegionName();
                            }
                        }, new OnChangeListener() {
                            @Override
                            public void onChange(Object data) {
                                ChoseCityMo mo = (ChoseCityMo) data;
                                // Choosing a district switches the region for all later banner and
                                // news requests and reloads both right away.
                                mRegionId = mo.getRegionId();
                                mBinding.tvLocation.setText(mo.getRegionName());
                                showLoading(true);
                                //根据地区Id
                                getBannerList(mRegionId);
                                loadData();
                            }
                        }, new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                //隐藏背景遮罩
                                mBinding.shadow.setVisibility(View.GONE);
                            }
                        });
                    }
                    mAreaView.bindData(mDistrictMos);
                    // The shadow overlay appears with the picker and is hidden again by the
                    // picker's dismiss listener.
                    mBinding.shadow.setVisibility(View.VISIBLE);
                    mAreaView.show(v);
                } else {
                    YQDialogUtil.showDialog(FindActivity.this, "提示", "区域列表获取失败", "再试试", "取消", new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            //重新加载展示
                            showLoading(true);
                            // The retry repeats the suffix trimming and puts in a default name
                            // when a name is empty, so getCityId is not called with an empty
                            // province or city from that cause.
                            if (!TextUtils.isEmpty(province)) {
                                if (province.endsWith("省")) {
                                    province = province.substring(0, province.length() - 1);
                                }
                            } else {
                                province = "浙江";
                            }

                            if (!TextUtils.isEmpty(city)) {
                                if (city.endsWith("市")) {
                                    city = city.substring(0, city.length() - 1);
                                }
                            } else {
                                city = "杭州";
                            }
                            getCityId(province, city, true);
                        }
                    });
                }
                break;
        }
    }

    private enum CollapsingToolbarLayoutState {EXPENDED, COLLAPSED, INTERNEDIATE}

    private CollapsingToolbarLayoutState state;

    @Override
    public int getTitleResId() {
        return 0;
    }

    /**
     * 获取广告列表
     *
     * @param regionId 根据区县id
     */
    private void getBannerList(String regionId) {
        // The old banner is cleared before the request, so it is not shown for the new region
        // while the reply is pending.
        bannerMos.clear();
        mBannerAdapter.notifyDataSetChanged();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getActivityByArea(regionId)
                .compose(RxSchedulers.<ActivityMo>io_main(this))
                .subscribeWith(new BaseSubscriber<ActivityMo>() {
                    @Override
                    public void handlerSuccess(ActivityMo response) {
                        // A non-null reply shows one card in place of the static top image, and
                        // the header becomes 272/375 of the width. In the 1080 by 1920 example
                        // from init, the header is 783.36, heightLive is (int) 695.64 = 695, and
                        // mMarginTop becomes 347 - 252 = 95.
                        if (response != null) {
                            mBinding.ivTop.setVisibility(View.GONE);
                            mBinding.bannerNews.setVisibility(View.VISIBLE);
                            bannerMos.add(response);
                            mBannerAdapter.notifyDataSetChanged();
                            int heightLive = (int) (mScreenHeight - CommonUtils.dpToPx(147) - mScreenWidth * 272.0F / 375.0F);
                            mMarginTop = heightLive / 2 - CommonUtils.dpToPx(168) / 2;
                        } else {
                            // A null reply or a failure falls back to the static image and the
                            // 160/375 header used at startup. Only showNoList reads mMarginTop, so
                            // an empty-state image already on screen keeps its old margin until
                            // the next call.
                            mBinding.bannerNews.setVisibility(View.GONE);
                            mBinding.ivTop.setVisibility(View.VISIBLE);
                            int heightLive = (int) (mScreenHeight - CommonUtils.dpToPx(147) - mScreenWidth * 160.0F / 375.0F);
                            mMarginTop = heightLive / 2 - CommonUtils.dpToPx(168) / 2;
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        mBinding.bannerNews.setVisibility(View.GONE);
                        mBinding.ivTop.setVisibility(View.VISIBLE);
                        int heightLive = (int) (mScreenHeight - CommonUtils.dpToPx(147) - mScreenWidth * 160.0F / 375.0F);
                        mMarginTop = heightLive / 2 - CommonUtils.dpToPx(168) / 2;
                    }
                }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread count is fetched each time the screen comes to the front, including on return
        // from the message screen.
        getUnReadMsgCount();
    }

    private void getUnReadMsgCount() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getUnReadMsgCount(UserInfo.getUserId())
                .compose(RxSchedulers.<Integer>io_main(this))
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void handlerSuccess(Integer count) {
                        // A null count leaves the badge and the event bus untouched.
                        if (count == null)
                            return;
                        if (count > 0) {
                            // The count is also posted on EventBus as an UnReadEvent, so other
                            // subscribers can update their own badge.
                            EventBus.getDefault().post(new UnReadEvent(true, count));
                            mBinding.setNewsCount(count);
                            mBinding.viewNew.setVisibility(View.VISIBLE);
                            mBinding.tvNewInfo.setVisibility(View.VISIBLE);
                        } else {
                            EventBus.getDefault().post(new UnReadEvent(false, 0));
                            mBinding.viewNew.setVisibility(View.GONE);
                            mBinding.tvNewInfo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                    }
                }));
    }

    @Override
    public void onRefresh() {
        // Reached through RefreshRecyclerViewListener, and it reloads the list from page one.
        loadData();
    }

    @Override
    public void onLoadMore(int lastVisibleItem, int visibleItemCount) {
        // The footer is shown in a posted runnable, so it runs on a later turn of the main
        // thread's message queue rather than inside the scroll callback.
        if (!mIsLoading) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            // The requested page is one past the last page added. mCurPageNum advances only when
            // that page's reply is accepted.
            loadMoreData(mCurPageNum + 1);
        }
    }

    @Override
    public void onClick(View view, NewsViewModel model) {
        // A news item opens the list screen for its organization. Request code 100 makes the news
        // reload on return.
        Intent intent = new Intent(this, CompanyNewsListAct.class);
        intent.putExtra("typeId", model.model.organizationId);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return to request code 100 reloads the list, whatever resultCode is and whether or
        // not data is null.
        if (requestCode == 100) {
            //返回后刷新列表
            loadData();
        }
    }

    private void loadData() {
        // Empties the list, goes back to page 1 and advances mListVersion so that any next-page
        // reply still in flight is dropped. For example, page 2 may be requested under version 3
        // while page 1 is shown. A tab click then makes the version 4, and the page 2 reply is
        // ignored.
        mAdapter.clear(true);
        mCurPageNum = 1;
        mIsLoading = true;
        mListVersion++;
        // Load-more is turned back on because an earlier short page may have turned it off.
        mRecyclerView.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getNewsList(mIndex.get(), mRegionId, mCurPageNum, 10)
                .compose(RxSchedulers.<NewsMo>io_main(this))
                .subscribeWith(new BaseSubscriber<NewsMo>() {

                    @Override
                    public void handlerSuccess(NewsMo response) {
                        if (response != null) {
                            List<NewsMo.NewsInMo> list = response.rows;
                            if (list != null && list.size() > 0) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mBinding.rootLayout.setEnabled(true);
                                mIvNoList.setVisibility(View.GONE);
                                //新闻数据
                                for (NewsMo.NewsInMo mo : list) {
                                    NewsViewModel viewModel = new NewsViewModel(mo);
                                    mAdapter.add(viewModel, false);
                                }
                                // A first page shorter than 10 means nothing more exists, so
                                // load-more is turned off. For example, 7 rows turns it off.
                                // Exactly 10 keeps it on even if no page 2 exists, and that case
                                // ends when the next-page reply comes back empty.
                                if (list.size() < 10) {
                                    mRecyclerView.disableLoadMore();
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.hideFooterView();
                                        }
                                    });
                                }
                                // Returns to the top, since the list contents were just replaced.
                                mOrgManager.scrollToPosition(0);
                            } else {
                                // A missing or empty row list shows the empty-state image instead
                                // of the list.
                                showNoList();
                            }
                        } else {
                            showNoList();
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        if (!TextUtils.isEmpty(message))
                            Toasts.show(FindActivity.this, message);
                        showNoList();
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Runs after success and after failure. It hides loading, ends both
                        // pull-to-refresh and the wrapper's indicators, and clears mIsLoading so
                        // that paging can resume.
                        dismissLoading();
                        super.onHandlerFinal();
                        // Pull-to-refresh is enabled here whatever the current app bar offset is.
                        mPtrFrameLayout.setEnabled(true);
                        mPtrFrameLayout.refreshComplete();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void showNoList() {
        // Hides the list and places the empty-state image using the mMarginTop for the current
        // header. The image's parent must be a RelativeLayout, or the cast throws. rootLayout
        // stays disabled until loadData receives rows again.
        mRecyclerView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mIvNoList.getLayoutParams();
        layoutParams.setMargins(0, mMarginTop, 0, 0);
        mIvNoList.setLayoutParams(layoutParams);
        mIvNoList.setVisibility(View.VISIBLE);
        mBinding.rootLayout.setEnabled(false);
    }

    private void loadMoreData(final int pageNum) {
        mIsLoading = true;
        // Captures the list version in force when this page was requested, so the callbacks can
        // tell whether loadData has started a new list since.
        final int version = mListVersion;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getNewsList(mIndex.get(), mRegionId, pageNum, 10)
                .compose(RxSchedulers.<NewsMo>io_main(this))
                .subscribeWith(new BaseSubscriber<NewsMo>() {

                    @Override
                    public void handlerSuccess(NewsMo response) {
                        //如果不是同一页  不处理
                        if (version != mListVersion || mCurPageNum + 1 != pageNum)
                            return;
                        if (response != null) {
                            List<NewsMo.NewsInMo> list = response.rows;
                            if (list != null && list.size() > 0) {
                                if ((mCurPageNum + 1) == pageNum) {
                                    mCurPageNum = pageNum;
                                    for (NewsMo.NewsInMo memberMo : list) {
                                        NewsViewModel viewModel = new NewsViewModel(memberMo);
                                        mAdapter.add(viewModel, false);
                                    }
                                    // A short page ends paging with the no-more-data footer. A
                                    // full page of 10 only hides the footer, so the next scroll
                                    // can ask for another page.
                                    if (list.size() < 10) {
                                        mRecyclerView.disableLoadMore();
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.showNoMoreDataView();
                                            }
                                        });
                                    } else {
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.hideFooterView();
                                            }
                                        });
                                    }
                                }
                            } else {
                                // An empty page also ends paging. Here the footer changes at once
                                // instead of through a posted runnable.
                                mRecyclerView.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        // A failure leaves mCurPageNum unchanged, so the next scroll asks for the
                        // same page again.
                        if (!TextUtils.isEmpty(message)) {
                            Toasts.show(FindActivity.this, message);
                        }
                    }

                    @Override
                    public void onHandlerFinal() {
                        // A stale reply must not touch the UI or clear mIsLoading, because those
                        // now belong to the request started by loadData. Only the base cleanup
                        // runs.
                        if (version != mListVersion) {
                            super.onHandlerFinal();
                            return;
                        }
                        dismissLoading();
                        super.onHandlerFinal();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    private void onRefreshComplete() {
        // Ends both the refresh indicator and the load-more indicator of the wrapper view, for
        // first-page loads and next-page loads alike.
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }
}
