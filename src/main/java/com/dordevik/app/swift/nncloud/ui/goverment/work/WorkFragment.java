package com.dordevik.app.swift.nncloud.ui.goverment.work;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.Constant;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseFragment;
import com.dordevik.app.swift.nncloud.bean.CommunityDataBean;
import com.dordevik.app.swift.nncloud.bean.HomeSecItemBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.callback.CommunityItemClickListener;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.CommunityAdapter;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.StatusBarUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class WorkFragment extends BaseFragment<WorkPresenter> implements WrokFragmentContract.IView, View.OnClickListener {

    RecyclerView govermentContentRV;
    ImageButton titleIB;
    TextView titleTV;
    private String selectStr = "";
    private boolean selectEnterpriseDo;

    private QBadgeView badgeView;

    public final static String IMPORTMENT_COUNT = "http://h5.portal.example/h5/gyyyshj/item4";     //重点园区

    public final static String INVEST_FORM = "http://h5.portal.example/h5/gyyyshj/item3";             //投资要素

    public final static String INVEST_INTRODUCE = "http://h5.portal.example/h5/gyyyshj/item2";         //投资指南

    public final static String CITY_INTRODUCE = "http://h5.portal.example/h5/gyyyshj/item1";          //城市介绍

    public static String VIRUS_FILLOUT = "http://h5.portal.example/h5/xxgzbdtbhz/";                    //疫情填报汇总

    public static String REWORK = "http://h5.portal.example/h5/gsqyfgqkhz/";                           //复工汇总

    //统计
    public static String  TONGJI_XINDAI = "http://h5.portal.example/h5/group/xdsbtj";                         //信贷申报统计

    public static String TONGJI_RONGZI_XIANGMU = "http://h5.portal.example/h5/sta/qyrz";                  //融资项目统计

    public static String TONGJI_TOUDAIBU = "http://h5.portal.example/h5/sta/tdb";                           //投贷补统计

    public static String TONGJI_XINYONGPINGJI = "http://h5.portal.example/h5/sta/xypj";                      //信用评级统计

    public static String TONGJI_RENZISHUJU = "http://h5.portal.example/h5/sta/rzpt";                          //人资数据统计

    @Override
    protected WorkPresenter initPresenter() {
        return new WorkPresenter();
    }

    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarNotTranspatent(activity);
        return R.layout.goverment_new_fragment_layout;
    }

    @Override
    protected void initView() {
        this.titleTV.setText("工作台");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.govermentContentRV.setLayoutManager(layoutManager);

        CommunityAdapter communityAdapter = new CommunityAdapter(context);
        initCommunityItemData(communityAdapter);

        this.govermentContentRV.setAdapter(communityAdapter);

        communityAdapter.setCommunityItemClickListener(new CommunityItemClickListener() {
            @Override
            public void communityItemClickListener( int parentPosition, int childPosition) {
                Log.e("NNCloud", "my item parentPosition = " + parentPosition + "  childPosition" + childPosition);

                communityItemClick(parentPosition, childPosition);
            }
        });

        titleIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((int)SpUtils.get("userId",0)==0){
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }else {
                    IntentUtils.getInstance().gotoMsgNotificationActivity(context);
                }

            }
        });

    }


    /**
     * 加载工作台数据
     * @param adapter
     */
    private void initCommunityItemData(CommunityAdapter adapter) {
        List<CommunityDataBean> list = new ArrayList<>();

        //大模块名称
        String itemTitleStr[] = {"营商环境", "一事通办", "大数据应用", "工业运行监测","创新创业","企业服务"};

        //营商环境的图标与名称
        int first_item_img[] = {R.drawable.percomo, R.drawable.percomt, R.drawable.govercomth, R.drawable.percomth,
                R.drawable.city_introduce, R.drawable.touzi_introduce, R.drawable.touzi_form, R.drawable.importment_count};

        String first_item_title[] = {"处理中反馈", "已处理反馈", "工作统计", "常见问题","城市介绍","投资指南","投资要素","重点园区"};

        //一事通办的图标与名称
        int second_item_img[] = {R.drawable.industrydothing};

        String second_item_title[] = {"工业一事通办"};

        //大数据应用的图标与名称
        int three_item_img[] = {R.drawable.govercomoo, R.drawable.govercomtt,R.drawable.govercomthth,R.drawable.govercomfofo};

        String three_item_title[] = {"产业地图", "政府决策指数","企业图谱","视频监控"};

        //工业运行监测的图标与名称
        int four_item_img[] = {R.drawable.govercomfififi, R.drawable.govercomooo, R.drawable.govercomooo};

        String four_item_title[] = {"数据查询", "企业产值数据","企业基础信息"};

        //创新创业的图标与名称
        int five_item_img[] = {R.drawable.entercomoooo, R.drawable.entercomtttt, R.drawable.entercomthththth,R.drawable.entercomfofofofo
        ,R.drawable.entercomfifififi,R.drawable.entercomsisisisi,R.drawable.entercomsesesese};

        String five_item_title[] = {"智慧招商", "创新创业项目","知识产权","项目申报","培训服务","融资服务","项目路演"};

        //企业服务的图标与名称
        int six_item_img[] = {R.drawable.entercomtttxd, R.drawable.govercomooooo, R.drawable.govercomttttt, R.drawable.govercomththththth, R.drawable.govercomfofofofofo,
                R.drawable.govercomsisisisisi, R.drawable.govercomsesesesese, R.drawable.govercomeieieieiei, R.drawable.govercomninininini,
                R.drawable.govercomtetetetete,R.drawable.govercomhandinhand,R.drawable.govercomtalent};

        String six_item_title[] = {"信贷申报统计", "融资项目统计","投贷补统计", "信用评级统计", "人资数据统计", "企业招聘", "求职信息","政府在线","疫情填报汇总",
                "企业复工汇总","产业链供需","企业家人才库"};

        for (int i = 0; i < itemTitleStr.length; i++) {
            CommunityDataBean communityDataBean = new CommunityDataBean();
            communityDataBean.setCommunityTitle(itemTitleStr[i]);

            if (i == 0) {
                //营商环境
                List<HomeSecItemBean> first_list = new ArrayList<>();

                for (int j = 0; j < first_item_img.length; j++) {
                    HomeSecItemBean homeItemBean1 = new HomeSecItemBean();
                    homeItemBean1.setHomeImage(first_item_img[j]);
                    homeItemBean1.setHomeName(first_item_title[j]);

                    first_list.add(homeItemBean1);
                }
                communityDataBean.setHomeSecItemBeans(first_list);
                list.add(communityDataBean);
            } else if (i == 1) {
                //一事通办
                List<HomeSecItemBean> second_list = new ArrayList<>();

                for (int j = 0; j < second_item_img.length; j++) {
                    HomeSecItemBean homeItemBean1 = new HomeSecItemBean();
                    homeItemBean1.setHomeImage(second_item_img[j]);
                    homeItemBean1.setHomeName(second_item_title[j]);

                    second_list.add(homeItemBean1);
                }
                communityDataBean.setHomeSecItemBeans(second_list);
                list.add(communityDataBean);
            } else if (i == 2) {
                List<HomeSecItemBean> three_list = new ArrayList<>();

                for (int j = 0; j < three_item_img.length; j++) {
                    HomeSecItemBean homeItemBean1 = new HomeSecItemBean();
                    homeItemBean1.setHomeImage(three_item_img[j]);
                    homeItemBean1.setHomeName(three_item_title[j]);

                    three_list.add(homeItemBean1);
                }
                communityDataBean.setHomeSecItemBeans(three_list);
                list.add(communityDataBean);

            } else if (i == 3) {
                List<HomeSecItemBean> four_list = new ArrayList<>();

                for (int j = 0; j < four_item_img.length; j++) {
                    HomeSecItemBean homeItemBean1 = new HomeSecItemBean();
                    homeItemBean1.setHomeImage(four_item_img[j]);
                    homeItemBean1.setHomeName(four_item_title[j]);

                    four_list.add(homeItemBean1);
                }
                communityDataBean.setHomeSecItemBeans(four_list);
                list.add(communityDataBean);
            } else if (i == 4) {
                List<HomeSecItemBean> five_list = new ArrayList<>();

                for (int j = 0; j < five_item_img.length; j++) {
                    HomeSecItemBean homeItemBean1 = new HomeSecItemBean();
                    homeItemBean1.setHomeImage(five_item_img[j]);
                    homeItemBean1.setHomeName(five_item_title[j]);

                    five_list.add(homeItemBean1);
                }
                communityDataBean.setHomeSecItemBeans(five_list);
                list.add(communityDataBean);
            } else {
                List<HomeSecItemBean> six_list = new ArrayList<>();

                for (int j = 0; j < six_item_img.length; j++) {
                    HomeSecItemBean homeItemBean1 = new HomeSecItemBean();
                    homeItemBean1.setHomeImage(six_item_img[j]);
                    homeItemBean1.setHomeName(six_item_title[j]);

                    six_list.add(homeItemBean1);
                }
                communityDataBean.setHomeSecItemBeans(six_list);
                list.add(communityDataBean);
            }

        }
        adapter.setCommunityDataBeanList(list);
    }

    /**
     * 社区点击事件
     * @param parentPosition
     * @param childPosition
     */
    private void communityItemClick(int parentPosition, int childPosition) {
        selectStr = "";
        selectEnterpriseDo = false;

        if (parentPosition == 0) {

            switch (childPosition) {
                case 0:
                    //处理中反馈
                    if ((int)SpUtils.get("userId",0)==0){
                        IntentUtils.getInstance().gotoLoginActivity(context,"2");
                    }else {
                        IntentUtils.getInstance().gotoFeedBackQuestionActivity(context, "0");
                    }
                    break;
                case 1:
                    //已处理反馈
                    if ((int)SpUtils.get("userId",0)==0){
                        IntentUtils.getInstance().gotoLoginActivity(context,"2");
                    }else {
                        IntentUtils.getInstance().gotoFeedBackQuestionActivity(context, "2");
                    }
                    break;
                case 2:
                    //工作统计
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        if (DateUtils.getMonth() < 10) {
                            IntentUtils.getInstance().gotoWebViewActivity(context, Constant.Base_H5_URL + "?month=0"+DateUtils.getMonth(), "工作统计");
                        }else {
                            IntentUtils.getInstance().gotoWebViewActivity(context, Constant.Base_H5_URL + "?month=" + DateUtils.getMonth(), "工作统计");
                        }
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 3:
                    //常见问题
                    IntentUtils.getInstance().gotoCommonProblemActivity(context);
                    break;
                case 4:
                    IntentUtils.getInstance().gotoWebViewActivity(context, CITY_INTRODUCE, "城市介绍");
                    break;
                case 5:
                    IntentUtils.getInstance().gotoWebViewActivity(context, INVEST_INTRODUCE, "投资指南");
                    break;
                case 6:
                    IntentUtils.getInstance().gotoWebViewActivity(context, INVEST_FORM, "投资要素");
                    break;
                case 7:
                    IntentUtils.getInstance().gotoWebViewActivity(context, IMPORTMENT_COUNT, "重点园区");
                    break;
            }

        } else if (parentPosition == 1) {

            if (childPosition == 0) {
                //工业一事通办
                if ((int) SpUtils.get("userId", 0) != 0){
                    selectEnterpriseDo = true;
                    selectStr = "工业一事通办";
                    presenter.getOauthAppInfo("1005");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
            }
        } else if (parentPosition == 2) {

            switch (childPosition) {
                case 0:
                    //产业地图
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_PRODUCT_MAP, "产业地图");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 1:
                    //政府决策指数
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_DECISION_INDEX, "政府决策指数");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 2:
                    //企业图谱
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_ENTERPRISE_MAP, "企业图谱");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 3:
                    //视频监控
                    selectStr = "视频监控";
                    presenter.getOauthAppInfo("3001");
                    break;
            }
        } else if (parentPosition == 3) {

            if (childPosition == 0) {
                //数据查询
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoGovernmentDataQueryActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
            } else if (childPosition == 1) {
                //企业产值数据
                if ((int) SpUtils.get("userId", 0) != 0) {
                    selectEnterpriseDo = true;
                    selectStr = "企业产值数据";
                    presenter.getOauthAppInfo("8001");

                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }

            } else if (childPosition == 2) {
                //企业基础信息
                if ((int) SpUtils.get("userId", 0) != 0) {
                    selectEnterpriseDo = true;
                    selectStr = "企业基础信息";
                    presenter.getOauthAppInfo("8002");

                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }

            }
        } else if (parentPosition == 4) {

            switch (childPosition) {
                case 0:
                    //智慧招商
                    IntentUtils.getInstance().gotoInnovationActivity(context, 2);
                    break;
                case 1:
                    //创新创业项目
                    IntentUtils.getInstance().gotoInnovationActivity(context, 3);
                    break;
                case 2:
                    //知识产权
                    IntentUtils.getInstance().gotoInnovationActivity(context, 4);
                    break;
                case 3:
                    //项目申报
                    IntentUtils.getInstance().gotoInnovationActivity(context, 5);
                    break;
                case 4:
                    //培训服务
                    IntentUtils.getInstance().gotoInnovationActivity(context, 6);
                    break;
                case 5:
                    //融资服务
                    IntentUtils.getInstance().gotoInnovationActivity(context, 7);
                    break;
                case 6:
                    //项目路演
                    IntentUtils.getInstance().gotoInnovationActivity(context, 8);
                    break;
            }

        } else if (parentPosition == 5) {

            switch (childPosition) {

                case 0:
                    //信贷申报统计
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, TONGJI_XINDAI, "信贷申报统计");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 1:
                    //融资项目统计
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, TONGJI_RONGZI_XIANGMU, "融资项目统计");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 2:
                    //投贷补统计
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, TONGJI_TOUDAIBU, "投贷补统计");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 3:
                    //信用评级统计
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, TONGJI_XINYONGPINGJI, "信用评级统计");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 4:
                    //人资数据统计
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, TONGJI_RENZISHUJU, "人资数据统计");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 5:
                    //企业招聘
                    IntentUtils.getInstance().gotoRecruitmentActivity(context);
                    break;
                case 6:
                    //求职信息
                    if ((int) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoJobInformationActivity(context);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 7:
                    //政府在线
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://www.nanning.gov.cn/", "政府在线");
                    break;
                case 8:
                    //疫情填报汇总
                    if ((int)SpUtils.get("userId",0)!=0){
                        selectStr = "疫情填报汇总";
                        presenter.getOauthAppInfo("4002");
                    }else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }

                    break;
                case 9:
                    //复工汇总
                    if ((int)SpUtils.get("userId",0)!=0){
                        selectStr = "企业复工汇总";
                        presenter.getOauthAppInfo("5002");
                    }else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 10:
                    //产业链供需
                    if ((int)SpUtils.get("userId",0)!=0){
                        selectEnterpriseDo = true;
                        selectStr = "产业链供需";
                        presenter.getOauthAppInfo("6002");
                    }else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
                case 11:
                    //企业家人才库
                    if ((int)SpUtils.get("userId",0)!=0){
                        selectEnterpriseDo = true;
                        selectStr = "企业家人才库";
                        presenter.getOauthAppInfo("6003");
                    }else {
                        IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dealwith:
                //处理反馈
                if ((int)SpUtils.get("userId",0)==0){
                    IntentUtils.getInstance().gotoLoginActivity(context,"2");
                }else {
                    IntentUtils.getInstance().gotoFeedBackQuestionActivity(context, "0");
                }
                break;
            case R.id.tv_have_dealwith:
                //已处理反馈
                if ((int)SpUtils.get("userId",0)==0){
                    IntentUtils.getInstance().gotoLoginActivity(context,"2");
                }else {
                    IntentUtils.getInstance().gotoFeedBackQuestionActivity(context, "2");
                }
                break;
            case R.id.tv_government_online:
                //政府在线
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://www.nanning.gov.cn/ggfw/");
                break;
            case R.id.tv_industry_enterprise:
                //工业企业一事通办
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoIndustryEnterpiseActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_my_project_application:
                //我的项目申报
                IntentUtils.getInstance().gotoProjectApplicationActivity(context);
                break;
            case R.id.tv_enterprise_virus_fillout:
                //疫情填报汇总
                if ((int) SpUtils.get("userId", 0) != 0) {
                    presenter.getOauthAppInfo("4002");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_rework:
                //企业复工汇总
                if ((int) SpUtils.get("userId", 0) != 0) {
                    presenter.getOauthAppInfo("5002");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_work_statistical:
                //工作统计
                if ((int) SpUtils.get("userId", 0) != 0) {
                    if (DateUtils.getMonth() < 10) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, Constant.Base_H5_URL + "?month=0"+DateUtils.getMonth());
                    }else {
                        IntentUtils.getInstance().gotoWebViewActivity(context, Constant.Base_H5_URL + "?month=" + DateUtils.getMonth());
                    }
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_common_problem:
                //常用问题
                IntentUtils.getInstance().gotoCommonProblemActivity(context);
                break;
            case R.id.tv_recruitment:
                //招聘
                IntentUtils.getInstance().gotoRecruitmentActivity(context);
                break;
            case R.id.tv_job_information:
                //求职信息
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoJobInformationActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_enterprise_manangement:
                //企业管理
                IntentUtils.getInstance().gotoManagementActivity(context);
                break;
            case R.id.tv_data_query:
                //数据查询
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoGovernmentDataQueryActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_enterprise_monitor:
                //视频监控
                presenter.getOauthAppInfo("3001");
                break;
            case R.id.tv_enterprise_map:
                //企业图谱
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_ENTERPRISE_MAP);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_product_map:
                //产业地图
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_PRODUCT_MAP);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_decision_index:
                //政府决策指数
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_DECISION_INDEX);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_statistical_analysis:
                //统计分析
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoEnterpriseStatisticalAnalysisActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_innovation_situation:
                //创新现状
                IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_INNOVATION_TREND);
                break;
            case R.id.tv_innovation_project:
                //创新项目
                IntentUtils.getInstance().gotoInnovationActivity(context, 3);
                break;
            case R.id.tv_indestry_report:
                //行业报告
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoIndustryReportActivity(context, 0);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_financial_report:
                //金融报告
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoIndustryReportActivity(context, 1);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_innovation_apply:
                //申请创新券
                IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_ABILITY_APPLY);
                break;
            case R.id.tv_interllectual_property:
                //知识产权
                IntentUtils.getInstance().gotoInnovationActivity(context, 4);
                break;
            case R.id.tv_wise_investment:
                //智慧招商
                IntentUtils.getInstance().gotoInnovationActivity(context, 2);
                break;
            case R.id.tv_project_application:
                //项目申报
                IntentUtils.getInstance().gotoInnovationActivity(context, 5);
                break;
            case R.id.tv_train_service:
                //培训服务
                IntentUtils.getInstance().gotoInnovationActivity(context, 6);
                break;
            case R.id.tv_financial_statements:
                //融资服务
                IntentUtils.getInstance().gotoInnovationActivity(context, 7);
                break;
            case R.id.tv_project_roadshow:
                //项目路演
                IntentUtils.getInstance().gotoInnovationActivity(context, 8);
                break;
            case R.id.tv_title_appraisal:
                //职称评审
                IntentUtils.getInstance().gotoTitleAppraisalActivity(context);
                break;
            case R.id.tv_rzProTongji:
                //融资项目统计
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, TONGJI_RONGZI_XIANGMU);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_tdbTongji:
                //投贷补统计
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, TONGJI_TOUDAIBU);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_xypjTongji:
                //信用评级统计
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, TONGJI_XINYONGPINGJI);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
            case R.id.tv_rzsjTongji:
                //人资数据统计
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, TONGJI_RENZISHUJU);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character", ""));
                }
                break;
        }
    }

    @Override
    public void getHotQuestionFail(String message) {

    }

    @Override
    public void getOauthAppInfoSuccess(OauthAppinfo oauthAppinfo) {
        if ((int) SpUtils.get("userId", 0) ==0) {
            IntentUtils.getInstance().gotoWebViewActivity(context,oauthAppinfo.applicationRedirectUrl,selectStr);
        } else {
            IntentUtils.getInstance().gotoWebViewActivity(context, oauthAppinfo.applicationRedirectUrl +
                    "?serverUrl=" + oauthAppinfo .serverUrl + "&accessToken=" + oauthAppinfo.accessToken,selectStr);
        }
    }

    @Override
    public void getOauthAppInfoFail(String message) {
        ToastUtil.setToast(message);
    }

    @Override
    public void getMsgUnReadCount(MsgUnReadCountBean msgUnReadCountBean) {

        if (badgeView == null) {
            badgeView = new QBadgeView(context);
        }

        badgeView.setBadgeGravity(Gravity.END | Gravity.BOTTOM);

        badgeView.setGravityOffset(2, 20, true);

        if (msgUnReadCountBean .getCount()== 0){
            badgeView.hide(false);
        }else {
            badgeView.bindTarget(titleIB)
                    .setBadgeNumber(msgUnReadCountBean .getCount());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if ((int)SpUtils.get("userId",0)!=0){
            presenter.getMsgUnReadCount((int)SpUtils.get("userId",0));
        }
    }
}
