/*
 * Fills a register-record list row from a RecordViewModel and routes its clicks to two presenter
 * objects. Each setter stores its value, ORs a bit into mDirtyFlags, notifies the property id and
 * requests a rebind. executeBindings takes and clears those bits under the lock. When the
 * view-model bit or the full-refresh bit 0x8 is set, it reads the model's fields, builds labelled
 * strings and pushes them into the row's views. The four listeners made in the constructor are
 * attached only on a 0x8 pass and call back by source id, reading the current presenter and model
 * at click time.
 */
package com.example.innovation_sj.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * Implements both generated listener callbacks, so this one object is the target of all four row
 * listeners; the source id given to each listener tells the callbacks apart.
 */
public class ItemRegisterRecordBindingImpl extends ItemRegisterRecordBinding implements com.example.innovation_sj.generated.callback.OnLongClickListener.Listener, com.example.innovation_sj.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so there are no included layouts and no views looked up only by id; every
        // one of the 13 slots that mapBindings fills comes from the layout's tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback25;
    /**
     * The constructor gives mCallback23 id 1 (root click), mCallback24 id 2 (root long click),
     * mCallback25 id 3 (tvBillRegister) and mCallback26 id 4 (tvGuideRecord); executeBindings
     * wires each to that view.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnLongClickListener mCallback24;
    private final View.OnClickListener mCallback26;

    public ItemRegisterRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 13-element view array; slots 0, 11 and 12 go to the superclass
        // constructor, and slots 1 to 10 go to the private mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemRegisterRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange returns false
        // and why changes inside the model object are never observed on their own.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared after lookup, and setRootTag then ties the root view to
        // this binding.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootLayout.setTag(null);
        this.tvBillRegister.setTag(null);
        this.tvGuideRecord.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.example.innovation_sj.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.example.innovation_sj.generated.callback.OnLongClickListener(this, 2);
        // Runs last, so the listeners already exist when the first pass attaches them under the
        // 0x8 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. 0x8 alone meets both the 0xc text mask
                // and the 0x8 listener mask, so the next pass redoes everything whatever variable
                // bits were replaced.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value the field holds
            // until the constructor's invalidateAll narrows it to 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated property id (24, 23 and 33, as listed below). An unknown id
        // leaves all fields untouched and returns false, while a value of the wrong type fails in
        // the cast.
        boolean variableSet = true;
        // 24: onLongClickPresenter, 23: onClickPresenter, 33: viewModel
        if (24 == variableId) {
            setOnLongClickPresenter((adapter.OnLongClickPresenter) variable);
        }
        else if (23 == variableId) {
            setOnClickPresenter((adapter.OnClickPresenter) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.example.innovation_sj.vm.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnLongClickPresenter(@Nullable adapter.OnLongClickPresenter OnLongClickPresenter) {
        // Bit 0x1 is recorded, but executeBindings tests only 0xc and 0x8, so a new presenter
        // changes no view; the long-click callback reads mOnLongClickPresenter directly when a
        // press happens.
        this.mOnLongClickPresenter = OnLongClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnClickPresenter(@Nullable adapter.OnClickPresenter OnClickPresenter) {
        // Same pattern with bit 0x2; the click callbacks pick up the new presenter on the next
        // click without any rebind.
        this.mOnClickPresenter = OnClickPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.example.innovation_sj.vm.RecordViewModel ViewModel) {
        // Bit 0x4 falls inside the 0xc mask, so the next executeBindings rereads every model
        // field. Editing fields of the same model object later shows nothing until setViewModel or
        // invalidateAll is called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;
        com.example.innovation_sj.vm.RecordViewModel viewModel = mViewModel;
        java.lang.String viewModelSubmitDate = null;
        java.lang.String viewModelCommunity = null;
        java.lang.String viewModelSubmitPerson = null;
        java.lang.String viewModelStartTime = null;
        java.lang.String viewModelHeldPerson = null;
        java.lang.String viewModelSubmitPersonTel = null;
        java.lang.String viewModelEndTime = null;
        int viewModelApprovalStatus = 0;
        java.lang.String viewModelHeldPersonTel = null;
        java.lang.String viewModelSubmitDateJavaLangStringViewModelSubmitDate = null;
        java.lang.String viewModelCommunityJavaLangStringViewModelCommunity = null;
        boolean viewModelSubmitPersonJavaLangObjectNull = false;
        java.lang.String mboundView6ResourcesGetStringRStringHeldPersonWithSpaceViewModelHeldPerson = null;
        boolean viewModelSubmitPersonTelJavaLangObjectNull = false;
        boolean viewModelApprovalStatusEquals3 = false;
        boolean viewModelApprovalStatusEquals2 = false;
        java.lang.String viewModelHeldPersonTelJavaLangStringViewModelHeldPersonTel = null;
        java.lang.String submitPersonText = null;
        java.lang.String submitPersonTelText = null;

        // 0xc is the view-model bit 0x4 together with the full-refresh bit 0x8, so text is rebuilt
        // after setViewModel or invalidateAll but not after a presenter change.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves the strings null and the status 0. The concatenations then
                // give each label followed by the text null, and both isEmpty tests are true, so
                // submit person and phone show only their labels.
                if (viewModel != null) {
                    // read viewModel.submitDate
                    viewModelSubmitDate = viewModel.submitDate;
                    // read viewModel.community
                    viewModelCommunity = viewModel.community;
                    // read viewModel.submitPerson
                    viewModelSubmitPerson = viewModel.submitPerson;
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                    // read viewModel.heldPerson
                    viewModelHeldPerson = viewModel.heldPerson;
                    // read viewModel.submitPersonTel
                    viewModelSubmitPersonTel = viewModel.submitPersonTel;
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                    // read viewModel.approvalStatus
                    viewModelApprovalStatus = viewModel.approvalStatus;
                    // read viewModel.heldPersonTel
                    viewModelHeldPersonTel = viewModel.heldPersonTel;
                }


                    // read ("提交日期：") + (viewModel.submitDate)
                    viewModelSubmitDateJavaLangStringViewModelSubmitDate = ("提交日期：") + (viewModelSubmitDate);
                    // read ("村(社区)：") + (viewModel.community)
                    viewModelCommunityJavaLangStringViewModelCommunity = ("村(社区)：") + (viewModelCommunity);
                    // read TextUtils.isEmpty(viewModel.submitPerson)
                    viewModelSubmitPersonJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelSubmitPerson);
                    // read mboundView6.getResources().getString(R.string.held_person_with_space) + (viewModel.heldPerson)
                    mboundView6ResourcesGetStringRStringHeldPersonWithSpaceViewModelHeldPerson = mboundView6.getResources().getString(R.string.held_person_with_space) + (viewModelHeldPerson);
                    // read TextUtils.isEmpty(viewModel.submitPersonTel)
                    viewModelSubmitPersonTelJavaLangObjectNull = android.text.TextUtils.isEmpty(viewModelSubmitPersonTel);
                    // read (viewModel.approvalStatus) == (3)
                    viewModelApprovalStatusEquals3 = (viewModelApprovalStatus) == (3);
                    // read (viewModel.approvalStatus) == (2)
                    viewModelApprovalStatusEquals2 = (viewModelApprovalStatus) == (2);
                    // read ("举办人手机：") + (viewModel.heldPersonTel)
                    viewModelHeldPersonTelJavaLangStringViewModelHeldPersonTel = ("举办人手机：") + (viewModelHeldPersonTel);


                    // read !(TextUtils.isEmpty(viewModel.submitPerson))
                    viewModelSubmitPersonJavaLangObjectNull = !viewModelSubmitPersonJavaLangObjectNull;
                    // read !(TextUtils.isEmpty(viewModel.submitPersonTel))
                    viewModelSubmitPersonTelJavaLangObjectNull = !viewModelSubmitPersonTelJavaLangObjectNull;
                // By now the two boolean names hold the negated isEmpty results, meaning not
                // empty. Bit 0x80 records a non-empty submitPerson and 0x40 an empty one, matching
                // the flag table below.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelSubmitPersonJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Same branch record for submitPersonTel: 0x20 when non-empty, 0x10 when empty.
                if((dirtyFlags & 0xcL) != 0) {
                    if(viewModelSubmitPersonTelJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                        // read ("提交人手机：") + (!TextUtils.isEmpty(viewModel.submitPersonTel) ? viewModel.submitPersonTel : "")
                        submitPersonTelText = (("提交人手机：") + (((viewModelSubmitPersonTelJavaLangObjectNull) ? (viewModelSubmitPersonTel) : (""))));
                        // read mboundView8.getResources().getString(R.string.submit_person_with_space) + (!TextUtils.isEmpty(viewModel.submitPerson) ? viewModel.submitPerson : "")
                        submitPersonText = ((mboundView8.getResources().getString(R.string.submit_person_with_space)) + (((viewModelSubmitPersonJavaLangObjectNull) ? (viewModelSubmitPerson) : (""))));
            // Example: submitPerson "abc" with an empty submitPersonTel gives mboundView8 the
            // submit_person_with_space string plus "abc", and gives mboundView9 just the phone
            // label with nothing after it.
            if ((dirtyFlags & 0xcL) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSubmitDateJavaLangStringViewModelSubmitDate);
                // setIsGone receives true only when approvalStatus is 3; every other status,
                // including the 0 from a null model, passes false.
                com.example.innovation_sj.databinding.ViewVisibleBinding.setIsGone(this.mboundView10, viewModelApprovalStatusEquals3);
                // The raw status int is passed on unchanged, and setNcjcStatus decides how
                // mboundView2 shows it.
                com.example.innovation_sj.databinding.ViewDataBinding.setNcjcStatus(this.mboundView2, viewModelApprovalStatus);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStartTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEndTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCommunityJavaLangStringViewModelCommunity);
                // The label string is read from mboundView6's resources on every pass and placed
                // before heldPerson.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6ResourcesGetStringRStringHeldPersonWithSpaceViewModelHeldPerson);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelHeldPersonTelJavaLangStringViewModelHeldPersonTel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, submitPersonText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, submitPersonTelText);
                // setIsVisible receives true only for status 2; status 3, for example, passes
                // false here while passing true to setIsGone above.
                com.example.innovation_sj.databinding.ViewVisibleBinding.setIsVisible(this.tvGuideRecord, viewModelApprovalStatusEquals2);
            }
        }
        // Listeners are attached only on full-refresh passes, meaning the constructor's
        // invalidateAll or a later one. Because they look up presenter and model when the event
        // fires, they never need rewiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback23);
            this.rootLayout.setOnLongClickListener(mCallback24);
            this.tvBillRegister.setOnClickListener(mCallback25);
            this.tvGuideRecord.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // onLongClickPresenter
        adapter.OnLongClickPresenter onLongClickPresenter = mOnLongClickPresenter;
        // viewModel
        com.example.innovation_sj.vm.RecordViewModel viewModel = mViewModel;
        // onLongClickPresenter != null
        boolean onLongClickPresenterJavaLangObjectNull = false;



        // sourceId is not checked, since only one long-click listener (id 2) exists. The
        // presenter's return value decides whether the press is consumed; with no presenter set,
        // this returns false.
        onLongClickPresenterJavaLangObjectNull = (onLongClickPresenter) != (null);
        if (onLongClickPresenterJavaLangObjectNull) {


            return onLongClickPresenter.onLongClick(callbackArg_0, viewModel);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Cases 3, 1 and 4 run identical code, passing the clicked view and the current model to
        // onClick, so the presenter can tell the sources apart only through the view argument. Ids
        // outside these three do nothing.
        switch(sourceId) {
            // Id 3 comes from mCallback25 on tvBillRegister.
            case 3: {
                // viewModel
                com.example.innovation_sj.vm.RecordViewModel viewModel = mViewModel;
                // onClickPresenter != null
                boolean onClickPresenterJavaLangObjectNull = false;
                // onClickPresenter
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;



                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                // A click that arrives before a presenter is set is dropped.
                if (onClickPresenterJavaLangObjectNull) {




                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            // Id 1 comes from mCallback23 on rootLayout.
            case 1: {
                // viewModel
                com.example.innovation_sj.vm.RecordViewModel viewModel = mViewModel;
                // onClickPresenter != null
                boolean onClickPresenterJavaLangObjectNull = false;
                // onClickPresenter
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;



                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {




                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
            // Id 4 comes from mCallback26 on tvGuideRecord.
            case 4: {
                // viewModel
                com.example.innovation_sj.vm.RecordViewModel viewModel = mViewModel;
                // onClickPresenter != null
                boolean onClickPresenterJavaLangObjectNull = false;
                // onClickPresenter
                adapter.OnClickPresenter onClickPresenter = mOnClickPresenter;



                onClickPresenterJavaLangObjectNull = (onClickPresenter) != (null);
                if (onClickPresenterJavaLangObjectNull) {




                    onClickPresenter.onClick(callbackArg_0, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onLongClickPresenter
        flag 1 (0x2L): onClickPresenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): submitPersonTel empty
        flag 5 (0x20L): submitPersonTel not empty
        flag 6 (0x40L): submitPerson empty
        flag 7 (0x80L): submitPerson not empty
    flag mapping end*/
}
