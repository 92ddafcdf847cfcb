package com.example.innovation_sj.ui.tab.tabbar;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.UnReadEvent;
import com.example.innovation_sj.util.AppUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 底部Tabbar
 * <p>
 */

public class Tabbar extends LinearLayout {

    /**
     * Bottom bar built from TabbarConfig data. Each tab view, icon and title gets a tag ending in
     * its index, and selection finds views by those tags.
     */
    private static final String TAG = Tabbar.class.getSimpleName();

    private final static String TAG_TAB_ITEM = "tag_tabbar_item";
    private final static String TAG_TAB_ITEM_ICON = "tag_tabbar_item_icon";
    public final static String ACTION_TABBAR_UPDATED = "action_tabbar_updated";
    private final static String TAG_TAB_ITEM_DOT = "tag_tabbar_item_dot";
    private final static String TAG_TAB_ITEM_TITLE = "tag_tabbar_item_title";

    private TabGestureDetector mGestureDetector;

    private OnTabClickListener mOnTabClickListener;
    private List<Tab> mTabs;
    private Tab mSelectedTab = null;
    /**
     * -1 means no tab is selected. mPreIndex and mInitialIndex use the same convention.
     */
    private int mSelectedIndex = -1;
    private int mInitialIndex = -1;
    private int mPreIndex = -1;
    private long mClickInterval = 0;
    /**
     * Set while a tap is handled, so a second tap arriving during the listener callback is marked
     * not clicked.
     */
    private AtomicBoolean isClicking = new AtomicBoolean(false);
    private long mLastClickTime = -1;

    private AtomicInteger mLoadedIcon = new AtomicInteger(0);

    class TabGestureDetector extends GestureDetector {
        private TabGestureListener tabGestureListener;

        public TabGestureDetector(Context context, TabGestureListener listener) {
            super(context, listener);
            tabGestureListener = listener;
        }

        /**
         * One listener serves all tabs, so the touched tab's index, data and view are stored
         * before the event is forwarded.
         */
        public boolean onTouchEvent(int index, Tab tab, View view, MotionEvent event) {
            if (tabGestureListener != null) {
                tabGestureListener.setIndex(index);
                tabGestureListener.setTab(tab);
                tabGestureListener.setView(view);
            }
            return super.onTouchEvent(event);
        }
    }

    class TabGestureListener extends GestureDetector.SimpleOnGestureListener {

        private boolean isClicked;
        private int index;
        private Tab tab;
        private View view;

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown keeps the gesture's later events coming, which tap and
            // double-tap detection need.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Taps less than mClickInterval ms after the last accepted tap are ignored. With the
            // default of 0, nearly every tap passes.
            if (System.currentTimeMillis() - mLastClickTime > mClickInterval) {
                if (!isClicking.get()) {
                    isClicked = true;
                    isClicking.set(true);
                    mLastClickTime = System.currentTimeMillis();
                    // Re-tapping the selected tab keeps the older previous index. With 0 then 2
                    // selected, tapping 2 leaves preIndex 0, and tapping 1 makes it 2.
                    int preIndex = mSelectedIndex == index ? mPreIndex : mSelectedIndex;
                    // Index 3 becomes selected only when the user is logged in, but the listener
                    // is notified either way.
                    if (index == 3) {
                        if (UserInfo.isLogin()) {
                            updateSelected(index);
                        }
                    } else {
                        updateSelected(index);
                    }
                    if (mOnTabClickListener != null) {
                        mOnTabClickListener.onClick(index, tab, view);
                    }
                    // mPreIndex is updated after the listener runs, so getPreIndex() inside
                    // onClick still returns the value from before this tap.
                    mPreIndex = preIndex;
                    isClicking.set(false);
                } else {
                    isClicked = false;
                }
            }
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // onClickConfirm only follows a tap that set isClicked.
            if (isClicked && mOnTabClickListener != null) {
                mOnTabClickListener.onClickConfirm(index, tab, view);
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mOnTabClickListener != null) {
                mOnTabClickListener.onDoubleClick(index, tab, view);
            }
            return super.onDoubleTap(e);
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setTab(Tab tab) {
            this.tab = tab;
        }

        public void setView(View view) {
            this.view = view;
        }
    }

    public Tabbar(Context context) {
        super(context);
        init(context, null);
    }

