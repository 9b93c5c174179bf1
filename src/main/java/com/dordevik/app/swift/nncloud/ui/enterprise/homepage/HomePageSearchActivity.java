/*
 * Runs a keyword search that joins two sources: a local match of the keyword against the title
 * column of one of three database tables, and a remote search requested through the presenter. The
 * stored character value picks the table: "0" uses the personal table, "1" the enterprise table,
 * and any other value the government table. A search button tap or a history tap sets keyWord,
 * runs the local query and the history update at once, then asks the presenter. The success or
 * failure callback then builds a result fragment from the local list already filled in. Taps on
 * results arrive as flat positions that are split into local entries, remote entries and "more"
 * links, and each local entry is routed by its content string.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.homepage;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dordevik.app.swift.nncloud.Constant;
import com.dordevik.app.swift.nncloud.NNCloudApplication;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseActivity;
import com.dordevik.app.swift.nncloud.bean.AdvertPageBean;
import com.dordevik.app.swift.nncloud.bean.BannerBean;
import com.dordevik.app.swift.nncloud.bean.DaoSession;
import com.dordevik.app.swift.nncloud.bean.EnterpriseTableBean;
import com.dordevik.app.swift.nncloud.bean.EnterpriseTableBeanDao;
import com.dordevik.app.swift.nncloud.bean.GovernmentTableBean;
import com.dordevik.app.swift.nncloud.bean.GovernmentTableBeanDao;
import com.dordevik.app.swift.nncloud.bean.HomeSearchBean;
import com.dordevik.app.swift.nncloud.bean.HomeSearchPageListBean;
import com.dordevik.app.swift.nncloud.bean.HomeTopicDataBean;
import com.dordevik.app.swift.nncloud.bean.HotQuestionBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.bean.PersonalHisSearBean;
import com.dordevik.app.swift.nncloud.bean.PersonalTableBean;
import com.dordevik.app.swift.nncloud.bean.PersonalTableBeanDao;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemClickListener;
import com.dordevik.app.swift.nncloud.callback.BaseRecyclerItemViewClickListener;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.List;

import butterknife.BindView;
import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Implements the presenter's view contract. Only the search-key and OAuth callbacks act. This
 * activity's own code calls only homePageSearchKey and getOauthAppInfo on the presenter, so the
 * other callbacks are left empty. CustomAdapt lets the AutoSize library scale this screen by its
 * own settings.
 */
public class HomePageSearchActivity extends BaseActivity<HomepagePresenter> implements View.OnClickListener, HomePageFragmentContract.IView, CustomAdapt {
    @BindView(R.id.title_iv_back)
    ImageView backIV;
    @BindView(R.id.deleteSearIB)
    ImageButton deleteSearIB;
    /**
     * This view is bound from the message-icon id, but onClick treats that id as the search
     * action, so it serves as the search button.
     */
    @BindView(R.id.title_iv_msg)
    Button searchBtn;
    @BindView(R.id.search_editText)
    EditText search_editText;
    /**
     * The three fragments below take turns in R.id.containerLayout. Only one is shown at a time
     * because every change after the first one uses replace.
     */
    private HomeSearNoDataFragment homeSearNoDataFragment;
    private HomePageSearchDataFragment homePageSearchDataFragment;
    private HomeHistorySearRecordFragment homeHistorySearRecordFragment;
    private boolean localSearch = false;
    private boolean cloudSearch = false;
    /**
     * Local hits from the last non-empty search for each character. They stay set between searches
     * and are read later by the result callbacks and by the position-based click handlers, so the
     * callbacks always see the lists from the most recent local query.
     */
    List<PersonalTableBean> personalData;
    List<EnterpriseTableBean> enterpriseData;
    List<GovernmentTableBean> governmentData;
    private DaoSession daoSession;
    private String keyWord;
    /**
     * Last remote result passed to homePageSearchKeySuccess. The click handlers index into its
     * list to find the tapped remote entry.
     */
    private HomeSearchBean homeSearchBean;
    /**
     * Title for the web page that getOauthAppInfoSuccess opens. Some menu cases set it just before
     * they request app info, so the reply picks up that title.
     */
    private String selectStr = "";
    /**
     * Statistics pages opened by the govern-seven-one to govern-seven-four entries. Each is opened
     * only when a user is logged in.
     */
    public static String TONGJI_RONGZI_XIANGMU = "http://h5.portal.example/h5/sta/qyrz";
    public static String TONGJI_TOUDAIBU = "http://h5.portal.example/h5/sta/tdb";
    public static String TONGJI_XINYONGPINGJI = "http://h5.portal.example/h5/sta/xypj";
    public static String TONGJI_RENZISHUJU = "http://h5.portal.example/h5/sta/rzpt";

