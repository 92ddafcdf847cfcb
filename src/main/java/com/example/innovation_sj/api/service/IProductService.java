/*
 * Declares the Retrofit endpoints for banners, news topics with their likes, comments, replies and
 * views, unread messages, inspections, keyword and region lookup, merchant and canteen lists, food
 * checks, nutrition analysis, procurement, disinfection, sample and report registers, party
 * records and guides, camera stream addresses and regulatory regions. Every method is a POST whose
 * reply is parsed into a CommonResponse of a model type and emitted by a Flowable, and the HTTP
 * call starts only when that Flowable is subscribed. Paths resolve against the Retrofit base URL,
 * except the absolute ones on getBannerList(String) and getYytRtsp. recordId is the shared key of
 * the procurement, disinfection, sample and guide lists.
 */
package com.example.innovation_sj.api.service;

import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.model.ActivityMo;
import com.example.innovation_sj.model.AnalysisMo;
import com.example.innovation_sj.model.AnswerMo;
import com.example.innovation_sj.model.AscriptionBean;
import com.example.innovation_sj.model.BannerMo;
import com.example.innovation_sj.model.CheckMo;
import com.example.innovation_sj.model.ChoseCityMo;
import com.example.innovation_sj.model.CommentMo;
import com.example.innovation_sj.model.DisinfectionMo;
import com.example.innovation_sj.model.DistrictMo;
import com.example.innovation_sj.model.FoodOutMo;
import com.example.innovation_sj.model.GourmentOutMo;
import com.example.innovation_sj.model.GuideRecordMo;
import com.example.innovation_sj.model.GuideRecordOutMo;
import com.example.innovation_sj.model.KeyWordOutMo;
import com.example.innovation_sj.model.MealKeyMo;
import com.example.innovation_sj.model.MerchantOutMo;
import com.example.innovation_sj.model.NewsMo;
import com.example.innovation_sj.model.NoticeMo;
import com.example.innovation_sj.model.ProcurementMo;
import com.example.innovation_sj.model.QuestionMo;
import com.example.innovation_sj.model.RegisterRecordMo;
import com.example.innovation_sj.model.RegisterRecordOutMo;
import com.example.innovation_sj.model.ReportMo;
import com.example.innovation_sj.model.ReportOutMo;
import com.example.innovation_sj.model.SampleMo;
import com.example.innovation_sj.model.SubmitMo;
import com.example.innovation_sj.model.UnReadMsgMo;
import com.example.innovation_sj.model.YytBean;
import com.example.innovation_sj.ui.dinner.PartyFamilyMo;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页 资讯接口
 */

public interface IProductService {


    /**
     * Banner
     * @return
     */
    @POST("foodSafety/getBanner")
    Flowable<CommonResponse<String>> getBannerList(@Query("type") int type);

    /**
     * 首页banner
     * @return
     */
    @POST("https://www.service-platform.example/zsagov/app/article/selectBanners?_ishtml5=1&allotType=3")
    Flowable<CommonResponse<List<BannerMo>>> getBannerList(@Query("regionId") String regionId);

    /**
     * 获取活动信息
     * @return
     */
    @POST("foodSafety/getActivityByArea")
    Flowable<CommonResponse<ActivityMo>> getActivityByArea(@Query("area") String area);

    /**--------------各级监管信息--------------**/

