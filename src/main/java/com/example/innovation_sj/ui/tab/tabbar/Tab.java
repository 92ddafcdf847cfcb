/*
 * Read-only model of one bottom-bar tab: every field has a getter and none has a setter, so values
 * come only from reading the JSON described below, and display, selected and needLogin stay false
 * unless that reading sets them.
 */
package com.example.innovation_sj.ui.tab.tabbar;

/**
 * 底部的一个标签，由 UI_Tabbar.json 读入；icon/selectedIcon 为 drawable 名称或网络地址，
 * url 为该标签打开的页面（ACTION_VIEW）
 */
public class Tab {
    private String title;
    private String icon;
    private String selectedIcon;
    private String url;
    private boolean display;
    private boolean selected;
    private boolean needLogin;

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDisplay() {
        return display;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }
}
