package com.dordevik.app.swift.nncloud.network;

import com.google.gson.JsonObject;
import com.dordevik.app.swift.nncloud.bean.AddJobBean;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.bean.AnnouncementBean;
import com.dordevik.app.swift.nncloud.bean.ApplyResumeRecordBean;
import com.dordevik.app.swift.nncloud.bean.AuthByCodeBean;
import com.dordevik.app.swift.nncloud.bean.AuthenticationBean;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.BannerBean;
import com.dordevik.app.swift.nncloud.bean.ChangePwdBean;
import com.dordevik.app.swift.nncloud.bean.CirculationBean;
import com.dordevik.app.swift.nncloud.bean.CodeBean;
import com.dordevik.app.swift.nncloud.bean.CommonProblemBean;
import com.dordevik.app.swift.nncloud.bean.CommonProblemDetailBean;
import com.dordevik.app.swift.nncloud.bean.CustomerFeedBackBean;
import com.dordevik.app.swift.nncloud.bean.DistrictBean;
import com.dordevik.app.swift.nncloud.bean.EmpInfoBean;
import com.dordevik.app.swift.nncloud.bean.EmpInfoDetailBean;
import com.dordevik.app.swift.nncloud.bean.FeedBackBean;
import com.dordevik.app.swift.nncloud.bean.FeedbackInfoBean;
import com.dordevik.app.swift.nncloud.bean.FinanceDataQueryBean;
import com.dordevik.app.swift.nncloud.bean.FinanceReportBean;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailBean;
import com.dordevik.app.swift.nncloud.bean.FinanceReportDetailSecondBean;
import com.dordevik.app.swift.nncloud.bean.GovernmentOnlineBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchPageListBean;
import com.dordevik.app.swift.nncloud.bean.HomeTopicDataBean;
import com.dordevik.app.swift.nncloud.bean.HotQuestionBean;
import com.dordevik.app.swift.nncloud.bean.IndustryBean;
import com.dordevik.app.swift.nncloud.bean.IndustryDataQueryBean;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseDetailBean;
import com.dordevik.app.swift.nncloud.bean.IndustryEnterpriseListBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailBean;
import com.dordevik.app.swift.nncloud.bean.IndustryReportDetailSecondBean;
import com.dordevik.app.swift.nncloud.bean.InnovationBean;
import com.dordevik.app.swift.nncloud.bean.IntegralBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.bean.LoginBean;
import com.dordevik.app.swift.nncloud.bean.ManagementServiceContentBean;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationBean;
import com.dordevik.app.swift.nncloud.bean.MsgNotificationItemBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.MyCollectBean;
import com.dordevik.app.swift.nncloud.bean.MyDeclareDetailsBean;
import com.dordevik.app.swift.nncloud.bean.MyDeclareListBean;
import com.dordevik.app.swift.nncloud.bean.MyEnterpriseBean;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationDetailsBean;
import com.dordevik.app.swift.nncloud.bean.MyProjectDeclarationListBean;
import com.dordevik.app.swift.nncloud.bean.NullBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.bean.OfficeBean;
import com.dordevik.app.swift.nncloud.bean.RegistTypeBean;
import com.dordevik.app.swift.nncloud.bean.RegisterBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoBean;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalBean;
import com.dordevik.app.swift.nncloud.bean.TitleAppraisalDetailsBean;
import com.dordevik.app.swift.nncloud.bean.UnitPropertyBean;
import com.dordevik.app.swift.nncloud.bean.VersionUpdateEntity;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Api Service Url 统一在这里写
 */
public interface ApiService {
    /**
     * 登录
     *
     * @param userInfoName
     * @param userInfoNamePwd
     * @return
     */
    @GET("/userInfo/login")
    Flowable<BaseResponse<LoginBean>> login(@Query("userInfoName") String userInfoName, @Query("userInfoNamePwd") String userInfoNamePwd);


    /**
     * 注册
     *
     * @param userInfoName
     * @param userInfoNamePwd
     * @param userInfoNamePwdNew
     * @param userInfoTel
     * @param userInfoTelCode
     * @return
     */
    @FormUrlEncoded
    @POST("/userInfo/registerByPhone")
    Flowable<BaseResponse<RegisterBean>> regitsterPersonal(@Field("userInfoName") String userInfoName,
                                                           @Field("userInfoNamePwd") String userInfoNamePwd,
                                                           @Field("userInfoNamePwdNew") String userInfoNamePwdNew,
                                                           @Field("userInfoTel") String userInfoTel,
                                                           @Field("userInfoTelCode") String userInfoTelCode,
                                                           @Field("userInfoType") String userInfoType);


