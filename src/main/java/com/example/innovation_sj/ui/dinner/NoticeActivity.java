/*
 * Fetches a notice and shows its title and HTML-formatted content. The request starts from
 * onPostCreate, after init has bound the ac_notice layout, so the binding exists when the response
 * fills tvTitle and tvContent; a null body shows a fixed failure toast instead.
 */
package com.example.innovation_sj.ui.dinner;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;

import com.example.innovation_sj.R;
import com.example.innovation_sj.api.retrofit.BaseSubscriber;
import com.example.innovation_sj.api.retrofit.RetrofitManager;
import com.example.innovation_sj.api.retrofit.RxSchedulers;
import com.example.innovation_sj.api.service.IProductService;
import com.example.innovation_sj.base.BaseYQActivity;
import com.example.innovation_sj.databinding.AcNoticeBinding;
import com.example.innovation_sj.model.NoticeMo;
import com.example.innovation_sj.util.CommonUtils;
import com.example.innovation_sj.util.Toasts;

/**
 * @ClassName: NoticeActivity
 * @Description: 告知书
 */
public class NoticeActivity extends BaseYQActivity {
    private AcNoticeBinding mBinding;
    private String mStr = "为确保农村集体聚餐人员的饮食用餐安全，本次聚餐举办者和承办厨师特作出如下承诺：\n" +
            "一、本人已完全知晓《浙江省举办农村集体聚餐食品安全风险防控告知书》的相关内容。\n" +
            "二、在承办集体聚餐的过程中，本人将认真遵守《浙江省举办农村集体聚餐食品安全风险防控告知书》的相关规定。\n" +
            "三、若违反上述规定，造成食品安全事故及其他食源性疾患，本人愿意配合监管部门的调查，并承担相应的法律责任。";

    @Override
    public void init(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.ac_notice);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getNotice();
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    private void getNotice() {
        // The indicator is shown here and closed only in onHandlerFinal of the same subscriber.
        showLoading(true);
        addDisposable(RetrofitManager.getInstance().create(IProductService.class)
                .getNotice(1, 0)
                .compose(RxSchedulers.io_main(this))
                .subscribeWith(new BaseSubscriber<NoticeMo>() {
                    @Override
                    public void handlerSuccess(NoticeMo noticeMo) {
                        if(noticeMo != null){
                            mBinding.tvTitle.setText(noticeMo.title);
                            // The content goes through CommonUtils.strToHtmlStr before
                            // Html.fromHtml parses it into styled text for the TextView.
                            String s = CommonUtils.strToHtmlStr(noticeMo.content);
                            mBinding.tvContent.setText(Html.fromHtml(s));
                        }else{
                            // Unlike handlerFail, which shows the message it receives, this branch
                            // shows a fixed message because there is no body to read.
                            Toasts.show(NoticeActivity.this, "告知书获取失败，请重试");
                        }
                    }

                    @Override
                    public void handlerFail(String msg) {
                        Toasts.show(NoticeActivity.this, msg);
                    }

                    @Override
                    public void onHandlerFinal() {
                        super.onHandlerFinal();
                        dismissLoading();
                    }
                }));
    }
}
