/*
 * Lets the user pick an address on a Baidu map and returns it to the caller as latitude, longitude
 * and address text. On start it requests the device location. The first fix becomes the fixed
 * centre for nearby keyword searches and, when range limiting is on, for the allowed circle. An
 * address comes from the fix's own address string, from reverse geocoding a tapped point or a fix
 * without an address, or from an entry chosen in the POI search popup. Each path stores the
 * address and coordinates in shared fields and redraws the marker through initMarker. A pause in
 * typing in the search box starts a nearby POI search, sent through the handler.
 */
package com.example.innovation_sj.ui.map;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Projection;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives geocoder results, clicks on the location, range and save views, and location callbacks
 * from CustomLocationListener, which the activity registers itself with.
 */
public class MapActivity extends BaseYQActivity implements OnGetGeoCoderResultListener,
        View.OnClickListener, CustomLocationListener.GetLocationListener {

    private MapView mMapView = null;
    private BaiduMap mBaiduMap;
    private AddressResultAdapter mResultAdpter = null;
    private ListView mLvContainer;
    private EditText edt_address;//搜索框
    private Button mBtLocation;//定位按钮
    private EditText edt_space;
    private TextView mSave;//保存
    private GeoCoder mSearch = null;
    private CustomLocationListener locationListner = null;
    /**
     * Holds the first non-null fix only; later fixes never replace it, so range checks, the circle
     * and nearby searches stay centred where the screen was opened.
     */
    private BDLocation location;
    String cityName;
    private PopupWindow addressPopupWindow;
    private Marker marker;
    private String address;//地址名称
    private double currentLatitude = 0.0;//纬度
    private double currentLongitude = 0.0;//经度

    /**
     * A delayed check that runs while this is false does not search, and every delayed check sets
     * it back to true after it runs. Setting it false just before a programmatic setText therefore
     * mutes only the search for that text.
     */
    private boolean isGetLocation = false;// 是否允许输入框变化触发搜索

    /**
     * Time of the last change to the search box, which the delayed check uses to tell whether
     * typing has paused.
     */
    private long oldTime;
    private String keywords;

    private String chosedaddress;
    private Button btn_range;
    private LinearLayout ll_range_hunt;
    private LinearLayout llRange;
    private PoiSearch mPoiSearch;
    private boolean isLimitRange;//是否有范围限制
    /**
     * Replaced by the radius extra in initView, then read as meters for the tap limit, POI
     * filtering, the nearby-search radius and the drawn circle.
     */
    private int radius=500000;    //圆形半径限制，单位米

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.ac_map);
        initView();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    private void initView() {
        // Reads the caller's starting address, whether taps and results are limited to a circle
        // around the first fix, and that circle's radius.
        chosedaddress=getExtraValue(String.class,"address");//初始显示的地址
        isLimitRange=getExtraValue(Boolean.class,"isLimitRange");
        radius=getExtraValue(Integer.class,"radius");
        // 初始化地图
        mMapView = findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));// 设置缩放级别
        // 初始化搜索模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        if (null == locationListner) {
            // The activity is passed as the callback, so fixes arrive in onGetLocationSuccess or
            // onGetLocationFail.
            locationListner = new CustomLocationListener(this, this);
        }
        //开启Poi搜索
        mPoiSearch=PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        edt_address = findViewById(R.id.edt_address);
        edt_space = findViewById(R.id.edt_space);
        mBtLocation = findViewById(R.id.btn_my_location);
        mSave = findViewById(R.id.tv_save);
        mSave.setOnClickListener(this);
        ll_range_hunt= findViewById(R.id.ll_range_hunt);
        ll_range_hunt.setVisibility(View.VISIBLE);
        llRange= findViewById(R.id.llRange);
        llRange.setVisibility(View.GONE);
        mBtLocation.setSelected(false);
        mBtLocation.setOnClickListener(this);
        btn_range=findViewById(R.id.btn_range);
        btn_range.setOnClickListener(this);
        showLoading(false);// 定位和获取地址期间显示加载框
        // Starts the first location request; its result places the first marker and fills the box
        // with the starting address.
        locationListner.getMyLocation();


        // Any edit to this second box redraws the marker at the current position.
        edt_space.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Redraws only when a position and an address exist; two coordinates of exactly
                // 0.0 count as no position yet.
                if (currentLatitude != 0.0 && currentLongitude != 0.0
                        && !TextUtils.isEmpty(address)) {
                    initMarker(currentLatitude, currentLongitude);
                }
            }
        });

        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Kept in a field because the POI result callback and the handler-driven search
                // read it later.
                keywords = s.toString().trim();

                oldTime = System.currentTimeMillis();
                // Clearing the box closes an open result popup at once instead of waiting for the
                // delayed check.
                if (TextUtils.isEmpty(s.toString()) && (addressPopupWindow != null && addressPopupWindow.isShowing())) {
                    addressPopupWindow.dismiss();
                } else {
                    // Debounce: every change posts its own check two seconds later, and only a
                    // check that finds no newer change searches. Example: edits at t=0 and t=500
                    // ms post checks that run at 2000 and 2500. The first sees 1500 ms since the
                    // last edit and does nothing; the second sees 2000 ms and searches.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isGetLocation) {
                                // 输入停止两秒后再发起搜索
                                if (System.currentTimeMillis() - oldTime >= 2000
                                        && !TextUtils.isEmpty(s.toString())) {
                                    // Message 0 makes handleMessage call searchAddress.
                                    handler.sendEmptyMessage(0);
                                }
                            }
                            isGetLocation = true;
                        }
                    }, 2000);
                }
            }
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {

            // Map target when a gesture or animation starts, compared with the target when it
            // finishes.
            LatLng startLng;
            LatLng finishLng;

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                startLng = mapStatus.target;
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {

                finishLng = mapStatus.target;
                if (startLng != null && finishLng != null) {
                    if (startLng.latitude != finishLng.latitude
                            || startLng.longitude != finishLng.longitude) {
                        // 比较移动前后的屏幕坐标
                        Projection projection = mBaiduMap.getProjection();
                        Point p1 = projection.toScreenLocation(startLng);
                        Point p2 = projection.toScreenLocation(finishLng);
                        double x = Math.abs(p2.x - p1.x);
                        double y = Math.abs(p2.y - p1.y);
                        if (x > 1 || y > 1) {
                            Log.i("onMapStatusChangeFinish", "地图已经移动");
                            mBtLocation.setEnabled(true);
                            mBtLocation.setBackgroundResource(R.drawable.ic_map_location_gray);
                        }
                    }
                }

            }
        });

        // 点击地图上任意一点查询地址
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng point) {
                // Taps are ignored until the first location fix exists.
                if(location!=null){
                    if (isLimitRange){
                        //判断距离 拒绝进行点击
                        LatLng startLatLng=new LatLng(location.getLatitude(),location.getLongitude());
                        // Distance in meters from the first fix to the tapped point; with radius
                        // 500, a tap 600 m away only gets the toast.
                        if (DistanceUtil.getDistance(point,startLatLng)<=radius){
                            // Set before the reverse geocode, so the address it writes into the
                            // search box does not start a POI search.
                            isGetLocation = false;// 非手动输入地址
                            mBtLocation.setEnabled(false);
                            showLoading(false);
                            mBaiduMap.hideInfoWindow();
                            // The result arrives in onGetReverseGeoCodeResult, which re-enables
                            // the location button and places the marker.
                            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(point));
                        }else {
                            Toasts.show(MapActivity.this,"超过当前所在位置周围"+radius+"米范围外无法选择");
                        }

                    }else {
                        isGetLocation = false;// 非手动输入地址
                        mBtLocation.setEnabled(false);
                        showLoading(false);
                        mBaiduMap.hideInfoWindow();
                        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(point));
                    }

                }

            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });

        // 点击地图标记查看地址
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                final View infoWindow = LayoutInflater.from(MapActivity.this).inflate(
                        R.layout.item_marker, null);
                ((TextView) infoWindow.findViewById(R.id.tv_map_title)).setText(address);
                // Shows the current address field, not data stored with the marker, offset by -90
                // pixels on the y axis.
                final InfoWindow mInfoWindow = new InfoWindow(infoWindow, marker.getPosition(),
                        -90);
                mBaiduMap.showInfoWindow(mInfoWindow);
                return true;
            }
        });
    }

    //Poi 搜索回调
    OnGetPoiSearchResultListener poiListener=new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // A missing result or no match gives a toast only when the search had keywords.
            if (poiResult==null||poiResult.error== SearchResult.ERRORNO.RESULT_NOT_FOUND){
                if (!TextUtils.isEmpty(keywords)) {
                    Toasts.show(MapActivity.this, "未找到结果");
                }
                return;
            }
            List<CityInfo>list= poiResult.getSuggestCityList()==null?new ArrayList<CityInfo>():poiResult.getSuggestCityList();
            for (CityInfo cityInfo:list){
                Log.i("所有结果",cityInfo.city);
            }
            List<PoiInfo> mDatas = poiResult.getAllPoi();
            List<PoiInfo> removeList=new ArrayList<PoiInfo>();
            // With range limiting on, drops POIs that have no location or lie farther than radius
            // meters from the first fix. They are collected in removeList first, so mDatas is not
            // changed while it is being iterated.
            if (isLimitRange){
                if (mDatas!=null&&location!=null){
                    LatLng startLatLng=new LatLng(location.getLatitude(),location.getLongitude());
                    for (PoiInfo poiInfo:mDatas){
                        if (poiInfo.location!=null){
                            LatLng endLatLng=new LatLng(poiInfo.location.latitude,poiInfo.location.longitude);
                            if (DistanceUtil.getDistance(startLatLng,endLatLng)>radius){
                                removeList.add(poiInfo);
                            }
                        }else {
                            removeList.add(poiInfo);
                        }
                    }
                    mDatas.removeAll(removeList);
                }
            }
            // A list left empty by the filter gets the message that names the range.
            if (!TextUtils.isEmpty(keywords)&&mDatas!=null&&mDatas.size()==0){
                if (isLimitRange){
                    Toasts.show(MapActivity.this, "当前所在位置周围"+radius+"米内未找到结果");
                }else {
                    Toasts.show(MapActivity.this, "未找到结果");
                }
            }

            // Null closes the popup, which covers a box cleared before the result arrived.
            if (TextUtils.isEmpty(keywords)) {
                showSearchResultPopupWindow(null);
            } else {
                showSearchResultPopupWindow(mDatas);
            }

        }
        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            Log.i("所有结果",poiDetailResult.getAddress());
        }
        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
        }
    };

    /**
     * 根据输入的关键字在当前位置周边搜索地址
     */
    private void searchAddress() {
        // Without a first fix there is no centre, so nothing is sent. The search looks for
        // keywords within radius meters of the first fix, first page only, and its results come to
        // poiListener.
        if(location!=null){
            PoiNearbySearchOption offset=new PoiNearbySearchOption();
            offset.location(new LatLng(location.getLatitude(),location.getLongitude()));
            offset.keyword(keywords);
            offset.radius(radius);
            offset.pageNum(0);
            mPoiSearch.searchNearby(offset);
            Log.i("所有结果-关键字",keywords);
        }

    }

    /**
     * Called from the result list; fills the search box and the marker from the chosen POI, then
     * closes the popup.
     */
    public void onPoiItemClick(PoiInfo poiInfo) {
        // Set before setText so that putting the chosen name in the box does not search again.
        isGetLocation = false;// 非手动输入的地址
        // City and name are joined, a missing one as empty. The fallback text is used when both
        // are missing or empty.
        String cityName = (poiInfo.city == null ? "" : poiInfo.city)
                + (poiInfo.name == null ? "" : poiInfo.name);
        address = TextUtils.isEmpty(cityName) ? "该条地址信息有误" : cityName;
        currentLatitude = poiInfo.location.latitude;
        currentLongitude = poiInfo.location.longitude;
        edt_address.setText(address);
        initMarker(currentLatitude, currentLongitude);
        addressPopupWindow.dismiss();
    }

    private void showSearchResultPopupWindow(List<PoiInfo> datalist) {

        // Results that arrive while the activity is finishing are dropped.
        if (this.isFinishing()) {
            return;
        }
        // Built once and reused: full width, a third of the screen height, transparent background.
        if (addressPopupWindow == null) {
            // 一个自定义的布局，作为显示的内容
            View contentView = getLayoutInflater().inflate(R.layout.map_search_list, null);
            mLvContainer = contentView.findViewById(R.id.lv_container);
            addressPopupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, (CommonUtils.getScreenHeight(this))/3);
            addressPopupWindow.setOutsideTouchable(false);
            addressPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        // An open popup closes on an empty result. A new list is shown in it, since
        // showAsDropDown leaves an open popup as it is.
        if (addressPopupWindow.isShowing() && (datalist == null || datalist.size() == 0)) {
            addressPopupWindow.dismiss();
        } else {
            // A closed popup stays closed when the list is empty.
            if (datalist == null || datalist.size() == 0) {
                return;
            }

            for (PoiInfo poiInfo:datalist){
                Log.i("所有结果poi","city"+poiInfo.city+"---name"+poiInfo.name+"---address"+poiInfo.address);
            }

            // Anchored below the range search row.
            addressPopupWindow.showAsDropDown(ll_range_hunt);
            // The adapter is created and bound for the first list; later lists replace its data.
            // Both paths pass it the current box text as keywords.
            if (mResultAdpter==null){
                mResultAdpter=new AddressResultAdapter(this,datalist);
                mResultAdpter.setOnClickItem(new AddressResultAdapter.onClickItem() {
                    @Override
                    public void clickItem(PoiInfo item) {
                        onPoiItemClick(item);
                    }
                });
                mResultAdpter.setKeyWords(edt_address.getText().toString().trim());
                mLvContainer.setAdapter(mResultAdpter);
            }else {
                mResultAdpter.setKeyWords(edt_address.getText().toString().trim());
                mResultAdpter.refreshDatas(datalist);
            }
        }
    }

    // 地址编码查询回调
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        // Any error code other than NO_ERROR counts as no result.
        if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toasts.show(MapActivity.this, "未找到输入的位置");
            return;
        } else {
            // Stores the address and position the same way the reverse result does, then redraws
            // the marker.
            address = geoCodeResult.getAddress();
            edt_address.setText(address);
            currentLatitude = geoCodeResult.getLocation().latitude;
            currentLongitude = geoCodeResult.getLocation().longitude;
            initMarker(currentLatitude, currentLongitude);
        }

    }

    // 地址反解析查询回调
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Re-enabled on both outcomes, since map taps disable the button before the request.
        mBtLocation.setEnabled(true);
        if (reverseGeoCodeResult == null
                || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toasts.show(MapActivity.this, "抱歉，未能找到结果");
            if (!this.isFinishing()) {
                dismissLoading();
            }
            return;
        } else {
            mBtLocation.setEnabled(true);
            mBtLocation.setBackgroundResource(R.drawable.ic_map_location_gray);
            address = reverseGeoCodeResult.getAddress();
            edt_address.setText(address);
            currentLatitude = reverseGeoCodeResult.getLocation().latitude;
            currentLongitude = reverseGeoCodeResult.getLocation().longitude;
            initMarker(currentLatitude, currentLongitude);
            if (!this.isFinishing()) {
                dismissLoading();
            }
        }
    }

    @Override
    public void onGetLocationSuccess(BDLocation bdLocation) {
        // Ends loading and stops location updates on every callback; the my-location button starts
        // a new request.
        if (!this.isFinishing()) {
            dismissLoading();
        }
        locationListner.destroyLocation();// 定位结束取消定位
        mBtLocation.setBackgroundResource(R.drawable.ic_map_location);
        // The first non-null fix is stored as location and handled here. Later fixes take the else
        // branch and only move the position.
        if (bdLocation != null && location == null) {
            location=bdLocation;
            cityName = bdLocation.getCity();
            Log.i("onGetLocationSuccess", bdLocation.getLatitude() + "___"
                    + bdLocation.getLongitude() + "___" + bdLocation.getAddrStr());
            currentLatitude = bdLocation.getLatitude();
            currentLongitude = bdLocation.getLongitude();

            // With coordinates but no address string, the address comes from reverse geocoding;
            // when the string is present it is used directly.
            if (currentLatitude != 0.0 && currentLongitude != 0.0
                    && TextUtils.isEmpty(bdLocation.getAddrStr())) {
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(
                        currentLatitude, currentLongitude)));
            }
            if (currentLatitude != 0.0 && currentLongitude != 0.0
                    && !TextUtils.isEmpty(bdLocation.getAddrStr())) {
                address = bdLocation.getAddrStr();
                edt_address.setText(address);
                initMarker(currentLatitude, currentLongitude);
                if (!this.isFinishing()) {
                    dismissLoading();
                }
            }

            // A fix with zero coordinates and no address is requested again.
            if (currentLatitude == 0.0 && currentLongitude == 0.0
                    && TextUtils.isEmpty(bdLocation.getAddrStr())) {
                locationListner.getMyLocation();
            }
            // Runs once: puts the caller's address, spaces removed, into the search box with
            // searching allowed, so the delayed check searches for it. Because it runs last, this
            // text replaces the address written above.
            if (isFirst){
                isGetLocation = true;// 输入框变化可以触发搜索
                keywords=chosedaddress;
                if (keywords != null) {
                    keywords = keywords.replaceAll(" ","");
                }
                edt_address.setText(keywords);
                isFirst=false;
                if (!this.isFinishing()) {
                    dismissLoading();
                }
            }
        } else if (bdLocation != null) {
            // Later fixes, such as those from the my-location button, leave location unchanged and
            // reverse geocode the new position.
            currentLatitude = bdLocation.getLatitude();
            currentLongitude = bdLocation.getLongitude();
            mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(
                    currentLatitude, currentLongitude)));
        } else {
            // A null fix requests location again.
            locationListner.getMyLocation();
        }
    }

    /**
     * True until the first fix has put the caller's address into the search box.
     */
    private boolean isFirst=true;

    @Override
    public void onGetLocationFail(String s) {
        isGetLocation = false;
        if (!this.isFinishing()) {
            dismissLoading();
        }
        Toasts.show(MapActivity.this, "定位失败");
    }

    /**
     * x is the latitude and y the longitude. Clearing the map removes the previous marker and
     * circle before new ones are added, and the map is centred on the point.
     */
    private void initMarker(double x, double y) {
        mBaiduMap.clear();
        LatLng mLatLng = new LatLng(x, y);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(mLatLng));
        // The marker icon is drawn from an empty TextView whose background is the red marker
        // drawable.
        TextView mTextView = new TextView(getApplicationContext());
        mTextView.setBackgroundResource(R.drawable.img_map_red_marker);
        BitmapDescriptor mBmpDes = BitmapDescriptorFactory.fromView(mTextView);
        OverlayOptions mOverlayOps = new MarkerOptions().position(mLatLng).icon(mBmpDes);
        marker = (Marker) mBaiduMap.addOverlay(mOverlayOps);
        //添加一个圆形
        if (isLimitRange){
            // The circle is centred on the first fix, not on the marker, and its radius is radius
            // meters.
            LatLng position=new LatLng(location.getLatitude(),location.getLongitude());
            CircleOptions circleOptions=new CircleOptions();
            circleOptions.center(position);
            circleOptions.fillColor(getResources().getColor(R.color.lightblue));
            circleOptions.stroke(new Stroke(5,getResources().getColor(R.color.deep_blue)));
            circleOptions.radius(radius);
            mBaiduMap.addOverlay(circleOptions);
        }

    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        mSearch.destroy();
        mPoiSearch.destroy();
        // Drops pending debounce checks and search messages, so none runs after destruction.
        handler.removeCallbacksAndMessages(null);
        locationListner.destroyLocation();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Read from the box before the switch, so saving returns whatever text is there, even
        // typed text that was never searched. The coordinates are those of the last marker or fix.
        address = edt_address.getText().toString();
        switch (v.getId()) {
            case R.id.btn_my_location:
                // Stays disabled until a later map move or reverse geocode result re-enables it.
                isGetLocation = false;
                mBtLocation.setEnabled(false);
                showLoading(false);
                locationListner.getMyLocation();
                break;

            case R.id.tv_save:
                if (!TextUtils.isEmpty(address)) {
                    Intent intent = new Intent();
                    // The result extras use the keys latitudem, longitudem and address.
                    intent.putExtra("latitudem", currentLatitude);
                    intent.putExtra("longitudem", currentLongitude);
                    intent.putExtra("address", address);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toasts.show(MapActivity.this, "地址不能为空");
                }
                break;

            default:
                break;
        }
    }


    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 0 comes only from the debounce check and runs the nearby search.
                case 0:
                    searchAddress();

                    break;

                default:
                    break;
            }
        }
    };

}
