/*
 * Lets the user fill in and submit one procurement record: purchase date, buyer, remark, a
 * qualified flag, goods types picked from a tag list loaded from the server, editable detail rows
 * and a grid of up to six photos. init wires the views and the two lists, and onPostCreate loads
 * the type tags. Taps on the photo grid open a camera or album dialog; the picked files land in
 * onActivityResult, which rebuilds the grid from mPath. Submitting runs checkSubmit, which
 * validates the input and builds a ProcurementInMo. uploadImage then compresses and uploads each
 * photo on a background task, collecting the server paths in pics, and only after that does
 * addProcurement post the record and finish with RESULT_OK.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcAddProcurementBinding;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.model.KeyWordOutMo;
import com.example.innovation_sj.model.ProcurementDetailMo;
import com.example.innovation_sj.model.ProcurementMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.PhotoDialogs;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.util.datepicter.newdatapic.NewCustomDatePicker;
import com.example.innovation_sj.vm.AddNCJCPicViewModel;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for view clicks, the purchase-date dialog, taps on photo grid items and
 * the camera/album choice.
 */
public class AddProcurementAct extends BaseYQActivity implements View.OnClickListener, SelectDateDialog.OnSureClickListener, OnClickPresenter<ItemModel>
        , PhotoDialogs.PhotoCallback {
    private AcAddProcurementBinding mBinding;
    /**
     * Bound to the layout to drive the qualified/unqualified toggle; it starts true, and on submit
     * it decides inMo.staus (true gives 0, false gives 1).
     */
    private ObservableBoolean mIsQualified = new ObservableBoolean(true);
    private SimpleDateFormat dateFormat;
    private List<KeyWordMo> mTypeList;
    private TagAdapter<KeyWordMo> mTagAdapter;
    /**
     * Read from the intent extra "id" and sent unchanged as recordId on submit.
     */
    private int mRecordId;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<? super BaseViewModel> mAdapter;
    /**
     * Local paths of the compressed photos picked so far, in the order the grid shows them;
     * onActivityResult rebuilds the grid from this list and onUploadImages walks it.
     */
    private List<String> mPath = new ArrayList<>();
    private RecyclerView mRvDetail;
    private AddProcurementAdapter mDetailAdapter;
    private NewCustomDatePicker producedDatePicker, expirationDatePicker;
    /**
     * The same list instance is handed to AddProcurementAdapter, so rows added or removed here
     * appear after notifyDataSetChanged, and values typed into rows are read back from it on
     * submit.
     */
    private List<ProcurementDetailMo> detailMos = new ArrayList<>();
    /**
     * Comma-joined server paths gathered by onUploadImages and copied into cgpzimg by
     * addProcurement.
     */
    private StringBuffer pics = new StringBuffer();

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mRecordId = getExtraValue(Integer.class, "id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_procurement);
        mBinding.setIsQualified(mIsQualified);
        // One format serves the main date field, the detail pickers' upper bound and their default
        // value, so all dates share the yyyy-MM-dd shape.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        mBinding.tvDate.setText(dateFormat.format(System.currentTimeMillis()));
        mBinding.tvDate.setOnClickListener(this);
        mTypeList = new ArrayList<>();
        // Tags are built from mTypeList, which starts empty and is filled by getTypeList; on
        // submit the FlowLayout's selected positions are looked up in this adapter.
        mTagAdapter = new TagAdapter<KeyWordMo>(mTypeList) {

            @Override
            public View getView(FlowLayout parent, int position, KeyWordMo keyWordMo) {
                TextView textView = (TextView) LayoutInflater.from(AddProcurementAct.this)
                        .inflate(R.layout.item_xd_meal_select, mBinding.flType, false);
                textView.setText(keyWordMo.keyValue);
                return textView;
            }
        };
        mBinding.flType.setAdapter(mTagAdapter);
        mBinding.tvQualified.setOnClickListener(this);
        mBinding.tvUnqualified.setOnClickListener(this);
        mBinding.ivAddDetail.setOnClickListener(this);

        /* 采购图片*/
        mRecyclerView = mBinding.picRv;
        // Three columns; setRvHeight assumes the same count when sizing the grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseWrapperRecyclerAdapter<BaseViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
        // The grid starts with only the add tile, so an item count of 1 means no picture has been
        // picked yet; checkSubmit relies on this.
        mAdapter.add(new AddNCJCPicViewModel());
        setRvHeight();


        /* 采购明细*/
        mRvDetail = mBinding.rvDetail;
        mRvDetail.setLayoutManager(LayoutManagers.linear().create(this));
        mDetailAdapter = new AddProcurementAdapter(this, detailMos);
        mDetailAdapter.setListener(new AddProcurementAdapter.OnItemListener() {
            @Override
            public void onDeleteClick(int pos, ProcurementDetailMo detailMo) {
                // Removes the row by object rather than by pos, then redraws the whole list.
                detailMos.remove(detailMo);
                mDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTimeClick(int id, ProcurementDetailMo detailMo) {
                // id is the view id of the tapped field in the row; the chosen value is written
                // straight into that row's detailMo, which the adapter then shows.
                if (id == R.id.tv_date) {// 生产日期
                    // The selectable range runs from a fixed earliest date up to today at 00:00,
                    // so a production date in the future cannot be picked.
                    producedDatePicker = new NewCustomDatePicker(AddProcurementAct.this,
                            new NewCustomDatePicker.ResultHandler() {
                                @Override
                                public void handle(String time) { // 回调接口，获得选中的时间
                                    // The picker returns a date and a time separated by a space;
                                    // only the date part before the space is stored.
                                    detailMo.createTime = time.split(" ")[0];
                                    mDetailAdapter.notifyDataSetChanged();
                                }
                            }, "2010-01-01 00:00", dateFormat.format(new Date()) + " 00:00", false, "请选择生产日期"); // 创建日期选择器
                    producedDatePicker.showSpecificTime(false); // 不显示时和分
                    producedDatePicker.setIsLoop(false); // 不允许循环滚动
                    // The picker opens on the row's current value if it has one, otherwise on
                    // today's date.
                    if (!TextUtils.isEmpty(detailMo.createTime)) {
                        producedDatePicker.show(detailMo.createTime);
                    } else {
                        String now = dateFormat.format(new Date());
                        producedDatePicker.show(now.split(" ")[0]);
                    }
                } else if (id == R.id.tv_expiration) {// 保质期
                    // Uses the same bounds and display settings as the production picker; only the
                    // boolean argument differs.
                    expirationDatePicker = new NewCustomDatePicker(AddProcurementAct.this,
                            new NewCustomDatePicker.ResultHandler() {
                                @Override
                                public void handle(String time) { // 回调接口，获得选中的时间
                                    detailMo.shelfLife = time.split(" ")[0];
                                    mDetailAdapter.notifyDataSetChanged();
                                }
                            }, "2010-01-01 00:00", dateFormat.format(new Date()) + " 00:00", true, "请选择保质期"); // 创建日期选择器
                    expirationDatePicker.showSpecificTime(false); // 不显示时和分
                    expirationDatePicker.setIsLoop(false); // 不允许循环滚动
                    if (!TextUtils.isEmpty(detailMo.shelfLife)) {
                        expirationDatePicker.show(detailMo.shelfLife);
                    } else {
                        String now = dateFormat.format(new Date());
                        expirationDatePicker.show(now.split(" ")[0]);
                    }
                }
            }
        });
        mRvDetail.setAdapter(mDetailAdapter);
        mBinding.ivComplete.setOnClickListener(this);
    }

    /**
     * Sizes the grid to fit all items without scrolling: the number of rows is the item count
     * divided by 3, rounded up, and each row is 100dp. For 4 items, 4 % 3 is 1, so rows = 4 / 3 +
     * 1 = 2 and the height is 200dp; 6 items give exactly 2 rows.
     */
    private void setRvHeight() {
        int line;
        if (mAdapter.getItemCount() % 3 == 0) {
            line = mAdapter.getItemCount() / 3;
        } else {
            line = mAdapter.getItemCount() / 3 + 1;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.picRv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = line * CommonUtils.dpToPx(100);
        mBinding.picRv.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_qualified:
                // Each label sets the status it names.
                mIsQualified.set(true);
                break;
            case R.id.tv_unqualified:
                mIsQualified.set(false);
                break;
            case R.id.tv_date:
                // The dialog opens on the date currently shown, with 00:00 appended to fit the
                // date-time string it expects; onSure writes the picked date back.
                String nowtime = mBinding.tvDate.getText().toString();
                SelectDateDialog timeDialog = new SelectDateDialog(this);
                timeDialog.showDialog(this, "请选择采购日期", nowtime + " 00:00", false);
                break;
            case R.id.iv_addDetail:
                // A new empty row is allowed only when every existing row has provider, name,
                // specifications, num and unit; the production and expiration dates are optional,
                // and an empty list always allows adding.
                boolean isCanAdd = true;
                if (detailMos != null && detailMos.size() > 0) {
                    for (ProcurementDetailMo detailMo : detailMos) {
                        if (TextUtils.isEmpty(detailMo.provider)
                                || TextUtils.isEmpty(detailMo.name)
                                || TextUtils.isEmpty(detailMo.specifications)
                                || TextUtils.isEmpty(detailMo.num)
                                || TextUtils.isEmpty(detailMo.unit)) {
                            isCanAdd = false;
                            break;
                        }
                    }
                }
                if (isCanAdd) {
                    this.detailMos.add(new ProcurementDetailMo());
                    mDetailAdapter.notifyDataSetChanged();
                } else {
                    Toasts.show(this, "请完善采购明细信息");
                }
                break;
            case R.id.iv_complete:
                checkSubmit();
                break;
        }
    }


    @Override
    public void onSure(String date) {
        mBinding.tvDate.setText(date);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: buyer name, at least
     * one goods type, complete detail rows, then at least one photo. Only after all of these pass
     * does it build the request and start the upload.
     */
    private void checkSubmit() {
        String userName = mBinding.etUser.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            Toasts.show(this, "请输入采购人员");
            return;
        }
        StringBuilder ids = new StringBuilder();
        if (mBinding.flType.getSelectedList() == null
                || mBinding.flType.getSelectedList().size() == 0) {
            Toasts.show(this, "请选择货品种类");
            return;
        } else {
            for (Integer integer : mBinding.flType.getSelectedList()) {
                // Each selected position is mapped to its keyword id through the tag adapter, and
                // every id is followed by a comma; for example, selected tags with ids 3 and 7
                // give "3,7,".
                ids.append(mTagAdapter.getItem(integer).id).append(",");
            }

        }
        // 采购明细
        JSONArray jsArray = new JSONArray();
        // Having no detail rows is accepted and sends "[]"; otherwise every row must be complete
        // before any row is serialized.
        if (detailMos != null && detailMos.size() > 0) {
            for (ProcurementDetailMo detailMo : detailMos) {
                if (TextUtils.isEmpty(detailMo.provider)
                        || TextUtils.isEmpty(detailMo.name)
                        || TextUtils.isEmpty(detailMo.specifications)
                        || TextUtils.isEmpty(detailMo.num)
                        || TextUtils.isEmpty(detailMo.unit)) {
                    Toasts.show(this, "请完善采购明细信息");
                    return;
                }
            }
            for (ProcurementDetailMo detailMo : detailMos) {
                try {
                    // Keys are the field names the server takes; the two date fields are not
                    // checked above and can be empty.
                    JSONObject json = new JSONObject();
                    json.put("supplierName", detailMo.provider);
                    json.put("name", detailMo.name);
                    json.put("modelName", detailMo.specifications);
                    json.put("number", detailMo.num);
                    json.put("unitName", detailMo.unit);
                    json.put("productionTime", detailMo.createTime);
                    json.put("expireTime", detailMo.shelfLife);
                    jsArray.put(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        /*判断照片*/
        if (mAdapter.getItemCount() <= 1) {
            Toasts.show(this, "最少传一张图片");
            return;
        }
        showLoading(false);
        // Cleared before each run, so paths from an earlier failed attempt are not sent again.
        pics = new StringBuffer();

        ProcurementMo.ProcurementInMo inMo = new ProcurementMo.ProcurementInMo();
        inMo.recordId = mRecordId;
        inMo.cgdate = mBinding.tvDate.getText().toString().trim();
        inMo.cguser = userName;
        inMo.explain = mBinding.etRemark.getText().toString().trim();
        if (mIsQualified.get()) {
            inMo.staus = 0;
        } else {
            inMo.staus = 1;
        }
        // The type check above guarantees at least one id, so the string ends in a comma that this
        // cuts off, turning "3,7," into "3,7".
        inMo.types = ids.toString().substring(0, ids.toString().length() - 1);
        inMo.creatUser = String.valueOf(UserInfo.getUserId());
        inMo.jsons = jsArray.toString();

        // inMo is complete except for cgpzimg, which addProcurement fills from pics once every
        // upload has succeeded.
        uploadImage(inMo);
    }

    private void uploadImage(ProcurementMo.ProcurementInMo inMo) {
        // onUploadImages blocks on each network call, so it runs in doInBackground; its result is
        // handled back on the main thread in onPostExecute.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading(false);
            }

            @Override
            protected Boolean doInBackground(Void... voids) {
                return onUploadImages();
            }

            @Override
            protected void onPostExecute(Boolean b) {
                super.onPostExecute(b);
                // The record is sent only when every image was uploaded.
                if (b == null || !b) {
                    dismissLoading();
                    Toasts.show(AddProcurementAct.this, "图片上传失败");
                    return;
                }
                addProcurement(inMo);

            }
        }.execute();
    }
    /**
     * Uploads each path in mPath in order, one blocking request at a time. It returns true only if
     * no response was null and no exception was thrown. A response with empty data is skipped
     * without failing, so pics can end up with fewer paths than mPath.
     */
    private boolean onUploadImages() {

        for (int i = 0; i < mPath.size(); i++) {
            try {
                // Luban compresses the file into the app's files directory; 100 is the size
                // threshold passed to ignoreBy.
                File file = Luban.with(this).ignoreBy(100).setTargetDir(getFilesDir().getAbsolutePath())
                        .get(CommonUtils.getRealFilePath(this, Uri.parse(mPath.get(i))));
                // create RequestBody instance from file
                String method = String.valueOf(new Date().getTime() * 1000);
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file);


                // MultipartBody.Part is used to file, also other params. This will be uploaded to server
                MultipartBody.Part body =
                        MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                IUserService userService = RetrofitManager.getInstance()
                        .create(IUserService.class);
                // method is the current time in milliseconds multiplied by 1000, and it is sent
                // along with a token that CommonUtils.getToken derives from it. blockingFirst
                // waits for the first emission, and a failed call surfaces as a RuntimeException
                // that the catch below handles.
                CommonResponse<String> commonResponse = userService.uploadImage(body, method, CommonUtils.getToken(method), 0, "suCheck")
                        .blockingFirst();
                if (commonResponse != null) {
                    if (!TextUtils.isEmpty(commonResponse.data)) {
                        if (pics.length() > 0) {
                            pics.append(",");
                        }
                        // URL-encoded slashes (%2F) in the returned path are decoded to "/" before
                        // the path is joined to the others with commas.
                        pics.append(commonResponse.data.replace("%2F", "/"));
                    }
                } else {
                    // A null response or an exception stops the loop, and later images are not
                    // uploaded.
                    return false;
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * Sends the record with each field as a separate argument. The loading indicator is dismissed
     * in onHandlerFinal whatever the outcome, and only a success closes the screen with RESULT_OK.
     */
    private void addProcurement(ProcurementMo.ProcurementInMo inMo) {
        inMo.cgpzimg = pics.toString();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .addProcurement(inMo.recordId, inMo.cgdate, inMo.cguser, inMo.cgpzimg, inMo.explain
                        , inMo.staus, inMo.types, inMo.creatUser, inMo.jsons)
                .compose(RxSchedulers.<String>io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }

                    @Override
                    public void handlerSuccess(String data) {
                        setResult(RESULT_OK);
                        AddProcurementAct.this.finish();
                    }

                    @Override
                    public void handlerFail(String msg) {

                    }
                }));
    }

    /**
     * The type tags are fetched once the layout exists, under a loading indicator that
     * getTypeList's onHandlerFinal dismisses.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showLoading(true);
        getTypeList();
    }

    /*获取类型*/
    private void getTypeList() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getKeyList("cpzl")
                .compose(RxSchedulers.<KeyWordOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<KeyWordOutMo>() {
                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }

                    @Override
                    public void handlerSuccess(KeyWordOutMo data) {
                        // Items are appended rather than replaced, and a missing or empty list
                        // leaves the tags as they were.
                        if (data.items != null && data.items.size() > 0) {
                            mTypeList.addAll(data.items);
                            mTagAdapter.notifyDataChanged();
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {

                    }
                }));
    }


    @Override
    public void onClick(View view, ItemModel itemModel) {
        if (itemModel instanceof AddNCJCPicViewModel) {
            new PhotoDialogs(this).showDialog(this);
        } else if (itemModel instanceof PicWithDeleteViewModel) {
            PicWithDeleteViewModel viewModel = (PicWithDeleteViewModel) itemModel;
            if (view.getId() == R.id.iv_delete) {
                // The path and its grid item are removed together, which keeps mPath and the grid
                // in the same order. If fewer than six items remain and the last one is not the
                // add tile, a tile is appended: deleting one of six pictures leaves five items, so
                // the tile returns as the sixth.
                mPath.remove(viewModel.imageUrl);
                mAdapter.remove(viewModel);
                if (mAdapter.getItemCount() < 6) {
                    if (mAdapter.getItem(mAdapter.getItemCount() - 1) == null
                            || !(mAdapter.getItem(mAdapter.getItemCount() - 1) instanceof AddNCJCPicViewModel)) {
                        mAdapter.add(new AddNCJCPicViewModel(), false);
                    }
                }
                setRvHeight();
            } else {
                // position ends as the index of the tapped picture in the adapter list. Pictures
                // sit ahead of the add tile in mPath order, so this index matches the picture's
                // place in the path string sent below.
                int position = 0;
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    if (mAdapter.getList().get(i) instanceof PicWithDeleteViewModel) {
                        PicWithDeleteViewModel pic = (PicWithDeleteViewModel) mAdapter.getList().get(i);
                        if (viewModel.imageUrl.equals(pic.imageUrl)) {
                            position = i;
                        }
                    }
                }
                // Each path gets the LocalMIG prefix and a trailing comma, and the viewer receives
                // this string together with the start position.
                StringBuffer buffer = new StringBuffer();
                for (String path : mPath) {
                    buffer.append("LocalMIG" + path);
                    buffer.append(",");
                }
                Bundle bundle = new Bundle();
                bundle.putString("pics", buffer.toString());
                bundle.putInt("position", position);
                Nav.act(this, ShowPicDetailActivity.class, bundle);
            }
        }
    }

    @Override
    public void onCamera() {
        addPic(true);
    }

    @Override
    public void onAlbum() {
        addPic(false);
    }

    /*添加图片*/
    private void addPic(boolean isCamera) {
        int count = 0;
        for (Object itemModel : mAdapter.getList()) {
            if (itemModel instanceof PicWithDeleteViewModel) {
                count += 1;
            }
        }
        if (isCamera) {
            PictureSelector.create(AddProcurementAct.this)
                    .openCamera(PictureMimeType.ofImage())

                    .imageFormat(".png")
                    .maxSelectNum(6 - count)
                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        } else {
            PictureSelector.create(AddProcurementAct.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(6 - count)
                    .isCamera(false)

                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture request that returns RESULT_OK with data is handled; anything else
        // leaves the grid untouched.
        if (requestCode == PictureConfig.CHOOSE_REQUEST
                && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> mLocalMediaList = PictureSelector.obtainMultipleResult(data);
            if (mLocalMediaList != null && mLocalMediaList.size() > 0) {
                for (LocalMedia localMedia : mLocalMediaList) {
                    // Only compressed media are kept, and their compress path is the file that is
                    // shown and later uploaded.
                    if (localMedia.isCompressed()) {
                        mPath.add(localMedia.getCompressPath());
                    }
                }
            }
            // The grid is rebuilt from all of mPath instead of appended to, and the add tile
            // returns if there is room. For example, 4 paths give 4 items, 6 - 4 = 2 > 0, so the
            // tile makes 5 items; 6 paths leave no tile.
            if (mPath.size() > 0) {
                mAdapter.clear();
                for (String path : mPath) {
                    PicWithDeleteViewModel viewModel = new PicWithDeleteViewModel(path, false, true, true);
                    mAdapter.add(viewModel, false);
                }
                if (6 - mAdapter.getItemCount() > 0) {
                    mAdapter.add(new AddNCJCPicViewModel(), false);
                }
                setRvHeight();
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), "采购台账登记尚未提交，是否确认返回？",
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();
                    }
                });
    }

}
