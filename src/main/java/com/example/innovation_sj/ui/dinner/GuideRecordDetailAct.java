/*
 * Shows one guide record fetched by the id passed in the "id" extra: the response fills the data
 * binding, loads three signature images with Glide and, when present, a 3-column grid of check
 * photos. onPostCreate shows the loading indicator and starts getGuideDetail, whose success
 * handler stores the record in guideRecordMo. The signature and guide table taps read that field,
 * so they do nothing until a successful response. A signature tap opens ShowPicDetailActivity with
 * that single path, and a grid photo tap opens it with all photos and the tapped index. The guide
 * table link opens GuideTableActivity with the guide id and the record's recordId.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcGuideRecordDetailBinding;
import com.example.innovation_sj.model.GuideRecordMo;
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

public class GuideRecordDetailAct extends BaseYQActivity
        implements View.OnClickListener, OnClickPresenter<PicWithDeleteViewModel> {
    /**
     * Holds one PicWithDeleteViewModel per check photo; setImage rebuilds it, and the grid click
     * handler searches it to find the tapped index.
     */
    private BaseWrapperRecyclerAdapter<PicWithDeleteViewModel> mAdapter;
    private WrapperRecyclerView mRecyclerView;
    private AcGuideRecordDetailBinding mBinding;
    /**
     * Check photo paths from the last setImage call, kept so a grid click can rebuild the full
     * comma-joined list for the picture viewer; Arrays.asList gives a fixed-size list, so the
     * field is replaced rather than appended to.
     */
    private List<String> mPath = new ArrayList<>();
    /**
     * Null until getGuideDetail succeeds with a body; onClick checks it before every navigation.
     */
    private GuideRecordMo guideRecordMo;
    private int mGuideId;

    @Override
    public void init(Bundle savedInstanceState) {
        // Read here because getGuideDetail, started later from onPostCreate, sends this id.
        mGuideId = getExtraValue(Integer.class, "id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_guide_record_detail);
        mBinding.tvGuideTable.setOnClickListener(this);
        mRecyclerView = mBinding.recyclerView;
        // Three columns, the same per-row count that setRvHeight uses to size the list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseWrapperRecyclerAdapter<PicWithDeleteViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        // The grid shows a fixed set of photos, so pull-to-refresh and paging are turned off.
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
        mBinding.heldSignLayout.setOnClickListener(this);
        mBinding.cookSignLayout.setOnClickListener(this);
        mBinding.guideSignLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // Each signature case opens the viewer on that one path at index 0, and only when the
            // record is loaded and the path is non-empty.
            case R.id.heldSign_layout:
                if (guideRecordMo != null && !TextUtils.isEmpty(guideRecordMo.applicantSign)) {
                    bundle = new Bundle();
                    bundle.putString("pics", guideRecordMo.applicantSign);
                    bundle.putInt("position", 0);
                    Nav.act(this, ShowPicDetailActivity.class, bundle);
                }
                break;
            case R.id.cookSign_layout:
                if (guideRecordMo != null && !TextUtils.isEmpty(guideRecordMo.cookSign)) {
                    bundle = new Bundle();
                    bundle.putString("pics", guideRecordMo.cookSign);
                    bundle.putInt("position", 0);
                    Nav.act(this, ShowPicDetailActivity.class, bundle);
                }
                break;
            case R.id.guideSign_layout:
                if (guideRecordMo != null && !TextUtils.isEmpty(guideRecordMo.guideSign)) {
                    bundle = new Bundle();
                    bundle.putString("pics", guideRecordMo.guideSign);
                    bundle.putInt("position", 0);
                    Nav.act(this, ShowPicDetailActivity.class, bundle);
                }
                break;
            // GuideTableActivity reads these as its "id" and "recordId" extras, so both keys must
            // match there.
            case R.id.tv_guideTable:
                if (guideRecordMo == null) {
                    break;
                }
                bundle = new Bundle();
                bundle.putInt("id", mGuideId);
                bundle.putInt("recordId", guideRecordMo.recordId);
                Nav.act(this, GuideTableActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loading stays visible until onHandlerFinal of the detail request dismisses it.
        showLoading(true);
        getGuideDetail();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    private void getGuideDetail() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getGuideDetail(mGuideId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<GuideRecordMo>() {
                    @Override
                    public void handlerSuccess(final GuideRecordMo guideRecordMo) {
                        // A null body leaves the screen and guideRecordMo unchanged, so the
                        // signature and link taps stay inactive.
                        if(guideRecordMo != null){
                            GuideRecordDetailAct.this.guideRecordMo = guideRecordMo;
                            mBinding.setRecord(guideRecordMo);
                            // One options object is shared by the three signature loads; the
                            // background colour serves as both placeholder and error image.
                            RequestOptions options = new RequestOptions().centerCrop()
                                    .placeholder(R.color.bg_main_color1)
                                    .error(R.color.bg_main_color1)
                                    .priority(Priority.HIGH);
                            // Each image URL is the string returned by EnvConfig.imageHost with
                            // the stored relative sign path appended.
                            Glide.with(GuideRecordDetailAct.this)
                                    .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + guideRecordMo.applicantSign)
                                    .apply(options)
                                    .into(mBinding.ivHeldSign);
                            Glide.with(GuideRecordDetailAct.this)
                                    .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") +guideRecordMo.cookSign)
                                    .apply(options)
                                    .into(mBinding.ivCookSign);
                            Glide.with(GuideRecordDetailAct.this)
                                    .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") +guideRecordMo.guideSign)
                                    .apply(options)
                                    .into(mBinding.ivGuideSign);
                            // The grid and its caption are shown only when checkImg has at least
                            // one character; otherwise both are removed from the layout with GONE.
                            if(!TextUtils.isEmpty(guideRecordMo.checkImg)){
                                setImage(guideRecordMo.checkImg);
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                                mBinding.tvGuidePic.setVisibility(View.VISIBLE);
                            }else{
                                mBinding.recyclerView.setVisibility(View.GONE);
                                mBinding.tvGuidePic.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(GuideRecordDetailAct.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void setImage(String paths) {
        // Clearing first keeps a repeated call from stacking photos on top of the previous set.
        mAdapter.clear();
        // Paths are comma-separated, and String.split drops trailing empty pieces: "a.jpg,b.jpg,"
        // yields two items, while "a.jpg,,b.jpg" yields three with an empty middle one.
        mPath = Arrays.asList(paths.split(","));
        for (String i : mPath) {
            PicWithDeleteViewModel viewModel = new PicWithDeleteViewModel(i, false,false,false);
            // Items are added without per-item notification and refreshed once below.
            mAdapter.add(viewModel, false);
        }
        mAdapter.notifyDataSetChanged();
        // The list height depends on the item count, so it must be set after the adapter is
        // filled.
        setRvHeight();
    }

    //按每行3张图片计算列表高度
    private void setRvHeight() {
        // Rows are the ceiling of the item count over 3: 4 photos give 4 % 3 = 1, so 4 / 3 + 1 = 2
        // rows and a height of 2 × 100dp in pixels; 6 photos give exactly 2 rows.
        int line = mAdapter.getItemCount() % 3 == 0 ? mAdapter.getItemCount() / 3 : mAdapter.getItemCount() / 3 + 1;
        ViewGroup.LayoutParams params = mBinding.recyclerView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = line * CommonUtils.dpToPx(100);
        mBinding.recyclerView.setLayoutParams(params);
    }

    @Override
    public void onClick(View views, PicWithDeleteViewModel data) {
        // The index is found by matching imageUrl against every adapter item; with duplicate URLs
        // the last match wins, and 0 stays if none match.
        int position = 0;
        for (int i = 0; i < mAdapter.getList().size(); i++) {
            PicWithDeleteViewModel viewModel = mAdapter.getList().get(i);
            if (data.imageUrl.equals(viewModel.imageUrl)) {
                position = i;
            }
        }
        // The viewer receives the paths joined with a trailing comma, for example "a.jpg,b.jpg,",
        // in the same order as the grid, so position lines up.
        StringBuffer sb = new StringBuffer();
        for (String i : mPath) {
            sb.append(i);
            sb.append(",");
        }
        Bundle bundle = new Bundle();
        bundle.putString("pics", sb.toString());
        bundle.putInt("position", position);
        Nav.act(this, ShowPicDetailActivity.class, bundle);
    }
}