    /**
     * 上报appId userInfoId
     *
     * @param appId
     * @param userInfoId
     * @return
     */
    @FormUrlEncoded
    @POST("/oauth/appInfo")
    Flowable<BaseResponse<OauthAppinfo>> getOauthAppinfo(@Field("appId") String appId, @Field("userInfoId") String userInfoId);


    /**
     * 校验短信验证码
     *
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/userInfo/validSMS")
    Flowable<BaseResponse<NullBean>> vaildCode(@Body RequestBody body);

    /**
     * 业务流转:获取业务流转列表
     *
     * @param userId
     * @return
     */
    @GET("/business/list")
    Flowable<BaseResponse<CirculationBean>> getBusinessList(@Query("userId") int userId);

    /**
     * 发送短信
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/userInfo/sendSMS")
    Flowable<BaseResponse<Integer>> sendMsg(@Body RequestBody body);


    /**
     * 修改手机号
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/userInfo/appChangePhone")
    Flowable<BaseResponse<NullBean>> changePhone(@Body RequestBody body);

    /**
     * 通过手机号修改密码
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/userInfo/appChangePwdByPhone")
    Flowable<BaseResponse<ChangePwdBean>> changePwdByPhone(@Body RequestBody body);


    /**
     * 获取首页banner列表
     *
     * @param status
     * @param size
     * @param curPage
     * @return
     */
    @GET("/bannersInfo/list")
    Flowable<BaseResponse<BannerBean>> getBannerlist(@Query("status") String status, @Query("size") int size, @Query("curPage") int curPage);

    /**
     * 广告管理方法
     *
     * @param title
     * @param type
     * @param status
     * @param size
     * @param curPage
     * @return
     */
    @GET("/ad/list")
    Flowable<BaseResponse<AdvertPageBean>> getAdvertInfolist(@Query("title") String title, @Query("type") int type,@Query("status") int status, @Query("size") int size, @Query("curPage") int curPage);


    /**
     * 公告列表
     *
     * @param messageUserId
     * @param size
     * @param curPage
     * @return
     */
    @GET("/announcement/list")
    Flowable<BaseResponse<AnnouncementBean>> getAnnouncement(@Query("messageUserId") int messageUserId, @Query("size") int size, @Query("curPage") int curPage);


    /**
     * 注销账号
     *
     * @param userInfoId
     * @param userInfoNamePwd
     * @return
     */
    @GET("/userInfo/deluser")
    Flowable<BaseResponse<NullBean>> deluserInfoId(@Query("userInfoId") int userInfoId, @Query("userInfoNamePwd") String userInfoNamePwd);

    /**
     * 修改密码
     *
     * @param userInfoId
     * @param userInfoNamePwd
     * @param userInfoNamePwdNew
     * @param userInfoNamePwdReword
     * @return
     */
    @GET("/userInfo/changePassword")
    Flowable<BaseResponse<NullBean>> changePassWord(@Query("userInfoId") int userInfoId,
                                                    @Query("userInfoNamePwd") String userInfoNamePwd,
                                                    @Query("userInfoNamePwdNew") String userInfoNamePwdNew,
                                                    @Query("userInfoNamePwdReword") String userInfoNamePwdReword);

    /**
     * 修改昵称
     *
     * @param userInfoId
     * @param userInfoNickname
     * @return
     */
    @FormUrlEncoded
    @POST("/userInfo/updateNickName")
    Flowable<BaseResponse<NullBean>> updateNickName(@Field("userInfoId") int userInfoId, @Field("userInfoNickname") String userInfoNickname);

    /**
     * 上传头像
     *
     * @param file
     * @param userInfoId
     * @return
     */
    @Multipart
    @POST("/userInfo/uploadHeadImage")
    Flowable<BaseResponse<String>> uploadHeadImage(@Part MultipartBody.Part file,
                                                   @Part("userInfoId") RequestBody userInfoId);

    /**
     * 获取企业信息列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/enterprise/list")
    Flowable<BaseResponse<IndustryEnterpriseListBean>> getIndustryEnterpriseList(@Query("size") int size,
                                                                                 @Query("curPage") int curPage);


    /**
     * 获取搜索企业信息列表，条件搜索
     *
     * @param size
     * @param curPage
     * @param enterpriseName
     * @param enterpriseIndustry
     * @param enterpriseRegion
     * @param enterpriseBusinessType
     * @param enterpriseType
     * @return
     */
    @GET("/enterprise/list")
    Flowable<BaseResponse<IndustryEnterpriseListBean>> getEnterpriseSearchList(@Query("size") int size,
                                                                               @Query("curPage") int curPage,
                                                                               @Query("enterpriseName") String enterpriseName,
                                                                               @Query("enterpriseIndustry") String enterpriseIndustry,
                                                                               @Query("enterpriseRegion") String enterpriseRegion,
                                                                               @Query("enterpriseBusinessType") String enterpriseBusinessType,
                                                                               @Query("enterpriseType") String enterpriseType);

