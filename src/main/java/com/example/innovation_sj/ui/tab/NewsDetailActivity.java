/*
 * Shows one news item's detail page with a flat, paged list of comments and replies, and lets the
 * user comment, reply, toggle a like and share the item. onPostCreate starts the detail,
 * first-page comment and view-count requests together. getNewsDetail fills mModel, which both
 * click handlers require before acting. The comment loaders rebuild or extend the adapter while
 * tracking mCurPageNum and mIsLoading. Pull-to-refresh comes from the PtrFrameLayout, whose
 * enabled flag follows the app bar offset, while the recycler's load-more callback drives
 * loadMoreData; each request is registered with addDisposable and run through
 * RxSchedulers.io_main.
 */
package com.example.innovation_sj.ui.tab;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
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
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcNewsDetailBinding;
import com.example.innovation_sj.model.CommentMo;
import com.example.innovation_sj.model.NewsMo;
import com.example.innovation_sj.model.ReplyMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.CommentViewModel;
import com.example.innovation_sj.vm.ReplyViewModel;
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
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Acts as its own listener three ways: the item presenter receives clicks inside list rows, the
 * recycler listener receives refresh and load-more events, and the plain click listener serves the
 * four bottom-bar views wired at the end of init.
 */
public class NewsDetailActivity extends BaseYQActivity implements OnClickPresenter<ItemModel>, RefreshRecyclerViewListener, View.OnClickListener {

    private AcNewsDetailBinding mBinding;
    private PtrFrameLayout mPtrFrameLayout;

    /**
     * Read from the "area" extra; it keys the detail, comment list, view-count and share-topic
     * requests, while comment, reply, praise and the share link use mModel.id instead.
     */
    private int mId;
    private WrapperRecyclerView mRecyclerView;
    private BaseWrapperRecyclerAdapter<? super BaseViewModel> mAdapter;
    private PopupWindow mPopWindow;
    /**
     * Stays null until the first non-null detail response arrives; both onClick methods return
     * early while it is null, so taps made before the detail loads do nothing.
     */
    private NewsMo.NewsInMo mModel;
    /**
     * Bound to the layout in init and set only from the detail response's commentCount, so a newly
     * posted comment changes the shown count only after the next getNewsDetail.
     */
    private ObservableInt mCommentCount = new ObservableInt();
    /**
     * Number of the last comment page whose rows are in the adapter; loadData resets it to 1 and
     * loadMoreData moves it forward by exactly one page.
     */
    private int mCurPageNum = 1;
    /**
     * Set true when a comment request starts and false in its final callback; onLoadMore checks it
     * so a second page request is not issued while one is running.
     */
    private boolean mIsLoading = false;