    public Tabbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public Tabbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mGestureDetector = new TabGestureDetector(getContext(), new TabGestureListener());

        List<Tab> tabData = TabbarConfig.getTabBarList(context);
        setData(tabData);
        setClipChildren(false);
    }

    private void resetData() {
        mSelectedIndex = -1;
        mPreIndex = -1;
        mSelectedTab = null;
        if (mTabs != null) {
            mTabs.clear();
        }
    }

    public void setData(List<Tab> tabs) {
        resetData();
        // resetData clears only the bar's own list, so the list passed in is not changed.
        initTabs(tabs, true);
        invalidate();
    }

    private void initTabs(List<Tab> tabs, boolean isBgDefault) {
        removeAllViews();
        if (tabs != null && tabs.size() > 0) {
            mLoadedIcon.set(0);
            for (Tab tab : tabs) {
                addTab(tab, isBgDefault, tabs.size());
                // mSelectedTab stays null until the loop ends, so the last tab flagged selected
                // wins. If no tab is flagged, mInitialIndex keeps its earlier value.
                if (tab.isSelected() && mSelectedTab == null) {
                    mInitialIndex = tabs.indexOf(tab);
                }
            }
            updateSelected(mInitialIndex);
        }
    }

    private void addTab(final Tab tab, boolean isBgDefault, int tabSize) {
        if (mTabs == null) {
            mTabs = new ArrayList<>();
        }
        mTabs.add(tab);
        // indexOf returns the first match, so a tab equal to an earlier one gets that earlier
        // index and its tags.
        final int index = mTabs.indexOf(tab);
        View view = createViewForTab(index, tab);
        initTab(index, tab, view, isBgDefault);
        bindActionForTab(index, tab, view);

        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Weight 1 on every tab shares the leftover width equally.
        llp.weight = 1;
        addView(view, llp);
    }

    public View createViewForTab(int index, final Tab tab) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ui_tabbar_item, null);
        view.setTag(TAG_TAB_ITEM + index);
        return view;
    }

    public void initTab(final int index, Tab tab, View tabView, boolean isBgDefault) {
        ImageView ivIcon = tabView.findViewById(R.id.iv_tab_icon);
        ivIcon.setTag(TAG_TAB_ITEM_ICON + index);
        StateListDrawable sd = createBgForTab(index, tab, isBgDefault);

        ivIcon.setImageDrawable(sd);

        TextView tvTitle = tabView.findViewById(R.id.tv_tab_title);
        tvTitle.setTag(TAG_TAB_ITEM_TITLE + index);
        setTabTitle(tab, tvTitle);
    }

    private void setTabTitle(Tab tab, TextView tvTitle) {
        if (!TextUtils.isEmpty(tab.getTitle())) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(tab.getTitle());
        } else {
            tvTitle.setVisibility(View.INVISIBLE);
        }
    }

    private StateListDrawable createBgForTab(int index, Tab tab, boolean isBgDefault) {
        StateListDrawable sd = new StateListDrawable();
        setClickIconForTab(sd, index, tab, isBgDefault);
        return sd;
    }

    private void setClickIconForTab(StateListDrawable sd, int index, Tab tab, boolean isBgDefault) {
        // When isBgDefault is false, the drawable gets no states and the icon shows nothing.
        if (isBgDefault) {
            int resIdNormal = R.drawable.ic_merchant_normal;
            int resIdChecked = R.drawable.ic_merchant_checked;
            // Drawables are looked up by name unless the icon starts with "http" or the selected
            // icon starts with "https". In those cases the fixed merchant drawables are used.
            if (getContext() != null && (!tab.getIcon().startsWith("http") && !tab.getSelectedIcon().startsWith("https"))) {
                resIdNormal = AppUtil.getDrawableFromName(tab.getIcon(), getContext());
                resIdChecked = AppUtil.getDrawableFromName(tab.getSelectedIcon(), getContext());
            }
            // The selected state must be added first. StateListDrawable uses the first match, and
            // the empty state set matches every state.
            sd.addState(new int[]{android.R.attr.state_selected}, getResources().getDrawable(resIdChecked));
            sd.addState(new int[]{}, getResources().getDrawable(resIdNormal));
        }
    }

    public void bindActionForTab(int index, final Tab tab, View tabView) {
        if (tabView != null) {
            tabView.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mGestureDetector.onTouchEvent(index, tab, v, event);
                }
            });
        }
    }

    public void updateSelected(int index) {
        // Does nothing for an out-of-range index or for the tab that is already selected.
        if (mTabs != null && index > -1 && index < mTabs.size() && mSelectedIndex != index) {
            ImageView preImg = findViewWithTag(TAG_TAB_ITEM_ICON + mSelectedIndex);
            ImageView selectedImg = findViewWithTag(TAG_TAB_ITEM_ICON + index);
            // On the first selection mSelectedTab is null, so no previous tab is cleared.
            if (preImg != null && mSelectedTab != null) {
                preImg.setImageState(new int[]{}, true);
            }
            if (selectedImg != null) {
                selectedImg.setImageState(new int[]{android.R.attr.state_selected}, true);
            }

            TextView preImgTitle = findViewWithTag(TAG_TAB_ITEM_TITLE + mSelectedIndex);
            TextView selectedImgTitle = findViewWithTag(TAG_TAB_ITEM_TITLE + index);
            if (preImg != null && mSelectedTab != null) {
                preImgTitle.setSelected(false);
            }
            if (selectedImg != null) {
                selectedImgTitle.setSelected(true);
            }

            mSelectedIndex = index;
            mSelectedTab = mTabs.get(index);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Registration here is paired with the unregister in destroy(), which runs on detach.
        EventBus.getDefault().register(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    public void destroy() {
        EventBus.getDefault().unregister(this);
        mOnTabClickListener = null;
        mGestureDetector = null;
    }

    /**
     * Unlike a tap, this skips the click interval and the login check and leaves mPreIndex
     * unchanged.
     */
    public void clickTab(int index) {
        if (mTabs != null && index > -1 && index < mTabs.size()) {
            updateSelected(index);
            if (mOnTabClickListener != null) {
                Tab tab = mTabs.get(index);
                View tabView = findViewWithTag(TAG_TAB_ITEM + index);
                mOnTabClickListener.onClick(index, tab, tabView);
            }
        }
    }

    public boolean isAllIconLoaded() {
        return mLoadedIcon != null && mTabs != null && mLoadedIcon.get() == mTabs.size();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        mOnTabClickListener = listener;
    }

    public int getPreIndex() {
        return mPreIndex;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public Tab getSelectedTab() {
        return mSelectedTab;
    }

    public int getInitialIndex() {
        return mInitialIndex;
    }

    public Tab getInitialTab() {
        return getTab(mInitialIndex);
    }

    public Tab getPreTab() {
        // Falls back to the initial tab when no tab has been selected before the current one.
        return mPreIndex != -1 ? getTab(mPreIndex) : getTab(mInitialIndex);
    }

    public int getTabsCount() {
        if (mTabs != null) {
            return mTabs.size();
        }
        return 0;
    }

    public void setClickInterval(long interval) {
        mClickInterval = interval;
    }

    public Tab getTab(int index) {
        if (mTabs != null && index > -1 && index < mTabs.size()) {
            return mTabs.get(index);
        } else {
            return null;
        }
    }

    public interface OnTabClickListener {
        void onClick(int index, Tab tab, View view);

        void onClickConfirm(int index, Tab tab, View view);

        void onDoubleClick(int index, Tab tab, View view);
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnReadEvent(UnReadEvent event) {
        if (event.isShowUnRead()) {
            setUnRead(true, event.getCount());
        } else {
            setUnRead(false, 0);
        }
    }

    // 是否显示未读数角标
    private void setUnRead(boolean showUnRead, int count) {
        // The unread badge belongs to the tab at child position 1.
        int unreadTabPosition = 1;
        if (getChildCount() > 0) {
            View unReadView = getChildAt(unreadTabPosition);
            TextView textView = unReadView.findViewById(R.id.tv_infos);
            if (showUnRead) {
                if (textView.getVisibility() == View.GONE) {
                    textView.setVisibility(View.VISIBLE);
                }
                // Counts above 99 show an ellipsis. For example, 120 shows "…" and 99 shows "99".
                if (count > 99) {
                    textView.setText("…");
                } else {
                    textView.setText(String.valueOf(count));
                }
            } else {
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.GONE);
                }
            }
            invalidate();
        }
    }
}
