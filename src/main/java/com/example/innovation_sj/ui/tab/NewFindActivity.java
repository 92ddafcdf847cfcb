package com.example.innovation_sj.ui.tab;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcNewFindBinding;
import com.example.innovation_sj.model.DistrictMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.health.GourmetActivity;
import com.example.innovation_sj.ui.login.LoginActivity;
import com.example.innovation_sj.util.DialogUtils;
import com.example.innovation_sj.util.LocationHelper;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.YQDialogUtil;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import io.reactivex.disposables.Disposable;

/**
 * 新 发现页
 */
public class NewFindActivity extends BaseYQActivity implements View.OnClickListener {

    private AcNewFindBinding mBinding;
    private String mRegionId; //区域ID

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.ac_new_find);

        mBinding.ivRedBlack.setOnClickListener(this);
        mBinding.ivFoodSafety.setOnClickListener(this);
        mBinding.ivFoodPerfect.setOnClickListener(this);
        mBinding.ivWyKd.setOnClickListener(this);

        //定位服务
        showLoading(true);
        location();
    }

    private double lat, lng; //纬度,经度
    private String province, city, district; //省,市,区域

    private void location(){
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
                LocationHelper helper = new LocationHelper(NewFindActivity.this);
                helper.startLocation(new BDAbstractLocationListener() {
                    @Override
                    public void onReceiveLocation(BDLocation bdLocation) {
                        // Stops after the first fix, so only one callback feeds the region lookup.
                        helper.stopLocation();
                        lat = bdLocation.getLatitude();
                        lng = bdLocation.getLongitude();
                        province = bdLocation.getProvince();
                        city = bdLocation.getCity();
                        district = bdLocation.getDistrict();
                        showLoading(false);
                        //默认值  临安
                        if (lat == 0 || lng == 0){
                            lat = 30.239743139;
                            lng = 119.7313212674;
                            province = "浙江省";
                            city = "杭州市";
                            district = "临安区";
                        }
                        getLocationData();
                    }
                });
            }

            @Override
            public void permissionDenied(String[] permissions) {
                // When permission is denied, the defaults are applied only after the dialog's
                // button is pressed; the spinner stays up until then.
                DialogUtils.openAppDetails(NewFindActivity.this,(dialog,which) -> {
                    dialog.dismiss();
                    province = "浙江省";
                    city = "杭州市";
                    district = "临安区";
                    lat = 30.239743139;
                    lng = 119.7313212674;
                    showLoading(false);
                    getLocationData();
                });
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.READ_PHONE_STATE);


    }

    private void getLocationData() {
        // Each name loses one trailing suffix, e.g. "杭州市" becomes "杭州" and "临安区" becomes "临安".
        // Only the short city and district names are sent to the region lookup.
        if (!TextUtils.isEmpty(province) && province.endsWith("省")) {
            province = province.substring(0, province.length() - 1);
        } //去省
        if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
            city = city.substring(0, city.length() - 1);
        } //去市
        if (!TextUtils.isEmpty(district) && district.endsWith("区")) {
            district = district.substring(0, district.length() - 1);
        } //去区
        getAreaId(city,district);//获取区域ID
    }

    private void getAreaId(String cityName,String districtName){
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        Disposable disposable = service.getRegionId(cityName,districtName)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<DistrictMo>() {
                    @Override
                    public void handlerSuccess(DistrictMo result) {
                        // Success and failure both hide the spinner; on failure mRegionId keeps
                        // its previous value.
                        dismissLoading();
                        if (result != null){
                            mRegionId = result.regionId;
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        dismissLoading();
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_red_black: //黑红榜
                Nav.act(this,CrunchiesActivity.class);
                break;
            case R.id.iv_food_safety: //食安赋能
                // Without a login, the login screen opens with finishSelf set, and FindActivity is
                // not opened.
                if (!UserInfo.isLogin()){
                    Bundle data = new Bundle();
                    data.putBoolean("finishSelf",true);
                    Nav.act(this, LoginActivity.class,data);
                    return;
                }
                Nav.act(this,FindActivity.class);
                break;
            case R.id.iv_wy_kd: //网约快店
                Bundle data = new Bundle();
                if (UserInfo.isLogin()){
                    // The user id is appended as the uid query parameter; this page only opens
                    // when the user is logged in.
                    data.putString("url","https://www.app-host.example/statusweb/h5/linanminiProgram/#/pages/storeApply/guide"
                            + "?uid=" + UserInfo.getUserId()); //快店H5地址
                    data.putBoolean("hasTitle",true);
                    Nav.act(this,X5WebViewActivity.class,data);
                }else {
                    data.putBoolean("finishSelf",true);
                    Nav.act(this, LoginActivity.class,data);
                }
                break;
            case R.id.iv_food_perfect: //美食天成
                Bundle data1 = new Bundle();
                // This can be null if the region lookup has not finished or has failed.
                data1.putString("regionId",mRegionId);
                Nav.act(this, GourmetActivity.class,data1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While the screen is already finishing, back is ignored, so no second confirm dialog
        // opens.
        if (isFinishing()) {
            return;
        }
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt), getResources().getString(R.string.you_will_quit_app), (dialog, action) -> {
            finish();
        });
    }
}
