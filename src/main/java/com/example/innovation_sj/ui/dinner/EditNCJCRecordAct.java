/*
 * Lets a user edit an existing rural collective dinner registration. It loads the record by id
 * into the form, then lets the user change the region, regulator, village, center, meal type, meal
 * times, dates, cooks, cook source, food photos and signature. Choosing a street or a regulator
 * triggers a fetch of the matching village or center list, and the pickers read those lists from
 * fields the fetches fill. On submit, locally picked photos and a newly drawn signature are
 * uploaded on a worker thread, and each success posts a message to mHandler. Only when that count
 * reaches total does submit() send the edit, falling back to the loaded record's value for every
 * choice left untouched.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.example.innovation_sj.databinding.AcEditNcjcRecordBinding;
import com.example.innovation_sj.model.AscriptionBean;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.model.CookMo;
import com.example.innovation_sj.model.CookOutMo;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.model.KeyWordOutMo;
import com.example.innovation_sj.model.RegisterRecordMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.ui.user.SelectAddressAct;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.PhotoDialogs;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.view.wheel.BaseWheelAdapter;
import com.example.innovation_sj.view.wheel.MyChoseView;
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
 * 编辑农村集体聚餐登记表
 */

public class EditNCJCRecordAct extends BaseYQActivity implements OnClickPresenter<ItemModel>
        , PhotoDialogs.PhotoCallback
        , NewOnAddressChangeListener, NewOnAscriptionChangeListener, View.OnClickListener, SelectDateDialog.OnSureClickListener {

    /**
     * Data binding for ac_edit_ncjc_record. Every view, the loaded record and the three meal-time
     * flags reach the layout through it.
     */
    private AcEditNcjcRecordBinding mBinding;
    /**
     * Photo grid contents: picture tiles (server paths or locally picked files), followed by an
     * AddNCJCPicViewModel tile at the end whenever fewer than six items are present.
     */
    private BaseWrapperRecyclerAdapter<? super BaseViewModel> mAdapter;
    private WrapperRecyclerView mRecyclerView;


    // 省/市/县3级(镇/街道)联动效果
    private MyChoseView mCommunityView; // 村(社区)
    /**
     * Villages of the chosen street. getCommunityList replaces this list, and it is cleared
     * whenever the street changes; the village picker reads it and shows "暂无数据" when it is null or
     * empty.
     */
    private List<ChoseCityMo> communityList;
    private MyChoseView mFamilyView; // 中心
    /**
     * Centers under the chosen regulator. getCenterList fills it, and it is cleared whenever the
     * regulator changes.
     */
    private List<PartyFamilyMo> familyList;
    /**
     * Built on the first tap of the meal-type field and reused afterwards, because the meal-type
     * list is loaded once per screen.
     */
    private MyChoseView mTypeView; // 餐类型
    /**
     * Cook-source picker, built once on first use like mTypeView.
     */
    private MyChoseView mCookFromView;// 厨师来源

    /**
     * Meal-type options from getMealType. The field stays null until that request succeeds.
     */
    private List<KeyWordMo> mKeyWordMos;
    /**
     * Cook-source options from getCookFrom. The field stays null until that request succeeds.
     */
    private List<KeyWordMo> mCookFromList;

    // 省/市/县3级(镇/街道)联动效果
    private String province, provinceName, city, cityName, district, areaName, street, streetName; // 街道

    /**
     * Ids picked in this session. While one is empty, submit sends the loaded record's
     * corresponding value instead.
     */
    private String communityId, typeId, familyId;

    /**
     * Regulator id. It is seeded from the record's superviseId and overwritten by either
     * regulator-selection path; the center picker refuses to open while it is empty.
     */
    private String regionId; // regionId 管理局id
    /**
     * Cook-source id picked in this session; while empty, submit falls back to the record's
     * chefSource.
     */
    private  String cookFromId;

    /**
     * Server paths of food images, each followed by a comma. getTotalUploadFoodImg rebuilds it
     * with the already-remote paths, onUploadImages appends the newly uploaded ones, and submit
     * sends it as is.
     */
    private StringBuffer pics = new StringBuffer();
    /**
     * Meal-time flags bound to the layout. They are set from the loaded record's mealTime and
     * toggled by taps.
     */
    private ObservableBoolean breakfastChecked;
    private ObservableBoolean lunchChecked;
    private ObservableBoolean supperChecked;
    /**
     * Tells onSure which date field the picked date belongs to. It must be set before the date
     * dialog opens.
     */
    private boolean mIsStartDate = true;
    /**
     * Id of the record being edited, read from the "id" extra. It is used both for the detail
     * fetch and for the edit request.
     */
    private int mRecordId;
    /**
     * Server path of the signature. It starts as the loaded declareSign and is replaced by the
     * uploaded path once a new signature is uploaded.
     */
    private String mSign;
    /**
     * True when a signature exists, either on the loaded record or as reported by the signature
     * screen. checkSubmit refuses to proceed while it is false.
     */
    private boolean mHasSign = false;
    /**
     * The loaded record. It stays null until the detail request succeeds, and submit reads every
     * fallback value and the approval status from it.
     */
    private RegisterRecordMo mRecordMo;
    /**
     * Cooks sent on submit. It is seeded from the record's chefList and replaced by the cooks
     * screen's result.
     */
    private CookOutMo mCookMos;

    /**
     * Last region chain returned by the address screen for typeId 1. It is sent back to that
     * screen so it opens on the current selection.
     */
    private List<ChoseCityMo> cityMoList = new ArrayList<>();
    /**
     * Last regulator chain returned by the address screen for typeId 2, sent back the same way.
     */
    private List<ChoseCityMo> ascriptionBeans = new ArrayList<>();

    /**
     * Number of uploads that must succeed before submit runs: the locally picked food images, plus
     * one when a new signature file exists.
     */
    private int total;
    /**
     * Successful uploads counted so far. It is reset to 0 at every submit attempt.
     */
    private int index = 0;
    /**
     * Created during activity construction on the main thread, so handleMessage and the submit()
     * it triggers run on the main thread. Example: with two local photos and a new signature,
     * total is 3, and the third message starts submit. A failed upload posts nothing, so that
     * attempt never reaches submit.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0, which the upload methods send after each success, advances the
            // count.
            if (msg.what == 0) {
                index++;
                if (index >= total) {
                    submit();
                }
            }

        }
    };

    /**
     * Deletes any signature file left at EDIT_SIGN_PATH first, because checkSubmit treats an
     * existing file as a newly drawn signature that must be uploaded. It then reads the record id,
     * inflates the layout, sets up the photo grid and meal flags, and routes every tappable view
     * to onClick(View).
     */
    @Override
    public void init(Bundle savedInstanceState) {
        // 删除签名
        CommonUtils.deleteFile(ConstantsKey.EDIT_SIGN_PATH);

        mRecordId = getExtraValue(Integer.class, "id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_edit_ncjc_record);

        mRecyclerView = mBinding.picRv;
        // Three columns; setRvHeight derives the number of rows from this same column count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseWrapperRecyclerAdapter<BaseViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        // The grid is a fixed, short photo list, so pull-to-refresh and load-more are turned off.
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        // Tile taps, including the delete button on a picture, arrive in onClick(View, ItemModel).
        mAdapter.setOnClickPresenter(this);

        // 是否选择
        breakfastChecked = new ObservableBoolean(false);
        // The flags start false; getRecordDetail sets the ones named in the record's mealTime.
        mBinding.setBreakfastChecked(breakfastChecked);
        lunchChecked = new ObservableBoolean(false);
        mBinding.setLunchChecked(lunchChecked);
        supperChecked = new ObservableBoolean(false);
        mBinding.setSupperChecked(supperChecked);


        mBinding.cooksLayout.setOnClickListener(this);
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);

        // Both date fields start as today's date in yyyy-MM-dd form. onClick later appends "
        // 00:00" to this text as the dialog's initial value.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        mBinding.tvStartDate.setText(format.format(new Date()));
        mBinding.tvEndDate.setText(format.format(new Date()));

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
    }

    /**
     * Loading is shown before three independent requests start. Only the detail request's final
     * callback dismisses it; the meal-type and cook-source fetches leave it alone.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showLoading(true);
        // 获取详情
        getRecordDetail();
        // 拉取餐类型
        getMealType();
        // 获取厨师来源
        getCookFrom();
    }

    //获取详情
    private void getRecordDetail() {
        // Fetches the record on the io scheduler and handles the result on the main thread. On
        // success it fills the form, then chains the village and center fetches that the record's
        // location needs. On failure it shows the server message. Loading is dismissed in either
        // case.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getRecordDetail(mRecordId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<RegisterRecordMo>() {
                    @Override
                    public void handlerSuccess(RegisterRecordMo registerRecordMo) {
                        if (registerRecordMo != null) {
                            // Joins the non-empty province, city, area and street names, in that
                            // order and without separators, into detailAddress for display.
                            StringBuffer stringBuffer = new StringBuffer();
                            if (!TextUtils.isEmpty(registerRecordMo.provinceName)) {
                                stringBuffer.append(registerRecordMo.provinceName);
                            }
                            if (!TextUtils.isEmpty(registerRecordMo.cityName)) {
                                stringBuffer.append(registerRecordMo.cityName);
                            }
                            if (!TextUtils.isEmpty(registerRecordMo.areaName)) {
                                stringBuffer.append(registerRecordMo.areaName);
                            }
                            if (!TextUtils.isEmpty(registerRecordMo.streetName)) {
                                stringBuffer.append(registerRecordMo.streetName);
                            }
                            registerRecordMo.detailAddress = stringBuffer.toString();

                            // 餐时间
                            String mealTime = registerRecordMo.mealTime;
                            // The stored meal time is a comma-separated list of Chinese meal
                            // names. Each known name sets its flag, and any other entry is
                            // ignored. Note that submit sends numeric codes rather than these
                            // names.
                            if (!TextUtils.isEmpty(mealTime)) {
                                String[] split = mealTime.split(",");
                                for (String s : split) {
                                    switch (s) {
                                        case "早餐":
                                            breakfastChecked.set(true);
                                            break;
                                        case "中餐":
                                            lunchChecked.set(true);
                                            break;
                                        case "晚餐":
                                            supperChecked.set(true);
                                            break;
                                    }
                                }
                            }

                            // Bound only after detailAddress and the flags are set, so the layout
                            // shows the finished values.
                            mBinding.setRecord(registerRecordMo);

                            // A non-empty declareSign means a signature already exists on the
                            // server. That lets the user submit without drawing a new one, and the
                            // signature screen receives the path as netPath.
                            if (!TextUtils.isEmpty(registerRecordMo.declareSign)) {
                                mHasSign = true;
                                mSign = registerRecordMo.declareSign;
                                // 请求图片
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.color.bg_main_color1)
                                        .error(R.color.bg_main_color1);
                                // The stored path is relative, so it is prefixed with the image
                                // host from EnvConfig. The placeholder and the error state both
                                // show the background colour.
                                Glide.with(EditNCJCRecordAct.this).load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + registerRecordMo.declareSign)
                                        .apply(options)
                                        .into(mBinding.ivHeldSign);
                            } else {
                                mHasSign = false;
                            }

                            String foodImgs = registerRecordMo.foodsimg;
                            // Turns the record's comma-separated image paths into grid tiles.
                            setImage(foodImgs);

                            // Stored only after the form is filled. checkSubmit treats a null
                            // value as "record not loaded".
                            mRecordMo = registerRecordMo;

                            // Preloads the record's villages so the village picker works without
                            // the user re-choosing the street. The check is made on streetName,
                            // but the street id is what gets sent.
                            if (!TextUtils.isEmpty(mRecordMo.streetName)) {
                                getCommunityList(mRecordMo.street);
                            }
                            // Seeds regionId so that both the center picker and submit use the
                            // record's regulator until the user picks another one.
                            if (!TextUtils.isEmpty(mRecordMo.superviseId)) {
                                regionId = mRecordMo.superviseId;
                                getCenterList(mRecordMo.superviseId);
                            }


                            // Wraps chefList in a CookOutMo, the same shape the cooks screen
                            // receives and returns.
                            mCookMos = new CookOutMo();
                            mCookMos.cookMos = registerRecordMo.chefList;
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(EditNCJCRecordAct.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    /**
     * Each comma-separated server path becomes a picture tile, and an add tile follows only while
     * fewer than six items are present. Example: six paths give a full grid with no add tile; five
     * paths give five tiles plus the add tile; an empty string gives only the add tile.
     */
    private void setImage(String foodImgs) {
        if (!TextUtils.isEmpty(foodImgs)) {
            String[] split = foodImgs.split(",");
            for (String img : split) {
                PicWithDeleteViewModel picWithDeleteViewModel = new PicWithDeleteViewModel(img, false, true, false);
                mAdapter.add(picWithDeleteViewModel, false);
            }
            if (mAdapter.getItemCount() < 6) {
                AddNCJCPicViewModel viewModel = new AddNCJCPicViewModel();
                mAdapter.add(viewModel, false);
            }
        } else {
            mAdapter.add(new AddNCJCPicViewModel());
        }
        // Adding happens without a refresh per item, so one refresh follows all the adds, then the
        // grid height is recomputed.
        mAdapter.notifyDataSetChanged();
        setRvHeight();
    }

    /**
     * Rows are the item count divided by three, rounded up, and each row is 100dp. Example: 4
     * items give 2 rows and 200dp; 6 items give 2 rows; 7 items give 3 rows and 300dp. The
     * explicit height is needed because the grid's contents change with every add or delete.
     */
    private void setRvHeight() {
        int line = (mAdapter.getItemCount() % 3) == 0 ? mAdapter.getItemCount() / 3
                : (mAdapter.getItemCount() / 3 + 1);
        ViewGroup.LayoutParams layoutParams = mBinding.picRv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = line * CommonUtils.dpToPx(100);
        mBinding.picRv.setLayoutParams(layoutParams);
    }

    /**
     * The add tile opens the photo-source dialog, whose answers come back through onCamera and
     * onAlbum. On a picture tile, the delete button removes the picture; any other tap opens the
     * full-screen viewer.
     */
    @Override
    public void onClick(View v, ItemModel item) {
        if (item instanceof AddNCJCPicViewModel) {
            PhotoDialogs dialogs = new PhotoDialogs(this);
            dialogs.showDialog(this);
        } else if (item instanceof PicWithDeleteViewModel) {
            PicWithDeleteViewModel pic = (PicWithDeleteViewModel) item;
            switch (v.getId()) {
                case R.id.iv_delete:
                    mAdapter.remove(pic);

                    // Removing a picture always drops the count below six. If the last item is not
                    // already the add tile, as happens when six pictures filled the grid, an add
                    // tile is appended. Example: six pictures, one deleted, leaves five pictures,
                    // and adding the tile makes six items.
                    if (mAdapter.getItemCount() < 6) {
                        if (mAdapter.getItem(mAdapter.getItemCount() - 1) == null || !(mAdapter.getItem(mAdapter.getItemCount() - 1) instanceof AddNCJCPicViewModel)) {
                            mAdapter.add(new AddNCJCPicViewModel(), false);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    // 动态改变rv高度
                    setRvHeight();
                    break;
                default:
                    // Takes the adapter index of the last tile whose URL equals the tapped one.
                    // While the add tile sits at the end, this index equals the image's position
                    // in the comma list built below.
                    int position = 0;
                    for (int i = 0; i < mAdapter.getList().size(); i++) {
                        if (mAdapter.getList().get(i) instanceof PicWithDeleteViewModel) {
                            PicWithDeleteViewModel temp = (PicWithDeleteViewModel) mAdapter.getList().get(i);
                            if (pic.imageUrl.equals(temp.imageUrl)) {
                                position = i;
                            }
                        }
                    }

                    // Lists every picture in grid order, each followed by a comma. Locally picked
                    // files get the "LocalMIG" prefix, and hidePrefix is passed along to the
                    // viewer.
                    StringBuffer foodsimg = new StringBuffer();
                    for (ItemModel itemModel : mAdapter.getList()) {
                        if (itemModel instanceof PicWithDeleteViewModel) {
                            PicWithDeleteViewModel temp = (PicWithDeleteViewModel) itemModel;
                            if (temp.isUploadPic) { // 本地图片加前缀
                                foodsimg.append("LocalMIG" + temp.imageUrl);
                                foodsimg.append(",");
                            } else {
                                foodsimg.append(temp.imageUrl);
                                foodsimg.append(",");
                            }
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("pics", foodsimg.toString());
                    bundle.putInt("position", position);
                    bundle.putBoolean("hidePrefix", true);
                    Nav.act(this, ShowPicDetailActivity.class, bundle);
                    break;
            }
        }
    }

    /**
     * PhotoDialogs callback for the camera choice.
     */
    @Override
    public void onCamera() {
        addPic(true);
    }

    /**
     * PhotoDialogs callback for the album choice.
     */
    @Override
    public void onAlbum() {
        addPic(false);
    }

    /**
     * Limits a pick to the free slots out of six; for example, two pictures already in the grid
     * allow at most four more. Both routes compress the result, with minimumCompressSize set to
     * 500, and return through onActivityResult under CHOOSE_REQUEST.
     */
    private void addPic(boolean camera) {
        int picCount = 0;
        for (ItemModel item : mAdapter.getList()) {
            if (item instanceof PicWithDeleteViewModel) {
                picCount++;
            }
        }
        if (camera) {
            // The camera route saves its shot as png; the gallery route hides its own camera
            // button, so taking a photo stays on this path.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、照片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageFormat(".png")
                    .maxSelectNum(6 - picCount)
                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、照片.ofImage()、视频.ofVideo()、音频.ofAudio()。
                    .maxSelectNum(6 - picCount)
                    .isCamera(false)
                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    /**
     * Dispatches on the request code: CHOOSE_REQUEST for the picture picker, 67 for the cooks
     * screen, 77 for the signature screen and 100 for the address screen, matching the codes
     * onClick and addPic start them with.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK && data != null) {
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias != null && localMedias.size() > 0) {
                        // Removes the trailing add tile first, so the new pictures land after the
                        // existing ones and the tile can be re-added at the end.
                        if (mAdapter.getItem(mAdapter.getItemCount() - 1) != null &&
                                mAdapter.getItem(mAdapter.getItemCount() - 1) instanceof AddNCJCPicViewModel) {
                            mAdapter.remove(mAdapter.getItemCount() - 1);
                        }

                        for (LocalMedia local : localMedias) {
                            // Only results the picker reports as compressed become tiles, and each
                            // tile uses the compressed file path.
                            if (local.isCompressed()) {
                                PicWithDeleteViewModel pic = new PicWithDeleteViewModel(local.getCompressPath(), true, true, true);
                                mAdapter.add(pic, false);
                            }
                        }
                    }
                    // Re-adds the add tile while fewer than six items remain. Example: three
                    // pictures plus the tile, with three more picked, gives six pictures and no
                    // tile; with two picked it gives five pictures plus the tile.
                    if (6 - mAdapter.getItemCount() > 0) {
                        mAdapter.add(new AddNCJCPicViewModel(), false);
                    }
                    mAdapter.notifyDataSetChanged();

                    // 动态改变rv高度
                    setRvHeight();
                }
                break;
            // The cooks screen returns a CookOutMo under "cooks", and the label shows its size
            // followed by "人". A successful result without data is treated as no cooks: the label
            // shows zero and the held list is emptied.
            case 67: // 厨师
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        CookOutMo cookOutMo = (CookOutMo) data.getSerializableExtra("cooks");
                        mCookMos = cookOutMo;
                        List<CookMo> cookMos = cookOutMo.cookMos;
                        mBinding.tvCooks.setText(cookMos.size() + "人");
                    } else {
                        mBinding.tvCooks.setText("0人");
                        mCookMos.cookMos.clear();
                    }
                }
                break;
            // The signature screen reports hasSign. When it is set, the image is decoded from
            // EDIT_SIGN_PATH, the path passed to that screen as signPath; the view shows the
            // background colour when the file cannot be decoded or there is no signature.
            case 77: // 请求签名
                if (resultCode == RESULT_OK && data != null) {
                    mHasSign = data.getBooleanExtra("hasSign", false);
                    if (mHasSign) {
                        Bitmap bitmap = BitmapFactory.decodeFile(ConstantsKey.EDIT_SIGN_PATH);
                        if (bitmap != null) {
                            mBinding.ivHeldSign.setImageBitmap(bitmap);
                        } else {
                            mBinding.ivHeldSign.setImageDrawable(getResources().getDrawable(R.color.bg_main_color1));
                        }
                    } else {
                        mBinding.ivHeldSign.setImageDrawable(getResources().getDrawable(R.color.bg_main_color1));
                    }
                }
                break;

            // The address screen returns typeId (defaulting to 1) and the chosen chain under
            // "regionList". An empty chain returns without touching the form.
            case 100: // 地址选择返回
                if (resultCode == RESULT_OK && data != null) {
                    int typeId = data.getIntExtra("typeId", 1);
                    switch (typeId) {
                        case 1:
                            cityMoList = data.getParcelableArrayListExtra("regionList");
                            if (cityMoList.size() == 0) {
                                return;
                            }
                            // The old village list no longer matches, so it is cleared here and
                            // the village label is blanked below.
                            if (communityList != null && communityList.size() > 0) {
                                communityList.clear();
                            }
                            // 地址
                            StringBuilder address = new StringBuilder();
                            // Chain positions map to levels: 0 is province, 1 is city, 2 is
                            // district, 3 is street. Every name is appended to the label, and only
                            // a chain that reaches the street level fetches its villages.
                            for (int i = 0; i < cityMoList.size(); i++) {
                                ChoseCityMo cityMo = cityMoList.get(i);
                                address.append(cityMo.getRegionName());
                                if (i == 0) {
                                    province = cityMo.getRegionId();
                                    provinceName = cityMo.getRegionName();
                                } else if (i == 1) {
                                    city = cityMo.getRegionId();
                                    cityName = cityMo.getRegionName();
                                } else if (i == 2) {
                                    district = cityMo.getRegionId();
                                    areaName = cityMo.getRegionName();
                                } else if (i == 3) {
                                    street = cityMo.getRegionId();
                                    streetName = cityMo.getRegionName();
                                    // 街道选择后，拉取数据
                                    getCommunityList(street);
                                }
                            }
                            mBinding.tvStreet.setText(address);
                            mBinding.tvCommunity.setText("");
                            break;
                        case 2:
                            // Regulator chain: the loop leaves regionId and the label set from the
                            // last, deepest element. The center list and the center label are
                            // reset before the new centers are fetched.
                            ascriptionBeans = data.getParcelableArrayListExtra("regionList");
                            if (ascriptionBeans.size() == 0) {
                                return;
                            }
                            if (familyList != null && familyList.size() > 0) {
                                familyList.clear();
                            }
                            // 地址
                            String region = "";
                            for (int i = 0; i < ascriptionBeans.size(); i++) {
                                ChoseCityMo cityMo = ascriptionBeans.get(i);
                                regionId = cityMo.getRegionId(); // 给regionId赋值
                                region = cityMo.getRegionName();
                            }
                            mBinding.tvRegulatory.setText(region);
                            mBinding.tvCenter.setText("");
                            // 监管局选择后，拉取数据
                            getCenterList(regionId);
                            break;

                    }
                }
                break;
        }
    }

    /**
     * Wheel-based counterpart of the typeId 1 result. Each non-null level updates its id and name
     * and adds its name to the label; null levels keep their earlier values. Only a non-null town
     * fetches villages.
     */
    @Override
    public void onAddressChange(ChoseCityMo province, ChoseCityMo city, ChoseCityMo district, ChoseCityMo town) {
        if (communityList != null && communityList.size() > 0) {
            communityList.clear();
        }

        StringBuffer stringBuffer = new StringBuffer();
        if (province != null) {
            this.province = province.getRegionId();
            provinceName = province.getRegionName();
            stringBuffer.append(province.getRegionName());
        }

        if (city != null) {
            this.city = city.getRegionId();
            cityName = city.getRegionName();
            stringBuffer.append(city.getRegionName());
        }

        if (district != null) {
            this.district = district.getRegionId();
            areaName = district.getRegionName();
            stringBuffer.append(district.getRegionName());
        }

        if (town != null) {
            street = town.getRegionId();
            streetName = town.getRegionName();
            stringBuffer.append(town.getRegionName());
            // 街道选择后，拉取数据
            getCommunityList(street);
        }
        mBinding.tvStreet.setText(stringBuffer);
        mBinding.tvCommunity.setText("");
    }

    // 获取社区
    private void getCommunityList(String regionCode) {
        // Replaces communityList with the villages under regionCode. A failure is silent and
        // leaves the list cleared or old, so the village picker then shows "暂无数据". Loading is
        // dismissed when the request ends.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getAreaList(regionCode)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<ChoseCityMo>>() {
                    @Override
                    public void handlerSuccess(List<ChoseCityMo> choseCityMos) {
                        communityList = choseCityMos;
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }

                    @Override
                    public void handlerFail(String message) {

                    }
                }));
    }

    /**
     * The deepest non-null level wins for both the id and the label. Example: with ascription and
     * bureau set and the rest null, the bureau's id and name are used. If all four are null, the
     * label reads "监管局", regionId keeps its previous value, and the center fetch still runs with
     * that value.
     */
    @Override
    public void onAddressChange(AscriptionBean ascription, AscriptionBean bureau, AscriptionBean supervise, AscriptionBean regulatory) {
        if (familyList != null && familyList.size() > 0) {
            familyList.clear();
        }

        // 地址
        String region = "监管局";
        if (ascription != null) {
            regionId = ascription.getId();
            region = ascription.getName();
        }

        if (bureau != null) {
            regionId = bureau.getId();
            region = bureau.getName();
        }

        if (supervise != null) {
            regionId = supervise.getId();
            region = supervise.getName();
        }

        if (regulatory != null) {
            regionId = regulatory.getId();
            region = regulatory.getName();
        }

        mBinding.tvRegulatory.setText(region);
        mBinding.tvCenter.setText("");

        // 区县管局集选择后，拉取数据 管局id
        getCenterList(regionId);
    }

    // 获取中心
    private void getCenterList(String superviseId) {
        // Replaces familyList with the centers under superviseId. A failure is silent, and loading
        // is dismissed when the request ends.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getCenterList(superviseId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<PartyFamilyMo>>() {
                    @Override
                    public void handlerSuccess(List<PartyFamilyMo> familyMos) {
                        familyList = familyMos;
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }

                    @Override
                    public void handlerFail(String message) {

                    }
                }));
    }

    // 餐类型
    private void getMealType() {
        // Loads the keyword list stored under the key "jclx" into mKeyWordMos for the meal-type
        // picker. A failure leaves the field null, so the picker shows "暂无数据".
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getKeyList("jclx")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>() {
                    @Override
                    public void handlerSuccess(KeyWordOutMo keyWordOutMo) {
                        mKeyWordMos = keyWordOutMo.items;
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                    }

                    @Override
                    public void handlerFail(String message) {

                    }
                }));
    }

    //厨师来源
    private void getCookFrom(){
        // Loads the keyword list stored under the key "csly" into mCookFromList for the
        // cook-source picker. A failure leaves the field null.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getKeyList("csly")
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>() {
                    @Override
                    public void handlerSuccess(KeyWordOutMo keyWordOutMo) {
                        mCookFromList= keyWordOutMo.items;
                    }
                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                    }

                    @Override
                    public void handlerFail(String message) {

                    }
                }));
    }

    /**
     * Single handler for every form view registered in init.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the address screen with the current region chain and typeId 1. Its answer
            // returns under request code 100.
            case R.id.tv_street: // 所属街道
                hideSoftInput();
                Bundle cityBundle = new Bundle();
                cityBundle.putParcelableArrayList("regionList", new ArrayList<>(cityMoList));
                cityBundle.putInt("typeId", 1);
                Nav.act(this, SelectAddressAct.class, cityBundle, 100);
                break;
            // Opens the same address screen in regulator mode, typeId 2, with the current
            // regulator chain.
            case R.id.tv_regulatory: // 监管局
                hideSoftInput();
                Bundle ascriptionBundle = new Bundle();
                ascriptionBundle.putParcelableArrayList("regionList", new ArrayList<>(ascriptionBeans));
                ascriptionBundle.putInt("typeId", 2);
                Nav.act(this, SelectAddressAct.class, ascriptionBundle, 100);
                break;
            case R.id.tv_community:
                hideSoftInput();
                // A village needs a street, which is judged by the street label's text, so a
                // street shown from the loaded record also counts. This picker is rebuilt on every
                // tap because its list changes with the street.
                if (TextUtils.isEmpty(mBinding.tvStreet.getText().toString().trim())) {
                    Toasts.show(this, "请先选择所属街道");
                    return;
                }
                if (communityList != null && communityList.size() > 0) {
                    mCommunityView = new MyChoseView<ChoseCityMo>(EditNCJCRecordAct.this
                            , new BaseWheelAdapter<ChoseCityMo>(EditNCJCRecordAct.this
                            , communityList) {
                        @Override
                        protected CharSequence getItemText(int position) {
                            return communityList.get(position).getRegionName();
                        }
                    }, new OnChangeListener<ChoseCityMo>() {
                        @Override
                        public void onChange(ChoseCityMo selectedItem) {
                            communityId = selectedItem.getRegionId();
                            mBinding.tvCommunity.setText(selectedItem.getRegionName());
                        }
                    }, new OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mBinding.shadow.setVisibility(View.GONE);
                        }
                    });
                    mCommunityView.bindData(communityList);
                    mBinding.shadow.setVisibility(View.VISIBLE);
                    mCommunityView.show(v);
                } else {
                    Toasts.show(this, "暂无数据");
                }
                break;
            case R.id.tv_type: // 聚餐类型
                hideSoftInput();
                // Built only once because the meal-type list does not change after loading;
                // bindData still hands it the current list on each open.
                if (mKeyWordMos != null && mKeyWordMos.size() > 0) {
                    if (mTypeView == null) {
                        mTypeView = new MyChoseView<KeyWordMo>(EditNCJCRecordAct.this
                                , new BaseWheelAdapter<KeyWordMo>(EditNCJCRecordAct.this
                                , mKeyWordMos) {
                            @Override
                            protected CharSequence getItemText(int position) {
                                return mKeyWordMos.get(position).keyValue;
                            }
                        }, new OnChangeListener<KeyWordMo>() {
                            @Override
                            public void onChange(KeyWordMo selectedItem) {
                                typeId = selectedItem.id;
                                mBinding.tvType.setText(selectedItem.keyValue);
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
            case R.id.tv_center: // 中心（被监管的中心(档口)名称）
                hideSoftInput();
                // Centers depend on the regulator, so the picker stays closed until regionId is
                // known.
                if (TextUtils.isEmpty(regionId)) {
                    Toasts.show(this, "请先选择管辖监管单位");
                    return;
                }
                if (familyList != null && familyList.size() > 0) {
                    mFamilyView = new MyChoseView<PartyFamilyMo>(EditNCJCRecordAct.this
                            , new BaseWheelAdapter<PartyFamilyMo>(EditNCJCRecordAct.this
                            , familyList) {
                        @Override
                        protected CharSequence getItemText(int position) {
                            return familyList.get(position).name;
                        }
                    }, new OnChangeListener<PartyFamilyMo>() {
                        @Override
                        public void onChange(PartyFamilyMo selectedItem) {
                            // The center id is turned into a string by concatenation, the form
                            // submit expects for familyId.
                            familyId = selectedItem.id + "";
                            mBinding.tvCenter.setText(selectedItem.name);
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
                break;
            // Each meal label toggles its flag, and the bound layout reflects the change.
            case R.id.tv_breakfast:
                breakfastChecked.set(!breakfastChecked.get());
                break;
            case R.id.tv_lunch:
                lunchChecked.set(!lunchChecked.get());
                break;
            case R.id.tv_supper:
                supperChecked.set(!supperChecked.get());
                break;
            // mIsStartDate is set before the dialog opens so onSure writes to the start field. The
            // dialog receives the current text plus " 00:00" as its initial value.
            case R.id.tv_startDate:
                mIsStartDate = true;
                String date = mBinding.tvStartDate.getText().toString();
                new SelectDateDialog(this).showDialog(this, "请选择开始日期", date + " 00:00");
                break;
            case R.id.tv_endDate:
                // Same as the start date, but onSure will write to the end field.
                mIsStartDate = false;
                String endDate = mBinding.tvEndDate.getText().toString();
                new SelectDateDialog(this).showDialog(this, "请选择结束日期", endDate + " 00:00");
                break;
            // Passes the current cooks to the cooks screen. Its result returns under request code
            // 67.
            case R.id.cooks_layout: // 厨师
                Bundle bundle = new Bundle();
                bundle.putSerializable("cooks", mCookMos);
                Nav.act(this, CooksListActivity.class, bundle, 67);
                break;
            case R.id.tv_cookFrom: //厨师来源
                hideSoftInput();
                if (mCookFromList != null && mCookFromList.size() > 0) {
                    if (mCookFromView == null) {
                        mCookFromView = new MyChoseView<KeyWordMo>(this, new BaseWheelAdapter<KeyWordMo>(this, mCookFromList) {
                            @Override
                            protected CharSequence getItemText(int position) {
                                return mCookFromList.get(position).keyValue;
                            }
                        }, new OnChangeListener<KeyWordMo>() {
                            @Override
                            public void onChange(KeyWordMo selectedItem) {
                                cookFromId = selectedItem.id;
                                mBinding.tvCookFrom.setText(selectedItem.keyValue);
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
            // Tells the signature screen whether a signature already exists, gives it the server
            // path when one does, and always gives the local file path. Its answer returns under
            // request code 77.
            case R.id.heldSign_layout:
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("hasSign", mHasSign);
                if (mHasSign) {
                    bundle1.putString("netPath", mSign);
                }
                bundle1.putString("signPath", ConstantsKey.EDIT_SIGN_PATH);
                Nav.act(this, SignActivity.class, bundle1, 77);
                break;
            // Submission goes through validation first; submit itself is reached only through
            // checkSubmit or mHandler.
            case R.id.tv_submit:
                checkSubmit();
                break;
        }
    }

    /**
     * Checks the fields in order, and the first failure shows a toast and stops. Afterwards it
     * counts the uploads needed and chooses between uploading on a worker thread and submitting
     * directly.
     */
    private void checkSubmit() {
        if (mRecordMo == null) {
            Toasts.show(this, "数据加载失败，请重试");
            return;
        }
        // The labels' text is checked rather than the ids, so values shown from the loaded record
        // pass without being re-picked.
        String street = mBinding.tvStreet.getText().toString().trim();
        if (TextUtils.isEmpty(street)) {
            Toasts.show(this, "请选择所属街道");
            return;
        }

        String regulatory = mBinding.tvRegulatory.getText().toString().trim();
        if (TextUtils.isEmpty(regulatory)) {
            Toasts.show(this, "请选择管辖监管单位");
            return;
        }

        String mVillageName = mBinding.tvCommunity.getText().toString().trim();
        if (TextUtils.isEmpty(mVillageName)) {
            Toasts.show(this, "请选择村（社区）");
            return;
        }

        String name = mBinding.etHeldPerson.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toasts.show(this, "请输入举办人姓名");
            return;
        }

        String mobile = mBinding.etHeldPersonTel.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Toasts.show(this, "请输入举办人手机");
            return;
        }
        // Besides being non-empty, the phone number must pass CommonUtils.isPhone.
        if (!CommonUtils.isPhone(mobile)) {
            Toasts.show(this, "手机格式不正确");
            return;
        }

        String eatType = mBinding.tvType.getText().toString().trim();
        if (TextUtils.isEmpty(eatType)) {
            Toasts.show(this, "请选择聚餐类型");
            return;
        }

        // 时间段
        if (!breakfastChecked.get() && !lunchChecked.get() && !supperChecked.get()) {
            Toasts.show(this, "请选择拟办餐");
            return;
        }

        String joinCount = mBinding.etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(joinCount)) {
            Toasts.show(this, "请输入参加人数");
            return;
        }

        String cookFrom=mBinding.tvCookFrom.getText().toString().trim();
        if(TextUtils.isEmpty(cookFrom)){
            Toasts.show(this,"请选择厨师来源");
            return;
        }

        // A signature is required: either one already on the server or one drawn in this session.
        if (!mHasSign) {
            Toasts.show(this, "请签名后提交");
            return;
        }

        showLoading(true);
        // The counter is reset so successes from an earlier, failed attempt do not count toward
        // this one.
        index = 0;

        // This call also rebuilds pics from the already-remote images, so it must run before any
        // upload appends to pics.
        int total = getTotalUploadFoodImg();
        showLoading(true);

        // An existing file at this path means a signature drawn in this session, because init
        // deleted any older one; it adds one upload to total. Example: two local photos plus the
        // file give a total of 3.
        File file = new File(ConstantsKey.EDIT_SIGN_PATH);

        // 需上传的图片数（含签名）
        this.total = total;
        if (file.exists()) {
            this.total = total + 1;
        }

        // A single item can only be the lone add tile, so more than one item means at least one
        // picture tile exists.
        if (mAdapter.getItemCount() > 1) {
            if (total > 0) {
                // Uploads run on a worker thread because they block on blockingFirst. Images go
                // first, then the signature, and each success posts to mHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        onUploadImages();
                        if (file.exists()) {
                            uploadSign();
                        }
                    }
                }).start();
            } else {
                if (file.exists()) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            uploadSign();
                        }
                    }).start();
                } else {
                    // Nothing needs uploading, so the edit is sent right away on the main thread.
                    submit();
                }
            }
        } else {
            if (file.exists()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        uploadSign();
                    }
                }).start();
            } else {
                submit();
            }
        }
    }

    // 提交
    private void submit() {
        // Runs on the main thread, either called directly from checkSubmit or from mHandler once
        // every upload has succeeded. It reads the form, encodes meal times and cooks, and sends
        // editRecord.
        String startTime = mBinding.tvStartDate.getText().toString().trim();

        String endTime = mBinding.tvEndDate.getText().toString().trim();

        String mCenterName = mBinding.tvCenter.getText().toString().trim();

        // This local street holds the village name from tvCommunity and is sent right after the
        // village id. this.street is a different value, the street region id.
        String street = mBinding.tvCommunity.getText().toString().trim();

        String name = mBinding.etHeldPerson.getText().toString().trim();

        String mobile = mBinding.etHeldPersonTel.getText().toString().trim();

        String joinCount = mBinding.etNumber.getText().toString().trim();

        // 餐时间
        StringBuffer time = new StringBuffer();
        if (breakfastChecked.get()) {
            time.append("1");
            time.append(",");
        }
        if (lunchChecked.get()) {
            time.append("2");
            time.append(",");
        }
        if (supperChecked.get()) {
            time.append("3");
            time.append(",");
        }
        String mealTime = time.toString(); // 拟聚餐时间段
        if (time.toString().endsWith(",")) {
            mealTime = time.toString().substring(0, time.toString().length() - 1);
        }

        // 厨师数组
        JSONArray jsonArray = new JSONArray();
        if (mCookMos != null) {
            List<CookMo> cookMos = mCookMos.cookMos;
            if (cookMos != null && cookMos.size() > 0) {
                for (CookMo cook : cookMos) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("name", cook.name);
                        jsonObject.put("idcard", cook.idcard);
                        jsonObject.put("type", cook.type);
                        jsonObject.put("phone", cook.phone);
                        jsonObject.put("healthStatus", cook.healthStatus);
                        jsonObject.put("healthBegindate", cook.healthBegindate);
                        jsonObject.put("healthTime", cook.healthTime);
                        jsonObject.put("healthImg", cook.healthImg);
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Each location and selection argument uses this session's choice when it is non-empty,
        // and otherwise the loaded record's value. The approval status and the applicant and cook
        // signatures are sent back unchanged from the record.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).editRecord(
                mRecordId,
                mRecordMo.approvalStatus,
                UserInfo.getUserId(),
                startTime,
                endTime,
                TextUtils.isEmpty(province) ? mRecordMo.province : province,
                TextUtils.isEmpty(provinceName) ? mRecordMo.provinceName : provinceName,
                TextUtils.isEmpty(city) ? mRecordMo.city : city,
                TextUtils.isEmpty(cityName) ? mRecordMo.cityName : cityName,
                TextUtils.isEmpty(district) ? mRecordMo.area : district,
                TextUtils.isEmpty(areaName) ? mRecordMo.areaName : areaName,
                TextUtils.isEmpty(this.street) ? mRecordMo.street : this.street,
                TextUtils.isEmpty(streetName) ? mRecordMo.streetName : streetName,
                TextUtils.isEmpty(regionId) ? mRecordMo.superviseId : regionId, // 管局ID
                TextUtils.isEmpty(communityId) ? mRecordMo.village : communityId,
                street,
                TextUtils.isEmpty(familyId) ? mRecordMo.partyFamilyId : familyId,
                mCenterName,
                name,
                mobile,
                TextUtils.isEmpty(typeId) ? mRecordMo.type : typeId,
                mealTime,
                joinCount,
                TextUtils.isEmpty(cookFromId) ? mRecordMo.chefSource : cookFromId,
                pics.toString(),
                mSign,
                mRecordMo.applicantSign,
                mRecordMo.cookSign,
                jsonArray.toString()
        )
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<Integer>() {
                    // On success the local signature file is deleted so it is not mistaken for a
                    // new signature later, and the screen closes with RESULT_OK.
                    @Override
                    public void handlerSuccess(Integer integer) {
                        // 删除签名
                        CommonUtils.deleteFile(ConstantsKey.EDIT_SIGN_PATH);

                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(EditNCJCRecordAct.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    /**
     * Resets pics, appends the path of every already-remote picture followed by a comma, and
     * returns how many local pictures still need uploading. Example: remote a, local x and remote
     * b give pics "a,b," and a return value of 1.
     */
    private int getTotalUploadFoodImg() {
        pics = new StringBuffer();
        int total = 0;
        for (ItemModel item : mAdapter.getList()) {
            if (item instanceof PicWithDeleteViewModel) {
                PicWithDeleteViewModel picWithDeleteViewModel = (PicWithDeleteViewModel) item;
                if (picWithDeleteViewModel.isUploadPic) {
                    total++;
                } else {
                    pics.append(picWithDeleteViewModel.imageUrl);
                    pics.append(",");
                }
            }
        }
        return total;
    }

    /**
     * Runs on the worker thread. It compresses the signature into the app's files directory,
     * uploads it as the multipart part "file", and blocks for the response. A non-null response
     * counts as a success even when its data is empty, in which case mSign is left as it was. A
     * null response or an exception dismisses loading and shows a toast on the UI thread, and no
     * message is posted, so submission stops there.
     */
    private void uploadSign() {
        try {
            File file = Luban.with(this)
                    .ignoreBy(100)
                    .setTargetDir(getFilesDir().getAbsolutePath())
                    .get(CommonUtils.getRealFilePath(this, Uri.parse(ConstantsKey.EDIT_SIGN_PATH)));

            // The timestamp is milliseconds multiplied by 1000, and the token is derived from this
            // same string, so both are sent together.
            String timestamp = String.valueOf(new Date().getTime() * 1000);
            String token = CommonUtils.getToken(timestamp);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

            CommonResponse<String> response = RetrofitManager.getInstance().create(IUserService.class).uploadImage(body, timestamp, token, 0,"suCheck")
                    .blockingFirst();

            if (response != null) {
                if (!TextUtils.isEmpty(response.data)) {
                    // "%2F" is the URL-encoded form of "/", so decoding it turns the returned
                    // value back into a plain path.
                    mSign = response.data.replace("%2F", "/");
                }

                mHandler.sendEmptyMessage(0);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        Toasts.show(EditNCJCRecordAct.this, "图片上传失败，请重试");
                    }
                });
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    Toasts.show(EditNCJCRecordAct.this, "图片上传失败，请重试");
                }
            });
        }
    }

    /**
     * Runs on the worker thread and uploads each local picture in grid order, one after another,
     * appending each returned path to pics. It passes 1 where uploadSign passes 0. A failed
     * picture shows a toast but the loop continues; the count can then no longer reach total, so
     * the edit is not sent.
     */
    private void onUploadImages() {
        for (ItemModel item : mAdapter.getList()) {
            if (item instanceof PicWithDeleteViewModel) {
                PicWithDeleteViewModel picWithDeleteViewModel = (PicWithDeleteViewModel) item;
                if (picWithDeleteViewModel.isUploadPic) {
                    try {
                        File file = Luban.with(this)
                                .ignoreBy(100)
                                .setTargetDir(getFilesDir().getAbsolutePath())
                                .get(CommonUtils.getRealFilePath(this, Uri.parse(picWithDeleteViewModel.imageUrl)));

                        String timestamp = String.valueOf(new Date().getTime() * 1000);
                        String token = CommonUtils.getToken(timestamp);

                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

                        CommonResponse<String> response = RetrofitManager.getInstance().create(IUserService.class).uploadImage(body, timestamp, token, 1,"suCheck")
                                .blockingFirst();

                        if (response != null) {
                            if (!TextUtils.isEmpty(response.data)) {
                                pics.append(response.data.replace("%2F", "/"));
                                pics.append(",");
                            }
                            mHandler.sendEmptyMessage(0);
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissLoading();
                                    Toasts.show(EditNCJCRecordAct.this, "图片上传失败，请重试");
                                }
                            });
                        }
                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                Toasts.show(EditNCJCRecordAct.this, "图片上传失败，请重试");
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Compares the picked date with the other field using CommonUtils.compareDate. A result of 2
     * writes the picked date into both fields; 0 or 1 writes it only into the field being edited;
     * any other result leaves both fields unchanged.
     */
    @Override
    public void onSure(String date) {
        if (mIsStartDate) {
            int compareResult = CommonUtils.compareDate(date, mBinding.tvEndDate.getText().toString());
            switch (compareResult) {
                case 2:
                    mBinding.tvEndDate.setText(date);
                    mBinding.tvStartDate.setText(date);
                    break;
                case 0:
                case 1:
                    mBinding.tvStartDate.setText(date);
                    break;
            }
        } else { // 结束日期
            int compareResult = CommonUtils.compareDate(mBinding.tvStartDate.getText().toString(), date);
            switch (compareResult) {
                case 2:
                    mBinding.tvStartDate.setText(date);
                    mBinding.tvEndDate.setText(date);
                    break;
                case 0:
                case 1:
                    mBinding.tvEndDate.setText(date);
                    break;
            }
        }
    }

    /**
     * Title string resource that the base activity shows for this screen.
     */
    @Override
    public int getTitleResId() {
        return R.string.edit_register_record;
    }
}