    //资讯新闻
    /**
     * 获取新闻列表
     * @param type
     * @param areaSys 地区
     * @param page
     * @param pageSize
     * @return
     */
    @POST("foodSafety/getOrgList")
    Flowable<CommonResponse<NewsMo>> getNewsList(@Query("type") int type, @Query("area") String areaSys,
                                                 @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取新闻列表
     * @param userId  非空
     * @param organizationId    商家id
     * @param page
     * @param pageSize
     * @return
     */
    @POST("foodSafety/getTopicList")
    Flowable<CommonResponse<NewsMo>> getCompanyNewsList(@Query("userId") long userId,
                                                        @Query("organizationId") int organizationId,
                                                        @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 获取支持活动的新闻列表
     * @param name
     * @param type
     * @param page
     * @param pageSize
     * @return
     */
    @POST("foodSafety/getTopicList")
    Flowable<CommonResponse<NewsMo>> getActivityNewsList(@Query("userId") long userId,
                                                         @Query("name") String name,
                                                         @Query("area") String area,
                                                         @Query("type") String type,
                                                         @Query("activityId") int activityId,
                                                         @Query("page") int page,
                                                         @Query("pageSize") int pageSize);


    /**
     * Fetches one topic by topicId and parses it into the nested NewsMo.NewsInMo, not the NewsMo
     * page type that the three list calls above return. The same int topicId keys
     * addOrCancelPraise, addComment, addReply, addViewCount and both getCommentList overloads
     * below. Those two overloads post to one path, and the one without page and pageSize sends no
     * paging keys at all. userId is a primitive long, so it is always in the query, even as 0,
     * whereas String query values in this interface are left out when null.
     */
    @POST("foodSafety/getTopicById")
    Flowable<CommonResponse<NewsMo.NewsInMo>> getNewsDetail(@Query("userId") long userId,
                                                            @Query("topicId") int topicId);

    /**
     * 新闻点赞/取消点赞
     * @param topicId 帖子id
     * @param status
     * @param createUser
     */
    @POST("foodSafety/insertAndUpdateLikes")
    Flowable<CommonResponse<String>> addOrCancelPraise(@Query("topicId") int topicId,
                                                       @Query("status") int status,
                                                       @Query("createUser") long createUser);

    /**
     * 添加评论
     * @param topicId 帖子id
     * @param comment 评论内容
     * @param createUser
     */
    @POST("foodSafety/insertComment")
    Flowable<CommonResponse<String>> addComment(@Query("topicId") int topicId,
                                                @Query("comment") String comment,
                                                @Query("createUser") long createUser);

    /**
     * 添加回复
     * @param topicId 帖子id
     * @param commentId 评论ID
     * @param content 回复内容
     * @param createUser
     * @param replyUser
     */
    @POST("foodSafety/insertReply")
    Flowable<CommonResponse<String>> addReply(@Query("topicId") int topicId,
                                              @Query("commentId") int commentId,
                                              @Query("content") String content,
                                              @Query("createUser") long createUser,
                                              @Query("replyUser") long replyUser);

    /**
     * 获取评论列表
     * @param topicId
     * @return
     */
    @POST("foodSafety/getCommentList")
    Flowable<CommonResponse<CommentMo>> getCommentList(@Query("topicId") int topicId);

    /**
     * 获取评论列表（分页）
     * @param topicId
     * @return
     */
    @POST("foodSafety/getCommentList")
    Flowable<CommonResponse<CommentMo>> getCommentList(@Query("topicId") int topicId,
                                                       @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * 添加阅读量
     * @param topicId 帖子id
     * @param type    类型
     * @param createUser
     */
    @POST("foodSafety/insertView")
    Flowable<CommonResponse<String>> addViewCount(@Query("topicId") int topicId,
                                                  @Query("type") int type,
                                                  @Query("createUser") long createUser);


    /**
     * 分享帖子
     * @param id
     * @return
     */
    @POST("foodSafety/shareTopic")
    Flowable<CommonResponse<String>> shareTopic(@Query("id") int id);

    /**
     * 未读消息条数
     * @param replyUser
     * @return
     */
    @POST("foodSafety/getUnReadMessageListCount")
    Flowable<CommonResponse<Integer>> getUnReadMsgCount(@Query("replyUser") long replyUser);

    /**
     * 未读消息列表
     * @param replyUser
     * @return
     */
    @POST("foodSafety/getUnReadMessageList")
    Flowable<CommonResponse<UnReadMsgMo>> getUnReadMsgList(@Query("replyUser") long replyUser);

    /**
     * 设置消息已读
     * @param replyUser
     * @param replyId
     * @return
     */
    @POST("foodSafety/updateReadStatus")
    Flowable<CommonResponse<String>> setMsgRead(@Query("replyUser") long replyUser,
                                                @Query("replyId") int replyId);

    /**
     * 获取通知
     * @param type         类型
     * @param organizationId 组织id
     * @return
     */
    @POST("copyWriting/getCopyWritingByType")
    Flowable<CommonResponse<NoticeMo>> getNotice(@Query("type") int type,
                                                 @Query("organizationId") int organizationId);

    /**
     * 获取待检查列表
     * @param id
     * @param organizationId    商家id
     * @param page
     * @param pageSize
     * @return
     */
    @POST("checkMe/getCheckList")
    Flowable<CommonResponse<CheckMo>> getCheckList(@Query("id") int id,
                                                   @Query("organizationId") int organizationId,
                                                   @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 获取检查打分内容详情
     * @param id
     * @param organizationId
     * @return
     */
    @POST("checkMe/getOrgInfo")
    Flowable<CommonResponse<SubmitMo.SubmitInMo>> getCompanyInfo(@Query("id") int id,
                                                                 @Query("organizationId") int organizationId);

    /**
     * 删除检查记录
     * @param ids
     * @param createUser
     * @return
     */
    @POST("checkMe/updateClean")
    Flowable<CommonResponse<String>> deleteSubmit(@Query("ids") String ids,
                                                  @Query("createUser") long createUser);

    /**
     * 获取我的记录
     * @param createUser
     * @param page
     * @param pageSize
     * @return
     */
    @POST("checkMe/getcheckMeList")
    Flowable<CommonResponse<SubmitMo>> getMySubmitList(@Query("createUser") String createUser,
                                                       @Query("page") int page, @Query("pageSize") int pageSize);


    /**
     * Takes no arguments, so the POST carries neither a query string nor a body, and the reply is
     * decoded straight into a list of strings. In the calls that follow,
     * organization/selectBaseList is hit by both getMerchantList overloads and by
     * searchMerchantList. The two getMerchantList overloads add the fixed operatState query from
     * their path to the regionId and paging keys they send. Where fullName is a form field with
     * encoded=true, Retrofit puts the value into the body as given, so the caller must pass text
     * that is already form-encoded. lng and lat are doubles and are always sent.
     */
    @POST("search/findSearchHots")
    Flowable<CommonResponse<List<String>>> getHotList();

    /**
     * 获取关键词
     * @param type
     * @return
     */
    @POST("dictionary/getDictionaryByType")
    Flowable<CommonResponse<KeyWordOutMo>> getKeyList(@Query("type") String type);

    /**
     * 获取地区
     */
    @POST("region/selectRegionById")
    Flowable<CommonResponse<List<ChoseCityMo>>> getAreaList(@Query("regionId") String regionId);

    /**
     * 获取地区
     * @param name
     * @return
     */
    @POST("region/selectRegionList")
    Flowable<CommonResponse<List<DistrictMo>>> getDistrictList(@Query("name") String name);

    /**
     * 获取地区
     * @param cityName
     * @param areaName
     * @return
     */
    @POST("organization/selectRegionId")
    Flowable<CommonResponse<DistrictMo>> getRegionId(@Query("cityName") String cityName,
                                                     @Query("areaName") String areaName);

    /**
     * 获取品牌搜索接口
     * @param fullName
     * @param regionId
     * @return
     */
    @FormUrlEncoded
    @POST("organization/selectBaseList?operatState=83")
    Flowable<CommonResponse<MerchantOutMo>> getMerchantList(@Field(value="fullName",encoded=true) String fullName,
                                                            @Query("regionId") String regionId,
                                                            @Query("enterpriseType") String enterpriseType,
                                                            @Query("type") String type,
                                                            @Query("lng") double lng,
                                                            @Query("lat") double lat,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);
    /**
     * 获取品牌搜索接口
     * @param fullName
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("organization/selectBaseList")
    Flowable<CommonResponse<MerchantOutMo>> searchMerchantList(@Field(value="fullName",encoded=true) String fullName,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);
    /**
     * 获取品牌列表
     * @param regionId
     * @return
     */
    @POST("organization/selectBaseList?operatState=83")
    Flowable<CommonResponse<MerchantOutMo>> getMerchantList(@Query("regionId") String regionId,
                                                            @Query("enterpriseType") String enterpriseType,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * 获取大食堂列表
     * @param regionId
     * @return
     */
    @POST("fullFood/fullFoodList")
    Flowable<CommonResponse<GourmentOutMo>> getGourmentList(@Query("regionId") String regionId,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**--------------快检打分相关--------------**/

    /**
     * 获取快检检测list
     * @return
     */
    @FormUrlEncoded
    @POST("food/findFoodBanks")
    Flowable<CommonResponse<FoodOutMo>> getFoodList(@Field(value="name",encoded=true) String regionId,
                                                    @Query("type") String mealType,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize);


    @FormUrlEncoded
    @POST("nutritionAnalysis/createNutritionAnalysis")
    Flowable<CommonResponse<String>> addAnalysis(@Field("nutritionAnalysisVOs") String jsons);

    /**
     * Reads analysis entries for one user and one day, sending analysisDateStr exactly as the
     * caller formats it, and yields a list of AnalysisMo. getRecommend further down instead
     * returns a single AnalysisMo for an int weekDay. A null analysisDateStr is dropped from the
     * query. In the registers below, addProcurement and addDisinfection put their item rows in a
     * jsons form field and everything else in the query, while addSample sends every value as a
     * query parameter. deleteProcurement sends its int under the key id, deleteDisinfection and
     * deleteSample use ids, and samplePin takes ids as a String.
     */
    @POST("nutritionAnalysis/selectNutritionAnalysis")
    Flowable<CommonResponse<List<AnalysisMo>>> getAnalysis(@Query("userId") long userId,
                                                           @Query("analysisDateStr") String analysisDateStr);


    /**
     * 采购登记
     */
    @FormUrlEncoded
    @POST("partyWarehousCg/insertSelective")
    Flowable<CommonResponse<String>> addProcurement(@Query("recordId") int recordId,
                                             @Query("cgdate") String cgdate,
                                             @Query("cguser") String cguser,
                                             @Query("cgpzimg") String cgpzimg,
                                             @Query("explain") String explain,
                                             @Query("staus") int staus,
                                             @Query("types") String types,
                                             @Query("creatUser") String creatUser,
                                                    @Field("jsons") String data);

    /**
     *删除采购登记
     */
    @POST("partyWarehousCg/deleteByPrimaryKey")
    Flowable<CommonResponse<String>> deleteProcurement(@Query("id") int ids);

    /**
     * 获取采购登记详情
     */
    @POST("partyWarehousCg/selectDetail")
    Flowable<CommonResponse<ProcurementMo.ProcurementInMo>> getProcurementDetail(@Query("id") int id);

    /**
     * 获取采购登记
     */
    @POST("partyWarehousCg/selectPage")
    Flowable<CommonResponse<ProcurementMo>> getProcurementList(@Query("recordId") int recordId,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize);

    /**
     * 获取采购登记详情记录列表
     */
    @POST("partyWarehousCg/selectDetailPage")
    Flowable<CommonResponse<ProcurementMo>> getProcurementDetailList(@Query("cgdjId") int cgdjId,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);


    /**
     * 添加消杀登记
     */
    @POST("partyDftionProjects/save")
    @FormUrlEncoded
    Flowable<CommonResponse<String>> addDisinfection(@Query("recordId") int recordId,
                                                     @Query("dateTime") String date,
                                                     @Query("dftionUser") String user,
                                                     @Query("type") String type,
                                                     @Query("img") String img,
                                                     @Field("jsons") String data);

    /**
     * 删除消杀登记
     */
    @POST("partyDftionProjects/deleteById")
    Flowable<CommonResponse<String>> deleteDisinfection(@Query("ids") int ids);

    /**
     * 获取消杀详情
     */
    @POST("partyDftionProjects/selectDftionDetail")
    Flowable<CommonResponse<DisinfectionMo.DisinfectionInMo>> getDisinfectionDetail(@Query("id") int id);

    /**
     * 消杀登记
     */
    @POST("partyDftionProjects/selectDftionList")
    Flowable<CommonResponse<DisinfectionMo>> getDisinfectionList(@Query("recordId") int recordId,
                                                                 @Query("page") int page,
                                                               @Query("pageSize") int pageSize);


    /**
     *添加总留样
     */
    @POST("partySample/insert")
    Flowable<CommonResponse<String>> addSample(@Query("recordId") int recordId,
                                               @Query("sampleTime") String sampleTime,
                                               @Query("sampleUser") String sampleUser,
                                               @Query("auditorName") String auditorName,
                                               @Query("mealTime") String mealTime,
                                               @Query("weight") String weight,
                                               @Query("time") String time,
                                               @Query("goodsId") String goodsId,
                                               @Query("explain") String explain,
                                               @Query("img") String img);

    /**
     * 查看留样登记
     */
    @POST("partySample/select")
    Flowable<CommonResponse<SampleMo>> getSampleList(@Query("recordId") int recordId,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize);

    /**
     *删除留样
     */
    @POST("partySample/delete")
    Flowable<CommonResponse<String>> deleteSample(@Query("ids") int ids);

    /**
     * 留样批量审核
     */
    @POST("partySample/update")
    Flowable<CommonResponse<String>> samplePin(@Query("ids") String ids,
                                               @Query("userId") long userId);


    /**
     * 一键上报
     */
    @POST("userReport/insertSelective?type=0")
    Flowable<CommonResponse<String>> addReport(@Query("createUser") long createUser,
                                               @Query("storeName") String storeName,
                                               @Query("province") String province,
                                               @Query("provinceName") String provinceName,
                                               @Query("city") String city,
                                               @Query("cityName") String cityName,
                                               @Query("area") String area,
                                               @Query("areaName") String areaName,
                                               @Query("street") String street,
                                               @Query("streetName") String streetName,
                                               @Query("address") String address,
                                               @Query("lng") double lng,
                                               @Query("lat") double lat,
                                               @Query("manageType") String manageType,
                                               @Query("problem") String problem,
                                               @Query("explain") String explain,
                                               @Query("imgs") String imgs);

    /**
     * 查看上报登记
     */
    @POST("userReport/selectUserReportList?type=0")
    Flowable<CommonResponse<ReportOutMo>> getReportList(@Query("createUser") long createUser,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize);

    /**
     * 上报详情
     */
    @POST("userReport/selectUserReportDetail")
    Flowable<CommonResponse<ReportMo>> getReportDetail(@Query("id") long id);


    /**
     * Returns the same MerchantOutMo page type as the merchant list calls, but from a different
     * path. It filters by areaCodeId where those calls use regionId, so a caller switching between
     * them has to pass the area value under the other key. A null enterpriseType is left out of
     * the query, keeping only areaCodeId and paging. The report calls just above fix type=0 in
     * both the insert and list paths. addReport sends every field in the query, with the images as
     * one imgs string. getReportDetail takes a long id, while the other detail calls take an int.
     */
    @POST("restAssuredConsumption/selectSysOrganizatios")
    Flowable<CommonResponse<MerchantOutMo>> getReliecedList(@Query("areaCodeId") String areaCodeId,
                                                            @Query("enterpriseType") String enterpriseType,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);


    /**--------------党建--------------**/

    /**
     * 新增登记记录
     */
    @FormUrlEncoded
    @POST("partyRecord/insertPartyRecord")
    Flowable<CommonResponse<Integer>> addRecord(@Query("createUser") long createUser,
                                                @Query("applicantSign")String applicantSign,
                                                @Query("cookSign")String cookSign,
                                                @Query("startTime")String startTime,
                                                @Query("endTime")String endTime,
                                             @Query("province")String province,
                                             @Query("provinceName")String provinceName,
                                             @Query("city")String city,
                                             @Query("cityName")String cityName,
                                             @Query("area")String area,
                                             @Query("areaName")String areaName,
                                             @Query("street")String street,
                                             @Query("streetName")String streetName,
                                             @Query("superviseId")String superviseId,

                                             @Query("village")String village,
                                             @Query("villageName")String villageName,
                                             @Query("partyFamilyId")String partyFamilyId,
                                             @Query("partyFamilyName")String partyFamilyName,

                                             @Query("applicantName")String applicantName,
                                             @Query("applicantPhone")String applicantPhone,

                                             @Query("type")String type,
                                             @Query("mealTime")String mealTime,
                                             @Query("attendNumber")String attendNumber,

                                             @Query("chefSource")String chefSource,
                                             @Query("foodsimg")String foodsimg,
                                             @Query("declareSign")String declareSign,
                                                @Field("jsonStr")String jsonStr);

    /**
     * 编辑登记记录
     */
    @FormUrlEncoded
    @POST("partyRecord/editPartyRecord")
    Flowable<CommonResponse<Integer>> editRecord(@Query("id") int  id,
                                                @Query("approvalStatus") int approvalStatus,
                                                @Query("userId") long userId,
                                                @Query("startTime")String startTime,
                                                @Query("endTime")String endTime,
                                                @Query("province")String province,
                                                @Query("provinceName")String provinceName,
                                                @Query("city")String city,
                                                @Query("cityName")String cityName,
                                                @Query("area")String area,
                                                @Query("areaName")String areaName,
                                                @Query("street")String street,
                                                @Query("streetName")String streetName,
                                                @Query("superviseId")String superviseId,

                                                @Query("village")String village,
                                                @Query("villageName")String villageName,
                                                @Query("partyFamilyId")String partyFamilyId,
                                                @Query("partyFamilyName")String partyFamilyName,

                                                @Query("applicantName")String applicantName,
                                                @Query("applicantPhone")String applicantPhone,

                                                @Query("type")String type,
                                                @Query("mealTime")String mealTime,
                                                @Query("attendNumber")String attendNumber,

                                                @Query("chefSource")String chefSource,
                                                @Query("foodsimg")String foodsimg,
                                                @Query("declareSign")String declareSign,
                                                @Query("applicantSign")String applicantSign,
                                                @Query("cookSign")String cookSign,
                                                @Field("jsonStr")String jsonStr);

    /**
     * Looks up the PartyFamilyMo list for a supervision id. The parameter named getSuperviseList
     * is sent under the superviseId key, the same key that addRecord and editRecord send along
     * with partyFamilyId and partyFamilyName. Those two methods take nearly the same fields as
     * query parameters and put only jsonStr in the form body, and both reply with an Integer.
     * editRecord adds id, approvalStatus and userId and moves the two signature fields to the end.
     * Callers must match each order exactly, since swapping two String arguments still compiles.
     */
    @POST("partyRecord/getPartyFamily")
    Flowable<CommonResponse<List<PartyFamilyMo>>> getCenterList(@Query("superviseId") String getSuperviseList);

    /**
     * 登记记录列表
     */
    @POST("partyRecord/getPartyRecordList")
    Flowable<CommonResponse<RegisterRecordOutMo>> getRegisterRecordList(@Query("userId") long userId,
                                                                        @Query("page") int page,
                                                                        @Query("pageSize") int pageSize);

    /**
     * 查询登记详情
     */
    @POST("partyRecord/selectPartyRecordDetail")
    Flowable<CommonResponse<RegisterRecordMo>> getRecordDetail(@Query("id") int id);

    /**
     * 指导详情
     */
    @POST("partyRecord/selectPartyGuideDetail")
    Flowable<CommonResponse<GuideRecordMo>> getGuideDetail(@Query("id") int id);

    /**
     * 答案列表
     */
    @POST("partyRecord/selectAnswerList")
    Flowable<CommonResponse<List<AnswerMo>>> getAnswer(@Query("guideId") int guideId);

    /**
     * 获取题目
     */
    @POST("partyRecord/selectTemplate")
    Flowable<CommonResponse<QuestionMo>> getQuestion(@Query("id") int id,
                                                     @Query("userId") long userId,
                                                     @Query("recordId") int recordId);

    /**
     * 获取指导记录列表
     */
    @POST("partyRecord/getPartyGuideList?approvalStatus=2")
    Flowable<CommonResponse<GuideRecordOutMo>> getGuideList(@Query("recordId") int id,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);


    /**
     * 营养分析推荐
     */
    @POST("nutritionAnalysis/recommondMealPlan")
    Flowable<CommonResponse<AnalysisMo>> getRecommend(@Query("weekDay") int weekDay);

    /**
     * 获取餐别
     */
    @POST("sys/findMealType")
    Flowable<CommonResponse<List<MealKeyMo>>> getMeal();


    /**
     * 点位流接地址
     */
    @POST("taishun7906/getUrlByBranchId")
    Flowable<CommonResponse<String>> getDsRtsp(@Query("branchId") String branchId,
                                               @Query("organizationId") String organizationId);
    /**
     * 点位流接地址
     */
    @POST("taishun7906/getUrlByBranchIdHls")
    Flowable<CommonResponse<String>> getDsHlsRtsp(@Query("branchId") String branchId,
                                                  @Query("organizationId") String organizationId);

    /**
     * 获取监控点位流地址
     */
    @POST("https://www.service-platform.example/zsaop/hikmessMonitor/queryMonitor5010Rtsp")
    Flowable<CommonResponse<YytBean>> getYytRtsp(@Query("indexCode") String indexCode);


    /**
     * Posts the string add as a query value to system/getNodeByAdd and yields a raw String,
     * whereas IUserService.getNode looks up a NodeMo by loginName on another path. getDsRtsp and
     * getDsHlsRtsp above take the same branchId and organizationId pair, differ only in path, and
     * each return the stream address as a String. getYytRtsp alone calls an absolute URL and
     * parses into YytBean. getRegulatoryList below sends the parameter named areaCode under the
     * key id and orgId under govId, so the Java names do not match what the server receives.
     */
    @POST("system/getNodeByAdd")
    Flowable<CommonResponse<String>> getNode(@Query("add") String add);


    /**
     * 获取下级监管区域
     * @return
     */
    @POST("organizationAscription/getChildRegionMap")
    Flowable<CommonResponse<List<AscriptionBean>>> getRegulatoryList(
            @Query("id") String areaCode, @Query("govId") String orgId);



}
