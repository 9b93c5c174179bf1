/*
 * Builds the role-specific home screen as one vertical RecyclerView whose adapter shows a banner,
 * an eight-icon shortcut grid, advert rows and a topic list. During setup, the stored "character"
 * value picks personal, enterprise or government shortcuts and rewrites that role's menu table in
 * the local database. The presenter is then asked for banners, two advert lists and topics. Each
 * presenter callback stores its response in a field and refreshes the matching adapter row, so
 * click listeners act on whatever the latest response left there. Clicks open a screen through
 * IntentUtils, switch a tab on the host activity, or request app auth info whose callback opens a
 * web page titled by the shared toWebTitle field.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordevik.app.swift.nncloud.Constant;
import com.dordevik.app.swift.nncloud.NNCloudApplication;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseFragment;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.bean.BannerBean;
import com.dordevik.app.swift.nncloud.bean.DaoSession;
import com.dordevik.app.swift.nncloud.bean.EnterpriseTableBean;
import com.dordevik.app.swift.nncloud.bean.GovernmentTableBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchPageListBean;
import com.dordevik.app.swift.nncloud.bean.HomeSecItemBean;
import com.dordevik.app.swift.nncloud.bean.HomeTopicDataBean;
import com.dordevik.app.swift.nncloud.bean.HotQuestionBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.bean.PersonalTableBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.NewsNoticeActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.EnterpriseRecyclerAdapter;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.HomePageAdapter;
import com.dordevik.app.swift.nncloud.ui.goverment.GovermentMainActivity;
import com.dordevik.app.swift.nncloud.utils.AESUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.StatusBarUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import q.rorbin.badgeview.QBadgeView;

/**
 * 首页
 */

public class HomePageFragment extends BaseFragment<HomepagePresenter> implements HomePageFragmentContract.IView, View.OnClickListener,BaseQuickAdapter.OnItemClickListener,CustomAdapt {

    /**
     * The single list that holds every home section; its adapter is set once in initView and set
     * again when topic data arrives, which rebinds all rows.
     */
    RecyclerView enterpriseRV;
    private EnterpriseRecyclerAdapter enterpriseRecyclerAdapter;
    private final static String TAG = "NNCloud";
    private int size = 20;
    /**
     * Page counter read by the hot-question callbacks: page 1 replaces the adapter data, any later
     * page appends, and a failed later page is rolled back by one.
     */
    private int curPage = 1;
    private int totalPage = 1;
    /**
     * Last unread-message count received from the presenter; it is pushed into the adapter and
     * shown on row 0.
     */
    private int msgCount;
    private HomePageAdapter adapter;
    /**
     * Latest banner response; banner clicks index its records by the clicked position, which
     * matches the order in which getBannerSuccess copied image URLs into imageList.
     */
    private BannerBean bannerBean;
    /**
     * Filled in getBannerSuccess by appending one URL per record; the same list instance is handed
     * to the adapter.
     */
    private List<String> imageList;//请求接口获取的轮播图片地址列表

    /**
     * Latest topic response; it stays null until getTopicDataList runs, and the default-item
     * listener checks for that before indexing it.
     */
    private HomeTopicDataBean homeTopicDataBean;
    private QBadgeView badgeView;//未读消息数量标签

    /**
     * The two advert requests can answer in either order, so each callback stores its own kind
     * here and reapplies the other kind if it is already present.
     */
    AdvertPageBean textAdvertPageBean;//文字广告
    AdvertPageBean iconAdvertPageBean;//图标广告
    /**
     * Title for the next web page opened from an auth-info response; it is set by the grid click
     * that triggers the request and read later in getOauthAppInfoSuccess, so the click must set it
     * before calling the presenter.
     */
    private String toWebTitle = "内容";
    @Override
    protected HomepagePresenter initPresenter() {
        // The base fragment uses this presenter; initView and the click handlers call it through
        // the inherited presenter field.
        return new HomepagePresenter();
    }

    @Override
    public int getLayoutId() {

        // Besides returning the layout, this makes the host activity's status bar transparent, so
        // it runs every time the base class asks for the layout.
        StatusBarUtils.setStatusBarTransparent(activity);
        return R.layout.enterprise_new_homepage_fragment;
    }

    @Override
    protected void initView() {
        String s = AESUtils.encrypt("111111");
        Log.e(TAG, "encrytp == "+s);
        imageList = new ArrayList<>();
        // Vertical orientation stacks the banner, grid, adverts and topics as successive rows of
        // one list.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // One adapter instance is kept for the fragment's life; all later data and listener
        // setters target this object.
        enterpriseRecyclerAdapter = new EnterpriseRecyclerAdapter(context);
        enterpriseRV.setLayoutManager(manager);
        // A stored "0" selects personal and "1" selects enterprise; any other value, including the
        // empty default, falls through to the government setup.
        if ("0".equals(SpUtils.get("character",""))) {//个人

            initPersonalSecondItem();
            insertPersonHomeMenuData();//个人首页的功能列表菜单数据
        } else if ("1".equals(SpUtils.get("character",""))) {//企业
            initEnterpriseSecondItem();
            insertEnterpriseHomeMenuData();//企业首页的功能列表菜单数据
        } else {//政府
            initGovernmentSecondItem();
            insertGovernmentHomeMenuData();//政府
        }
        // The grid items are set before the adapter is attached, so the first bind already has the
        // role's eight shortcuts.
        enterpriseRV.setAdapter(enterpriseRecyclerAdapter);

        //第一个item
        initBannerAndOneItem();


        //更多新闻布局 - listener
        initMoreNewsBanner();

        // Listeners are only stored on the adapter here; they fire once the matching rows are
        // bound.
        defaultItemClickListener();

        //获取广告数据
        presenter.getAdvertDataList(null,1,1,10,1);
        //获取广告数据
        presenter.getAdvertDataList(null,0,1,10,1);

        //获取默认item也就是话题列表

        presenter.getTopicDataList(1,10,1);


    }