    /**
     * 获取行业列表
     *
     * @return
     */
    @GET("/enterprise/industry")
    Flowable<BaseResponse<List<IndustryBean>>> getIndustry();

    /**
     * 获取所属区域列表
     *
     * @return
     */
    @GET("/enterprise/districtList")
    Flowable<BaseResponse<List<DistrictBean>>> getDistrictList();

    /**
     * 获取企业类型列表
     *
     * @return
     */
    @GET("/enterprise/registrType")
    Flowable<BaseResponse<List<RegistTypeBean>>> getRegistrType();

    /**
     * 获取单位属性列表
     *
     * @return
     */
    @GET("/enterprise/unitProperty")
    Flowable<BaseResponse<List<UnitPropertyBean>>> getUnitProperty();

    /**
     * 获取已经认证过的我的企业
     *
     * @return
     */
    @GET("/enterprise/detailOfOwn")
    Flowable<BaseResponse<MyEnterpriseBean>> getMyEnterprise(@Query("enterpriseUserId") int enterpriseUserId);


    /**
     * 通过统一社会信用代码获取企业信息
     *
     * @param creditCode
     * @return
     */
    @GET("/enterprise/getEnterpriseByCreditCode")
    Flowable<BaseResponse<AuthByCodeBean>> identAuthByCode(@Query("creditCode") String creditCode);

    /**
     * 工业认证
     *
     * @param identUserId
     * @param identType
     * @param identEnterpriseName
     * @param identEnterpriseCode
     * @param identContact
     * @param identTelephone
     * @param file1
     * @param file2
     * @return
     */
    @Multipart
    @POST("/ident/authentication")
    Flowable<BaseResponse<AuthenticationBean>> identAuthentication(@Part("identUserId") RequestBody identUserId,
                                                                   @Part("identType") RequestBody identType,
                                                                   @Part("identEnterpriseName") RequestBody identEnterpriseName,
                                                                   @Part("identEnterpriseCode") RequestBody identEnterpriseCode,
                                                                   @Part("identContact") RequestBody identContact,
                                                                   @Part("identTelephone") RequestBody identTelephone,
                                                                   @Part MultipartBody.Part file1,
                                                                   @Part MultipartBody.Part file2);

    /**
     * 政务认证
     *
     * @param identUserId
     * @param identType   认证类型
     * @param officeName
     * @param officeCode
     * @param identTelephone
     * @param file1
     * @param file2
     * @param file3
     * @return
     */
    @Multipart
    @POST("/ident/authentication")
    Flowable<BaseResponse<AuthenticationBean>> identAuthentication(@Part("identUserId") RequestBody identUserId,
                                                                   @Part("identType") RequestBody identType,
                                                                   @Part("identEnterpriseName") RequestBody officeName,
                                                                   @Part("identEnterpriseCode") RequestBody officeCode,
                                                                   @Part("identTelephone") RequestBody identTelephone,
                                                                   @Part MultipartBody.Part file1,
                                                                   @Part MultipartBody.Part file2,
                                                                   @Part MultipartBody.Part file3);


    /**
     * 修改认证信息
     *
     * @param identUserId
     * @param identId
     * @param identType
     * @param identEnterpriseName
     * @param identEnterpriseCode
     * @param identContact
     * @param identTelephone
     * @param file1
     * @param file2
     * @return
     */
    @Multipart
    @POST("/ident/appUpdateAuthentication")
    Flowable<BaseResponse<AuthenticationBean>> updateAuthentication(@Part("identUserId") RequestBody identUserId,
                                                                    @Part("identId") RequestBody identId,
                                                                    @Part("identType") RequestBody identType,
                                                                    @Part("identEnterpriseName") RequestBody identEnterpriseName,
                                                                    @Part("identEnterpriseCode") RequestBody identEnterpriseCode,
                                                                    @Part("identContact") RequestBody identContact,
                                                                    @Part("identTelephone") RequestBody identTelephone,
                                                                    @Part MultipartBody.Part file1,
                                                                    @Part MultipartBody.Part file2);

    /**
     * 修改政务认证信息
     *
     * @param identUserId
     * @param identId
     * @param identType
     * @param officeName
     * @param officeCode
     * @param identTelephone
     * @param file1
     * @param file2
     * @param file3
     * @return
     */
    @Multipart
    @POST("/ident/appUpdateAuthentication")
    Flowable<BaseResponse<AuthenticationBean>> updateAuthentication(@Part("identUserId") RequestBody identUserId,
                                                                    @Part("identId") RequestBody identId,
                                                                    @Part("identType") RequestBody identType,
                                                                    @Part("identEnterpriseName") RequestBody officeName,
                                                                    @Part("identEnterpriseCode") RequestBody officeCode,
                                                                    @Part("identTelephone") RequestBody identTelephone,
                                                                    @Part MultipartBody.Part file1,
                                                                    @Part MultipartBody.Part file2,
                                                                    @Part MultipartBody.Part file3);

