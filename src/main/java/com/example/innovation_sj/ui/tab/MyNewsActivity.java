package com.example.innovation_sj.ui.tab;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcMyNewsBinding;
import com.example.innovation_sj.model.UnReadMsgMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.MyNewsViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 消息通知
 */
public class MyNewsActivity extends BaseYQActivity implements OnClickPresenter<MyNewsViewModel>,
        RefreshRecyclerViewListener {

    private BaseWrapperRecyclerAdapter<MyNewsViewModel> mAdapter;
    private WrapperRecyclerView mRecyclerView;
    private AcMyNewsBinding mBinding;
    private int mCurPageNum = 1; //当前请求页数
    private boolean mIsLoading = false; //mCurPageNum+1的那一页的内容是否正在请求(防重)

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle bundle) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_my_news);

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<MyNewsViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        // Load-more starts off and nothing here turns it back on, so the list shows only the
        // single unread-message response.
        mRecyclerView.disableLoadMore();
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mRecyclerView.setEmptyView(getDefaultEmptyView());
        mAdapter.setOnClickPresenter(this);
        mRecyclerView.setRecyclerViewListener(this);
    }

    @Override
    public void onClick(View v, MyNewsViewModel viewModel) {
        Bundle data = new Bundle();
        // The topic id travels under the key "area", so the detail screen has to read that same
        // key.
        data.putSerializable("area", viewModel.model.topicId);
        Nav.act(this, NewsDetailActivity.class, data);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs in onPostCreate, after init has built the adapter and recycler view
        // that the callbacks write into.
        showLoading(true);
        loadData();
    }

    /**
     * Fetches the current user's unread messages in one request; a successful result replaces the
     * whole list.
     */
    private void loadData() {
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);

        Disposable disposable = service.getUnReadMsgList(UserInfo.getUserId())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<UnReadMsgMo>() {
                    @Override
                    public void handlerSuccess(UnReadMsgMo result) {
                        // Cleared without notifying; onHandlerFinal redraws once. A null or empty
                        // result therefore leaves the list empty.
                        mAdapter.clear(false);
                        if (result != null) {
                            List<UnReadMsgMo.UnReadMsgInMo> dataList = result.rows;
                            if (dataList != null && dataList.size() > 0) {
                                for (UnReadMsgMo.UnReadMsgInMo model : dataList) {
                                    MyNewsViewModel vm = new MyNewsViewModel(model);
                                    mAdapter.add(vm);
                                }
                                // Fewer than 10 rows counts as the last page. The footer change is
                                // posted so it runs after the pending layout pass.
                                if (dataList.size() < 10) {
                                    mRecyclerView.disableLoadMore();
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.showNoMoreDataView();
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(MyNewsActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                });
        addDisposable(disposable);
    }

    private void loadMoreData(int pageNum) {
        mIsLoading = true;

    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore(int curTotalCount, int curTotalPage) {
        // mIsLoading keeps a second load-more from starting while one is still outstanding.
        if (!mIsLoading) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.showLoadMoreView();
                }
            });
            loadMoreData(mCurPageNum + 1);
        }
    }

    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen here; setMsgRead calls finish once its request ends.
        setMsgRead();
    }

    private void setMsgRead() {
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);

        // Marks messages read using the replyId of the first item in the list; with an empty list,
        // 0 is sent.
        Disposable disposable = service.setMsgRead(UserInfo.getUserId(),
                        mAdapter.getItemCount() > 0 ? mAdapter.getItem(0).model.replyId : 0)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String result) {

                    }

                    @Override
                    public void handlerFail(String message) {

                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // finish() is in the final callback, so the screen closes whether marking
                        // read succeeded or failed.
                        finish();
                    }
                });
        addDisposable(disposable);
    }

}
