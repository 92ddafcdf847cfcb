/*
 * Shows a bottom popup of linked province, city, district and street wheels and, on confirm,
 * passes the chosen ChoseCityMo beans to a NewOnAddressChangeListener. Lists load lazily through
 * getDictionary: the constructor fetches the top level, and whenever a wheel stops scrolling or a
 * fetch returns, the update methods bind children already cached on the selected parent bean or
 * request them by its region id. Each non-empty fetched list is stored on its parent with the
 * shared "全部" entry at index 0, so the tree under province grows as the user browses. City,
 * district and street replies apply only while the wheels still point at the requesting parent.
 */
package com.example.innovation_sj.view.wheel;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择
 */
public class NewChooseAddressWheel implements MyOnWheelScrollListener, View.OnClickListener {
    private PopupWindow popupWindow = null;
    private Activity context = null;
    private WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;
    /**
     * Root region whose children fill the first wheel; the street wheel stays visible only when it
     * is "1", and onClick treats any value other than empty or "1" as below province level.
     */
    private String regionId = "";
    /**
     * When "0", the district and street wheels are hidden, leaving only the first two wheels.
     */
    private String ds = "";
    /**
     * -1 means no height was given, so initPopupWindow uses 40% of the screen height instead.
     */
    private int mHeight = -1;
    private View parentView;
    /**
     * The "全部" entry (region id "-2") built when the top level loads; this one instance is put at
     * index 0 of the top list and of each non-empty child list fetched later.
     */
    ChoseCityMo addressBean1;
    private List<ChoseCityMo> province = new ArrayList<>();
    /**
     * After the top level loads, holds a single "暂无数据" entry (region id "-1"), used as the child
     * list of a parent whose fetch came back empty.
     */
    private List<ChoseCityMo> noData = new ArrayList<>();
    /**
     * Holds only the "全部" entry; lower wheels show it before any choice is made, and a "全部" parent
     * with no children gets it as its child list, so lower wheels read "全部" too.
     */
    private List<ChoseCityMo> initData = new ArrayList<>();
    MyWheelView provinceWheel;
    MyWheelView cityWheel;
    MyWheelView districtWheel;
    MyWheelView streetWheel;
    TextView cancelButton, confirmButton;
    private NewOnAddressChangeListener onAddressChangeListener = null;

    /**
     * Same as the three-argument constructor but with a fixed popup height in pixels. init must
     * run before the visibility checks, since the wheels come from the inflated layout.
     */
    public NewChooseAddressWheel(Activity context, String regionId, String ds, int mHeight) {
        this.mHeight = mHeight;
        this.context = context;
        this.regionId = regionId;
        this.ds = ds;
        init();
        // Streets show only for regionId "1"; a ds of "0" then also hides districts, so regionId
        // "1" with ds "0" leaves province and city only.
        if (!"1".equals(regionId)) {
            streetWheel.setVisibility(View.GONE);

        }
        if ("0".equals(ds)) {
            districtWheel.setVisibility(View.GONE);
            streetWheel.setVisibility(View.GONE);
        }
        bindData(regionId);
    }
    public NewChooseAddressWheel(Activity context, String regionId, String ds) {
        this.context = context;
        this.regionId = regionId;
        this.ds = ds;
        init();
        if (!"1".equals(regionId)) {
            streetWheel.setVisibility(View.GONE);

        }
        if ("0".equals(ds)) {
            districtWheel.setVisibility(View.GONE);
            streetWheel.setVisibility(View.GONE);
        }
        bindData(regionId);
    }
    private void init() {
        // This is the activity window's own attribute object; show lowers its alpha to 0.6 and the
        // dismiss listener sets it back to 1.0, each reapplied through setAttributes.
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        initView();
        initPopupWindow();
    }

    private void initView() {
        parentView = layoutInflater.inflate(R.layout.choose_city_layout, null);
        cancelButton = parentView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(this);
        confirmButton = parentView.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(this);
        provinceWheel = parentView.findViewById(R.id.province_wheel);
        cityWheel = parentView.findViewById(R.id.city_wheel);
        districtWheel = parentView.findViewById(R.id.district_wheel);
        streetWheel = parentView.findViewById(R.id.street_wheel);
        // The street wheel gets no scrolling listener: no level lies below it, and onClick reads
        // its position directly.
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        provinceWheel.addScrollingListener(this);
        cityWheel.addScrollingListener(this);
        districtWheel.addScrollingListener(this);
    }

