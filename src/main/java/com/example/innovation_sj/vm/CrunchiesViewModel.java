/*
 * Builds a merchant ranking row for R.layout.rv_item_crunchies from a MerchantMo and the caller's
 * LatLng. The constructor fills in defaults for a missing grade and a missing rating. It takes a
 * distance string from the model when there is one, and otherwise measures one from the given
 * location to the merchant's coordinates.
 */
package com.example.innovation_sj.vm;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.model.MerchantMo;

import java.text.DecimalFormat;

public class CrunchiesViewModel extends BaseViewModel {


    public long merchantId;
    public String merchantImg;
    public String merchantName;
    public String yearRate;
    public int grade;
    public String mainMeal;
    public boolean hasCamera;
    public boolean isRelieved;
    public String hasList;
    public boolean isRedList;
    public String distance;
    public int smile;

    public int orgCheckMeNum;
    public boolean showCheckMeNum;

    public CrunchiesViewModel() {
    }

    public CrunchiesViewModel(MerchantMo m, LatLng location) {
        merchantId = m.organizationId;
        merchantImg = m.operateImg;
        merchantName = m.fullName;
        yearRate = m.aramlev;
        // An empty or null aramlev falls back to "B级", so the grade text is never blank.
        if (TextUtils.isEmpty(yearRate)) {
            yearRate = "B级";
        }
        grade = m.operateLevel;
        mainMeal = m.restaurant;
        hasCamera = m.monitorStatus == 1;
        isRelieved = m.consumption == 1;
        // A distance already given by the model wins. It is measured here only when it is absent
        // and both coordinates are present, and it is left empty otherwise.
        if (!TextUtils.isEmpty(m.distance)) {
            distance = m.distance;
        } else if (!TextUtils.isEmpty(m.lat) && !TextUtils.isEmpty(m.lng)) {
            // DistanceUtil returns metres. Coordinates that are not numbers make parseDouble throw
            // out of the constructor.
            double distanceMetres = DistanceUtil.getDistance(location, new LatLng(Double.parseDouble(m.lat), Double.parseDouble(m.lng)));
            // 1234.5 m becomes "1.2km", and exactly 1000 m becomes "1.0km". Below 1000 the value
            // is cut to whole metres, so 850.7 gives "850m".
            if (distanceMetres >= 1000) {
                distance = new DecimalFormat("0.0").format(distanceMetres / 1000) + "km";
            } else {
                distance = (int) distanceMetres + "m";
            }
        } else {
            distance = "";
        }
        //笑脸
        if (TextUtils.isEmpty(m.dynamicRating)) {
            smile = 1;
        } else {
            // The cast cuts toward zero, so "4.8" gives 4. An empty or null rating gives 1
            // instead.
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
        return R.layout.rv_item_crunchies;
    }

    @Override
    public long getType() {
        return 0;
    }
}