    /**
     *  banner  的数据和监听
     */
    private void initBannerAndOneItem() {
        // The response arrives in getBannerSuccess, which fills bannerBean; clicks read that
        // field.
        presenter.getBannerlist();//获取banner图片地址列表
        enterpriseRecyclerAdapter.setEnterpriseOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                Log.e(TAG, "position = "+position);
                // A stored userId of 0, the default, means no logged-in user, so the click goes to
                // the login screen for the current character.
                if ((int)SpUtils.get("userId",0) != 0) {
                    // Type 0 records carry their target in bannersH5; every other type opens the
                    // record's content field as the page.
                    if (bannerBean.getRecords().get(position).getType() == 0) {
                        String bannersH5 = bannerBean.getRecords().get(position).getBannersH5();

                        // An empty bannersH5 on a type 0 record makes the click do nothing.
                        if (!TextUtils.isEmpty(bannersH5)) {//外链广告，web页面跳转
                            // Targets with these scheme prefixes belong to a separate app and are
                            // opened as an implicit intent rather than inside this app's web view.
                            if (bannersH5.startsWith("ybb:") || bannersH5.startsWith("cloudebae")) {
                                // When that package is present, the raw banner URI is handed to
                                // the system to resolve; otherwise a fixed page is opened with
                                // ACTION_VIEW.
                                if (isAppInstallen(getContext(), "com.cloudbae.lovenanning")) {
                                    Intent intent = new Intent();
                                    Uri uri = Uri.parse(bannersH5);
                                    intent.setData(uri);
                                    startActivity(intent);
                                } else {
                                    Uri uri = Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.cloudbae.lovenanning&amp;from=singlemessage");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }

                            } else {
                                // Any other non-empty target opens in the in-app advert web view,
                                // titled with the banner's name.
                                BannerBean.RecordsBean recordsBean = bannerBean.getRecords().get(position);
                                IntentUtils.getInstance().gotoAdvertWebViewWithTitleActivity(getActivity(), recordsBean.getBannersH5(), recordsBean.getBannersName());
                            }
                        }
                    } else {

                        BannerBean.RecordsBean recordsBean = bannerBean.getRecords().get(position);
                        IntentUtils.getInstance().gotoAdvertWebViewWithTitleActivity(getActivity(), recordsBean.getContent(), recordsBean.getBannersName());

                    }
                } else {
                    // The character string is passed on so the login screen matches the current
                    // role.
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character",""));
                }
            }
        });
        enterpriseRecyclerAdapter.setMessTisOnClickListener(new View.OnClickListener() {//banner上的消息提示图标点击事件
            @Override
            public void onClick(View v) {
                // The same userId gate as the banner: message notifications are reachable only
                // with a nonzero stored userId.
                if ((int)SpUtils.get("userId",0) != 0) {
                    IntentUtils.getInstance().gotoMsgNotificationActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character",""));
                }

            }
        });

        // Search opens without a login check.
        enterpriseRecyclerAdapter.setSearchOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首页搜索功能
                IntentUtils.getInstance().gotoHomePageSearchActivity(context);
            }
        });
    }

    /**
     *  企业列表item  数据和点击监听
     */
    private void initEnterpriseSecondItem() {
        // Titles and icons are parallel arrays; index i of each forms grid item i, and the click
        // handler switches on that same index.
        String[] titles = {"营商环境", "融资需求申请", "产业链供需", "工业运行监测", "企服中心", "信用评级", "培训服务", "项目路演"};
        int[] icons = {R.drawable.ontitem,R.drawable.seconditem,R.drawable.govercomhandinhand,
                R.drawable.fouritem,R.drawable.nnzxqylogo,R.drawable.sixitem,R.drawable.sevenitem,R.drawable.eightitem};

        List<HomeSecItemBean> list = new ArrayList<>();
        // The bound of 8 matches both arrays; changing the grid means changing titles, icons and
        // enterpriseSecondItemClick together.
        for (int i=0; i< 8; i++) {
            HomeSecItemBean bean = new HomeSecItemBean();
            bean.setHomeImage(icons[i]);
            bean.setHomeName(titles[i]);

            list.add(bean);
        }
        enterpriseRecyclerAdapter.setHomeSecItemBeans(list);
        // Setting the listener replaces any earlier one, so only the role chosen in initView
        // handles grid clicks.
        enterpriseRecyclerAdapter.setBaseRecyclerItemClickListener(new BaseRecyclerItemClickListener() {
            @Override
            public void baseRecyclerItemClick(int position) {
                enterpriseSecondItemClick(position);
            }
        });
    }

    /**
     *  政府列表item  数据和点击监听
     */
    private void initGovernmentSecondItem() {
        // Government grid order differs from the enterprise one; governmentSecondItemClick relies
        // on this exact order of positions 0 to 7.
        String[] titles = {"营商环境", "企服中心", "培训服务", "项目路演", "产业地图", "政府决策指数", "企业图谱", "视频监控"};
        int[] icons = {R.drawable.ontitem,R.drawable.nnzxqylogo,R.drawable.sevenitem,R.drawable.eightitem,
                R.drawable.govercomoo,R.drawable.govercomtt,R.drawable.govercomthth,R.drawable.govercomfofo};

        List<HomeSecItemBean> list = new ArrayList<>();
        for (int i=0; i< 8; i++) {
            HomeSecItemBean bean = new HomeSecItemBean();
            bean.setHomeImage(icons[i]);
            bean.setHomeName(titles[i]);

            list.add(bean);
        }
        enterpriseRecyclerAdapter.setHomeSecItemBeans(list);
        enterpriseRecyclerAdapter.setBaseRecyclerItemClickListener(new BaseRecyclerItemClickListener() {
            @Override
            public void baseRecyclerItemClick(int position) {
                governmentSecondItemClick(position);
            }
        });
    }

    /**
     *  个人列表item  数据和点击监听
     */
    private void initPersonalSecondItem() {
        // Personal grid order; positions 4 to 7 share their targets with the enterprise grid
        // through commonSecondItemClick.
        String[] titles = {"营商环境","招聘信息","常见问题","创新创业","企服中心", "信用评级","培训服务","项目路演"};
        int[] icons = {R.drawable.home_yingshang_icon,R.drawable.home_recruitment_icon,R.drawable.home_problem_icon,
                R.drawable.home_chuangxin_icon,R.drawable.nnzxqylogo,R.drawable.sixitem,R.drawable.sevenitem,R.drawable.eightitem};

        List<HomeSecItemBean> list = new ArrayList<>();
        for (int i=0; i< 8; i++) {
            HomeSecItemBean bean = new HomeSecItemBean();
            bean.setHomeImage(icons[i]);
            bean.setHomeName(titles[i]);

            list.add(bean);
        }
        enterpriseRecyclerAdapter.setHomeSecItemBeans(list);
        enterpriseRecyclerAdapter.setBaseRecyclerItemClickListener(new BaseRecyclerItemClickListener() {
            @Override
            public void baseRecyclerItemClick(int position) {
                personalSecondItemClick(position);
            }
        });
    }

    /**
     * 设置首页列表菜单 - 个人
     *  功能菜单各部分的数据
     */
    private void insertPersonHomeMenuData() {

        //第一部分的
        String[] titles = {"招聘信息","常见问题","企服中心", "信用评级","培训服务","项目路演"};
        int[] icons = {R.drawable.home_recruitment_icon,R.drawable.home_problem_icon,R.drawable.fiveitem,
                R.drawable.sixitem,R.drawable.sevenitem,R.drawable.eightitem};

        // Every role's menu table lives in the application-wide DaoSession, so rows written here
        // are visible to other screens reading the same table.
        DaoSession daoSession = NNCloudApplication.getInstance().getDaoSession();
        // Clearing the table first means each call to initView rebuilds it, and earlier runs leave
        // no duplicate rows.
        daoSession.deleteAll(PersonalTableBean.class);
        for (int j=0; j< 6; j++) {
            PersonalTableBean bean = new PersonalTableBean();
            bean.setTitle(titles[j]);
            bean.setIcon(icons[j]);
            // Content holds either a key string or a web address for each slot; the switch covers
            // indices 0 to 5, one per loop pass.
            switch(j) {
                case 0:
                   bean.setContent("gotoRecruitmentActivity");
                    break;
                case 1:
                    bean.setContent("gotoCommonProblemActivity");
                    break;
                case 2:
                    bean.setContent("http://portal.example/h5/nnzxqy");

                    break;
                case 3:
                    bean.setContent("http://portal.example/h5/app/iconLinks/ci2");
                    break;
                case 4:
                    bean.setContent("http://portal.example/h5/app/iconLinks/ci3");
                    break;
                case 5:
                    bean.setContent("http://portal.example/h5/app/iconLinks/ci4");
                    break;
            }
            daoSession.insert(bean);
        }


        // Logs the row count after the first section; at this point it is 6.
        List<PersonalTableBean> queryResult = daoSession.loadAll(PersonalTableBean.class);
        Log.e(TAG, "size = "+queryResult.size());

        //第二部分的
        int[] icons1 = {R.drawable.percomo,R.drawable.percomt};
        String[] titles1 = {"提交反馈", "我的反馈"};
        // The loop is bounded by titles1, so icons1 must be at least as long, or indexing throws.
        for (int k=0; k< titles1.length; k++) {
            PersonalTableBean bean = new PersonalTableBean();
            bean.setTitle(titles1[k]);
            bean.setIcon(icons1[k]);
            if (k == 0) {
                bean.setContent("service-one");
            } else if (k == 1) {
                bean.setContent("service-two");
            }
            daoSession.insert(bean);
        }

        //第三部分的
        int[] icons3 = {R.drawable.percomoo, R.drawable.percomtt, R.drawable.percomthth, R.drawable.percomfofo,
                R.drawable.percomfifi,R.drawable.percomsisi,R.drawable.percomsese};
        String[] titles3 = {"智慧招商", "创新创业项目", "知识产权", "项目申报", "培训服务", "融资服务", "项目路演"};
        for (int i=0; i< titles3.length; i++){
            PersonalTableBean bean = new PersonalTableBean();
            bean.setTitle(titles3[i]);
            bean.setIcon(icons3[i]);
            // Content keys are built from the index, giving "person-0" for the first entry through
            // "person-6" for the seventh.
            bean.setContent("person-"+i);
            daoSession.insert(bean);
        }

        //第四部分--政务在线
        int[] icons4 = {R.drawable.percomooo, R.drawable.percomttt, R.drawable.percomththth, R.drawable.percomfofofo};
        String[] titles4 = {"企业招聘", "个人求职", "政府在线", "成人继续教育"};
        for (int i=0; i< titles4.length; i++){
            PersonalTableBean bean = new PersonalTableBean();
            bean.setTitle(titles4[i]);
            bean.setIcon(icons4[i]);
            // Same scheme with a different prefix: "person-service-0" through "person-service-3".
            bean.setContent("person-service-"+i);
            daoSession.insert(bean);
        }

        List<PersonalTableBean> query = daoSession.loadAll(PersonalTableBean.class);
        // After all four sections the table holds 6 + 2 + 7 + 4 = 19 rows, so get(0) has an
        // element to read.
        Log.e(TAG, "size original = "+query.size()+"title = "+query.get(0).getTitle());


    }

    /**
     * Rebuilds the government menu table in seven sections; after a run it holds 4 + 8 + 1 + 4 + 7
     * + 7 + 11 = 42 rows, each with its own content key.
     */
    private void insertGovernmentHomeMenuData() {

        //第一部分的
        String[] titles = {"企服中心","信用评级","培训服务","项目路演"};
        int[] icons = {R.drawable.fiveitem,R.drawable.sixitem,R.drawable.sevenitem,R.drawable.eightitem};

        DaoSession daoSession = NNCloudApplication.getInstance().getDaoSession();
        // As with the other roles, the table is emptied first so repeated setup does not duplicate
        // rows.
        daoSession.deleteAll(GovernmentTableBean.class);
        for (int j=0; j< 4; j++) {
            GovernmentTableBean bean = new GovernmentTableBean();
            bean.setTitle(titles[j]);
            bean.setIcon(icons[j]);
            switch(j) {
                case 0:
                    bean.setContent("govern-one-one");
                    break;
                case 1:
                    bean.setContent("govern-one-two");
                    break;
                case 2:
                    bean.setContent("govern-one-three");
                    break;
                case 3:
                    bean.setContent("govern-one-four");
                    break;
            }
            daoSession.insert(bean);
        }



        //第二部分的
        int[] icons2 = {R.drawable.percomo,R.drawable.percomt,R.drawable.govercomth, R.drawable.percomth,
                R.drawable.city_introduce,R.drawable.touzi_introduce,R.drawable.touzi_form, R.drawable.importment_count};
        // Eight titles pair with the eight icons above; the switch gives each index its own key
        // from "govern-two-one" to "govern-two-eight".
        String[] titles2 = {"处理中反馈" , "已处理反馈", "工作统计", "常见问题", "城市介绍", "投资指南", "投资要素", "重点园区"};
        for (int k=0; k< titles2.length; k++) {
            GovernmentTableBean bean = new GovernmentTableBean();
            bean.setTitle(titles2[k]);
            bean.setIcon(icons2[k]);
            switch (k) {
                case 0:
                    bean.setContent("govern-two-one");
                    break;
                case 1:
                    bean.setContent("govern-two-two");
                    break;
                case 2:
                    bean.setContent("govern-two-three");
                    break;
                case 3:
                    bean.setContent("govern-two-four");
                    break;
                case 4:
                    bean.setContent("govern-two-five");
                    break;
                case 5:
                    bean.setContent("govern-two-six");
                    break;
                case 6:
                    bean.setContent("govern-two-seven");
                    break;
                case 7:
                    bean.setContent("govern-two-eight");
                    break;
            }
            daoSession.insert(bean);
        }

        //第二部分的工业一事通办
        int[] icons13 = {R.drawable.industrydothing};
        // A single-entry section, kept as a loop like the others; its one row gets the key
        // "govern-three-one".
        String[] titles13 = {"工业一事通办"};
        for (int k=0; k< titles13.length; k++) {
            GovernmentTableBean bean = new GovernmentTableBean();
            bean.setTitle(titles13[k]);
            bean.setIcon(icons13[k]);
            bean.setContent("govern-three-one");

            daoSession.insert(bean);
        }

        //第三部分的
        int[] icons3 = {R.drawable.govercomoo, R.drawable.govercomtt, R.drawable.govercomthth, R.drawable.govercomfofo};
        // These four titles and icons also appear as grid positions 4 to 7 in
        // initGovernmentSecondItem, but the rows here carry their own content keys.
        String[] titles3 = {"产业地图", "政府决策指数", "企业图谱", "视频监控"};
        for (int p=0; p< titles3.length; p++){
            GovernmentTableBean bean = new GovernmentTableBean();
            bean.setTitle(titles3[p]);
            bean.setIcon(icons3[p]);

            switch (p) {
                case 0:
                    bean.setContent("govern-four-one");
                    break;
                case 1:
                    bean.setContent("govern-four-two");
                    break;
                case 2:
                    bean.setContent("govern-four-three");
                    break;
                case 3:
                    bean.setContent("govern-four-four");
                    break;

            }
            daoSession.insert(bean);
        }

        //第四部分的
        int[] icons4 = {R.drawable.govercomooo, R.drawable.govercomttt, R.drawable.govercomththth,
                R.drawable.govercomfififi, R.drawable.govercomfififi, R.drawable.govercomooo, R.drawable.govercomooo};
        // Seven titles map to seven icons, some drawables repeated; indices 5 and 6 get the keys
        // "govern-five-five1" and "govern-five-five2".
        String[] titles4 = {"工业企业汇总" ,"工业报表汇总", "财务报表汇总" , "统计分析", "数据查询", "企业产值数据", "企业基础信息"};
        for (int s = 0; s < titles4.length; s ++) {
            GovernmentTableBean bean = new GovernmentTableBean();
            bean.setTitle(titles4[s]);
            bean.setIcon(icons4[s]);
            switch (s) {
                case 0:
                    bean.setContent("govern-five-one");
                    break;
                case 1:
                    bean.setContent("govern-five-two");
                    break;
                case 2:
                    bean.setContent("govern-five-three");
                    break;
                case 3:
                    bean.setContent("govern-five-four");
                    break;
                case 4:
                    bean.setContent("govern-five-five");
                    break;
                case 5:
                    bean.setContent("govern-five-five1");
                    break;
                case 6:
                    bean.setContent("govern-five-five2");
                    break;

            }
            daoSession.insert(bean);
        }


        //第五部分的---项目申报
        int[] icons5 = {R.drawable.entercomoooo, R.drawable.entercomtttt, R.drawable.entercomthththth,
                 R.drawable.entercomfofofofo,R.drawable.entercomfifififi,R.drawable.entercomsisisisi,R.drawable.entercomsesesese};
        // Seven entries with keys "govern-six-one" through "govern-six-seven".
        String[] titles5 = {"智慧招商", "创新创业项目", "知识产权", "项目申报", "培训服务", "融资服务", "项目路演"};
        for (int n=0; n< titles5.length; n++){
            GovernmentTableBean bean = new GovernmentTableBean();
            bean.setTitle(titles5[n]);
            bean.setIcon(icons5[n]);

            switch (n) {
                case 0:
                    bean.setContent("govern-six-one");
                    break;
                case 1:
                    bean.setContent("govern-six-two");
                    break;
                case 2:
                    bean.setContent("govern-six-three");
                    break;
                case 3:
                    bean.setContent("govern-six-four");
                    break;
                case 4:
                    bean.setContent("govern-six-five");
                    break;
                case 5:
                    bean.setContent("govern-six-six");
                    break;
                case 6:
                    bean.setContent("govern-six-seven");
                    break;
            }
            daoSession.insert(bean);
        }



        //第六个部分
        int[] icons6 = {R.drawable.entercomtttxd, R.drawable.govercomooooo, R.drawable.govercomttttt,
                R.drawable.govercomththththth, R.drawable.govercomfofofofofo,R.drawable.govercomfififififi,R.drawable.govercomsisisisisi,
                R.drawable.govercomsesesesese, R.drawable.govercomeieieieiei, R.drawable.govercomninininini,
                R.drawable.govercomtetetetete
        };
        // Eleven titles pair with the eleven icons above; index 0 gets "govern-seven-one-0", and
        // indices 1 to 10 follow with "govern-seven-one" onward.
        String[] titles6 = {
                "信贷申报统计",
                "融资项目统计",
                "投贷补统计",
                "信用评级统计",
                "人资数据统计",
                "企业办事",
                "企业招聘",
                "求职信息",
                "政府在线",
                "疫情填报汇总",
                "企业复工汇总"
        };
        for (int p=0; p < titles6.length; p++ ) {
            GovernmentTableBean bean = new GovernmentTableBean();
            bean.setTitle(titles6[p]);
            bean.setIcon(icons6[p]);

            switch (p) {
                case 0:
                    bean.setContent("govern-seven-one-0");
                    break;
                case 1:
                    bean.setContent("govern-seven-one");
                    break;
                case 2:
                    bean.setContent("govern-seven-two");
                    break;
                case 3:
                    bean.setContent("govern-seven-three");
                    break;
                case 4:
                    bean.setContent("govern-seven-four");
                    break;
                case 5:
                    bean.setContent("govern-seven-five");
                    break;
                case 6:
                    bean.setContent("govern-seven-six");
                    break;
                case 7:
                    bean.setContent("govern-seven-seven");
                    break;
                case 8:
                    bean.setContent("govern-seven-eight");
                    break;
                case 9:
                    bean.setContent("govern-seven-nine");
                    break;
                case 10:
                    bean.setContent("govern-seven-ten");
                    break;
            }
            daoSession.insert(bean);
        }
    }

    /**
     * Rebuilds the enterprise menu table in six sections; with the fourth section inserting four
     * rows, the total is 6 + 7 + 3 + 4 + 8 + 15 = 43 rows.
     */
    private void insertEnterpriseHomeMenuData() {
        //第一部分的
        String[] titles = {"融资需求申请", "产业链供需", "企服中心", "信用评级", "培训服务", "项目路演"};
        int[] icons = {R.drawable.seconditem,R.drawable.govercomhandinhand,R.drawable.fiveitem,
                R.drawable.sixitem,R.drawable.sevenitem,R.drawable.eightitem};

        DaoSession daoSession = NNCloudApplication.getInstance().getDaoSession();
        // Emptied first so rows from an earlier setup are not kept alongside the new ones.
        daoSession.deleteAll(EnterpriseTableBean.class);
        for (int j=0; j< 6; j++) {
            EnterpriseTableBean bean = new EnterpriseTableBean();
            bean.setTitle(titles[j]);
            bean.setIcon(icons[j]);
            switch(j) {
                case 0:
                    // Indices 0 and 1 carry keys whose numbers match the auth app ids requested by
                    // grid positions 1 and 2.
                    bean.setContent("app-2001");
                    break;
                case 1:
                    bean.setContent("app-6002");
                    break;
                case 2:
                    bean.setContent("http://portal.example/h5/nnzxqy");
                    break;
                case 3:
                    bean.setContent("http://portal.example/h5/app/iconLinks/ci2");
                    break;
                case 4:
                    bean.setContent("http://portal.example/h5/app/iconLinks/ci3");
                    break;
                case 5:
                    bean.setContent("http://portal.example/h5/app/iconLinks/ci4");
                    break;
            }
            daoSession.insert(bean);
        }

        //第二部分的
        int[] icons1 = {R.drawable.percomo, R.drawable.percomt, R.drawable.percomth,
                R.drawable.city_introduce, R.drawable.touzi_introduce, R.drawable.touzi_form,
                R.drawable.importment_count};
        // Seven titles with seven icons; the final else assigns "service-seven-new" to index 6.
        String[] titles1 = {"提交反馈", "我的反馈","常见问题", "城市介绍", "投资指南", "投资要素", "重点园区"};
        for (int k=0; k< titles1.length; k++) {
            EnterpriseTableBean bean = new EnterpriseTableBean();
            bean.setTitle(titles1[k]);
            bean.setIcon(icons1[k]);
            if (k == 0) {
                bean.setContent("service-one");
            } else if (k == 1) {
                bean.setContent("service-two");
            } else if (k == 2) {
                bean.setContent("service-three");
            } else if (k == 3){
                bean.setContent("service-four-new");
            } else if (k == 4) {
                bean.setContent("service-five-new");
            } else if (k == 5) {
                bean.setContent("service-six-new");
            } else {
                bean.setContent("service-seven-new");
            }
            daoSession.insert(bean);
        }

        //第三部分的
        int[] icons3 = {R.drawable.entercomoo, R.drawable.entercomtt, R.drawable.entercomthth};
        // Three entries; the else branch gives index 2 the key "service-six".
        String[] titles3 = {"产业地图",  "政府决策指数", "企业图谱"};
        for (int i=0; i< titles3.length; i++){
            EnterpriseTableBean bean = new EnterpriseTableBean();
            bean.setTitle(titles3[i]);
            bean.setIcon(icons3[i]);
            if (i == 0) {
                bean.setContent("service-four");
            } else if (i == 1) {
                bean.setContent("service-five");
            } else {
                bean.setContent("service-six");
            }
            daoSession.insert(bean);
        }

        //第四部分
        int[] icons4 = {R.drawable.entercomooo, R.drawable.entercomttt, R.drawable.entercomththth, R.drawable.entercomfofofo};
        String[] titles4 = {"我的工业报表","我的财务报表", "通知公告", "我的企业", "我的产值数据", "我的基础信息"};
        // The loop runs for j from 0 to 3, bounded by the four icons, so only the first four
        // titles are inserted.
        for (int j=0; j< 4; j++){
            EnterpriseTableBean bean = new EnterpriseTableBean();
            bean.setTitle(titles4[j]);
            bean.setIcon(icons4[j]);
            switch (j) {
                case 0:
                    bean.setContent("service-seven");
                    break;
                case 1:
                    bean.setContent("service-eight");
                    break;
                case 2:
                    bean.setContent("service-nine");
                    break;
                case 3:
                    bean.setContent("service-ten");
                    break;
                case 4:
                    bean.setContent("service-ten1");
                    break;
                case 5:
                    bean.setContent("service-ten2");
                    break;
            }
            daoSession.insert(bean);
        }


        //第五部分的---项目申报
        int[] icons5 = {R.drawable.entercomoooo, R.drawable.entercomtttt, R.drawable.entercomthththth,
                R.drawable.entercomfofofofo,R.drawable.entercomfifififi,R.drawable.entercomsisisisi,
                R.drawable.entercomsesesese, R.drawable.entercomeieieiei};
        // Eight titles with eight icons, keyed "service-eleven" through "service-eightteen" as
        // spelled in the switch.
        String[] titles5 = {"智慧招商", "创新创业项目", "知识产权", "项目申报", "培训服务", "融资服务", "项目路演", "创新育成中心"};
        for (int p=0; p < titles5.length; p++ ) {
            EnterpriseTableBean bean = new EnterpriseTableBean();
            bean.setTitle(titles5[p]);
            bean.setIcon(icons5[p]);

            switch (p) {
                case 0:
                    bean.setContent("service-eleven");
                    break;
                case 1:
                    bean.setContent("service-twelve");
                    break;
                case 2:
                    bean.setContent("service-thirteen");
                    break;
                case 3:
                    bean.setContent("service-forteen");
                    break;
                case 4:
                    bean.setContent("service-fifteen");
                    break;
                case 5:
                    bean.setContent("service-sixteen");
                    break;
                case 6:
                    bean.setContent("service-seventeen");
                    break;
                case 7:
                    bean.setContent("service-eightteen");
                    break;
            }
            daoSession.insert(bean);
        }

        //第七部分----功能菜单
        int[] icons7 = {R.drawable.entercomtttaq,R.drawable.entercomtttxd,R.drawable.govercomhandinhand, R.drawable.entercomttttt,
                R.drawable.entercomththththth, R.drawable.entercomfofofofofo,R.drawable.entercomfififififi,
                R.drawable.entercomsisisisisi, R.drawable.entercomsesesesese, R.drawable.entercomeieieieiei,
                R.drawable.entercomninininini, R.drawable.entercomtetetetete, R.drawable.entercomelelelelel,
                R.drawable.entercomtwtwtwtwtw, R.drawable.industrydothing

        };
        // Fifteen titles, matching the fifteen icons in icons7; each index gets its own key in the
        // switch below.
        String[] titles7 = {
                "安全服务",
                "信贷申报",
                "融资需求申请",
                "产业链供需",
                "项目进度填报",
                "企业办事",
                "企业招聘",
                "求职信息",
                "政府在线",
                "两化融合",
                "工业品开拓",
                "中小集群网",
                "中小服务中心",
                "人力资源",
                "工业一事通办"

        };
        for (int p=0; p < titles7.length; p++ ) {
            EnterpriseTableBean bean = new EnterpriseTableBean();
            bean.setTitle(titles7[p]);
            bean.setIcon(icons7[p]);

            switch (p) {
                case 0:
                    bean.setContent("service-nineteen-1");
                    break;
                case 1:
                    bean.setContent("service-nineteen-0");
                    break;
                case 2:
                    bean.setContent("service-nineteen");
                    break;
                case 3:
                    bean.setContent("service-twenty");
                    break;
                case 4:
                    bean.setContent("service-twentyone");
                    break;
                case 5:
                    bean.setContent("service-twentytwo");
                    break;
                case 6:
                    bean.setContent("service-twentythree");
                    break;
                case 7:
                    bean.setContent("service-twentyfour");
                    break;
                case 8:
                    bean.setContent("service-twentyfive");
                    break;
                case 9:
                    bean.setContent("service-twentysix");
                    break;
                case 10:
                    bean.setContent("service-twentyseven");
                    break;
                case 11:
                    bean.setContent("service-twentyeight");
                    break;
                case 12:
                    bean.setContent("service-twentynine");
                    break;
                case 13:
                    bean.setContent("service-thirty");
                    break;
                case 14:
                    bean.setContent("service-thirtyone");
                    break;

            }
            daoSession.insert(bean);
        }
    }

    /**
     * Handles personal grid clicks by position: tab switches for 0 and 3, direct screens for 1 and
     * 2, and the shared targets for 4 to 7.
     */
    private void personalSecondItemClick(int position) {
        // This cast assumes the host is EnterPriseMainActivity; the null checks below only cover a
        // fragment that is no longer attached.
        EnterPriseMainActivity activity= (EnterPriseMainActivity) getActivity();
        switch (position) {
            case 0://营商环境
                if (activity != null) {
                    // The position must be set before gotoServiceFragment so the host knows which
                    // sub-page to show.
                    activity.position = 0;
                    activity.gotoServiceFragment();
                }

                break;
            case 1:
                //招聘信息
                IntentUtils.getInstance().gotoRecruitmentActivity(context);
                break;
            case 2:
                //常见问题
                IntentUtils.getInstance().gotoCommonProblemActivity(context);
                break;
            case 3:
                //创新创业
                if (activity != null) {
                    activity.position = 3;
                    activity.gotoServiceFragment();
                }

                break;
            case 4:
            case 5:
            case 6:
            case 7:
                commonSecondItemClick(position);
                break;
        }
    }

    /**
     * Handles government grid clicks; the title is reset first so a stale value from an earlier
     * click does not reach the auth-info callback.
     */
    private void governmentSecondItemClick(int position) {
        toWebTitle = "内容";
        // This cast assumes the host is GovermentMainActivity, the activity that offers
        // gotoWorkFragment.
        GovermentMainActivity activity= (GovermentMainActivity) getActivity();
        switch (position) {
            case 0://营商环境
                if (activity != null) {
                    activity.gotoWorkFragment();
                }

                break;
            case 1:
                //企服中心
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/nnzxqy", "企服中心");
                break;
            case 2:
                //培训服务
                IntentUtils.getInstance().gotoInnovationActivity(context,6);
                break;
            case 3:
                //项目路演
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/ci4", "项目路演");
                break;
            case 4:
                //产业地图
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_PRODUCT_MAP, "产业地图");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character",""));
                }
                break;
            case 5:
                //政府决策指数
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_DECISION_INDEX, "政府决策指数");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character",""));
                }

                    break;
            case 6:
                //企业图谱
                if ((int) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_ENTERPRISE_MAP, "企业图谱");

                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context, (String) SpUtils.get("character",""));
                }
                break;
            case 7:
                //视频监控
                toWebTitle = "视频监控";
                // The page is not opened here; getOauthAppInfoSuccess opens it with the "视频监控"
                // title set just above.
                presenter.getOauthAppInfo("3001");
            break;
        }

    }

    /**
     * Handles enterprise grid clicks; positions 1 and 2 go through the auth-info request, and 0
     * and 3 switch tabs on the host.
     */
    private void enterpriseSecondItemClick(int position) {
        toWebTitle = "内容";
        EnterPriseMainActivity activity= (EnterPriseMainActivity) getActivity();
        switch (position) {
            case 0://营商环境
                if (activity != null) {
                    activity.position = 0;
                    activity.gotoServiceFragment();
                }

                break;
            case 1:
                //融资需求申请
                if ("1".equals(SpUtils.get("character",""))) {
                    toWebTitle = "融资需求申请";
                    presenter.getOauthAppInfo("2001");
                }
                break;
            case 2:
                //产业链供需
                if ("1".equals(SpUtils.get("character",""))) {
                    toWebTitle = "产业链供需";
                    presenter.getOauthAppInfo("6002");
                }
                break;
            case 3:
                //创新创业
                if (activity != null) {
                    // The enterprise grid passes position 1 to the host, while the personal grid
                    // passes 3 for the same shortcut.
                    activity.position = 1;
                    activity.gotoServiceFragment();
                }

                break;
            case 4:
            case 5:
            case 6:
            case 7:
                commonSecondItemClick(position);
                break;
        }
    }

    /**
     * Shared targets for grid positions 4 to 7 used by the personal and enterprise handlers; any
     * other position falls through with no action.
     */
    private void commonSecondItemClick(int position) {
        switch (position) {
            case 4:
                //企服中心
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/nnzxqy", "企服中心");
                break;
            case 5:
                //信用评级
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/ci2", "信用评级");
                break;
            case 6:
                //培训服务
                IntentUtils.getInstance().gotoInnovationActivity(context,6);
                break;
            case 7:
                //项目路演
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/ci4", "项目路演");
                break;
        }
    }




    /**
     *
     * 更多新闻广告
     */
    private void initMoreNewsBanner() {

        // One listener serves both the "more" button and every text advert item; it tells them
        // apart by view id.
        enterpriseRecyclerAdapter.setMoreNewsOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e(TAG, "点击了更多新闻公告");
                // Only the more button opens the news list; every other view is treated as a text
                // advert.
                if (v.getId() == R.id.moreImageButton) {
                    Intent intent = new Intent(context, NewsNoticeActivity.class);
                    context.startActivity(intent);
                } else {
                    // Text advert views carry their record id as an Integer tag; the loop finds
                    // every record with that id and opens it.
                    if (textAdvertPageBean != null) {
                        for (int i=0; i< textAdvertPageBean.getRecords().size(); i++) {
                            AdvertPageBean.Records records = textAdvertPageBean.getRecords().get(i);
                            if (records.getId() == (Integer) v.getTag()) {
                                // Content type 0 opens the record's link and 1 opens its content;
                                // any other type is ignored.
                                if (records.getContentType() == 0) {//链接
                                    IntentUtils.getInstance().gotoAdvertWebViewWithTitleActivity(context, records.getLink(), records.getTitle());
                                } else if (records.getContentType() == 1) {
                                    IntentUtils.getInstance().gotoAdvertWebViewWithTitleActivity(context, records.getContent(), records.getTitle());
                                }
                            }
                        }
                    }
                }
            }
        });

        //更多新闻的banner点击事件 - 三个部分的
        enterpriseRecyclerAdapter.setThreeMoreNewsBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Position indexes the icon advert records in the same order their image URLs were
                // given to the adapter in getAdvertDataList.
                if (iconAdvertPageBean != null && iconAdvertPageBean.getRecords().size() > 0) {

                    AdvertPageBean.Records records = iconAdvertPageBean.getRecords().get(position);
                    if (records.getContentType() == 0) {//链接
                        IntentUtils.getInstance().gotoAdvertWebViewWithTitleActivity(getActivity(), records.getLink(), records.getTitle());
                    } else if (records.getContentType() == 1) {
                        IntentUtils.getInstance().gotoAdvertWebViewWithTitleActivity(getActivity(), records.getContent(), records.getTitle());
                    }
                }
            }
        });
    }

    private void defaultItemClickListener() {
        // Fires for rows after the fixed sections, which hold the topic list.
        enterpriseRecyclerAdapter.setDefaultItemClickListener(new BaseRecyclerItemClickListener() {
            @Override
            public void baseRecyclerItemClick(int position) {
                //position - 4 = 话题列表
                Log.e(TAG, "点击了default item"+position);
                if (homeTopicDataBean != null && homeTopicDataBean.getRecords().size() > 0) {//没有话题数据时不处理
                    // The first four adapter rows are fixed sections, so adapter position 4 is
                    // topic record 0 and position 5 is record 1.
                    HomeTopicDataBean.TopicRecords records = homeTopicDataBean.getRecords().get(position - 4);
                    // Content type here is a string: "0" opens the link and "1" opens the content,
                    // both titled with the topic title.
                    if (records.getContentType().equals("0")) {//链接
                        IntentUtils.getInstance().gotoWebViewActivity(getActivity(), records.getLink(), records.getTitle());
                    } else if (records.getContentType().equals("1")) {
                        IntentUtils.getInstance().gotoWebViewActivity(getActivity(), records.getContent(), records.getTitle());
                    }
                }
            }
        });
    }

    @Override
    public void success() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Items of the quick adapter are HotQuestionBean objects; the question id and the flag "0"
        // are passed to the detail screen.
        HotQuestionBean hotQuestionBean = (HotQuestionBean) adapter.getData().get(position);
        IntentUtils.getInstance().gotoIssuesContentActivity(context, hotQuestionBean.getQuestionId(), "0");
    }



    @Override
    public void getHotQuestionSuccess(List<HotQuestionBean> list) {
        // Load-more is re-enabled on each response.
        adapter.setEnableLoadMore(true);
        if (list != null) {
            // Page 1 replaces the list; later pages first end the load-more spinner, then append.
            if (curPage == 1) {
                adapter.setNewData(list);
            } else  {

                adapter.loadMoreComplete();
                adapter.addData(list);
            }

        } else {
            // A null list shows the fragment's root view as the adapter's empty view.
            adapter.setEmptyView(getView());
        }

    }

    @Override
    public void getHotQuestionFail(String msg) {
        // Only later pages roll back; curPage drops by one so the next load-more asks for the same
        // page again, and the adapter shows its retry state.
        if (curPage != 1) {
            curPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void getBannerSuccess(BannerBean bean) {

        // Stored even when null, so banner clicks read this latest response.
        bannerBean = bean;
        if (bean != null) {
            // A null or empty record list leaves the banner row untouched.
            if (bean.getRecords() != null && bean.getRecords().size() != 0){
                for (BannerBean.RecordsBean recordsBean: bean.getRecords()) {
                    imageList.add(recordsBean.getBannersImageUrl());
                }

                enterpriseRecyclerAdapter.setImageList(imageList);
                // Only row 0, the banner row, is rebound with the new image list.
                enterpriseRecyclerAdapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void getBannerFail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void getMsgUnReadCount(MsgUnReadCountBean bean) {
        // The count is shown on row 0, where the banner carries the message icon.
        msgCount = bean.getCount();
        enterpriseRecyclerAdapter.setMsgCount(msgCount);
        enterpriseRecyclerAdapter.notifyItemChanged(0);
    }

    @Override
    public void fail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void getOauthAppInfoSuccess(OauthAppinfo oauthAppinfo) {
        // The same userId gate as the clicks: 0 opens the plain redirect URL, and any other value
        // adds server and token parameters.
        int userId = (int) SpUtils.get("userId", 0);
        if (userId == 0) {
            IntentUtils.getInstance().gotoWebViewActivity(context, oauthAppinfo.applicationRedirectUrl, toWebTitle);
        } else {
            // For example, redirect "R", serverUrl "S" and accessToken "T" give
            // "R?serverUrl=S&accessToken=T"; the values are joined without encoding.
            String url = oauthAppinfo.applicationRedirectUrl + "?serverUrl="+oauthAppinfo.serverUrl+"&accessToken="+oauthAppinfo.accessToken;
            IntentUtils.getInstance().gotoWebViewActivity(context, url, toWebTitle);
        }

    }

    @Override
    public void getOauthAppInfoFail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void getAdvertDataList(AdvertPageBean advertPageBean) {

        // The records list is read without a null check, so a response is expected to carry one,
        // possibly empty.
        List<AdvertPageBean.Records> records = advertPageBean.getRecords();
        if (records.size() > 0) {
            Log.e(TAG, "title = "+records.get(0).getTitle());
        }
        // Type 0 in the first record marks a text advert page; the whole response is then treated
        // as text adverts.
        if (advertPageBean.getRecords().size() > 0 && advertPageBean.getRecords().get(0).getType() == 0) {//文字广告
            textAdvertPageBean = advertPageBean;
            enterpriseRecyclerAdapter.setAdvertPageBean(advertPageBean);//文字广告

            // If icon adverts arrived earlier, their image URLs are resupplied so the shared row
            // shows both kinds after this rebind.
            if (iconAdvertPageBean != null) {//图片广告

                List<String> list1 = new ArrayList<>();

                for (int j=0; j<iconAdvertPageBean.getRecords().size(); j++) {
                    list1.add(iconAdvertPageBean.getRecords().get(j).getShowImageUrl());
                }
                enterpriseRecyclerAdapter.setThreeBannerimageList(list1);
            }
        } else if (advertPageBean.getRecords().size() > 0 && advertPageBean.getRecords().get(0).getType() == 1) {//图标广告

            // Icon adverts: one image URL per record, in record order, which the three-banner
            // click listener relies on when indexing by position.
            iconAdvertPageBean = advertPageBean;
            List<String> list1 = new ArrayList<>();
            for (int k=0; k<iconAdvertPageBean.getRecords().size(); k++) {
                list1.add(iconAdvertPageBean.getRecords().get(k).getShowImageUrl());
            }
            enterpriseRecyclerAdapter.setThreeBannerimageList(list1);

            // Reapplies text adverts already received, so the order of the two responses does not
            // matter.
            if (textAdvertPageBean != null) {//文字广告
                enterpriseRecyclerAdapter.setAdvertPageBean(textAdvertPageBean);//文字广告
            }
        }

        // Row 2 holds both advert kinds; it is rebound even when the response had no records.
        enterpriseRecyclerAdapter.notifyItemChanged(2);
    }

    @Override
    public void getAdvertDataListFail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void getTopicDataList(HomeTopicDataBean bean) {

        // Stored even when null; the default-item click checks for null before use.
        homeTopicDataBean = bean;
        if (bean != null) {
            if (homeTopicDataBean.getRecords().size() > 0) {
                enterpriseRecyclerAdapter.setTopicRecordsList(homeTopicDataBean.getRecords());
                // Attaching the adapter again makes the list rebind every row, including the newly
                // added topic rows.
                enterpriseRV.setAdapter(enterpriseRecyclerAdapter);
            }
        }
    }

    @Override
    public void getTopicDataListFail(String msg) {
        ToastUtil.setToast(msg);
    }

    @Override
    public void onClick(View v) {
        // This handler assumes an EnterPriseMainActivity host, like the personal and enterprise
        // grid handlers.
        EnterPriseMainActivity activity= (EnterPriseMainActivity) getActivity();
        int id = v.getId();
        switch (id) {
            // Tab switches set the host's position first, then call gotoServiceFragment, the same
            // pattern as the grid handlers.
            case R.id.enterprise_homepage_tv_business://营商环境

                if (activity != null) {
                    activity.position = 0;
                    activity.gotoServiceFragment();
                }
                break;
            case R.id.enterprise_homepage_tv_innovation://创新创业
                if (activity != null) {
                    activity.position = 3;
                    activity.gotoServiceFragment();
                }
                break;
            case R.id.enterprise_homepage_ll_more:
                //首页的在线问答列表跳到列表界面 - "0"---非紧急事故
                IntentUtils.getInstance().gotoOpenIssuesActivity(context, "0");

                break;
            case R.id.enterprise_homepage_recruitment:
                //招聘信息
                IntentUtils.getInstance().gotoRecruitmentActivity(context);
                break;
            case R.id.enterprise_homepage_question:
                //常见问题
                IntentUtils.getInstance().gotoCommonProblemActivity(context);
                break;
            case R.id.home_public_mode_road_show://公共板块-项目路演
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/ci4", "项目路演");
                break;
            case R.id.home_public_mode_train://公共板块-培训服务
                IntentUtils.getInstance().gotoInnovationActivity(context,6);
                break;
            case R.id.home_public_mode_credit://公共板块-信用评级
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/ci2", "信用评级");
                break;
            case R.id.home_public_mode_online_retailers://公共板块-企服中心
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/nnzxqy", "企服中心");
                break;
            // These two auth requests run only for character "1" and leave toWebTitle unchanged,
            // so the page opens with the last title set.
            case R.id.private_homepage_tourongzi://企业板块-融资需求申请
                if ("1".equals(SpUtils.get("character",""))) {
                    presenter.getOauthAppInfo("2001");
                }
                break;
            case R.id.private_homepage_toudaibu: //企业板块-投贷补
                if ("1".equals(SpUtils.get("character",""))) {
                    presenter.getOauthAppInfo("1001");
                }

                break;
            case R.id.private_homepage_tv_business:

                if (activity != null) {
                    activity.position = 0;
                    activity.gotoServiceFragment();
                }
                break;
            // This view switches the host to service position 1.
            case R.id.private_homepage_tv_industry:
                if (activity != null) {
                    activity.position = 1;
                    activity.gotoServiceFragment();
                }
                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshed on each resume so the badge reflects messages read on other screens; a userId
        // of 0 skips the request.
        int userId = (int) SpUtils.get("userId", 0);
        if (userId != 0) {
            presenter.getMsgUnReadCount(userId);
        }
    }

    /**
     * 判断当前手机是否安装App
     */
    public static boolean isAppInstallen(Context context,String packageName) {
        // Looking up the package info throws NameNotFoundException when the package is absent;
        // that exception is the false result.
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Auto-play starts only for banners whose view holders exist, meaning their rows have been
     * bound at least once.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        if (enterpriseRecyclerAdapter != null ) {
            if (enterpriseRecyclerAdapter.oneBannerViewHolder != null && enterpriseRecyclerAdapter.oneBannerViewHolder.banner != null) {
                enterpriseRecyclerAdapter.oneBannerViewHolder.banner.startAutoPlay();
            }
            if (enterpriseRecyclerAdapter.homeThreeViewHolder != null && enterpriseRecyclerAdapter.homeThreeViewHolder.threeNewsBanner != null) {
                enterpriseRecyclerAdapter.homeThreeViewHolder.threeNewsBanner.startAutoPlay();
            }

        }
    }

    @Override
    public void onStop() {
        // Mirrors onStart, so neither banner keeps auto-playing while the fragment is not visible.
        super.onStop();
        //停止轮播
        if (enterpriseRecyclerAdapter != null) {
            if (enterpriseRecyclerAdapter.oneBannerViewHolder != null && enterpriseRecyclerAdapter.oneBannerViewHolder.banner != null) {
                enterpriseRecyclerAdapter.oneBannerViewHolder.banner.stopAutoPlay();
            }
            if (enterpriseRecyclerAdapter.homeThreeViewHolder != null && enterpriseRecyclerAdapter.homeThreeViewHolder.threeNewsBanner != null) {
                enterpriseRecyclerAdapter.homeThreeViewHolder.threeNewsBanner.stopAutoPlay();
            }
        }


    }


    /**
     * Lets the banner library load images through Glide; whatever path object a banner holds is
     * passed straight to Glide.load.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }


    }

    @Override
    public void onDestroy() {
        // Releases both banners if their rows were bound, then stops the adapter's advert executor
        // so its tasks do not outlive the fragment.
        super.onDestroy();
        if (enterpriseRecyclerAdapter.oneBannerViewHolder != null && enterpriseRecyclerAdapter.oneBannerViewHolder.banner != null) {
            enterpriseRecyclerAdapter.oneBannerViewHolder.banner.releaseBanner();
        }
        if (enterpriseRecyclerAdapter.homeThreeViewHolder != null && enterpriseRecyclerAdapter.homeThreeViewHolder.threeNewsBanner != null) {
            enterpriseRecyclerAdapter.homeThreeViewHolder.threeNewsBanner.releaseBanner();
        }
        if (enterpriseRecyclerAdapter.advertExecutor != null) {
            // shutdownNow interrupts running tasks and drops queued ones.
            enterpriseRecyclerAdapter.advertExecutor.shutdownNow();
        }

    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with getSizeInDp, this makes the screen-adaptation library scale layouts so the
        // screen width counts as 375 dp.
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void homePageSearchKeyFail(String msg) {

    }

    @Override
    public void homePageSearchKeySuccess(HomeSearchBean homeSearchBean) {

    }

    @Override
    public void homePageSearchPageListSuccess(HomeSearchPageListBean homeSearchPageListBean) {

    }
}
