/*
 * Builds a home-list merchant row for R.layout.item_home_merchant from a MerchantMo and the
 * caller's LatLng. Numeric flags are turned into booleans, and a missing grade or rating gets a
 * default. A distance is computed only when the model gives none, both coordinates exist and the
 * stored "isReadXy" preference is true. This makes the constructor depend on MainApp being set up
 * and on the shared preferences.
 */
package com.example.innovation_sj.vm;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.base.MainApp;
import com.example.innovation_sj.model.MerchantMo;
import com.example.innovation_sj.util.SharedPreferencesUtil;

import java.text.DecimalFormat;

public class MerchantViewModel extends BaseViewModel {


    public long merchantId;
    public String merchantImg;
    public String merchantName;
    public String yearRate;
    public int grade;
    public String mainMeal;
    public boolean hasCamera;
    public boolean isRelieved;
    public boolean isCityBrain;
    public boolean hasList;
    public boolean isRedList;
    public String distance;
    public int smile;

    public int orgCheckMeNum;
    public boolean showCheckMeNum;

    public MerchantViewModel() {
    }

    public MerchantViewModel(MerchantMo m, LatLng location) {
        merchantId = m.organizationId;
        merchantImg = m.operateImg;
        merchantName = m.fullName;
        yearRate = m.aramlev;
        if (TextUtils.isEmpty(yearRate)) {
            yearRate = "B级";
        }
        grade = m.operateLevel;
        mainMeal = m.restaurant;
        hasCamera = m.monitorStatus == 1;
        isRelieved = m.consumption == 1;
        isCityBrain = m.isCityBrain == 1;
        // Both flags come from one billboard code. 0 sets neither, 1 sets both, and any other
        // value such as 2 sets hasList but not isRedList.
        hasList = m.billboard != 0;
        isRedList = m.billboard == 1;
        if (!TextUtils.isEmpty(m.distance)) {
            distance = m.distance;
        } else if (!TextUtils.isEmpty(m.lat) && !TextUtils.isEmpty(m.lng)) {
            // The preference defaults to false, so until it is stored as true a merchant with
            // coordinates but no model distance shows an empty distance.
            boolean isReadXy = SharedPreferencesUtil.getBoolean(MainApp.getInstance().getApplicationContext(), "isReadXy", false);
            if (isReadXy) {
                double distanceMetres = DistanceUtil.getDistance(location, new LatLng(Double.parseDouble(m.lat), Double.parseDouble(m.lng)));
                // Same formatting as the ranking row: 1234.5 m gives "1.2km", while 850.7 m is cut
                // to "850m".
                if (distanceMetres >= 1000) {
                    distance = new DecimalFormat("0.0").format(distanceMetres / 1000) + "km";
                } else {
                    distance = (int) distanceMetres + "m";
                }
            } else {
                distance = "";
            }

        } else {
            distance = "";
        }
        //笑脸
        if (TextUtils.isEmpty(m.dynamicRating)) {
            smile = 1;
        } else {
            // A rating of "3.9" gives 3 because the cast cuts toward zero. An empty or null rating
            // gives 1.
            smile = (int) Double.parseDouble(m.dynamicRating);
        }

        orgCheckMeNum = m.orgCheckMeNum;
        showCheckMeNum = m.showCheckMeNum;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_home_merchant;
    }

    @Override
    public long getType() {
        return 0;
    }
}
