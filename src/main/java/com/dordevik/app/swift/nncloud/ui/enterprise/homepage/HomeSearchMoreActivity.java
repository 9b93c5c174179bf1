/*
 * Shows the full result list for one category of a home-page search and sends a tapped row to the
 * matching screen, web page or OAuth app. initView reads the person, enterprise and government
 * lists, the title and the keyword from the launching Intent and hands them to one
 * HomeSearchMoreAppAdapter. For the special news title, initView instead asks HomepagePresenter
 * for a page of search records, which come back through homePageSearchPageListSuccess.
 * initListener installs a click listener that ignores row 0, maps row n to list entry n-1, and
 * dispatches on the entry's content key or record type. Most destinations first check the userId
 * and character values read from SpUtils, and OAuth lookups finish in getOauthAppInfoSuccess,
 * which opens the returned redirect address.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.Constant;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.bean.BannerBean;
import com.dordevik.app.swift.nncloud.bean.EnterpriseTableBean;
import com.dordevik.app.swift.nncloud.bean.GovernmentTableBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchPageListBean;
import com.dordevik.app.swift.nncloud.bean.HomeTopicDataBean;
import com.dordevik.app.swift.nncloud.bean.HotQuestionBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.bean.PersonalTableBean;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.HomeSearchMoreAppAdapter;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.List;

import butterknife.BindView;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Serves as the presenter's view and as an AutoSize CustomAdapt target; of the view callbacks,
 * only the paged-search success, the keyword-search failure and the OAuth success do any work
 * here.
 */
public class HomeSearchMoreActivity extends BaseActivity<HomepagePresenter> implements HomePageFragmentContract.IView, CustomAdapt {

    /**
     * Web page opened by the govern-seven-one row for a logged-in user; the three TONGJI fields
     * below play the same role for govern-seven-two through govern-seven-four.
     */
    public static String TONGJI_RONGZI_XIANGMU = "http://y.smenn.com.cn/h5/sta/qyrz";

    public static String TONGJI_TOUDAIBU = "http://y.smenn.com.cn/h5/sta/tdb";

    public static String TONGJI_XINYONGPINGJI = "http://y.smenn.com.cn/h5/sta/xypj";

    public static String TONGJI_RENZISHUJU = "http://y.smenn.com.cn/h5/sta/rzpt";

    /**
     * These pages are shared by the enterprise service-four-new to service-seven-new rows and the
     * government govern-two-five to govern-two-eight rows; each matching pair of keys opens the
     * same address with the same title.
     */
    public static final String CITY_INTRODUCE = "http://y.smenn.com.cn/h5/gyyyshj/item1";
    public static final String INVEST_INTRODUCE = "http://y.smenn.com.cn/h5/gyyyshj/item2";
    public static final String INVEST_FORM = "http://y.smenn.com.cn/h5/gyyyshj/item3";
    public static final String IMPORTMENT_COUNT = "http://y.smenn.com.cn/h5/gyyyshj/item4";

    /**
     * One adapter instance is reused for whichever lists this screen shows; initView creates it
     * and initListener attaches the click listener to it.
     */
    HomeSearchMoreAppAdapter homePageSearchDataAdapter;

    @BindView(R.id.more_search_comm_rv)
    RecyclerView moreSearchRV;

    @BindView(R.id.title_iv_back)
    ImageView title_iv_back;

    @BindView(R.id.title_tv_content)
    TextView title_tv_content;

    /**
     * Lists read from the Intent extras person, enterprise and government; any of them may be
     * null, and a non-null list decides which click handler runs for a row.
     */
    private List<PersonalTableBean> personalTableBeanList;

    private List<EnterpriseTableBean> enterpriseTableBeanList;

    private List<GovernmentTableBean> governmentTableBeanList;

    /**
     * Search text from the Intent, handed to the adapter and, in news mode, to the paged search
     * request.
     */
    private String keyWord;

    /**
     * Screen title from the Intent; besides labelling the header, it selects news mode both when
     * loading and when handling a click.
     */
    private String title;

    /**
     * Cleared at the start of every government-row click and set to a label just before some of
     * the getOauthAppInfo requests made there.
     */
    private String selectStr = "";

    /**
     * Most recent paged search response; the news click path indexes its records with the same
     * one-row offset used for the lists.
     */
    HomeSearchPageListBean homeSearchPageListBean;

