/*
 * Shows one report. Its id comes from the "id" extra, onPostCreate shows a loading state and
 * fetches the report, and the result is bound to the layout. The report's imgs string is split on
 * commas into a three-column grid of pictures, with refresh and load-more turned off. Tapping a
 * picture opens ShowPicDetailActivity with all paths joined again and the tapped index, so the
 * viewer can open at that picture.
 */
package com.example.innovation_sj.ui.user;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcReportDetailBinding;
import com.example.innovation_sj.model.ReportMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReportDetailActivity extends BaseYQActivity implements OnClickPresenter<PicWithDeleteViewModel> {

    private WrapperRecyclerView mRecyclerView;
    private long mReportId;
    private BaseWrapperRecyclerAdapter<PicWithDeleteViewModel> mAdapter;
    /**
     * Image paths from the last setImage call, in grid order; onClick rebuilds the pics extra from
     * this list.
     */
    private List<String> mPath = new ArrayList<>();
    private AcReportDetailBinding mBinding;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mReportId = getExtraValue(Long.class, "id");

        mBinding = DataBindingUtil.setContentView(ReportDetailActivity.this, R.layout.ac_report_detail);
        mRecyclerView = mBinding.picRv;
        // Three pictures per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        // Empty anonymous subclass; its items are the PicWithDeleteViewModel instances added in
        // setImage.
        mAdapter = new BaseWrapperRecyclerAdapter<PicWithDeleteViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();

        mAdapter.setOnClickPresenter(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        showLoading(false);
        getReportDetail();
    }

    private void getReportDetail() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getReportDetail(mReportId)
                .compose(RxSchedulers.<ReportMo>io_main(this))
                .subscribeWith(new BaseSubscriber<ReportMo>() {
                    @Override
                    public void handlerSuccess(ReportMo mo) {
                        // A null report is ignored. An empty imgs skips the grid, but the report
                        // is still bound.
                        if (mo != null) {
                            if (!TextUtils.isEmpty(mo.imgs)) {
                                setImage(mo.imgs);
                            }
                            mBinding.setReportMo(mo);
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(ReportDetailActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void setImage(String imgs) {
        // String.split drops trailing empty strings, so 'a.jpg,b.jpg,' yields two paths and two
        // cells, while an empty middle segment, as in 'a,,b', still becomes a cell. A single
        // notifyDataSetChanged after the loop refreshes the grid.
        mPath = Arrays.asList(imgs.split(","));
        for (String path : mPath) {
            PicWithDeleteViewModel viewModel = new PicWithDeleteViewModel(path, false, false, false);
            mAdapter.add(viewModel, false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v, PicWithDeleteViewModel model) {
        // Position stays 0 if no url matches, and since the loop has no break, the last match wins
        // when urls repeat. Example: for the list a, b, c, a tap on b gives 1.
        int position = 0;
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            PicWithDeleteViewModel viewModel = mAdapter.getList().get(i);
            if (model.imageUrl.equals(viewModel.imageUrl)) {
                position = i;
            }
        }
        // Puts a comma after every path, so paths a and b become 'a,b,'.
        StringBuffer buffer = new StringBuffer();
        for (String src : mPath) {
            buffer.append(src).append(",");
        }

        Bundle bundle = new Bundle();
        bundle.putString("pics", buffer.toString());
        bundle.putInt("position", position);

        Nav.act(ReportDetailActivity.this, ShowPicDetailActivity.class, bundle);

    }

}
