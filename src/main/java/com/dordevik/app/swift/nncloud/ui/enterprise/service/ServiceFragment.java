/*
 * Shows a service screen as a vertical RecyclerView of titled sections, each holding icon-and-name
 * items, and sends each tap to another screen. The section list and the click routing both depend
 * on the "character" value read from SpUtils: exactly "0" gets the three-section list and
 * personalCommunityItemClick, and any other value gets the six-section list and
 * enterpriseCommunityItemClick. Click handlers open screens through IntentUtils, send the user to
 * login when the stored userId is 0, or ask the presenter for OAuth app info. That request returns
 * through getOauthAppInfoSuccess, which builds a web page address and reads the title flag that
 * the click handlers stored in selectEnterpriseDo and selectStr. onResume requests the unread
 * message count, and getMsgUnReadCount draws it as a badge on the title button.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.service;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;

import com.dordevik.app.swift.nncloud.Constant;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.base.BaseFragment;
import com.dordevik.app.swift.nncloud.bean.CommunityDataBean;
import com.dordevik.app.swift.nncloud.bean.HomeSecItemBean;
import com.dordevik.app.swift.nncloud.bean.MsgUnReadCountBean;
import com.dordevik.app.swift.nncloud.bean.OauthAppinfo;
import com.dordevik.app.swift.nncloud.callback.CommunityItemClickListener;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.adapter.CommunityAdapter;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.app.swift.nncloud.utils.StatusBarUtils;
import com.dordevik.app.swift.nncloud.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import q.rorbin.badgeview.QBadgeView;

/**
 * Serves as the IView that the presenter reports results to, and as a plain click listener keyed
 * on view ids in onClick. The order of sections and items built in the two init*ItemData methods
 * must match the position switches in the click handlers; moving an entry in one place without the
 * other sends taps to the wrong screen.
 */
public class ServiceFragment extends BaseFragment<ServiceFragmentPresenter> implements ServiceFragmentContract.IView, View.OnClickListener {
    @BindView(R.id.per_content_rv)
    RecyclerView perContentRV;
    /**
     * Pages opened by item positions 3 to 6 of the first section in commonFirstItemClick; only the
     * enterprise list has items at those positions.
     */
    public static final String CITY_INTRODUCE = "http://portal.example/h5/gyyyshj/item1";
    public static final String INVEST_INTRODUCE = "http://portal.example/h5/gyyyshj/item2";
    public static final String INVEST_FORM = "http://portal.example/h5/gyyyshj/item3";
    public static final String IMPORTMENT_COUNT = "http://portal.example/h5/gyyyshj/item4";
    /**
     * Created on the first unread-count result and reused by every later one, so all results
     * configure the same badge instance.
     */
    private QBadgeView badgeView;
    @BindView(R.id.title_IB)
    ImageButton titleIB;

    /**
     * Set to true by a click handler just before an OAuth request whose page needs a fixed title;
     * getOauthAppInfoSuccess uses selectStr as the title only while this is true. Both adapter
     * click handlers clear it first, so a list item that requests OAuth without setting it gets an
     * empty title.
     */
    private boolean selectEnterpriseDo;
    /**
     * Title for the next OAuth web page; starts empty and is read only while selectEnterpriseDo is
     * true.
     */
    private String selectStr = "";

    /**
     * The presenter built here is the one that the presenter.getOauthAppInfo, getResumeAdd and
     * getMsgUnReadCount calls below are sent to.
     */
    @Override
    protected ServiceFragmentPresenter initPresenter() {
        return new ServiceFragmentPresenter();
    }

    /**
     * Makes the status bar non-transparent as a side step of returning the layout id, so this runs
     * whenever the base class asks for the layout.
     */
    @Override
    public int getLayoutId() {
        StatusBarUtils.setStatusBarNotTranspatent(activity);
        return R.layout.personal_community_content_layout;
    }

