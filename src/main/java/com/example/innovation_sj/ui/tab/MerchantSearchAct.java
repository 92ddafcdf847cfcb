/*
 * Searches merchants by name and shows the results in a paged list, and keeps a list of recent
 * search terms that is saved as a JSON string in shared preferences. A search from the button or
 * from a history tag first saves the term, then getMerchantList fetches page 1 and replaces the
 * list. Scrolling to the end calls onLoadMore, which asks loadMoreMerchant for the next page and
 * appends it. Both requests share mCurPageNum (last page shown), mIsLoading (blocks overlapping
 * load-more calls) and mSearchGen (lets a load-more reply from an earlier search be dropped), and
 * clearing the search box hides the results and reloads the history.
 */
package com.example.innovation_sj.ui.tab;

import adapter.OnClickPresenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcMerchantSearchBinding;
import com.example.innovation_sj.model.MerchantMo;
import com.example.innovation_sj.model.MerchantOutMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.SimpleTextWatcher;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.MerchantViewModel;
import com.google.gson.Gson;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家搜索页
 */
public class MerchantSearchAct extends BaseYQActivity implements View.OnClickListener, TagFlowLayout.OnTagClickListener, OnClickPresenter<MerchantViewModel>, RefreshRecyclerViewListener {
    private AcMerchantSearchBinding mBinding;
    private TagFlowLayout mLatelyFl;//历史搜索
    private TagAdapter mLatelyAdapter;
    private WrapperRecyclerView mMerchantRv;
    private BaseWrapperRecyclerAdapter<MerchantViewModel> mMerchantAdapter;
    /**
     * In-memory history, newest first and capped at 10 by saveHistory; the tag adapter wraps this
     * same list object, so edits show only after notifyDataChanged.
     */
    private List<String> mLatelyList;
    /**
     * Bound to the layout through setHasLately; initHistory sets it true only when the stored
     * history string is non-empty.
     */
    private ObservableBoolean mHasHistory = new ObservableBoolean(false);
    private SharedPreferences mPreferences;
    /**
     * Created once in init and reused by saveHistory; clearing the history takes a fresh editor
     * before removing the key.
     */
    private SharedPreferences.Editor mEditor;
    private String mHistory;

