/*
 * Shows a paged, pull-to-refresh list of news rows built from NewsMo data. When the filter bar is
 * shown, rows are fetched by activity with a search text, area and sort choice; otherwise they are
 * fetched by organization. loadData fetches page 1 and replaces the list, while onLoadMore calls
 * loadMoreData for the page after mCurPageNum and appends it. Both use a page size of 10 and treat
 * a short page as the last one. mLoadGeneration and mCurPageNum are shared between the two loaders
 * so that a page requested before a reload is discarded. Row clicks toggle a like and re-fetch
 * that row, open its detail screen (which reloads the list on return), open a web page for its
 * organization, or share it through the Umeng share board.
 */
package com.example.innovation_sj.ui.tab;

import adapter.OnClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.BaseSubscriber2;
import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcCompanyNewsListBinding;
import com.example.innovation_sj.model.NewsMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.CompanyNewsViewModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

/**
 * Acts as its own list listener for refresh and load-more, as the adapter's row click presenter,
 * and as the click listener for the three sort tabs in the filter bar.
 */
public class CompanyNewsListAct extends BaseYQActivity implements
        RefreshRecyclerViewListener,
        OnClickPresenter<CompanyNewsViewModel>, View.OnClickListener {

    private AcCompanyNewsListBinding mBinding;
    private WrapperRecyclerView mRecyclerView;
    /**
     * Last page merged into the adapter. Every successful reload resets it to 1, and it advances
     * only when the page right after it arrives, so onLoadMore always asks for mCurPageNum + 1.
     */
    private int mCurPageNum = 1;
    /**
     * Read from the typeId extra and sent to getCompanyNewsList when the filter bar is hidden.
     */
    private int mOrganizationId;
    private String mTitle;
    /**
     * Read from the area extra and passed unchanged to getActivityNewsList.
     */
    private String mAreaId;
    private BaseWrapperRecyclerAdapter<CompanyNewsViewModel> mAdapter;
    private LinearLayoutManager manager;
    /**
     * Read from the isShow extra. It picks which endpoint both loaders call and is also handed to
     * the layout binding.
     */
    private boolean mShowFilter;
    /**
     * Set when either loader starts and cleared in its onHandlerFinal; onLoadMore requests nothing
     * while it is set.
     */
    private boolean mIsLoading = false;
    /**
     * Bumped by every reload, so a page requested before the reload can be recognised and dropped.
     */
    private int mLoadGeneration = 0;
    /**
     * Sort tab selection from 1 to 3, bound to the layout. In the activity request, 1 is sent as
     * an empty string and 2 or 3 as their decimal text.
     */
    private ObservableInt mIndex = new ObservableInt(1);
    /**
     * Read from the id extra and sent as the activity id to getActivityNewsList.
     */
    private int mActivityId;

    @Override
    public void init(Bundle savedInstanceState) {
        // All extras are read here before any request is made: onPostCreate relies on mTitle, and
        // loadData on the ids, area and filter flag.
        mOrganizationId = getExtraValue(Integer.class, "typeId");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_company_news_list);
        mRecyclerView = mBinding.recyclerView;
        manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // Anonymous subclass with no overrides. It holds the CompanyNewsViewModel rows that the
        // loaders add and clear.
        mAdapter = new BaseWrapperRecyclerAdapter<CompanyNewsViewModel>() {

        };
        mRecyclerView.setAdapter(mAdapter);

        // Footer shown while the next page loads. It is replaced by the no-more view once a short
        // or empty page arrives.
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mRecyclerView.setEmptyView(getDefaultEmptyView());
        mAdapter.setOnClickPresenter(this);
        mRecyclerView.setRecyclerViewListener(this);

        mBinding.setIndex(mIndex);
        mShowFilter = getExtraValue(Boolean.class, "isShow");
        mBinding.setShowFilter(mShowFilter);

        mTitle = getExtraValue(String.class, "title");
        mAreaId = getExtraValue(String.class, "area");
        mActivityId = getExtraValue(Integer.class, "id");

        mBinding.tvNewest.setOnClickListener(this);
        mBinding.tvPraise.setOnClickListener(this);
        mBinding.tvComment.setOnClickListener(this);

        // Pressing the keyboard's search action reloads page 1 with the current text. Returning
        // false leaves the event unconsumed, so the editor's own handling still runs.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    showLoading(true);
                    loadData();
                }
                return false;
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Falls back to a fixed title when the title extra is null or empty, then starts the first
        // load with the loading indicator shown.
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        } else {
            setTitle("动态列表");
        }
        showLoading(true);
        loadData();
    }

    /**
     * Reloads from page 1 and replaces the whole list. Bumping mLoadGeneration first makes any
     * loadMoreData response already in flight fail its generation check. Re-enabling load more
     * undoes a disableLoadMore left behind by an earlier last page.
     */
    private void loadData() {
        mLoadGeneration++;
        mIsLoading = true;
        mRecyclerView.enableLoadMore();
        if (mShowFilter) {
            String text = mBinding.etSearch.getText().toString().trim();
            // The sort value is sent only for tabs 2 and 3: mIndex 3 sends "3", while mIndex 1
            // sends "". The search text is trimmed, so a search of spaces alone is sent as an
            // empty string.
            addDisposable(RetrofitManager.getInstance().create(IProductService.class).getActivityNewsList(UserInfo.getUserId(),
                    text, mAreaId, mIndex.get() == 1 ? "" : String.valueOf(mIndex.get()), mActivityId, 1, 10).compose(RxSchedulers.io_main(this))
                    .subscribeWith(new BaseSubscriber<NewsMo>() {
                        @Override
                        public void handlerSuccess(NewsMo data) {
                            // The list is cleared only on success, so a failed reload keeps the
                            // old rows on screen. Rows are added with false, and the adapter is
                            // redrawn in one go by notifyDataSetChanged in onHandlerFinal.
                            mAdapter.clear(false);
                            mCurPageNum = 1;
                            // A null body, or null or empty rows, leave the list cleared with load
                            // more still enabled, because loadData enabled it before the request.
                            if (null == data) return;
                            List<NewsMo.NewsInMo> rows = data.rows;
                            if (rows != null) {
                                if (rows.size() > 0) {
                                    for (NewsMo.NewsInMo info : rows) {
                                        CompanyNewsViewModel dataItemViewModel = new CompanyNewsViewModel(info);
                                        mAdapter.add(dataItemViewModel, false);
                                    }

                                    // A page of fewer than 10 rows is the last one. For example, 7
                                    // rows stop further load-more calls and queue the no-more
                                    // footer with post, so it is shown on a later pass of the UI
                                    // thread.
                                    if (rows.size() < 10) {
                                        mRecyclerView.disableLoadMore();
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.showNoMoreDataView();
                                            }
                                        });
                                    }

                                    // Jumps back to the top so the fresh first page is in view
                                    // after a sort or search change.
                                    manager.scrollToPosition(0);
                                }
                            }
                        }

                        @Override
                        public void handlerFail(String message) {
                            Toasts.show(CompanyNewsListAct.this, message);
                        }

                        @Override
                        public void onHandlerFinal() {
                            super.onHandlerFinal();
                            dismissLoading();
                            onRefreshComplete();
                            mIsLoading = false;
                            mAdapter.notifyDataSetChanged();
                        }
                    }));
        } else {
            // Without the filter bar, the list is the organization's news, requested with only the
            // user id, mOrganizationId, page 1 and size 10. Its handlers match the branch above.
            addDisposable(RetrofitManager.getInstance().create(IProductService.class).getCompanyNewsList(UserInfo.getUserId(),
                    mOrganizationId, 1, 10).compose(RxSchedulers.io_main(this))
                    .subscribeWith(new BaseSubscriber<NewsMo>() {
                        @Override
                        public void handlerSuccess(NewsMo data) {
                            mAdapter.clear(false);
                            mCurPageNum = 1;
                            if (null == data) return;
                            List<NewsMo.NewsInMo> rows = data.rows;
                            if (rows != null) {
                                if (rows.size() > 0) {
                                    for (NewsMo.NewsInMo info : rows) {
                                        CompanyNewsViewModel dataItemViewModel = new CompanyNewsViewModel(info);
                                        mAdapter.add(dataItemViewModel, false);
                                    }

                                    if (rows.size() < 10) {
                                        mRecyclerView.disableLoadMore();
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.showNoMoreDataView();
                                            }
                                        });
                                    }

                                    manager.scrollToPosition(0);
                                }
                            }
                        }

                        @Override
                        public void handlerFail(String message) {
                            Toasts.show(CompanyNewsListAct.this, message);
                        }

                        @Override
                        public void onHandlerFinal() {
                            super.onHandlerFinal();
                            dismissLoading();
                            onRefreshComplete();
                            mIsLoading = false;
                            mAdapter.notifyDataSetChanged();
                        }
                    }));
        }
    }

    /**
     * Fetches the page after the current one and appends it. generation records the reload count
     * at request time, so any reload started while this page is in flight makes its response
     * stale.
     */
    private void loadMoreData(final int pageNum) {
        final int generation = mLoadGeneration;
        mIsLoading = true;
        if (mShowFilter) {
            String text = mBinding.etSearch.getText().toString().trim();
            addDisposable(RetrofitManager.getInstance().create(IProductService.class).getActivityNewsList(UserInfo.getUserId(),
                    text, mAreaId, mIndex.get() == 1 ? "" : String.valueOf(mIndex.get()), mActivityId, pageNum, 10).compose(RxSchedulers.io_main(this))
                    .subscribeWith(new BaseSubscriber<NewsMo>() {
                        @Override
                        public void handlerSuccess(NewsMo data) {
                            // Drops stale or out-of-order pages. For example, with mCurPageNum at
                            // 2 a request for page 3 goes out; if a pull-refresh runs first,
                            // mLoadGeneration changes and mCurPageNum returns to 1. The page 3
                            // rows are then ignored instead of being appended after the fresh page
                            // 1.
                            if (generation != mLoadGeneration || mCurPageNum + 1 != pageNum) {
                                return;
                            }
                            if (null == data) return;
                            List<NewsMo.NewsInMo> rows = data.rows;
                            if (rows != null) {
                                if (rows.size() > 0) {
                                    // mCurPageNum advances to the delivered page before its rows
                                    // are appended, so the next onLoadMore asks for the page after
                                    // it.
                                    if (mCurPageNum + 1 == pageNum) {
                                        mCurPageNum = pageNum;
                                        for (NewsMo.NewsInMo info : rows) {
                                            CompanyNewsViewModel dataItemViewModel = new CompanyNewsViewModel(info);
                                            mAdapter.add(dataItemViewModel, false);
                                        }

                                        // A full page of 10 keeps load more enabled and hides the
                                        // loading footer, so the next scroll to the end can
                                        // request another page. A shorter page ends paging.
                                        if (rows.size() < 10) {
                                            mRecyclerView.disableLoadMore();
                                            mRecyclerView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mAdapter.showNoMoreDataView();
                                                }
                                            });
                                        } else {
                                            mRecyclerView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mAdapter.hideFooterView();
                                                }
                                            });
                                        }
                                    }

                                } else {
                                    // An empty page after full ones, such as a third page when
                                    // exactly 20 rows exist, stops paging and shows the no-more
                                    // footer at once, without post.
                                    mRecyclerView.disableLoadMore();
                                    mAdapter.showNoMoreDataView();
                                }
                            }
                        }

                        @Override
                        public void handlerFail(String message) {
                            Toasts.show(CompanyNewsListAct.this, message);
                        }

                        @Override
                        public void onHandlerFinal() {
                            super.onHandlerFinal();
                            dismissLoading();
                            onRefreshComplete();
                            mIsLoading = false;
                            mAdapter.notifyDataSetChanged();
                        }
                    }));
        } else {
            // Organization variant of the page request above, with the same stale-page and
            // last-page handling.
            addDisposable(RetrofitManager.getInstance().create(IProductService.class).getCompanyNewsList(UserInfo.getUserId(),
                    mOrganizationId, pageNum, 10).compose(RxSchedulers.io_main(this))
                    .subscribeWith(new BaseSubscriber<NewsMo>() {
                        @Override
                        public void handlerSuccess(NewsMo data) {
                            if (generation != mLoadGeneration || mCurPageNum + 1 != pageNum) {
                                return;
                            }
                            if (null == data) return;
                            List<NewsMo.NewsInMo> rows = data.rows;
                            if (rows != null) {
                                if (rows.size() > 0) {
                                    if (mCurPageNum + 1 == pageNum) {
                                        mCurPageNum = pageNum;
                                        for (NewsMo.NewsInMo info : rows) {
                                            CompanyNewsViewModel dataItemViewModel = new CompanyNewsViewModel(info);
                                            mAdapter.add(dataItemViewModel, false);
                                        }

                                        if (rows.size() < 10) {
                                            mRecyclerView.disableLoadMore();
                                            mRecyclerView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mAdapter.showNoMoreDataView();
                                                }
                                            });
                                        } else {
                                            mRecyclerView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mAdapter.hideFooterView();
                                                }
                                            });
                                        }
                                    }

                                } else {
                                    mRecyclerView.disableLoadMore();
                                    mAdapter.showNoMoreDataView();
                                }
                            }
                        }

                        @Override
                        public void handlerFail(String message) {
                            Toasts.show(CompanyNewsListAct.this, message);
                        }

                        @Override
                        public void onHandlerFinal() {
                            super.onHandlerFinal();
                            dismissLoading();
                            onRefreshComplete();
                            mIsLoading = false;
                            mAdapter.notifyDataSetChanged();
                        }
                    }));
        }
    }

    /**
     * Returns 0. The visible title is set in onPostCreate from the title extra or the fallback
     * text.
     */
    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onLoadMore(int page, int count) {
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

    /**
     * Ends both the pull-refresh and load-more states of the list, whichever request has finished.
     */
    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void onClick(View view, CompanyNewsViewModel dataItemViewModel) {
        switch (view.getId()) {
            case R.id.tv_praise:
                addOrCancelPraise(dataItemViewModel);
                break;
            case R.id.tv_comment:
                // The row id is put under the area key. Request code 100 makes onActivityResult
                // reload the list when the detail screen returns.
                Bundle bundle = new Bundle();
                bundle.putInt("area", dataItemViewModel.model.id);
                Nav.act(this, NewsDetailActivity.class, bundle, 100);
                break;
            case R.id.iv_avatar:
                // Opens a web page for the row's organization, passing its organizationId, the
                // user id and the stored node value, which defaults to "1".
                Bundle bundle1 = new Bundle();
                bundle1.putString("url", "http://www.newsapp.example/statusweb/h5/yhyd/index.html#/company/baseinfo?device=zsaUser&URL=http://www.newsapp.example/zsaop/&id="
                        + dataItemViewModel.model.organizationId + "&BASEURL=https://www.newsapp.example/zsacom/&USERURL=http://www.newsapp.example/zsauser/&UserId=" + UserInfo.getUserId() + "&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
                bundle1.putBoolean("hasTitle", true);
                Nav.act(this, X5WebViewActivity.class, bundle1);
                break;
            case R.id.tv_share:
                // Shares the row. The thumbnail is the image host plus the row's logo path, the
                // shared page is keyed by the row id, and the title is its organizationName.
                share(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + dataItemViewModel.model.logo, dataItemViewModel.model.id,
                        dataItemViewModel.model.organizationName);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return for request code 100 reloads page 1, whatever resultCode is and whether or
        // not data is null.
        if (requestCode == 100) {
            loadData();
        }
    }

    /**
     * Toggles the like on one row: a likesStatus of 1 sends 0, and any other value sends 1. The
     * loading indicator stays up through the follow-up getNewsDetail call and is dismissed here
     * only when the toggle fails.
     */
    private void addOrCancelPraise(final CompanyNewsViewModel viewModel) {
        showLoading(true);
        final int likesStatus = viewModel.model.likesStatus;
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .addOrCancelPraise(viewModel.model.id, likesStatus == 1 ? 0 : 1, UserInfo.getUserId())
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String data) {
                        Toasts.show(CompanyNewsListAct.this, "操作成功");
                        // Re-fetches the row instead of changing likesStatus locally, so the row
                        // shows the server's state after the toggle.
                        getNewsDetail(viewModel);
                    }

                    @Override
                    public void handlerFail(String message) {
                        dismissLoading();
                        Toasts.show(CompanyNewsListAct.this, message);
                    }
                }));
    }

    /**
     * Replaces the row's model with the fetched detail and redraws only that row, then hides the
     * loading indicator.
     */
    private void getNewsDetail(final CompanyNewsViewModel viewModel) {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).getNewsDetail(UserInfo.getUserId(), viewModel.model.id)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber2<NewsMo.NewsInMo>() {
                    @Override
                    public void handlerSuccess(NewsMo.NewsInMo data) {
                        viewModel.model = data;
                        // Looks up the position by model id because notifyItemChanged needs an
                        // index. Only the first row with that id is redrawn.
                        for (int i = 0; i < mAdapter.getList().size(); i++) {
                            CompanyNewsViewModel dataItemViewModel = mAdapter.getItem(i);
                            if (dataItemViewModel.model.id == viewModel.model.id) {
                                mAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }

                    @Override
                    public void handlerFail(CommonResponse commonResponse) {
                        // A null response shows nothing. Code 20010 opens a confirm dialog whose
                        // button reloads the list. Other failures show the server message, or a
                        // fixed network error text when the message is empty.
                        if (null != commonResponse) {
                            if (commonResponse.code == 20010) {
                                showConfirmDialog();
                            } else if (!TextUtils.isEmpty(commonResponse.msg)) {
                                Toasts.show(CompanyNewsListAct.this, commonResponse.msg);
                            } else {
                                Toasts.show(CompanyNewsListAct.this, "网络连接异常，请检查您的网络状态");
                            }
                        }
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void share(final String imgUrl, final int id, final String title) {
        // Sharing needs the WEIXIN app to be installed. Without it, only a toast is shown and mId
        // is left unchanged.
        boolean isWxInstall = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
        if (!isWxInstall) {
            Toasts.show(this, "请安装最新版微信!");
        } else {
            // Stored for shareTopic, which the share listener calls after a successful share.
            mId = id;
            UMImage image = new UMImage(this, imgUrl); //网络图片
            UMWeb web = new UMWeb("http://www.newsapp.example/statusweb/h5/foodshare/index.html#/home?topicId=" + id +
                    "&BASEURL=https://www.newsapp.example/zsacom/&node=" + SharedPreferencesUtil.getString(this, "node"));
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription("邀你参与“点赞食安”");//描述
            // The share board lists the two WEIXIN targets. Picking one starts a second
            // ShareAction for that platform with the same web content and shareListener.
            new ShareAction(CompanyNewsListAct.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            switch (share_media) {
                                case WEIXIN:
                                    new ShareAction(CompanyNewsListAct.this).setPlatform(share_media)
                                            .setCallback(shareListener)
                                            .withMedia(web)
                                            .share();
                                    break;
                                case WEIXIN_CIRCLE:
                                    new ShareAction(CompanyNewsListAct.this).setPlatform(share_media)
                                            .setCallback(shareListener)
                                            .withMedia(web)
                                            .share();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }).open();
        }

    }

    /**
     * Callbacks for the platform share. Only onResult reports back to the server, through
     * shareTopic; the other callbacks just show toasts.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            shareTopic();
            Toast.makeText(CompanyNewsListAct.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(CompanyNewsListAct.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(CompanyNewsListAct.this, "已取消", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Reports a completed share for mId. Both outcomes are ignored, so the user sees only the
     * share toast.
     */
    private void shareTopic() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).shareTopic(mId).compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String data) {

                    }

                    @Override
                    public void handlerFail(String message) {

                    }
                }));
    }

    /**
     * Id of the row most recently passed to share while the share app was present; read by
     * shareTopic.
     */
    private int mId;

    /**
     * Shows a single-button dialog whose confirm button dismisses it and reloads page 1.
     */
    private void showConfirmDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.single_confirm_custom_view, false)
                .show();
        View customView = dialog.getCustomView();
        TextView tv_sure = customView.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                loadData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_newest:
                showLoading(true);
                mIndex.set(1);
                loadData();
                break;
            case R.id.tv_praise:
                showLoading(true);
                mIndex.set(2);
                loadData();
                break;
            case R.id.tv_comment:
                showLoading(true);
                mIndex.set(3);
                loadData();
                break;
        }

    }
}
