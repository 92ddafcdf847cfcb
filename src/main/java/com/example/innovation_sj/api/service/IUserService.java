/*
 * Declares the Retrofit POST endpoints for account work: login and node lookup, profile reads and
 * edits, password change and reset, phone change, registration and image upload, each emitting a
 * Flowable of CommonResponse. Most values travel as query parameters, but passwords and the zhName
 * in updateUserInfo go in a form-encoded body, which is why those methods carry @FormUrlEncoded.
 * Registration and image upload use absolute URLs on other hosts, while the rest resolve against
 * the Retrofit base URL. The register and forgotten-password methods are laid out in call order:
 * request a code, verify it, then submit.
 */
package com.example.innovation_sj.api.service;

import com.example.innovation_sj.api.retrofit.CommonResponse;
import com.example.innovation_sj.model.LoginMo;
import com.example.innovation_sj.model.NodeMo;
import com.example.innovation_sj.model.UserMo;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Several pairs share one path and differ only in the query keys they send. changePhone and
 * getChangePhoneCode both post to system/untieThePhone, and the second sends no code or updateBy.
 * getForgetCode and codeVerify both post to system/forceLogout, and the second adds code. login
 * fixes platform=2 in its path and adds loginName, loginNode, ip and mac as query keys beside the
 * password field. zhName has encoded=true, so the caller must pass it already form-encoded.
 * uploadImage is multipart: the file goes as a MultipartBody.Part, while timestamp, token, isMark
 * and groupType ride in the query.
 */
public interface IUserService {

    /**------------用户相关------------**/

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("system/logins?platform=2")
    Flowable<CommonResponse<LoginMo>> login(@Query("loginName") String loginName,
                                            @Field("password") String password,
                                            @Query("loginNode") String loginNode,
                                            @Query("ip") String ip, @Query("mac") String mac);

    /**
     * 获取节点
     */
    @POST("system/getUrl")
    Flowable<CommonResponse<NodeMo>> getNode(@Query("loginName") String loginName);

    /**
     * 获取用户信息
     */
    @POST("user/selectById?type=0")
    Flowable<CommonResponse<UserMo>> getUserInfo(@Query("id") long id,
                                                 @Query("organizationId") long organizationId);

    /**
     * 修改手机号 - 直接更改
     */
    @POST("system/untieThePhone")
    Flowable<CommonResponse<String>> changePhone(@Query("userName") String userName,
                                                 @Query("phone") String phone,
                                                 @Query("updateBy") long updateBy,
                                                 @Query("code") String code);


    /**
     * 修改手机号 - 获取验证码
     */
    @POST("system/untieThePhone")
    Flowable<CommonResponse<String>> getChangePhoneCode(@Query("userName") String userName, @Query("phone") String phone);


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("user/updatePassword")
    Flowable<CommonResponse<Integer>> pswEdit(@Query("id") long id,
                                           @Field("oldPassword") String oldPassword,
                                           @Field("newPassword") String newPassword,
                                           @Field("repeatNewPassword") String repeatNewPassword);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("user/updateUser")
    Flowable<CommonResponse<Integer>> updateUserInfo(@Query("id") long id,
                                                     @Field(value="zhName",encoded=true) String zhName,
                                                     @Query("icons") String icons,
                                                     @Query("sex") int sex);

    /**
     * 忘记密码 - 获取验证码
     */
    @POST("system/forceLogout")
    Flowable<CommonResponse<String>> getForgetCode(@Query("phone") String phone);

    /**
     * 忘记密码 - 校验验证码
     */
    @POST("system/forceLogout")
    Flowable<CommonResponse<String>> codeVerify(@Query("phone") String phone, @Query("code") String code);

    /**
     * 忘记密码 - 修改密码
     */
    @FormUrlEncoded
    @POST("system/updatePassWord")
    Flowable<CommonResponse<String>> pswForget(@Query("phone") String phone,  @Field("password") String password);

    /**
     * 注册 - 获取验证码
     */
    @POST("https://www.service-platform.example/zsauser/userValidate/getVerficationCodes")
    Flowable<CommonResponse<String>> getRegisterCode(@Query("cellphone") String cellphone);

    /**
     * 注册 - 校验验证码
     */
    @POST("https://www.service-platform.example/zsauser/userValidate/validateCode")
    Flowable<CommonResponse<String>> registerCodeVerify(@Query("cellphone") String cellphone, @Query("code") String code);

    /**
     * 注册 - 提交注册
     */
    @FormUrlEncoded
    @POST("https://www.service-platform.example/zsauser/userRegister/insertAccount")
    Flowable<CommonResponse<String>> register(@Query("cellphone") String cellphone,
                                           @Field("password") String password,
                                           @Field("resetPassword") String resetPassword);

    /**
     * 图片上传
     * isMark: 是否加水印：1：加水印
     * groupType: 图片位置: 如果属于平台用户: “front”， 是经营主体用户:“business”
     */
    @Multipart
    @POST("https://img.upload-service.example/zsaImg/fastDfs/uploadFast")
    Flowable<CommonResponse<String>> uploadImage(@Part MultipartBody.Part file, @Query("timestamp") String timestamp,
                                                 @Query("token") String token, @Query("isMark") int isMark, @Query("groupType") String groupType);



}
