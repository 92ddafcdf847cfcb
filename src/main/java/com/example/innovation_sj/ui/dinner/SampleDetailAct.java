/*
 * Shows one sample's details and its photos in a three-column grid, and tapping a photo opens a
 * full-screen viewer at that photo. init takes the sample from the extras under "area", binds it
 * to the layout and passes its comma-separated img string to setImage. setImage rebuilds the grid
 * and sets its height. mPath keeps the split paths, and onClick reuses them to hand the whole set
 * to the viewer.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcSampleDetailBinding;
import com.example.innovation_sj.model.SampleMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SampleDetailAct extends BaseYQActivity implements OnClickPresenter<PicWithDeleteViewModel> {

    private AcSampleDetailBinding mBinding;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<PicWithDeleteViewModel> mAdapter;
    private List<String> mPath = new ArrayList<>();
    private SampleMo.SampleInMo sample;

    @Override
    public void init(Bundle savedInstanceState) {
        // A null sample here would make the sample.img read below throw.
        sample = getExtraValue(SampleMo.SampleInMo.class, "area");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_sample_detail);
        mBinding.setSampleMo(sample);
        mRecyclerView = mBinding.picRv;
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseWrapperRecyclerAdapter<PicWithDeleteViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        // The grid holds a fixed set of photos, so pull-to-refresh and load-more are both turned
        // off.
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
        setImage(sample.img);
    }

    private void setImage(String paths) {
        // Clearing first makes setImage replace the grid rather than append to it.
        mAdapter.clear();
        // A null or empty string gives no photos; otherwise the string is split on commas, so
        // "a.jpg,b.jpg" gives two entries.
        mPath = paths == null || paths.isEmpty() ? Arrays.<String>asList() : Arrays.asList(paths.split(","));
        for (String path : mPath) {
            PicWithDeleteViewModel picViewModel = new PicWithDeleteViewModel(path, false, false, false);
            // Rows are added without notifying each time, and a single notifyDataSetChanged after
            // the loop covers the whole batch.
            mAdapter.add(picViewModel, false);
        }
        mAdapter.notifyDataSetChanged();
        setRvHeight();
    }

    private void setRvHeight() {
        // Rows are the item count divided by three, rounded up: 7 photos give 2 + 1 = 3 rows, 6
        // give 2, and none give 0.
        int row = mAdapter.getItemCount() % 3 == 0 ? mAdapter.getItemCount() / 3 :
                mAdapter.getItemCount() / 3 + 1;
        ViewGroup.LayoutParams params = mBinding.picRv.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Each row gets 100dp, so 3 rows make the view 300dp tall, and with no photos the view's
        // height is zero.
        params.height = row * CommonUtils.dpToPx(100);
        mBinding.picRv.setLayoutParams(params);
    }

    @Override
    public void onClick(View view, PicWithDeleteViewModel model) {
        // The position is the index of the last item whose URL equals the tapped one, because the
        // loop does not stop at the first match; it stays 0 if nothing matches.
        int curPosition = 0;
        for (int posi = 0; posi < mAdapter.getList().size(); posi++) {
            PicWithDeleteViewModel urlViewModel = mAdapter.getList().get(posi);
            if (model.imageUrl.equals(urlViewModel.imageUrl)) {
                curPosition = posi;
            }
        }
        // Every path is followed by a comma, so paths a and b become "a,b,", and this string is
        // sent together with the index under the keys pics and position.
        StringBuffer sb = new StringBuffer();
        for (String url : mPath) {
            sb.append(url);
            sb.append(",");
        }
        Bundle bundle = new Bundle();
        bundle.putString("pics", sb.toString());
        bundle.putInt("position", curPosition);
        Nav.act(this, ShowPicDetailActivity.class, bundle);
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
