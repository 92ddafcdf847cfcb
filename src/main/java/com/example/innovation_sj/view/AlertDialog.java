/*
 * Wraps the platform AlertDialog.Builder behind a chainable API and turns each button's
 * DialogInterface click into a View.OnClickListener call. builder() must run before any setter,
 * because the setters write to the builder it creates. show() builds the platform dialog and keeps
 * it, so click handlers can find their button.
 */
package com.example.innovation_sj.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * 提示框：标题、内容和最多两个按钮；按钮点击先关闭对话框，再回调调用方的 View.OnClickListener。
 * 用法：new AlertDialog(ctx).builder().setTitle(..).setMsg(..).setPositiveButton(..).show()。
 */
public class AlertDialog {

    private final Context mContext;
    private android.app.AlertDialog.Builder mBuilder;
    private android.app.AlertDialog mDialog;

    public AlertDialog(Context context) {
        mContext = context;
    }

    public AlertDialog builder() {
        // Each call starts a fresh builder, dropping any earlier title, message and buttons.
        mBuilder = new android.app.AlertDialog.Builder(mContext);
        return this;
    }

    public AlertDialog setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        mBuilder.setMessage(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancelable) {
        mBuilder.setCancelable(cancelable);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        mBuilder.setPositiveButton(text, wrap(listener));
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        mBuilder.setNegativeButton(text, wrap(listener));
        return this;
    }

    private DialogInterface.OnClickListener wrap(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing first means the caller's listener runs while the dialog is already
                // closing, so the listener may open another dialog.
                dialog.dismiss();
                if (listener != null) {
                    // mDialog is set in show() before any button can be clicked, and which is the
                    // clicked button's constant, so the listener gets that Button view. A null
                    // listener only dismisses.
                    listener.onClick(mDialog.getButton(which));
                }
            }
        };
    }

    public void show() {
        // A new dialog is created on every show(), replacing the one that wrap looks buttons up
        // on.
        mDialog = mBuilder.create();
        mDialog.show();
    }
}
