/*
 * Shows one level of a drill-down picker. It fetches the children of a parent id, either areas or
 * supervision units depending on the type, and turns them into ChoseCityMo rows. The row whose id
 * equals selectedRegionId is highlighted. Arguments written by newInstance are read in onCreate,
 * and the fetch starts in onCreateView. Results replace the backing list before the adapter
 * redraws. A tap records the new selection and reports the level index and the tapped item to the
 * hosting SelectAddressAct.
 */
package com.example.innovation_sj.ui.dinner;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseFragment;
import com.example.innovation_sj.model.AscriptionBean;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.ui.user.SelectAddressAct;
import com.example.innovation_sj.util.Toasts;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择的一级：列出regionId的下级地区，选中的一项标绿。点选后交给SelectAddressAct打开下一级。
 */
public class SelectAddressFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; both must use the same names.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_INDEX = "index";
    private static final String KEY_REGION_ID = "regionId";
    private static final String KEY_SELECTED_ID = "selectedRegionId";

    /**
     * Id of the highlighted row. It starts from the argument and is replaced on each tap, so it
     * may be null until then.
     */
    public String selectedRegionId;
    public RecyclerView.Adapter adapter = new RegionAdapter();

    private int mType;
    private int mIndex;
    private String mRegionId;
    /**
     * Backing list for the adapter; only showRegions changes its contents, and each change is
     * followed by a full redraw.
     */
    private List<ChoseCityMo> mRegions = new ArrayList<>();
    private RecyclerView mRecyclerView;

    /**
     * @param type             1所属街道（地区的下级） 2监管单位（监管单位的下级）
     * @param index            第几级，从0开始
     * @param regionId         上级地区id，列出它的下级
     * @param selectedRegionId 本级已选中的地区id，可为空
     */
    public static SelectAddressFragment newInstance(int type, int index, String regionId, String selectedRegionId) {
        // Values go into an arguments Bundle rather than fields so they survive the system
        // recreating the fragment.
        SelectAddressFragment fragment = new SelectAddressFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putInt(KEY_INDEX, index);
        args.putString(KEY_REGION_ID, regionId);
        args.putString(KEY_SELECTED_ID, selectedRegionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment was built by newInstance; without arguments, getArguments returns
        // null and this line throws.
        mType = getArguments().getInt(KEY_TYPE);
        mIndex = getArguments().getInt(KEY_INDEX);
        mRegionId = getArguments().getString(KEY_REGION_ID);
        selectedRegionId = getArguments().getString(KEY_SELECTED_ID);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_select_address, container, false);
        mRecyclerView = view.findViewById(R.id.rv_region);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // The fetch runs each time the view is created, so a fragment whose view is rebuilt
        // reloads its list.
        loadRegions();
        return view;
    }

    /**
     * Does nothing until onCreateView has set the recycler view.
     */
    public void setToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    private void loadRegions() {
        // Type 2 lists supervision units instead; any other type falls through to the area
        // request.
        if (mType == 2) {
            loadSupervisors();
            return;
        }
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getAreaList(mRegionId)
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<List<ChoseCityMo>>() {
                    @Override
                    public void handlerSuccess(List<ChoseCityMo> regions) {
                        showRegions(regions);
                    }

                    @Override
                    public void handlerFail(String message) {
                        // On failure only a toast appears, and the list keeps whatever it showed
                        // before.
                        Toasts.show(getActivity(), message);
                    }
                }));
    }

    /** 监管单位：列出mRegionId的下级单位，按地区的样子（id作regionId，名称作regionName）列出 */
    private void loadSupervisors() {
        addDisposable(RetrofitManager.getInstance()
                .create(IProductService.class)
                .getRegulatoryList(mRegionId, "")
                .compose(RxSchedulers.io_main(getActivity()))
                .subscribeWith(new BaseSubscriber<List<AscriptionBean>>() {
                    @Override
                    public void handlerSuccess(List<AscriptionBean> units) {
                        // Maps each unit onto the area row type so one adapter serves both kinds.
                        // A null response yields an empty list, which clears the display.
                        List<ChoseCityMo> regions = new ArrayList<>();
                        if (units != null) {
                            for (AscriptionBean unit : units) {
                                ChoseCityMo mo = new ChoseCityMo();
                                mo.setRegionId(unit.getId());
                                mo.setRegionName(unit.getName());
                                // The parent is the id that was queried, not a value taken from
                                // the response.
                                mo.setParentId(mRegionId);
                                regions.add(mo);
                            }
                        }
                        showRegions(regions);
                    }

                    @Override
                    public void handlerFail(String message) {
                        Toasts.show(getActivity(), message);
                    }
                }));
    }

    private void showRegions(List<ChoseCityMo> regions) {
        // Clears before adding so that a null result empties the list instead of leaving stale
        // rows.
        mRegions.clear();
        if (regions != null) {
            mRegions.addAll(regions);
        }
        adapter.notifyDataSetChanged();
    }

    private class RegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_address, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final ChoseCityMo mo = mRegions.get(position);
            TextView tvName = holder.itemView.findViewById(R.id.tv_region_name);
            tvName.setText(mo.getRegionName());
            // A row with a null id is never highlighted, and while selectedRegionId is null no row
            // is.
            boolean selected = mo.getRegionId() != null && mo.getRegionId().equals(selectedRegionId);
            tvName.setTextColor(holder.itemView.getResources().getColor(selected ? R.color.colorMainGreen : R.color.text_deep_black));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is stored first and every row is rebound, which clears the old
                    // highlight; the host is then told which level changed. The host must be
                    // SelectAddressAct, or the cast throws ClassCastException.
                    selectedRegionId = mo.getRegionId();
                    notifyDataSetChanged();
                    ((SelectAddressAct) getActivity()).onRegionSelected(mIndex, mo);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mRegions.size();
        }
    }
}
