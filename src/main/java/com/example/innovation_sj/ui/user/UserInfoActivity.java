/*
 * Edits the signed-in user's name, sex and avatar and saves them through the user service. Values
 * start from the stored UserInfo, while the sex radio group and the photo picker update mSex and
 * selectedPhotoPath, and the picked file is drawn as an avatar preview. Saving needs a non-empty
 * name. With a new photo, the image is first compressed and uploaded on a background task, the
 * returned path is stored in mHeadImg and then updateUser runs; without one, updateUser runs
 * directly. A successful update returns RESULT_OK and closes the screen.
 */
package com.example.innovation_sj.ui.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcUserInfoBinding;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.PhotoDialogs;
import com.example.innovation_sj.util.Toasts;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoActivity extends BaseYQActivity implements View.OnClickListener, PhotoDialogs.PhotoCallback,
        RadioGroup.OnCheckedChangeListener {

    private AcUserInfoBinding mBinding;
    /**
     * Local path of the newly picked photo. It stays null until the picker returns, and while it
     * is empty saving skips the upload.
     */
    private String selectedPhotoPath;
    /**
     * Set to 0 by rb_man and 1 by rb_woman, and starts from the stored value.
     */
    private int mSex = 0;
    /**
     * The avatar path sent to updateUserInfo. It starts as the stored avatar and is replaced only
     * by an upload reply with a non-empty path.
     */
    private String mHeadImg;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_user_info);
        UserInfo userInfo = UserInfo.getUserInfo();
        mSex = userInfo.getSex();
        mHeadImg = userInfo.getAvatar();
        // The binding shows the stored values. On save, the name is read back from the view, and
        // sex and avatar come from the fields above.
        mBinding.setUser(userInfo);
        mBinding.headimgEdit.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.rgSex.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headimg_edit:
                PhotoDialogs photoDialogs = new PhotoDialogs(this);
                // The dialog calls back onCamera or onAlbum.
                photoDialogs.showDialog(this);
                break;
            case R.id.tv_save:
                // The name is trimmed, so a name of only spaces fails canSave.
                String realName = mBinding.etRealName.getText().toString().trim();
                if (!canSave(realName)) {
                    return;
                }
                // The upload task calls updateUser itself when it finishes, so this branch returns
                // here to avoid saving twice.
                if (!TextUtils.isEmpty(selectedPhotoPath)) {
                    uploadImage(realName);
                    return;
                }
                updateUser(realName);
                break;
        }
    }

    @Override
    public void onCamera() {
        // Camera and gallery use the same request code, so onActivityResult handles both alike.
        // Each allows one image and compresses it.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageFormat(".png")
                .maxSelectNum(1)
                .compress(true)
                .minimumCompressSize(500)
                .cropCompressQuality(75)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .isCamera(false)
                .compress(true)
                .minimumCompressSize(500)
                .cropCompressQuality(75)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> mMediaSelectList = PictureSelector.obtainMultipleResult(data);
            if (mMediaSelectList != null && mMediaSelectList.size() > 0) {
                // With maxSelectNum(1) there is a single entry. Its compressed path is used when
                // compression ran, and the original path otherwise.
                for (LocalMedia localMedia : mMediaSelectList) {
                    if (localMedia.isCompressed()) {
                        selectedPhotoPath = localMedia.getCompressPath();
                    } else {
                        selectedPhotoPath = localMedia.getPath();
                    }
                }
                // Draws only a preview, center-cropped then circle-cropped, with the default
                // avatar as placeholder and error image. Nothing is uploaded until save.
                RequestOptions options = new RequestOptions()
                        .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                        .placeholder(R.drawable.ic_default_headimg)
                        .error(R.drawable.ic_default_headimg)
                        .priority(Priority.HIGH);
                Glide.with(this)
                        .load(selectedPhotoPath)
                        .apply(options)
                        .into(mBinding.ivAvatar);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_man:
                mSex = 0;
                break;
            case R.id.rb_woman:
                mSex = 1;
                break;
        }
    }

    private boolean canSave(String realName) {
        if (TextUtils.isEmpty(realName)) {
            Toasts.show(this, R.string.please_input_name);
            return false;
        }
        return true;
    }

    private void updateUser(String realName) {
        // Sends the id, the trimmed name, mHeadImg and mSex. The dialog is dismissed in the final
        // callback on either outcome.
        showLoading(false);
        long userId = UserInfo.getUserId();
        addDisposable(RetrofitManager.getInstance().create(IUserService.class)
                .updateUserInfo(userId, realName, mHeadImg, mSex)
                .compose(RxSchedulers.<Integer>io_main(this))
                .subscribeWith(new BaseSubscriber<Integer>() {
                    @Override
                    public void handlerSuccess(Integer integer) {
                        // The caller sees RESULT_OK only after the server accepts the update. A
                        // failure shows the message and keeps the screen open.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(UserInfoActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void uploadImage(String realName) {
        // onUploadImages blocks on compression and the network, so it runs in doInBackground. The
        // dialog and the toast run in onPreExecute and onPostExecute, which are on the main
        // thread.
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
            protected void onPostExecute(Boolean success) {
                super.onPostExecute(success);
                // The profile is saved whether or not the upload succeeded. After a failure,
                // mHeadImg keeps its earlier value and the user is told.
                if (!success) {
                    Toasts.show(UserInfoActivity.this, "头像上传失败");
                }
                updateUser(realName);
            }
        }.execute();
    }

    /**
     * Compresses the picked image into the app's files directory and then uploads it
     * synchronously. It returns false if compression or the request fails, and true for any
     * non-null reply, even one with empty data, which leaves mHeadImg unchanged.
     */
    private boolean onUploadImages() {
        File file;
        try {
            file = Luban.with(this)
                    .ignoreBy(100)
                    .setTargetDir(getFilesDir().getAbsolutePath())
                    .get(CommonUtils.getRealFilePath(this, Uri.parse(selectedPhotoPath)));
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        // A compression exception is caught and turned into a null file, so both failure paths
        // return false here.
        if (file == null) {
            return false;
        }
        long timestamp = new Date().getTime() * 1000;
        // The timestamp string is sent alongside a token derived from it by CommonUtils.getToken.
        String ts = String.valueOf(timestamp);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file goes in a multipart form part named "file", carrying the compressed file's own
        // name.
        MultipartBody.Part fileImage = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        CommonResponse<String> response;
        try {
            response = RetrofitManager.getInstance()
                    .create(IUserService.class)
                    .uploadImage(fileImage, ts, CommonUtils.getToken(ts), 0, "personalInfo")
                    .blockingFirst();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (response != null) {
            if (!TextUtils.isEmpty(response.data)) {
                // Turns each "%2F" back into "/", for example "a%2Fb.png" becomes "a/b.png",
                // before the path is stored for updateUser.
                mHeadImg = response.data.replace("%2F", "/");
            }
            return true;
        } else {
            return false;
        }
    }
}
