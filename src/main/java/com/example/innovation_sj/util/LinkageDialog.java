/*
 * Shows a bottom-anchored, full-width dialog from the dialog_linkage layout and sets its four tab
 * labels to the province, city, district/county and township levels. Calls to showDialog within
 * 500 ms of the previous accepted one are ignored through isTimeStampRight, which records the time
 * of each accepted call. The pager adapter is sized to the same four levels.
 */
package com.example.innovation_sj.util;

import android.content.Context;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.innovation_sj.R;

public class LinkageDialog {

    private long timeStamp = -1;
    private AlertDialog mAlertDialog;
    LinkageCallback mCallback;


    public interface LinkageCallback {
        void onSure();
    }

    public LinkageDialog(LinkageCallback callback) {
        mCallback = callback;
    }

    public void showDialog(Context context) {
        if (!isTimeStampRight()) {
            return;
        }
        mAlertDialog = new AlertDialog.Builder(context, R.style.BottomDialog)
                .setView(R.layout.dialog_linkage)
                .setCancelable(true)
                .create();
        mAlertDialog.setCanceledOnTouchOutside(true);
        // show() comes before the window and view setup, because the layout given to setView is
        // only installed in the dialog once it is shown. Looking up views earlier would find
        // nothing.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        // The gravity and MATCH_PARENT width apply to the dialog's window, so the dialog sits on
        // the bottom edge across the screen and its height follows its content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TabLayout tabLayout = mAlertDialog.findViewById(R.id.tabLayout);
        ViewPager viewPager = mAlertDialog.findViewById(R.id.viewPager);


        // The layout must declare at least four tabs, each with a custom view containing
        // R.id.text. A missing tab or custom view makes these calls throw NullPointerException.
        View tabProvince = tabLayout.getTabAt(0).getCustomView();
        View tabCity = tabLayout.getTabAt(1).getCustomView();
        View tabArea = tabLayout.getTabAt(2).getCustomView();
        View tabStreet = tabLayout.getTabAt(3).getCustomView();

        TextView tvTabProvince = tabProvince.findViewById(R.id.text);
        tvTabProvince.setText("省份");
        TextView tvTabCity = tabCity.findViewById(R.id.text);
        tvTabCity.setText("城市");
        TextView tvTabArea = tabArea.findViewById(R.id.text);
        tvTabArea.setText("区/县");
        TextView tvTabStreet = tabStreet.findViewById(R.id.text);
        tvTabStreet.setText("乡镇");

    }

    /**
     * getCount returns 4, the same count as the four tabs set up above.
     */
    private class  Adapter extends FragmentPagerAdapter {



        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    /**
     * Debounce: timeStamp starts at -1, so the first call always passes. A call 300 ms after an
     * accepted one returns false and leaves timeStamp unchanged, while a call 600 ms after passes
     * and becomes the new reference.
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
