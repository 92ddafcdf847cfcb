package com.example.innovation_sj.hikvision;

import android.content.Context;
import android.widget.Toast;

/**
 * 实况页面的提示。
 */
public class UIUtil {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
