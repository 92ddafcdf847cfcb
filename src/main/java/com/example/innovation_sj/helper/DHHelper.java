/*
 * Static startup hook that creates the video platform's data adapter from a class name.
 */
package com.example.innovation_sj.helper;

import android.content.Context;

import com.android.business.adapter.DataAdapteeImpl;
import com.android.business.exception.BusinessException;

/**
 * 初始化大华视频平台的数据适配器。
 */
public class DHHelper {

    public static void init(Context context) {
        try {
            // A BusinessException is printed and not rethrown, so init returns normally either
            // way.
            DataAdapteeImpl.getInstance().createDataAdapter("com.android.business.adapter.DataAdapteeImpl");
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }
}