    /**
     * 修改认证联系人信息
     *
     * @param identUserId
     * @param identContact
     * @param identTelephone
     * @return
     */
    @FormUrlEncoded
    @POST("/ident/updateContact")
    Flowable<BaseResponse<NullBean>> getUpdateContact(@Field("identUserId") int identUserId,
                                                      @Field("identContact") String identContact,
                                                      @Field("identTelephone") String identTelephone
    );

    /**
     * 获取可以申请的业务列表并展示申请项目
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/declaration/list")
    Flowable<BaseResponse<MyDeclareListBean>> getMyDeclareList(@Query("size") int size,
                                                               @Query("curPage") int curPage);

    /**
     * 获取个人发布的项目列表
     *
     * @param userId
     * @param size
     * @param curPage
     * @return
     */
    @GET("/declaration/list")
    Flowable<BaseResponse<MyDeclareListBean>> getMyDeclareList(@Query("userId") int userId,
                                                               @Query("size") int size,
                                                               @Query("curPage") int curPage);

    /**
     * 获取我的申报详情
     *
     * @param declarationId 申报id
     * @return
     */
    @GET("/declaration/detail")
    Flowable<BaseResponse<MyDeclareDetailsBean>> getMyDeclareDetail(@Query("declarationId") int declarationId);


    /**
     * 获取政企互动列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/question/listOrg")
    Flowable<BaseResponse<FeedBackBean>> govermentFeedBackList(@Query("status") String status,
                                                               @Query("questionUserId") int questionUserId,
                                                               @Query("questionType") String questionType,
                                                               @Query("questionCreateTimeBegin") String questionCreateTimeBegin,
                                                               @Query("questionProgress") String questionProgress,
                                                               @Query("size") int size,
                                                               @Query("curPage") int curPage);

    /**
     * 获取我的收藏列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/collet/list")
    Flowable<BaseResponse<MyCollectBean>> myCollect(@Query("userId") int userId,
                                                    @Query("questionType") String questionType,
                                                    @Query("questionCreateTimeBegin") String questionCreateTimeBegin,
                                                    @Query("questionProgress") String questionProgress,
                                                    @Query("size") int size,
                                                    @Query("curPage") int curPage);


    /**
     * 革命老区
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/creationArticleNew/creationlist")
    Flowable<BaseResponse<InnovationBean>> getCreationlist(@Query("type") int type,
                                                           @Query("size") int size,
                                                           @Query("curPage") int curPage);

    /**
     * 热门问题列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/question/hotQuestion")
    Flowable<BaseResponse<List<HotQuestionBean>>> hotQuestion(@Query("size") int size,
                                                              @Query("curPage") int curPage);


    /**
     * 我的问题列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/question/list")
    Flowable<BaseResponse<MyCollectBean>> myFeedback(@Query("userId") int userId,
                                                     @Query("questionType") String questionType,
                                                     @Query("questionCreateTimeBegin") String questionCreateTimeBegin,
                                                     @Query("questionProgress") String questionProgress,
                                                     @Query("size") int size,
                                                     @Query("curPage") int curPage);

    /**
     * 公共区域列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/question/listPublic")
    Flowable<BaseResponse<MyCollectBean>> publicList(@Query("questionType") String questionType,
                                                     @Query("questionCreateTimeBegin") String questionCreateTimeBegin,
                                                     @Query("questionProgress") String questionProgress,
                                                     @Query("size") int size,
                                                     @Query("curPage") int curPage);


    /**
     * 问题上传
     *
     * @param userId
     * @param userName
     * @param questionTitle
     * @param questionContent
     * @param questionType
     * @param questionPrivilege
     * @param officeName
     * @param files
     * @return
     */
    @Multipart
    @POST("/question/add")
    Flowable<BaseResponse<String>> questionAdd(@Part("userId") RequestBody userId,
                                               @Part("userName") RequestBody userName,
                                               @Part("questionTitle") RequestBody questionTitle,
                                               @Part("questionContent") RequestBody questionContent,
                                               @Part("questionType") RequestBody questionType,
                                               @Part("questionPrivilege") RequestBody questionPrivilege,
                                               @Part("officeName") RequestBody officeName,
                                               @Part List<MultipartBody.Part> files
    );

    /**
     * 添加收藏
     *
     * @param userId
     * @param questionId
     * @return
     */
    @FormUrlEncoded
    @POST("/collet/add")
    Flowable<BaseResponse<String>> colletAdd(@Field("userId") String userId,
                                             @Field("questionId") String questionId);