    @Override
    public void init(Bundle savedInstanceState) {
        mId = getExtraValue(Integer.class, "area");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_news_detail);
        mBinding.setCommentCount(mCommentCount);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<BaseViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        // The recycler's own refresh and load-more are both off at start; pulling is handled by
        // mPtrFrameLayout, and load-more is switched on later by loadData.
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
        mRecyclerView.setRecyclerViewListener(this);
        mPtrFrameLayout = mBinding.ptrFrame;
        mPtrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is allowed only when the app bar, not the list, can be pulled down, so
                // pulling starts only once the header is at the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mBinding.appBarLayout, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // On pull, removeDisposable is called before the comment list and the detail are
                // fetched again; loadData's final callback calls refreshComplete, which ends the
                // pull header.
                removeDisposable();
                loadData();
                getNewsDetail();
            }
        });
        mBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The offset is 0 when the bar is fully expanded and grows negative as it scrolls
                // up. With a total scroll range of 300, an offset of -300 counts as collapsed and
                // -120 as intermediate; pulling is enabled only at 0.
                if (i == 0) {
                    //展开状态
                    mPtrFrameLayout.setEnabled(true);
                    if (state != CollapsingToolbarLayoutState.EXPENDED) {
                        state = CollapsingToolbarLayoutState.EXPENDED;
                    }
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                    mPtrFrameLayout.setEnabled(false);
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        //折叠状态
                        state = CollapsingToolbarLayoutState.COLLAPSED;
                    }
                } else {
                    //向上滑动
                    mPtrFrameLayout.setEnabled(false);
                    //中间状态
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        state = CollapsingToolbarLayoutState.INTERNEDIATE;
                    }
                }
            }
        });
        // Both comment views open the same comment popup; the praise and share views act on
        // mModel.
        mBinding.tvComment.setOnClickListener(this);
        mBinding.tvToComment.setOnClickListener(this);
        mBinding.tvPraise.setOnClickListener(this);
        mBinding.tvShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mModel == null)
            return;
        switch (v.getId()) {
            case R.id.tv_comment:
            case R.id.tv_toComment:
                showCommentPopup("请输入评论内容", "评论");
                break;
            case R.id.tv_praise:
                addOrCancelPraise();
                break;
            case R.id.tv_share:
                // The thumbnail URL is the image host from EnvConfig joined with the logo path;
                // mModel.id goes into the share link and organizationName becomes the title.
                share(com.example.innovation_sj.api.config.EnvConfig.imageHost("http://203.0.113.10:85") + mModel.logo, mModel.id, mModel.organizationName);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new 40dp-high focusable popup on every call and replaces mPopWindow, then shows it
     * at the bottom of the window that holds baseToolbar, while the input method is toggled so the
     * keyboard comes up with it.
     */
    private void showCommentPopup(String hint, String text) {
        final View view = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(40), true);
        mPopWindow.setContentView(view);
        //将PopupWindow置于键盘之上,防止被遮挡
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //自动弹出输入法
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
        final EditText etContent = view.findViewById(R.id.et_content);
        etContent.setHint(hint);
        TextView tvCommit = view.findViewById(R.id.tv_commit);
        tvCommit.setText(text);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the text is checked, so blank input closes it
                // without sending anything or showing a message; because of trim, input of only
                // spaces counts as blank.
                mPopWindow.dismiss();
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content))
                    return;
                addComment(content);
            }
        });
        mPopWindow.setFocusable(true);
        mPopWindow.showAtLocation(mBinding.baseToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Posts the comment on mModel.id as the current user. On success loadData clears the adapter
     * and reloads page 1, so the new comment shows up and paging restarts; the loading indicator
     * is dismissed in the final callback.
     */
    private void addComment(String content) {
        showLoading(true);
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        addDisposable(service.addComment(mModel.id, content, UserInfo.getUserId()).compose(RxSchedulers.<String>io_main(NewsDetailActivity.this)).
                subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                        loadData();
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(NewsDetailActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    /**
     * 添加或取消点赞
     */
    private void addOrCancelPraise() {
        showLoading(true);
        // The status sent is the opposite of the fetched one: a likesStatus of 1 sends 0, and any
        // other value, for example 0, sends 1.
        int likesStatus = mModel.likesStatus;
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        addDisposable(service.addOrCancelPraise(mModel.id, likesStatus == 1 ? 0 : 1, UserInfo.getUserId()).compose(RxSchedulers.<String>io_main(NewsDetailActivity.this)).
                subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                        Toasts.show(NewsDetailActivity.this, "操作成功");
                        // The detail is fetched again so mModel and the binding carry the new
                        // likesStatus, which the next tap reads to decide its toggle.
                        getNewsDetail();
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(NewsDetailActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));

    }

    /**
     * image is the thumbnail URL, topicId is placed in the share link's query, and node becomes
     * the title; the link's node parameter is a different value, read from the "node" preference.
     */
    private void share(String image, int topicId, String node) {
        // When the WEIXIN client is not installed only a toast is shown and no share board opens.
        if (!UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            Toasts.show(this, "请安装最新版微信!");
        } else {
            UMImage thumb = new UMImage(NewsDetailActivity.this, image);
            final UMWeb web = new UMWeb("http://www.share.example/statusweb/h5/foodshare/index.html#/home?topicId=" + topicId
                    + "&BASEURL=https://www.share.example/app/&node=" + SharedPreferencesUtil.getString(NewsDetailActivity.this, "node"));
            web.setTitle(node);//标题
            web.setThumb(thumb);  //缩略图
            web.setDescription("邀你参与“点赞食安”");//描述
            // The board lists the two platforms; its click callback starts a separate ShareAction
            // for the chosen one, reusing the same UMWeb and shareListener.
            new ShareAction(NewsDetailActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN,
                    SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setShareboardclickCallback(new ShareBoardlistener() {
                        @Override
                        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media) {
                            // Both cases build the same action; no other platform is put on the
                            // board, so there is no default branch.
                            switch (media) {
                                case WEIXIN:
                                    new ShareAction(NewsDetailActivity.this)
                                            .setPlatform(media)
                                            .setCallback(shareListener)
                                            .withMedia(web)
                                            .share();
                                    break;

                                case WEIXIN_CIRCLE:
                                    new ShareAction(NewsDetailActivity.this)
                                            .setPlatform(media)
                                            .setCallback(shareListener)
                                            .withMedia(web)
                                            .share();

                                    break;
                            }
                        }
                    })
                    .open();
        }
    }

    /**
     * Receives the outcome of the ShareAction started from the board; only onResult reports the
     * share to the server.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Reports the share with mId, the extra read in init, before showing the success
            // toast.
            shareTopic();
            Toast.makeText(NewsDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(NewsDetailActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(NewsDetailActivity.this, "已取消", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Fire-and-forget: both handlers are empty, so the outcome is not shown and no loading
     * indicator is used.
     */
    private void shareTopic() {
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        addDisposable(service.shareTopic(mId).compose(RxSchedulers.<String>io_main(NewsDetailActivity.this)).
                subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                    }

                    @Override
                    public void handlerFail(String message) {
                    }
                }));
    }

    @Override
    public void onClick(View v, final ItemModel model) {
        // Item clicks are ignored until the detail has loaded because addReply needs mModel.id;
        // only the reply view inside a row is handled.
        if (mModel == null)
            return;
        switch (v.getId()) {
            case R.id.tv_reply:
                showReplyPopup("请输入回复内容", "回复", model);
                break;
        }
    }

    /**
     * Uses the same popup layout as the comment popup; what the reply is attached to depends on
     * the type of the clicked row's model.
     */
    private void showReplyPopup(String hint, String text, final ItemModel itemModel) {
        final View view = LayoutInflater.from(this).inflate(R.layout.popup_comment, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dpToPx(40), true);
        mPopWindow.setContentView(view);
        //将PopupWindow置于键盘之上,防止被遮挡
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //自动弹出输入法
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
        final EditText etContent = view.findViewById(R.id.et_content);
        etContent.setHint(hint);
        TextView tvCommit = view.findViewById(R.id.tv_commit);
        tvCommit.setText(text);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content))
                    return;
                // A comment row replies to that comment and targets its author. A reply row uses
                // the commentId the loaders stamped on it and targets the reply's author. Rows of
                // any other type send nothing.
                if (itemModel instanceof CommentViewModel) {
                    CommentViewModel commentViewModel = (CommentViewModel) itemModel;
                    addReply(commentViewModel.model.id, content,commentViewModel.model.createUser);
                } else if (itemModel instanceof ReplyViewModel) {
                    ReplyViewModel replyViewModel = (ReplyViewModel) itemModel;
                    addReply(replyViewModel.model.commentId, content,replyViewModel.model.createUser);
                }
            }
        });
        mPopWindow.setFocusable(true);
        mPopWindow.showAtLocation(mBinding.baseToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends the detail id, the parent comment id, the text, the current user and the user being
     * answered; on success the first page is reloaded, which rebuilds the list.
     */
    private void addReply(int commentId, String content,long replyByUser) {
        showLoading(true);
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        addDisposable(service.addReply(mModel.id, commentId, content, UserInfo.getUserId(),replyByUser).compose(RxSchedulers.<String>io_main(NewsDetailActivity.this)).
                subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                        loadData();
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(NewsDetailActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // One loading indicator covers the initial requests. The final callback of loadData
        // dismisses it.
        showLoading(true);
        // The three requests start without waiting for one another, so their replies may arrive in
        // any order; neither getNewsDetail nor addViewCount touches the loading indicator.
        getNewsDetail();
        loadData();
        addViewCount();
    }

    /**
     * 添加浏览次数
     */
    private void addViewCount() {
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        // Counts a view of mId for the current user with the fixed argument 2; both handlers are
        // empty, so the result is ignored.
        addDisposable(service.addViewCount(mId, 2, UserInfo.getUserId()).compose(RxSchedulers.<String>io_main(NewsDetailActivity.this)).
                subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    public void handlerSuccess(String s) {
                    }

                    @Override
                    public void handlerFail(String message) {
                    }
                }));
    }

    private void getNewsDetail() {
        IProductService service = RetrofitManager.getInstance().create(IProductService.class);
        // BaseSubscriber2 hands the whole CommonResponse to handlerFail, so the code and msg
        // fields can be checked below.
        addDisposable(service.getNewsDetail(UserInfo.getUserId(), mId).compose(RxSchedulers.<NewsMo.NewsInMo>io_main(NewsDetailActivity.this)).
                subscribeWith(new BaseSubscriber2<NewsMo.NewsInMo>() {
                    @Override
                    public void handlerSuccess(NewsMo.NewsInMo newsInMo) {
                        // A successful but null body leaves the previous mModel and binding in
                        // place.
                        if (newsInMo != null) {
                            mModel = newsInMo;
                            mBinding.setModel(mModel);
                            mCommentCount.set(newsInMo.commentCount);
                        }
                    }

                    @Override
                    public void handlerFail(CommonResponse data) {
                        if (data != null) {
                            // Code 20010 opens the confirm dialog that closes this screen; any
                            // other failure shows the server's msg, or a generic network message
                            // when msg is empty; a null response shows nothing.
                            if (data.code == 20010) {
                                showConfirmDialog();
                            } else if (!TextUtils.isEmpty(data.msg)) {
                                Toasts.show(NewsDetailActivity.this, data.msg);
                            } else {
                                Toasts.show(NewsDetailActivity.this, "网络连接异常，请检查您的网络状态");
                            }
                        }
                    }

                }));
    }

    /**
     * 加载评论
     */
    private void loadComment() {
        // Uses the getCommentList overload that takes only mId, and unlike loadData it neither
        // re-enables load-more nor resets mCurPageNum; the flattening into rows is the same.
        mIsLoading = true;
        IProductService productService = RetrofitManager.getInstance().create(IProductService.class);
        addDisposable(productService.getCommentList(mId)
                .compose(RxSchedulers.<CommentMo>io_main(this))
                .subscribeWith(new BaseSubscriber<CommentMo>() {
                    @Override
                    public void handlerSuccess(CommentMo commentMo) {
                        // The adapter is cleared before the new rows are added, so each reply
                        // replaces the whole list rather than appending.
                        mAdapter.clear(false);
                        if (commentMo != null) {
                            List<CommentMo.CommentInMo> rows = commentMo.rows;
                            if (rows != null && rows.size() > 0) {
                                // Each comment is added as one row and then followed by one row
                                // per reply, so the list stays flat with replies directly under
                                // their comment.
                                for (CommentMo.CommentInMo commentInfo : rows) {
                                    CommentViewModel commentViewModel = new CommentViewModel(commentInfo);
                                    List<ReplyMo> replyVos = commentInfo.replyVos;
                                    if (replyVos != null && replyVos.size() > 0) {
                                        mAdapter.add(commentViewModel, false);
                                        for (int i = 0; i < replyVos.size(); i++) {
                                            ReplyMo replyMo = replyVos.get(i);
                                            replyMo.commentId = commentInfo.id;
                                            // Only the last reply of a comment written by the
                                            // current user can be answered: for a comment by the
                                            // current user with 3 replies, the reply at index 2
                                            // gets showReply true and those at 0 and 1 get false.
                                            if (UserInfo.getUserId() == commentInfo.createUser && i == replyVos.size() - 1) {
                                                replyMo.showReply = true;
                                            } else {
                                                replyMo.showReply = false;
                                            }
                                            ReplyViewModel replyViewModel = new ReplyViewModel(replyMo);
                                            mAdapter.add(replyViewModel, false);
                                        }
                                    } else {
                                        // With no replies, the comment itself carries the reply
                                        // flag when the current user wrote it; otherwise its flag
                                        // is left as received.
                                        if (UserInfo.getUserId() == commentInfo.createUser) {
                                            commentViewModel.model.showReply = true;
                                        }
                                        mAdapter.add(commentViewModel, false);
                                    }
                                }
                                // Fewer than 10 rows means this is the last page, so load-more is
                                // turned off; hiding the footer is queued with post so it runs
                                // after this callback returns.
                                if (rows.size() < 10) {
                                    mRecyclerView.disableLoadMore();
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.hideFooterView();
                                        }
                                    });
                                }
                                // The arrow and the list are shown only when at least one comment
                                // came back; an empty or null result hides both.
                                mBinding.ivArrow.setVisibility(View.VISIBLE);
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.ivArrow.setVisibility(View.GONE);
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.ivArrow.setVisibility(View.GONE);
                            mBinding.recyclerView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(NewsDetailActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // The final callback re-enables pulling, ends the pull header, dismisses
                        // the loading indicator (including the one from onPostCreate), ends the
                        // recycler indicators and clears mIsLoading. It then redraws once with
                        // notifyDataSetChanged, since the rows were added with false.
                        mPtrFrameLayout.setEnabled(true);
                        mPtrFrameLayout.refreshComplete();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * 加载最新数据
     */
    private void loadData() {
        // Fetches the first page and re-enables load-more; a successful reply resets paging to
        // page 1, so the load-more guard starts again from there.
        mIsLoading = true;
        mRecyclerView.enableLoadMore();
        IProductService productService = RetrofitManager.getInstance().create(IProductService.class);
        // Requests page 1 with 10 rows; the 10 matches the rows.size() < 10 test below, which
        // decides whether more pages exist.
        addDisposable(productService.getCommentList(mId, 1, 10)
                .compose(RxSchedulers.<CommentMo>io_main(this))
                .subscribeWith(new BaseSubscriber<CommentMo>() {
                    @Override
                    public void handlerSuccess(CommentMo commentMo) {
                        mAdapter.clear(false);
                        // Paging restarts here, so any older load-more response that arrives later
                        // fails the page check in loadMoreData and is dropped.
                        mCurPageNum = 1;
                        if (commentMo != null) {
                            List<CommentMo.CommentInMo> rows = commentMo.rows;
                            if (rows != null && rows.size() > 0) {
                                for (CommentMo.CommentInMo commentInfo : rows) {
                                    CommentViewModel commentViewModel = new CommentViewModel(commentInfo);
                                    List<ReplyMo> replyVos = commentInfo.replyVos;
                                    if (replyVos != null && replyVos.size() > 0) {
                                        mAdapter.add(commentViewModel, false);
                                        for (int i = 0; i < replyVos.size(); i++) {
                                            ReplyMo replyMo = replyVos.get(i);
                                            replyMo.commentId = commentInfo.id;
                                            if (UserInfo.getUserId() == commentInfo.createUser && i == replyVos.size() - 1) {
                                                replyMo.showReply = true;
                                            } else {
                                                replyMo.showReply = false;
                                            }
                                            ReplyViewModel replyViewModel = new ReplyViewModel(replyMo);
                                            mAdapter.add(replyViewModel, false);
                                        }
                                    } else {
                                        if (UserInfo.getUserId() == commentInfo.createUser) {
                                            commentViewModel.model.showReply = true;
                                        }
                                        mAdapter.add(commentViewModel, false);
                                    }
                                }
                                // For example, 7 rows turn load-more off and hide the footer,
                                // while exactly 10 rows leave load-more on for page 2.
                                if (rows.size() < 10) {
                                    mRecyclerView.disableLoadMore();
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mAdapter.hideFooterView();
                                        }
                                    });
                                }
                                mBinding.ivArrow.setVisibility(View.VISIBLE);
                                mBinding.recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.ivArrow.setVisibility(View.GONE);
                                mBinding.recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.ivArrow.setVisibility(View.GONE);
                            mBinding.recyclerView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(NewsDetailActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        mPtrFrameLayout.setEnabled(true);
                        mPtrFrameLayout.refreshComplete();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData(final int pageNum) {
        // Unlike loadData, the adapter is not cleared, so the rows of pageNum are appended after
        // those already shown.
        mIsLoading = true;
        IProductService productService = RetrofitManager.getInstance().create(IProductService.class);
        addDisposable(productService.getCommentList(mId, pageNum, 10)
                .compose(RxSchedulers.<CommentMo>io_main(this))
                .subscribeWith(new BaseSubscriber<CommentMo>() {
                    @Override
                    public void handlerSuccess(CommentMo commentMo) {
                        // A response is applied only if it is the page right after mCurPageNum:
                        // with mCurPageNum 2, a reply for page 3 is used, but if loadData reset
                        // mCurPageNum to 1 meanwhile, that same reply is dropped because 1 + 1 is
                        // not 3.
                        if (mCurPageNum + 1 != pageNum) {
                            return;
                        }
                        if (commentMo != null) {
                            List<CommentMo.CommentInMo> rows = commentMo.rows;
                            if (rows != null && rows.size() > 0) {
                                if (mCurPageNum + 1 == pageNum) {
                                    // mCurPageNum moves forward before the rows are added, so the
                                    // next onLoadMore asks for the following page.
                                    mCurPageNum = pageNum;
                                    for (CommentMo.CommentInMo commentInfo : rows) {
                                        CommentViewModel commentViewModel = new CommentViewModel(commentInfo);
                                        List<ReplyMo> replyVos = commentInfo.replyVos;
                                        if (replyVos != null && replyVos.size() > 0) {
                                            mAdapter.add(commentViewModel, false);
                                            for (int i = 0; i < replyVos.size(); i++) {
                                                ReplyMo replyMo = replyVos.get(i);
                                                replyMo.commentId = commentInfo.id;
                                                if (UserInfo.getUserId() == commentInfo.createUser && i == replyVos.size() - 1) {
                                                    replyMo.showReply = true;
                                                } else {
                                                    replyMo.showReply = false;
                                                }
                                                ReplyViewModel replyViewModel = new ReplyViewModel(replyMo);
                                                mAdapter.add(replyViewModel, false);
                                            }
                                        } else {
                                            if (UserInfo.getUserId() == commentInfo.createUser) {
                                                commentViewModel.model.showReply = true;
                                            }
                                            mAdapter.add(commentViewModel, false);
                                        }
                                    }
                                    // In both branches the loading footer is hidden after this
                                    // callback; only a short page, one with fewer than 10 rows,
                                    // also turns load-more off.
                                    if (rows.size() < 10) {
                                        mRecyclerView.disableLoadMore();
                                        mRecyclerView.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mAdapter.hideFooterView();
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
                                // An empty page ends paging: load-more is turned off and the
                                // no-more-data view is shown; mCurPageNum stays where it was.
                                mRecyclerView.disableLoadMore();
                                mAdapter.showNoMoreDataView();
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(NewsDetailActivity.this, message);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        // Unlike the first-page loaders, this final callback leaves
                        // mPtrFrameLayout alone and only ends the recycler indicators, clears
                        // mIsLoading and redraws the list.
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void onRefresh() {
        loadComment();
    }

    @Override
    public void onLoadMore(int swipeToLoadLayoutState, int mCurState) {
        // Nothing happens while a comment request is running; otherwise the load-more view is
        // queued to show and page mCurPageNum + 1 is requested.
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
     * Ends both the refresh and the load-more indicator on the recycler; each comment loader's
     * final callback calls it.
     */
    private void onRefreshComplete() {
        mRecyclerView.refreshComplete();
        mRecyclerView.loadMoreComplete();
    }

    /**
     * Shows a one-button custom dialog; its confirm view dismisses the dialog, sets RESULT_OK and
     * finishes the activity, so the caller receives that result.
     */
    private void showConfirmDialog() {
        final MaterialDialog dialog = new MaterialDialog.Builder(NewsDetailActivity.this).
                customView(R.layout.single_confirm_custom_view, false).show();
        TextView textView = dialog.getCustomView().findViewById(R.id.tv_sure);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public int getTitleResId() {
        return 0;
    }


    /**
     * Written only by the app bar offset listener and compared only there; it stays null until the
     * first offset callback and then holds the last of the three zones.
     */
    private CollapsingToolbarLayoutState state;

    /**
     * The three zones of the app bar offset: fully expanded, fully collapsed, and in between; the
     * constant names are kept as they stand.
     */
    private enum CollapsingToolbarLayoutState {
        EXPENDED,//展开
        COLLAPSED,//折叠
        INTERNEDIATE//中间状态
    }

}
