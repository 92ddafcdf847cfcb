/** Stand-in for the Dahua play SDK's IOperationListener (vendor SDK, not served): window selection, paging and moves. */
package com.android.dahua.playmanager;

import com.mm.uc.IWindowListener;

public interface IOperationListener {
    void onWindowSelected(int selectedIndex);

    void onPageChange(int oldPageIndex, int newPageIndex, int pageType);

    void onSplitNumber(int splitCount, int pageIndex, int pageCount, int pageSize);

    void onControlClick(int winIndex, IWindowListener.ControlType controlType);

    void onSelectWinIndexChange(int newIndex, int oldIndex);

    void onWindowDBClick(int winIndex, int windowsCount);

    void onMoveWindowBegin(int winIndex);

    void onMovingWindow(int winIndex, float x, float y);

    boolean onMoveWindowEnd(int winIndex, float x, float y);
}
