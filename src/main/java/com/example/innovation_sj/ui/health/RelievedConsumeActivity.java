/*
 * Shows a paged list of merchants filtered by a region and a type, with pickers that change either
 * filter and reload the list. The region and type lists and the starting area name come in as
 * extras; initView resolves the starting region id and the default type id from them. The first
 * page loads after creation; pull-to-refresh and picker changes reload page 1, and scrolling to
 * the end fetches the next page. The shared fields mCurPageNum, mIsLoading and mRequestGen keep
 * late next-page responses from being applied after a reload has started.
 */
package com.example.innovation_sj.ui.health;

import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcRelievedConsumeBinding;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.model.KeyWordMo;
import com.example.innovation_sj.model.MerchantMo;
import com.example.innovation_sj.model.MerchantOutMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.ui.tab.X5WebViewActivity;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.SharedPreferencesUtil;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.view.wheel.BaseWheelAdapter;
import com.example.innovation_sj.view.wheel.MyChoseView;
import com.example.innovation_sj.view.wheel.OnChangeListener;
import com.example.innovation_sj.view.wheel.OnDismissListener;
import com.example.innovation_sj.vm.RelievedViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;
import com.selvarix.recyclerview.listener.RefreshRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

public class RelievedConsumeActivity extends BaseYQActivity implements OnClickPresenter<RelievedViewModel>, RefreshRecyclerViewListener, View.OnClickListener {
	private AcRelievedConsumeBinding mBinding;
	private WrapperRecyclerView mRecyclerView;
	private BaseWrapperRecyclerAdapter<RelievedViewModel> mAdapter;

	/**
	 * Holds the last page whose rows were added, so the next load-more asks for mCurPageNum + 1;
	 * page size is fixed at 10 in both requests.
	 */
	private int mCurPageNum = 1;// 当前页的页码
	/**
	 * Set while any request is in flight; onLoadMore does nothing while it is true, which stops
	 * duplicate next-page requests.
	 */
	private boolean mIsLoading = false;
	/**
	 * Raised by every reload; a load-more response is applied only if the value it captured still
	 * matches.
	 */
	private int mRequestGen = 0;

	private List<ChoseCityMo> mDistrictMos = new ArrayList<>();
	private String mRegionId;

	private List<KeyWordMo> mKeyWordMos = new ArrayList<>();
	private String mType;

	private MyChoseView mAreaView, mTypeView;

	private String mArea;

	@Override
	public void init(Bundle savedInstanceState) {
		// Either list may be null if the extra is absent; every later use checks for null and
		// empty before reading it.
		mDistrictMos = getExtraValue(List.class, "areaList");
		mKeyWordMos = getExtraValue(List.class, "typeList");
		mArea = getExtraValue(String.class, "area");

		mBinding = DataBindingUtil.setContentView(this, R.layout.ac_relieved_consume);
		initView();
	}

