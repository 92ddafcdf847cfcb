/*
 * Binds one list row of a news or message list: it finds the row's views, copies the avatar image,
 * organization name, time and content from the view model's model into them, and routes a tap on
 * the row to the click presenter. Each setter records a bit in mDirtyFlags and calls
 * requestRebind. executeBindings later takes those bits and updates only the views that depend on
 * them. Bit 0x1 marks the click presenter, 0x4 the view model and 0x8 a full refresh. The click
 * presenter is never copied into a view; it is read when the tap happens.
 */
package com.example.innovation_sj.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.model.UnReadMsgMo;
import com.example.innovation_sj.util.CommonUtils;

public class RvItemMyNewsBindingImpl extends RvItemMyNewsBinding implements com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Outer layout at binding index 0; it holds the row's click listener.
     */
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Text view at binding index 4 that shows model.content; the parent class does not expose it,
     * so it is kept here.
     */
    private final android.widget.TextView mboundView4;
    /**
     * A single listener is created once and reused, so each rebind attaches the same object
     * instead of allocating a new one.
     */
    private final View.OnClickListener mCallback1;

    public RvItemMyNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array indexed by the views'
        // binding tags: 0 is the root layout and 1 to 4 are the bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemMyNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the parent's public view fields; slot 4 stays private in mboundView4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each view, so the tag is free again once
        // the views are found.
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Links this binding to the root view so the binding can be looked up later from that
        // view.
        setRootTag(root);
        mCallback1 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a full refresh replaces any pending bits with 0x8,
                // which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll ran after the last executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // variable ids: 23 onClickPresenter, 24 onLongClickPresenter, 33 viewModel
        boolean variableSet = true;
        // Ids 23 and 33 mark a rebind; id 24 only stores the long-click presenter. Any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (24 == variableId) {
            setOnLongClickPresenter((adapter.OnLongClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.MyNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(adapter.OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so this rebind changes no view; the new
            // presenter takes effect when _internalCallbackOnClick reads it on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnLongClickPresenter(adapter.OnLongClickPresenter OnLongClickPresenter) {
        this.mOnLongClickPresenter = OnLongClickPresenter;
    }
    @Override
    public void setViewModel(com.example.innovation_sj.vm.MyNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass rereads all four model fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (the local field count is 0), so field-change
        // events never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits under the lock; a setter that runs during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreateTime = null;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.MyNewsViewModel viewModel = mViewModel;
        UnReadMsgMo.UnReadMsgInMo viewModelModel = null;
        java.lang.String viewModelContent = null;
        java.lang.String viewModelOperateImg = null;
        java.lang.String viewModelOrganizationName = null;

        // Mask 0xc is 0x4 or 0x8. After setViewModel the bits are 0x4, so 0x4 & 0xc = 4 and the
        // texts refresh. After setOnClickPresenter alone the bits are 0x1, so 0x1 & 0xc = 0 and
        // nothing is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model or a null model leaves all four values null, so the text views
                // receive null and the image loader receives a null operateImg.
                if (viewModel != null) {
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                }


                if (viewModelModel != null) {
                    // read viewModel.model.content
                    viewModelContent = viewModelModel.content;
                    // read viewModel.model.createTime
                    viewModelCreateTime = viewModelModel.createTime;
                    // read viewModel.model.operateImg
                    viewModelOperateImg = viewModelModel.operateImg;
                    // read viewModel.model.organizationName
                    viewModelOrganizationName = viewModelModel.organizationName;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passes the operateImg string, the merchant_default drawable and 4 dp converted to
            // pixels to the shared imageLoader helper.
            ViewDataBinding.imageLoader(this.ivAvatar, viewModelOperateImg, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.merchant_default), CommonUtils.dpToPx(4));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelOrganizationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelCreateTime);
        }
        // Only a full refresh (0x8) attaches the listener; a view-model change does not need to,
        // because the listener itself never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.MyNewsViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;



        // The fields are copied to locals first, so the null check and the call both use the same
        // presenter. If no presenter is set, the tap is ignored.
        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        if (onClickPresenterJavaLangObjectNull) {


            // The handler receives the tapped view and the current view model, which may be null.
            // sourceId is not checked because this binding has only one callback.
            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
