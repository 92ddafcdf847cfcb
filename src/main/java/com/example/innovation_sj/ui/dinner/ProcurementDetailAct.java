/*
 * Shows one procurement record: it reads the ids passed in by the launching screen, fetches the
 * record, binds it into the layout and lays out its comma-separated image paths in a three-column
 * grid. init builds the binding, the grid and the adapter. onPostCreate then starts getData. On
 * success getData fills the binding and calls setImage, which rebuilds the adapter and sizes the
 * grid through setRvHeight. mPath is shared between setImage and onClick, so a tapped image opens
 * the full-screen viewer with every path and the tapped index.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcProcurementDetailBinding;
import com.example.innovation_sj.model.ProcurementMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 采购详情
 */
public class ProcurementDetailAct extends BaseYQActivity implements OnClickPresenter<PicWithDeleteViewModel> {
    private AcProcurementDetailBinding mBinding;
    private int mRecordId;                                  // 记录表id
    private int mId;                                        // 采购记录id
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<PicWithDeleteViewModel> mAdapter;
    /**
     * Bound to the layout as hasDetail. It starts true and changes only in handlerSuccess, so it
     * stays true if the request fails or returns null.
     */
    private ObservableBoolean mHasDetail = new ObservableBoolean(true);

    /**
     * Replaced as a whole by each setImage call, never appended to, and kept in the same order as
     * the adapter rows so onClick can pair an adapter index with these paths.
     */
    private List<String> mPath = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {
        mRecordId = getExtraValue(Integer.class, "id");
        // The "mealId" extra carries the id of the row tapped in ProcurementListAct, and it is the
        // only id used to fetch data here.
        mId = getExtraValue(Integer.class, "mealId");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_procurement_detail);
        mBinding.setHasDetail(mHasDetail);
        mBinding.tvDetail.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("mealId", mId);
            // The detail list screen receives the same record id under the same "mealId" key.
            Nav.act(ProcurementDetailAct.this, ProcurementDetailListAct.class, bundle);
        });
        mRecyclerView = mBinding.picRv;
        // The span of 3 must match the divisor used in setRvHeight, or the computed height will
        // not fit the rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseWrapperRecyclerAdapter<PicWithDeleteViewModel>() {
            @Override
            public int getLayoutResId() {
                return R.layout.adapter_image_with_delete_four;
            }

            @Override
            public void onBindViewHolder(BaseRecyclerViewHolder holder, int viewType, int position, PicWithDeleteViewModel item) {

            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // The grid is filled once from a single response, so pull-to-refresh and paging are turned
        // off.
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showLoading(true);
        // This runs after init, so the binding and adapter exist before any response arrives.
        getData();
    }

    private void getData() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getProcurementDetail(mId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<ProcurementMo.ProcurementInMo>() {
                    @Override
                    public void handlerSuccess(ProcurementMo.ProcurementInMo mo) {
                        if (mo != null) {
                            // For example, a total of 0 sets hasDetail false, and any positive
                            // total sets it true.
                            if (mo.total > 0) {
                                mHasDetail.set(true);
                            } else {
                                mHasDetail.set(false);
                            }
                            // A null response leaves the binding and grid untouched.
                            mBinding.setProcurement(mo);
                            setImage(mo.cgpzimg);
                        }
                    }

                    @Override
                    public void handlerFail(String error) {
                        Toasts.show(ProcurementDetailAct.this, error);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void setImage(String imagePaths) {
        mAdapter.clear();
        // Null or empty input gives an empty list and a zero-height grid. split drops trailing
        // empty strings, so "a,b," yields 2 paths, but "a,,b" keeps an empty middle entry.
        mPath = imagePaths == null || imagePaths.isEmpty() ? new ArrayList<String>() : Arrays.asList(imagePaths.split(","));
        for (String path : mPath) {
            // Each image is added with all three flags false.
            PicWithDeleteViewModel viewModel = new PicWithDeleteViewModel(path, false, false, false);
            mAdapter.add(viewModel, false);
        }
        // The list is refreshed once after the loop, then resized to the new item count.
        mAdapter.notifyDataSetChanged();
        setRvHeight();
    }

    private void setRvHeight() {
        int rows;
        // Rounds the row count up. For example, 7 items give 7/3 = 2 with a remainder, so 3 rows
        // of 100dp each; 6 items give 2 rows; 0 items give height 0.
        if (mAdapter.getItemCount() % 3 == 0) {
            rows = mAdapter.getItemCount() / 3;
        } else {
            rows = mAdapter.getItemCount() / 3 + 1;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.picRv.getLayoutParams();
        // The height is set explicitly from the item count, not measured from the content, so it
        // must be recomputed whenever the list changes.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = rows * CommonUtils.dpToPx(100);
        mBinding.picRv.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v, PicWithDeleteViewModel viewModel) {
        // Defaults to 0 when no URL matches. If two items share a URL, the later index wins.
        int position = 0;
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            PicWithDeleteViewModel model = mAdapter.getList().get(i);
            if (viewModel.imageUrl.equals(model.imageUrl)) {
                position = i;
            }
        }
        // Joins every path with a trailing comma, so ["a","b"] is sent as "a,b,". The position is
        // an index into this same ordering.
        StringBuffer path = new StringBuffer();
        for (String p : mPath) {
            path.append(p).append(",");
        }
        Bundle bundle = new Bundle();
        bundle.putString("pics", path.toString());
        bundle.putInt("position", position);
        Nav.act(this, ShowPicDetailActivity.class, bundle);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
