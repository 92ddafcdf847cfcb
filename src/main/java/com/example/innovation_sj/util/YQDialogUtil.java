/*
 * Builds and immediately shows light-themed MaterialDialog windows. These are confirm prompts with
 * resource-based or caller-given button texts, and an app upgrade prompt built from a custom
 * layout. Each method returns the shown dialog so the caller can keep a reference or dismiss it.
 * Button actions come in as callbacks, and the upgrade prompt takes its text and whether it may be
 * closed from an UpgradeMo.
 */
package com.example.innovation_sj.util;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.innovation_sj.R;
import com.example.innovation_sj.app.upgrade.UpdateListener;
import com.example.innovation_sj.model.UpgradeMo;

public class YQDialogUtil {


    /**
     * show an dialog with confirm & cancel button
     */
    public static MaterialDialog showConfirm(Context theContext, String title, String content, MaterialDialog.SingleButtonCallback positiveCallback) {
        // Only the positive button gets a callback; no action is attached to the cancel button
        // here.
        MaterialDialog dialog = new MaterialDialog.Builder(theContext)
                .theme(Theme.LIGHT)
                .title(title)
                .content(content)
                .positiveText(R.string.confirm_ok)
                .negativeText(R.string.confirm_cancel)
                .onPositive(positiveCallback)
                .show();
        return dialog;
    }

    /**
     * Same as the four-argument showConfirm, but with a callback for the cancel button as well.
     */
    public static MaterialDialog showConfirm(Context theContext, String title, String content, MaterialDialog.SingleButtonCallback positiveCallback, MaterialDialog.SingleButtonCallback negativeCallback) {
        MaterialDialog dialog = new MaterialDialog.Builder(theContext)
                .theme(Theme.LIGHT)
                .title(title)
                .content(content)
                .positiveText(R.string.confirm_ok)
                .negativeText(R.string.confirm_cancel)
                .onPositive(positiveCallback)
                .onNegative(negativeCallback)
                .show();
        return dialog;
    }

    /**
     * 显示两个不同按钮的dialog
     */
    public static MaterialDialog showDialog(Context theContext, String title, String content, String positiveText, String negativeText, MaterialDialog.SingleButtonCallback positiveCallback) {
        // Button texts come from the caller instead of string resources, and only the positive
        // button has a callback.
        MaterialDialog dialog = new MaterialDialog.Builder(theContext)
                .theme(Theme.LIGHT)
                .title(title)
                .content(content)
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(positiveCallback)
                .show();
        return dialog;
    }

    /**
     * 应用升级提示dialog
     */
    public static MaterialDialog showAppUpgrade(Context theContext, UpgradeMo upgradeMo, UpdateListener callback) {
        // Inflated with a null parent because the dialog supplies its own container through
        // customView.
        View view = LayoutInflater.from(theContext).inflate(R.layout.upgrade_dialog, null);
        TextView tvVersion = view.findViewById(R.id.tv_versionNew);
        // The version gets a "V" prefix, so a versionNum of "2.1" displays as "V2.1".
        tvVersion.setText("V" + upgradeMo.versionNum);
        TextView tvContent = view.findViewById(R.id.tv_updateContent);
        tvContent.setText(upgradeMo.versionInfo);

        ImageView delBt = view.findViewById(R.id.iv_cancel);
        TextView upBt = view.findViewById(R.id.tv_update);

        // Passing false to customView keeps the layout out of a scroll view.
        final MaterialDialog dialog = new MaterialDialog.Builder(theContext)
                .theme(Theme.LIGHT)
                .customView(view, false)
                .show();

        // An empty BitmapDrawable replaces the default window background, so nothing is drawn
        // behind the custom layout.
        dialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        // A forced upgrade cannot be closed by back, by touching outside or by the close icon,
        // which is hidden. The update button is then the only way out.
        if (upgradeMo.isForceUpgrade(theContext)) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            delBt.setVisibility(View.GONE);
        } else {
            delBt.setVisibility(View.VISIBLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        delBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        upBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before onUpdate runs, and with a null callback the button only
                // closes it.
                dialog.dismiss();
                if (callback != null) {
                    callback.onUpdate();
                }
            }
        });
        return dialog;
    }

}
