/*
 * Collects one staff entry (name, ID card number, type, phone and an optional health certificate
 * photo with start and end dates) and returns it to the caller as a CookMo in the result intent.
 * With the certificate option on, the chosen photo is compressed and uploaded on a background
 * thread. The activity finishes only after the server returns a non-empty image path. With the
 * option off, the entry is returned at once with status 2 and blank certificate fields. The photo
 * comes back from PictureSelector through onActivityResult, and the chosen date through onSure.
 */
package com.example.innovation_sj.ui.dinner;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcAddCookBinding;
import com.example.innovation_sj.model.CookMo;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.PhotoDialogs;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.view.wheel.BaseWheelAdapter;
import com.example.innovation_sj.view.wheel.MyChoseView;
import com.example.innovation_sj.view.wheel.OnChangeListener;
import com.example.innovation_sj.view.wheel.OnDismissListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddCookActivity extends BaseYQActivity implements View.OnClickListener,PhotoDialogs.PhotoCallback, SelectDateDialog.OnSureClickListener {

    private AcAddCookBinding mBinding;
    /**
     * True at start, so the certificate branch, which requires a photo, is the initial choice;
     * init hands it to the binding.
     */
    private ObservableBoolean mHasHealthCertificate = new ObservableBoolean(true);
    /**
     * Local path of the compressed photo set in onActivityResult; the delete icon empties it, and
     * it must be set before submitting with the certificate option on.
     */
    private String mImgPath;
    private String mUploadPic;
    private SimpleDateFormat dateFormat;
    private MyChoseView mTypeView;
    private List<KeyWordMo> mKeyWordMos;
    /**
     * Starts as the first option, so submitting without opening the picker sends type 1.
     */
    private String typeId = "1";


    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_add_cook);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date startDate = new Date();
        // End date is the start date plus one year; onSure keeps this pairing when the start date
        // changes.
        Date endDate = CommonUtils.addOneYearToDate(startDate);
        mBinding.tvStartDate.setText(dateFormat.format(startDate));
        mBinding.tvEndDate.setText(dateFormat.format(endDate));

        // Fixed type options for the wheel picker; on submit the chosen id becomes CookMo.type
        // through Integer.valueOf.
        mKeyWordMos = new ArrayList<>();
        KeyWordMo keyWordMo = new KeyWordMo();
        keyWordMo.id = "1";
        keyWordMo.keyValue = "厨师";
        mKeyWordMos.add(keyWordMo);
        KeyWordMo keyWordMo2 = new KeyWordMo();
        keyWordMo2.id = "2";
        keyWordMo2.keyValue = "帮工";
        mKeyWordMos.add(keyWordMo2);

        mBinding.setHasHealthCertificate(mHasHealthCertificate);
        mBinding.tvHave.setOnClickListener(this);
        mBinding.tvNoHave.setOnClickListener(this);

        mBinding.ivHealth.setOnClickListener(this);
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);

        mBinding.tvAdd.setOnClickListener(this);
        mBinding.ivDelete.setOnClickListener(this);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_have:
                // Each label sets the flag to the option it stands for.
                mHasHealthCertificate.set(true);
                break;
            case R.id.tv_noHave:
                mHasHealthCertificate.set(false);
                break;
            case R.id.iv_health:
                // A visible delete icon means a photo is chosen, so tapping previews it; otherwise
                // the camera/album dialog opens.
                if (mBinding.ivDelete.getVisibility() == View.VISIBLE){
                    Bundle bundle = new Bundle();
                    // The "LocalMIG" marker makes ShowPicAdapter strip eight characters and load a
                    // local path, e.g. "LocalMIG/data/x.png" loads "/data/x.png".
                    bundle.putString("pics","LocalMIG" + mImgPath);
                    bundle.putInt("position",0);
                    Nav.act(this,ShowPicDetailActivity.class,bundle);
                }else {
                    new PhotoDialogs(this).showDialog(this);
                }
                break;
            case R.id.tv_type:
                // The picker is built once and reused; later taps only rebind the list and show it
                // again.
                if (mTypeView == null) {
                    mTypeView = new MyChoseView<KeyWordMo>(this, new BaseWheelAdapter(this, mKeyWordMos) {
                        @Override
                        protected CharSequence getItemText(int index) {
                            return mKeyWordMos.get(index).keyValue;
                        }
                    }, new OnChangeListener() {
                        @Override
                        public void onChange(Object o) {
                            KeyWordMo keyWordMo = (KeyWordMo) o;
                            typeId = keyWordMo.id;
                            mBinding.tvType.setText(keyWordMo.keyValue);
                        }
                    },new OnDismissListener(){

                        @Override
                        public void onDismiss() {
                            mBinding.shadow.setVisibility(View.GONE);
                        }
                    });
                }
                mTypeView.bindData(mKeyWordMos);
                // The shadow is shown while the picker is open, and the picker's dismiss listener
                // hides it again.
                mBinding.shadow.setVisibility(View.VISIBLE);
                mTypeView.show(view);
                break;
            case R.id.tv_startDate:
                String startDate = mBinding.tvStartDate.getText().toString();
                SelectDateDialog selectDateDialog = new SelectDateDialog(this);
                // The current start date plus " 00:00" is the dialog's initial value; the chosen
                // value comes back through onSure.
                selectDateDialog.showDialog(this,"请选择开始日期",startDate + " 00:00");
                break;
            case R.id.tv_add:
                final String name = mBinding.etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Toasts.show(this,"请输入姓名");
                    return;
                }
                // The ID card number is not checked and may be empty.
                String idCardNo = mBinding.etIdCardNo.getText().toString();
                // typeId starts as "1" and changes only to a picked option's id, so with the two
                // fixed options this check passes.
                if (TextUtils.isEmpty(typeId)) {
                    Toasts.show(this,"请选择类型");
                    return;
                }
                final String phone = mBinding.etPhone.getText().toString();
                // Phone is optional; a non-empty value must pass CommonUtils.isPhone.
                if (!TextUtils.isEmpty(phone) && !CommonUtils.isPhone(phone)) {
                    Toasts.show(this,"联系电话格式不正确");
                    return;
                }

                final CookMo cookMo = new CookMo();
                cookMo.name = name;
                cookMo.idcard = idCardNo;
                cookMo.type = Integer.valueOf(typeId);
                cookMo.phone = phone;

                if (mHasHealthCertificate.get()) {
                    if (TextUtils.isEmpty(mImgPath)) {
                        Toasts.show(this,"请上传健康证照片");
                        return;
                    }
                    // The upload runs on its own thread because it blocks on compression and the
                    // network call.
                    new Thread(new Runnable(){

                        @Override
                        public void run() {
                            uploadImage(cookMo);
                        }
                    }).start();
                }else {
                    // Status 2 marks an entry without a certificate; a successful upload sets 1.
                    cookMo.healthStatus = 2;
                    cookMo.healthBegindate = "";
                    cookMo.healthTime = "";
                    cookMo.healthImg = "";
                    Intent intent = new Intent();
                    intent.putExtra("cook",cookMo);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
                break;
            case R.id.iv_delete:
                // With the path cleared, submitting with the certificate option on asks for a new
                // photo, and with the delete icon hidden the next tap on the image opens the photo
                // dialog.
                mImgPath = "";
                mBinding.ivHealth.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_solid_gray));
                mBinding.ivDelete.setVisibility(View.GONE);
                break;
        }
    }


    private void uploadImage(final CookMo cookMo) {
        showLoading(false);
        File file = null;
        try {
            // Resolves the picked URI to a real file path, then Luban compresses the file into the
            // app files directory, with ignoreBy(100) as its skip threshold.
            file = Luban.with(this)
                    .ignoreBy(100)
                    .setTargetDir(getFilesDir().getAbsolutePath())
                    .get(CommonUtils.getRealFilePath(this,Uri.parse(mImgPath)));
            // Current milliseconds times 1000, e.g. 1,000 ms gives "1000000"; the same string is
            // sent as ts and passed to CommonUtils.getToken.
            String ts = String.valueOf(new Date().getTime() * 1000);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            CommonResponse response = (CommonResponse) RetrofitManager.getInstance().create(IUserService.class)
                    .uploadImage(body, ts, CommonUtils.getToken(ts), 0, "suCheck").blockingFirst();
            dismissLoading();
            if (response != null) {
                // An empty data field is reported as a failed upload.
                if (!TextUtils.isEmpty((CharSequence) response.data)) {
                    // Decodes encoded slashes in the returned path, e.g. "a%2Fb.jpg" becomes
                    // "a/b.jpg".
                    mUploadPic = ((String) response.data).replace("%2F", "/");
                    cookMo.healthStatus = 1;
                    // The certificate dates are taken from the two labels as shown, in yyyy-MM-dd
                    // form.
                    cookMo.healthBegindate = mBinding.tvStartDate.getText().toString();
                    cookMo.healthTime = mBinding.tvEndDate.getText().toString();
                    cookMo.healthImg = mUploadPic;
                    Intent intent = new Intent();
                    intent.putExtra("cook",cookMo);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    showUploadFailed();
                }
            } else {
                showUploadFailed();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            dismissLoading();
            showUploadFailed();
        }
    }

    /**
     * Called on the upload thread, so the toast is posted to the main thread.
     */
    private void showUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toasts.show(AddCookActivity.this,"图片上传失败，请重试");
            }
        });
    }

    @Override
    public void onCamera() {
        // Camera and album both return through onActivityResult with CHOOSE_REQUEST, and each
        // takes at most one image.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageFormat(".png")				// 照片格式
                .maxSelectNum(1)					// 最大图片选择数量
                .compress(true)						// 是否压缩
                .minimumCompressSize(500)			// 最小压缩大小
                .cropCompressQuality(75)			// 裁剪压缩质量
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)					// 最大图片选择数量
                .isCamera(false)					// 是否有拍照按钮
                .compress(true)						// 是否压缩
                .minimumCompressSize(500)			// 最小压缩大小
                .cropCompressQuality(75)			// 裁剪压缩质量
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data counts; cancelling keeps the earlier photo and path.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                // The compressed path is the one used by the preview and later by uploadImage.
                mImgPath = result.get(0).getCompressPath();
                Glide.with(this).load(mImgPath).into(mBinding.ivHealth);
                mBinding.ivDelete.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSure(String value) {
        // value must be in yyyy-MM-dd form; if it fails to parse, the start label still changes
        // but the end date keeps its old value.
        mBinding.tvStartDate.setText(value);
        try {
            Date endDate = CommonUtils.addOneYearToDate(dateFormat.parse(value));
            mBinding.tvEndDate.setText(dateFormat.format(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
