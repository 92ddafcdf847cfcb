/*
 * Builds a read-only guide questionnaire for the guide and record ids passed in the "id" and
 * "recordId" extras. getQuestion fetches the question tree, and setQuestion flattens it into one
 * linear adapter list of module headings, question titles and answer rows. Only after that list is
 * filled does it call getAnswer, whose result setAnswer applies by ticking matching answer rows
 * already in the adapter. The two requests therefore run strictly in order, since ticking needs
 * the rows to exist. Item taps go to an empty onClick.
 */
package com.example.innovation_sj.ui.dinner;

import adapter.ItemModel;
import adapter.OnClickPresenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseViewModel;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcGuideTableBinding;
import com.example.innovation_sj.model.AnswerMo;
import com.example.innovation_sj.model.QuestionMo;
import com.example.innovation_sj.model.UserInfo;
import com.example.innovation_sj.util.Toasts;
import com.example.innovation_sj.vm.AnswerViewModel;
import com.example.innovation_sj.vm.ParentTitleViewModel;
import com.example.innovation_sj.vm.TitleViewModel;
import com.selvarix.recyclerview.BaseWrapperRecyclerAdapter;
import com.selvarix.recyclerview.WrapperRecyclerView;
import com.selvarix.recyclerview.common.LayoutManagers;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class GuideTableActivity extends BaseYQActivity implements OnClickPresenter<ItemModel> {
    /**
     * Holds the mixed row types (ParentTitleViewModel, TitleViewModel and AnswerViewModel) in
     * display order; setAnswer walks it and picks out answer rows by instanceof.
     */
    private BaseWrapperRecyclerAdapter<? super BaseViewModel> mAdapter;
    private WrapperRecyclerView mRecyclerView;
    private AcGuideTableBinding mBinding;
    private int mGuideId;
    private int mRecordId;

    @Override
    public void init(Bundle savedInstanceState) {
        // Both extras come from the caller; GuideRecordDetailAct puts the guide id under "id" and
        // the record's recordId under "recordId".
        mRecordId = getExtraValue(Integer.class, "recordId");
        mGuideId = getExtraValue(Integer.class, "id");
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_guide_table);
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(LayoutManagers.linear().create(this));
        mAdapter = new BaseWrapperRecyclerAdapter<BaseViewModel>() {
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.disableRefresh();
        mRecyclerView.disableLoadMore();
        mAdapter.setOnClickPresenter(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The loading is closed when getQuestion fails or returns no body, in setQuestion's empty
        // branch, or in getAnswer's onHandlerFinal.
        showLoading(true);
        getQuestion();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onClick(View views, ItemModel data) {

    }

    /**
     * 获取指导表题目
     */
    private void getQuestion() {
        // The question request carries the guide id, the current user's id from UserInfo and the
        // record id.
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getQuestion(mGuideId, UserInfo.getUserId(), mRecordId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<QuestionMo>() {
                    @Override
                    public void handlerSuccess(QuestionMo questionMo) {
                        // A non-null body hands over to setQuestion, which either chains into
                        // getAnswer or closes the loading itself.
                        if (questionMo != null) {
                            setQuestion(questionMo);
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        dismissLoading();
                        Toasts.show(GuideTableActivity.this, msg);

                    }
                }));
    }

    private void setQuestion(QuestionMo questionMo) {
        List<QuestionMo.ModuleVo> moduleVoList = questionMo.moduleVoList;
        // With no modules there is nothing to show, so the else branch closes loading and shows a
        // toast.
        if (moduleVoList != null && moduleVoList.size() > 0) {
            for (QuestionMo.ModuleVo moduleVo : moduleVoList) {
                //父标题
                ParentTitleViewModel parentTitleViewModel = new ParentTitleViewModel();
                parentTitleViewModel.title = moduleVo.title;
                // Each module adds its heading, then for each question a title row followed by
                // that question's answer rows; a module with q1 (2 answers) and q2 (1 answer) adds
                // six rows: heading, q1, a, a, q2, a.
                mAdapter.add(parentTitleViewModel, false);
                List<QuestionMo.ModuleVo.QuestionVo> questionVoList = moduleVo.list;
                // A module with no question list still keeps its heading row; only its questions
                // are skipped.
                if (questionVoList == null || questionVoList.size() <= 0) {
                    continue;
                }
                for (QuestionMo.ModuleVo.QuestionVo questionVo : questionVoList) {
                    //子标题
                    TitleViewModel titleViewModel = new TitleViewModel();
                    titleViewModel.sort = questionVo.sort;
                    // Only type 1 sets isImport.
                    titleViewModel.isImport = questionVo.type == 1 ? true : false;
                    titleViewModel.questionId = questionVo.id;
                    titleViewModel.title = questionVo.title;
                    mAdapter.add(titleViewModel, false);
                    List<QuestionMo.ModuleVo.QuestionVo.AnswerVo> answerVoList = questionVo.list;
                    if (answerVoList == null || answerVoList.size() <= 0) {
                        continue;
                    }
                    for (int i = 0; i < answerVoList.size(); i++) {
                        QuestionMo.ModuleVo.QuestionVo.AnswerVo answerVo = answerVoList.get(i);
                        AnswerViewModel answerViewModel = new AnswerViewModel();
                        // Each answer row stores its question's id, which setAnswer matches
                        // against AnswerMo.id.
                        answerViewModel.questionId = questionVo.id;
                        answerViewModel.answerId = answerVo.id;
                        answerViewModel.title = answerVo.optiontext;
                        answerViewModel.sort = answerVo.sort;
                        // Every row starts unticked; only setAnswer turns ticks on.
                        answerViewModel.isChecked = false;
                        // Only the last answer of each question gets showLine, so with three
                        // answers indexes 0 and 1 get false and index 2 gets true.
                        if (i == answerVoList.size() - 1) {
                            answerViewModel.showLine = true;
                        } else {
                            answerViewModel.showLine = false;
                        }
                        mAdapter.add(answerViewModel, false);
                    }
                }
            }
            // Rows are added without notification and refreshed once here, before the answers are
            // requested.
            mAdapter.notifyDataSetChanged();
            getAnswer();
        }else{
            dismissLoading();
            Toasts.show(this,"指导表暂无数据");
        }
    }

    /**
     * 获取已经选中的类型
     */
    private void getAnswer() {
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getAnswer(mGuideId)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<List<AnswerMo>>() {
                    @Override
                    public void handlerSuccess(List<AnswerMo> answerMoList) {
                        // A null or empty list leaves every answer row unticked.
                        if(answerMoList != null && answerMoList.size() > 0){
                            setAnswer(answerMoList);
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(GuideTableActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }

    private void setAnswer(List<AnswerMo> answerMoList) {
        // For each answer row, every AnswerMo is checked; the row is ticked if any entry with a
        // non-empty option matches both its question id and its answer id, and this loop only sets
        // ticks, never clears them.
        for (Iterator iterator = mAdapter.getList().iterator(); iterator.hasNext(); ) {
            ItemModel itemModel = (ItemModel) iterator.next();
            if(itemModel instanceof AnswerViewModel){
                AnswerViewModel answerViewModel = (AnswerViewModel) itemModel;
                for (AnswerMo mo : answerMoList) {
                    // TextUtils.isEmpty is true for null as well, so split is only reached on a
                    // non-empty option.
                    if(!TextUtils.isEmpty(mo.option)){
                        int questionId = mo.id;
                        if(questionId == answerViewModel.questionId){
                            // An answer counts as chosen when its id, written as text, is one of
                            // the comma-separated ids of the option string.
                            if(Arrays.asList(mo.option.split(",")).contains(String.valueOf(answerViewModel.answerId))){
                                answerViewModel.isChecked = true;
                            }
                        }
                    }
                }
            }
        }
        // One refresh after all ticks are set makes the checked rows visible.
        mAdapter.notifyDataSetChanged();
    }
}
