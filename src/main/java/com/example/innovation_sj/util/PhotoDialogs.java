/*
 * Shows a bottom-anchored photo-source dialog with camera, album and cancel entries. Camera and
 * album call the matching PhotoCallback method, and each of the three entries dismisses the
 * dialog. showDialog ignores calls within 500 ms of the previous accepted one, and isShowing lets
 * the owner check for an open dialog.
 */
package com.example.innovation_sj.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.innovation_sj.R;

public class PhotoDialogs {

    private long timeStamp = -1;
    private AlertDialog mAlertDialog;
    PhotoCallback mCallback;


    public interface PhotoCallback {
        void onCamera();
        void onAlbum();
    }

    public PhotoDialogs(PhotoCallback callback) {
        mCallback = callback;
    }

    public boolean isShowing() {
        // Returns false before the first showDialog, since mAlertDialog is still null.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            return true;
        }
        return false;
    }

    public void showDialog(Context context) {
        if (!isTimeStampRight()) {
            return;
        }
        mAlertDialog = new AlertDialog.Builder(context, R.style.BottomDialog)
                .setView(R.layout.dialog_photo)
                .setCancelable(true)
                .create();
        mAlertDialog.setCanceledOnTouchOutside(true);

        // Views are looked up only after show(), when the content from setView has been installed.
        // Before that, findViewById returns null.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mAlertDialog.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it is invoked while the dialog is still on
                // screen.
                mCallback.onCamera();
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onAlbum();
                mAlertDialog.dismiss();
            }
        });
        mAlertDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
            }
        });


    }

    /**
     * timeStamp starts at -1, so the first call passes. For example, a second tap 200 ms later
     * returns false, and one 700 ms later returns true and updates the stamp.
     */
    private boolean isTimeStampRight() {
        long currentTimeMillis = System.currentTimeMillis();

        if (currentTimeMillis - timeStamp < 500) {
            return false;
        }
        timeStamp = currentTimeMillis;

        return true;
    }
}
