/*
 * Shows one disinfection record. init reads the record id, binds the layout and sets up a
 * three-column picture grid and an air-disinfection list. onPostCreate then requests the record
 * from the product service. On success the handler binds the record, has setMethod split its
 * disinfection entries between the air list and a text summary, and has setImage fill the picture
 * grid. Tapping a picture opens the viewer with all paths and the tapped index.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcDisinfectionDetailBinding;
import com.example.innovation_sj.model.DisinfectionMethodMo;
import com.example.innovation_sj.model.DisinfectionMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.AirDisinfectionViewModel;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.LayoutManagers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DisinfectionDetailAct extends BaseYQActivity implements OnClickPresenter<PicWithDeleteViewModel> {

    private AcDisinfectionDetailBinding mBinding;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<PicWithDeleteViewModel> mAdapter;
    /**
     * Paths from the last setImage call, kept so a picture tap can pass the whole set to the
     * viewer.
     */
    private List<String> mPath = new ArrayList<>();
    private int mId;
    /**
     * Bound to the layout to show or hide the air-disinfection section; setMethod sets it from the
     * air list size.
     */
    private ObservableBoolean mHasAir;
    private RecyclerView mAirRv;
    private BaseWrapperRecyclerAdapter<AirDisinfectionViewModel> mAirAdapter;
    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Record id used by getData for the detail request.
        mId = getExtraValue(Integer.class,"id");
        mBinding = DataBindingUtil.setContentView(this,R.layout.ac_disinfection_detail);
        mHasAir = new ObservableBoolean(true);
        mBinding.setHasAir(mHasAir);

        //图片列表
        mRecyclerView = mBinding.picRv;
        // Three columns, matching the divisor in setRvHeight.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseWrapperRecyclerAdapter<PicWithDeleteViewModel>() {

        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.disableRefresh();//禁止下拉刷新
        mRecyclerView.disableLoadMore();//禁止加载更多
        mAdapter.setOnClickPresenter(this);

        //空气消毒列表
        mAirRv = mBinding.rvAir;
        mAirRv.setLayoutManager(LayoutManagers.linear().create(this));
        mAirAdapter = new BaseWrapperRecyclerAdapter<AirDisinfectionViewModel>() {

        };
        mAirRv.setAdapter(mAirAdapter);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The request starts only after init has built the binding and both adapters that the
        // callbacks fill.
        showLoading(true);
        getData();
    }

    private void getData() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getDisinfectionDetail(mId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<DisinfectionMo.DisinfectionInMo>() {
                    @Override
                    public void handlerSuccess(DisinfectionMo.DisinfectionInMo response) {
                        if (response != null) {
                            mBinding.setDisinfection(response);
                            setMethod(response.dftionRecord);
                            setImage(response.img);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(DisinfectionDetailAct.this,msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Hides the loading indicator shown in onPostCreate.
                        dismissLoading();
                    }
                }));
    }

    /**
     * Entries with a non-empty roomId become rows in the air list. The rest each become one text
     * line of type, count with 件, and method, separated by wide spaces. For example, typeName
     * "Bowls", number 20 and method "Steam" give "Bowls      20件      Steam".
     */
    private void setMethod(List<DisinfectionMethodMo> dftionRecord) {
        StringBuilder builder = new StringBuilder();
        for (DisinfectionMethodMo method : dftionRecord){
            if(!TextUtils.isEmpty(method.roomId)){
                AirDisinfectionViewModel disinfectionViewModel = new AirDisinfectionViewModel(method);
                mAirAdapter.add(disinfectionViewModel,false);
            }else {
                builder.append(method.typeName).append("      ").append(method.number).append("件").append("      ").append(method.method).append("\n");
            }
        }
        if(!TextUtils.isEmpty(builder.toString())){
            // The substring drops the final newline. When no text entries exist, tvSituation keeps
            // whatever the layout set.
            mBinding.tvSituation.setText(builder.toString().substring(0,builder.length()-1));
        }
        // With no room-based entries, the air section is hidden; otherwise it is shown and
        // refreshed once after all adds.
        if(mAirAdapter.getList() == null || mAirAdapter.getList().size() == 0){
            mHasAir.set(false);
        }else {
            mHasAir.set(true);
            mAirAdapter.notifyDataSetChanged();
        }

    }

    private void setImage(String imgStr) {
        // A null or empty img yields an empty list, so the grid is cleared and setRvHeight sets
        // its height to 0.
        List<String> paths = TextUtils.isEmpty(imgStr) ? new ArrayList<String>() : Arrays.asList(imgStr.split(","));
        mAdapter.clear();
        mPath = paths;
        for (String path : paths) {
            PicWithDeleteViewModel mo = new PicWithDeleteViewModel(path, false, false, false);
            mAdapter.add(mo, false);
        }
        mAdapter.notifyDataSetChanged();
        setRvHeight();
    }

    private void setRvHeight() {
        // Rows are the item count divided by 3, rounded up: 4 images give 2 rows, 0 images give 0
        // rows.
        int line = (mAdapter.getItemCount() % 3 == 0) ? mAdapter.getItemCount() / 3 : (mAdapter.getItemCount() / 3 + 1);
        ViewGroup.LayoutParams lp = mBinding.picRv.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 100dp per row, converted to pixels, so 2 rows take 200dp.
        lp.height = line * CommonUtils.dpToPx(100);
        mBinding.picRv.setLayoutParams(lp);
    }


    @Override
    public void onClick(View v, PicWithDeleteViewModel picViewModel) {
        int currentPos = 0;
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            PicWithDeleteViewModel viewModel = mAdapter.getList().get(i);
            if (picViewModel.imageUrl.equals(viewModel.imageUrl)) {
                currentPos = i;
            }
        }
        StringBuffer buffer = new StringBuffer();
        for (String p : mPath) {
            buffer.append(p).append(",");
        }
        Bundle bundle = new Bundle();
        bundle.putString("pics", buffer.toString());
        bundle.putInt("position", currentPos);
        Nav.act(this, ShowPicDetailActivity.class, bundle);
    }
}
