/*
 * Edits a list of cooks passed in by the caller and hands the edited list back as an activity
 * result. init fills the adapter from the "cooks" extra. The add button starts AddCookActivity
 * with request code 67, and onActivityResult appends the cook that comes back. A long press
 * removes a row after the user confirms, and the save button copies the rows into a CookOutMo. The
 * "isShow" extra is bound to the layout and, when true, turns off deletion.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.OnClickPresenter;
import adapter.OnLongClickPresenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.example.innovation_sj.R;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcCooksListBinding;
import com.example.innovation_sj.model.CookMo;
import com.example.innovation_sj.model.CookOutMo;
import com.example.innovation_sj.util.Nav;
import com.example.innovation_sj.util.YQDialogUtil;
import com.example.innovation_sj.vm.CooksViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.BaseLoadMoreFooterView;
import com.selvarix.recyclerview.common.LayoutManagers;

import java.util.ArrayList;
import java.util.List;

public class CooksListActivity extends BaseYQActivity implements OnClickPresenter<CooksViewModel>, View.OnClickListener, OnLongClickPresenter<CooksViewModel> {

    private WrapperRecyclerView mCooksRv;
    private BaseWrapperRecyclerAdapter<CooksViewModel> mCooksAdapter;
    private AcCooksListBinding mBinding;

    private CookOutMo cookOutMo;
    /**
     * Observable copy of the isShow flag that is bound into the layout, so the view follows it
     * when it is set in init.
     */
    private ObservableBoolean mShow;
    /**
     * Plain copy of the same flag for checks in code; long-press deletion is offered only while it
     * is false.
     */
    private boolean mIsShow;

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.ac_cooks_list);
        mShow = new ObservableBoolean(false);
        mBinding.setIsShow(mShow);
        mCooksRv = mBinding.recyclerView;
        mCooksRv.setLayoutManager(LayoutManagers.linear().create(this));
        mCooksAdapter = new BaseWrapperRecyclerAdapter<CooksViewModel>() {};
        mCooksRv.setAdapter(mCooksAdapter);
        mCooksAdapter.setLoadMoreFooterView(new BaseLoadMoreFooterView(this) {
            @Override
            public int getLoadMoreLayoutResource() {
                return R.layout.load_data_view;
            }
        });
        mCooksRv.setEmptyView(getDefaultEmptyView());
        mCooksAdapter.setOnClickPresenter(this);
        mCooksAdapter.setOnLongClickPresenter(this);

        // Refresh and load-more are off because every row comes from the intent or from
        // AddCookActivity, not from paged requests.
        mCooksRv.disableRefresh();
        mCooksRv.disableLoadMore();

        mBinding.ivAdd.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);

        mIsShow = getExtraValue(Boolean.class, "isShow");
        mShow.set(mIsShow);
        cookOutMo = getExtraValue(CookOutMo.class,"cooks");
        // With no extra, or with an empty list, the adapter stays empty and the default empty view
        // shows.
        if(cookOutMo != null){
            List<CookMo> rows = cookOutMo.cookMos;
            if(rows != null && rows.size()>0){
                for(CookMo list: rows){
                    CooksViewModel viewModel = new CooksViewModel(list);
                    mCooksAdapter.add(viewModel);
                }
                mCooksAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mCooksAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v, CooksViewModel item) {
        switch (v.getId()){
            case R.id.iv_checked:
                // Flips the row's checked flag; because the field is observable, the bound row
                // redraws itself.
                item.mIsChecked.set(!item.mIsChecked.get());
                break;
            case R.id.root_layout:
                // The title is the row's type text followed by a fixed suffix. The cook is rebuilt
                // field by field from the view model so that the detail screen receives a
                // Serializable CookMo.
                Bundle bundle = new Bundle();
                bundle.putString("title",item.typeStr+"详情");
                CookMo cookMo = new CookMo();
                cookMo.name = item.name;
                cookMo.phone = item.phone;
                cookMo.healthStatus = item.healthStatus;
                cookMo.type = item.type;
                cookMo.idcard = item.idcard;
                cookMo.healthBegindate = item.healthBegindate;
                cookMo.healthTime = item.healthTime;
                cookMo.healthImg = item.healthImg;
                bundle.putSerializable("cook",cookMo);
                Nav.act(this,CookDetailActivity.class,bundle);
                break;
        }
    }

    @Override
    public boolean onLongClick(View v, final CooksViewModel item) {
        // The confirm dialog appears only when the isShow flag is false, and the row is removed
        // only if the user confirms.
        if(!mIsShow){
            showDialog("确定要删除吗", new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialog, DialogAction which) {
                    mCooksAdapter.remove(item,true);
                }
            });
        }
        return false;
    }

    private void showDialog(String content, MaterialDialog.SingleButtonCallback callback) {
        YQDialogUtil.showConfirm(this, getResources().getString(R.string.warm_prompt),
                content,
                callback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_add:
                // Request code 67 is matched in onActivityResult, which adds the returned cook.
                Nav.act(this,AddCookActivity.class, 67);
                break;
            case R.id.tv_save:
                // Each row is copied into a new CookMo with the same eight fields that the detail
                // screen uses. The list goes back under "cooks", the same key it arrives under in
                // init.
                if(mCooksAdapter.getItemCount()>0){
                    List<CooksViewModel> list = mCooksAdapter.getList();
                    List<CookMo> cookMos = new ArrayList<>();
                    for(CooksViewModel model : list){
                        CookMo cookMo = new CookMo();
                        cookMo.name = model.name;
                        cookMo.phone = model.phone;
                        cookMo.healthStatus = model.healthStatus;
                        cookMo.type = model.type;
                        cookMo.idcard = model.idcard;
                        cookMo.healthBegindate = model.healthBegindate;
                        cookMo.healthTime = model.healthTime;
                        cookMo.healthImg = model.healthImg;
                        cookMos.add(cookMo);
                    }
                    CookOutMo cookOutMo = new CookOutMo();
                    cookOutMo.cookMos = cookMos;
                    Intent intent = new Intent();
                    intent.putExtra("cooks",cookOutMo);
                    setResult(RESULT_OK,intent);
                    finish();
                }else{
                    setResult(RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add or a result without data changes nothing; otherwise the returned cook is
        // appended to the end of the list.
        if(requestCode == 67 && resultCode == RESULT_OK && data!=null){
            CookMo cookMo = (CookMo) data.getSerializableExtra("cook");
            CooksViewModel cooksViewModel = new CooksViewModel(cookMo);
            mCooksAdapter.add(cooksViewModel,true);
        }
    }
}