    /**
     * 问题详情
     *
     * @param questionId
     * @param userId
     * @return
     */
    @GET("/question/detail")
    Flowable<BaseResponse<FeedbackInfoBean>> getFeedBackInfo(@Query("questionId") String questionId,
                                                             @Query("userId") String userId);

    /**
     * 修改问题表状态
     *
     * @param questionId
     * @return
     */
    @FormUrlEncoded
    @POST("/question/update")
    Flowable<BaseResponse<NullBean>> update(@Field("questionId") String questionId,
                                            @Field("answerQuestionUserId") String answerQuestionUserId,
                                            @Field("questionOfficeId") String questionOfficeId,
                                            @Field("questionProgress") String questionProgress,
                                            @Field("questionErrorMsg") String questionErrorMsg);

    /**
     * 部门列表
     *
     * @return
     */
    @GET("/office/office_list")
    Flowable<BaseResponse<List<OfficeBean>>> officeList();

    //   新建评价表

    /**
     * @param degreeQuestionId 问题id
     * @param degreeServiceId  服务人员ID
     * @param degreeUserId
     * @param degreeMain
     * @param degreeAnswer
     * @param degreeWork
     * @param degreeOffice
     * @return
     */
    @FormUrlEncoded
    @POST("/degree/add")
    Flowable<BaseResponse<String>> degree(@Field("degreeQuestionId") String degreeQuestionId,
                                          @Field("degreeServiceId") String degreeServiceId,
                                          @Field("degreeUserId") String degreeUserId,
                                          @Field("degreeMain") String degreeMain,
                                          @Field("degreeAnswer") String degreeAnswer,
                                          @Field("degreeWork") String degreeWork,
                                          @Field("degreeOffice") String degreeOffice
    );

    /**
     * @param questionId
     * @param questionUserId
     * @param questionUserName
     * @param questionContent
     * @param files
     * @return
     */
    @Multipart
    @POST("/question/board")
    Flowable<BaseResponse<NullBean>> questionBoard(@Part List<MultipartBody.Part> files,
                                                   @Part("questionId") RequestBody questionId,
                                                   @Part("questionUserId") RequestBody questionUserId,
                                                   @Part("questionUserName") RequestBody questionUserName,
                                                   @Part("questionContent") RequestBody questionContent
    );

    /**
     * 获取 就业中心 列表
     *
     * @return
     */
    @GET("/empInfo/list")
    Flowable<BaseResponse<EmpInfoBean>> getEmpInfo(@Query("size") int size,
                                                   @Query("curPage") int curPage
    );

    /**
     * @param size
     * @param curPage
     * @param empInfoTitle
     * @param empInfoIndustry
     * @param empInfoPositionType
     * @param empInfoArea
     * @param empInfoProperty
     * @param empInfoEducation
     * @param empInfoExperience
     * @return
     */
    @GET("/empInfo/list")
    Flowable<BaseResponse<EmpInfoBean>> getEmpInfo(@Query("size") int size,
                                                   @Query("curPage") int curPage,
                                                   @Query("empInfoTitle") String empInfoTitle,
                                                   @Query("empInfoIndustry") String empInfoIndustry,
                                                   @Query("empInfoPositionType") String empInfoPositionType,
                                                   @Query("empInfoArea") String empInfoArea,
                                                   @Query("empInfoProperty") String empInfoProperty,
                                                   @Query("empInfoEducation") String empInfoEducation,
                                                   @Query("empInfoExperience") String empInfoExperience
    );


    /**
     * 获取 就业中心 详情
     *
     * @param id
     * @return
     */
    @GET("/empInfo/detail")
    Flowable<BaseResponse<EmpInfoDetailBean>> getEmpInfoDetail(@Query("empInfoId") int id
    );

    /**
     * 金融业业请求头
     *
     * @return
     */
    @GET("/app/finance/list")
    Flowable<BaseResponse<FinanceReportBean>> getFinanceList(@Query("size") int size,
                                                             @Query("curPage") int curPage
    );

    /**
     * 金融业业详情
     *
     * @param
     * @return
     */
    @GET("/app/finance/detail")
    Flowable<BaseResponse<FinanceReportDetailBean>> getFinanceDetail(@Query("id") String id
    );

    /**
     * 金融业业详情监控数据和预警数据
     *
     * @param
     * @return
     */
    @GET("/app/finance/getFinanceDetails")
    Flowable<BaseResponse<FinanceReportDetailSecondBean>> getFinanceDetailSecond(@Query("id") String id,
                                                                                 @Query("type") int type,
                                                                                 @Query("size") int size,
                                                                                 @Query("curPage") int curPage
    );

    /**
     * 金融业业列表条件搜索
     *
     * @param enterpriseName
     * @param financeName
     * @param startTime
     * @param endTime
     * @return
     */