    @Override
    protected void initView() {
        // Unchecked casts: each extra is expected to be a serialized list of the bean type named
        // here, and an absent extra leaves the field null.
        personalTableBeanList = (List<PersonalTableBean>) getIntent().getSerializableExtra("person");
        enterpriseTableBeanList = (List<EnterpriseTableBean>) getIntent().getSerializableExtra("enterprise");
        governmentTableBeanList = (List<GovernmentTableBean>) getIntent().getSerializableExtra("government");
        title = getIntent().getStringExtra("title");
        keyWord = getIntent().getStringExtra("keyWord");
        title_tv_content.setText(title);

        // The back arrow is made visible and only finishes this activity, returning to whatever
        // launched it.
        title_iv_back.setVisibility(View.VISIBLE);
        title_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSearchMoreActivity.this.finish();
            }
        });

        // Every adapter setter below runs before any setAdapter call, so the first bind already
        // sees the context, title and keyword.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        homePageSearchDataAdapter = new HomeSearchMoreAppAdapter();
        homePageSearchDataAdapter.setContext(this);
        homePageSearchDataAdapter.setTitle(title);
        moreSearchRV.setLayoutManager(linearLayoutManager);

        homePageSearchDataAdapter.setSearchKeyWord(keyWord);
        // News mode does not take its list from the Intent but fetches it from the presenter with
        // the fixed arguments shown. Until homePageSearchPageListSuccess runs, no adapter is
        // attached unless one of the lists below is present.
        if (title.equals("更多资讯")) {
            mPresenter.homePageSearchKeyWithPage(keyWord, 100, 1);
        }

        // Each present list is set on the same adapter, and the adapter is attached once per
        // present list, so with several lists all of them end up on the one adapter.
        if (personalTableBeanList != null) {
            homePageSearchDataAdapter.setPersonalTableBeanList(personalTableBeanList);
            moreSearchRV.setAdapter(homePageSearchDataAdapter);
        }
        if (enterpriseTableBeanList != null) {
            homePageSearchDataAdapter.setEnterpriseTableBeanList(enterpriseTableBeanList);
            moreSearchRV.setAdapter(homePageSearchDataAdapter);
        }
        if (governmentTableBeanList != null) {
            homePageSearchDataAdapter.setGovernmentTableBeanList(governmentTableBeanList);
            moreSearchRV.setAdapter(homePageSearchDataAdapter);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // homePageSearchDataAdapter is created in initView, so this must run after initView has
        // finished.
        homePageSearchDataAdapter.setBaseRecyclerItemClickListener(new BaseRecyclerItemClickListener() {
            @Override
            public void baseRecyclerItemClick(int position) {
                // News mode takes priority: the type lists are not consulted even if the Intent
                // carried them as well.
                if (title.equals("更多资讯")) {
                    // Row 0 never dispatches; row n maps to index n-1, so a tap on position 3
                    // reads records index 2.
                    if (position > 0) {
                        // The records come from the response stored by
                        // homePageSearchPageListSuccess, and each record's type and id choose the
                        // destination.
                        HomeSearchPageListBean.SearchDetailBean searchDetailBean = homeSearchPageListBean.getRecords().get(position - 1);
                        clickSearchMess(searchDetailBean.getType(), searchDetailBean.getId());
                    }
                } else {
                    // Outside news mode the three checks are independent, so the handler for every
                    // non-null list runs for the same position, each indexing its own list at
                    // position-1.
                    if (HomeSearchMoreActivity.this.personalTableBeanList != null) {
                        if (position > 0) {
                            clickSearchPersonMenu(position);
                        }
                    }
                    // The enterprise handler can call getOauthAppInfo, whose result returns
                    // asynchronously through getOauthAppInfoSuccess rather than opening a screen
                    // at once.
                    if (HomeSearchMoreActivity.this.enterpriseTableBeanList != null) {
                        if (position > 0) {
                            clickEnterpriseSearchItem(position);
                        }
                    }
                    if (HomeSearchMoreActivity.this.governmentTableBeanList != null) {
                        if (position > 0) {
                            clickSearchLocalGovernmentMenu(position);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected HomepagePresenter initPresenter() {
        // Supplies the HomepagePresenter that this screen's requests go through.
        return new HomepagePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search_more;
    }

    /**
     * Empty callbacks: this screen does nothing on keyword-search results, ads, topics, unread
     * counts, banners, hot questions or the generic success and fail signals.
     */
    @Override
    public void homePageSearchKeySuccess(HomeSearchBean homeSearchBean) {

    }

    @Override
    public void getOauthAppInfoSuccess(OauthAppinfo oauthAppinfo) {
        // A userId of 0 opens the bare redirect address; otherwise the server URL and access token
        // are appended as query parameters. For example, redirect R, server S and token T give
        // R?serverUrl=S&accessToken=T. The values are joined as plain strings.
        if ((Integer) SpUtils.get("userId", 0) == 0) {
            IntentUtils.getInstance().gotoWebViewActivity(this, oauthAppinfo.applicationRedirectUrl);
        } else {
            IntentUtils.getInstance().gotoWebViewActivity(this, oauthAppinfo.applicationRedirectUrl + "?serverUrl=" + oauthAppinfo.serverUrl + "&accessToken=" + oauthAppinfo.accessToken);
        }
    }

    /**
     * A failed OAuth lookup leaves the screen as it is and shows no message.
     */
    @Override
    public void getOauthAppInfoFail(String msg) {

    }

    @Override
    public void getAdvertDataList(AdvertPageBean advertPageBean) {

    }

    @Override
    public void getAdvertDataListFail(String msg) {

    }

    @Override
    public void homePageSearchKeyFail(String msg) {
        // Keyword-search failures are shown to the user as a toast carrying the presenter's
        // message.
        ToastUtil.setToast(msg);
    }

    @Override
    public void getTopicDataList(HomeTopicDataBean bannerBean) {

    }

    @Override
    public void getTopicDataListFail(String msg) {

    }

    @Override
    public void getMsgUnReadCount(MsgUnReadCountBean msgUnReadCountBean) {

    }

    @Override
    public void homePageSearchPageListSuccess(HomeSearchPageListBean homeSearchPageListBean) {
        // Stores the response for the click handler, then gives its records to the adapter and
        // attaches the adapter; in news mode this is what first puts a list on screen.
        this.homeSearchPageListBean = homeSearchPageListBean;
        homePageSearchDataAdapter.setSearchDetailBeanList(homeSearchPageListBean.getRecords());
        moreSearchRV.setAdapter(homePageSearchDataAdapter);
    }

    @Override
    public void getBannerSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getBannerFail(String msg) {

    }

    @Override
    public void getHotQuestionSuccess(List<HotQuestionBean> hotQuestionBeans) {

    }

    @Override
    public void getHotQuestionFail(String msg) {

    }

    @Override
    public void success() {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * Maps a news record's type string to a destination. Types 2, 4, 5 and 7 open
     * InnovationActivity with that same number, 3 opens InnovationNewActivity with 3, 1 opens
     * ManagementActivity, 8 opens a fixed web page, and any other type does nothing.
     */
    private void clickSearchMess(String type, String id) {
        switch (type) {
            case "1":
                IntentUtils.getInstance().gotoManagementActivity(HomeSearchMoreActivity.this);
                break;
            case "2":
                IntentUtils.getInstance().gotoInnovationActivity(this, 2);
                break;
            case "3":
                IntentUtils.getInstance().gotoInnovationNewActivity(this, 3);
                break;
            case "4":
                IntentUtils.getInstance().gotoInnovationActivity(this, 4);
                break;
            case "5":
                IntentUtils.getInstance().gotoInnovationActivity(this, 5);
                break;
            case "6":
                // Type 6 loads a list page in a WebView that is never added to the layout; the
                // page is loaded only to learn the address it finally lands on.
                WebView webView = new WebView(HomeSearchMoreActivity.this);
                webView.loadUrl("http://y.smenn.com.cn/h5/app/iconLinks/ci3");
                // On each finished page load, the landed URL is turned into a detail URL, and that
                // detail URL is opened in WebViewActivity with a fixed title.
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        Log.e("NNCloud", "reurl = " + url);
                        //拼接详情页url
                        String reurl = url.replace("listsH5", "showH5");
                        reurl = reurl + "&id=" + id;

                        IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, reurl, "培训服务");
                    }
                });
                break;
            case "7":
                IntentUtils.getInstance().gotoInnovationActivity(this, 7);
                break;
            case "8":
                IntentUtils.getInstance().gotoWebViewActivity(this, "http://y.smenn.com.cn/h5/app/iconLinks/ci4", "项目路演");
                break;
            default:
        }
    }

    /**
     * Dispatches on the content key of the tapped personal entry. Keys that are full addresses
     * open that same address in the web view with a fixed title, and other keys name a screen or a
     * login-gated action.
     */
    private void clickSearchPersonMenu(int position) {

        // position is at least 1 here, so position 1 reads the first entry; a content key with no
        // matching case falls to default, and nothing happens.
        String menuContent = personalTableBeanList.get(position - 1).getContent();
        switch (menuContent) {
            case "http://portal.example/h5/app/iconLinks/ci2":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, menuContent, "信用评级");
                break;
            case "http://portal.example/h5/app/iconLinks/ci3":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, menuContent, "培训服务");
                break;
            case "http://portal.example/h5/app/iconLinks/ci4":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, menuContent, "项目路演");
                break;
            case "http://portal.example/h5/nnzxqy":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, menuContent, "电子商城");
                break;
            // service-one defers to gotoServiceOneContent, which applies its own login, character
            // and certification checks.
            case "service-one":
                gotoServiceOneContent();
                break;
            case "service-two":
                // This login gate recurs throughout: a stored userId other than 0 proceeds,
                // otherwise LoginActivity opens with the stored character value.
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoOpenIssuesActivity(HomeSearchMoreActivity.this, "1");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }

                break;
            case "gotoCommonProblemActivity":
                IntentUtils.getInstance().gotoCommonProblemActivity(HomeSearchMoreActivity.this);
                break;
            case "gotoRecruitmentActivity":
                IntentUtils.getInstance().gotoRecruitmentActivity(HomeSearchMoreActivity.this);
                break;
            // person-N keys do not open InnovationActivity with type N: person-0 opens type 2,
            // person-1 opens the new activity with 3, person-2 to person-5 open types 4 to 7, and
            // person-6 opens a fixed web page.
            case "person-0":
                IntentUtils.getInstance().gotoInnovationActivity(this, 2);
                break;
            case "person-2":
                IntentUtils.getInstance().gotoInnovationActivity(this, 4);
                break;
            case "person-1":
                IntentUtils.getInstance().gotoInnovationNewActivity(this, 3);
                break;
            case "person-3":
                IntentUtils.getInstance().gotoInnovationActivity(this, 5);
                break;
            case "person-4":
                IntentUtils.getInstance().gotoInnovationActivity(this, 6);
                break;
            case "person-5":
                IntentUtils.getInstance().gotoInnovationActivity(this, 7);
                break;
            case "person-6":
                IntentUtils.getInstance().gotoWebViewActivity(this, "http://y.smenn.com.cn/h5/app/iconLinks/ci4", "项目路演");
                break;
            // Of the person-service keys, 0 and 1 need a login, while 2 and 3 open web pages
            // directly.
            case "person-service-0":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoRecruitmentActivity(HomeSearchMoreActivity.this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "person-service-1":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoPersonalJobResumeActivity(this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "person-service-2":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://www.nanning.gov.cn/ggfw/");
                break;
            case "person-service-3":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/ps1", "成人继续教育");
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on the content key of the tapped enterprise entry. The app-* keys and several
     * service-* keys call getOauthAppInfo with an application code and finish in
     * getOauthAppInfoSuccess instead of opening a screen here.
     */
    private void clickEnterpriseSearchItem(int position) {
        String menuContent = enterpriseTableBeanList.get(position - 1).getContent();
        switch (menuContent) {
            case "app-2001":
                // app-2001 and app-1001 request their OAuth info with no login or character check,
                // whereas service-nineteen and service-twenty send the same codes only for
                // character 1.
                mPresenter.getOauthAppInfo("2001");
                break;
            case "app-1001":
                mPresenter.getOauthAppInfo("1001");
                break;
            case "http://portal.example/h5/nnzxqy":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, menuContent, "电子商城");
                break;
            case "http://portal.example/h5/app/iconLinks/ci2":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, menuContent, "信用评级");
                break;
            case "http://portal.example/h5/app/iconLinks/ci3":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, menuContent, "培训服务");
                break;
            case "http://portal.example/h5/app/iconLinks/ci4":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, menuContent, "项目路演");
                break;
            case "service-one":
                gotoServiceOneContent();
                break;
            case "service-two":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoOpenIssuesActivity(HomeSearchMoreActivity.this, "1");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }

                break;
            case "service-three":
                IntentUtils.getInstance().gotoCommonProblemActivity(HomeSearchMoreActivity.this);
                break;
            case "service-four":
                // The data-map pages for service-four to service-six open with no title argument,
                // and only after the login check passes.
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(this, Constant.BigData_H5_PRODUCT_MAP);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "service-five":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(this, Constant.BigData_H5_DECISION_INDEX);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "service-six":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(this, Constant.BigData_H5_ENTERPRISE_MAP);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "service-seven":
                // Report entries require a login only when character is 1; any other character
                // value, including the empty string passed as the default, opens the report
                // directly. The second argument is 0 for service-seven and 1 for service-eight.
                if ("1".equals(SpUtils.get("character", ""))) {
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoIndustryReportActivity(HomeSearchMoreActivity.this, 0);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                    }
                } else {
                    IntentUtils.getInstance().gotoIndustryReportActivity(HomeSearchMoreActivity.this, 0);
                }
                break;
            case "service-eight":
                if ("1".equals(SpUtils.get("character", ""))) {
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoIndustryReportActivity(HomeSearchMoreActivity.this, 1);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                    }
                } else {
                    IntentUtils.getInstance().gotoIndustryReportActivity(HomeSearchMoreActivity.this, 1);
                }
                break;
            case "service-nine":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoAnnouncementActivity(HomeSearchMoreActivity.this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "service-ten":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoMyEnterpriseActivity(HomeSearchMoreActivity.this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            // service-eleven to service-sixteen open InnovationActivity with types 2 to 7 in
            // order.
            case "service-eleven":
                IntentUtils.getInstance().gotoInnovationActivity(this, 2);
                break;
            case "service-twelve":
                IntentUtils.getInstance().gotoInnovationActivity(this, 3);
                break;
            case "service-thirteen":
                IntentUtils.getInstance().gotoInnovationActivity(this, 4);
                break;
            case "service-forteen":
                IntentUtils.getInstance().gotoInnovationActivity(this, 5);
                break;
            case "service-fifteen":
                IntentUtils.getInstance().gotoInnovationActivity(this, 6);
                break;
            case "service-sixteen":
                IntentUtils.getInstance().gotoInnovationActivity(this, 7);
                break;
            case "service-seventeen":
                IntentUtils.getInstance().gotoWebViewActivity(this, "http://y.smenn.com.cn/h5/app/iconLinks/ci4", "项目路演");
                break;
            case "service-eightteen":
                IntentUtils.getInstance().gotoWebViewActivity(this, "http://y.smenn.com.cn/h5/app/iconLinks/cs6", "创新育成中心");
                break;
            // These service-nineteen and service-twenty-* keys act only when character is 1,
            // sending codes 6001, 7001, 2001, 1001 and 1002; for any other value the tap does
            // nothing.
            case "service-nineteen-0":
                if ("1".equals(SpUtils.get("character", ""))) {
                    mPresenter.getOauthAppInfo("6001");
                }
                break;
            case "service-nineteen-1":
                if ("1".equals(SpUtils.get("character", ""))) {
                    mPresenter.getOauthAppInfo("7001");
                }
                break;
            case "service-nineteen":
                if ("1".equals(SpUtils.get("character", ""))) {
                    mPresenter.getOauthAppInfo("2001");
                }
                break;
            case "service-twenty":
                if ("1".equals(SpUtils.get("character", ""))) {
                    mPresenter.getOauthAppInfo("1001");
                }
                break;
            case "service-twentyone":
                if ("1".equals(SpUtils.get("character", ""))) {
                    mPresenter.getOauthAppInfo("1002");
                }
                break;
            // service-twentytwo opens ManagementActivity with no login check, while
            // service-twentythree and service-twentyfour are gated on userId.
            case "service-twentytwo":
                IntentUtils.getInstance().gotoManagementActivity(HomeSearchMoreActivity.this);
                break;
            case "service-twentythree":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoRecruitmentActivity(HomeSearchMoreActivity.this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "service-twentyfour":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoJobInformationActivity(HomeSearchMoreActivity.this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "service-twentyfive":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://www.nanning.gov.cn/ggfw/");
                break;
            // service-twentysix to service-thirty open fixed pages with fixed titles and no login
            // check.
            case "service-twentysix":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/cs1", "两化融合");
                break;
            case "service-twentyseven":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/cs2", "工业品开拓");
                break;
            case "service-twentyeight":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/cs3", "中小集群网");
                break;
            case "service-twentynine":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/cs4", "中小服务中心");
                break;
            case "service-thirty":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/cs5", "人力资源");
                break;
            // service-thirtyone requests code 1005 with no login or character check; the
            // government row govern-three-one sends the same code only after a login.
            case "service-thirtyone":
                mPresenter.getOauthAppInfo("1005");
                break;
            case "service-four-new":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, CITY_INTRODUCE, "城市介绍");
                break;
            case "service-five-new":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, INVEST_INTRODUCE, "投资指南");
                break;
            case "service-six-new":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, INVEST_FORM, "投资要素");
                break;
            case "service-seven-new":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, IMPORTMENT_COUNT, "重点园区");
                break;
            default:
                break;
        }
    }

    private void clickSearchLocalGovernmentMenu(int position) {
        // selectStr is cleared first, so a label from an earlier tap does not carry over into a
        // tap that does not set one.
        selectStr = "";
        String menuContent = governmentTableBeanList.get(position - 1).getContent();
        switch (menuContent) {
            // govern-one-* rows open fixed pages with fixed titles and no login check.
            case "govern-one-one":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/ci1", "电子商城");
                break;
            case "govern-one-two":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/ci2", "信用评级");
                break;
            case "govern-one-three":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/ci3", "培训服务");
                break;
            case "govern-one-four":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://y.smenn.com.cn/h5/app/iconLinks/ci4", "项目路演");
                break;
            // A logged-in tap stores a label in selectStr just before the OAuth request; a user
            // who is not logged in goes to login instead.
            case "govern-three-one":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    selectStr = "工业一事通办";
                    mPresenter.getOauthAppInfo("1005");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-five-one":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoIndustryEnterpiseActivity(HomeSearchMoreActivity.this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-five-two":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoIndustryReportActivity(HomeSearchMoreActivity.this, 0);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-five-three":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoIndustryReportActivity(HomeSearchMoreActivity.this, 1);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-five-four":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoEnterpriseStatisticalAnalysisActivity(HomeSearchMoreActivity.this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-five-five":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoGovernmentDataQueryActivity(HomeSearchMoreActivity.this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            // govern-four-one to govern-four-three open the same data-map pages as enterprise
            // service-four to service-six, but pass a title.
            case "govern-four-one":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, Constant.BigData_H5_PRODUCT_MAP, "产业地图");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-four-two":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, Constant.BigData_H5_DECISION_INDEX, "政府决策指数");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-four-three":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, Constant.BigData_H5_ENTERPRISE_MAP, "企业图谱");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            // govern-four-four stores its label and requests code 3001 with no login check, unlike
            // the rows around it.
            case "govern-four-four":
                selectStr = "视频监控";
                mPresenter.getOauthAppInfo("3001");
                break;
            // govern-six-one to govern-six-seven open InnovationActivity with types 2 to 8 in
            // order.
            case "govern-six-one":
                IntentUtils.getInstance().gotoInnovationActivity(HomeSearchMoreActivity.this, 2);
                break;
            case "govern-six-two":
                IntentUtils.getInstance().gotoInnovationActivity(HomeSearchMoreActivity.this, 3);
                break;
            case "govern-six-three":
                IntentUtils.getInstance().gotoInnovationActivity(HomeSearchMoreActivity.this, 4);
                break;
            case "govern-six-four":
                IntentUtils.getInstance().gotoInnovationActivity(HomeSearchMoreActivity.this, 5);
                break;
            case "govern-six-five":
                IntentUtils.getInstance().gotoInnovationActivity(HomeSearchMoreActivity.this, 6);
                break;
            case "govern-six-six":
                IntentUtils.getInstance().gotoInnovationActivity(HomeSearchMoreActivity.this, 7);
                break;
            case "govern-six-seven":
                IntentUtils.getInstance().gotoInnovationActivity(HomeSearchMoreActivity.this, 8);
                break;
            // The four statistics pages open from the TONGJI fields, each only for a logged-in
            // user.
            case "govern-seven-one":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, TONGJI_RONGZI_XIANGMU, "融资项目统计");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }

                break;
            case "govern-seven-two":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, TONGJI_TOUDAIBU, "投贷补统计");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-seven-three":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, TONGJI_XINYONGPINGJI, "信用评级统计");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-seven-four":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, TONGJI_RENZISHUJU, "人资数据统计");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            // govern-seven-five, six and eight open their destinations without any login check.
            case "govern-seven-five":
                IntentUtils.getInstance().gotoManagementActivity(HomeSearchMoreActivity.this);
                break;
            case "govern-seven-six":
                IntentUtils.getInstance().gotoRecruitmentActivity(HomeSearchMoreActivity.this);
                break;
            case "govern-seven-seven":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    IntentUtils.getInstance().gotoJobInformationActivity(HomeSearchMoreActivity.this);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-seven-eight":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, "http://www.nanning.gov.cn/", "政府在线");
                break;
            case "govern-seven-nine":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    selectStr = "疫情填报汇总";
                    mPresenter.getOauthAppInfo("4002");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-seven-ten":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    selectStr = "企业复工汇总";
                    mPresenter.getOauthAppInfo("5002");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            // These two rows pass the literal 2 as the login character instead of the stored
            // value, and give FeedBackQuestionActivity 0 or 2 respectively.
            case "govern-two-one":
                if ((Integer) SpUtils.get("userId", 0) == 0) {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, "2");
                } else {
                    IntentUtils.getInstance().gotoFeedBackQuestionActivity(HomeSearchMoreActivity.this, "0");
                }
                break;
            case "govern-two-two":
                if ((Integer) SpUtils.get("userId", 0) == 0) {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, "2");
                } else {
                    IntentUtils.getInstance().gotoFeedBackQuestionActivity(HomeSearchMoreActivity.this, "2");
                }
                break;
            case "govern-two-three":
                if ((Integer) SpUtils.get("userId", 0) != 0) {
                    // The month is zero-padded to two digits: month 3 gives ?month=03 and month 11
                    // gives ?month=11. getMonth is called twice, once for the test and once for
                    // the text.
                    if (DateUtils.getMonth() < 10) {
                        IntentUtils.getInstance().gotoWebViewActivity(this, Constant.Base_H5_URL + "?month=0" + DateUtils.getMonth(), "工作统计");
                    } else {
                        IntentUtils.getInstance().gotoWebViewActivity(this, Constant.Base_H5_URL + "?month=" + DateUtils.getMonth(), "工作统计");
                    }
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
                }
                break;
            case "govern-two-four":
                IntentUtils.getInstance().gotoCommonProblemActivity(HomeSearchMoreActivity.this);
                break;
            case "govern-two-five":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, CITY_INTRODUCE, "城市介绍");
                break;
            case "govern-two-six":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, INVEST_INTRODUCE, "投资指南");
                break;
            case "govern-two-seven":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, INVEST_FORM, "投资要素");
                break;
            case "govern-two-eight":
                IntentUtils.getInstance().gotoWebViewActivity(HomeSearchMoreActivity.this, IMPORTMENT_COUNT, "重点园区");
                break;
            default:
                break;
        }
    }

    /**
     * A user who is not logged in goes to login. Character 1 with certificationStatus 3 opens
     * AuthByCodeActivity, and character 0 with status 3 opens PersonalAuthenticationActivity.
     * Either of those characters with any other status opens SubmitFeedBackActivity, and any other
     * character value does nothing.
     */
    private void gotoServiceOneContent() {
        if ((Integer) SpUtils.get("userId", 0) != 0) {
            if ("1".equals(SpUtils.get("character", ""))) {
                if ("3".equals(SpUtils.get("certificationStatus", ""))) {
                    IntentUtils.getInstance().gotoAuthByCodeActivity(HomeSearchMoreActivity.this, "1", -1, null);
                } else {
                    IntentUtils.getInstance().gotoSubmitFeedBackActivity(HomeSearchMoreActivity.this);
                }
            } else if ("0".equals(SpUtils.get("character", ""))) {
                if ("3".equals(SpUtils.get("certificationStatus", ""))) {
                    IntentUtils.getInstance().gotoPersonalAuthenticationActivity(HomeSearchMoreActivity.this, "1", -1, null);
                } else {
                    IntentUtils.getInstance().gotoSubmitFeedBackActivity(HomeSearchMoreActivity.this);
                }
            }
        } else {
            IntentUtils.getInstance().gotoLoginActivity(HomeSearchMoreActivity.this, (String) SpUtils.get("character", ""));
        }
    }

    /**
     * AutoSize scales this screen against a design size of 375 dp.
     */
    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * Returning true tells AutoSize that the size above is a width rather than a height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
