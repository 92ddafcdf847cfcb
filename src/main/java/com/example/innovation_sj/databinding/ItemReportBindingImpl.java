/*
 * Renders one report item with six text views. Each shows a string resource label followed by one
 * field of the report view model, and each gets a visibility flag that is false when that field is
 * null or empty. Setters record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later snapshots and clears those bits and updates only the views the set bits
 * reach. A click anywhere on the root layout goes through one callback to the click presenter,
 * together with the current view model.
 */
package com.example.innovation_sj.databinding;

import adapter.OnClickPresenter;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.innovation_sj.R;
import com.example.innovation_sj.generated.callback.OnClickListener;
import com.example.innovation_sj.vm.ReportViewModel;

public class ItemReportBindingImpl extends ItemReportBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks the presenter, 0x2 the view model and 0x4 a full refresh; the constructor's
     * invalidateAll replaces the starting -1 with 0x4, which matches both masks in
     * executeBindings, so the first pass attaches the listener and fills every text view.
     */
    private long mDirtyFlags = -1L;

    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    // listeners
    private final View.OnClickListener mCallback42;

    public ItemReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 sizes the array mapBindings fills: slot 0 is the root LinearLayout and slots
        // 1 to 6 are the text views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on to locate each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        // Runs after every view field is assigned, since the rebind it requests reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x4; nothing is lost
                // because 0x4 passes both tests in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 23 and 33 are accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (23 == variableId) {
            setOnClickPresenter((OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickPresenter(OnClickPresenter OnClickPresenter) {
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so setting only the presenter
            // updates no views; the click callback picks up the new presenter by reading the field
            // at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rewrites all six texts and
            // visibility flags but skips reattaching the listener, which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a setter running during the pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestion = null;
        java.lang.String viewModelHandlePerson = null;
        java.lang.String viewModelHandleDate = null;
        java.lang.String viewModelHandleResult = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelMerchantName = null;
        java.lang.String viewModelQuestionMboundView3ResourcesGetString123 = null;
        java.lang.String mboundView4ResourcesGetString1234ViewModelHandlePerson = null;
        java.lang.String mboundView5ResourcesGetString12346ViewModelHandleDate = null;
        java.lang.String mboundView6ResourcesGetString123457ViewModelHandleResult = null;
        java.lang.String mboundView2ResourcesGetString123458ViewModelAddress = null;
        java.lang.String mboundView1ResourcesGetString1230ViewModelMerchantName = null;
        boolean questionVisible = false;
        boolean handlePersonVisible = false;
        boolean handleDateVisible = false;
        boolean handleResultVisible = false;
        boolean addressVisible = false;
        boolean merchantNameVisible = false;
        ReportViewModel viewModel = mViewModel;

        // Mask 0x6 covers a view model change (0x2) and a full refresh (0x4); each label is
        // fetched from the resources of the view it will be shown in.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model, or a null field, Java string concatenation appends the
                // text null after the label, but TextUtils.isEmpty(null) is true, so the
                // visibility flag passed for that view is false.
                if (viewModel != null) {
                    // read viewModel.question
                    viewModelQuestion = viewModel.question;
                    // read viewModel.handlePerson
                    viewModelHandlePerson = viewModel.handlePerson;
                    // read viewModel.handleDate
                    viewModelHandleDate = viewModel.handleDate;
                    // read viewModel.handleResult
                    viewModelHandleResult = viewModel.handleResult;
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                    // read viewModel.merchantName
                    viewModelMerchantName = viewModel.merchantName;
                }

                // read @string/appear_question + viewModel.question
                viewModelQuestionMboundView3ResourcesGetString123 = mboundView3.getResources().getString(R.string.appear_question) + viewModelQuestion;
                // read !android.text.TextUtils.isEmpty(viewModel.question)
                questionVisible = !TextUtils.isEmpty(viewModelQuestion);
                // read @string/handle_person + viewModel.handlePerson
                mboundView4ResourcesGetString1234ViewModelHandlePerson = mboundView4.getResources().getString(R.string.handle_person) + viewModelHandlePerson;
                // read !android.text.TextUtils.isEmpty(viewModel.handlePerson)
                handlePersonVisible = !TextUtils.isEmpty(viewModelHandlePerson);
                // read @string/handle_date + viewModel.handleDate
                mboundView5ResourcesGetString12346ViewModelHandleDate = mboundView5.getResources().getString(R.string.handle_date) + viewModelHandleDate;
                // read !android.text.TextUtils.isEmpty(viewModel.handleDate)
                handleDateVisible = !TextUtils.isEmpty(viewModelHandleDate);
                // read @string/handle_result + viewModel.handleResult
                mboundView6ResourcesGetString123457ViewModelHandleResult = mboundView6.getResources().getString(R.string.handle_result) + viewModelHandleResult;
                // read !android.text.TextUtils.isEmpty(viewModel.handleResult)
                handleResultVisible = !TextUtils.isEmpty(viewModelHandleResult);
                // read @string/business_address + viewModel.address
                mboundView2ResourcesGetString123458ViewModelAddress = mboundView2.getResources().getString(R.string.business_address) + viewModelAddress;
                // read !android.text.TextUtils.isEmpty(viewModel.address)
                addressVisible = !TextUtils.isEmpty(viewModelAddress);
                // read @string/actual_shop_name + viewModel.merchantName
                mboundView1ResourcesGetString1230ViewModelMerchantName = mboundView1.getResources().getString(R.string.actual_shop_name) + viewModelMerchantName;
                // read !android.text.TextUtils.isEmpty(viewModel.merchantName)
                merchantNameVisible = !TextUtils.isEmpty(viewModelMerchantName);
        }
        // The listener is attached only on a full refresh, because mCallback42 never changes and
        // reads the presenter lazily.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the 0x6 mask did not match, none of these calls run and every text view keeps
            // its previous text and visibility.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1ResourcesGetString1230ViewModelMerchantName);
            ViewVisibleBinding.setIsVisible(this.mboundView1, merchantNameVisible);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2ResourcesGetString123458ViewModelAddress);
            ViewVisibleBinding.setIsVisible(this.mboundView2, addressVisible);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelQuestionMboundView3ResourcesGetString123);
            ViewVisibleBinding.setIsVisible(this.mboundView3, questionVisible);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4ResourcesGetString1234ViewModelHandlePerson);
            ViewVisibleBinding.setIsVisible(this.mboundView4, handlePersonVisible);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5ResourcesGetString12346ViewModelHandleDate);
            ViewVisibleBinding.setIsVisible(this.mboundView5, handleDateVisible);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6ResourcesGetString123457ViewModelHandleResult);
            ViewVisibleBinding.setIsVisible(this.mboundView6, handleResultVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onClickPresenter
        OnClickPresenter onClickPresenter = mOnClickPresenter;
        // viewModel
        ReportViewModel viewModel = mViewModel;
        // onClickPresenter != null
        boolean onClickPresenterJavaLangObjectNull = false;

        // The fields are read once into locals when the click happens; a null presenter drops the
        // click, while a null view model is still passed through.
        onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
        if (onClickPresenterJavaLangObjectNull) {
            onClickPresenter.onClick(callbackArg_0, viewModel);
        }
    }
}
