package com.dordevik.app.swift.nncloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AuthByCodeBean;
import com.dordevik.app.swift.nncloud.bean.AuthenticationInfoBean;
import com.dordevik.app.swift.nncloud.bean.EnterpriseTableBean;
import com.dordevik.app.swift.nncloud.bean.GovernmentTableBean;
import com.dordevik.app.swift.nncloud.bean.JobInfoDetailsBean;
import com.dordevik.app.swift.nncloud.bean.PersonalTableBean;
import com.dordevik.app.swift.nncloud.bean.TelnetInfoBean;
import com.dordevik.app.swift.nncloud.ui.MainActivity;
import com.dordevik.app.swift.nncloud.ui.SplashActivity;
import com.dordevik.app.swift.nncloud.ui.change.ChangeActivity;
import com.dordevik.app.swift.nncloud.ui.customerfeedback.CustomerFeedBackActivity;
import com.dordevik.app.swift.nncloud.ui.customerfeedback.CustomerFeedbackDetailActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.AdvertWebViewActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.WebViewActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.announcement.AnnouncementActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.authentication.AuthenticationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.authentication.CheckAuthByCodeActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.authentication.information.AuthenticationInfoActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.CommonProblemActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.commonproblemdetail.CommonProblemDetailActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.dataquery.DataQueryActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.dataquery.detail.DataQueryDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.ManangementActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.content.ContentActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.service.ManagementServiceActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.governmentonline.GovernmentOnlineActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.homepage.HomePageSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.homepage.HomeSearchMoreActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.imagelist.ImageListActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.IndustryReportActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details.IndustryReportDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details.details.IndustryReportDetailsSecondActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.search.ReportSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking.InnovationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking.InnovationNewActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.issuescontent.IssuesContentActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.JobInformationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.PersonalJobResumeActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.PersonalResumeInfoActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.add.AddJobActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.details.JobInformationDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.search.JobSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.ChangeDelUserActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.ChangePassWordActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.ChangeTeleActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.FindPassWordActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.LoginActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification.MsgNotificationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification.detail.MsgNotificationDetailActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.my.HelpActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.my.information.InformationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise.MyEnterpriseActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.openissues.OpenIssuesActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.ProjectApplicationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.details.ProjectTypeActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.mydeclare.MyDeclareActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.ranking.RankingActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.RecruitmentActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details.BaiduMapActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details.RecruitmentDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.search.RecruitmentSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.statisticalanalysis.EnterpriseStatisticalAnalysisActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.submitfeedback.SubmitFeedBackActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.details.TelnetInformationDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.search.TelnetSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.telnetInformationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.titleappraisal.TitleAppraisalActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.titleappraisal.details.TitleAppraisalDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.writemessage.WriteMessageActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.GovermentMainActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.dataquery.GovernmentDataQueryActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.dataquery.search.DataQuerySearchActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.feedbackquestion.FeedBackQuestionActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise.IndustryEnterpiseActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise.details.IndustryEnterpiseDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.statisticalanalysis.StatisticalAnalysisActivity;
import com.dordevik.app.swift.nncloud.ui.introduceFragment.IntroduceActivity;
import com.dordevik.app.swift.nncloud.ui.personal.authentication.PersonalAuthenticationActivity;
import com.dordevik.app.swift.nncloud.ui.personal.authentication.information.PersonalAuthenticationInfoActivity;
import com.dordevik.app.swift.nncloud.ui.register.RegisterActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//意图工具类
public class IntentUtils {

    /**
     * This is the one shared instance. The class keeps no other state, so each method only builds
     * an Intent whose extra keys and value types must match what the target activity reads.
     */
    private static IntentUtils instance;

    private IntentUtils() {
    }

    public static IntentUtils getInstance() {
        // The outer null check skips the lock once the instance exists. The inner check stops a
        // second thread that was waiting on the lock from creating another instance.
        if (instance == null) {
            synchronized (IntentUtils.class) {
                if (instance == null) {
                    instance = new IntentUtils();
                }
            }
        }
        return instance;
    }


