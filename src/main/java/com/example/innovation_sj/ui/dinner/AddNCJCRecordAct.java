/*
 * Builds and sends one rural group-dinner record. The form is filled in through onClick, which
 * opens pickers and child screens. Their answers come back through onActivityResult, the wheel
 * listeners and onSure. Choosing a street or a supervising unit starts getCommunityList or
 * getCenterList, which load the list that the next picker needs. On submit, checkSubmit validates
 * the form and starts a background thread that uploads each photo and then the signature. Each
 * successful upload posts message 0 to mHandler, which counts it on the main thread and calls
 * submit once the count matches the photo grid. The grid keeps photo items in mPath order,
 * followed by an add button while fewer than six photos are shown.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.common.ConstantsKey;
import com.example.innovation_sj.databinding.AcAddNcjcRecordBinding;
import com.example.innovation_sj.model.AscriptionBean;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.model.CookMo;
import com.example.innovation_sj.model.CookOutMo;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.model.KeyWordOutMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.ui.user.SelectAddressAct;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.PhotoDialogs;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.view.wheel.BaseWheelAdapter;
import com.example.innovation_sj.view.wheel.ChooseAscriptionWheel;
import com.example.innovation_sj.view.wheel.MyChoseView;
import com.example.innovation_sj.view.wheel.NewChooseAddressWheel;
import com.example.innovation_sj.view.wheel.NewOnAddressChangeListener;
import com.example.innovation_sj.view.wheel.NewOnAscriptionChangeListener;
import com.example.innovation_sj.view.wheel.OnChangeListener;
import com.example.innovation_sj.view.wheel.OnDismissListener;
import com.example.innovation_sj.vm.AddNCJCPicViewModel;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增农村集村聚餐备案
 */
