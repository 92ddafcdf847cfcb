/*
 * Collects a report about a merchant: its name, a region from an address wheel, a map-picked
 * detailed address with coordinates, a type and a problem from server keyword lists, a description
 * and up to six photos. Keyword lists load in onPostCreate, and the wheel, pickers and map screen
 * fill the fields that addReport later sends. Photos chosen through PictureSelector arrive in
 * onActivityResult, are kept in mPath and shown as grid tiles plus a trailing add tile. On submit,
 * canAdd validates the form. With photos, uploadImage uploads each one on a background thread and
 * collects the returned paths in pics before addReport posts; without photos, addReport posts at
 * once. Success finishes the activity with RESULT_OK.
 */
package com.example.innovation_sj.ui.user;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcAddReportBinding;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.model.KeyWordOutMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.ui.map.MapActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.PhotoDialogs;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.view.wheel.BaseWheelAdapter;
import com.example.innovation_sj.view.wheel.MyChoseView;
import com.example.innovation_sj.view.wheel.NewChooseAddressWheel;
import com.example.innovation_sj.view.wheel.NewOnAddressChangeListener;
import com.example.innovation_sj.view.wheel.OnChangeListener;
import com.example.innovation_sj.view.wheel.OnDismissListener;
import com.example.innovation_sj.vm.AddPicViewModel;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddReportActivity extends BaseYQActivity implements View.OnClickListener, NewOnAddressChangeListener, OnClickPresenter<ItemModel>, PhotoDialogs.PhotoCallback {
    private AcAddReportBinding mBinding;
    private NewChooseAddressWheel chooseAddressWheel = null;
    /**
     * Region ids and names are set by onAddressChange, address by the map screen result, and
     * problem and manageType by the two pickers; each stays null until its source fires.
     */
    private String province, city, district, street, provinceName, cityName,
            areaName, streetName, address, problem, manageType;
    /**
     * Coordinates come from the map screen result and stay at the default 0.0 until one arrives.
     */
    private double latitudem, longitudem;

    /**
     * Comma-joined server paths of uploaded images, rebuilt on every submit and sent by addReport.
     */
    private StringBuffer pics = new StringBuffer();
    private MyChoseView mQuestionView;
    private MyChoseView mTypeView;
    private List<KeyWordMo> typeKeyList;
    private List<KeyWordMo> questionKeyList;

    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<? super BaseViewModel> mAdapter;
    /**
     * Local paths of the compressed images chosen so far, in the same order as the photo tiles in
     * the grid.
     */
    private List<String> mPath=new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_report);
        chooseAddressWheel = new NewChooseAddressWheel(this, "1", "1");
        chooseAddressWheel.setOnAddressChangeListener(this);
        mBinding.tvSure.setOnClickListener(this);
        mBinding.tvAddress.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvQuestion.setOnClickListener(this);
        mBinding.tvAddressDetail.setOnClickListener(this);

        mRecyclerView = mBinding.picRv;
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        mAdapter = new BaseWrapperRecyclerAdapter<BaseViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
        // The grid starts with just the add tile; tapping it reaches onClick(View, ItemModel) and
        // opens the photo source dialog.
        mAdapter.add(new AddPicViewModel());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Both keyword lists load after creation; until their responses arrive, taps on the type
        // and problem fields do nothing.
        getKeyWordList("qylx");
        getKeyWordList("sbwt");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                String merchantName = mBinding.etMerchantName.getText().toString().trim();
                // addressDetail holds the region text and address the map-picked text; canAdd
                // checks them in that order after the merchant name.
                String addressDetail = mBinding.tvAddress.getText().toString().trim();
                String address = mBinding.tvAddressDetail.getText().toString().trim();
                String type = mBinding.tvType.getText().toString().trim();
                String question = mBinding.tvQuestion.getText().toString().trim();
                String describe = mBinding.etDescribe.getText().toString().trim();
                if (canAdd(merchantName, addressDetail, address, type, question)) {
                    // pics is reset before each attempt, so a retry after a failed upload does not
                    // append to paths from the earlier attempt.
                    pics = new StringBuffer();
                    //进行图片处理
                    if (mPath != null && mPath.size() > 0) {
                        uploadImage(merchantName, describe);
                    } else {
                        // Without photos the loading indicator is shown here because uploadImage's
                        // onPreExecute never runs; addReport's onHandlerFinal hides it.
                        showLoading(false);
                        addReport(merchantName, describe);
                    }
                }

                break;
            case R.id.tv_addressDetail:
                String addressStr = mBinding.tvAddress.getText().toString();
                // The region text is passed to the map screen, so a region must be chosen first;
                // the result comes back under request code 0x47.
                if (TextUtils.isEmpty(addressStr)) {
                    Toasts.show(this, "请先选择经营地址");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("address", addressStr);
                bundle.putInt("radius", 500000);
                Nav.act(this, MapActivity.class, bundle, 0x47);
                break;
            case R.id.tv_address:
                hideSoftInput();
                chooseAddressWheel.show(view);
                break;
            case R.id.tv_type:
                // Returns silently while the list is missing or empty, for example before
                // getKeyWordList("qylx") has answered or after it failed.
                if (typeKeyList == null || typeKeyList.size() <= 0) {
                    return;
                }
                // The picker is built once and reused; its change callback stores the chosen id in
                // manageType and shows the keyValue text.
                if (mTypeView == null) {
                    mTypeView = new MyChoseView(this, new BaseWheelAdapter(this, typeKeyList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            return typeKeyList.get(index).keyValue;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object current) {
                            KeyWordMo mo = (KeyWordMo) current;
                            manageType = mo.id;
                            mBinding.tvType.setText(mo.keyValue);
                        }
                    }, new OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mBinding.shadow.setVisibility(View.GONE);
                        }
                    });
                    mTypeView.bindData(typeKeyList);
                }
                hideSoftInput();
                // The shadow overlay is shown together with the picker and hidden again by the
                // dismiss listener.
                mBinding.shadow.setVisibility(View.VISIBLE);
                mTypeView.show(view);
                break;
            case R.id.tv_question:
                if (questionKeyList == null || questionKeyList.size() <= 0) {
                    return;
                }
                // Same lazy pattern as the type picker, but the chosen id goes into problem.
                if (mQuestionView == null) {
                    mQuestionView = new MyChoseView(this, new BaseWheelAdapter(this, questionKeyList) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            return questionKeyList.get(index).keyValue;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object current) {
                            KeyWordMo mo = (KeyWordMo) current;
                            problem = mo.id;
                            mBinding.tvQuestion.setText(mo.keyValue);
                        }
                    }, new OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            mBinding.shadow.setVisibility(View.GONE);
                        }
                    });
                    mQuestionView.bindData(questionKeyList);
                }
                hideSoftInput();
                mBinding.shadow.setVisibility(View.VISIBLE);
                mQuestionView.show(view);
                break;
        }
    }

    @Override
    public void onAddressChange(ChoseCityMo p, ChoseCityMo c, ChoseCityMo a,
                                ChoseCityMo s) {
        // Names are concatenated without separators and null levels are skipped, so a province and
        // a city with no district or street give just the two names joined.
        StringBuffer address = new StringBuffer();
        if (p != null) {
            province = p.getRegionId();
            provinceName = p.getRegionName();
            address.append(p.getRegionName());
        }
        if (c != null) {
            city = c.getRegionId();
            cityName = c.getRegionName();
            address.append(c.getRegionName());
        }
        if (a != null) {
            district = a.getRegionId();
            areaName = a.getRegionName();
            address.append(a.getRegionName());
        }
        if (s != null) {
            street = s.getRegionId();
            streetName = s.getRegionName();
            address.append(s.getRegionName());
        }
        mBinding.tvAddress.setText(address);
    }

    private void getKeyWordList(String key) {
        // The key decides which list the response fills: "qylx" fills the type list and "sbwt" the
        // problem list; other keys and null responses change nothing.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getKeyList(key).compose(RxSchedulers.<KeyWordOutMo>io_main(this)).subscribeWith(new BaseSubscriber<KeyWordOutMo>() {
            @Override
            public void handlerSuccess(KeyWordOutMo mo) {
                if (mo != null) {
                    if ("qylx".equals(key)) {
                        typeKeyList = mo.items;
                    } else if ("sbwt".equals(key)) {
                        questionKeyList = mo.items;
                    }
                }
            }

            @Override
            public void handlerFail(String msg) {
                Toasts.show(AddReportActivity.this, msg);
            }
        }));
    }

    @Override
    public void onClick(View view, ItemModel itemModel) {
        if (itemModel instanceof AddPicViewModel){
            showDialog();
        }else if (itemModel instanceof PicWithDeleteViewModel){
            PicWithDeleteViewModel viewModel=(PicWithDeleteViewModel)itemModel;
            // Deleting removes both the path and the tile, then restores the add tile if there is
            // room. Example: six photos and no add tile; deleting one leaves five items ending in
            // a photo, so the add tile is appended, giving six.
            if (view.getId()==R.id.iv_delete){
                mPath.remove(viewModel.imageUrl);
                mAdapter.remove(viewModel);
                if(mAdapter.getItemCount()<6){
                    if(mAdapter.getItem(mAdapter.getItemCount()-1)==null
                            ||!(mAdapter.getItem(mAdapter.getItemCount()-1) instanceof AddPicViewModel)){
                        mAdapter.add(new AddPicViewModel(),false);
                    }
                }
            }else{
                // Any other tap on a photo opens the viewer at the adapter index whose imageUrl
                // matches; the index defaults to 0, and the later match wins if a path appears
                // twice.
                int position=0;
                for (int i=0;i<mAdapter.getList().size();i++){
                    if(mAdapter.getList().get(i) instanceof PicWithDeleteViewModel){
                        PicWithDeleteViewModel model = (PicWithDeleteViewModel) mAdapter.getList().get(i);
                        if(viewModel.imageUrl.equals(model.imageUrl)){
                            position=i;
                        }
                    }
                }
                // Each local path gets the "LocalMIG" prefix and a trailing comma, so two photos a
                // and b give "LocalMIGa,LocalMIGb,".
                StringBuffer info = new StringBuffer();
                for (String infos : mPath) {
                    info.append("LocalMIG" +infos);
                    info.append(",");
                }
                Bundle bundle = new Bundle();
                bundle.putString("pics",info.toString());
                bundle.putInt("position",position);
                Nav.act(this,ShowPicDetailActivity.class,bundle);
            }
        }
    }

    private void showDialog() {
        new PhotoDialogs(this).showDialog(this);
    }

    private void addPic(boolean isCamera) {
        // Counts the existing photo tiles to cap the picker at six in total; with two photos
        // already shown, maxSelectNum becomes 4.
        int i=0;
        for (Object itemModel : mAdapter.getList()) {
            if(itemModel instanceof PicWithDeleteViewModel){
                i++;
            }
        }
        if(isCamera){
            PictureSelector.create(AddReportActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageFormat(".png")
                    .maxSelectNum(6-i)
                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }else{
            PictureSelector.create(AddReportActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(6-i)
                    .isCamera(false)
                    .compress(true)
                    .minimumCompressSize(500)
                    .cropCompressQuality(75)//压缩质量
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data!=null) {
            // Only compressed results are added, and new paths are appended after those already in
            // mPath.
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            if (localMedias != null && localMedias.size() > 0) {
                for (LocalMedia localMedia : localMedias) {
                    if(localMedia.isCompressed()){
                        mPath.add(localMedia.getCompressPath());
                    }
                }
            }
            // The grid is rebuilt from mPath in order, and the add tile is appended only while
            // fewer than six tiles exist. Four photos give five items; six photos leave no add
            // tile.
            if (mPath.size() > 0) {
                mAdapter.clear();
                for (String path : mPath) {
                    PicWithDeleteViewModel picModel=new PicWithDeleteViewModel(path,false,true,true);
                    mAdapter.add(picModel,false);
                }
                if(6-mAdapter.getItemCount()>0){
                    mAdapter.add(new AddPicViewModel(),false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }else if(requestCode==0x47&&resultCode==RESULT_OK){//地图选择
            if(data!=null){
                // The map screen returns the detailed address text and the coordinates in its
                // extras.
                address = data.getExtras().getString("address");
                latitudem = data.getExtras().getDouble("latitudem");
                longitudem = data.getExtras().getDouble("longitudem");
                mBinding.tvAddressDetail.setText(address);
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

    /**
     * Checks the fields in order and toasts only the message for the first empty one; the
     * description is not checked.
     */
    private boolean canAdd(String merchantName, String addressDetail, String address, String type, String question) {
        if (TextUtils.isEmpty(merchantName)) {
            Toasts.show(this, R.string.please_input_shop_name);
            return false;
        }
        if (TextUtils.isEmpty(addressDetail)) {
            Toasts.show(this, R.string.please_select_address);
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            Toasts.show(this, R.string.please_select_address_detail);
            return false;
        }
        if (TextUtils.isEmpty(type)) {
            Toasts.show(this, R.string.please_select_type);
            return false;
        }
        if (TextUtils.isEmpty(question)) {
            Toasts.show(this, R.string.please_select_question);
            return false;
        }
        return true;
    }

    /**
     * Loading is shown before the background work starts. On failure it is hidden in
     * onPostExecute; on success addReport's final callback hides it.
     */
    private void uploadImage(final String name, final String describe) {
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
            protected void onPostExecute(Boolean aBoolean) {
                super.onPostExecute(aBoolean);
                // The report is sent only when every upload succeeded.
                if (aBoolean == null || !aBoolean) {
                    dismissLoading();
                    Toasts.show(AddReportActivity.this, "图片上传失败");
                    return;
                }
                addReport(name, describe);
            }
        }.execute();
    }

    /**
     * Runs on the AsyncTask worker thread because each upload blocks on blockingFirst. It stops at
     * the first null response or exception, leaving pics holding only the paths gathered so far.
     */
    private boolean onUploadImages() {
        for (int i = 0; i < mPath.size(); i++) {
            try {
                // Each path is resolved to a real file and compressed by Luban into the app's
                // files directory before upload.
                File file = Luban.with(AddReportActivity.this)
                        .ignoreBy(100)
                        .setTargetDir(getFilesDir().getAbsolutePath())
                        .get(CommonUtils.getRealFilePath(AddReportActivity.this, Uri.parse(mPath.get(i))));
                // The timestamp and the token derived from it by CommonUtils.getToken are sent
                // together with each upload.
                String timestamp = String.valueOf(new Date().getTime() * 1000);
                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                CommonResponse<String> response = RetrofitManager.getInstance().create(IUserService.class).uploadImage(part, timestamp, CommonUtils.getToken(timestamp), 0, "suCheck").blockingFirst();
                if (response != null) {
                    // A response with empty data is skipped without failing, and the loop goes on.
                    // With three paths that all return data a, b and c, pics becomes "a,b,c", with
                    // no comma after the last.
                    if (!TextUtils.isEmpty(response.data)) {
                        // The URL-encoded slash "%2F" in the returned path is turned back into
                        // "/".
                        String data = response.data.replace("%2F", "/");
                        pics.append(data);
                        if (i < mPath.size() - 1) {
                            pics.append(",");
                        }
                    }
                } else {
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
     * Sends every collected field plus the joined pics, using whatever values the region, picker
     * and map callbacks have stored so far.
     */
    private void addReport(String name, String describe) {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).addReport(UserInfo.getUserId(),
                name, province, provinceName, city, cityName, district, areaName, street,
                streetName, address, longitudem, latitudem, manageType, problem, describe, pics.toString()
        ).compose(RxSchedulers.<String>io_main(this)).subscribeWith(new BaseSubscriber<String>() {
            @Override
            public void handlerSuccess(String data) {
                // RESULT_OK tells the launching screen that a report was added before this one
                // closes.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void handlerFail(String msg) {
                Toasts.show(AddReportActivity.this, msg);
            }

            @Override
            public void onHandlerFinal() {
                super.onHandlerFinal();
                // Hides the loading indicator that was shown before the request, whichever way the
                // request ended.
                dismissLoading();
            }
        }));
    }

    /**
     * Returns 0, giving the base activity no title string resource id.
     */
    @Override
    public int getTitleResId() {
        return 0;
    }
}
