package com.example.innovation_sj.model;

import com.example.innovation_sj.base.BaseModel;

/**
 * Guidance record linked to a filing through recordId. Scores, totals and error rates are held as
 * strings, not numbers.
 */
public class GuideRecordMo extends BaseModel {

    public int id;
    public int guideMode; //  :指导方式,
    public String approvalUsername;
    public int recordId; //:备案id,
    public String guideOrganization; // :培训组织单位,
    public int guidePeopleNum; //:培训人数,
    public String guideSign; //:培训表标签（电子签名）
    /**
     * The totals, answers and error rates below are strings. Parse them before doing any
     * arithmetic or comparison.
     */
    public String importantTotal; //:重要答题总分数,
    public int approvalUserid; //:审批人id,
    public String titleAnswer;//题目答案

    public String commonTotal; //:常规答题总分数,
    public String checkImg; //:现场检查图片,
    public String applicantSign; //:申请人签字标签,
    public String importantError; //:重要答错率,
    public int poisoningPeopleNum; //:出现食物中毒症状人数,
    public String titleTotal; //:题目总分数,
    public String approvalTimeEnd; //：审批日期结束,
    public int peopleNum; //：参餐人次,
    public String commonAnswer; //:常规答题分数,
    public String titleError; //:题目错误率,
    public String commonError; //:常规错误率,
    public int mealNum; //:就餐人数,
    public String importantAnswer; //:重要答题分数,
    public String checkResultName; //:现场检查结果,
    public String cookSign; //:商家签字标签,
    public String approvalTime; //:审批日期,
    public String approvalRemark; //:审批意见,
    public String organizationName; //:解释权所属公司名称
}