    /**
     * Wires the title button and the section list; the data is put into the adapter before
     * setAdapter, so the RecyclerView gets its sections as soon as the adapter is attached.
     */
    @Override
    protected void initView() {
        "0".equals(SpUtils.get("character", ""));
        // The title button opens message notifications when the stored userId is not 0 and login
        // otherwise; login always receives the stored character, with "" as the default.
        titleIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes SpUtils stored userId as an Integer; the default 0 is the value
                // every handler treats as not logged in.
                Integer userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoMsgNotificationActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }

            }
        });
        // A vertical linear layout stacks the sections one above the other.
        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        perContentRV.setLayoutManager(llm);
        CommunityAdapter adapter = new CommunityAdapter(context);
        initCommunityItemData(adapter);
        perContentRV.setAdapter(adapter);

        // The adapter reports the section index as parentPosition and the item index inside it as
        // itemPosition; for example, a tap on the third item of the second section gives (1, 2).
        adapter.setCommunityItemClickListener(new CommunityItemClickListener() {
            @Override
            public void communityItemClickListener(int parentPosition, int itemPosition) {
                Log.e("NNCloud", "my item parentPosition = " + parentPosition + "  childPosition" + itemPosition);
                // Character is read again at click time with the same "0" test as
                // initCommunityItemData, so routing picks the handler that matches the list shown
                // when the value has not changed since setup.
                String character = (String) SpUtils.get("character", "");
                if ("0".equals(character)) {
                    personalCommunityItemClick(parentPosition, itemPosition);
                } else {
                    enterpriseCommunityItemClick(parentPosition, itemPosition);
                }

            }
        });
    }

    /**
     * Exactly "0" selects the personal list; any other value, including the empty default when
     * nothing is stored, selects the enterprise list.
     */
    private void initCommunityItemData(CommunityAdapter adapter) {
        String character = (String) SpUtils.get("character", "");
        if ("0".equals(character)) {
            initPersonTypeItemData(adapter);
        } else {
            initEnterpriseTypeItemData(adapter);
        }
    }

    /**
     * Builds three sections holding 3, 7 and 4 items. Each inner loop bound must equal the length
     * of its icon and name arrays: a smaller bound leaves items out, a larger one throws
     * ArrayIndexOutOfBoundsException. The order here fixes the positions switched on in
     * personalCommunityItemClick, e.g. section 1 item 6 is the seventh entry of com_two_name.
     */
    private void initPersonTypeItemData(CommunityAdapter adapter) {
        List<CommunityDataBean> communityDataBeans = new ArrayList<>();
        // Three titles, one per section; the outer loop bound of 3 relies on this length.
        String[] community_tittles = new String[]{"营商环境", "创新创业", "企业服务"};
        //营商环境
        int[] com_one_icon = new int[]{R.drawable.percomo, R.drawable.percomt, R.drawable.percomth};
        String[] com_one_name = new String[]{"提交反馈", "我的反馈", "常见问题"};
        //创新创业
        int[] com_two_icon = new int[]{R.drawable.percomoo, R.drawable.percomtt, R.drawable.percomthth, R.drawable.percomfofo, R.drawable.percomfifi, R.drawable.percomsisi, R.drawable.percomsese};
        String[] com_two_name = new String[]{"智慧招商", "创新创业项目", "知识产权", "项目申报", "培训服务", "融资服务", "项目路演"};
        //企业服务
        int[] com_three_icon = new int[]{R.drawable.percomooo, R.drawable.percomttt, R.drawable.percomththth, R.drawable.percomfofofo};
        String[] com_three_name = new String[]{"企业招聘", "个人求职", "政府在线", "成人继续教育"};

        // i picks which pair of arrays fills section i; the three branches differ only in the
        // arrays used and the inner bound.
        for (int i = 0; i < 3; i++) {
            CommunityDataBean communityDataBean = new CommunityDataBean();
            communityDataBean.setCommunityTitle(community_tittles[i]);
            if (i == 0) {
                // Each section gets its own new list, so the sections share no item lists.
                List<HomeSecItemBean> homeSecItemBeans = new ArrayList<>();
                for (int j = 0; j < 3; j++) {
                    HomeSecItemBean homeSecItemBean = new HomeSecItemBean();
                    homeSecItemBean.setHomeImage(com_one_icon[j]);
                    homeSecItemBean.setHomeName(com_one_name[j]);
                    homeSecItemBeans.add(homeSecItemBean);
                }
                communityDataBean.setHomeSecItemBeans(homeSecItemBeans);
                communityDataBeans.add(communityDataBean);
            } else if (i == 1) {
                List<HomeSecItemBean> homeSecItemBeans = new ArrayList<>();
                for (int j = 0; j < 7; j++) {
                    HomeSecItemBean homeSecItemBean = new HomeSecItemBean();
                    homeSecItemBean.setHomeImage(com_two_icon[j]);
                    homeSecItemBean.setHomeName(com_two_name[j]);
                    homeSecItemBeans.add(homeSecItemBean);
                }
                communityDataBean.setHomeSecItemBeans(homeSecItemBeans);
                communityDataBeans.add(communityDataBean);
            } else {
                List<HomeSecItemBean> homeSecItemBeans = new ArrayList<>();
                for (int j = 0; j < 4; j++) {
                    HomeSecItemBean homeSecItemBean = new HomeSecItemBean();
                    homeSecItemBean.setHomeImage(com_three_icon[j]);
                    homeSecItemBean.setHomeName(com_three_name[j]);
                    homeSecItemBeans.add(homeSecItemBean);
                }
                communityDataBean.setHomeSecItemBeans(homeSecItemBeans);
                communityDataBeans.add(communityDataBean);
            }
        }

        // The whole list is handed to the adapter in one call once all sections are built.
        adapter.setCommunityDataBeanList(communityDataBeans);
    }

    /**
     * Builds six sections with 7, 1, 3, 4, 8 and 16 items under the same bound rule as the
     * personal list. Section 0 starts with the same three names and icons as the personal section
     * 0 and adds four more, which is why commonFirstItemClick serves both lists with positions 0
     * to 6.
     */
    private void initEnterpriseTypeItemData(CommunityAdapter adapter) {
        List<CommunityDataBean> communityDataBeans = new ArrayList<>();
        // Six titles; the outer loop bound of 6 and the six branches below rely on this length.
        String[] community_tittles = new String[]{"营商环境", "一事通办", "大数据应用", "工业运行监测", "创新创业", "企业服务"};
        //营商环境
        int[] com_one_icon = new int[]{R.drawable.percomo,
                R.drawable.percomt, R.drawable.percomth,
                R.drawable.city_introduce, R.drawable.touzi_introduce,
                R.drawable.touzi_form, R.drawable.importment_count};
        // Positions 3 to 6 map to CITY_INTRODUCE, INVEST_INTRODUCE, INVEST_FORM and
        // IMPORTMENT_COUNT in commonFirstItemClick.
        String[] com_one_name = new String[]{"提交反馈", "我的反馈", "常见问题", "城市介绍", "投资指南", "投资要素", "重点园区"};

        //一事通办
        int[] com_two_icon = new int[]{R.drawable.industrydothing};
        // A single item, so its section has only item position 0, the one
        // enterpriseCommunityItemClick handles for section 1.
        String[] com_two_name = new String[]{"工业一事通办"};

        //大数据应用
        int[] com_three_icon = new int[]{R.drawable.entercomoo, R.drawable.entercomtt, R.drawable.entercomthth};
        String[] com_three_name = new String[]{"产业地图", "政府决策指数", "企业图谱"};
        //工业检测
        int[] com_four_icon = new int[]{R.drawable.entercomththth, R.drawable.entercomfofofo, R.drawable.entercomooo, R.drawable.entercomooo};
        // Positions 2 and 3 share one drawable but lead to different OAuth codes in
        // enterpriseCommunityItemClick.
        String[] com_four_name = new String[]{"通知公告", "我的企业", "我的产值数据", "我的基础信息"};
        //创新创业
        int[] com_five_icon = new int[]{R.drawable.entercomoooo, R.drawable.entercomtttt, R.drawable.entercomthththth,
                R.drawable.entercomfofofofo, R.drawable.entercomfifififi, R.drawable.entercomsisisisi, R.drawable.entercomsesesese
                , R.drawable.entercomeieieiei};
        // Eight names, one more than the personal innovation section; position 7 is handled only
        // by the enterprise click handler.
        String[] com_five_name = new String[]{"智慧招商", "创新创业项目", "知识产权", "项目申报", "培训服务", "融资服务", "项目路演", "创新育成中心"};
        //企业服务
        int[] com_six_icon = new int[]{R.drawable.entercomtttaq, R.drawable.entercomtttxd, R.drawable.entercomooooo,
                R.drawable.entercomttttt, R.drawable.entercomththththth, R.drawable.entercomfofofofofo, R.drawable.entercomfififififi,
                R.drawable.entercomsisisisisi, R.drawable.entercomsesesesese, R.drawable.entercomeieieieiei,
                R.drawable.entercomninininini, R.drawable.entercomtetetetete,
                R.drawable.entercomelelelelel, R.drawable.entercomtwtwtwtwtw, R.drawable.entercomeieieieieismy,
                R.drawable.govercomhandinhand};
        // Sixteen names paired with the sixteen icons above; position 15, the last, is the only
        // item in this section that sets selectEnterpriseDo before its OAuth request.
        String[] com_six_name = new String[]{"安全服务", "信贷申报", "融资需求申请", "投贷补申请", "项目进度填报",
                "企业办事", "企业招聘", "求职信息", "政府在线", "两化融合", "工业品开拓", "中小集群网", "中小服务中心", "人力资源", "商贸服务", "产业链供需"};
        // The same per-section branching as the personal list, with six branches matching the six
        // titles.
        for (int i = 0; i < 6; i++) {
            CommunityDataBean communityDataBean = new CommunityDataBean();
            communityDataBean.setCommunityTitle(community_tittles[i]);
            if (i == 0) {
                List<HomeSecItemBean> homeSecItemBeans = new ArrayList<>();
                for (int j = 0; j < 7; j++) {
                    HomeSecItemBean homeSecItemBean = new HomeSecItemBean();
                    homeSecItemBean.setHomeImage(com_one_icon[j]);
                    homeSecItemBean.setHomeName(com_one_name[j]);
                    homeSecItemBeans.add(homeSecItemBean);
                }
                communityDataBean.setHomeSecItemBeans(homeSecItemBeans);
                communityDataBeans.add(communityDataBean);
            } else if (i == 1) {
                List<HomeSecItemBean> homeSecItemBeans = new ArrayList<>();
                for (int j = 0; j < 1; j++) {
                    HomeSecItemBean homeSecItemBean = new HomeSecItemBean();
                    homeSecItemBean.setHomeImage(com_two_icon[j]);
                    homeSecItemBean.setHomeName(com_two_name[j]);
                    homeSecItemBeans.add(homeSecItemBean);
                }
                communityDataBean.setHomeSecItemBeans(homeSecItemBeans);
                communityDataBeans.add(communityDataBean);
            } else if (i == 2) {
                List<HomeSecItemBean> homeSecItemBeans = new ArrayList<>();
                for (int j = 0; j < 3; j++) {
                    HomeSecItemBean homeSecItemBean = new HomeSecItemBean();
                    homeSecItemBean.setHomeImage(com_three_icon[j]);
                    homeSecItemBean.setHomeName(com_three_name[j]);
                    homeSecItemBeans.add(homeSecItemBean);
                }
                communityDataBean.setHomeSecItemBeans(homeSecItemBeans);
                communityDataBeans.add(communityDataBean);
            } else if (i == 3) {
                List<HomeSecItemBean> homeSecItemBeans = new ArrayList<>();
                for (int j = 0; j < 4; j++) {
                    HomeSecItemBean homeSecItemBean = new HomeSecItemBean();
                    homeSecItemBean.setHomeImage(com_four_icon[j]);
                    homeSecItemBean.setHomeName(com_four_name[j]);
                    homeSecItemBeans.add(homeSecItemBean);
                }
                communityDataBean.setHomeSecItemBeans(homeSecItemBeans);
                communityDataBeans.add(communityDataBean);
            } else if (i == 4) {
                List<HomeSecItemBean> homeSecItemBeans = new ArrayList<>();
                for (int j = 0; j < 8; j++) {
                    HomeSecItemBean homeSecItemBean = new HomeSecItemBean();
                    homeSecItemBean.setHomeImage(com_five_icon[j]);
                    homeSecItemBean.setHomeName(com_five_name[j]);
                    homeSecItemBeans.add(homeSecItemBean);
                }
                communityDataBean.setHomeSecItemBeans(homeSecItemBeans);
                communityDataBeans.add(communityDataBean);
            } else {
                List<HomeSecItemBean> homeSecItemBeans = new ArrayList<>();
                // Bound 16 equals the length of both com_six arrays.
                for (int j = 0; j < 16; j++) {
                    HomeSecItemBean homeSecItemBean = new HomeSecItemBean();
                    homeSecItemBean.setHomeImage(com_six_icon[j]);
                    homeSecItemBean.setHomeName(com_six_name[j]);
                    homeSecItemBeans.add(homeSecItemBean);
                }
                communityDataBean.setHomeSecItemBeans(homeSecItemBeans);
                communityDataBeans.add(communityDataBean);
            }
        }
        // The adapter receives the enterprise list in one call, as with the personal list.
        adapter.setCommunityDataBeanList(communityDataBeans);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            EnterPriseMainActivity activity1 = (EnterPriseMainActivity) getActivity();
            if (activity1 != null) {
                int position = activity1.position;
            }
        }
    }

    /**
     * 个人社区item点击事件
     */
    private void personalCommunityItemClick(int parentPosition, int itemPosition) {
        // Cleared on every personal-list click.
        selectEnterpriseDo = false;
        // Section 0 goes to the shared handler; the personal list only produces item positions 0
        // to 2 there.
        if (parentPosition == 0) {
            commonFirstItemClick(itemPosition);
        } else if (parentPosition == 1) {
            // Section 1 passes item position plus 2 to the innovation screens (item 0 gives 2,
            // item 5 gives 7). Item 1 uses gotoInnovationNewActivity instead of
            // gotoInnovationActivity, and item 6 opens a web page.
            switch (itemPosition) {
                case 0:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 2);
                    break;
                case 1:
                    IntentUtils.getInstance().gotoInnovationNewActivity(context, 3);
                    break;
                case 2:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 4);
                    break;
                case 3:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 5);
                    break;
                case 4:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 6);
                    break;
                case 5:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 7);
                    break;
                case 6:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/ci4", "项目路演");
                    break;
            }
        } else if (parentPosition == 2) {
            // Section 2: the first two items need a non-zero stored userId and fall back to login;
            // the last two open web pages with no check.
            switch (itemPosition) {
                case 0:
                    Integer userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoRecruitmentActivity(context);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
                case 1:
                     // userId was declared in case 0 and is still in scope here, because a switch
                     // body is one block, but it must be assigned again since case 0 did not run.
                     userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoPersonalJobResumeActivity(context);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
                case 2:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://www.nanning.gov.cn/","政府在线");
                    break;
                case 3:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://training.example/view-wap/reg.html?id=MTE1","成人继续教育");
                    break;
            }
        }
    }

    /**
     * 企业社区item点击事件
     */
    private void enterpriseCommunityItemClick(int parentPosition, int itemPosition) {
        // Cleared first, so only section 1 item 0 and section 5 item 15, which set it again,
        // produce a titled OAuth page.
        selectEnterpriseDo = false;
        if (parentPosition == 0) {
            commonFirstItemClick(itemPosition);
        } else if (parentPosition == 1) {
            // The OAuth request goes out only when character is exactly "1". This handler runs for
            // every value except "0", so with any other value the tap does nothing.
            if (itemPosition == 0) {
                String character = (String) SpUtils.get("character", "");
                if ("1".equals(character)) {
                    selectEnterpriseDo = true;
                    selectStr = "工业一事通办";
                    // The title is stored before the request because the result arrives later in
                    // getOauthAppInfoSuccess, or in getOauthAppInfoFail on error.
                    presenter.getOauthAppInfo("1005");
                }
            }

        } else if (parentPosition == 2) {
            // Each big-data page needs a non-zero userId, and the title passed matches the name at
            // the same position in com_three_name.
            switch (itemPosition) {
                case 0:
                    Integer userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_PRODUCT_MAP,"产业地图");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
                case 1:
                    // Reassigns the userId declared in case 0, as in the personal handler.
                    userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_DECISION_INDEX,"政府决策指数");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
                case 2:
                    userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_ENTERPRISE_MAP,"企业图谱");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
            }
        } else if (parentPosition == 3) {
            // Items 0 and 1 check userId. Items 2 and 3 check only character, so a userId of 0
            // still reaches getOauthAppInfoSuccess, which then opens the redirect address without
            // token parameters.
            selectEnterpriseDo = false;
            switch (itemPosition) {
                case 0:
                    Integer userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoAnnouncementActivity(context);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
                case 1:
                    userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoMyEnterpriseActivity(context);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
                case 2:
                    String character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        presenter.getOauthAppInfo("8001");
                    }
                    break;
                case 3:
                    // Reuses the character variable declared in case 2; it is assigned here
                    // because that case did not run.
                    character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        presenter.getOauthAppInfo("8002");
                    }
                    break;
            }
        } else if (parentPosition == 4) {
            selectEnterpriseDo = false;
            // The same position-plus-2 numbering as personal section 1, but items 0 to 5 all use
            // gotoInnovationActivity, and item 7 exists only in this list.
            switch (itemPosition) {
                case 0:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 2);
                    break;
                case 1:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 3);
                    break;
                case 2:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 4);
                    break;
                case 3:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 5);
                    break;
                case 4:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 6);
                    break;
                case 5:
                    IntentUtils.getInstance().gotoInnovationActivity(context, 7);
                    break;
                case 6:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/ci4","项目路演");
                    break;
                case 7:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs6","创新育成中心");
                    break;
            }
        } else if (parentPosition == 5) {
            selectEnterpriseDo = false;
            // Section 5 mixes three kinds of items: OAuth requests gated on character "1"
            // (positions 0 to 4 and 14), login-gated items (6, 7 and 15) and items opened with no
            // check (5 and 8 to 13).
            switch (itemPosition) {
                case 0:
                    String character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        presenter.getOauthAppInfo("7001");
                    }
                    break;
                case 1:
                    character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        presenter.getOauthAppInfo("6001");
                    }
                    break;
                case 2:
                    character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        presenter.getOauthAppInfo("2001");
                    }
                    break;
                case 3:
                    character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        presenter.getOauthAppInfo("1001");
                    }
                    break;
                case 4:
                    character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        presenter.getOauthAppInfo("1002");
                    }
                    break;
                case 5:
                    // Opens without any userId or character check.
                    IntentUtils.getInstance().gotoManagementActivity(context);
                    break;
                case 6:
                    Integer userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoRecruitmentActivity(context);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
                case 7:
                    userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoJobInformationActivity(context);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
               case 8:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://www.nanning.gov.cn/","政府在线");
                    break;
               case 9:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs1","两化融合");
                    break;
               case 10:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs2","工业品开拓");
                    break;
               case 11:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs3","中小集群网");
                    break;
               case 12:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs4","中小服务中心");
                    break;
               case 13:
                    IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs5","人力资源");
                    break;
               case 14:
                    character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        presenter.getOauthAppInfo("4001");
                    }
                    break;
               // The only item in this section that checks userId before an OAuth request, and it
               // also sets a title for the resulting page.
               case 15:
                    userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        selectEnterpriseDo = true;
                        selectStr = "产业链供需";
                        presenter.getOauthAppInfo("6002");
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                    break;
            }
        }
    }

    /**
     * 共有的点击事件
     */
    private void commonFirstItemClick(int itemPosition) {
        // Positions 3 to 6 can only come from the enterprise list, whose section 0 has seven
        // items; the personal section 0 stops at 2.
        switch (itemPosition) {
            case 0:
                // Submitting feedback needs a non-zero userId. Then a certificationStatus of "3"
                // sends the user to an authentication screen picked by character ("1" and "0" each
                // have their own), and any other status opens the feedback form. A character other
                // than "1" or "0" does nothing.
                Integer userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    String character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        String certificationStatus = (String) SpUtils.get("certificationStatus", "");
                        if ("3".equals(certificationStatus)) {
                            IntentUtils.getInstance().gotoAuthByCodeActivity(context, "1", -1, null);
                        } else {
                            IntentUtils.getInstance().gotoSubmitFeedBackActivity(context);
                        }
                    } else if ("0".equals(character)) {
                        String certificationStatus = (String) SpUtils.get("certificationStatus", "");
                        if ("3".equals(certificationStatus)) {
                            IntentUtils.getInstance().gotoPersonalAuthenticationActivity(context, "1", -1, null);
                        } else {
                            IntentUtils.getInstance().gotoSubmitFeedBackActivity(context);
                        }

                    }
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case 1:
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    // Passes "1" to this screen, while the public-question button in onClick
                    // passes "0".
                    IntentUtils.getInstance().gotoOpenIssuesActivity(context, "1");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case 2:
                // Common problems open without a login check.
                IntentUtils.getInstance().gotoCommonProblemActivity(context);
                break;
            case 3:
                IntentUtils.getInstance().gotoWebViewActivity(context, CITY_INTRODUCE,"城市介绍");
                break;
            case 4:
                IntentUtils.getInstance().gotoWebViewActivity(context, INVEST_INTRODUCE,"投资指南");
                break;
            case 5:
                IntentUtils.getInstance().gotoWebViewActivity(context, INVEST_FORM,"投资要素");
                break;
            case 6:
                IntentUtils.getInstance().gotoWebViewActivity(context, IMPORTMENT_COUNT,"重点园区");
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Routes clicks by view id. Many branches repeat routes from the list handlers;
        // tv_wise_investment, for example, passes 2 to gotoInnovationActivity just like the first
        // innovation item.
        switch (v.getId()) {
            case R.id.tv_personal_job:
                // After the login check, a certificationStatus of "3" shows a toast instead of
                // going on. Any other status asks the presenter about the resume for the stored
                // userId, and the answer comes back through addSuccess. Characters other than "0"
                // and "1" do nothing.
                Integer userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    String character = (String) SpUtils.get("character", "");

                    if ("1".equals(character)) {
                        String certificationStatus = (String) SpUtils.get("certificationStatus", "");
                        if ("3".equals(certificationStatus)) {
                            ToastUtil.setToast("您还未通过认证，请通过认证后再进行此操作");
                        } else {
                            presenter.getResumeAdd((Integer) SpUtils.get("userId", 0));
                        }
                    } else if ("0".equals(character)) {
                        String certificationStatus = (String) SpUtils.get("certificationStatus", "");
                        if ("3".equals(certificationStatus)) {
                            ToastUtil.setToast("您还未通过认证，请通过认证后再进行此操作");
                        } else {
                            presenter.getResumeAdd((Integer) SpUtils.get("userId", 0));
                        }
                    }
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;

            case R.id.tv_service_center:
                //中小服务中心
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs4","中小服务中心");
                break;
            case R.id.tv_innovation_project:
                //创新创业项目
                IntentUtils.getInstance().gotoInnovationActivity(context, 3);
                break;
            case R.id.tv_human_resources:
                //人力资源
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs5","人力资源");
                break;

            // No break: this id falls through to tv_government_online, so both ids open the same
            // page.
            case R.id.tv_personal_government_online:
                //政府网上服务
            case R.id.tv_government_online:
                // Uses the two-argument web view call, so unlike the list items that open pages,
                // no title is passed.
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://www.nanning.gov.cn/ggfw/");
                break;
            case R.id.tv_notification:
                //通知公告
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoAnnouncementActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case R.id.tv_my_enterprise:
                //我的企业
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoMyEnterpriseActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case R.id.tv_wise_investment:
                //智慧招商
                IntentUtils.getInstance().gotoInnovationActivity(context, 2);
                break;
            case R.id.tv_interllectual_property:
                //知识产权
                IntentUtils.getInstance().gotoInnovationActivity(context, 4);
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
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/ci4","项目路演");
                break;
            case R.id.tv_enterprise_manangement:
                IntentUtils.getInstance().gotoManagementActivity(context);
                break;
            case R.id.tv_my_project_application:
                //我的项目申报
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoProjectApplicationActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case R.id.tv_recruitment:
                //企业招聘
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoRecruitmentActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;

            case R.id.tv_job_information:
                //求职信息
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoJobInformationActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case R.id.service_item_public_question:
                // Opens the issues screen with "0" and no login check, unlike
                // service_item_myfeedback below, which passes "1" after the check.
                IntentUtils.getInstance().gotoOpenIssuesActivity(context, "0");
                break;
            case R.id.service_item_myfeedback:
                //我的反馈
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoOpenIssuesActivity(context, "1");
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case R.id.service_item_common_problem:
                //常见问题
                IntentUtils.getInstance().gotoCommonProblemActivity(context);
                break;
            case R.id.service_item_submit:
                //提交反馈
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    String character = (String) SpUtils.get("character", "");
                    if ("1".equals(character)) {
                        String certificationStatus = (String) SpUtils.get("certificationStatus", "");
                        if ("3".equals(certificationStatus)) {
                            IntentUtils.getInstance().gotoAuthByCodeActivity(context, "1", -1, null);
                        } else {
                            IntentUtils.getInstance().gotoSubmitFeedBackActivity(context);
                        }
                    } else if ("0".equals(character)) {
                        String certificationStatus = (String) SpUtils.get("certificationStatus", "");
                        if ("3".equals(certificationStatus)) {
                            IntentUtils.getInstance().gotoPersonalAuthenticationActivity(context, "1", -1, null);
                        } else {
                            IntentUtils.getInstance().gotoSubmitFeedBackActivity(context);
                        }

                    }
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case R.id.tv_decision_index:
                //政府决策指数
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    // The same page as the list item for this index, but opened without a title.
                    IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_DECISION_INDEX);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case R.id.tv_enterprise_map:
                //企业图谱
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_ENTERPRISE_MAP);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case R.id.tv_statistical_analysis:
                //统计分析
                IntentUtils.getInstance().gotoEnterpriseStatisticalAnalysisActivity(context);
                break;
            case R.id.tv_product_map:
                //产品图谱
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_PRODUCT_MAP);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;

            case R.id.tv_fuse:
                //两化融合
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs1","两化融合");
                break;
            case R.id.tv_exploiting_market:
                //开拓市场
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs2","工业品开拓");
                break;
            case R.id.tv_colony:
                //集群
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs3","中小集群网");
                break;
            case R.id.tv_ranking:
                //排名
                IntentUtils.getInstance().gotoRankingActivity(context);
                break;
            // For character "1" the report screen needs a non-zero userId; any other character
            // opens it directly. The second argument 0 here differs from the 1 passed by
            // tv_financial_report.
            case R.id.tv_indestry_report:
                String character = (String) SpUtils.get("character", "");
                if ("1".equals(character)) {
                    userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoIndustryReportActivity(context, 0);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                } else {
                    IntentUtils.getInstance().gotoIndustryReportActivity(context, 0);
                }
                break;
            case R.id.tv_financial_report:
                character = (String) SpUtils.get("character", "");
                if ("1".equals(character)) {
                    userId = (Integer) SpUtils.get("userId", 0);
                    if (userId != 0) {
                        IntentUtils.getInstance().gotoIndustryReportActivity(context, 1);
                    } else {
                        IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                    }
                } else {
                    IntentUtils.getInstance().gotoIndustryReportActivity(context, 1);
                }
                break;
            case R.id.tv_personal_title_appraisal:
                //职称评定
                IntentUtils.getInstance().gotoTitleAppraisalActivity(context);
                break;
            case R.id.tv_innovation_apply:
                //创新能力申请
                IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_ABILITY_APPLY);
                break;
            case R.id.tv_title_appraisal:
                IntentUtils.getInstance().gotoTitleAppraisalActivity(context);
                break;
            case R.id.tv_educational_achievement:
                //创新育成中心
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/cs6","创新育成中心");
                break;
            case R.id.tv_personal_continuing_education:
                //继续教育
                IntentUtils.getInstance().gotoWebViewActivity(context, "http://portal.example/h5/app/iconLinks/ps1","成人继续教育");
                break;
            case R.id.tv_personal_recruitment:
                //企业招聘
                userId = (Integer) SpUtils.get("userId", 0);
                if (userId != 0) {
                    IntentUtils.getInstance().gotoRecruitmentActivity(context);
                } else {
                    IntentUtils.getInstance().gotoLoginActivity(context,(String) SpUtils.get("character",""));
                }
                break;
            case R.id.tv_innovation_situation:
                //创新动向
                IntentUtils.getInstance().gotoWebViewActivity(context, Constant.BigData_H5_INNOVATION_TREND);
                break;
            case R.id.tv_data_query:
                IntentUtils.getInstance().gotoDataQueryActivity(context);
                break;
            case R.id.tv_enterprise_tourongzi:
                //投融资平台
                character = (String) SpUtils.get("character", "");
                if ("1".equals(character)) {
                    presenter.getOauthAppInfo("2001");
                }
                break;
            case R.id.tv_enterprise_toudaibu:
                //投贷补管理
                character = (String) SpUtils.get("character", "");
                if ("1".equals(character)) {
                    presenter.getOauthAppInfo("1001");
                }
                break;
            case R.id.tv_enterprise_pojprocess:
                //项目进度填报
                character = (String) SpUtils.get("character", "");
                if ("1".equals(character)) {
                    presenter.getOauthAppInfo("1002");
                }
                break;
            case R.id.tv_rework:
                character = (String) SpUtils.get("character", "");
                if ("1".equals(character)) {
                    // The code "5001" is sent only from this button; no list item uses it.
                    presenter.getOauthAppInfo("5001");
                }
                break;
            case R.id.tv_title_virus_fillout:
                character = (String) SpUtils.get("character", "");
                if ("1".equals(character)) {
                    presenter.getOauthAppInfo("4001");
                }
                break;

        }
    }

    /**
     * Receives the presenter's answer to getResumeAdd. The exact string "false" opens the job
     * details for the stored userId; any other value, null included, opens the add-job screen.
     */
    @Override
    public void addSuccess(String code) {
        if ("false".equals(code)) {
            IntentUtils.getInstance().gotoJobInformationDetailsActivity(context, (Integer) SpUtils.get("userId", 0));
        } else {
            IntentUtils.getInstance().gotoAddJobActivity(context);
        }
    }

    /**
     * Shows the presenter's failure message as a toast.
     */
    @Override
    public void fail(String msg) {
            ToastUtil.setToast(msg);
    }

    /**
     * Required by the view contract; this screen takes no action when the hot-question request
     * fails.
     */
    @Override
    public void getHotQuestionFail(String error) {

    }

    /**
     * Builds the page address from the OAuth result. With userId 0 only applicationRedirectUrl is
     * opened. Otherwise serverUrl and accessToken are appended as query parameters, e.g. redirect
     * "R", server "S" and token "T" give "R?serverUrl=S&accessToken=T".
     */
    @Override
    public void getOauthAppInfoSuccess(OauthAppinfo appinfo) {
        Integer userId = (Integer) SpUtils.get("userId", 0);
        if (userId == 0) {
            IntentUtils.getInstance().gotoWebViewActivity(context, appinfo.applicationRedirectUrl);
        } else {
            String character = (String) SpUtils.get("character", "");
            // Character "0" opens the page with no title. Every other character passes selectStr
            // while selectEnterpriseDo is true and an empty string otherwise, so the title
            // reflects the flag left by the most recent click.
            if ("0".equals(character)) {
                IntentUtils.getInstance().gotoWebViewActivity(context, appinfo.applicationRedirectUrl + "?serverUrl=" + appinfo.serverUrl
                        + "&accessToken=" + appinfo.accessToken);
            } else {
                String str = "";
                if (selectEnterpriseDo) {
                    str = selectStr;
                }
                IntentUtils.getInstance().gotoWebViewActivity(context, appinfo.applicationRedirectUrl + "?serverUrl=" + appinfo.serverUrl
                        + "&accessToken=" + appinfo.accessToken, str);
            }

        }
    }

    /**
     * Shows the OAuth error text as a toast; the flag and title stay as the click handler left
     * them.
     */
    @Override
    public void getOauthAppInfoFail(String error) {
        ToastUtil.setToast(error);

    }

    /**
     * Anchors the badge at the bottom end of the title button and sets its offsets on every call.
     * A count of 0 hides it; any other count binds it to the button and shows the number, e.g. 5
     * shows "5".
     */
    @Override
    public void getMsgUnReadCount(MsgUnReadCountBean bean) {
        if (badgeView == null) {
            badgeView = new QBadgeView(context);
        }
        badgeView.setBadgeGravity(Gravity.END | Gravity.BOTTOM)
                .setGravityOffset(2, 20, true);
        if (bean.getCount() == 0) {
            badgeView.hide(false);
        } else {
            badgeView.bindTarget(titleIB).setBadgeNumber(bean.getCount());
        }
    }

    /**
     * Refreshes the unread count each time the fragment resumes, but only for a non-zero stored
     * userId, so a userId of 0 never sends the request.
     */
    @Override
    public void onResume() {
        super.onResume();
        if ((Integer) SpUtils.get("userId", 0) != 0) {
            presenter.getMsgUnReadCount((Integer) SpUtils.get("userId", 0));
        }
    }


}