    private void initPopupWindow() {
        int height;
        // For a 2000 px tall screen the popup is (int)(2000 * 0.4) = 800 px tall; its width
        // matches the parent.
        if (mHeight == -1) {
            height = (int) (CommonUtils.getScreenHeight(context) * 0.4);
        } else {
            height = mHeight;
        }
        popupWindow = new PopupWindow(parentView, ViewGroup.LayoutParams.MATCH_PARENT, height);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.BottomDialog);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Runs on every dismissal, from the cancel or confirm button or a back press, so the
        // dimmed window is restored each time.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1.0f;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Fetches the children of the root region as the top-level list; the index argument is not
     * used by the "province" reply.
     */
    private void bindData(String regionId) {
        getDictionary(0,"province", regionId);
    }

    /**
     * Shows the selected province's cities and carries on down: a province without cached cities
     * gets them fetched and the reply re-enters here. With cities cached, the city wheel resets to
     * item 0 and that city's districts come from cache or a fetch.
     */
    private void updateCitiy() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<ChoseCityMo> list = province.get(pCurrent).getList();
        if (list != null && list.size() > 0) {
            cityWheel.setViewAdapter(new NewWheelAdapter(context, list));
            cityWheel.setCurrentItem(0);
            // A null child list means this city's districts were never requested; cached lists,
            // including the initData and noData placeholders, are non-null and go straight to
            // updateDistrict.
            if (list.get(0).getList() == null) {
                getDictionary(cityWheel.getCurrentItem(),"district", list.get(0).getRegionId());
            } else {
                updateDistrict();
            }
        } else {
            // pCurrent travels with the request so the "city" reply is dropped if the province
            // wheel has moved on meanwhile.
            getDictionary(pCurrent,"city", province.get(pCurrent).getRegionId());
        }
    }

    /**
     * Does nothing while the selected province's cities are still unknown; the "city" reply calls
     * this again once they arrive.
     */
    private void updateDistrict() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<ChoseCityMo> cityList = province.get(pCurrent).getList();
        int cCurrent = cityWheel.getCurrentItem();
        if (cityList != null && cityList.size() > 0) {
            List<ChoseCityMo> districtList = cityList.get(cCurrent).getList();
            if (districtList != null && districtList.size() > 0) {
                districtWheel.setViewAdapter(new NewWheelAdapter(context, districtList));
                districtWheel.setCurrentItem(0);
                // Same pattern one level down: a null street list on the first district triggers a
                // "street" fetch, otherwise upDateStreets binds the cached list.
                if (districtList.get(0).getList() == null) {
                    getDictionary(districtWheel.getCurrentItem(),"street", districtList.get(0).getRegionId());
                } else {
                    upDateStreets();
                }
            } else {
                getDictionary(cCurrent,"district", cityList.get(cCurrent).getRegionId());
            }
        }
    }

    private void upDateStreets() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<ChoseCityMo> cityList = province.get(pCurrent).getList();
        // The shown province's cities have not come yet; when they do, the wheels are refreshed.
        if (cityList == null) {
            return;
        }
        List<ChoseCityMo> districtList = cityList.get(cityWheel.getCurrentItem()).getList();
        if (districtList != null && districtList.size() > 0) {
            int dCurrent = districtWheel.getCurrentItem();
            List<ChoseCityMo> streetList = districtList.get(dCurrent).getList();
            if (streetList != null && streetList.size() > 0) {
                streetWheel.setViewAdapter(new NewWheelAdapter(context, streetList));
                streetWheel.setCurrentItem(0);
            } else {
                // The district's position and region id go with the request; the "street" reply
                // checks both before storing anything.
                getDictionary(dCurrent,"street", districtList.get(dCurrent).getRegionId());
            }
        } else {
            // With no districts cached, the street wheel shows the single "暂无数据" entry.
            streetWheel.setViewAdapter(new NewWheelAdapter(context, noData));
        }
    }

    /**
     * Dims the host window to 60% opacity, then shows the popup at the bottom of the window that
     * holds view.
     */
    public void show(View view) {
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Preselects items by matching region names case-insensitively against lists already loaded;
     * since loading is asynchronous, a call before the top-level reply arrives matches nothing.
     * Matching descends one level per name and stops at the first empty name, so with an empty
     * cityName only the province wheel moves.
     */
    public void defaultValue(String provinceName, String cityName, String districtName, String streetName) {
        if (TextUtils.isEmpty(provinceName)) {
            return;
        }
        for (int pCount = 0; pCount < province.size(); pCount++) {
            ChoseCityMo provinceBean = province.get(pCount);
            if (provinceBean == null) {
                continue;
            }
            if (provinceBean.getRegionName().equalsIgnoreCase(provinceName)) {
                provinceWheel.setCurrentItem(pCount);
                if (TextUtils.isEmpty(cityName)) {
                    return;
                }
                List<ChoseCityMo> cityBeans = provinceBean.getList();
                for (int cCount = 0; cityBeans != null && cCount < cityBeans.size(); cCount++) {
                    ChoseCityMo cityBean = cityBeans.get(cCount);
                    if (cityBean == null) {
                        continue;
                    }
                    if (cityBean.getRegionName().equalsIgnoreCase(cityName)) {
                        cityWheel.setViewAdapter(new NewWheelAdapter(context, cityBeans));
                        cityWheel.setCurrentItem(cCount);
                        if (TextUtils.isEmpty(districtName)) {
                            return;
                        }
                        List<ChoseCityMo> districtBeans = cityBean.getList();
                        for (int dCount = 0; districtBeans != null && dCount < districtBeans.size(); dCount++) {
                            ChoseCityMo districtBean = districtBeans.get(dCount);
                            if (districtBean == null) {
                                continue;
                            }
                            if (districtBean.getRegionName().equalsIgnoreCase(districtName)) {
                                districtWheel.setViewAdapter(new NewWheelAdapter(context, districtBeans));
                                districtWheel.setCurrentItem(dCount);
                                List<ChoseCityMo> streetBeans = districtBean.getList();
                                // With no street name and no cached streets, the street wheel
                                // shows "暂无数据" and the search ends; a street name with no cached
                                // list leaves the street wheel as it was.
                                if (TextUtils.isEmpty(streetName) && streetBeans == null) {
                                    streetWheel.setViewAdapter(new NewWheelAdapter(context, noData));
                                    return;
                                }
                                for (int sCount = 0; streetBeans != null && sCount < streetBeans.size(); sCount++) {
                                    ChoseCityMo streetBean = streetBeans.get(sCount);
                                    if (streetBean == null) {
                                        continue;
                                    }
                                    if (streetBean.getRegionName().equalsIgnoreCase(streetName)) {
                                        streetWheel.setViewAdapter(new NewWheelAdapter(context, streetBeans));
                                        streetWheel.setCurrentItem(sCount);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    public void setOnAddressChangeListener(NewOnAddressChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }

    /**
     * Guards a reply against a stale parent: the wheel may have been rebound to another parent's
     * list since the request, so position 2 can now hold a different region. A null list or an
     * out-of-range index gives false.
     */
    private boolean isRegionAt(List<ChoseCityMo> list, int index, String regionId) {
        return list != null && index >= 0 && index < list.size()
                && TextUtils.equals(regionId, list.get(index).getRegionId());
    }

    /**
     * 获取省市区
     */
    private void getDictionary(int index,final String type, String regionId) {

        // The subscription is registered with RetrofitManager under a key built from the class's
        // simple name, "com.example.innovation_sj.NewChooseAddressWheel". index is the parent's
        // wheel position at request time and type names the level being loaded.
        RetrofitManager.add("com.example.innovation_sj." + this.getClass().getSimpleName(), RetrofitManager.getInstance().create(IProductService.class).getAreaList(regionId)
                .compose(RxSchedulers.<List<ChoseCityMo>>io_main(context)).subscribeWith(new BaseSubscriber<List<ChoseCityMo>>() {

            // "province" builds the top list; "city", "district" and "street" store the reply on
            // the parent found by index, then redraw from that level down.
            @Override
            public void handlerSuccess(List<ChoseCityMo> data) {
                switch (type) {
                    case "province":
                        // Besides filling the top wheel, this first reply sets up the shared "全部"
                        // and "暂无数据" entries that later replies and placeholders reuse.
                        addressBean1 = new ChoseCityMo();
                        addressBean1.setRegionId("-2");
                        addressBean1.setRegionName("全部");
                        initData.add(addressBean1);

                        int pCurrent = provinceWheel.getCurrentItem();
                        province.addAll(data);
                        // With "全部" at position 0, the lower wheels start on initData's single
                        // "全部" entry until a province is picked.
                        province.add(0,addressBean1);
                        provinceWheel.setViewAdapter(new NewWheelAdapter(context, province));
                        ChoseCityMo addressBean = new ChoseCityMo();
                        addressBean.setRegionId("-1");
                        addressBean.setRegionName("暂无数据");
                        noData.add(addressBean);
                        cityWheel.setViewAdapter(new NewWheelAdapter(context, initData));
                        cityWheel.setCurrentItem(0);
                        districtWheel.setViewAdapter(new NewWheelAdapter(context, initData));
                        districtWheel.setCurrentItem(0);
                        streetWheel.setViewAdapter(new NewWheelAdapter(context, initData));
                        streetWheel.setCurrentItem(0);
                        break;
                    case "city":
                        pCurrent = provinceWheel.getCurrentItem();
                        // A reply for a province the user has scrolled away from is dropped;
                        // scrolling back asks again, since its list is still null.
                        if (index == pCurrent) {
                            if (data != null && data.size() > 0) {
                                province.get(pCurrent).setList(data);
                            }
                            // An empty reply leaves the list null, so it gets a placeholder:
                            // position 0, the "全部" province, gets initData and any other noData. A
                            // non-empty reply gets "全部" at index 0, e.g. 10 cities become 11
                            // items.
                            if (province.get(pCurrent).getList() == null ||province.get(pCurrent).getList().size()<1){
                                if (pCurrent==0){
                                    province.get(pCurrent).setList(initData);
                                }else{
                                    province.get(pCurrent).setList(noData);
                                }

                            }else{
                                province.get(pCurrent).getList().add(0,addressBean1);
                            }
                            // updateCitiy now finds the list cached, binds the city wheel at item
                            // 0 and descends; updateDistrict then runs for that reset city
                            // position too.
                            updateCitiy();
                            updateDistrict();
                        }
                        break;
                    case "district":
                        pCurrent = provinceWheel.getCurrentItem();
                        // Accepted only if the city wheel still sits at the requested position and
                        // that position still holds the requested region id.
                        if (index == cityWheel.getCurrentItem() && isRegionAt(province.get(pCurrent).getList(), index, regionId)) {

                            if (data != null && data.size() != 0) {
                                province.get(pCurrent).getList().get(index).setList(data);
                                // E.g. 5 fetched districts become 6 items, with "全部" first.
                                if (province.get(pCurrent).getList().get(index).getList().size()>=1){
                                    province.get(pCurrent).getList().get(index).getList().add(0,addressBean1);
                                }
                            }else {//没有下级数据时填充占位数据
                                // An empty reply for city position 0 checks the name, since that
                                // position normally holds "全部": a "全部" city gets initData so
                                // districts read "全部", any other city noData.
                                if (index == 0) {
                                    //市级为"全部"时，区级也为"全部"
                                    if ("全部".equals(province.get(pCurrent).getList().get(index).getRegionName())) {
                                        province.get(pCurrent).getList().get(index).setList(initData);
                                    } else {
                                        province.get(pCurrent).getList().get(index).setList(noData);
                                    }

                                } else {
                                    province.get(pCurrent).getList().get(index).setList(noData);
                                }
                            }
                            // updateDistrict binds the now cached district list, and upDateStreets
                            // then fills the street wheel for the same position.
                            updateDistrict();
                            upDateStreets();
                        }
                        break;
                    case "street":
                        // Accepted only if the district wheel is still at the requested position
                        // and, via isRegionAt, that position still holds the requested district.
                        if (index == districtWheel.getCurrentItem()) {
                            pCurrent = provinceWheel.getCurrentItem();
                            int cCurrent = cityWheel.getCurrentItem();
                            int sCurrent = districtWheel.getCurrentItem();
                            List<ChoseCityMo> cityList = province.get(pCurrent).getList();
                            if (cityList == null || cCurrent >= cityList.size() || !isRegionAt(cityList.get(cCurrent).getList(), sCurrent, regionId)) {
                                break;
                            }

                            if (data != null && data.size() != 0) {
                                province.get(pCurrent).getList().get(cCurrent).getList().get(sCurrent).setList(data);
                                if (province.get(pCurrent).getList().get(cCurrent).getList().get(sCurrent).getList().size()>=1){
                                    province.get(pCurrent).getList().get(cCurrent).getList().get(sCurrent).getList().add(0,addressBean1);
                                }
                            }else if (index==0){
                                // Here index equals sCurrent because of the check above, so
                                // district position 0 is tested: a "全部" district gets initData,
                                // any other noData.
                                if ("全部".equals(province.get(pCurrent).getList().get(cCurrent).getList().get(index).getRegionName())) {
                                    province.get(pCurrent).getList().get(cCurrent).getList().get(index).setList(initData);
                                } else {
                                    province.get(pCurrent).getList().get(cCurrent).getList().get(index).setList(noData);
                                }
                            } else {
                                province.get(pCurrent).getList().get(cCurrent).getList().get(sCurrent).setList(noData);
                            }

                            // The district now has a non-null street list, so upDateStreets binds
                            // it instead of fetching again.
                            upDateStreets();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void handlerFail(String msg) {
                // Only a toast is shown; for city, district and street requests the parent's child
                // list stays null, so the next time its wheel settles on it the request is sent
                // again.
                Toasts.show(context, "获取地址失败！");
            }
        }));
    }

    @Override
    public void onScrollingStarted(MyWheelView wheel) {

    }

    /**
     * Each settled wheel refreshes only the level below it, and the update methods pass on
     * downward themselves, so a province change resets city, district and street.
     */
    @Override
    public void onScrollingFinished(MyWheelView wheel) {
        if (wheel == provinceWheel) {
            updateCitiy();
        } else if (wheel == cityWheel) {
            updateDistrict();
        } else if (wheel == districtWheel) {
            upDateStreets();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel only dismisses; confirm reports the selection to the listener, if one is set, and
        // then dismisses too.
        switch (v.getId()) {
            case R.id.cancel_button:
                popupWindow.dismiss();
                break;
            case R.id.confirm_button:
                if (onAddressChangeListener != null) {
                    int pCurrent = provinceWheel.getCurrentItem();
                    int cCurrent = cityWheel.getCurrentItem();
                    int dCurrent = districtWheel.getCurrentItem();
                    int sCurrent = streetWheel.getCurrentItem();

                    ChoseCityMo provinceBean = null;
                    List<ChoseCityMo> cityBeans = null;
                    ChoseCityMo cityBean = null;
                    List<ChoseCityMo> districtBeans = null;
                    ChoseCityMo districtBean = null;
                    List<ChoseCityMo> streetBeans = null;
                    ChoseCityMo streetBean = null;

                    // Each level is read only if the list above is loaded and long enough for the
                    // wheel's position; otherwise that bean stays null.
                    if (province != null && province.size() > pCurrent) {
                        provinceBean = province.get(pCurrent);
                        cityBeans = provinceBean.getList();
                        // "-1" and "-2" are the "暂无数据" and "全部" placeholders; they are reported as
                        // null, but their child list is still taken for the next level.
                        if("-1".equals(provinceBean.getRegionId()) || "-2".equals(provinceBean.getRegionId())){
                            provinceBean = null;
                        }
                        //非省级区域时，各级数据后移一级返回
                        if (!TextUtils.isEmpty(regionId) && !"1".equals(regionId)){
                            // With a regionId other than empty or "1", the first wheel's choice
                            // goes out as the city and the second wheel's as the district, as the
                            // next block does; a placeholder nulled above stays null after the
                            // shift.
                            cityBean = provinceBean;
                            provinceBean = null;
                        }
                    }
                    if (cityBeans != null && cityBeans.size() > cCurrent) {
                        ChoseCityMo bean = cityBeans.get(cCurrent);
                        districtBeans = bean.getList();
                        if(!"-1".equals(bean.getRegionId()) && !"-2".equals(bean.getRegionId())){
                            if (TextUtils.isEmpty(regionId) || "1".equals(regionId)){
                                cityBean = bean;
                            } else {
                                districtBean = bean;
                            }
                        }
                    }
                    // For regionId "1" or empty this wheel is the district level; otherwise its
                    // choice is reported as the street.
                    if (districtBeans != null && districtBeans.size() > dCurrent) {
                        ChoseCityMo bean = districtBeans.get(dCurrent);
                        if(!"-1".equals(bean.getRegionId()) && !"-2".equals(bean.getRegionId())){
                            if (!TextUtils.isEmpty(regionId) && !"1".equals(regionId)){
                                streetBean = bean;
                            } else {
                                districtBean = bean;
                            }
                        }
                        streetBeans = bean.getList();
                    }
                    if (streetBeans != null && streetBeans.size() > sCurrent) {
                        ChoseCityMo bean = streetBeans.get(sCurrent);
                        if(!"-1".equals(bean.getRegionId()) && !"-2".equals(bean.getRegionId())){
                            streetBean = bean;
                        }
                    }
                    // Any of the four beans can be null: for a level not loaded, a placeholder
                    // choice, or a slot the level shift leaves empty.
                    onAddressChangeListener.onAddressChange(provinceBean, cityBean, districtBean, streetBean);
                }
                // Dismissal fires the listener set in initPopupWindow, which restores the window's
                // alpha.
                popupWindow.dismiss();
                break;
        }
    }
}
