/*
 * Static tab bar settings: builds the tab list from the UI_Tabbar.json data that TabbarHelper
 * reads, and keeps a shared image-download flag that reset clears.
 */
package com.example.innovation_sj.ui.tab.tabbar;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部数据处理
 */

public class TabbarConfig {

    public static List<Tab> tabList;

    public static final String DEFAULT_TABBAR_FLAG = "default_tabbar";
    public static boolean imageDownloaded = false;

    public static void reset() {
        imageDownloaded = false;
    }

    /**
     * Returns an empty new list when the helper yields no data or no tab array; otherwise returns
     * the parsed tabbarArray itself.
     */
    public static List<Tab> getTabBarList(Context context) {
        List<Tab> list = new ArrayList<>();
        TabsData tabsData = TabbarHelper.getTabBarData(context, "UI_Tabbar.json");
        if (tabsData != null && tabsData.tabbarArray != null) {
            list = tabsData.tabbarArray;
        }
        return list;
    }

    private static boolean isTabDisplay(Tab tab) {
        return tab != null && tab.isDisplay();
    }

    /**
     * Null-safe trim: null input gives null.
     */
    public static String trim(String value) {
        return value == null ? null : value.trim();
    }
}