    //H5相关接口
    public static final String CITY_INTRODUCE = "http://h5.portal.example/h5/gyyyshj/item1";
    /**
     * These constants, together with CITY_INTRODUCE, are shared by the enterprise "-new" entries
     * and by the government entries govern-two-five to govern-two-eight. Both menus use the same
     * titles for them.
     */
    public static final String INVEST_INTRODUCE = "http://h5.portal.example/h5/gyyyshj/item2";
    public static final String INVEST_FORM = "http://h5.portal.example/h5/gyyyshj/item3";
    public static final String IMPORTMENT_COUNT = "http://h5.portal.example/h5/gyyyshj/item4";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_search;
    }

    /**
     * mPresenter is built here. It serves both the remote keyword search and the OAuth app lookups
     * made by the menu handlers.
     */
    @Override
    protected HomepagePresenter initPresenter() {
        return new HomepagePresenter();
    }

    @Override
    protected void initData() {

    }

    /**
     * Picks the first fragment from the saved search history and wires history taps to run a
     * search. Results only appear after a search callback replaces this fragment.
     */
    @Override
    protected void initView() {

        List<PersonalTableBean> personalTableBeanList = NNCloudApplication.getInstance().getDaoSession().loadAll(PersonalTableBean.class);
        Log.e("NNCloud", "size original huang initView = " + personalTableBeanList.size() + "title = " + personalTableBeanList.get(0).getTitle());
        // History rows are read through the application-wide DaoSession, the same store that the
        // search methods write to.
        List<PersonalHisSearBean> personalHisSearBeanList = NNCloudApplication.getInstance().getDaoSession().loadAll(PersonalHisSearBean.class);
        // A null or empty history shows the no-data fragment. Otherwise the history fragment gets
        // the full list, and that same list is what the click listener indexes by position.
        if (personalHisSearBeanList == null || personalHisSearBeanList.size() == 0) {
            homeSearNoDataFragment = new HomeSearNoDataFragment();
            // This uses add instead of replace because the container starts out empty. Every later
            // change uses replace, so only one fragment sits in the container.
            getSupportFragmentManager().beginTransaction().add(R.id.containerLayout, homeSearNoDataFragment).commit();
        } else {
            homeHistorySearRecordFragment = new HomeHistorySearRecordFragment();
            homeHistorySearRecordFragment.setPersonalHisSearBeanList(personalHisSearBeanList);
            getSupportFragmentManager().beginTransaction().add(R.id.containerLayout, homeHistorySearRecordFragment).commit();

            if (homeHistorySearRecordFragment != null) {
                // Tapping a history entry reruns its tag through the same steps as the search
                // button: set the text, run the local search for the current character, then the
                // remote search. The one difference is that the soft keyboard is not hidden here.
                homeHistorySearRecordFragment.setBaseRecyclerItemViewClickListener(new BaseRecyclerItemViewClickListener() {
                    @Override
                    public void baseRecyclerItemClick(View v, int position) {
                        Log.e("NNCloud", "view = " + personalHisSearBeanList.get(position).getSearchTag());
                        // The text is read back from the edit box, so keyWord is exactly the
                        // string the button path would also use.
                        search_editText.setText(personalHisSearBeanList.get(position).getSearchTag());
                        keyWord = search_editText.getText().toString();
                        localSearch = true;
                        // The character dispatch must run before the presenter call, so that the
                        // matching local list is filled in before the result callback reads it.
                        if ("0".equals(SpUtils.get("character", ""))) {
                            searchPersonData();
                        } else if ("1".equals(SpUtils.get("character", ""))) {
                            searchEnterpirseData();
                        } else {
                            searchGovernmentData();
                        }
                        // An empty tag skips the remote call. No callback then fires, so the
                        // history fragment stays on screen.
                        if (!TextUtils.isEmpty(keyWord)) {
                            mPresenter.homePageSearchKey(keyWord);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void initListener() {
        backIV.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        deleteSearIB.setOnClickListener(this);
    }

    /**
     * Installs the tap handler on the current result fragment. It must run after
     * homePageSearchDataFragment is reassigned, because it acts on that field. Positions form one
     * flat list. With n local hits, position 0 is "more apps", positions 1 to n are local rows,
     * position n+1 is the "more info" link, and positions from n+2 on are remote entries.
     */
    private void clickPersonSearchItem() {
        homePageSearchDataFragment.setBaseRecyclerItemClickListener(new BaseRecyclerItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void baseRecyclerItemClick(int position) {

                // Both blocks below are checked for a tap when local hits exist. Their position
                // ranges do not overlap, so only one of them acts.
                if (personalData != null && personalData.size() > 0) {
                    if (homeSearchBean != null && homeSearchBean.getList() != null) {
                        // Inside the non-null check above, this test passes only when the remote
                        // list has entries. The remote slots after the local block exist only
                        // then.
                        if (homeSearchBean.getList() == null || homeSearchBean.getList().size() != 0) {
                            if (position > personalData.size()) {
                                // Position n+1 sits just past the last local row and opens the
                                // "more info" list for the keyword.
                                if (position == personalData.size() + 1) {
                                    IntentUtils.getInstance().gotoHomeSearchMoreActivity("更多资讯", keyWord, HomePageSearchActivity.this);
                                } else {
                                    // Subtracting n+2 skips the "more apps" slot, the n local rows
                                    // and the "more info" slot. For example, with n = 3, position
                                    // 5 maps to remote index 0 and position 6 to index 1.
                                    HomeSearchBean.SearchDetailBean searchDetailBean = homeSearchBean.getList().get(position - personalData.size() - 2);
                                    clickSearchMess(searchDetailBean.getType(), searchDetailBean.getId());
                                }
                            }
                        }
                    }
                    // Positions 0 to n go to the local menu, which treats 0 as "more apps" and
                    // position p as local row p-1.
                    if (position < personalData.size() + 1) {
                        clickSearchLocalPersonMenu(position);
                    }

                } else {
                    // With no local hits there is no local block. Position 0 is the "more info"
                    // link and position k maps to remote index k-1, so position 1 opens remote
                    // index 0.
                    if (position == 0) {
                        IntentUtils.getInstance().gotoHomeSearchMoreActivity("更多资讯", keyWord, HomePageSearchActivity.this);
                    } else {
                        HomeSearchBean.SearchDetailBean searchDetailBean = homeSearchBean.getList().get(position - 1);
                        clickSearchMess(searchDetailBean.getType(), searchDetailBean.getId());
                    }
                }
            }
        });
    }


    /**
     * Same position layout as clickPersonSearchItem, but counted over enterpriseData. Local taps
     * go to clickSearchLocalEnterpriseMenu.
     */
    private void clickEnterpirseSearchItem() {
        homePageSearchDataFragment.setBaseRecyclerItemClickListener(new BaseRecyclerItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void baseRecyclerItemClick(int position) {

                if (enterpriseData != null && enterpriseData.size() > 0) {
                    if (homeSearchBean != null && homeSearchBean.getList() != null) {
                        if (homeSearchBean.getList() == null || homeSearchBean.getList().size() != 0) {
                            if (position > enterpriseData.size()) {
                                if (position == enterpriseData.size() + 1) {
                                    IntentUtils.getInstance().gotoHomeSearchMoreActivity("更多资讯", keyWord, HomePageSearchActivity.this);
                                } else {
                                    // Remote index = position - n - 2. For example, with 2
                                    // enterprise hits, position 4 opens remote index 0.
                                    HomeSearchBean.SearchDetailBean searchDetailBean = homeSearchBean.getList().get(position - enterpriseData.size() - 2);
                                    clickSearchMess(searchDetailBean.getType(), searchDetailBean.getId());
                                }
                            }
                        }
                    }
                    if (position < enterpriseData.size() + 1) {
                        clickSearchLocalEnterpriseMenu(position);
                    }

                } else {
                    if (position == 0) {
                        IntentUtils.getInstance().gotoHomeSearchMoreActivity("更多资讯", keyWord, HomePageSearchActivity.this);
                    } else {
                        HomeSearchBean.SearchDetailBean searchDetailBean = homeSearchBean.getList().get(position - 1);
                        clickSearchMess(searchDetailBean.getType(), searchDetailBean.getId());
                    }
                }
            }
        });
    }


    /**
     * Same position layout as clickPersonSearchItem, but counted over governmentData. Local taps
     * go to clickSearchLocalGovernmentMenu.
     */
    private void clickGovernmentSearchItem() {
        homePageSearchDataFragment.setBaseRecyclerItemClickListener(new BaseRecyclerItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void baseRecyclerItemClick(int position) {

                if (governmentData != null && governmentData.size() > 0) {
                    if (homeSearchBean != null && homeSearchBean.getList() != null) {
                        if (homeSearchBean.getList() == null || homeSearchBean.getList().size() != 0) {
                            if (position > governmentData.size()) {
                                if (position == governmentData.size() + 1) {
                                    IntentUtils.getInstance().gotoHomeSearchMoreActivity("更多资讯", keyWord, HomePageSearchActivity.this);
                                } else {
                                    // Remote index = position - n - 2. For example, with 1
                                    // government hit, position 3 opens remote index 0.
                                    HomeSearchBean.SearchDetailBean searchDetailBean = homeSearchBean.getList().get(position - governmentData.size() - 2);
                                    clickSearchMess(searchDetailBean.getType(), searchDetailBean.getId());
                                }
                            }
                        }
                    }
                    if (position < governmentData.size() + 1) {
                        clickSearchLocalGovernmentMenu(position);
                    }

                } else {
                    if (position == 0) {
                        IntentUtils.getInstance().gotoHomeSearchMoreActivity("更多资讯", keyWord, HomePageSearchActivity.this);
                    } else {
                        HomeSearchBean.SearchDetailBean searchDetailBean = homeSearchBean.getList().get(position - 1);
                        clickSearchMess(searchDetailBean.getType(), searchDetailBean.getId());
                    }
                }
            }
        });
    }

    /**
     * Routes a tap on the personal local block. Position 0 opens the "more apps" screen with the
     * keyword and every local hit. Position p looks up row p-1 and switches on its content string.
     */
    private void clickSearchLocalPersonMenu(int position) {
        if (position == 0) {
            IntentUtils.getInstance().gotoHomeSearchMorePersonActivity("更多应用", keyWord, personalData, this);
        } else {
            // The content string is either a page URL or a key. A row whose content matches no
            // case does nothing.
            switch (personalData.get(position - 1).getContent()) {
                // For the four URL cases, the stored content itself is the page opened, each with
                // a fixed title.
                case "http://portal.example/h5/nnzxqy":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, personalData.get(position - 1).getContent(), "电子商城");
                    break;
                case "http://portal.example/h5/app/iconLinks/ci2":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, personalData.get(position - 1).getContent(), "信用评级");
                    break;
                case "http://portal.example/h5/app/iconLinks/ci3":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, personalData.get(position - 1).getContent(), "培训服务");
                    break;
                case "http://portal.example/h5/app/iconLinks/ci4":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, personalData.get(position - 1).getContent(), "项目路演");
                    break;
                // The person-0 to person-6 keys open innovation screens with a fixed integer
                // argument. The exceptions are person-1, which uses the "new" variant, and
                // person-4 and person-6, which open the same pages as the ci3 and ci4 URL cases.
                case "person-0":
                    IntentUtils.getInstance().gotoInnovationActivity(this, 2);
                    break;
                case "person-1":
                    IntentUtils.getInstance().gotoInnovationNewActivity(this, 3);
                    break;
                case "person-2":
                    IntentUtils.getInstance().gotoInnovationActivity(this, 4);
                    break;
                case "person-3":
                    IntentUtils.getInstance().gotoInnovationActivity(this, 5);
                    break;
                case "person-4":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/ci3", "培训服务");
                    break;
                case "person-5":
                    IntentUtils.getInstance().gotoInnovationActivity(this, 7);
                    break;
                case "person-6":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/ci4", "项目路演");
                    break;
                case "person-service-0":
                    // SpUtils returns userId as an Integer that defaults to 0. A value of 0 sends
                    // the user to the login screen, passing along the stored character. This check
                    // guards every login-gated entry in the menus.
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoRecruitmentActivity(this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "person-service-1":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoPersonalJobResumeActivity(this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "person-service-2":
                    // This two-argument overload opens the page without passing a title.
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://www.nanning.gov.cn/ggfw/");
                    break;
                case "person-service-3":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/ps1", "成人继续教育");
                    break;
                // service-one goes through the login and certification checks in
                // gotoServiceOneContent.
                case "service-one":
                    gotoServiceOneContent();
                    break;

                case "service-two":
                    //建议反馈
                    if ((Integer) SpUtils.get("userId", 0) == 0) {
                        IntentUtils.getInstance().gotoLoginActivity(this, (String) SpUtils.get("character", ""));
                    } else {
                        IntentUtils.getInstance().gotoOpenIssuesActivity(this,"1");
                    }
                    break;

                // Opens recruitment directly, without the login check that person-service-0
                // applies to the same screen.
                case "gotoRecruitmentActivity":
                    IntentUtils.getInstance().gotoRecruitmentActivity(this);
                    break;
                case "gotoCommonProblemActivity":
                    //常见问题
                    IntentUtils.getInstance().gotoCommonProblemActivity(this);
                    break;
            }
        }
    }

    /**
     * Routes a remote result by its type string. The id is used only by type "6". Types with no
     * case, and a tap on them, do nothing.
     */
    private void clickSearchMess(String type, String id) {
        switch (type) {
            case "1":
                IntentUtils.getInstance().gotoManagementActivity(HomePageSearchActivity.this);
                break;
            case "2":
                IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 2);
                break;
            case "3":
                IntentUtils.getInstance().gotoInnovationNewActivity(HomePageSearchActivity.this, 3);
                break;
            case "4":
                IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 4);
                break;
            case "5":
                IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 5);
                break;

            case "6":
                // Load the list page first and open the detail page derived from its final URL
                WebView webView = new WebView(this);
                webView.loadUrl("http://h5.portal.example/h5/app/iconLinks/ci3");
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        Log.e("NNCloud", "reurl = " + url);
                        // Turns the list URL into the detail URL and joins the id with "&", so the
                        // finished URL is expected to already carry a query string. For example, a
                        // finished URL ending in listsH5?a=1 with id 42 becomes showH5?a=1&id=42.
                        String jumpUrl = url.replace("listsH5", "showH5");
                        String reUrl = jumpUrl + "&id=" + id;
                        // The detail page is opened from inside the callback. A web activity
                        // starts each time this WebView reports a finished page.
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, reUrl, "培训服务");
                    }
                });
                break;
            case "7":
                IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 7);
                break;
            case "8":
                IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/ci4", "项目路演");
                break;
        }
    }

    /**
     * Routes a tap on the enterprise local block. Position 0 opens the "more apps" screen with
     * every enterprise hit, and position p switches on the content of row p-1. Rows with unknown
     * content do nothing.
     */
    private void clickSearchLocalEnterpriseMenu(int position) {
        if (position == 0) {
            IntentUtils.getInstance().gotoHomeSearchMoreEnterpriseActivity("更多应用", keyWord, enterpriseData, HomePageSearchActivity.this);
        } else {
            switch (enterpriseData.get(position - 1).getContent()) {
                case "http://portal.example/h5/nnzxqy":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, enterpriseData.get(position - 1).getContent(), "电子商城");
                    break;
                case "http://portal.example/h5/app/iconLinks/ci2":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, enterpriseData.get(position - 1).getContent(), "信用评级");
                    break;
                case "http://portal.example/h5/app/iconLinks/ci3":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, enterpriseData.get(position - 1).getContent(), "培训服务");
                    break;
                case "http://portal.example/h5/app/iconLinks/ci4":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, enterpriseData.get(position - 1).getContent(), "项目路演");
                    break;
                // These cases ask the presenter for OAuth app info with a fixed app id. The reply
                // arrives in getOauthAppInfoSuccess, which opens the returned page.
                case "app-2001":
                    mPresenter.getOauthAppInfo("2001");
                    break;
                // service-nineteen, service-twenty and service-twentyone make their request only
                // when the stored character is "1". For any other character the tap does nothing.
                case "service-nineteen":
                    if ("1".equals(SpUtils.get("character", ""))) {
                        mPresenter.getOauthAppInfo("2001");
                    }
                    break;
                case "app-1001":
                    mPresenter.getOauthAppInfo("1001");
                    break;
                case "app-6002":
                    // app-6002 is the only enterprise case that sets selectStr. Other requests
                    // from this menu keep whatever title an earlier tap left there.
                    selectStr = "产业链供需";
                    mPresenter.getOauthAppInfo("6002");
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
                case "service-twentytwo":
                    // Opens the management screen without any login check.
                    IntentUtils.getInstance().gotoManagementActivity(HomePageSearchActivity.this);
                    break;
                case "service-twentythree":
                    // service-twentythree and service-twentyfour need a login for the recruitment
                    // and job information screens.
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoRecruitmentActivity(HomePageSearchActivity.this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "service-twentyfour":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoJobInformationActivity(HomePageSearchActivity.this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "service-twentyfive":
                    // Opens a fixed external page through the overload that takes no title.
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://www.nanning.gov.cn/ggfw/");
                    break;
                case "service-twentysix":
                    // service-twentysix to service-thirty and service-eightteen each open a fixed
                    // page with a fixed title, without any login check.
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/cs1", "两化融合");
                    break;
                case "service-twentyseven":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/cs2", "工业品开拓");
                    break;
                case "service-twentyeight":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/cs3", "中小集群网");
                    break;
                case "service-twentynine":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/cs4", "中小服务中心");
                    break;
                case "service-thirty":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/cs5", "人力资源");
                    break;
                case "service-eightteen":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/cs6", "创新育成中心");
                    break;
                case "service-thirtyone":
                    // service-thirtyone requests app "1005" without setting selectStr. The
                    // government entry that asks for the same id does set a title.
                    mPresenter.getOauthAppInfo("1005");
                    break;
                case "service-one":
                    gotoServiceOneContent();
                    break;

                case "service-two":
                    //建议反馈
                    if ((Integer) SpUtils.get("userId", 0) == 0) {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    } else {
                        IntentUtils.getInstance().gotoOpenIssuesActivity(this,"1");
                    }
                    break;

                case "service-three":
                    //常见问题
                    IntentUtils.getInstance().gotoCommonProblemActivity(this);
                    break;

                case "service-four":
                    // service-four to service-six open the data pages held in Constant, only for a
                    // logged-in user, and without a title argument.
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, Constant.BigData_H5_PRODUCT_MAP);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;

                case "service-five":
                    //政务决策指数
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, Constant.BigData_H5_DECISION_INDEX);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;

                case "service-six":
                    //企业图谱
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, Constant.BigData_H5_ENTERPRISE_MAP);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;

                case "service-seven":
                    // For character "1" the report screen needs a login. Other characters open it
                    // directly. The integer argument is 0 here and 1 in service-eight.
                    if ("1".equals(SpUtils.get("character", ""))) {
                        if ((Integer) SpUtils.get("userId", 0) != 0) {
                            IntentUtils.getInstance().gotoIndustryReportActivity(HomePageSearchActivity.this, 0);
                        } else {
                            IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                        }
                    } else {
                        IntentUtils.getInstance().gotoIndustryReportActivity(HomePageSearchActivity.this, 0);
                    }
                    break;
                case "service-eight":
                    if ("1".equals(SpUtils.get("character", ""))) {
                        if ((Integer) SpUtils.get("userId", 0) != 0) {
                            IntentUtils.getInstance().gotoIndustryReportActivity(HomePageSearchActivity.this, 1);
                        } else {
                            IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                        }
                    } else {
                        IntentUtils.getInstance().gotoIndustryReportActivity(HomePageSearchActivity.this, 1);
                    }
                    break;
                case "service-nine":
                    // 关于公告
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoAnnouncementActivity(HomePageSearchActivity.this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "service-ten":
                    // 我的企业
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoMyEnterpriseActivity(HomePageSearchActivity.this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "service-eleven":
                    // service-eleven to service-forteen and service-sixteen open innovation
                    // screens with fixed arguments 2, 3, 4, 5 and 7.
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 2);
                    break;
                case "service-twelve":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 3);
                    break;
                case "service-thirteen":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 4);
                    break;
                case "service-forteen":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 5);
                    break;
                case "service-fifteen":
                    // 培训服务
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/ci3", "培训服务");
                    break;
                case "service-sixteen":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 7);
                    break;
                case "service-seventeen":
                    // 项目路演
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/ci4", "项目路演");
                    break;
                case "service-ten1":
                    // service-ten1 and service-ten2 request apps "8001" and "8002" without any
                    // login or character check.
                    mPresenter.getOauthAppInfo("8001");
                    break;
                case "service-ten2":
                    mPresenter.getOauthAppInfo("8002");
                    break;
                case "service-nineteen-0":
                    // Like service-nineteen, these two request app info only when the character is
                    // "1".
                    if ("1".equals(SpUtils.get("character", ""))) {
                        mPresenter.getOauthAppInfo("6001");
                    }
                    break;
                case "service-nineteen-1":
                    if ("1".equals(SpUtils.get("character", ""))) {
                        mPresenter.getOauthAppInfo("7001");
                    }
                    break;
                case "service-four-new":
                    // The "-new" entries open the shared H5 introduction pages, each with its own
                    // title.
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, CITY_INTRODUCE, "城市介绍");
                    break;
                case "service-five-new":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, INVEST_INTRODUCE, "投资指南");
                    break;
                case "service-six-new":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, INVEST_FORM, "投资要素");
                    break;
                case "service-seven-new":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, IMPORTMENT_COUNT, "重点园区");
                    break;
            }
        }
    }

    /**
     * Routes a tap on the government local block. Position 0 opens the "more apps" screen with
     * every government hit, and position p switches on the content of row p-1. Unknown content
     * does nothing.
     */
    private void clickSearchLocalGovernmentMenu(int position) {
        // Cleared on entry so that an OAuth reply started from this menu never reuses a title left
        // by an earlier tap. The cases that need a title set it right before their request.
        selectStr = "";
        if (position == 0) {
            IntentUtils.getInstance().gotoHomeSearchMoreGovernmentActivity("更多应用", keyWord, governmentData, HomePageSearchActivity.this);
        } else {
            switch (governmentData.get(position - 1).getContent()) {
                case "govern-one-one":
                    // govern-one-one to govern-one-four open fixed pages or innovation screen 6
                    // without any login check.
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/ci1", "电子商城");
                    break;
                case "govern-one-two":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/ci2", "信用评级");
                    break;
                case "govern-one-three":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 6);
                    break;
                case "govern-one-four":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://h5.portal.example/h5/app/iconLinks/ci4", "项目路演");
                    break;
                case "govern-two-one":
                    // The login fallback here passes the fixed character "2" instead of the stored
                    // one. When logged in, the feedback screen gets "0" for govern-two-one and "2"
                    // for govern-two-two.
                    if ((Integer) SpUtils.get("userId", 0) == 0) {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, "2");
                    } else {
                        IntentUtils.getInstance().gotoFeedBackQuestionActivity(HomePageSearchActivity.this, "0");
                    }

                    //问题建议反馈
                    break;
                case "govern-two-two":
                    if ((Integer) SpUtils.get("userId", 0) == 0) {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, "2");
                    } else {
                        IntentUtils.getInstance().gotoFeedBackQuestionActivity(HomePageSearchActivity.this, "2");
                    }
                    break;
                case "govern-two-three":
                    //工作统计
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        // Pads the month to two digits. For example, month 3 becomes "?month=03"
                        // and month 11 becomes "?month=11". Each branch calls getMonth again when
                        // it builds the URL.
                        if (DateUtils.getMonth() < 10) {
                            IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, Constant.Base_H5_URL + "?month=" + "0" + DateUtils.getMonth(), "工作统计");
                        } else {
                            IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, Constant.Base_H5_URL + "?month=" + DateUtils.getMonth(), "工作统计");
                        }
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-two-four":
                    //常见问题
                    IntentUtils.getInstance().gotoCommonProblemActivity(this);
                    break;
                case "govern-two-five":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, CITY_INTRODUCE, "城市介绍");
                    break;
                case "govern-two-six":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, INVEST_INTRODUCE, "投资指南");
                    break;
                case "govern-two-seven":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, INVEST_FORM, "投资要素");
                    break;
                case "govern-two-eight":
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, IMPORTMENT_COUNT, "重点园区");
                    break;
                case "govern-three-one":
                    // Sets its title and requests app "1005" only for a logged-in user. The
                    // enterprise service-thirtyone asks for the same id with no check.
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        selectStr = "工业一事通办";
                        mPresenter.getOauthAppInfo("1005");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-four-one":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        // The govern-four and govern-five entries open their data screens only for
                        // a logged-in user. Otherwise they send the user to login with the stored
                        // character.
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, Constant.BigData_H5_PRODUCT_MAP, "产业地图");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;

                case "govern-five-one":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoIndustryEnterpiseActivity(HomePageSearchActivity.this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-five-two":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoIndustryReportActivity(HomePageSearchActivity.this, 0);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-five-three":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoIndustryReportActivity(HomePageSearchActivity.this, 1);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;

                case "govern-five-four":    //企业统计分析
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoEnterpriseStatisticalAnalysisActivity(HomePageSearchActivity.this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-five-five":    //企业数据查询
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoGovernmentDataQueryActivity(HomePageSearchActivity.this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-six-one":
                    // govern-six-one to govern-six-seven open innovation screens with arguments 2
                    // to 8 and need no login.
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 2);
                    break;
                case "govern-six-two":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 3);
                    break;
                case "govern-six-three":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 4);
                    break;
                case "govern-six-four":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 5);
                    break;
                case "govern-six-five":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 6);
                    break;
                case "govern-six-six":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 7);
                    break;
                case "govern-six-seven":
                    IntentUtils.getInstance().gotoInnovationActivity(HomePageSearchActivity.this, 8);
                    break;
                case "govern-four-two":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, Constant.BigData_H5_DECISION_INDEX, "政府决策指数");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-four-three":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, Constant.BigData_H5_ENTERPRISE_MAP, "企业图谱");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-four-four":
                    // Unlike the other OAuth entries in this menu, govern-four-four sets its title
                    // and makes the request without a login check.
                    selectStr = "视频监控";
                    mPresenter.getOauthAppInfo("3001");
                    break;
                case "govern-seven-one":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        // govern-seven-one to govern-seven-four open the statistics pages held in
                        // the TONGJI constants, only for a logged-in user.
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, TONGJI_RONGZI_XIANGMU, "融资项目统计");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-seven-two":    //投贷补
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, TONGJI_TOUDAIBU, "投贷补统计");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }

                    break;
                case "govern-seven-three":    //信用评级统计
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, TONGJI_XINYONGPINGJI, "信用评级统计");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }

                    break;
                case "govern-seven-four":    //人资数据统计
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, TONGJI_RENZISHUJU, "人资数据统计");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;

                case "govern-seven-five":
                    // govern-seven-five and govern-seven-six open their screens directly.
                    // govern-seven-seven requires a login.
                    IntentUtils.getInstance().gotoManagementActivity(this);
                    break;
                case "govern-seven-six":
                    IntentUtils.getInstance().gotoRecruitmentActivity(this);
                    break;
                case "govern-seven-seven":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        IntentUtils.getInstance().gotoJobInformationActivity(this);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-seven-eight":
                    // Opens a fixed external site with a title and no login check.
                    IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, "http://www.nanning.gov.cn/", "政府在线");
                    break;
                case "govern-seven-nine":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        // govern-seven-nine and govern-seven-ten set their title and then request
                        // app info, only for a logged-in user.
                        selectStr = "疫情填报汇总";
                        mPresenter.getOauthAppInfo("4002");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
                case "govern-seven-ten":
                    if ((Integer) SpUtils.get("userId", 0) != 0) {
                        selectStr = "企业复工汇总";
                        mPresenter.getOauthAppInfo("5002");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
                    }
                    break;
            }
        }
    }

    /**
     * Shared target of the "service-one" key in both the personal and enterprise menus. A user who
     * is not logged in goes to login.
     */
    private void gotoServiceOneContent() {
        if ((Integer) SpUtils.get("userId", 0) != 0) {
            // For character "1", a certificationStatus of "3" opens the code-based authentication
            // screen. Any other status opens the feedback form.
            if ("1".equals(SpUtils.get("character", ""))) {//企业
                if ("3".equals(SpUtils.get("certificationStatus", ""))) {
                    //展示认证
                    IntentUtils.getInstance().gotoAuthByCodeActivity(HomePageSearchActivity.this, "1", -1, null);
                } else {
                    IntentUtils.getInstance().gotoSubmitFeedBackActivity(HomePageSearchActivity.this);
                }
            } else if ("0".equals(SpUtils.get("character", ""))) {//个人

                // For character "0", status "3" opens the personal authentication screen instead.
                // A logged-in user whose character is neither "0" nor "1" reaches no branch, so
                // nothing happens.
                if ("3".equals(SpUtils.get("certificationStatus", ""))) {
                    IntentUtils.getInstance().gotoPersonalAuthenticationActivity(HomePageSearchActivity.this, "1", -1, null);
                } else {
                    IntentUtils.getInstance().gotoSubmitFeedBackActivity(HomePageSearchActivity.this);
                }

            }
        } else {
            IntentUtils.getInstance().gotoLoginActivity(HomePageSearchActivity.this, (String) SpUtils.get("character", ""));
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the back button, the search view and the clear button. Any other view id is
        // ignored.
        switch (v.getId()) {
            case R.id.title_iv_back:
                finish();
                break;

            // The soft keyboard is hidden before the search, so the result fragment is not
            // covered.
            case R.id.title_iv_msg:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(search_editText.getWindowToken(), 0);
                keyWord = search_editText.getText().toString();
                localSearch = true;
                // The local search runs first and finishes before the presenter call, so
                // personalData, enterpriseData or governmentData is ready when the remote callback
                // reads it.
                if ("0".equals(SpUtils.get("character", ""))) {
                    searchPersonData();
                } else if ("1".equals(SpUtils.get("character", ""))) {
                    searchEnterpirseData();
                } else {
                    searchGovernmentData();
                }
                // An empty keyword makes no remote request. The local search also skips empty
                // input, so the screen stays as it is.
                if (!TextUtils.isEmpty(keyWord)) {
                    mPresenter.homePageSearchKey(keyWord);
                }
                break;

            case R.id.deleteSearIB:
                // Clears only the text. The fragment on screen and the stored result lists are
                // left unchanged.
                search_editText.setText("");
                break;
        }
    }

    /**
     * Fills personalData with the personal rows whose title contains the keyword, then records the
     * keyword in the search history. Empty input leaves both the list and the history untouched.
     */
    @SuppressLint("CheckResult")
    private void searchPersonData() {
        if (!TextUtils.isEmpty(keyWord)) {
            DaoSession daoSession = NNCloudApplication.getInstance().getDaoSession();
            // An SQL LIKE with % on both sides matches the keyword anywhere in the title. For
            // example, "train" matches "Job training". The keyword goes into the pattern as typed,
            // so a % or _ typed by the user acts as a wildcard.
            personalData = daoSession.queryBuilder(PersonalTableBean.class).where(PersonalTableBeanDao.Properties.Title.like("%" + keyWord + "%")).list();
            // Deletes every existing history row with the same tag before inserting, so each tag
            // is stored once and a repeated search adds a fresh row instead of a duplicate.
            List<PersonalHisSearBean> oldData = daoSession.loadAll(PersonalHisSearBean.class);
            for (PersonalHisSearBean bean : oldData) {
                if (keyWord.equals(bean.getSearchTag())) {
                    daoSession.delete(bean);
                }
            }
            PersonalHisSearBean searchBean = new PersonalHisSearBean();
            searchBean.setSearchTag(keyWord);
            daoSession.insert(searchBean);
        }
    }

    /**
     * Same steps as searchPersonData, over the enterprise table. It writes to the same
     * PersonalHisSearBean history table that initView reads.
     */
    @SuppressLint("CheckResult")
    private void searchEnterpirseData() {
        if (!TextUtils.isEmpty(keyWord)) {
            DaoSession daoSession = NNCloudApplication.getInstance().getDaoSession();
            enterpriseData = daoSession.queryBuilder(EnterpriseTableBean.class).where(EnterpriseTableBeanDao.Properties.Title.like("%" + keyWord + "%")).list();
            List<PersonalHisSearBean> oldData = daoSession.loadAll(PersonalHisSearBean.class);
            for (PersonalHisSearBean bean : oldData) {
                if (keyWord.equals(bean.getSearchTag())) {
                    daoSession.delete(bean);
                }
            }
            PersonalHisSearBean searchBean = new PersonalHisSearBean();
            searchBean.setSearchTag(keyWord);
            daoSession.insert(searchBean);
        }
    }

    /**
     * Same steps as searchPersonData, over the government table. It shares the single history
     * table with the other two searches.
     */
    @SuppressLint("CheckResult")
    private void searchGovernmentData() {
        if (!TextUtils.isEmpty(keyWord)) {
            DaoSession daoSession = NNCloudApplication.getInstance().getDaoSession();
            governmentData = daoSession.queryBuilder(GovernmentTableBean.class).where(GovernmentTableBeanDao.Properties.Title.like("%" + keyWord + "%")).list();
            List<PersonalHisSearBean> oldData = daoSession.loadAll(PersonalHisSearBean.class);
            for (PersonalHisSearBean bean : oldData) {
                if (keyWord.equals(bean.getSearchTag())) {
                    daoSession.delete(bean);
                }
            }
            PersonalHisSearBean searchBean = new PersonalHisSearBean();
            searchBean.setSearchTag(keyWord);
            daoSession.insert(searchBean);
        }
    }

    /**
     * Opens the page returned for an OAuth app request. With no user logged in, only the redirect
     * URL is opened, without a title. Otherwise the server URL and access token are appended and
     * selectStr is used as the title.
     */
    @SuppressLint("CheckResult")
    @Override
    public void getOauthAppInfoSuccess(OauthAppinfo oauthAppinfo) {
        if ((Integer) SpUtils.get("userId", 0) == 0) {
            IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, oauthAppinfo.applicationRedirectUrl);
        } else {
            // A redirect URL R with server S and token T becomes R?serverUrl=S&accessToken=T. The
            // "?" means R is expected to have no query string of its own.
            IntentUtils.getInstance().gotoWebViewActivity(HomePageSearchActivity.this, oauthAppinfo.applicationRedirectUrl + "?serverUrl=" + oauthAppinfo.serverUrl + "&accessToken=" + oauthAppinfo.accessToken, selectStr);
        }
    }

    /**
     * A failed app lookup shows nothing, so the tap has no visible effect.
     */
    @Override
    public void getOauthAppInfoFail(String msg) {

    }


    @Override
    public void fail(String errorMsg) {

    }

    /**
     * Shows the combined result for a successful remote search. It stores the bean for the click
     * handlers, builds a new data fragment with the remote list and keyword, and then picks the
     * fragment according to the character and the local hits.
     */
    @SuppressLint("CheckResult")
    @Override
    public void homePageSearchKeySuccess(HomeSearchBean homeSearchBean) {
        this.homeSearchBean = homeSearchBean;
        cloudSearch = true;
        // A new fragment is built for each result. The click handler installed below acts on this
        // field, so it has to be installed after this assignment.
        homePageSearchDataFragment = new HomePageSearchDataFragment(this);
        homePageSearchDataFragment.setHomeSearchBean(homeSearchBean);
        homePageSearchDataFragment.setKeyWord(keyWord);

        if ("0".equals(SpUtils.get("character", ""))) {
            // Local hits alone are enough to show the data fragment, whether or not the remote
            // list has entries.
            if (personalData != null && personalData.size() > 0) {
                clickPersonSearchItem();
                homePageSearchDataFragment.setPersonalTableBeanList(personalData);
                homePageSearchDataFragment.setUserType("personal");
                getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homePageSearchDataFragment).commit();
            } else {

                // With no local hits, the data fragment is shown only if the remote list is
                // non-null and non-empty. The local list passed in may then be null or empty.
                // Otherwise the no-data fragment replaces the container.
                if (homeSearchBean.getList() != null) {
                    if (homeSearchBean.getList() == null || homeSearchBean.getList().size() != 0) {
                        clickPersonSearchItem();
                        homePageSearchDataFragment.setPersonalTableBeanList(personalData);
                        homePageSearchDataFragment.setUserType("personal");
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homePageSearchDataFragment).commit();
                    } else {
                        homeSearNoDataFragment = new HomeSearNoDataFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homeSearNoDataFragment).commit();
                    }
                } else {
                    homeSearNoDataFragment = new HomeSearNoDataFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homeSearNoDataFragment).commit();
                }
            }
        } else if ("1".equals(SpUtils.get("character", ""))) {
            // Enterprise branch: the same choice as the personal one, with enterpriseData and the
            // "enterprise" user type.
            if (enterpriseData != null && enterpriseData.size() > 0) {
                clickEnterpirseSearchItem();
                homePageSearchDataFragment.setEnterpriseData(enterpriseData);
                homePageSearchDataFragment.setUserType("enterprise");
                getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homePageSearchDataFragment).commit();
            } else {
                if (homeSearchBean.getList() != null) {
                    if (homeSearchBean.getList() == null || homeSearchBean.getList().size() != 0) {
                        clickEnterpirseSearchItem();
                        homePageSearchDataFragment.setEnterpriseData(enterpriseData);
                        homePageSearchDataFragment.setUserType("enterprise");
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homePageSearchDataFragment).commit();
                    } else {
                        homeSearNoDataFragment = new HomeSearNoDataFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homeSearNoDataFragment).commit();
                    }
                } else {
                    homeSearNoDataFragment = new HomeSearNoDataFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homeSearNoDataFragment).commit();
                }
            }
        } else {
            // Any character other than "0" or "1" lands here and uses governmentData with the
            // "government" user type.
            if (governmentData != null && governmentData.size() > 0) {
                clickGovernmentSearchItem();
                homePageSearchDataFragment.setGovernmentData(governmentData);
                homePageSearchDataFragment.setUserType("government");
                getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homePageSearchDataFragment).commit();
            } else {
                if (homeSearchBean.getList() != null) {
                    if (homeSearchBean.getList() == null || homeSearchBean.getList().size() != 0) {
                        clickGovernmentSearchItem();
                        homePageSearchDataFragment.setGovernmentData(governmentData);
                        homePageSearchDataFragment.setUserType("government");
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homePageSearchDataFragment).commit();
                    } else {
                        homeSearNoDataFragment = new HomeSearNoDataFragment();
                        getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homeSearNoDataFragment).commit();
                    }
                } else {
                    homeSearNoDataFragment = new HomeSearNoDataFragment();
                    getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homeSearNoDataFragment).commit();
                }
            }
        }

    }

    /**
     * When the remote search fails, the message is shown as a toast and only local hits are
     * displayed. The fragment gets no remote bean, and no local hits mean the no-data fragment.
     */
    @Override
    public void homePageSearchKeyFail(String msg) {
        ToastUtil.setToast(msg);
        cloudSearch = true;
        if ("0".equals(SpUtils.get("character", ""))) {
            if (personalData != null && personalData.size() > 0) {
                // The fragment is built here only when there are local hits. The click handler is
                // installed right after, because it acts on this field.
                homePageSearchDataFragment = new HomePageSearchDataFragment(this);
                clickPersonSearchItem();
                homePageSearchDataFragment.setPersonalTableBeanList(personalData);
                homePageSearchDataFragment.setUserType("personal");
                getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homePageSearchDataFragment).commit();
            } else {
                homeSearNoDataFragment = new HomeSearNoDataFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homeSearNoDataFragment).commit();
            }
        } else if ("1".equals(SpUtils.get("character", ""))) {
            if (enterpriseData != null && enterpriseData.size() > 0) {
                homePageSearchDataFragment = new HomePageSearchDataFragment(this);
                clickEnterpirseSearchItem();
                homePageSearchDataFragment.setEnterpriseData(enterpriseData);
                homePageSearchDataFragment.setUserType("enterprise");
                getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homePageSearchDataFragment).commit();
            } else {
                homeSearNoDataFragment = new HomeSearNoDataFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homeSearNoDataFragment).commit();
            }
        } else {
            if (governmentData != null && governmentData.size() > 0) {
                homePageSearchDataFragment = new HomePageSearchDataFragment(this);
                clickGovernmentSearchItem();
                homePageSearchDataFragment.setGovernmentData(governmentData);
                homePageSearchDataFragment.setUserType("government");
                getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homePageSearchDataFragment).commit();
            } else {
                homeSearNoDataFragment = new HomeSearNoDataFragment();
                getSupportFragmentManager().beginTransaction().replace(R.id.containerLayout, homeSearNoDataFragment).commit();
            }
        }
    }

    /**
     * Callbacks below are part of the shared contract. This activity's own code never makes the
     * requests that lead to them, so they are left empty.
     */
    @Override
    public void success() {

    }


    @Override
    public void getBannerSuccess(BannerBean bannerBean) {

    }

    @Override
    public void getBannerFail(String errorMsg) {

    }

    @Override
    public void getTopicDataList(HomeTopicDataBean dataBean) {

    }

    @Override
    public void getTopicDataListFail(String errorMsg) {

    }

    @Override
    public void getAdvertDataList(AdvertPageBean dataBean) {

    }

    @Override
    public void getAdvertDataListFail(String errorMsg) {

    }

    @Override
    public void getMsgUnReadCount(MsgUnReadCountBean dataBean) {

    }

    @Override
    public void homePageSearchPageListSuccess(HomeSearchPageListBean homeSearchPageListBean) {

    }

    @Override
    public void getHotQuestionSuccess(List<HotQuestionBean> hotQuestionBeans) {

    }

    @Override
    public void getHotQuestionFail(String errorMsg) {

    }

    /**
     * AutoSize scales this screen by its width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * The design width in dp that AutoSize maps onto the full screen width, so a 375 dp layout
     * fills the screen.
     */
    @Override
    public float getSizeInDp() {
        return 375.0F;
    }

}
