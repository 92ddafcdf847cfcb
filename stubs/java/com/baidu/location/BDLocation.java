/** Stand-in for Baidu location SDK's BDLocation (not served): one location fix, with its address parts when the option asked for them. */
package com.baidu.location;

public class BDLocation {
    private final double mLatitude;
    private final double mLongitude;
    private final String mProvince;
    private final String mCity;
    private final String mDistrict;
    private final String mAddrStr;

    BDLocation(double latitude, double longitude, String province, String city, String district, String addrStr) {
        mLatitude = latitude;
        mLongitude = longitude;
        mProvince = province;
        mCity = city;
        mDistrict = district;
        mAddrStr = addrStr;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getCity() {
        return mCity;
    }

    public String getDistrict() {
        return mDistrict;
    }

    public String getAddrStr() {
        return mAddrStr;
    }
}
