/*
 * Builds, but does not show, a platform AlertDialog whose two buttons both dismiss it and call the
 * listener. The positive button first stores the isReadXy flag through SharedPreferencesUtil and
 * then calls ok; the negative one calls cancle without storing anything. The caller shows the
 * returned dialog and decides what each answer does.
 */
package com.example.innovation_sj.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.example.innovation_sj.util.SharedPreferencesUtil;

/**
 * 《用户协议》和《隐私政策》提示框。“同意”把 isReadXy 记为 true（HomeActivity 和 MerchantViewModel 读它），
 * 之后不再弹出；“不同意”不记录，下次启动再问。
 */
public class YhXyDialog {

    public interface MyOnListener {
        void ok();

        void cancle();
    }

    private final Context mContext;
    /**
     * Must be non-null, since both buttons call it without a check.
     */
    private final MyOnListener mListener;

    public YhXyDialog(Context context, MyOnListener listener) {
        mContext = context;
        mListener = listener;
    }

    public AlertDialog builder() {
        // The dialog is not cancelable, so back presses and outside taps cannot close it; one of
        // the two buttons must be chosen.
        return new AlertDialog.Builder(mContext)
                .setTitle("用户协议和隐私政策")
                .setMessage("欢迎使用本应用！在使用前请仔细阅读《用户协议》和《隐私政策》。"
                        + "为向您提供附近商户、距离计算、消息推送等服务，我们需要获取您的位置信息、设备信息，"
                        + "并在您拍照上传时使用相机和存储权限。我们不会将您的个人信息用于其他用途。"
                        + "点击“同意”即表示您已阅读并同意上述协议。")
                .setCancelable(false)
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is saved before ok() so that code run by the listener already
                        // reads it as true.
                        SharedPreferencesUtil.setBoolean(mContext, "isReadXy", true);
                        dialog.dismiss();
                        mListener.ok();
                    }
                })
                .setNegativeButton("不同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mListener.cancle();
                    }
                })
                .create();
    }
}
