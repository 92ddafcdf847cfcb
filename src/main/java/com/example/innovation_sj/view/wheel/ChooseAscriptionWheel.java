/*
 * Shows a bottom popup of cascading wheels for choosing a region at up to four levels, loaded on
 * demand from the regulatory list service by parent id and govId. The province list roots a shared
 * tree: each fetched child list is cached in its parent bean, so revisiting a branch reuses it.
 * Construction inflates the layout, builds the popup and requests the top level; afterwards each
 * finished scroll or arriving response refreshes the wheels below the changed level, fetching
 * where nothing is cached. Confirm reads the current indexes down the tree, hands the picks to the
 * listener and dismisses.
 */
package com.example.innovation_sj.view.wheel;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.model.AscriptionBean;
import com.example.innovation_sj.util.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器
 */
public class ChooseAscriptionWheel implements MyOnWheelScrollListener,View.OnClickListener {
    /** 头布局文件 */
    private View parentView;
    private TextView cancelButton,confirmButton;

    /** 滚动部分 */
    private MyWheelView provinceWheel;
    private MyWheelView cityWheel;
    private MyWheelView districtWheel;

    /**
     * Shown only when regionId is "0"; it gets no scrolling listener, so scrolling it refreshes
     * nothing and its index is read only on confirm.
     */
    private MyWheelView streetWheel;

    private PopupWindow popupWindow = null;
    /**
     * Attributes of the host activity's window; show dims them to alpha 0.6 and the dismiss
     * listener restores 1.
     */
    private WindowManager.LayoutParams layoutParams = null;
    private LayoutInflater layoutInflater = null;
    private Activity context;

    /**
     * "0" reveals the street wheel; in confirm, empty or "1" maps the wheels to province, city,
     * district, street, while any other value shifts them one slot down, to city, district,
     * street.
     */
    private String regionId = "";
    /**
     * Sent with every list request alongside the parent id.
     */
    private String govId = "";
    /**
     * -1 means the popup height is derived from the screen height.
     */
    private int mHeight = -1;

    /**
     * Root of the cached tree; after the first response, index 0 is the "全部" placeholder and each
     * bean's getList holds its fetched children.
     */
    private List<AscriptionBean> province = new ArrayList<>();
    private NewOnAscriptionChangeListener onAddressChangeListener = null;
    /**
     * Holds the "暂无数据" placeholder (id "-1") once the top-level response arrives; used as the
     * child list of items that have no children.
     */
    private List<AscriptionBean> noData = new ArrayList<>();
    /**
     * Holds the "全部" placeholder (id "-2"); used as the child list beneath a "全部" item so the
     * lower wheels show "全部" too.
     */
    private List<AscriptionBean> initData = new ArrayList<>();

    public ChooseAscriptionWheel(Activity context,String regionId,String govId){
        this.context = context;
        this.regionId = regionId;
        this.govId = govId;
        init();
        if("0".equals(regionId)){
            streetWheel.setVisibility(View.VISIBLE);
        }else{
            streetWheel.setVisibility(View.GONE);
        }
        // Both arguments are govId, so the top-level request asks for the children of govId
        // itself.
        bindData(govId,govId);
    }

    public ChooseAscriptionWheel(Activity context,String regionId, String govId,int height) {
        // Set before init, because initPopupWindow reads mHeight; any value other than -1 replaces
        // the screen-based height.
        this.mHeight = height;
        this.context = context;
        this.regionId = regionId;
        this.govId = govId;
        init();
        if("0".equals(regionId)){
            streetWheel.setVisibility(View.VISIBLE);
        }else{
            streetWheel.setVisibility(View.GONE);
        }
        bindData(govId,govId);
    }

    private void init(){
        layoutParams = context.getWindow().getAttributes();
        layoutInflater = context.getLayoutInflater();
        // initView must run first, because initPopupWindow wraps the parentView it inflates.
        initView();
        initPopupWindow();
    }

