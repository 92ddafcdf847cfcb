/*
 * Lists the current user's gathering registration records ten per page, with pull-to-refresh and
 * load-more, and sends each row to its detail, bill-register or guide-record screen. getRecordList
 * fetches page 1 and replaces the list. loadMoreRecord appends the page after mCurPageNum. Both
 * share mRefreshGen and mIsLoading, which keep a late or overlapping load-more response from
 * landing on a refreshed list. Coming back from the undertaking screen (request 67) or the detail
 * screen (request 77) reloads page 1, and an empty first result sends the user straight to the
 * undertaking screen.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcDinnerRecordBinding;
import com.example.innovation_sj.model.RegisterRecordMo;
import com.example.innovation_sj.model.RegisterRecordOutMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.RecordViewModel;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

public class DinnerRecordActivity extends BaseYQActivity implements OnClickPresenter<RecordViewModel>, RefreshRecyclerViewListener, View.OnClickListener {

    private WrapperRecyclerView mRecordRv;
    private BaseWrapperRecyclerAdapter<RecordViewModel> mRecordAdapter;
    /**
     * Last page merged into the adapter. It is set back to 1 on each refresh, and a load-more asks
     * for this page plus one.
     */
    private int mCurPageNum = 1;
    /**
     * Set while a request is running; onLoadMore starts nothing while it is true, so only one
     * load-more runs at a time.
     */
    private boolean mIsLoading = false;
    /**
     * Raised by each refresh. A load-more request remembers the value it started with and drops
     * its response if the value has changed since.
     */
    private int mRefreshGen = 0;
    private AcDinnerRecordBinding mBinding;
    /**
     * Only the first empty response opens the undertaking screen; a later empty response closes
     * this screen instead.
     */
    private boolean isFirst = true;

    private State state;
    private enum State {
        EXPENDED,
        COLLAPSED,
        INTERNEDIATE
    }

    @Override
    public int getTitleResId() {
        return R.string.register_record;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.ac_dinner_record);
        mRecordRv = mBinding.recyclerView;
        mRecordRv.setLayoutManager(LayoutManagers.linear().create(this));
        mRecordAdapter = new BaseWrapperRecyclerAdapter<RecordViewModel>() {};
        mRecordRv.setAdapter(mRecordAdapter);
        mRecordAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mRecordRv.setEmptyView(getDefaultEmptyView());
        mRecordAdapter.setOnClickPresenter(this);
        mRecordRv.setRecyclerViewListener(this);
        requestPermission();
        // The banner title is the stored province name followed by a fixed notice title.
        mBinding.recordNotificationTitle.setText(SharedPreferencesUtil.getString(this,"province")+"举办农村集体聚餐食品安全\n风险防控告知书");
        mBinding.ivNotification.setOnClickListener(this);
        // The banner keeps a 5:2 shape at full screen width; for example, a screen 1080 pixels
        // wide gives a banner 432 pixels high.
        int screenWidth = CommonUtils.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = mBinding.ivNotification.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth * 2/5;
        mBinding.ivNotification.setLayoutParams(layoutParams);
        mBinding.ivAdd.setOnClickListener(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs here, after init has created the adapter and the list view that the
        // response fills.
        showLoading(true);
        getRecordList();
    }

    private void getRecordList() {
        // Raising the generation first makes any load-more still running stale. Load-more is
        // turned back on because an earlier short page may have turned it off.
        mRefreshGen++;
        mIsLoading = true;
        mRecordRv.enableLoadMore();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getRegisterRecordList(UserInfo.getUserId(),1,10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<RegisterRecordOutMo>() {
                    @Override
                    public void handlerSuccess(RegisterRecordOutMo outMo) {
                        // Old rows are cleared only when the new response arrives, so they stay
                        // visible until then; mCurPageNum goes back to 1 to match the new list.
                        mRecordAdapter.clear(false);
                        mCurPageNum = 1;
                        if(outMo!=null){
                            List<RegisterRecordMo> rows = outMo.rows;
                            if(rows !=null && rows.size()>0){
                                for(RegisterRecordMo list:rows){
                                    RecordViewModel viewModel = new RecordViewModel(list);
                                    mRecordAdapter.add(viewModel);
                                    // Fewer than ten rows means page 1 is the last page, so
                                    // load-more is turned off and the no-more footer is posted to
                                    // show after the current layout pass.
                                    if(rows.size()<10 ){
                                        mRecordRv.disableLoadMore();
                                        mRecordRv.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mRecordAdapter.showNoMoreDataView();
                                            }
                                        });
                                    }
                                }
                            }else{
                                // When there are no records, the first time opens the undertaking
                                // screen with request 67 so that its result triggers a reload; if
                                // that reload is still empty, this screen closes.
                                if(isFirst){
                                    isFirst=false;
                                    Nav.act(DinnerRecordActivity.this,UndertakingActivity.class, 67);
                                }else{
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Clears the spinner, ends both list indicators and releases mIsLoading so
                        // the next load-more can start.
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mRecordAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(DinnerRecordActivity.this, message);
                    }
                }));
    }

    private void loadMoreRecord(final int page){
        // Captures the generation at request time for the staleness check below.
        final int gen = mRefreshGen;
        mIsLoading = true;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getRegisterRecordList(UserInfo.getUserId(),page,10)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<RegisterRecordOutMo>() {
                    // For example, with pages 1 and 2 loaded (mCurPageNum 2), a response for page
                    // 3 is applied. A second response for page 2, or any response that arrives
                    // after a refresh has raised mRefreshGen, is dropped.
                    @Override
                    public void handlerSuccess(RegisterRecordOutMo outMo) {
                        // ignore responses for a page that is no longer the next one, or that
                        // was requested before the latest refresh
                        if(gen != mRefreshGen || (mCurPageNum+1) != page){
                            return;
                        }
                        if(outMo!=null){
                            List<RegisterRecordMo> rows = outMo.rows;
                            if(rows !=null && rows.size()>0){
                                if((mCurPageNum+1) == page){
                                    mCurPageNum = page;
                                    for(RegisterRecordMo list:rows){
                                        RecordViewModel viewModel = new RecordViewModel(list);
                                        mRecordAdapter.add(viewModel);
                                    }
                                }
                                // A full page of ten leaves load-more on and only hides the
                                // footer; a short page is the last one, so load-more stops and the
                                // no-more footer shows.
                                if(rows.size()<10){
                                    mRecordRv.disableLoadMore();
                                    mRecordRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mRecordAdapter.showNoMoreDataView();
                                        }
                                    });
                                }else{
                                    mRecordRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mRecordAdapter.hideFooterView();
                                        }
                                    });
                                }
                            }else {
                                // An empty page also ends paging, and here the footer is shown at
                                // once instead of being posted.
                                mRecordRv.disableLoadMore();
                                mRecordAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Same cleanup as after a refresh, since both paths share the list
                        // indicators and the mIsLoading flag.
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mRecordAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(DinnerRecordActivity.this, message);
                    }
                }));
    }

    private void onRefreshComplete() {
        mRecordRv.refreshComplete();
        mRecordRv.loadMoreComplete();
    }

    @Override
    public void onClick(View v, RecordViewModel item) {
        switch (v.getId()){
            // Every row action passes the record id under "id". The detail screen also gets the
            // approval status and is started with request code 77, so returning from it reloads
            // the list.
            case R.id.tv_billRegister:
                Bundle bundle = new Bundle();
                bundle.putInt("id",item.id);
                Nav.act(this,BillRegisterAct.class,bundle);
                break;
            case R.id.tv_guideRecord:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("id",item.id);
                Nav.act(this,GuideRecordAct.class,bundle1);
                break;
            case R.id.root_layout:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id",item.id);
                bundle2.putInt("status",item.approvalStatus);
                Nav.act(this,DinnerRecordDetailAct.class,bundle2, 77);
                break;
        }
    }

    @Override
    public void onRefresh() {
        getRecordList();
    }

    @Override
    public void onLoadMore(int page, int loadMoreCount) {
        // Load-more calls that arrive while a refresh or another load-more is running are ignored.
        // The footer change is posted so that it runs after the current layout pass.
        if(!mIsLoading){
            mRecordRv.post(new Runnable() {
                @Override
                public void run() {
                    mRecordAdapter.showLoadMoreView();
                }
            });
            loadMoreRecord(mCurPageNum+1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_add:
                // Uses the same request code 67 as the automatic first-visit navigation, so
                // returning by either path reloads the list.
                Nav.act(this,UndertakingActivity.class, 67);
                break;
            case R.id.iv_notification:
                Nav.act(this,NoticeActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for either request code whatever the result code is, so even a cancelled return
        // refreshes page 1.
        if(requestCode == 67 || requestCode == 77){
            getRecordList();
        }
    }

    /**
     * Asks for storage read and write permissions when the screen is set up; both callbacks are
     * empty, so granting or denying changes nothing on this screen.
     */
    private void requestPermission() {
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissions) {
            }

            @Override
            public void permissionDenied(String[] permissions) {
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }
}
