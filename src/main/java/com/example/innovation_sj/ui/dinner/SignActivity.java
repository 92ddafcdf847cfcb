/*
 * Captures a handwritten signature in a drawing view and returns it to the caller as the activity
 * result. init reads the "hasSign", "signPath" and "netPath" extras to decide whether to show an
 * earlier signature. That preview comes from the image host when a network path is given and is
 * otherwise decoded from the local file. Save writes the drawing to the same local path that was
 * passed in, and clear hides the old preview and wipes the drawing.
 */
package com.example.innovation_sj.ui.dinner;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcSignBinding;
import com.example.innovation_sj.util.Toasts;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.io.IOException;

/**
 * 签名
 */
public class SignActivity extends BaseYQActivity implements View.OnClickListener {

    private AcSignBinding mBinding;

    private boolean mHasSign = false;// 是否已经签名
    /**
     * Local file that save writes the drawing to and that the preview reads back; the result hands
     * back this same path.
     */
    private String mPath;// 签名图片保存路径
    /**
     * Relative path appended to the image host; when non-empty it is used for the preview instead
     * of the local file.
     */
    private String mNetPath; // 网络签名路径

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_sign);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.tvClear.setOnClickListener(this);

        // Storage permission is requested up front because saving writes to mPath; a denial only
        // shows a toast, so the screen still opens.
        requestPermission();

        mHasSign = getExtraValue(Boolean.class, "hasSign");
        mPath = getExtraValue(String.class, "signPath");
        mNetPath = getExtraValue(String.class, "netPath");

        if (mHasSign) {
            // 如果已经有签名图片了，则是查看或更新
            if (!TextUtils.isEmpty(mNetPath)) {
                // 如果有网络地址，就读取网络地址
                Glide.with(this).load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + mNetPath).into(mBinding.ivSign);

                mBinding.ivSign.setVisibility(View.VISIBLE);
            } else {
                // decodeFile yields null when the file is missing or unreadable, and the preview
                // is then hidden rather than shown empty.
                Bitmap bitmap = BitmapFactory.decodeFile(mPath);
                if (bitmap != null) {
                    mBinding.ivSign.setImageBitmap(bitmap);
                    mBinding.ivSign.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivSign.setVisibility(View.GONE);
                }
            }
        } else {
            mBinding.ivSign.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                // 清除
                mBinding.ivSign.setVisibility(View.GONE);
                mBinding.signView.clear();
                break;
            case R.id.tv_save:
                // 保存
                boolean touched = mBinding.signView.getTouched();
                Intent intent = new Intent();
                intent.putExtra("hasSign", touched);
                if (touched) {
                    // 触过屏幕，保存数据
                    try {
                        // The drawing overwrites the file at mPath; if writing fails, no result is
                        // set here, a toast is shown, and the screen still finishes.
                        mBinding.signView.save(mPath);
                        intent.putExtra("signPath", mPath);
                        setResult(RESULT_OK, intent);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toasts.show(this, "签名文件保存失败，请重新尝试");
                    }
                } else {
                    // With no drawing the result is still OK, but it carries hasSign false and no
                    // path.
                    setResult(RESULT_OK, intent);
                }

                finish();
                break;
        }
    }

    private void requestPermission() {
        PermissionListener listener = new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {

            }

            @Override
            public void permissionDenied(String[] permission) {
                Toasts.show(SignActivity.this, "缺少权限，无法保存签名");
            }
        };
        PermissionsUtil.requestPermission(getApplication(), listener,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }
}
