/*
 * Root of the tab JSON; tabbarArray is null until filled.
 */
package com.example.innovation_sj.ui.tab.tabbar;

import java.util.List;

/**
 * assets/UI_Tabbar.json 的内容：{"tabbarArray":[...]}
 */
public class TabsData {
    public List<Tab> tabbarArray;
}