	private void initView() {
		mBinding.tvArea.setText(mArea);

		mRecyclerView = mBinding.recyclerView;
		mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
		mAdapter = new BaseWrapperRecyclerAdapter<RelievedViewModel>() {};
		mRecyclerView.setAdapter(mAdapter);
		//添加加载更多的FooterView
		mAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
			@Override
			public int getLoadMoreLayoutResource() {
				return R.layout.load_data_view;
			}
		});
		//设置没数据时的EmptyView
		mRecyclerView.setEmptyView(getDefaultEmptyView());
		mAdapter.setOnClickPresenter(this);
		mRecyclerView.setRecyclerViewListener(this);

		mBinding.areaLayout.setOnClickListener(this);
		mBinding.typeLayout.setOnClickListener(this);

		// Finds the region whose name equals the area extra; with no match mRegionId stays null
		// and that null is sent as the region filter.
		if (mDistrictMos != null && mDistrictMos.size() > 0) {
			for (ChoseCityMo item : mDistrictMos) {
				if (item.getRegionName().equals(mArea)) {
					mRegionId = item.getRegionId();
					break;
				}
			}
		}

		//默认设置社会餐饮
		if (mKeyWordMos != null && mKeyWordMos.size() > 0) {
			for (KeyWordMo item : mKeyWordMos) {
				if ("社会餐饮".equals(item.keyValue)) {
					mType = item.id;
					mBinding.tvType.setText(item.keyValue);
					break;
				}
			}
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// The first page loads here, after init has built the views and resolved the filter ids.
		showLoading(true);
		getMerchantList();
	}

	@Override
	public void onClick(View view, RelievedViewModel relievedViewModel) {
		Bundle bundle = new Bundle();
		// Builds the detail page address from the tapped merchant's id, the current user id and
		// the stored "node" preference, which defaults to "1" when none is saved.
		bundle.putString("url", "http://www.company.example/statusweb/h5/yhyd/index.html#/company/baseinfo"
				+ "?device=zsaUser" +
				"&URL=http://www.company.example/zsaop/&id="+relievedViewModel.merchantId+
				"&BASEURL=https://www.company.example/zsacom/&USERURL=http://www.company.example/zsauser/&UserId="+UserInfo.getUserId()+
				"&node="+SharedPreferencesUtil.getString(this,"node","1"));
		bundle.putBoolean("hasTitle", true);
		Nav.act(this, X5WebViewActivity.class, bundle);
	}

	@Override
	public void onRefresh() {
		getMerchantList();
	}

	@Override
	public void onLoadMore(int state, int page) {
		// Shows the loading footer and asks for the page after the last one added, unless a
		// request is already running.
		if (!mIsLoading) {
			//显示正在加载的FooterView
			mRecyclerView.post(new Runnable() {
				@Override
				public void run() {
					mAdapter.showLoadMoreView();
				}
			});
			loadMoreMerchant(mCurPageNum + 1);
		}
	}

	/**
	 * Reloads from page 1: resets the page, raises the generation so any pending load-more result
	 * is dropped, and turns load-more back on in case a short page had turned it off.
	 */
	private void getMerchantList() {
		mCurPageNum = 1;
		mRequestGen++;
		mIsLoading = true;
		mRecyclerView.enableLoadMore();
		addDisposable(RetrofitManager.getInstance().create(IProductService.class)
				.getReliecedList(mRegionId, mType, mCurPageNum, 10)
				.compose(RxSchedulers.<MerchantOutMo>io_main(this))
				.subscribeWith(new BaseSubscriber<MerchantOutMo>() {
					@Override
					public void handlerSuccess(MerchantOutMo result) {
						// Old rows are removed only once the new result arrives, so the list keeps
						// its content until then.
						mAdapter.clear(false);
						if (result != null) {
							List<MerchantMo> rows = result.rows;
							if (rows != null && rows.size() > 0) {
								for (MerchantMo item : rows) {
									RelievedViewModel vm = new RelievedViewModel(item);
									mAdapter.add(vm, false);

									// A first page with fewer than 10 rows is the whole result, so
									// load-more is turned off and the no-more footer shown; an
									// empty page leaves load-more on.
									if (rows.size() < 10) {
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
					}

					@Override
					public void handlerFail(String msg) {
						// On failure the list is emptied, so the empty view appears instead of
						// rows from the previous filter.
						mAdapter.clear();
						Toast.makeText(RelievedConsumeActivity.this, msg, Toast.LENGTH_SHORT).show();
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

	private void onRefreshComplete() {
		mRecyclerView.refreshComplete();
		mRecyclerView.loadMoreComplete();
	}

	private void loadMoreMerchant(final int pageNum) {
		mIsLoading = true;
		// Captures the generation at request time; for example, if page 3 is requested and the
		// user then picks a new area, mRequestGen rises and page 1 is reloaded, so the page-3
		// result fails the check below and is dropped.
		final int requestGen = mRequestGen;
		addDisposable(RetrofitManager.getInstance().create(IProductService.class)
				.getReliecedList(mRegionId, mType, pageNum, 10)
				.compose(RxSchedulers.<MerchantOutMo>io_main(this))
				.subscribeWith(new BaseSubscriber<MerchantOutMo>() {
					@Override
					public void handlerSuccess(MerchantOutMo result) {
						// Drops the result if a reload started since the request or the page is no
						// longer the next one expected.
						if (requestGen != mRequestGen || mCurPageNum + 1 != pageNum) return;
						if (result != null) {
							List<MerchantMo> rows = result.rows;
							if (rows != null && rows.size() > 0) {
								if (mCurPageNum + 1 == pageNum) {
									mCurPageNum = pageNum;
									for (MerchantMo item : rows) {
										RelievedViewModel vm = new RelievedViewModel(item);
										mAdapter.add(vm);
									}
								}
								// A full page of 10 hides the footer so scrolling can trigger the
								// next page; a shorter one marks the end of the data.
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

							} else {
								// An empty page means the previous page was exactly the last one,
								// so paging stops here.
								mRecyclerView.disableLoadMore();
								mAdapter.showNoMoreDataView();
							}
						}
					}

					@Override
					public void handlerFail(String msg) {
						// Items already shown are kept and mCurPageNum is not advanced, so the
						// next load-more asks for the same page again.
						Toasts.show(RelievedConsumeActivity.this, msg);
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

	@Override
	public int getTitleResId() {
		return 0;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.area_layout:
				if (mDistrictMos != null && mDistrictMos.size() > 0) {
					// Each picker is built once with its list and reused on later taps; it opens
					// only when its list has items.
					if (mAreaView == null) {
						mAreaView = new MyChoseView<>(this, new BaseWheelAdapter(this, mDistrictMos) {
							@Override
							protected CharSequence getItemText(int index) {
								return mDistrictMos.get(index).getRegionName();
							}
						}, new OnChangeListener() {
							@Override
							public void onChange(Object item) {
								ChoseCityMo data = (ChoseCityMo) item;
								// Choosing a region stores its id, shows its name and reloads from
								// page 1 with the new filter.
								mRegionId = data.getRegionId();
								mBinding.tvArea.setText(data.getRegionName());
								showLoading(true);
								getMerchantList();
							}
						}, new OnDismissListener() {
							@Override
							public void onDismiss() {
								mBinding.shadow.setVisibility(View.GONE);
							}
						});
						mAreaView.bindData(mDistrictMos);
					}
					hideSoftInput();
					// The shadow overlay is shown while a picker is open and hidden again by the
					// picker's dismiss listener.
					mBinding.shadow.setVisibility(View.VISIBLE);
					mAreaView.show(v);
				}
				break;

			case R.id.type_layout:
				if (mKeyWordMos != null && mKeyWordMos.size() > 0) {
					if (mTypeView == null) {
						mTypeView = new MyChoseView<>(this, new BaseWheelAdapter(this, mKeyWordMos) {
							@Override
							protected CharSequence getItemText(int index) {
								return mKeyWordMos.get(index).keyValue;
							}
						}, new OnChangeListener() {
							@Override
							public void onChange(Object item) {
								KeyWordMo data = (KeyWordMo) item;
								// Choosing a type works like the region picker: it stores the type
								// id, shows the label and reloads page 1.
								mType = data.id;
								mBinding.tvType.setText(data.keyValue);
								showLoading(true);
								getMerchantList();
							}
						}, new OnDismissListener() {
							@Override
							public void onDismiss() {
								mBinding.shadow.setVisibility(View.GONE);
							}
						});
						mTypeView.bindData(mKeyWordMos);
					}
					hideSoftInput();
					mBinding.shadow.setVisibility(View.VISIBLE);
					mTypeView.show(v);
				}
				break;
		}
	}
}