public class AddNCJCRecordAct extends BaseYQActivity implements View.OnClickListener, SelectDateDialog.OnSureClickListener
        , NewOnAddressChangeListener, NewOnAscriptionChangeListener, OnClickPresenter<ItemModel>, PhotoDialogs.PhotoCallback {
    /**
     * onSure reads this flag to decide whether the picked date goes to the start field or the end
     * field.
     */
    private boolean mIsStartDate = true;//点击的开始时间框
    private NewChooseAddressWheel chooseAddressWheel = null;//省市区街道弹窗
    private ChooseAscriptionWheel ascriptionWheel = null;//中心区域弹窗

    /**
     * These flags are bound into the layout in init and flipped by the three meal taps; submit
     * turns each set flag into a meal code.
     */
    private ObservableBoolean breakfastChecked, lunchChecked, supperChecked;//是否选中早餐,午餐,晚餐

    private AcAddNcjcRecordBinding mBinding;
    /**
     * The adapter holds the PicWithDeleteViewModel photos, followed by one AddNCJCPicViewModel
     * button while there is room. Its item count drives both setRvHeight and the upload-completion
     * threshold in mHandler.
     */
    private BaseWrapperRecyclerAdapter<? super BaseViewModel> mAdapter;
    private WrapperRecyclerView mRecyclerView;

    /**
     * These lists hold the last region chain returned by SelectAddressAct for each picker. They
     * are handed back to that screen as its starting selection.
     */
    private List<ChoseCityMo> ascriptionBeans = new ArrayList<>(), cityMoList = new ArrayList<>();
    private List<PartyFamilyMo> familyList;

    /**
     * These ids and names are filled from the region selections and passed unchanged to addRecord.
     * regionId holds the deepest supervising-unit level picked, and tv_center checks it before
     * opening the center picker.
     */
    private String province, provinceName, city, cityName, district, areaName, street, streetName, familyId, regionId;

    /**
     * This list is replaced by a successful getCommunityList response and cleared whenever the
     * street changes. It stays null until the first response arrives.
     */
    private List<ChoseCityMo> communityList; //社区(村)列表
    private String communityId; //社区(村)id

    private MyChoseView mTypeView, mCommunityView, mFamilyView, mCookFromView;
    /**
     * Both lists are loaded once from onPostCreate. Until those requests succeed they stay null,
     * so the matching picker only shows the no-data toast.
     */
    private List<KeyWordMo> mKeyWordMos, mCookFromList;
    private String typeId, cookFromId;//聚餐类型id,厨师来源id


    /**
     * Holds the local paths of the chosen photos, in the same order as the photo items in the
     * grid. The adapter is rebuilt from it, onUploadImages uploads from it, and the photo preview
     * gets its list from it.
     */
    private List<String> mPath = new ArrayList<>();

    /**
     * mCookSign and mHeldSign are read from the starting intent and sent unchanged with the
     * record. mSign is filled by uploadSign from the server response.
     */
    private String mCookSign, mHeldSign, mSign;//厨师签名,举办人签名,上传后的签名地址
    /**
     * Set only from the signature screen's result. checkSubmit refuses to upload while it is
     * false.
     */
    private boolean mHasSign = false;
    /**
     * Holds the server paths of the uploaded photos, joined with commas. checkSubmit replaces it
     * before each upload run, so a retry does not keep paths from an earlier attempt.
     */
    private StringBuffer pics = new StringBuffer();
    private CookOutMo mCookMos;//工作人员

    /**
     * Counts the uploads that returned a response, whether or not the response carried a path.
     * checkSubmit resets it to 0 before starting the upload thread.
     */
    private int index = 0; //已上传完成的数量(图片和签名)
    /**
     * The handler is created while the activity is built on the main thread. Messages posted from
     * the upload thread are therefore counted on the main thread, and submit runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    index ++;
                    // While fewer than six items are shown, the last item is the add button. The
                    // item count then equals photos plus one, which is also the number of uploads
                    // (photos plus signature). Example: 2 photos plus the button gives 3 items; 2
                    // photo uploads and 1 signature upload bring index to 3, and submit runs.
                    if (mAdapter.getItemCount() < 6) {
                        if (index >= mAdapter.getItemCount()) {//有按钮的时候图片数量要小于总数量
                            submit();
                        }
                    } else {
                        // Six items with the add button last means 5 photos, so 5 photo uploads
                        // plus the signature give the 6 needed.
                        if (mAdapter.getItem(mAdapter.getItemCount() - 1) != null && mAdapter.getItem(mAdapter.getItemCount() - 1) instanceof AddNCJCPicViewModel) {
                            if (index >= mAdapter.getItemCount()) {//有按钮的时候图片数量要小于总数量
                                submit();
                            }
                        } else {
                            // Six items with no add button means 6 photos, so the signature is the
                            // seventh upload. A failed upload sends no message, so index stays
                            // below any of these thresholds and submit is never reached.
                            if (index >= mAdapter.getItemCount() + 1) {
                                submit();
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        // The two signature values are taken from the starting intent before anything else and are
        // only passed through to addRecord.
        mCookSign = getExtraValue(String.class, "cookSign");
        mHeldSign = getExtraValue(String.class, "heldSign");

        // The observable flags are bound right after the layout is inflated, so the meal views
        // show their unchecked state from the start.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_ncjc_record);
        breakfastChecked = new ObservableBoolean(false);
        mBinding.setBreakfastChecked(breakfastChecked);
        lunchChecked = new ObservableBoolean(false);
        mBinding.setLunchChecked(lunchChecked);
        supperChecked = new ObservableBoolean(false);
        mBinding.setSupperChecked(supperChecked);

        mBinding.cooksLayout.setOnClickListener(this);
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
        // Both date fields start at today's date in yyyy-MM-dd form. The date dialog and onSure
        // work on these same strings.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        mBinding.tvStartDate.setText(sdf.format(new Date()));
        mBinding.tvEndDate.setText(sdf.format(new Date()));
        mBinding.tvStreet.setOnClickListener(this);
        mBinding.tvRegulatory.setOnClickListener(this);
        mBinding.tvCommunity.setOnClickListener(this);
        mBinding.tvCenter.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvBreakfast.setOnClickListener(this);
        mBinding.tvLunch.setOnClickListener(this);
        mBinding.tvSupper.setOnClickListener(this);
        mBinding.tvCookFrom.setOnClickListener(this);
        mBinding.heldSignLayout.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);

        mRecyclerView = mBinding.picRv;
        // The grid has three columns, and setRvHeight uses the same count of three when it works
        // out the rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseWrapperRecyclerAdapter<BaseViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        // The list is only a fixed grid, so pull-to-refresh and load-more are turned off.
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
        // The grid starts with only the add button. An item count of 1 therefore means there are
        // no photos, and checkSubmit relies on that.
        mAdapter.add(new AddNCJCPicViewModel());
        setRvHeight();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getMealType();//获取聚餐类型
        getCookFrom();//获取厨师来源
    }

    /**
     * 设置高度
     */
    private void setRvHeight() {
        // Sizes the grid to hold every row at 100dp each, rounding the row count up.
        int num = mAdapter.getItemCount();
        int column;
        if (num % 3 == 0) {
            column = num / 3;
        } else {
            column = num / 3 + 1;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.picRv.getLayoutParams();
        layoutParams.width = -1;
        // Example: 4 items give 4 / 3 + 1 = 2 rows, so the height is 200dp converted to pixels. 6
        // items give exactly 2 rows.
        layoutParams.height = CommonUtils.dpToPx(100) * column;
        mBinding.picRv.setLayoutParams(layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The request code must match the forResult(PictureConfig.CHOOSE_REQUEST) calls in addPic.
            case PictureConfig.CHOOSE_REQUEST://照片选择返回
                if (resultCode == RESULT_OK && data != null) {
                    // The result list comes back from PictureSelector and is read only when the
                    // request succeeded and an intent is present.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        for (LocalMedia media : selectList) {
                            // Only compressed results are kept, using their compressed path.
                            // addPic always asks for compression, so each chosen image is expected
                            // to have one.
                            if (media.isCompressed()) {
                                mPath.add(media.getCompressPath());
                            }
                        }
                    }

                    // The whole grid is rebuilt from mPath, which also keeps photos from earlier
                    // selections. The add button is appended only while there is room for more
                    // photos.
                    if (mPath.size() > 0) {
                        mAdapter.clear();
                        for (String s : mPath) {
                            PicWithDeleteViewModel model = new PicWithDeleteViewModel(s, false, true, true);
                            mAdapter.add(model, false);
                        }
                        // Example: 4 paths give 4 items, so 6 - 4 > 0 and the button is added, for
                        // 5 items. With 6 paths no button is added.
                        if (6 - mAdapter.getItemCount() > 0) {
                            mAdapter.add(new AddNCJCPicViewModel(), false);
                        }
                        setRvHeight();
                    }
                    // The items were added with notification suppressed, so one full refresh here
                    // redraws the grid.
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case 77://签名返回
                if (resultCode == RESULT_OK && data != null) {
                    // The signature screen reports whether a signature exists. The image is then
                    // read back from the fixed signature file path.
                    mHasSign = data.getBooleanExtra("hasSign", false);
                    if (mHasSign) {
                        Bitmap bitmap = BitmapFactory.decodeFile(ConstantsKey.COOK_SIGN_PATH);
                        if (bitmap != null) {
                            mBinding.ivCookSign.setImageBitmap(bitmap);
                        } else {
                            // If the file cannot be decoded, the view shows the plain background
                            // color instead of a stale image.
                            mBinding.ivCookSign.setImageDrawable(getResources().getDrawable(R.color.bg_main_color1));
                        }
                    } else {
                        mBinding.ivCookSign.setImageDrawable(getResources().getDrawable(R.color.bg_main_color1));
                    }
                }
                break;
            case 67://工作人员
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // A returned intent replaces the whole cook list, and its size is shown as
                        // the headcount.
                        mCookMos = (CookOutMo) data.getSerializableExtra("cooks");
                        List<CookMo> cookMos = mCookMos.cookMos;
                        mBinding.tvCooks.setText(cookMos.size() + "人");
                    } else {
                        mBinding.tvCooks.setText("0人");
                        if (mCookMos != null && mCookMos.cookMos != null && mCookMos.cookMos.size() > 0) {
                            mCookMos.cookMos.clear();
                        }
                    }
                }
                break;
            case 100://监管单位,所属街道
                if (resultCode == RESULT_OK && data != null) {
                    // The selector echoes back the typeId it was opened with. The default is 1,
                    // the street branch.
                    int typeId = data.getIntExtra("typeId", 1);
                    switch (typeId) {
                        case 1://所属街道
                            cityMoList = data.getParcelableArrayListExtra("regionList");
                            // An empty chain returns at once and leaves the earlier street and
                            // community untouched.
                            if (cityMoList.size() == 0) return;
                            StringBuilder sb = new StringBuilder();
                            // The old community list belongs to the previous street, so it is
                            // emptied before the new street is applied.
                            if (communityList != null && communityList.size() > 0) {
                                communityList.clear();
                            }
                            for (int i = 0; i < cityMoList.size(); i++) {
                                ChoseCityMo mo = cityMoList.get(i);
                                sb.append(mo.getRegionName());
                                // The chain's position fixes the level: index 0 is the province, 1
                                // the city, 2 the district and 3 the street. Names are joined with
                                // no separator for the label, for example four names become one
                                // string.
                                if (i == 0) {//省
                                    province = mo.getRegionId();
                                    provinceName = mo.getRegionName();
                                } else if (i == 1) {//市
                                    city = mo.getRegionId();
                                    cityName = mo.getRegionName();
                                } else if (i == 2) {//区
                                    district = mo.getRegionId();
                                    areaName = mo.getRegionName();
                                } else if (i == 3) {//街道
                                    street = mo.getRegionId();
                                    streetName = mo.getRegionName();

                                    // Communities are requested only when a fourth, street level
                                    // is present. A shorter chain leaves communityList empty.
                                    getCommunityList(street);
                                }
                            }
                            // Clearing the community text forces a new community choice, which
                            // checkSubmit requires.
                            mBinding.tvStreet.setText(sb);
                            mBinding.tvCommunity.setText("");
                            break;
                        case 2://监管单位
                            // For typeId 2 the list is the supervising-unit chain. The same early
                            // return on an empty chain applies.
                            ascriptionBeans = data.getParcelableArrayListExtra("regionList");
                            if (ascriptionBeans.size() == 0) return;
                            if (familyList != null && familyList.size() > 0) {
                                familyList.clear();
                            }
                            String name = "";
                            // Every pass overwrites regionId and name, so the last and deepest
                            // entry in the chain wins.
                            for (int i = 0; i < ascriptionBeans.size(); i++) {
                                ChoseCityMo mo = ascriptionBeans.get(i);
                                regionId = mo.getRegionId();
                                name = mo.getRegionName();
                            }
                            mBinding.tvRegulatory.setText(name);
                            mBinding.tvCenter.setText("");
                            // The center text is cleared and the center list for the new unit is
                            // requested, so an old center cannot carry over.
                            getCenterList(regionId);
                            break;
                    }
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cooks_layout://工作人员
                // The current cook list is passed in so the cook screen can show and edit it. Its
                // answer returns under request code 67.
                Bundle bundle = new Bundle();
                bundle.putSerializable("cooks", mCookMos);
                Nav.act(AddNCJCRecordAct.this, CooksListActivity.class, bundle, 67);
                break;
            case R.id.tv_startDate://开始时间
                mIsStartDate = true;
                String startDateStr = mBinding.tvStartDate.getText().toString();
                SelectDateDialog dialog1 = new SelectDateDialog(this);
                // The dialog is given the field's date plus a midnight time as its initial value.
                dialog1.showDialog(this, "请选择开始日期", startDateStr + " 00:00");
                break;
            case R.id.tv_endDate://结束时间
                mIsStartDate = false;
                String endDateStr = mBinding.tvEndDate.getText().toString();
                SelectDateDialog dialog2 = new SelectDateDialog(this);
                dialog2.showDialog(this, "请选择结束日期", endDateStr + " 00:00");
                break;
            case R.id.tv_street://所属街道
                hideSoftInput();
                Bundle bundle2 = new Bundle();
                // A copy of the last chain is sent so the selector opens on the current street.
                bundle2.putParcelableArrayList("regionList", new ArrayList<>(cityMoList));
                bundle2.putInt("typeId", 1);
                Nav.act(this, SelectAddressAct.class, bundle2, 100);
                break;
            case R.id.tv_community://社区(村)
                hideSoftInput();
                String streetName = mBinding.tvStreet.getText().toString().trim();
                // Communities depend on the street, so the picker needs a street label first.
                if (TextUtils.isEmpty(streetName)) {
                    Toasts.show(this, "请先选择所属街道");
                } else {
                    if (communityList != null && communityList.size() > 0) {
                        // This picker is built anew on every tap, because communityList changes
                        // with each street. The type and cook-source pickers further down are
                        // built once and reused.
                        mCommunityView = new MyChoseView<>(this, new BaseWheelAdapter(AddNCJCRecordAct.this, communityList) {
                            @Override
                            protected CharSequence getItemText(int position) {
                                return communityList.get(position).getRegionName();
                            }
                        }, new OnChangeListener() {
                            @Override
                            public void onChange(Object value) {
                                ChoseCityMo mo = (ChoseCityMo) value;
                                communityId = mo.getRegionId();
                                mBinding.tvCommunity.setText(mo.getRegionName());
                            }
                        }, new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mBinding.shadow.setVisibility(View.GONE);
                            }
                        });
                        mCommunityView.bindData(communityList);
                        // The shadow overlay is shown while a picker is open, and each picker's
                        // dismiss listener hides it again.
                        mBinding.shadow.setVisibility(View.VISIBLE);
                        mCommunityView.show(v);
                    } else {
                        Toasts.show(this, "暂无数据");
                    }
                }
                break;
            case R.id.tv_regulatory://监管单位
                hideSoftInput();
                Bundle bundle1 = new Bundle();
                bundle1.putParcelableArrayList("regionList", new ArrayList<>(ascriptionBeans));
                bundle1.putInt("typeId", 2);
                Nav.act(this, SelectAddressAct.class, bundle1, 100);
                break;
            case R.id.tv_center://中心
                hideSoftInput();
                // This check uses the selected regionId rather than the label, because the center
                // list is loaded by that id.
                String ascription = regionId;
                if (TextUtils.isEmpty(ascription)) {
                    Toasts.show(this, "请先选择管辖监管单位");
                } else {
                    if (familyList != null && familyList.size() > 0) {
                        // The center picker is rebuilt on each tap, since familyList is replaced
                        // whenever the supervising unit changes. Choosing an entry stores its id
                        // as familyId.
                        mFamilyView = new MyChoseView<>(this, new BaseWheelAdapter(AddNCJCRecordAct.this, familyList) {
                            @Override
                            protected CharSequence getItemText(int position) {
                                return familyList.get(position).name;
                            }
                        }, new OnChangeListener() {
                            @Override
                            public void onChange(Object value) {
                                PartyFamilyMo mo = (PartyFamilyMo) value;
                                familyId = String.valueOf(mo.id);
                                mBinding.tvCenter.setText(mo.name);
                            }
                        }, new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mBinding.shadow.setVisibility(View.GONE);
                            }
                        });
                        mFamilyView.bindData(familyList);
                        mBinding.shadow.setVisibility(View.VISIBLE);
                        mFamilyView.show(v);
                    } else {
                        Toasts.show(this, "暂无数据");
                    }
                }
                break;
            case R.id.tv_type://聚餐类型
                hideSoftInput();
                if (mKeyWordMos != null && mKeyWordMos.size() > 0) {
                    // The picker is created on the first tap only. Later taps rebind the same list
                    // and show it again.
                    if (mTypeView == null) {
                        mTypeView = new MyChoseView<>(this, new BaseWheelAdapter(AddNCJCRecordAct.this, mKeyWordMos) {
                            @Override
                            protected CharSequence getItemText(int position) {
                                return mKeyWordMos.get(position).keyValue;
                            }
                        }, new OnChangeListener() {
                            @Override
                            public void onChange(Object value) {
                                KeyWordMo mo = (KeyWordMo) value;
                                typeId = mo.id;
                                mBinding.tvType.setText(mo.keyValue);
                            }
                        }, new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mBinding.shadow.setVisibility(View.GONE);
                            }
                        });
                    }
                    mTypeView.bindData(mKeyWordMos);
                    mBinding.shadow.setVisibility(View.VISIBLE);
                    mTypeView.show(v);
                } else {
                    Toasts.show(this, "暂无数据");
                }
                break;
            case R.id.tv_breakfast://早餐
                // Each meal tap flips its flag, and the data binding updates the checked look.
                breakfastChecked.set(!breakfastChecked.get());
                break;
            case R.id.tv_lunch://午餐
                lunchChecked.set(!lunchChecked.get());
                break;
            case R.id.tv_supper://晚餐
                supperChecked.set(!supperChecked.get());
                break;
            case R.id.tv_cookFrom://厨师来源
                hideSoftInput();
                if (mCookFromList != null && mCookFromList.size() > 0) {
                    // The cook-source picker is also created once. Selecting an entry stores its
                    // id in cookFromId and its text in the label.
                    if (mCookFromView == null) {
                        mCookFromView = new MyChoseView<>(this, new BaseWheelAdapter(AddNCJCRecordAct.this, mCookFromList) {
                            @Override
                            protected CharSequence getItemText(int position) {
                                return mCookFromList.get(position).keyValue;
                            }
                        }, new OnChangeListener() {
                            @Override
                            public void onChange(Object value) {
                                KeyWordMo mo = (KeyWordMo) value;
                                cookFromId = mo.id;
                                mBinding.tvCookFrom.setText(mo.keyValue);
                            }
                        }, new OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                mBinding.shadow.setVisibility(View.GONE);
                            }
                        });
                    }
                    mCookFromView.bindData(mCookFromList);
                    mBinding.shadow.setVisibility(View.VISIBLE);
                    mCookFromView.show(v);
                } else {
                    Toasts.show(this, "暂无数据");
                }
                break;
            case R.id.heldSign_layout://签名
                Bundle bundle3 = new Bundle();
                // The current signature state and the fixed file path are passed on, so the
                // signature screen can show or overwrite the existing file.
                bundle3.putBoolean("hasSign", mHasSign);
                bundle3.putString("signPath", ConstantsKey.COOK_SIGN_PATH);
                Nav.act(this, SignActivity.class, bundle3, 77);
                break;
            case R.id.tv_submit://提交
                checkSubmit();
                break;
        }
    }

    //校验必填项
    private void checkSubmit() {
        // Fields are checked in screen order. The first failing check shows its message and stops,
        // so only one problem is reported per tap.
        String street = mBinding.tvStreet.getText().toString().trim();
        if (TextUtils.isEmpty(street)) {
            Toasts.show(this, "请选择所属街道");
            return;
        }
        String ascription = mBinding.tvRegulatory.getText().toString().trim();
        if (TextUtils.isEmpty(ascription)) {
            Toasts.show(this, "请选择管辖监管单位");
            return;
        }
        String community = mBinding.tvCommunity.getText().toString().trim();
        if (TextUtils.isEmpty(community)) {
            Toasts.show(this, "请选择村（社区）");
            return;
        }
        String heldPerson = mBinding.etHeldPerson.getText().toString().trim();
        if (TextUtils.isEmpty(heldPerson)) {
            Toasts.show(this, "请输入举办人姓名");
            return;
        }
        String heldPersonTel = mBinding.etHeldPersonTel.getText().toString().trim();
        if (TextUtils.isEmpty(heldPersonTel)) {
            Toasts.show(this, "请输入举办人手机");
            return;
        }
        // An entered number must also pass CommonUtils.isPhone before the form goes further.
        if (!CommonUtils.isPhone(heldPersonTel)) {
            Toasts.show(this, "手机格式不正确");
            return;
        }
        String type = mBinding.tvType.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            Toasts.show(this, "请选择聚餐类型");
            return;
        }
        if (!breakfastChecked.get() && !lunchChecked.get() && !supperChecked.get()) {
            Toasts.show(this, "请选择拟办餐");
            return;
        }
        String number = mBinding.etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            Toasts.show(this, "请输入参加人数");
            return;
        }
        String cookFrom = mBinding.tvCookFrom.getText().toString().trim();
        if (TextUtils.isEmpty(cookFrom)) {
            Toasts.show(this, "请选择厨师来源");
            return;
        }
        // A signature is required, because uploadSign always reads the signature file.
        if (!mHasSign) {
            Toasts.show(this, "请签名后提交");
            return;
        }
        // The loading view stays up until submit finishes or an upload fails, both of which
        // dismiss it.
        showLoading(true);
        pics = new StringBuffer();
        index = 0;
        // One item can only be the lone add button, meaning no photos, so only the signature is
        // uploaded. Its single message brings index to 1, which equals the item count.
        if (mAdapter.getItemCount() <= 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    uploadSign();
                }
            }).start();
        } else {
            // Photos and then the signature are uploaded one after another on a single background
            // thread, because each upload blocks until its response arrives.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    onUploadImages();
                    uploadSign();
                }
            }).start();
        }
    }

    //上传照片
    private void onUploadImages() {
        // Each path is handled on its own. A failure shows the error toast and the loop moves on
        // to the next photo, but the missing message keeps submit from running.
        for (int i = 0; i < mPath.size(); i++) {
            try {
                // Each photo is compressed by Luban into the app's files directory before it is
                // uploaded. The file path is resolved from the stored path string.
                File file = Luban.with(this)
                        .ignoreBy(100)
                        .setTargetDir(getFilesDir().getAbsolutePath())
                        .get(CommonUtils.getRealFilePath(this, Uri.parse(mPath.get(i))));
                // The timestamp (milliseconds times 1000) is sent with a token derived from it by
                // CommonUtils.getToken.
                String timestamp = String.valueOf(new Date().getTime() * 1000);
                RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), image);
                // blockingFirst waits for the first response on this background thread. The
                // argument 1 marks a photo upload, while uploadSign sends 0.
                CommonResponse response = (CommonResponse) RetrofitManager.getInstance().create(IUserService.class)
                        .uploadImage(photo, timestamp, CommonUtils.getToken(timestamp), 1, "suCheck").blockingFirst();
                // A null response counts as a failure. A response with empty data still counts as
                // done but adds no path.
                if (response != null) {
                    if (!TextUtils.isEmpty((CharSequence) response.data)) {
                        // The returned path arrives with encoded slashes. "%2F" is turned back
                        // into "/" before the path is joined with commas.
                        // A comma goes only between entries, so three uploads give "a,b,c".
                        if (pics.length() > 0) {
                            pics.append(",");
                        }
                        pics.append(((String) response.data).replace("%2F", "/"));
                    }
                    // Each finished photo posts one message to mHandler, which does the counting.
                    mHandler.sendEmptyMessage(0);
                } else {
                    // The loading view and toast belong to the UI, so the failure is reported on
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoading();
                            Toasts.show(AddNCJCRecordAct.this, "图片上传失败，请重试");
                        }
                    });
                }
            } catch (IOException | RuntimeException e) {
                // IOException from compression and runtime errors from the blocking call are both
                // caught, so the upload thread ends without crashing.
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        Toasts.show(AddNCJCRecordAct.this, "图片上传失败，请重试");
                    }
                });
            }
        }
    }

    //上传签名
    private void uploadSign() {
        try {
            // The signature file is compressed and uploaded like a photo, but with upload type 0.
            File file = Luban.with(this)
                    .ignoreBy(100)
                    .setTargetDir(getFilesDir().getAbsolutePath())
                    .get(CommonUtils.getRealFilePath(this, Uri.parse(ConstantsKey.COOK_SIGN_PATH)));
            String timestamp = String.valueOf(new Date().getTime() * 1000);
            RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), image);
            CommonResponse response = (CommonResponse) RetrofitManager.getInstance().create(IUserService.class)
                    .uploadImage(photo, timestamp, CommonUtils.getToken(timestamp), 0, "suCheck").blockingFirst();
            if (response != null) {
                if (!TextUtils.isEmpty((CharSequence) response.data)) {
                    // The encoded slashes are decoded back to "/", as is done for photos. An empty
                    // response leaves the previous mSign unchanged.
                    mSign = ((String) response.data).replace("%2F", "/");
                }
                // The signature's message is the last one in each upload run, so it is usually the
                // one that brings index to the threshold.
                mHandler.sendEmptyMessage(0);
            } else {
                // As with photos, a failed signature upload sends no message, so submit does not
                // run.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        Toasts.show(AddNCJCRecordAct.this, "图片上传失败，请重试");
                    }
                });
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    Toasts.show(AddNCJCRecordAct.this, "图片上传失败，请重试");
                }
            });
        }
    }

    private void submit() {
        // submit runs on the main thread once every upload has finished. It reads the form again
        // at that point.
        String startDate = mBinding.tvStartDate.getText().toString().trim();
        String endDate = mBinding.tvEndDate.getText().toString().trim();
        // The center's display name is sent as this value, next to familyId.
        String ascription = mBinding.tvCenter.getText().toString().trim();
        String community = mBinding.tvCommunity.getText().toString().trim();
        String heldPerson = mBinding.etHeldPerson.getText().toString().trim();
        String heldPersonTel = mBinding.etHeldPersonTel.getText().toString().trim();
        String number = mBinding.etNumber.getText().toString().trim();

        // Each checked meal adds its code and a comma. Breakfast and supper give "1,3," and the
        // trailing comma is then removed, leaving "1,3".
        StringBuffer sb = new StringBuffer();
        if (breakfastChecked.get()) {
            sb.append("1");
            sb.append(",");
        }
        if (lunchChecked.get()) {
            sb.append("2");
            sb.append(",");
        }
        if (supperChecked.get()) {
            sb.append("3");
            sb.append(",");
        }

        String mealTypes = sb.toString();
        // checkSubmit guarantees at least one meal is checked, so the string is never empty here.
        if (sb.toString().endsWith(",")) {
            mealTypes = sb.toString().substring(0, sb.toString().length() - 1);
        }

        JSONArray array = new JSONArray();
        // Each cook becomes one JSON object. With no cook result yet, an empty array "[]" is sent.
        if (mCookMos != null) {
            List<CookMo> list = mCookMos.cookMos;
            for (CookMo mo : list) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("name", mo.name);
                    jsonObject.put("idcard", mo.idcard);
                    jsonObject.put("type", mo.type);
                    jsonObject.put("phone", mo.phone);
                    jsonObject.put("healthStatus", mo.healthStatus);
                    jsonObject.put("healthBegindate", mo.healthBegindate);
                    jsonObject.put("healthTime", mo.healthTime);
                    jsonObject.put("healthImg", mo.healthImg);
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // All collected ids, names, the joined photo paths and the signature path are sent in a
        // single call. The call runs on the io scheduler and delivers its result on the main
        // thread.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .addRecord(UserInfo.getUserId(), mHeldSign, mCookSign, startDate, endDate, province, provinceName, city, cityName, district, areaName,
                        street, streetName, regionId, communityId, community, familyId, ascription, heldPerson, heldPersonTel, typeId, mealTypes, number,
                        cookFromId, pics.toString(), mSign, array.toString())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void handlerSuccess(Integer data) {
                        // On success the caller gets RESULT_OK, and the screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(AddNCJCRecordAct.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // The loading view is dismissed on both success and failure.
                        dismissLoading();
                    }
                }));
    }

    /**
     * 选择日期弹窗( 确认按钮回调 )
     *
     * @param startTime 选中的日期
     */
    @Override
    public void onSure(String startTime) {
        // compareDate always receives the earlier field first: the picked start with the current
        // end here, and the current start with the picked end below. Codes 0 and 1 update only the
        // edited field. Code 2 sets both fields to the picked date, and any other code changes
        // nothing.
        if (mIsStartDate) {//开始日期
            String endTime = mBinding.tvEndDate.getText().toString();
            int code = CommonUtils.compareDate(startTime, endTime);
            switch (code) {
                case 0:
                    mBinding.tvStartDate.setText(startTime);
                    break;
                case 1:
                    mBinding.tvStartDate.setText(startTime);
                    break;
                case 2:
                    mBinding.tvStartDate.setText(startTime);
                    mBinding.tvEndDate.setText(startTime);
                    break;
            }
        } else {//结束日期
            String startTime2 = mBinding.tvStartDate.getText().toString();
            // Same rule as the start branch: code 2 moves both fields to the picked end date.
            int code = CommonUtils.compareDate(startTime2, startTime);
            switch (code) {
                case 0:
                    mBinding.tvEndDate.setText(startTime);
                    break;
                case 1:
                    mBinding.tvEndDate.setText(startTime);
                    break;
                case 2:
                    mBinding.tvStartDate.setText(startTime);
                    mBinding.tvEndDate.setText(startTime);
                    break;
            }
        }
    }

    //省市区街道四级地址
    @Override
    public void onAddressChange(ChoseCityMo province, ChoseCityMo city, ChoseCityMo area, ChoseCityMo street) {
        // This callback is the wheel-based form of the street selection. Its steps match the
        // typeId 1 branch of onActivityResult, but it skips any null level.
        if (communityList != null && communityList.size() > 0) {
            communityList.clear();
        }
        StringBuffer sb = new StringBuffer();
        if (province != null) {
            this.province = province.getRegionId();
            provinceName = province.getRegionName();
            sb.append(province.getRegionName());
        }
        if (city != null) {
            this.city = city.getRegionId();
            cityName = city.getRegionName();
            sb.append(city.getRegionName());
        }
        if (area != null) {
            district = area.getRegionId();
            areaName = area.getRegionName();
            sb.append(area.getRegionName());
        }
        if (street != null) {
            this.street = street.getRegionId();
            streetName = street.getRegionName();
            sb.append(street.getRegionName());

            // As in onActivityResult, communities are loaded only when a street level was picked.
            getCommunityList(this.street);
        }
        mBinding.tvStreet.setText(sb);
        mBinding.tvCommunity.setText("");
    }

    //社区(村)列表
    private void getCommunityList(String pid) {
        // Loads the villages or communities under the given street id. A failure is ignored, which
        // leaves the list cleared, so the community picker reports no data.
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getAreaList(pid)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<ChoseCityMo>>(){
                    @Override
                    public void handlerSuccess(List<ChoseCityMo> data) {
                        // The response replaces the list, so the next community tap shows the new
                        // street's entries.
                        communityList = data;
                    }

                    @Override
                    public void handlerFail(String msg) {}

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Every request finishes by dismissing the loading view, whether or not
                        // one was shown.
                        dismissLoading();
                    }
                }));
    }

    //四级地址
    @Override
    public void onAddressChange(AscriptionBean provinceBean, AscriptionBean cityBean, AscriptionBean districtBean, AscriptionBean streetBean) {
        // This callback is the wheel-based form of the supervising-unit selection. Any old center
        // list is emptied first.
        if (familyList != null && familyList.size() > 0) {
            familyList.clear();
        }
        String ascription = "";
        if (provinceBean != null) {
            regionId = provinceBean.getId();
            ascription = provinceBean.getName();
        }
        if (cityBean != null) {
            regionId = cityBean.getId();
            ascription = cityBean.getName();
        }
        if (districtBean != null) {
            regionId = districtBean.getId();
            ascription = districtBean.getName();
        }
        // Each non-null level overwrites the last one, so the deepest level picked wins. Example:
        // only a province and a city give the city's id and name.
        if (streetBean != null) {
            regionId = streetBean.getId();
            ascription = streetBean.getName();
        }
        mBinding.tvRegulatory.setText(ascription);
        mBinding.tvCenter.setText("");

        // The center list is reloaded for the chosen unit, as in the typeId 2 branch.
        getCenterList(regionId);
    }

    //中心列表
    private void getCenterList(String id) {
        // Loads the centers under the supervising unit. A failure leaves familyList as it was,
        // which is empty after a unit change.
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getCenterList(id)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<PartyFamilyMo>>(){
                    @Override
                    public void handlerSuccess(List<PartyFamilyMo> data) {
                        // The response replaces familyList, which the tv_center picker reads on
                        // its next tap.
                        familyList = data;
                    }

                    @Override
                    public void handlerFail(String msg) {}

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    //餐类型
    private void getMealType() {
        // The meal-type list comes from the key list service. The key passed selects which list is
        // returned.
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getKeyList("jclx")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>(){
                    @Override
                    public void handlerSuccess(KeyWordOutMo data) {
                        // Only the items are kept, and the tv_type picker reads them.
                        mKeyWordMos = data.items;
                    }

                    @Override
                    public void handlerFail(String msg) {}

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    //厨师来源
    private void getCookFrom() {
        // The cook-source list comes from the same key list service under another key.
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getKeyList("csly")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>(){
                    @Override
                    public void handlerSuccess(KeyWordOutMo data) {
                        // The tv_cookFrom picker reads these items.
                        mCookFromList = data.items;
                    }

                    @Override
                    public void handlerFail(String msg) {}

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }


    @Override
    public void onClick(View v, ItemModel model) {
        // Tapping the add button opens the photo source dialog, which answers through onCamera or
        // onAlbum.
        if (model instanceof AddNCJCPicViewModel) {
            new PhotoDialogs(this).showDialog(this);
        } else if (model instanceof PicWithDeleteViewModel) {
            PicWithDeleteViewModel vm = (PicWithDeleteViewModel) model;
            switch (v.getId()) {
                // Deleting removes both the path and the grid item, so mPath and the adapter stay
                // in step.
                case R.id.iv_delete:
                    mPath.remove(vm.imageUrl);
                    mAdapter.remove(vm);
                    // After a delete there is room again. If the last item is not the add button
                    // it is appended. Example: 6 photos, delete 1, leaves 5 photos with no button,
                    // so the button is added, for 6 items.
                    if (mAdapter.getItemCount() < 6) {//当前不为6张
                        if (mAdapter.getItem(mAdapter.getItemCount() -1) == null || !(mAdapter.getItem(mAdapter.getItemCount() -1) instanceof AddNCJCPicViewModel)) {
                            mAdapter.add(new AddNCJCPicViewModel(), false);
                        }
                    }
                    setRvHeight();
                    break;
                default:
                    // Finds the grid position of the tapped photo by its path. If the same path
                    // appears twice, the last match wins. Photos come first in mPath order, so
                    // this position is also the photo's index in the preview list.
                    int index = 0;
                    for (int i = 0; i < mAdapter.getList().size(); i++) {
                        if (mAdapter.getList().get(i) instanceof PicWithDeleteViewModel) {
                            PicWithDeleteViewModel vm1 = (PicWithDeleteViewModel) mAdapter.getList().get(i);
                            if (vm.imageUrl.equals(vm1.imageUrl)) {
                                index = i;
                            }
                        }
                    }
                    StringBuffer sb = new StringBuffer();
                    // Each local path gets the "LocalMIG" prefix and a trailing comma, and the
                    // whole string is passed to the preview screen together with the start
                    // position.
                    for (String s : mPath) {
                        sb.append("LocalMIG" + s);
                        sb.append(",");
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("pics", sb.toString());
                    bundle.putInt("position", index);
                    Nav.act(this, ShowPicDetailActivity.class, bundle);
                    break;
            }
        }
    }


    @Override
    public int getTitleResId() {
        // Returning 0 means no title resource is supplied to the base activity.
        return 0;
    }

    @Override
    public void onCamera() {
        // The camera and album choices from the photo dialog both lead into addPic.
        addPic(true);
    }

    @Override
    public void onAlbum() {
        addPic(false);
    }

    private void addPic(boolean isCamera) {
        // Counts the photos already shown, so that a new selection can only fill the slots left of
        // six. Example: 4 photos allow 2 more.
        int k = 0;
        for (Object model : mAdapter.getList()) {
            if (model instanceof PicWithDeleteViewModel) {
                k++;
            }
        }
        if (isCamera) {//相机
            // Camera shots are saved as PNG. Compression is turned on, which onActivityResult
            // needs because it keeps only compressed paths.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageFormat(".png")
                    .maxSelectNum(6 - k)
                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {//选择相册
            // The album picker hides its own camera entry. It has the same limit and compression
            // settings as the camera and returns under the same request code.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(6 - k)
                    .isCamera(false)
                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }
}