    /**
     * Read from the launching intent's extras and wrapped in a LatLng for every MerchantViewModel
     * built from a result row.
     */
    private double lat;
    private double lng;
    /**
     * Last page appended to the list; a successful page-1 search resets it to 1, and
     * loadMoreMerchant accepts only the reply for page mCurPageNum + 1.
     */
    private int mCurPageNum = 1;
    private boolean mIsLoading = false;//标志当前是不是正在请求网络数据（上拉）
    /**
     * Counts searches and refreshes, so a load-more reply from an earlier search can be told apart.
     */
    private int mSearchGen = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        lat = getExtraValue(Double.class,"lat");
        lng = getExtraValue(Double.class,"lng");

        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_merchant_search);

        // The preferences file and the key that holds the JSON history are both named
        // "homeSearch".
        mPreferences = getSharedPreferences("homeSearch", Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
        mBinding.setHasLately(mHasHistory);

        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        //历史搜索
        mLatelyFl = mBinding.flLately;
        mLatelyList = new ArrayList<>();
        // The adapter is built over mLatelyList itself, so initHistory and saveHistory change the
        // shown tags by editing that list in place.
        mLatelyAdapter = new TagAdapter<String>(mLatelyList) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(MerchantSearchAct.this).inflate(R.layout.item_lately_search, mLatelyFl, false);
                tv.setText(s);
                return tv;
            }
        };
        mLatelyFl.setAdapter(mLatelyAdapter);
        mLatelyFl.setOnTagClickListener(this);
        //商家列表
        mMerchantRv = mBinding.recyclerView;
        mMerchantRv.setLayoutManager(LayoutManagers.linear().create(this));
        mMerchantRv.setEmptyView(getDefaultEmptyView());
        mMerchantAdapter = new BaseWrapperRecyclerAdapter<MerchantViewModel>() {
        };
        mMerchantRv.setAdapter(mMerchantAdapter);
        mMerchantAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mMerchantAdapter.setOnClickPresenter(this);
        // This activity receives onRefresh for pull-to-refresh and onLoadMore for scrolling to the
        // end.
        mMerchantRv.setRecyclerViewListener(this);

        //监听搜索框，
        mBinding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty box clears and hides the results, then re-reads the history from
                // preferences so the history tags are rebuilt.
                if (TextUtils.isEmpty(s)) {
                    mMerchantAdapter.clear();
                    mMerchantRv.setVisibility(View.GONE);
                    initHistory();
                } else {
                    // Keeps the cursor at the end of the text, for example after onTagClick fills
                    // the box with setText.
                    mBinding.etSearch.setSelection(s.toString().length());
                }
            }
        });

    }

    @Override
    public boolean onTagClick(View view, int i, com.zhy.view.flowlayout.FlowLayout parent) {
        // Position i indexes mLatelyList directly, because the tag adapter was built over that
        // same list.
        String merchantName = mLatelyList.get(i);
        mBinding.etSearch.setText(merchantName);
        // Saving moves the tapped term to the front of the history before the search runs.
        saveHistory(merchantName);
        showLoading(true);
        getMerchantList();
        return false;
    }

    /**
     * 请求商家列表（下拉刷新触发）
     */
    private void getMerchantList() {
        // Bumping the counter invalidates any load-more still in flight, because its captured
        // generation no longer matches.
        mSearchGen++;
        mIsLoading = true;
        // A previous search may have turned load-more off after a short last page, so each new
        // search turns it back on.
        mMerchantRv.enableLoadMore();
        String merName = mBinding.etSearch.getText().toString();
        // Always asks for page 1 with 10 rows, using the box text as it stands (the search button
        // path trims it first).
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).searchMerchantList(merName,1,10)
                .compose(RxSchedulers.<MerchantOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {
                    @Override
                    public void handlerSuccess(MerchantOutMo data) {
                        mMerchantAdapter.clear(false);
                        // The page counter is reset only once a reply arrives, so a load-more
                        // reply for the old list fails its page check.
                        mCurPageNum = 1;
                        if (data != null) {
                            List<MerchantMo> rows = data.rows;
                            if (rows != null && rows.size() > 0) {
                                for (final MerchantMo mMerchantMo : rows) {
                                    mMerchantMo.showCheckMeNum = true;
                                    MerchantViewModel merchantViewModel = new MerchantViewModel(mMerchantMo, new LatLng(lat,lng));
                                    mMerchantAdapter.add(merchantViewModel);

                                    // Fewer than 10 rows means page 1 is also the last page; for
                                    // example, 7 rows turn load-more off and show the no-more
                                    // footer, which is posted so it runs after the new rows are
                                    // laid out.
                                    if (rows.size() < 10) {//防止数据不足10条时，还监测上拉加载
                                        mMerchantRv.disableLoadMore();
                                        mMerchantRv.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                mMerchantAdapter.showNoMoreDataView();
                                            }
                                        });
                                    }
                                }
                                mMerchantRv.setVisibility(View.VISIBLE);
                            } else {
                                // An empty result or a null reply hides the list.
                                mMerchantRv.setVisibility(View.GONE);
                            }
                        } else {
                            mMerchantRv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(MerchantSearchAct.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        // Ends the loading dialog and both list indicators, then clears mIsLoading
                        // so onLoadMore can request the next page.
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mMerchantAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * pNum is expected to be mCurPageNum + 1, as passed by onLoadMore.
     */
    private void loadMoreMerchant(final int pNum) {
        mIsLoading = true;
        // The generation captured here is compared with mSearchGen when the reply arrives.
        final int gen = mSearchGen;
        String merName = mBinding.etSearch.getText().toString();
        addDisposable(RetrofitManager.getInstance().create(IProductService.class).searchMerchantList(merName,pNum,10)
                .compose(RxSchedulers.<MerchantOutMo>io_main(this))
                .subscribeWith(new BaseSubscriber<MerchantOutMo>() {
                    @Override
                    public void handlerSuccess(MerchantOutMo data) {
                        // Drops the reply if a new search or refresh has started, or if the page
                        // has already moved on. For example, page 2 is requested under generation
                        // 3, then the user searches again and the generation becomes 4, so the
                        // page 2 rows for the old term are discarded.
                        if (gen != mSearchGen || mCurPageNum + 1 != pNum) return;
                        if (data != null) {
                            List<MerchantMo> rows = data.rows;
                            if (rows != null && rows.size() > 0) {
                                if (mCurPageNum + 1 == pNum) {
                                    mCurPageNum = pNum;
                                    for (MerchantMo mMerchantMo : rows) {
                                        mMerchantMo.showCheckMeNum = true;
                                        MerchantViewModel merchantViewModel = new MerchantViewModel(mMerchantMo, new LatLng(lat,lng));
                                        mMerchantAdapter.add(merchantViewModel);
                                    }
                                }
                                // A short page is the last one, so load-more is switched off. A
                                // full page of 10 only hides the footer, so the next scroll can
                                // request another page.
                                if (rows.size() < 10) {
                                    mMerchantRv.disableLoadMore();
                                    mMerchantRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMerchantAdapter.showNoMoreDataView();//没有更多数据
                                        }
                                    });
                                } else {
                                    mMerchantRv.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            mMerchantAdapter.hideFooterView();//隐藏加载更多
                                        }
                                    });
                                }
                            } else {
                                // An empty page also ends paging, and the no-more footer is shown
                                // at once instead of being posted.
                                mMerchantRv.disableLoadMore();
                                mMerchantAdapter.showNoMoreDataView();//没有更多数据
                            }
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(MerchantSearchAct.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                        onRefreshComplete();
                        mIsLoading = false;
                        mMerchantAdapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Ends the refresh and the load-more indicators together, since the same helper follows both
     * kinds of request.
     */
    private void onRefreshComplete() {
        mMerchantRv.refreshComplete();
        mMerchantRv.loadMoreComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_search://搜索
                // Trimmed, so a box holding only spaces counts as empty and stops with a prompt.
                String merchantName = mBinding.etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(merchantName)) {
                    Toasts.show(this, "请输入商家名称");
                    return;
                }
                // Hides the keyboard so it does not cover the results.
                hideSoftInput();//键盘遮挡
                saveHistory(merchantName);
                showLoading(true);
                getMerchantList();
                break;
            case R.id.iv_clear://清空搜索历史
                // Removes the stored key and empties the list; initHistory then reads back an
                // empty string, sets mHasHistory to false and refreshes the tags.
                mEditor = mPreferences.edit();
                mEditor.remove("homeSearch");
                mEditor.commit();
                mLatelyList.clear();
                initHistory();
                break;
        }
    }

    @Override
    public void onClick(View view, MerchantViewModel data) {
        Bundle bundle = new Bundle();
        // Opens a web page built from the tapped merchant's id, the current user id and the stored
        // "node" value, which defaults to "1".
        bundle.putString("url", "http://www.portal.example/statusweb/h5/yhyd/index.html#/company/baseinfo?device=zsaUser&URL=http://www.portal.example/zsaop/&id=" + data.merchantId + "&BASEURL=https://www.portal.example/zsacom/&USERURL=http://www.portal.example/zsauser/&UserId=" + UserInfo.getUserId() + "&node=" + SharedPreferencesUtil.getString(this, "node", "1"));
        bundle.putBoolean("hasTitle", true);
        Nav.act(this, X5WebViewActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the page-1 search with the current box text, without saving
        // history or showing the loading dialog.
        getMerchantList();
    }

    @Override
    public void onLoadMore(int curPage, int totalCount) {
        // Ignores load-more events while any request is running, so the same page is not requested
        // twice.
        if (!mIsLoading) {
            mMerchantRv.post(new Runnable() {
                @Override
                public void run() {
                    mMerchantRv.showLoadMoreView();
                }
            });
            loadMoreMerchant(mCurPageNum+1);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Loads the history after init has created mPreferences and mLatelyAdapter, which
        // initHistory depends on.
        initHistory();
    }

    private void initHistory() {
        mHistory = mPreferences.getString("homeSearch", "");
        mLatelyList.clear();
        if (!TextUtils.isEmpty(mHistory)) {
            mHasHistory.set(true);
            // The stored value is the JSON array of strings that saveHistory writes, parsed here
            // into a raw List.
            List<String> homeSearchList = new Gson().fromJson(mHistory, List.class);
            mLatelyList.addAll(homeSearchList);
        } else {
            mHasHistory.set(false);
        }
        mLatelyAdapter.notifyDataChanged();
    }

    /**
     * 保存历史搜索记录
     *
     * @param searchKey
     */
    private void saveHistory(String searchKey) {
        //加入最大保存条目，超出则删除最下方
        if (!TextUtils.isEmpty(searchKey)) {
            if (mLatelyList != null && mLatelyList.size() > 0) {
                // An existing equal entry is removed first, so a repeated term moves to the front
                // instead of being listed twice. The loop stops right after the removal because
                // continuing a for-each loop over a changed ArrayList throws
                // ConcurrentModificationException.
                for (String one : mLatelyList) {
                    if (one.equals(searchKey)) {
                        mLatelyList.remove(one);
                        break;
                    }
                }
                // Keeps at most 10 entries. For example, with 10 stored terms and a new term,
                // index 9 (the oldest) is dropped and the new term is inserted at 0, leaving 10. A
                // term that was already stored has just been removed, leaving 9, so nothing is
                // dropped.
                if (mLatelyList.size() >= 10) {//加入后总条目数一共10条，所以此时只有9条的话可以直接添加
                    mLatelyList.remove(9);
                }
                mLatelyList.add(0, searchKey);
            } else {
                mLatelyList.add(searchKey);
            }
            mLatelyAdapter.notifyDataChanged();

            // The whole list is written back as JSON on every save, replacing the stored value.
            mEditor.putString("homeSearch", new Gson().toJson(mLatelyList));
            mEditor.commit();
        }
    }

    @Override
    public int getTitleResId() {
        return 0;
    }
}