    /**
     * 公开诉求界面
     *
     * @param context {@link Context}
     * @param type    1个人诉求 2企业诉求
     */
    public void gotoOpenIssuesActivity(Context context, String type) {
        Intent intent = new Intent(context, OpenIssuesActivity.class);
        // Here "type" is a String ("1" or "2"), while other methods put "type" as an int. Each
        // target must read it with the matching getter, or it gets null or the default value.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 提交诉求界面
     *
     * @param context {@link Context}
     */
    public void gotoSubmitFeedBackActivity(Context context) {
        context.startActivity(new Intent(context, SubmitFeedBackActivity.class));
    }

    public void gotoSubmitFeedBackActivityWithParams(Context context, String title, String content, String type, String privacy, String officeName) {
        Intent intent = new Intent(context, SubmitFeedBackActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("type", type);
        intent.putExtra("privacy", privacy);
        intent.putExtra("officeName", officeName);
        context.startActivity(intent);
    }

    /**
     * 登录界面
     *
     * @param context {@link Context}
     */
    public void gotoLoginActivity(Context context, String userInfoType) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("userInfoType", userInfoType);
        // Starting an activity from a context that is not an Activity, such as the application
        // context or a service, needs FLAG_ACTIVITY_NEW_TASK, or the platform throws at
        // startActivity. Only this method adds the flag, so callers of every other method here
        // must pass an Activity context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 企业主页界面
     *
     * @param context {@link Context}
     */
    public void gotoEnterPriseMainActivity(Context context) {
        context.startActivity(new Intent(context, EnterPriseMainActivity.class));
    }

    /**
     * 个人主页界面
     *
     * @param context {@link Context}
     */
    public void gotoMainActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }


    /**
     * 闪屏界面
     *
     * @param context {@link Context}
     */
    public void gotoSplashActivity(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }


    /**
     * 欢迎界面
     *
     * @param context {@link Context}
     */
    public void gotoIntroduceActivity(Context context) {
        context.startActivity(new Intent(context, IntroduceActivity.class));
    }


    /**
     * 政府主页界面
     *
     * @param context {@link Context}
     */
    public void gotoGovermentMainActivity(Context context) {
        context.startActivity(new Intent(context, GovermentMainActivity.class));
    }


    /**
     * 个人信息界面
     *
     * @param context {@link Context}
     */
    public void gotoInformationActivity(Context context) {
        context.startActivity(new Intent(context, InformationActivity.class));
    }


    /**
     * 问题详情界面
     *
     * @param context    {@link Context}
     * @param questionId 诉求id
     * @param type       1个人诉求 2企业诉求
     */
    public void gotoIssuesContentActivity(Context context, int questionId, String type) {
        Intent intent = new Intent(context, IssuesContentActivity.class);
        // The int is sent as a String, so 42 arrives as "42". The receiver must read it with
        // getStringExtra, because reading it as an int finds no int extra and returns the default.
        intent.putExtra("questionId", questionId + "");
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * 常见问题列表界面
     *
     * @param context {@link Context}
     */
    public void gotoCommonProblemActivity(Context context) {
        context.startActivity(new Intent(context, CommonProblemActivity.class));
    }


    /**
     * 常见问题详情页
     *
     * @param context         {@link Context}
     * @param questionCommonId 问题id
     */
    public void gotoCommonProblemDetailActivity(Context context, int questionCommonId) {
        Intent intent = new Intent(context, CommonProblemDetailActivity.class);
        // Unlike questionId in gotoIssuesContentActivity, this id is sent as an int.
        intent.putExtra("questionCommonId", questionCommonId);
        context.startActivity(intent);
    }


    /**
     * 热点答疑列表界面
     *
     * @param context {@link Context}
     * @param type    1,2,3 热点问题，最近最新，点赞最多
     */
    public void gotoFeedBackQuestionActivity(Context context, String type) {
        Intent intent = new Intent(context, FeedBackQuestionActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 政府统计分析
     *
     * @param context {@link Context}
     */
    public void gotoStatisticalAnalysisActivity(Context context) {
        context.startActivity(new Intent(context, StatisticalAnalysisActivity.class));
    }


    /**
     * 写回复界面      requestCode = 2
     *
     * @param activity   {@link BaseActivity}
     * @param questionId 问题id
     * @param msgType    问题类型id
     */
    public void gotoWriteMessageActivity(BaseActivity activity, String questionId, String msgType, String questionOfficeName) {
        Intent intent = new Intent(activity, WriteMessageActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("msgType", msgType);
        intent.putExtra("questionOfficeName", questionOfficeName);
        // The request code is fixed at 2, so the calling BaseActivity's onActivityResult must
        // check for 2 to pick up the reply. Taking a BaseActivity rather than a Context is what
        // makes startActivityForResult available.
        activity.startActivityForResult(intent, 2);
    }


    /**
     * 图片列表界面
     *
     * @param context {@link Context}
     * @param images  界面内容
     */
    public void gotoImageListActivity(Context context, List<String> images) {
        Intent intent = new Intent(context, ImageListActivity.class);
        // The cast requires the caller to pass an ArrayList. Any other List implementation, such
        // as Arrays.asList or an unmodifiable wrapper, fails here with ClassCastException before
        // the screen starts.
        intent.putStringArrayListExtra("images", (ArrayList<String>) images);
        context.startActivity(intent);
    }


    /**
     * 人才奖励、年薪、月薪界面
     * @param context
     * @param type 人才奖励1 年薪2 月薪3
     */
    public void gotoChangeActivity(Context context, int type) {
        Intent intent = new Intent(context, ChangeActivity.class);
        // Here "type" is an int (1, 2 or 3), so ChangeActivity must read it with getIntExtra.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 企业认证界面
     *
     * @param context             {@link Context}
     * @param flag                1 表示编辑认证信息，其他新增 flag
     * @param authenticationInfo  {@link AuthenticationInfoBean}
     * @param authByCodeBean      {@link AuthByCodeBean}
     */
    public void gotoAuthenticationActivity(Context context, String flag, int identId, AuthenticationInfoBean authenticationInfo, AuthByCodeBean authByCodeBean, String  authCode) {
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("identId", identId);
        // The bean must stay Serializable or Parcelable for this putExtra overload to resolve. A
        // null bean is stored as a null extra.
        intent.putExtra("authenticationInfo", authenticationInfo);
        // The key is capitalised as "AuthByCodeBean", unlike the other keys. The receiver must use
        // exactly this spelling.
        intent.putExtra("AuthByCodeBean", authByCodeBean);
        intent.putExtra("authCode", authCode);
        context.startActivity(intent);
    }

    /**
     * 企业认证通过界面
     *
     * @param context            {@link Context}
     * @param flag               1 表示编辑认证信息，其他新增 flag
     * @param authenticationInfo 认证实体类 {@link AuthenticationInfoBean}
     */
    public void gotoAuthByCodeActivity(Context context, String flag, int identId, AuthenticationInfoBean authenticationInfo) {
        Intent intent = new Intent(context, CheckAuthByCodeActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("identId", identId);
        intent.putExtra("authenticationInfo", authenticationInfo);
        context.startActivity(intent);
    }

    /**
     * 企业认证编辑完成后返回保存的信息
     *
     * @param context {@link Context}
     */
    public void gotoAuthenticationInfoActivity(Context context) {
        context.startActivity(new Intent(context, AuthenticationInfoActivity.class));
    }


    /**
     * 个人认证界面
     *
     * @param context             {@link Context}
     * @param type                其他(待定) 添加个人信息类型，其他作为测试页面
     * @param authenticationInfo  {@link AuthenticationInfoBean}
     */
    public void gotoPersonalAuthenticationActivity(Context context, String type, int identId, AuthenticationInfoBean authenticationInfo) {
        Intent intent = new Intent(context, PersonalAuthenticationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("identId", identId);
        intent.putExtra("authenticationInfo", authenticationInfo);
        context.startActivity(intent);
    }

    /**
     * 个人认证编辑完成后返回保存的信息
     *
     * @param context {@link Context}
     */
    public void gotoPersonalAuthenticationInfoActivity(Context context) {
        context.startActivity(new Intent(context, PersonalAuthenticationInfoActivity.class));
    }


    /**
     * 注册界面
     *
     * @param context {@link Context}
     */
    public void gotoRegisterActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }


    /**
     * 找回密码界面
     *
     * @param context {@link Context}
     */
    public void gotoFindPWActivity(Context context) {
        context.startActivity(new Intent(context, FindPassWordActivity.class));
    }

    /**
     * 更换手机
     *
     * @param context {@link Context}
     */
    public void gotoChangeTeleActivity(Context context) {
        context.startActivity(new Intent(context, ChangeTeleActivity.class));
    }

    /**
     * 修改账号
     *
     * @param context {@link Context}
     */
    public void gotoChangeDelUserActivity(Context context) {
        context.startActivity(new Intent(context, ChangeDelUserActivity.class));
    }

    /**
     * 重设密码界面
     *
     * @param context {@link Context}
     * @param tele    手机号码
     */
    public void gotoChangePWActivity(Context context, String tele) {
        Intent intent = new Intent(context, ChangePassWordActivity.class);
        intent.putExtra("tele", tele);
        context.startActivity(intent);
    }

    /**
     * 创新创业
     *
     * @param context  {@link Context}
     * @param type     初创企业 1 天使、种子轮投资人 2 上市公司 3
     *                 加速孵化器 4 孵化投企业 5 投资机构 6 双创发展基金 7
     */
    public void gotoInnovationActivity(Context context, int type) {
        Intent intent = new Intent(context, InnovationActivity.class);
        // The key is "innovation_type", not "type". The value is one of the seven category codes
        // listed in the method's Javadoc, 1 to 7.
        intent.putExtra("innovation_type", type);
        context.startActivity(intent);
    }

    /**
     * 创新创业
     *
     * @param context  {@link Context}
     * @param type     天使 1，A轮 2，B轮 3，C轮 4,B轮后 5 上市公司 6
     */
    public void gotoInnovationNewActivity(Context context, int type) {
        Intent intent = new Intent(context, InnovationNewActivity.class);
        // This uses the same "innovation_type" key as gotoInnovationActivity, but with the
        // funding-round codes 1 to 6, so the two screens read the same key with different
        // meanings.
        intent.putExtra("innovation_type", type);
        context.startActivity(intent);
    }

    /**
     * 政务在线界面
     *
     * @param context {@link Context}
     */
    public void gotoGovernmentOnlineActivity(Context context) {
        context.startActivity(new Intent(context, GovernmentOnlineActivity.class));
    }


    /**
     * 职称评审界面
     *
     * @param context {@link Context}
     */
    public void gotoTitleAppraisalActivity(Context context) {
        context.startActivity(new Intent(context, TitleAppraisalActivity.class));
    }


    /**
     * 职称评审详情界面
     *
     * @param context          {@link Context}
     * @param titleEvaluationId 职称评审id
     */
    public void gotoTitleAppraisalDetailsActivity(Context context, String titleEvaluationId) {
        Intent intent = new Intent(context, TitleAppraisalDetailsActivity.class);
        intent.putExtra("titleEvaluationId", titleEvaluationId);
        context.startActivity(intent);
    }


    /**
     * 岗位信息界面
     *
     * @param context {@link Context}
     */
    public void gotoJobInformationActivity(Context context) {
        context.startActivity(new Intent(context, JobInformationActivity.class));
    }


    /**
     * 添加岗位界面
     *
     * @param context {@link Context}
     */
    public void gotoAddJobActivity(Context context) {
        context.startActivity(new Intent(context, AddJobActivity.class));
    }


    /**
     * 添加岗位界面
     *
     * @param context {@link Context}
     */
    public void gotoAddJobActivity(Context context, JobInfoDetailsBean jobInfo) {
        Intent intent = new Intent(context, AddJobActivity.class);
        // The no-argument overload leaves "jobInfo" absent, so AddJobActivity receives null for
        // that key.
        intent.putExtra("jobInfo", jobInfo);
        context.startActivity(intent);
    }


    /**
     * 人才信息详情界面
     *
     * @param context  {@link Context}
     * @param resumeUserId 简历用户id
     */
    public void gotoJobInformationDetailsActivity(Context context, int resumeUserId) {
        Intent intent = new Intent(context, JobInformationDetailsActivity.class);
        intent.putExtra("resumeUserId", resumeUserId);
        context.startActivity(intent);
    }

    /**
     * 人才招聘界面
     *
     * @param context  {@link Context}
     */
    public void gotoRecruitmentActivity(Context context) {
        context.startActivity(new Intent(context, RecruitmentActivity.class));
    }


    /**
     * 岗位信息界面
     *
     * @param context  {@link Context}
     * @param empInfoId   岗位id
     * @param showApplyBtn {@link RecruitmentDetailsActivity} 是否显示岗位申请
     * @param fromApplyResumePage {@link RecruitmentDetailsActivity} 是否来自投递简历页面
     */
    public void gotoRecruitmentDetailsActivity(Context context, int empInfoId, boolean showApplyBtn, boolean fromApplyResumePage) {
        Intent intent = new Intent(context, RecruitmentDetailsActivity.class);
        intent.putExtra("empInfoId", empInfoId);
        intent.putExtra("showApplyBtn", showApplyBtn);
        intent.putExtra("fromApplyResumePage", fromApplyResumePage);
        context.startActivity(intent);
    }

    /**
     * 岗位搜索界面
     *
     * @param context {@link Activity}
     * @param requestCode {@link Activity} 请求码{@link RecruitmentSearchActivity}
     */
    public void gotoRecruitmentSearchActivity(Activity context, int requestCode) {
        // The given requestCode comes back in the caller's onActivityResult. An Activity parameter
        // is needed because Context has no startActivityForResult.
        context.startActivityForResult(new Intent(context, RecruitmentSearchActivity.class), requestCode);
    }


    /**
     * 人才搜索界面
     *
     * @param context {@link Activity}
     * @param requestCode {@link Activity} 请求码{@link JobSearchActivity}
     */
    public void gotoJobSearchActivity(Activity context, int requestCode) {
        // The given requestCode comes back in the caller's onActivityResult alongside the
        // JobSearchActivity result.
        context.startActivityForResult(new Intent(context, JobSearchActivity.class), requestCode);
    }


    /**
     * 通信录界面
     *
     * @param context  {@link Context}
     */
    public void gotoTelnetformationActivity(Context context) {
        context.startActivity(new Intent(context, telnetInformationActivity.class));
    }


    /**
     * 通讯录详情界面
     *
     * @param context  {@link Context}
     * @param telnetUser {@link com.dordevik.app.swift.nncloud.bean.TelnetInfoBean.TelnetListBean} 人员信息
     */
    public void gotoTelnetInformationDetailsActivity(Context context, TelnetInfoBean.TelnetListBean  telnetUser) {
        Intent intent = new Intent(context, TelnetInformationDetailsActivity.class);
        // The key is capitalised as "TelnetUser". The bean is carried through the intent, so the
        // detail screen gets its own copy and not the caller's object.
        intent.putExtra("TelnetUser", telnetUser);
        context.startActivity(intent);
    }


    /**
     * 通讯录搜索界面
     *
     * @param context {@link Activity}
     * @param requestCode {@link Activity} 请求码
     */
    public void gotoTelnetSearchActivity(Activity context, int requestCode) {
        // The given requestCode comes back in the caller's onActivityResult alongside the
        // TelnetSearchActivity result.
        context.startActivityForResult(new Intent(context, TelnetSearchActivity.class), requestCode);
    }


    /**
     * 企业管理界面
     *
     * @param context  {@link Context}
     */
    public void gotoManagementActivity(Context context) {
        context.startActivity(new Intent(context, ManangementActivity.class));
    }


    /**
     * 产业报告界面
     *
     * @param context  {@link Context}
     * @param type     1 产业报告  2 金融资讯
     */
    public void gotoIndustryReportActivity(Context context, int type) {
        Intent intent = new Intent(context, IndustryReportActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 产业报告搜索界面
     *
     * @param context  {@link Activity}
     * @param type     2 金融资讯
     * @param requestCode 请求码
     */
    public void gotoReportSearchActivity(Activity context , int type,int requestCode) {
        Intent intent = new Intent(context, ReportSearchActivity.class);
        intent.putExtra("type", type);
        // The given requestCode comes back in the caller's onActivityResult, and "type" tells
        // ReportSearchActivity which report list to search.
        context.startActivityForResult(intent,requestCode);
    }


    /**
     * 产业报告详情界面
     *
     * @param context  {@link Context}
     * @param id       产业报告详情id
     * @param type     1 产业报告  2 金融资讯
     */
    public void gotoIndustryReportDetailActivity(Context context, String id, int type) {
        Intent intent = new Intent(context, IndustryReportDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 产业报告详情界面
     *
     * @param context  {@link Context}
     * @param id       产业报告详情id
     * @param type     1 产业报告  2 金融资讯
     */
    public void gotoIndustryReportDetailSecondActivity(Context context, String id, int type, int industry_finance_type) {
        Intent intent = new Intent(context, IndustryReportDetailsSecondActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        // "type" picks report or finance content, and "industry_finance_type" is passed on as a
        // separate int to the second-level detail screen.
        intent.putExtra("industry_finance_type", industry_finance_type);
        context.startActivity(intent);
    }


    /**
     * 创新创业排行榜界面
     *
     * @param context  {@link Context}
     */
    public void gotoRankingActivity(Context context) {
        context.startActivity(new Intent(context, RankingActivity.class));
    }


    /**
     * 在线查询界面
     *
     * @param context  {@link Context}
     */
    public void gotoDataQueryActivity(Context context) {
        context.startActivity(new Intent(context, DataQueryActivity.class));
    }

    /**
     * 公示详情界面
     *
     * @param context  {@link Context}
     */
    public void gotoAnnouncementActivity(Context context) {
        context.startActivity(new Intent(context, AnnouncementActivity.class));
    }


    /**
     * 管理服务界面
     *
     * @param context  {@link Context}
     * @param type     :1 工商管理 2地税管理 3 物流仓储管理
     */
    public void gotoManagementServiceActivity(Context context, int type) {
        Intent intent = new Intent(context, ManagementServiceActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 项目申报界面
     *
     * @param context  {@link Context}
     */
    public void gotoProjectApplicationActivity(Context context) {
        context.startActivity(new Intent(context, ProjectApplicationActivity.class));
    }


    /**
     * 项目形式界面
     *
     * @param context        {@link Context}
     * @param projectDeclarationId 申报类型id
     */
    public void gotoProjectTypeActivity(Context context, int projectDeclarationId) {
        Intent intent = new Intent(context, ProjectTypeActivity.class);
        intent.putExtra("projectDeclarationId", projectDeclarationId);
        context.startActivity(intent);
    }


    /**
     * 项目申报后管理界面
     *
     * @param context        {@link Context}
     * @param declarationId 申报类型id
     */
    public void gotoMyDeclareActivity(Context context, int declarationId) {
        Intent intent = new Intent(context, MyDeclareActivity.class);
        intent.putExtra("declarationId", declarationId);
        context.startActivity(intent);
    }

    /**
     * 网页界面
     *
     * @param context {@link Context}
     * @param url     网页地址
     */
    public void gotoWebViewActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 广告轮播跳转
     * @param context {@link Context}
     * @param url     网页地址
     */
    public void gotoAdvertWebViewActivity(Context context, String url) {
        Intent intent = new Intent(context, AdvertWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 广告轮播跳转
     *
     * @param context {@link Context}
     * @param url     网页地址
     * @param title 标题
     */
    public void gotoAdvertWebViewWithTitleActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, AdvertWebViewActivity.class);
        intent.putExtra("url", url);
        // This is the same AdvertWebViewActivity as the url-only overload, which leaves "title"
        // absent.
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 网页界面
     *
     * @param context {@link Context}
     * @param url     网页地址
     * @param title   网页标题
     */
    public void gotoWebViewActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    /**
     * 网页界面
     *
     * @param context {@link Context}
     * @param url     网页地址
     * @param title   网页标题
     */
    public void gotoWebViewActivity(Context context, String detailId,String url, String title,boolean checkFile) {
        // "checkFile" and "detailId" are only set by this overload. The other WebViewActivity
        // calls leave them absent, so the receiver sees false and null for them.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("checkFile", checkFile);
        intent.putExtra("detailId", detailId);
        context.startActivity(intent);
    }


    /**
     * 介绍内容界面
     *
     * @param context {@link Context}
     * @param title   标题
     * @param content 文本内容
     */
    public void gotoContentActivity(Context context, String title, String content) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }


    /**
     * 我的企业界面
     *
     * @param context  {@link Context}
     */
    public void gotoMyEnterpriseActivity(Context context) {
        context.startActivity(new Intent(context, MyEnterpriseActivity.class));
    }


    /**
     * 帮助界面
     *
     * @param context  {@link Context}
     */
    public void gotoHelpActivity(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }


    /**
     * 消息界面
     *
     * @param context  {@link Context}
     */
    public void gotoMsgNotificationActivity(Context context) {
        context.startActivity(new Intent(context, MsgNotificationActivity.class));
    }


    /**
     * 消息详情界面
     *
     * @param context            {@link Context}
     * @param messageType  1 和 2
     */
    public void gotoMsgNotificationDetailActivity(Context context, String messageType) {
        Intent intent = new Intent(context, MsgNotificationDetailActivity.class);
        intent.putExtra("messageType", messageType);
        context.startActivity(intent);
    }


    /**
     * 园区企业查询
     *
     * @param context            {@link Context}
     */
    public void gotoIndustryEnterpiseActivity(Context context) {
        context.startActivity(new Intent(context, IndustryEnterpiseActivity.class));
    }

    /**
     * 园区企业查询
     *
     * @param context  {@link Context}
     * @param bundle
     */
    public void gotoIndustryEnterpiseActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, IndustryEnterpiseActivity.class);
        // Every entry in the bundle becomes a top-level extra. IndustryEnterpiseActivity therefore
        // reads the bundle's own keys, not a single bundle key.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 园区企业查询
     *
     * @param context  {@link Context}
     * @param enterpriseId  企业id
     */
    public void gotoIndustryEnterpiseDetailsActivity(Context context, String enterpriseId) {
        Intent intent = new Intent(context, IndustryEnterpiseDetailsActivity.class);
        intent.putExtra("enterpriseId", enterpriseId);
        context.startActivity(intent);
    }


    /**
     * 企业统计分析界面
     *
     * @param context  {@link Context}
     */
    public void gotoEnterpriseStatisticalAnalysisActivity(Context context) {
        context.startActivity(new Intent(context, EnterpriseStatisticalAnalysisActivity.class));
    }


    /**
     * 数据查询详情界面
     *
     * @param context  {@link Context}
     * @param type     1 产业报告  2 金融资讯 3. 市场运行体检
     */
    public void gotoDataQueryDetailsActivity(Context context, int type) {
        Intent intent = new Intent(context, DataQueryDetailsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 数据查询详情界面
     *
     * @param context  {@link Context}
     * @param type     1 产业报告  2 金融资讯 3. 市场运行体检 4. 双创发展报告
     * @param enterpriseId 企业id
     * @param enterpriseName 企业名字
     */
    public void gotoDataQueryDetailsActivity(Context context, int type, String enterpriseId, String enterpriseName) {
        Intent intent = new Intent(context, DataQueryDetailsActivity.class);
        // The shorter overload sends only "type", so "enterpriseId" and "enterpriseName" are
        // absent there and read as null.
        intent.putExtra("type", type);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("enterpriseName", enterpriseName);
        context.startActivity(intent);
    }


    /**
     * 政府数据查询
     *
     * @param context    {@link Context}
     */
    public void gotoGovernmentDataQueryActivity(Context context) {
        context.startActivity(new Intent(context, GovernmentDataQueryActivity.class));
    }


    /**
     * 政府数据查询搜索界面
     *
     * @param context {@link Context}
     * @param type    : 0 测试 1 产业报告  2 金融资讯 3. 市场运行体检 4. 双创发展报告
     */
    public void gotoDataQuerySearchActivity(Context context, int type) {
        Intent intent = new Intent(context, DataQuerySearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * 政府数据查询搜索界面
     *
     * @param context {@link Activity}
     * @param type    : 0 测试 1 产业报告  2 金融资讯 3. 市场运行体检 4. 双创发展报告
     * @param requestCode {@link Activity} 请求码
     */
    public void gotoDataQuerySearchActivity(Activity context, int type, int requestCode) {
        Intent intent = new Intent(context, DataQuerySearchActivity.class);
        intent.putExtra("type", type);
        // This is the result-returning variant. The Context overload above starts the same screen,
        // but no result comes back.
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * 详细地址查看地图界面
     * @param context {@link Activity}
     * @param companyName 企业名字
     * @param companyAddr 企业地址
     * @param companyLatlng 企业经纬度
     */
    public void gotoBaiduMapActivity(Activity context, String companyName, String companyAddr, LatLng companyLatlng) {
        Intent intent = new Intent(context, BaiduMapActivity.class);
        intent.putExtra("companyName", companyName);
        intent.putExtra("companyAddr", companyAddr);
        // The LatLng object travels as an extra, so BaiduMapActivity reads the position from here
        // rather than geocoding the address.
        intent.putExtra("companyLatlng", companyLatlng);
        context.startActivity(intent);
    }


    /**
     * 人才卡片界面
     *
     * @param context    {@link Context}
     */
    public void gotoPersonalJobResumeActivity(Context context) {
        context.startActivity(new Intent(context, PersonalJobResumeActivity.class));
    }


    /**
     * 人才卡片界面
     *
     * @param context    {@link Context}
     * @param dataBean   人才信息
     */
    public void gotoPersonalResumeInfoActivity(Context context, JobInfoDetailsBean dataBean) {
        Intent intent = new Intent(context, PersonalResumeInfoActivity.class);
        intent.putExtra("dataBean", dataBean);
        context.startActivity(intent);
    }


    /**
     * 首页搜索界面
     *
     * @param context    {@link Context}
     */
    public void gotoHomePageSearchActivity(Context context) {
        context.startActivity(new Intent(context, HomePageSearchActivity.class));
    }


    /**
     * 首页更多
     *
     * @param context    {@link Context}
     * @param title      标题
     * @param keyWord    关键字
     */
    public void gotoHomeSearchMoreActivity(String title, String keyWord, Context context) {
        // In this method and the three below, the Context is the last parameter instead of the
        // first. Calls must keep this order.
        Intent intent = new Intent(context, HomeSearchMoreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("keyWord", keyWord);
        context.startActivity(intent);
    }

    /**
     * 首页个人更多
     *
     * @param context    {@link Context}
     * @param title      标题
     * @param keyWord    关键字
     * @param person     个人列表
     */
    public void gotoHomeSearchMorePersonActivity(String title, String keyWord, List<PersonalTableBean> person, Context context) {
        Intent intent = new Intent(context, HomeSearchMoreActivity.class);
        intent.putExtra("title", title);
        // The list implementation must be Serializable for this cast to succeed, and every element
        // must serialize too, or the intent fails when it is marshalled for the new activity.
        // HomeSearchMoreActivity tells the person, enterprise and government variants apart by
        // which of these keys is present.
        intent.putExtra("person", (Serializable) person);
        intent.putExtra("keyWord", keyWord);
        context.startActivity(intent);
    }


    /**
     * 首页企业更多
     *
     * @param context    {@link Context}
     * @param title      标题
     * @param keyWord    关键字
     * @param enterprise 企业列表
     */
    public void gotoHomeSearchMoreEnterpriseActivity(String title, String keyWord, List<EnterpriseTableBean> enterprise, Context context) {
        Intent intent = new Intent(context, HomeSearchMoreActivity.class);
        intent.putExtra("title", title);
        // The same Serializable rule applies here. The key "enterprise" marks this as the
        // enterprise variant of the shared HomeSearchMoreActivity.
        intent.putExtra("enterprise", (Serializable) enterprise);
        intent.putExtra("keyWord", keyWord);
        context.startActivity(intent);
    }


    /**
     * 首页政府更多
     *
     * @param context    {@link Context}
     * @param title      标题
     * @param keyWord    关键字
     * @param government 政府信息
     */
    public void gotoHomeSearchMoreGovernmentActivity(String title, String keyWord, List<GovernmentTableBean> government, Context context) {
        Intent intent = new Intent(context, HomeSearchMoreActivity.class);
        intent.putExtra("title", title);
        // The same Serializable rule applies here. The key "government" marks this as the
        // government variant of the shared HomeSearchMoreActivity.
        intent.putExtra("government", (Serializable) government);
        intent.putExtra("keyWord", keyWord);
        context.startActivity(intent);
    }


    /**
     * 智能客服界面
     *
     * @param context    {@link Context}
     */
    public void gotoCustomerFeedbackActivity(Context context) {
        context.startActivity(new Intent(context, CustomerFeedBackActivity.class));
    }


    /**
     * 智能客服详情界面
     *
     * @param context          {@link Context}
     * @param ask              问题
     * @param answer           答案
     * @param isProcess        是否维权 0 未维权 1 已维权
     * @param customerFeedback 投诉id
     */
    public void gotoCustomerFeedbackDetailActivity(Context context, String ask, String answer, int isProcess, int customerFeedback) {
        Intent intent = new Intent(context, CustomerFeedbackDetailActivity.class);
        intent.putExtra("ask", ask);
        intent.putExtra("answer", answer);
        // The key is "process", not "isProcess". The value is 0 for not yet defended and 1 for
        // defended.
        intent.putExtra("process", isProcess);
        // The feedback id is stored under the key "problemId", not under the parameter's name.
        intent.putExtra("problemId", customerFeedback);
        context.startActivity(intent);
    }


    /**
     * 公共H5界面（未实现，不执行任何操作）
     *
     * @param context    {@link Context}
     */
    public void gotoH5WebView(Context context, String txId) {
    }
}