    @GET("/app/finance/list")
    Flowable<BaseResponse<FinanceReportBean>> getFinanceListSearch(@Query("enterpriseName") String enterpriseName,
                                                                   @Query("financeName") String financeName,
                                                                   @Query("startTime") String startTime,
                                                                   @Query("endTime") String endTime
    );


    /**
     * 工业业请求头
     *
     * @return
     */
    @GET("/app/industry/list")
    Flowable<BaseResponse<IndustryReportBean>> getIndustryList(@Query("size") int size,
                                                               @Query("curPage") int curPage
    );


    /**
     * 工业业详情
     *
     * @param
     * @return
     */
    @GET("/app/industry/detail")
    Flowable<BaseResponse<IndustryReportDetailBean>> getIndustryDetail(@Query("id") String id
    );

    /**
     * 通过企业id获取监控链接
     *
     * @param enterpriseId
     * @return
     */
    @GET("/enterprise/detail")
    Flowable<BaseResponse<IndustryEnterpriseDetailBean>> getIndustryEnterpriseDetail(@Query("enterpriseId") String enterpriseId
    );

    /**
     * 工业业详情监控数据和预警数据
     *
     * @param
     * @return
     */
    @GET("/app/industry/getIndustryDetails")
    Flowable<BaseResponse<IndustryReportDetailSecondBean>> getIndustryDetailSecond(@Query("id") String id,
                                                                                   @Query("type") int type,
                                                                                   @Query("size") int size,
                                                                                   @Query("curPage") int curPage
    );

    /**
     * 工业业列表条件搜索
     */
    @GET("/app/industry/list")
    Flowable<BaseResponse<IndustryReportBean>> getIndustryListSearch(@Query("enterpriseName") String enterpriseName,
                                                                     @Query("industryName") String industryName,
                                                                     @Query("startTime") String startTime,
                                                                     @Query("endTime") String endTime
    );

    /**
     * 工业业详情页面 获取企业列表
     */
    @GET("/app/industry/enterpriseList")
    Flowable<BaseResponse<IndustryReportBean>> getIndustryListEnterprise(@Query("userId") String userId,
                                                                         @Query("size") int size,
                                                                         @Query("curPage") int curPage
    );

    /**
     * 金融业业详情 获取企业列表
     */
    @GET("/app/finance/enterpriseList")
    Flowable<BaseResponse<FinanceReportBean>> getFinanceListEnterprise(@Query("userId") String userId,
                                                                       @Query("size") int size,
                                                                       @Query("curPage") int curPage
    );

    /**
     * 金融业业企业监控数据
     */
    @GET("/app/finance/getFinanceData")
    Flowable<BaseResponse<FinanceDataQueryBean>> getFinanceData(@Query("companyId") String companyId,
                                                                @Query("startTime") String startTime,
                                                                @Query("endTime") String endTime
    );

    /**
     * 金融业业监控数据总和
     */
    @GET("/app/finance/getFinanceData")
    Flowable<BaseResponse<FinanceDataQueryBean>> getFinanceData(@Query("startTime") String startTime,
                                                                @Query("endTime") String endTime
    );

    /**
     * 工业业企业监控数据
     */
    @GET("/app/industry/getIndustryData")
    Flowable<BaseResponse<IndustryDataQueryBean>> getIndustryData(@Query("companyId") String companyId,
                                                                  @Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime
    );

    /**
     * 工业业监控数据总和
     */
    @GET("/app/industry/getIndustryData")
    Flowable<BaseResponse<IndustryDataQueryBean>> getIndustryData(@Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime
    );

    /**
     * 获取版本更新信息
     */
    @Headers("Content-Type:application/json")
    @POST("/appVersion/appUpdVersion")
    Flowable<BaseResponse<VersionUpdateEntity>> getUpdateInfo(@Body RequestBody body);

    /**
     * 服务大厅查询接口前时跳动展示数据
     *
     * @return
     */
    @GET("/search/top")
    Flowable<BaseResponse<HomeSearchBean>> homePageSearchKey(@Query("keyWord") String keyWord);

    /**
     * 服务大厅查询接口后综合搜索带翻页数据
     *
     * @return
     */
    @GET("/search/pageList")
    Flowable<BaseResponse<HomeSearchPageListBean>> homePageSearchKeyWithPage(@Query("keyWord") String keyWord,
                                                                             @Query("size") int size,
                                                                             @Query("curPage") int curPage);

    /**
     * 热点专题接口列表
     *
     * @return
     */
    @GET("/topic/list")
    Flowable<BaseResponse<HomeTopicDataBean>> getTopicDataList(@Query("status") int status,
                                                               @Query("size") int size,
                                                               @Query("curPage") int curPage
    );

