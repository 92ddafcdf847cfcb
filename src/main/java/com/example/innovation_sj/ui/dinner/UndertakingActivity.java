/*
 * Shows the commitment text for a rural group dinner, collects the host's and the cook's
 * signatures, and passes their uploaded image paths on to the record-adding screen. In edit mode
 * each signature area opens SignActivity with a fixed local file, and onActivityResult uses
 * signType to know which signature came back. Submitting uploads both files one after the other on
 * a worker thread, and each success posts to mHandler, which opens AddNCJCRecordAct once both have
 * arrived. In view mode (the "isShow" extra is true) both signatures load from the image host and
 * tapping one opens a picture viewer. The notice title and content are fetched from the server
 * after creation.
 */
package com.example.innovation_sj.ui.dinner;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.api.service.IUserService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.common.ConstantsKey;
import com.example.innovation_sj.databinding.AcUndertakingBinding;
import com.example.innovation_sj.model.NoticeMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.luck.picture.lib.compress.Luban;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import io.reactivex.Flowable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 承诺书
 */
public class UndertakingActivity extends BaseYQActivity implements View.OnClickListener {

    private AcUndertakingBinding mBinding;
    /**
     * Whether the agreement box is ticked; it is bound to the layout so the tick icon follows it,
     * and submission is refused while it is false.
     */
    private ObservableBoolean mIsChecked = new ObservableBoolean(false);
    /**
     * Bound copy of mIsShow that the layout uses to switch between view and edit mode.
     */
    private ObservableBoolean mShow;