    /**
     * 初始化弹窗视图
     */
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
        // Seven rows show on the upper three wheels, and only these three report scroll ends to
        // this class.
        provinceWheel.setVisibleItems(7);
        cityWheel.setVisibleItems(7);
        districtWheel.setVisibleItems(7);
        provinceWheel.addScrollingListener(this);
        cityWheel.addScrollingListener(this);
        districtWheel.addScrollingListener(this);
    }

    /**
     * 初始化弹窗控件
     */
    private void initPopupWindow(){
        View view = parentView;
        // Default is 40% of screen height; for example a 2000 px screen gives (int)(0.4 * 2000) =
        // 800 px.
        int height = mHeight == -1 ? (int) (0.4 * CommonUtils.getScreenHeight(context)) : mHeight;
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                height);
        // 解决与软键盘之间的冲突
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setAnimationStyle(R.style.dialog_animation);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undo the 0.6 dimming that show applies to the activity window.
                layoutParams.alpha = 1;
                context.getWindow().setAttributes(layoutParams);
                popupWindow.dismiss();
            }
        });
    }

    private void bindData(String regionId, String govId){
        // Starts the cascade; the response fills the province wheel and resets the lower ones.
        getDictionary("province",regionId,govId);
    }

    /**
     * Rebinds the city wheel for the selected province. With nothing cached it only fetches, and
     * the city response calls back here once the list is stored; otherwise it selects the first
     * city and either fetches that city's districts or fills the lower wheels from cache.
     */
    private void updateCitiy() {
        int pCurrent = provinceWheel.getCurrentItem();
        List<AscriptionBean> cities = province.get(pCurrent).getList();
        // Placeholder lists (initData, noData) are non-empty, so a province that already got a
        // placeholder is not fetched again.
        if (cities == null || cities.size() <= 0) {
            getDictionary("city",province.get(pCurrent).getId(),govId);
        } else {
            cityWheel.setViewAdapter(new AscriptionWheelAdapter(context, cities));
            cityWheel.setCurrentItem(0);
            // Only a null list triggers a fetch here; an empty list goes to updateDistrict, which
            // fetches on empty too.
            if (cities.get(0).getList() == null) {
                getDictionary("district",cities.get(0).getId(),govId);
            } else {
                updateDistrict();
            }
        }

    }

    /**
     * 更新区
     */
    private void updateDistrict() {
        // Precondition: the city wheel is bound to this province's cities, so its index is valid
        // in that list.
        int pCurrent = provinceWheel.getCurrentItem();
        List<AscriptionBean> cities = province.get(pCurrent).getList();
        if (cities == null) {
            // Cities not cached yet: the pending city response will refresh the wheels.
            return;
        }
        int cCurrent = cityWheel.getCurrentItem();
        List<AscriptionBean> area = cities.get(cCurrent).getList();
        // Cached districts are shown from the first, then that district's streets are loaded or
        // shown.
        if (area != null && area.size() > 0) {
            districtWheel.setViewAdapter(new AscriptionWheelAdapter(context, area));
            districtWheel.setCurrentItem(0);
            if (area.get(0).getList() == null) {
                getDictionary("street",area.get(0).getId(), govId);
            } else {
                upDateStreets();
            }
        } else {
            // Nothing cached for this city: fetch, and the district response calls updateDistrict
            // and upDateStreets again.
            getDictionary("district",cities.get(cCurrent).getId(), govId);
        }
    }

    /**
     * 更新街道
     */
    private void upDateStreets (){
        int pCurrent = provinceWheel.getCurrentItem();
        List<AscriptionBean> cities = province.get(pCurrent).getList();
        // No city list means the city request has not returned; its response refreshes the wheels.
        if (cities == null) {
            return;
        }
        AscriptionBean cityBean = cities.get(cityWheel.getCurrentItem());
        // The city bean's getList is its districts, the same list the district wheel shows.
        List<AscriptionBean> area = cityBean.getList();
        if (area == null || area.size() <= 0) {
            // No districts means no streets, so the street wheel shows the single "暂无数据" row.
            streetWheel.setViewAdapter(new AscriptionWheelAdapter(context, noData));
        } else {
            int currentDistrict = districtWheel.getCurrentItem();
            List<AscriptionBean> streets = area.get(currentDistrict).getList();
            // Cached streets are shown from the first row; otherwise the street response stores
            // them and calls back here.
            if (streets != null && streets.size() > 0) {
                streetWheel.setViewAdapter(new AscriptionWheelAdapter(context, streets));
                streetWheel.setCurrentItem(0);
            } else {
                AscriptionBean districtBean = area.get(currentDistrict);
                getDictionary("street",districtBean.getId(), govId);
            }
        }
    }

    /**
     * 显示
     *
     * @param view
     *            父视图
     */
    public void show(View view) {
        // Dims the activity window to 60% opacity; the dismiss listener sets it back to 1.
        layoutParams.alpha = 0.6f;
        context.getWindow().setAttributes(layoutParams);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置默认的地址
     * @param proviceName
     * @param cityName
     * @param districtName
     * @param streetName
     */
    public void defaultValue(String proviceName, String cityName, String districtName,String streetName) {
        // Preselects by names, compared case-insensitively, using only lists already cached:
        // nothing is fetched, so before the top-level response the province list is empty and
        // nothing changes. Each level stops at an empty name or an uncached child list, leaving
        // the wheels below as they were.
        if (TextUtils.isEmpty(proviceName)) {
            return;
        }
        for (int i = 0; i < province.size(); i++) {
            AscriptionBean provinceBean = province.get(i);
            if (provinceBean != null && provinceBean.getName().equalsIgnoreCase(proviceName)) {
                // Only the index moves here; the city wheel is rebound below only if a city name
                // matches.
                provinceWheel.setCurrentItem(i);
                if (TextUtils.isEmpty(cityName)) {
                    return;
                }
                List<AscriptionBean> cities = provinceBean.getList();
                if (cities == null) {
                    return;
                }
                for (int j = 0; j < cities.size(); j++) {
                    AscriptionBean cityBean = cities.get(j);
                    if (cityBean != null && cityBean.getName().equalsIgnoreCase(cityName)) {
                        // Rebound to this province's cities because the wheel may still show
                        // another province's list.
                        cityWheel.setViewAdapter(new AscriptionWheelAdapter(context, cities));
                        cityWheel.setCurrentItem(j);
                        if (TextUtils.isEmpty(districtName)) {
                            return;
                        }
                        List<AscriptionBean> districtBeanList = cityBean.getList();
                        if (districtBeanList == null) {
                            return;
                        }
                        for (int k = 0; k < districtBeanList.size(); k++) {
                            AscriptionBean districtBean = districtBeanList.get(k);
                            if (districtBean != null && districtBean.getName().equalsIgnoreCase(districtName)) {
                                districtWheel.setViewAdapter(new AscriptionWheelAdapter(context, districtBeanList));
                                districtWheel.setCurrentItem(k);

                                List<AscriptionBean> streetsList = districtBean.getList();
                                // No street name and no cached streets: the street wheel is
                                // cleared to the "暂无数据" row.
                                if(TextUtils.isEmpty(streetName) && streetsList == null){
                                    streetWheel.setViewAdapter(new AscriptionWheelAdapter(context, noData));
                                    return;
                                }
                                if(streetsList == null){
                                    return;
                                }

                                // No break on match, so with duplicate names the last matching
                                // street stays selected; with no match the street wheel is left as
                                // it was.
                                for (int l = 0; l < streetsList.size(); l++) {
                                    AscriptionBean streetsBean = streetsList.get(l);
                                    if (streetsBean != null && streetsBean.getName().equalsIgnoreCase(streetName)) {
                                        streetWheel.setViewAdapter(new AscriptionWheelAdapter(context, streetsList));
                                        streetWheel.setCurrentItem(l);
                                    }
                                }

                            }
                        }
                    }
                }

            }

        }

    }

    private void confirm(){
        // Walks the selected indexes down the cached tree and maps each level to a callback slot
        // (see regionId); a placeholder id "-1" or "-2" leaves its slot null, and a list shorter
        // than the wheel index leaves that level and all below unset.
        if(onAddressChangeListener != null) {
            int proCurrent = provinceWheel.getCurrentItem();
            int pCurrent = cityWheel.getCurrentItem();
            int cCurrent = districtWheel.getCurrentItem();
            int sCurrent = streetWheel.getCurrentItem();

            List<AscriptionBean> cities = null;
            List<AscriptionBean> area = null;
            List<AscriptionBean> streets = null;

            AscriptionBean provinceBean = null;
            AscriptionBean cityBean = null;
            AscriptionBean districtBean = null;
            AscriptionBean streetBean = null;

            // 根据 regionId 决定各级选中项对应的回调参数位置
            if(province != null && province.size() > proCurrent) {
                provinceBean = province.get(proCurrent);
                // The child list is taken before any nulling, so the walk continues through a
                // placeholder's children.
                cities = provinceBean.getList();
                if ("-1".equals(provinceBean.getId()) || "-2".equals(provinceBean.getId())) {
                    provinceBean = null;
                }else if(!TextUtils.isEmpty(regionId) && !"1".equals(regionId)){
                    cityBean = provinceBean;
                    provinceBean = null;
                }
            }

            // Example: regionId "2" with province index 3 and city index 1 gives cityBean =
            // province[3] and districtBean = its cities[1]; with regionId "1" the same wheels give
            // provinceBean = province[3] and cityBean = cities[1].
            if (cities != null && cities.size() > pCurrent) {
                districtBean = cities.get(pCurrent);
                area = districtBean.getList();
                if ("-1".equals(districtBean.getId()) || "-2".equals(districtBean.getId())) {
                    districtBean = null;
                }else if(TextUtils.isEmpty(regionId) || "1".equals(regionId)){
                    cityBean = districtBean;
                    districtBean = null;
                }
            }

            // The district wheel's pick fills streetBean in the shifted mapping and districtBean
            // otherwise; its child list is read even for a placeholder.
            if (area != null && area.size() > cCurrent) {
                AscriptionBean areaBean = area.get(cCurrent);
                if (!"-1".equals(areaBean.getId()) && !"-2".equals(areaBean.getId())) {
                    if(!TextUtils.isEmpty(regionId) && !"1".equals(regionId)){
                        streetBean = areaBean;
                    }else{
                        districtBean = areaBean;
                    }
                }
                streets = areaBean.getList();
            }

            // The street wheel's pick overwrites streetBean only when it is a real entry, so in
            // the shifted mapping a real street replaces the district-wheel pick.
            if (streets != null && streets.size() > sCurrent) {
                AscriptionBean streetsBean = streets.get(sCurrent);
                if (!"-1".equals(streetsBean.getId()) && !"-2".equals(streetsBean.getId())) {
                    streetBean = streetsBean;
                }
            }

            onAddressChangeListener.onAddressChange(provinceBean, cityBean, districtBean,streetBean);
        }
        // Dismisses whether or not a listener is set.
        cancel();
    }
    /**
     * 取消点击事件
     */
    public void cancel() {
        // Dismissal runs the dismiss listener, which restores the window opacity.
        popupWindow.dismiss();
    }

    /**
     * Set before confirm; without a listener, confirm just closes the popup.
     */
    public void setOnAddressChangeListener(NewOnAscriptionChangeListener onAddressChangeListener) {
        this.onAddressChangeListener = onAddressChangeListener;
    }

    /**
     * Fetches the children of parentId. type selects the level filled: province, city, district or
     * street. A result is stored only if the wheels still show the item parentId names when the
     * response arrives.
     */
    private void getDictionary(final String type, final String parentId,String govId){
        // Each call subscribes a new request; responses may arrive after the user has scrolled on,
        // which is why the city, district and street branches check that parentId is still the
        // item shown.
        Disposable disposable = RetrofitManager.getInstance().create(IProductService.class)
                .getRegulatoryList(parentId,govId)
                .compose(RxSchedulers.io_main(context))
                .subscribeWith(new BaseSubscriber<List<AscriptionBean>>() {

                    @Override
                    public void handlerSuccess(List<AscriptionBean> list) {
                            switch (type){
                                case "province":
                                    //省
                                    addressBean1 = new AscriptionBean();
                                    // A new "全部" item (id "-2") becomes the head of the province
                                    // list and the single entry of initData, and is later inserted
                                    // at index 0 of every fetched child list, so one object is
                                    // shared across levels.
                                    addressBean1.setId("-2");
                                    addressBean1.setName("全部");
                                    initData.add(addressBean1);
                                    int pProvince = provinceWheel.getCurrentItem();
                                    province.addAll(list);
                                    // The placeholder is added only when the response had entries;
                                    // an empty response leaves the province wheel empty.
                                    if (province.size() >= 1) {
                                        province.add(0, addressBean1);
                                    }
                                    provinceWheel.setViewAdapter(new AscriptionWheelAdapter(context, province));

                                    AscriptionBean addressBean2 = new AscriptionBean();
                                    addressBean2.setId("-1");
                                    addressBean2.setName("暂无数据");
                                    noData.add(addressBean2);

                                    // Lower wheels start on the single "全部" row, matching the "全部"
                                    // head of the province list.
                                    cityWheel.setViewAdapter(new AscriptionWheelAdapter(context, initData));
                                    cityWheel.setCurrentItem(0);
                                    districtWheel.setViewAdapter(new AscriptionWheelAdapter(context, initData));
                                    districtWheel.setCurrentItem(0);
                                    streetWheel.setViewAdapter(new AscriptionWheelAdapter(context, initData));
                                    streetWheel.setCurrentItem(0);
                                    break;
                                case "city":
                                    int pCurrent = provinceWheel.getCurrentItem();
                                    // Only the shown province's cities are stored, and only once.
                                    if(!TextUtils.equals(parentId, province.get(pCurrent).getId())
                                            || (province.get(pCurrent).getList() != null && province.get(pCurrent).getList().size() > 0)){
                                        break;
                                    }
                                    // An empty or null response stores nothing, leaving the list
                                    // null so the else branch below assigns a placeholder.
                                    if(list != null && list.size() > 0){
                                        province.get(pCurrent).setList(list);
                                    }
                                    // Prepends the shared "全部" item; with nothing stored, index 0
                                    // (the "全部" province) gets initData and others get noData, so
                                    // an empty response for province 3 leaves its city wheel
                                    // showing only "暂无数据".
                                    if(province.get(pCurrent).getList() != null && province.get(pCurrent).getList().size() >= 1){
                                        province.get(pCurrent).getList().add(0,addressBean1);
                                    }else{
                                        if(pCurrent == 0){
                                            province.get(pCurrent).setList(initData);
                                        }else{
                                            province.get(pCurrent).setList(noData);
                                        }
                                    }
                                    // updateCitiy now finds the stored list, binds the city wheel
                                    // and continues to the districts.
                                    updateCitiy();
                                    updateDistrict();
                                    break;
                                case "district":
                                    int proCurrent = provinceWheel.getCurrentItem();
                                    int inCurrent = cityWheel.getCurrentItem();
                                    // The shown province's cities have not arrived (their response refreshes the wheels),
                                    // or the shown city is not the one asked for.
                                    if(province.get(proCurrent).getList() == null
                                            || !TextUtils.equals(parentId, province.get(proCurrent).getList().get(inCurrent).getId())){
                                        break;
                                    }
                                    // Same rule as for cities: real children get the shared "全部"
                                    // head at index 0.
                                    if(list != null && list.size() != 0){
                                        province.get(proCurrent).getList().get(inCurrent).setList(list);
                                        if(province.get(proCurrent).getList().get(inCurrent).getList().size() >= 1){
                                            province.get(proCurrent).getList().get(inCurrent).getList().add(0,addressBean1);
                                        }
                                    }else{
                                        if(inCurrent == 0){
                                            // Index 0 is checked by name because a city list holds
                                            // the "全部" head there only when its response had
                                            // entries.
                                            if("全部".equals(province.get(proCurrent).getList().get(inCurrent).getName())){
                                                province.get(proCurrent).getList().get(inCurrent).setList(initData);
                                            }else{
                                                province.get(proCurrent).getList().get(inCurrent).setList(noData);
                                            }
                                        }else{
                                            province.get(proCurrent).getList().get(inCurrent).setList(noData);
                                        }
                                    }
                                    // Refresh the district wheel from the stored list, then the
                                    // streets beneath it.
                                    updateDistrict();
                                    upDateStreets();
                                    break;
                                case "street":
                                    int pProCurrent = provinceWheel.getCurrentItem();
                                    int incCurrent = cityWheel.getCurrentItem();
                                    int districtCurrent = districtWheel.getCurrentItem();
                                    // Only the shown district's streets are stored.
                                    List<AscriptionBean> shownCities = province.get(pProCurrent).getList();
                                    List<AscriptionBean> shownArea = shownCities == null ? null : shownCities.get(incCurrent).getList();
                                    if(shownArea == null || districtCurrent >= shownArea.size()
                                            || !TextUtils.equals(parentId, shownArea.get(districtCurrent).getId())){
                                        break;
                                    }
                                    // Same storing rule as for districts: real children get the
                                    // "全部" head; an empty response gets initData under a "全部"
                                    // district and noData otherwise.
                                    if(list != null && list.size() != 0){
                                        province.get(pProCurrent).getList().get(incCurrent).getList().get(districtCurrent).setList(list);
                                        if(province.get(pProCurrent).getList().get(incCurrent).getList().get(districtCurrent).getList().size() >= 1){
                                            province.get(pProCurrent).getList().get(incCurrent).getList().get(districtCurrent).getList().add(0,addressBean1);
                                        }
                                    }else{
                                        if(districtCurrent == 0){
                                            if("全部".equals(province.get(pProCurrent).getList().get(incCurrent).getList().get(districtCurrent).getName())){
                                                province.get(pProCurrent).getList().get(incCurrent).getList().get(districtCurrent).setList(initData);
                                            }else{
                                                province.get(pProCurrent).getList().get(incCurrent).getList().get(districtCurrent).setList(noData);
                                            }
                                        }else {
                                            province.get(pProCurrent).getList().get(incCurrent).getList().get(districtCurrent).setList(noData);
                                        }
                                    }
                                    upDateStreets();
                                    break;
                            }
                    }

                    @Override
                    public void handlerFail(String result) {  }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                    }
                });
        // The disposable is registered under a key built from this class's simple name, shared by
        // every picker instance.
        RetrofitManager.add("com.example.innovation_sj."+getClass().getSimpleName(),disposable);
    }
    /**
     * The "全部" item made by the top-level response; null before it arrives, and reused as the head
     * of every later child list.
     */
    AscriptionBean addressBean1;
    @Override
    public void onScrollingStarted(MyWheelView wheel) {

    }

    @Override
    public void onScrollingFinished(MyWheelView wheel) {
        // Only the end of a scroll refreshes: the changed level's children and everything below
        // are rebuilt, from cache or by fetching.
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
        // Cancel only dismisses; confirm reports the picks first and then dismisses.
        switch (v.getId()){
            case R.id.cancel_button:
                cancel();
                break;
            case R.id.confirm_button:
                confirm();
                break;
        }
    }
}