    /**
     * 首页政府在线加载数据
     *
     * @return
     */
    @GET("/governmentOnline/list")
    Flowable<BaseResponse<GovernmentOnlineBean>> getGovernmentOnlineList(@Query("size") int size,
                                                                         @Query("curPage") int curPage
    );

    /**
     * 申请简历
     *
     * @param body
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/resumeRecord/add")
    Flowable<BaseResponse<NullBean>> applyResume(@Body RequestBody body);

    /**
     * 根据用户id查询申请的简历记录
     *
     * @param userId
     * @param size
     * @param curPage
     * @return
     */
    @GET("/resumeRecord/list")
    Flowable<BaseResponse<ApplyResumeRecordBean>> getResumeApplyRecord(@Query("userId") int userId,
                                                                       @Query("size") int size,
                                                                       @Query("curPage") int curPage
    );

    /**
     * 查询招聘统计信息
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/resume/list")
    Flowable<BaseResponse<JobInfoBean>> getResumeList(@Query("size") int size,
                                                      @Query("curPage") int curPage
    );


    /**
     * 添加招聘信息
     *
     * @param body
     * @return
     */
    @POST("/resume/update")
    Flowable<BaseResponse<AddJobBean>> getResumeUpdate(@Body RequestBody body);

    /**
     * 查询招聘信息统计详情
     *
     * @param resumeUserId
     * @return
     */
    @GET("/resume/detail")
    Flowable<BaseResponse<JobInfoDetailsBean>> getResumeDetail(@Query("resumeUserId") int resumeUserId);

    /**
     * 查询招聘信息条件搜索
     *
     * @param name
     * @param sex
     * @param marriage
     * @param age
     * @param edu
     * @param nature
     * @param experience
     * @param industry
     * @param job
     * @return
     */
    @GET("/resume/search")
    Flowable<BaseResponse<JobInfoBean>> getResumeSearch(@Query("name") String name,
                                                        @Query("sex") int sex,
                                                        @Query("marriage") int marriage,
                                                        @Query("age") int age,
                                                        @Query("edu") int edu,
                                                        @Query("nature") int nature,
                                                        @Query("experience") int experience,
                                                        @Query("industry") int industry,
                                                        @Query("Job") int job
    );

    /**
     * 删除招聘信息
     *
     * @param resumeId
     * @return
     */
    @FormUrlEncoded
    @POST("/resume/delete")
    Flowable<BaseResponse<NullBean>> getResumeDelete(@Field("resumeId") int resumeId);


    /**
     * 创建简历记录
     *
     * @param resumeUserId
     * @return
     */
    @FormUrlEncoded
    @POST("/resume/add")
    Flowable<BaseResponse<String>> getResumeAdd(@Field("resumeUserId") int resumeUserId);

    /**
     * 职称评审列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/titleEvaluation/list")
    Flowable<BaseResponse<TitleAppraisalBean>> getTitleAppraisalList(@Query("size") int size,
                                                                     @Query("curPage") int curPage
    );

    /**
     * 职称评审详情
     *
     * @param titleEvaluationId
     * @return
     */
    @GET("/titleEvaluation/detail")
    Flowable<BaseResponse<TitleAppraisalDetailsBean>> getTitleAppraisalDetails(@Query("titleEvaluationId") String titleEvaluationId
    );

    /**
     * 点击查询返回
     *
     * @param userName
     * @param userCardId
     * @param userPhoneNumber
     * @param userCompany
     * @param userCulture
     * @param userPolitics
     * @param className
     * @return
     */
    @GET("http://training.example/f/px/interface")
    Flowable<BaseResponse<TelnetInfoBean>> getTelnetSearch(@Query("userName") String userName,
                                                           @Query("userCardId") String userCardId,
                                                           @Query("userPhoneNumber") String userPhoneNumber,
                                                           @Query("userCompany") String userCompany,
                                                           @Query("userCulture") String userCulture,
                                                           @Query("userPolitics") String userPolitics,
                                                           @Query("className") String className
    );

    /**
     * 培训列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("http://training.example/f/px/interface")
    Flowable<BaseResponse<TelnetInfoBean>> getTelnetList(@Query("size") int size,
                                                         @Query("curPage") int curPage
    );

    /**
     * 自行回复问题
     *
     * @return
     */

    @Multipart
    @POST("/question/answerBySelf")
    Flowable<BaseResponse<NullBean>> answerBySelf(@Part List<MultipartBody.Part> files,
                                                  @Part("questionId") RequestBody questionId,
                                                  @Part("questionUserId") RequestBody questionUserId,
                                                  @Part("questionUserName") RequestBody questionUserName,
                                                  @Part("questionContent") RequestBody questionContent,
                                                  @Part("questionFlag") RequestBody questionFlag);