    private String mStr = "为确保农村集体聚餐人员的饮食用餐安全，本次聚餐举办者和承办厨师特作出如下承诺：\n" +
            "一、本人已完全知晓《浙江省举办农村集体聚餐食品安全风险防控告知书》的相关内容。\n" +
            "二、在承办集体聚餐的过程中，本人将认真遵守《浙江省举办农村集体聚餐食品安全风险防控告知书》的相关规定。\n" +
            "三、若违反上述规定，造成食品安全事故及其他食源性疾患，本人愿意配合监管部门的调查，并承担相应的法律责任。";
    /**
     * Network paths: in view mode they come from the extras, and after upload they are replaced by
     * the paths the server returns before being passed on.
     */
    private String mCookSign; // 厨师签名
    private String mHeldSign; // 举办人签名
    /**
     * Records which signature was opened last, because both SignActivity launches share one
     * request code and the result does not say which signer it is.
     */
    private int signType = 0; // 0 举办人签名 1厨师签名
    /**
     * Set only from SignActivity's "hasSign" result; both must be true before submission is
     * allowed.
     */
    private boolean mHasHeldSign = false;
    private boolean mHasCookSign = false;
    private boolean mIsShow = false;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_undertaking);

        mBinding.setIsChecked(mIsChecked);

        mBinding.ivRead.setOnClickListener(this);
        mBinding.tvAdd.setOnClickListener(this);
        mBinding.tvProtocol.setOnClickListener(this);
        // The province name from shared preferences is inserted into the agreement title text.
        mBinding.tvProtocol.setText("我已阅读并同意遵守《" + SharedPreferencesUtil.getString(this, "province") + "举办农村集体聚餐食品安全风险防控告知书》");

        mShow = new ObservableBoolean(false);
        mBinding.setIsShow(mShow);

        mIsShow = getExtraValue(Boolean.class, "isShow");
        mShow.set(mIsShow);
        if (mIsShow) {
            mCookSign = getExtraValue(String.class, "cookSign");
            mHeldSign = getExtraValue(String.class, "heldSign");

            // The same options serve both images, so an empty path or a failed load shows the
            // background color.
            RequestOptions mRequestOptions = new RequestOptions()
                    .placeholder(R.color.bg_main_color1) // 加载时和失败都使用默认图片
                    .error(R.color.bg_main_color1);
            Glide.with(this).load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85")+mCookSign).apply(mRequestOptions).into(mBinding.ivCookSign);
            Glide.with(this).load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85")+mHeldSign).apply(mRequestOptions).into(mBinding.ivHeldSign);
        }

        mBinding.heldSignLayout.setOnClickListener(this);
        mBinding.cookSignLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_protocol:
                // 点击跳转到《浙江省举办农村集体聚餐食品安全风险防控告知书》
                Nav.act(this, NoticeActivity.class);
                break;
            case R.id.tv_add:
                // Reset before every submission so the handler counts only this attempt's two
                // successful uploads.
                mCount = 0;
                // 点击添加数据，需要将两个签名图片上传，然后获取到两个网络地址
                if (!mHasHeldSign) {
                    Toasts.show(this, "聚餐举办人还未签名");
                } else if (!mHasCookSign) {
                    Toasts.show(this, "承办厨师还未签名");
                } else {
                    if (mIsChecked.get()) {
                        showLoading(false);
                        // A plain thread is needed because uploadImage blocks on the network
                        // response; the host's file is uploaded first, then the cook's, and each
                        // reports its own success or failure.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                uploadImage(0, ConstantsKey.HELD_SIGN_PATH);
                                uploadImage(1, ConstantsKey.COOK_SIGN_PATH);
                            }
                        }).start();
                    } else {
                        Toasts.show(this, "请阅读风险防控告知书");
                    }
                }
                break;
            case R.id.iv_read:
                // Toggling the observable updates the bound tick image without further code.
                mIsChecked.set(!mIsChecked.get());
                break;
            case R.id.heldSign_layout:
                // heldSign
                if (mIsShow) {
                    // 查看
                    Bundle b1 = new Bundle();
                    b1.putString("pics", mHeldSign);
                    // Only a single path is passed as pics, so position 0 is its only entry.
                    b1.putInt("position", 0);
                    Nav.act(this, ShowPicDetailActivity.class, b1);
                } else {
                    // 添加
                    signType = 0;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hasSign", mHasHeldSign);
                    bundle.putString("signPath", ConstantsKey.HELD_SIGN_PATH);
                    // 0x043 and 0x43 are the same int, 67, which is the case onActivityResult
                    // matches; each signer has a fixed local path, so signing again overwrites the
                    // previous file.
                    Nav.act(this, SignActivity.class, bundle, 0x043);
                }
                break;
            case R.id.cookSign_layout:
                // cookSign
                if (mIsShow) {
                    // 查看
                    Bundle b1 = new Bundle();
                    b1.putString("pics", mCookSign);
                    b1.putInt("position", 0);
                    Nav.act(this, ShowPicDetailActivity.class, b1);
                } else {
                    // 添加
                    signType = 1;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hasSign", mHasCookSign);
                    bundle.putString("signPath", ConstantsKey.COOK_SIGN_PATH);
                    Nav.act(this, SignActivity.class, bundle, 0x043);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0x43:
                if (resultCode == RESULT_OK && data != null) {
                    switch (signType) {
                        case 0:
                            // A false value, from a save without drawing, clears the flag even if
                            // a signature existed before and resets the preview to the placeholder
                            // color.
                            mHasHeldSign = data.getBooleanExtra("hasSign", false);
                            if (mHasHeldSign) {
                                // The image is decoded again from the fixed local path rather than
                                // from the returned signPath; SignActivity was given that same
                                // path.
                                Bitmap bitmap = BitmapFactory.decodeFile(ConstantsKey.HELD_SIGN_PATH);
                                if (bitmap != null) {
                                    mBinding.ivHeldSign.setImageBitmap(bitmap);
                                } else {
                                    mBinding.ivHeldSign.setImageDrawable(getResources().getDrawable(R.color.bg_main_color1));
                                }
                            } else {
                                mBinding.ivHeldSign.setImageDrawable(getResources().getDrawable(R.color.bg_main_color1));
                            }
                            break;
                        case 1:
                            mHasCookSign = data.getBooleanExtra("hasSign", false);
                            if (mHasCookSign) {
                                Bitmap bitmap = BitmapFactory.decodeFile(ConstantsKey.COOK_SIGN_PATH);
                                if (bitmap != null) {
                                    mBinding.ivCookSign.setImageBitmap(bitmap);
                                } else {
                                    mBinding.ivCookSign.setImageDrawable(getResources().getDrawable(R.color.bg_main_color1));
                                }
                            } else {
                                mBinding.ivCookSign.setImageDrawable(getResources().getDrawable(R.color.bg_main_color1));
                            }
                            break;
                    }
                }
                break;
            // 77 is the request code used to open AddNCJCRecordAct; a successful record passes
            // RESULT_OK on to this screen's caller and closes this screen.
            case 77:
                if (resultCode == RESULT_OK) {
                    setResult(resultCode);
                    finish();
                }
                break;
        }
    }

    /**
     * 0 举办人签名 1厨师签名
     *
     * @param path
     */
    private void uploadImage(int type, String path) {
        try {
            // Luban compresses the signature into the app's files directory, using ignoreBy(100)
            // as the threshold below which the file is left as is; the returned File is what gets
            // uploaded.
            File file = Luban.with(this)
                    .ignoreBy(100)
                    .setTargetDir(getFilesDir().getAbsolutePath())
                    .get(CommonUtils.getRealFilePath(this, Uri.parse(path)));

            // Millisecond time multiplied by 1000, e.g. 5 ms becomes "5000"; the same string is
            // sent together with the token computed from it, so the two must match.
            String dateStr = String.valueOf(new Date().getTime() * 1000);

            RequestBody accessToken = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part imageFile = MultipartBody.Part.createFormData("file", file.getName(), accessToken);

            retrofit2.Retrofit retrofitManager = RetrofitManager.getInstance();
            IUserService userService = retrofitManager.create(IUserService.class);

            Flowable<CommonResponse<String>> flowable = userService.uploadImage(imageFile, dateStr, CommonUtils.getToken(dateStr), 0, "suCheck");
            // blockingFirst waits for the response on this worker thread, which is why uploads are
            // not started on the UI thread; an error surfaces as a RuntimeException that is caught
            // below.
            CommonResponse<String> response = flowable.blockingFirst();
            if (response != null && !TextUtils.isEmpty(response.data)) {
                // 上传成功
                if (!TextUtils.isEmpty(response.data)) {
                    // 将%2F转成/
                    String netPath = response.data.replace("%2F", "/");
                    switch (type) {
                        case 0:
                            mHeldSign = netPath;
                            break;
                        case 1:
                            mCookSign = netPath;
                            break;
                    }
                    // The path fields are written on the worker thread, then this message hands
                    // the counting and navigation to the thread that created mHandler.
                    mHandler.sendEmptyMessage(0);
                }
            } else {
                // On failure the loading indicator is dismissed and a toast shown on the UI
                // thread; the count then stays below 2, so this attempt does not navigate.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        Toasts.show(UndertakingActivity.this, "签名图片上传失败，请重试");
                    }
                });
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    Toasts.show(UndertakingActivity.this, "签名图片上传失败，请重试");
                }
            });
        }
    }

    /**
     * Counts successful uploads for the current submission; it reaches 2 only when the host's and
     * the cook's uploads both succeed.
     */
    private int mCount = 0;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mCount++;
                // With two uploads per submission, whichever success comes second triggers
                // navigation, and the bundle carries the network paths that uploadImage wrote.
                if (mCount >= 2) {
                    // 再去添加记录,跳转到添加记录界面，并将信息传递过去
                    dismissLoading();

                    Bundle bundle = new Bundle();
                    bundle.putString("heldSign", mHeldSign);
                    bundle.putString("cookSign", mCookSign);
                    Nav.act(UndertakingActivity.this, AddNCJCRecordAct.class, bundle, 77);
                }
            }
        }
    };

    /**
     * The notice is fetched after creation, once init has set up the binding that the callbacks
     * write into.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getUndertaking();
    }

    private void getUndertaking() {
        showLoading(false);

        retrofit2.Retrofit retrofitManager = RetrofitManager.getInstance();
        IProductService productService = retrofitManager.create(IProductService.class);

        // The subscription is registered through addDisposable, and onHandlerFinal dismisses the
        // loading indicator shown at the start of this method.
        addDisposable(productService.getNotice(2, 0)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<NoticeMo>() {
                    @Override
                    public void handlerSuccess(NoticeMo failMo) {
                        if (failMo != null) {
                            mBinding.tvTitle.setText(failMo.title);

                            // The content is converted by strToHtmlStr before Html.fromHtml
                            // renders it as styled text.
                            String htmlStr = CommonUtils.strToHtmlStr(failMo.content);

                            mBinding.tvContent.setText(Html.fromHtml(htmlStr));
                        } else {
                            Toasts.show(UndertakingActivity.this, "承诺书获取失败，请重试");
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(UndertakingActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }
}
