/*
 * Shows one dinner declaration record. init reads the record id and status from the launch extras,
 * sets up a three-column picture grid and a reject-reason list, and wires the buttons.
 * onPostCreate then loads the record from the product service, and the success handler fills the
 * binding, sign image, food pictures, status badge and reason list. Buttons open editing, the
 * undertaking letter, the sign image or the cook list. The edit and cook screens start with
 * request codes 77 and 67, and onActivityResult either reloads the record or keeps the returned
 * cook list in cookOutMo.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcDinnerRecordDetailBinding;
import com.example.innovation_sj.model.CookMo;
import com.example.innovation_sj.model.CookOutMo;
import com.example.innovation_sj.model.RegisterRecordMo;
import com.example.innovation_sj.model.RejectMo;
import com.example.innovation_sj.ui.bigPic.ShowPicDetailActivity;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.PicWithDeleteViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.LayoutManagers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DinnerRecordDetailAct extends BaseYQActivity implements OnClickPresenter<PicWithDeleteViewModel>,View.OnClickListener {

    private AcDinnerRecordDetailBinding mBinding;
    private BaseWrapperRecyclerAdapter<PicWithDeleteViewModel> mAdapter;
    private WrapperRecyclerView mRecyclerView;
    /**
     * Paths from the last setImage call, kept so a picture tap can hand the whole set to the
     * picture viewer.
     */
    private List<String> mPath = new ArrayList<>();
    /**
     * Record id sent both to the detail request and to the edit screen.
     */
    private int mId;
    private int mStatus;
    private RecyclerView mRejectRv;
    /**
     * Shared with mRejectAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<RejectMo> rejectMos;
    private RejectAdapter mRejectAdapter;
    /**
     * Null until the first successful load; the click handlers check it before reading signs or
     * cooks.
     */
    private RegisterRecordMo mRecordMo;
    /**
     * Bound to the layout; it starts true and is set false when the record has no food images.
     */
    private ObservableBoolean mHasFoodPic;
    /**
     * Cook list passed to CooksListActivity. Null means the next tap builds it from
     * mRecordMo.chefList. Each reload resets it, and a request 67 result replaces it.
     */
    private CookOutMo cookOutMo;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // The binding must exist before any of the view setup below touches mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_dinner_record_detail);
        mHasFoodPic = new ObservableBoolean(true);
        mBinding.setHasFoodImg(mHasFoodPic);
        mId = getExtraValue(Integer.class, "id");
        mStatus = getExtraValue(Integer.class, "status");
        // The status from the extras is applied at once so the badge shows before the network
        // load; the success handler applies the server's approvalStatus again.
        setStatus(mStatus);
        //图片展示列表
        mRecyclerView = mBinding.picRv;
        // Three columns, the same count setRvHeight divides by.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new BaseWrapperRecyclerAdapter<PicWithDeleteViewModel>() {

        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.disableRefresh();//禁止下拉刷新
        mRecyclerView.disableLoadMore();//禁止加载更多
        mAdapter.setOnClickPresenter(this);
        //驳回原因
        mRejectRv = mBinding.rejectRv;
        mRejectRv.setLayoutManager(LayoutManagers.linear().create(this));
        rejectMos = new ArrayList<>();
        // The adapter reads rejectMos directly, so getRecordDetail only has to change that list
        // and notify.
        mRejectAdapter = new RejectAdapter(this,rejectMos);
        mRejectRv.setAdapter(mRejectAdapter);
        mRejectRv.setNestedScrollingEnabled(false);
        mBinding.tvRestart.setOnClickListener(this);
        mBinding.tvUndertaking.setOnClickListener(this);
        mBinding.tvCooks.setOnClickListener(this);
        mBinding.heldSignLayout.setOnClickListener(this);
    }

    /**
     * Maps 1 to the unguided badge with an edit button, 2 to the guided badge with the button
     * hidden, and 3 to the rejected badge with a resubmit button. Any other value leaves the views
     * unchanged.
     */
    private void setStatus(int mStatus) {
        switch (mStatus) {
            case 1://未指导
                mBinding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_unguide));
                mBinding.tvRestart.setText("编辑");
                mBinding.tvRestart.setVisibility(View.VISIBLE);
                break;
            case 2://已指导
                mBinding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_has_guided));
                mBinding.tvRestart.setVisibility(View.GONE);
                break;
            case 3://已驳回
                mBinding.ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_reject));
                mBinding.tvRestart.setText("重新申报");
                mBinding.tvRestart.setVisibility(View.VISIBLE);
                break;
        }
    }



    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The load starts here, after init has created the binding and adapters that the response
        // callbacks use.
        showLoading(true);
        getRecordDetail();
    }

    /**
     * 申报详情
     */
    private void getRecordDetail() {
        // Reasons are cleared before each request, so a reload after editing (request 77) does not
        // append duplicates.
        rejectMos.clear();
        mRejectAdapter.notifyDataSetChanged();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getRecordDetail(mId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<RegisterRecordMo>() {
                    @Override
                    public void handlerSuccess(RegisterRecordMo response) {
                        if (response != null) {
                            mRecordMo = response;
                            // Resetting this makes the next cook-list tap rebuild from the freshly
                            // loaded chefList instead of an older edited copy.
                            cookOutMo = null;
                            // The address parts are joined in order and empty ones are skipped.
                            // For example, province "A", empty city, area "C" and street "D" give
                            // "ACD".
                            StringBuffer buffer = new StringBuffer();
                            if(!TextUtils.isEmpty(response.provinceName)){
                                buffer.append(response.provinceName);
                            }
                            if(!TextUtils.isEmpty(response.cityName)){
                                buffer.append(response.cityName);
                            }
                            if(!TextUtils.isEmpty(response.areaName)){
                                buffer.append(response.areaName);
                            }
                            if(!TextUtils.isEmpty(response.streetName)){
                                buffer.append(response.streetName);
                            }
                            // Written onto the response before setRecord so the bound layout shows
                            // the joined address.
                            response.detailAddress = buffer.toString();
                            mBinding.setRecord(response);
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.color.bg_main_color1)
                                    .error(R.color.bg_main_color1);
                            // The sign image URL is the configured image host followed by the
                            // declareSign path; a background colour is shown while loading or on
                            // error.
                            Glide.with(DinnerRecordDetailAct.this)
                                    .load(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85")+response.declareSign)
                                    .apply(options)
                                    .into(mBinding.ivHeldSign);
                            // Only a non-empty foodsimg is parsed; otherwise the food picture
                            // section is hidden through mHasFoodPic.
                            if(!TextUtils.isEmpty(response.foodsimg)){
                                setImage(response.foodsimg);
                                mHasFoodPic.set(true);
                            }else {
                                mHasFoodPic.set(false);
                            }
                            setStatus(response.approvalStatus);
                            List<RejectMo> moList = response.partyGuideVos;
                            // The reason list and its heading are shown only when the server
                            // returned at least one entry.
                            if(moList != null &&moList.size() >0){
                                rejectMos.addAll(moList);
                                mRejectAdapter.notifyDataSetChanged();
                                mBinding.rejectRv.setVisibility(View.VISIBLE);
                                mBinding.reasonLayout.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.rejectRv.setVisibility(View.GONE);
                                mBinding.reasonLayout.setVisibility(View.GONE);

                            }

                        }

                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(DinnerRecordDetailAct.this,msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Hides the loading indicator that onPostCreate showed.
                        dismissLoading();
                    }
                }));
    }

    /**
     * Splits on commas, so "a.jpg,b.jpg" gives two grid items. The adapter contents and mPath are
     * both replaced by the new list.
     */
    private void setImage(String imgStr) {
        List<String> paths = Arrays.asList(imgStr.split(","));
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
        // Rows are the item count divided by 3, rounded up: 7 images give 7 % 3 = 1, so 7 / 3 + 1
        // = 3 rows.
        int line = (mAdapter.getItemCount() % 3 == 0) ? mAdapter.getItemCount() / 3 : (mAdapter.getItemCount() / 3 + 1);
        ViewGroup.LayoutParams lp = mBinding.picRv.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is set to 100dp per row, converted to pixels, so 3 rows take 300dp and the
        // whole grid is laid out at once.
        lp.height = line * CommonUtils.dpToPx(100);
        mBinding.picRv.setLayoutParams(lp);
    }


    /**
     * Finds the tapped image's index by comparing imageUrl. The loop does not stop early, so the
     * last match wins if a URL repeats. All paths are then passed joined with a trailing comma,
     * such as "a,b,".
     */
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

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_restart:
                //编辑/重新申报
                Bundle bundle = new Bundle();
                bundle.putInt("id",mId);
                // Opened with request code 77; onActivityResult reloads the record for that code
                // whatever the result code is.
                Nav.act(this, EditNCJCRecordAct.class,bundle,77);
                break;

            case R.id.tv_undertaking:
                //承诺书
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("isShow",true);
                // The signs are added only once a record has loaded; before that the letter opens
                // with just isShow.
                if(mRecordMo !=null){
                    bundle2.putString("cookSign",mRecordMo.cookSign);
                    bundle2.putString("heldSign",mRecordMo.applicantSign);
                }
                Nav.act(this, UndertakingActivity.class,bundle2);
                break;

            case R.id.heldSign_layout:
                //手印查看
                if(mRecordMo != null && !TextUtils.isEmpty(mRecordMo.declareSign)){
                    Bundle bundle4 = new Bundle();
                    bundle4.putString("pics",mRecordMo.declareSign);
                    bundle4.putInt("position",0);
                    Nav.act(this, ShowPicDetailActivity.class,bundle4);
                }
                break;

            case R.id.tv_cooks:
                //厨师列表
                if("0人".equals(mBinding.tvCooks.getText())){
                    return;
                }
                if(mRecordMo != null){
                    // On the first open, a CookOutMo is built from chefList; if chefList is null
                    // or empty, nothing opens.
                    if(cookOutMo == null){
                        List<CookMo> chefList = mRecordMo.chefList;
                        if(chefList !=null && chefList.size() >0){
                            Bundle bundle1 = new Bundle();
                            bundle1.putBoolean("isShow",true);
                            cookOutMo = new CookOutMo();
                            cookOutMo.cookMos = chefList;
                            bundle1.putSerializable("cooks", cookOutMo);
                            Nav.act(this,
                                    CooksListActivity.class,
                                    bundle1,
                                    67);
                        }
                    }else {
                        // Later opens reuse the list returned by CooksListActivity, so edits made
                        // there persist until the next reload.
                        Bundle bundle1 = new Bundle();
                        bundle1.putBoolean("isShow",true);
                        bundle1.putSerializable("cooks", cookOutMo);
                        Nav.act(this,
                                CooksListActivity.class,
                                bundle1,
                                67);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 77:
                getRecordDetail();
                break;

            case 67:
                // Only an OK result with data replaces the list. The label becomes the count plus
                // 人, so 3 cooks show "3人".
                if(resultCode == RESULT_OK && data!=null){
                    cookOutMo = (CookOutMo) data.getSerializableExtra("cooks");
                    mBinding.tvCooks.setText(cookOutMo.cookMos.size()+"人");
                }
                break;
        }

    }
}