    /**
     * 发送反馈意见
     *
     * @param userId
     * @param title
     * @param content
     * @param files
     */
    @Multipart
    @POST("/customerServiceFeedback/add")
    Flowable<BaseResponse<JsonObject>> addCustomerFeedback(@Part("userId") RequestBody userId,
                                                           @Part("title") RequestBody title,
                                                           @Part("content") RequestBody content,
                                                           @Part List<MultipartBody.Part> files);

    /**
     * 根据userId查询意见等详情
     *
     * @param userId
     * @return
     */
    @GET("/customerServiceFeedback/listForUser")
    Flowable<BaseResponse<CustomerFeedBackBean>> getCustomerFeedbackList(@Query("userId") int userId,
                                                                         @Query("size") int size,
                                                                         @Query("curPage") int curPage);

    /**
     * 查询意见等详情
     *
     * @param id 主键id
     * @return
     */
    @GET("/customerServiceFeedback/detail")
    Flowable<BaseResponse<ApplyResumeRecordBean>> getCustomerFeedbackDetail(@Query("id") int id);

    /**
     * 删除意见等反馈
     *
     * @param id 主键id
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/customerServiceFeedback/delete")
    Flowable<BaseResponse<JsonObject>> customerFeedbackDelete(@Query("id") int id);

    /**
     * 获取信用积分
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/integral/list")
    Flowable<BaseResponse<IntegralBean>> getIntegralList(@Query("size") int size,
                                                         @Query("curPage") int curPage
    );

    /**
     * 获取常见问题列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/questionCommon/list")
    Flowable<BaseResponse<CommonProblemBean>> getCommonProblemList(@Query("size") int size,
                                                                   @Query("questionCommonStatus") String questionCommonStatus,
                                                                   @Query("curPage") int curPage);

    /**
     * 获取常见问题详情
     *
     * @param questionCommonId
     * @return
     */
    @GET("/questionCommon/detail")
    Flowable<BaseResponse<CommonProblemDetailBean>> getCommonProblemDetail(@Query("questionCommonId") int questionCommonId
    );

    /**
     * 根据userId查询实名认证的消息
     *
     * @param identUserId
     * @return
     */
    @GET("/ident/authenticationMessage")
    Flowable<BaseResponse<AuthenticationInfoBean>> getAuthenticationMessage(@Query("identUserId") int identUserId);

    /**
     * 获取未读消息数量
     *
     * @param userId 用户id
     * @return
     */
    @GET("/massage/UnReadCount")
    Flowable<BaseResponse<MsgUnReadCountBean>> getMsgUnReadCount(@Query("messageUserId") int userId
    );

    /**
     * 通过用户ID和消息类型id可以查询同类的消息列表
     *
     * @param userId      用户id
     * @param messageType 消息列表
     * @param size
     * @param curPage
     * @return
     */
    @GET("/massage/listByUserType")
    Flowable<BaseResponse<MsgNotificationItemBean>> getMsgNoticationDetail(@Query("messageUserId") int userId,
                                                                           @Query("messageType") String messageType,
                                                                           @Query("size") int size,
                                                                           @Query("curPage") int curPage
    );


    /**
     * 通过用户ID和消息类型id可以批量修改为已读
     *
     * @param userId      用户id
     * @param messageType 消息列表
     * @return
     */
    @GET("/massage/updateReadFlag")
    Flowable<BaseResponse<String>> getMsgUpdateReadFlag(@Query("messageUserId") int userId,
                                                        @Query("messageType") String messageType
    );

    /**
     * 获取首页消息列表
     *
     * @param userId 用户id
     * @return
     */
    @GET("/massage/listHome")
    Flowable<BaseResponse<List<MsgNotificationBean>>> getMsgNotification(@Query("messageUserId") int userId
    );

    /**
     * 获取身份码
     *
     * @return
     */
    @GET("/userInfo/getIdentityCode")
    Flowable<BaseResponse<CodeBean>> getIdentityCode(
    );

    /**
     * 管理服务文章详情
     *
     * @param id 文章主id
     * @return
     */
    @GET("/creationArticleNew/appDetail")
    Flowable<BaseResponse<ManagementServiceContentBean>> getManagementServiceContent(@Query("creationArticleNewId") String id
    );

    /**
     * 获取可以申请的业务列表
     *
     * @param size
     * @param curPage
     * @return
     */
    @GET("/projectDeclaration/list")
    Flowable<BaseResponse<MyProjectDeclarationListBean>> getMyProjectDeclarationList(@Query("size") int size,
                                                                                     @Query("curPage") int curPage);

    /**
     * 获取项目申报的名称
     *
     * @param projectDeclarationId
     * @return
     */
    @GET("/projectDeclaration/detail")
    Flowable<BaseResponse<MyProjectDeclarationDetailsBean>> getMyProjectDeclarationDetail(@Query("projectDeclarationId") int projectDeclarationId);

}
