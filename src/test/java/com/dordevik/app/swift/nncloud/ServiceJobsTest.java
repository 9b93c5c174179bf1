/*
 * Walks the service tiles of the main screens and the screens they open, checking what each one
 * leads to: web pages with the URL or HTML they load, the login screen when a guest may not enter,
 * paged lists, detail screens and toasts for missing or empty data. Tests enter either as a guest,
 * through the role screen, or by logging in, then switch tabs and tap tiles by the text they show.
 * tap and screen lay the window out 20000 pixels tall so list rows are bound and can be found.
 * started and web take the next started intent, and web turns it into a running WebViewActivity
 * for the url and html checks. copies pads a record kind on the server to force paging, and
 * startThrough reaches screens through their IntentUtils routes.
 */
package com.dordevik.app.swift.nncloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dordevik.app.swift.nncloud.ui.MainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.WebViewActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.announcement.AnnouncementActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.ManangementActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.service.ManagementServiceActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.governmentonline.GovernmentOnlineActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking.InnovationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking.InnovationNewActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.LoginActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.myenterprise.MyEnterpriseActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.ranking.RankingActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.details.TelnetInformationDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.search.TelnetSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.telnetformation.telnetInformationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.titleappraisal.TitleAppraisalActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.titleappraisal.details.TitleAppraisalDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.GovermentMainActivity;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** OAuth apps, web pages, dashboards, articles, enterprise affairs, directories. */
public class ServiceJobsTest extends AppTest {

    @Test
    public void oauthAppOpensWithTheUsersToken() {
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        tab(main, 1);
        tap(main, "安全服务");
        // The OAuth query carries a server URL and the access token stored at login, so the
        // expected URL is the tile's page plus this query.
        String oauthQuery = "?serverUrl=http://portal.example:32767/&accessToken=" + SpUtils.get("accessToken", "");
        assertEquals("http://portal.example/h5/app/aqfw" + oauthQuery, url(web()));
        // The second tile reuses the same query, and the page title shows the app's name.
        tap(main, "工业一事通办");
        WebViewActivity web = web();
        assertEquals("http://portal.example/h5/app/ystb" + oauthQuery, url(web));
        assertTrue(texts(web).contains("工业一事通办"));
    }

    @Test
    public void oauthAppForGuestsFailuresAndExcludedRoles() {
        Activity guest = guest(R.id.main_btn_enpterprise, EnterPriseMainActivity.class);
        tab(guest, 1);
        tap(guest, "安全服务");
        // A guest's OAuth page opens bare, without the query.
        assertEquals("http://portal.example/h5/app/aqfw", url(web()));
        tap(guest, "产业链供需");
        // 产业链供需 sends a guest to the login screen.
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // With app 6001 removed from the server, tapping 信贷申报 ends in 记录不存在.
        server.records("oauthApp").removeIf(a -> a.get("appId").getAsString().equals("6001"));
        tap(guest, "信贷申报");
        waitFor(() -> "记录不存在".equals(toast()));
        // a personal user logged in from the guest's screens: the enterprise tiles left behind open nothing
        login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        tab(guest, 0);
        tap(guest, "融资需求申请");
        tab(guest, 1);
        tap(guest, "安全服务");
        pause();
        // The peek returns null: none of these taps started any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void staticPagesAndAgreementsLoadWithTitleAndShare() {
        Activity guest = guest(R.id.main_btn_personal, EnterPriseMainActivity.class);
        tab(guest, 1);
        tap(guest, "成人继续教育");
        WebViewActivity web = web();
        // This page is loaded as a full URL, and it shows no attachment button.
        assertEquals("http://training.example/view-wap/reg.html?id=MTE1", url(web));
        assertTrue(texts(web).contains("成人继续教育"));
        assertFalse(texts(web).contains("查看附件"));
        click(web, R.id.shareIB);
        // The share button starts a chooser whose wrapped intent carries the title, a space and
        // the URL as its text.
        Intent share = shadowOf(web).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("成人继续教育 http://training.example/view-wap/reg.html?id=MTE1", share.getStringExtra(Intent.EXTRA_TEXT));
        click(web, R.id.title_iv_back);
        assertTrue(web.isFinishing());
        // The login screen's agreement link opens its own page.
        click(start(LoginActivity.class, new Intent()), R.id.tv_agreement);
        assertEquals("http://portal.example/h5/gyyserviceagre", url(web()));
    }

    @Test
    public void dashboardsOpenForLoggedInUsersOnly() {
        Activity guest = guest(R.id.main_btn_enpterprise, EnterPriseMainActivity.class);
        tab(guest, 1);
        // 产业地图 sends a guest to the login screen.
        tap(guest, "产业地图");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        Activity gov = login("nngov01", "zf123456", GovermentMainActivity.class);
        tab(gov, 1);
        tap(gov, "工作统计");
        WebViewActivity web = web();
        // Worked example: if DateUtils.getMonth() gives 3, %02d pads it and the URL ends in
        // ?month=03.
        assertEquals(Constant.Base_H5_URL + String.format("?month=%02d", DateUtils.getMonth()), url(web));
        assertTrue(texts(web).contains("工作统计"));
        // 企业图谱 opens its constant URL unchanged.
        tap(gov, "企业图谱");
        assertEquals(Constant.BigData_H5_ENTERPRISE_MAP, url(web()));
    }

    @Test
    public void innovationArticlesOpenAsPages() {
        // Article 102 is flagged as having a file before the list loads.
        server.records("article").stream().filter(a -> a.get("id").getAsInt() == 102).findFirst().get().addProperty("contentFileFlag", 1);
        Activity guest = guest(R.id.main_btn_personal, EnterPriseMainActivity.class);
        tab(guest, 1);
        tap(guest, "创新创业项目");
        InnovationNewActivity list = next(InnovationNewActivity.class);
        waitFor(() -> texts(list).contains("创新创业大赛报名启动"));
        assertTrue(texts(list).contains("大学生创新创业项目扶持计划"));
        // Each row's detail button sits in the same parent as its title, so the title's parent is
        // searched for the button.
        click(((View) find(list.getWindow().getDecorView(), "创新创业大赛报名启动").getParent()).findViewById(R.id.innovaDetailBtn));
        WebViewActivity web = web();
        // An article without a file is loaded as HTML data rather than a URL, and shows no
        // attachment button.
        assertEquals("<p>第八届创新创业大赛报名开始。</p>", html(web));
        assertTrue(texts(web).contains("创新创业大赛报名启动"));
        assertFalse(texts(web).contains("查看附件"));
        click(((View) find(list.getWindow().getDecorView(), "大学生创新创业项目扶持计划").getParent()).findViewById(R.id.innovaDetailBtn));
        assertTrue(texts(web()).contains("查看附件"));   // an article with a file
    }

    @Test
    public void enterpriseAffairsOpenTheArticle() {
        Activity guest = guest(R.id.main_btn_enpterprise, EnterPriseMainActivity.class);
        tab(guest, 1);
        tap(guest, "企业办事");
        ManangementActivity categories = next(ManangementActivity.class);
        click(categories, R.id.tv_a);
        ManagementServiceActivity service = next(ManagementServiceActivity.class);
        // Category a lists four services; tapping the third opens its article content as HTML.
        assertEquals(Arrays.asList("投融资服务", "融资担保服务", "创业投资对接", "科技金融补贴"), texts(service));
        click(service, R.id.tv_ab);
        WebViewActivity web = web();
        assertEquals("<p>创业投资对接的办理条件、所需材料和流程。</p>", html(web));
        assertTrue(texts(web).contains("创业投资对接"));
        // With article 8 removed, tapping tv_aa ends in 记录不存在.
        server.records("article").removeIf(a -> a.get("id").getAsInt() == 8);
        click(service, R.id.tv_aa);
        waitFor(() -> "记录不存在".equals(toast()));
    }

    @Test
    public void governmentOnlineListsAndDials() {
        GovernmentOnlineActivity list = startThrough(IntentUtils.getInstance()::gotoGovernmentOnlineActivity, GovernmentOnlineActivity.class);
        waitFor(() -> texts(list).contains("南宁市市场监督管理局"));
        assertTrue(texts(list).contains("0771-12333"));
        View row = (View) find(list.getWindow().getDecorView(), "南宁市市场监督管理局").getParent();
        // The phone button dials the row's office number through ACTION_DIAL with a tel: URI.
        click(row.findViewById(R.id.btn_phone));
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0771-5600000", dial.getDataString());
        // An empty server list gives a toast and the 暂无数据 placeholder.
        server.records("governmentOnline").clear();
        GovernmentOnlineActivity empty = startThrough(IntentUtils.getInstance()::gotoGovernmentOnlineActivity, GovernmentOnlineActivity.class);
        waitFor(() -> "没有相关数据!".equals(toast()));
        assertTrue(texts(empty).contains("暂无数据"));
    }

    @Test
    public void noticesNeedLoginAndPage() {
        Activity guest = guest(R.id.main_btn_enpterprise, EnterPriseMainActivity.class);
        tab(guest, 1);
        tap(guest, "通知公告");
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // 25 notices with messageUserId 0 are added. Together with the seeded ones the list
        // reaches 28: 20 on the first page and 8 more after scrolling to row 19.
        for (int i = 1; i <= 25; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("messageUserId", 0);
            n.addProperty("messageContent", "第" + i + "号通知");
            server.records("announcement").add(n);
        }
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        tab(main, 1);
        tap(main, "通知公告");
        AnnouncementActivity notices = next(AnnouncementActivity.class);
        RecyclerView rv = notices.findViewById(R.id.job_information_recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        assertTrue(texts(notices).contains("贵公司2024年2月财务报表已审核通过。"));
        assertFalse(texts(notices).contains("暂无数据"));
        rv.scrollToPosition(19);
        waitFor(() -> rv.getAdapter().getItemCount() == 28);
        server.records("announcement").clear();
        // With the notices cleared, the screen is opened again from the tile; once refreshing ends
        // only the title is left, with no placeholder.
        AnnouncementActivity none = next(AnnouncementActivity.class, main, "通知公告");
        waitFor(() -> !((android.support.v4.widget.SwipeRefreshLayout) none.findViewById(R.id.job_information_swipeLayout)).isRefreshing());
        assertEquals(Arrays.asList("通知公告"), texts(none));
    }

    @Test
    public void myEnterpriseShowsTheCertifiedEnterprise() {
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        tab(main, 1);
        tap(main, "我的企业");
        MyEnterpriseActivity mine = next(MyEnterpriseActivity.class);
        waitFor(() -> texts(mine).contains("南宁机械制造有限公司"));
        // The certified enterprise's name, status and registered details are all shown.
        assertTrue(texts(mine).containsAll(Arrays.asList("已认证", "91450100MA5KXXXX1A", "陈建国", "江南区")));
    }

    @Test
    public void myEnterpriseWithoutOneTellsAndCloses() {
        // This user has no certified enterprise, so the screen toasts and closes itself.
        Activity main = login("nnxinqiye", "xq123456", EnterPriseMainActivity.class);
        tab(main, 1);
        tap(main, "我的企业");
        MyEnterpriseActivity mine = next(MyEnterpriseActivity.class);
        waitFor(() -> "无认证通过信息，查询不到和您相关的企业".equals(toast()));
        waitFor(mine::isFinishing);
    }

    @Test
    public void titleAppraisalListAndDetail() {
        // 22 copies make 25 records: 20 on page one, and 5 more once row 19 is reached.
        copies("titleEvaluation", "titleEvaluationId", "titleEvaluationTitle", 22);
        TitleAppraisalActivity list = startThrough(IntentUtils.getInstance()::gotoTitleAppraisalActivity, TitleAppraisalActivity.class);
        RecyclerView rv = list.findViewById(R.id.title_appraisal_recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        rv.scrollToPosition(19);
        waitFor(() -> rv.getAdapter().getItemCount() == 25);   // page 2 follows page 1
        // Scrolling back to the top brings the first row into view for tapping.
        rv.scrollToPosition(0);
        waitFor(() -> texts(list).contains("2024年度工程系列中级职称评审通知"));
        tap(list, "2024年度工程系列中级职称评审通知");
        TitleAppraisalDetailsActivity detail = next(TitleAppraisalDetailsActivity.class);
        // The detail's title and date are read from the tall layout joined by " | "; the date is
        // matched only up to 2024-03-1.
        waitFor(() -> screen(detail).contains("2024年度工程系列中级职称评审通知 | 2024-03-1"));
        assertTrue(screen(detail).contains("申报时间：2024年5月1日至5月31日。"));
        // An empty list gives the toast and the placeholder.
        server.records("titleEvaluation").clear();
        TitleAppraisalActivity empty = startThrough(IntentUtils.getInstance()::gotoTitleAppraisalActivity, TitleAppraisalActivity.class);
        waitFor(() -> "没有相关数据!".equals(toast()));
        assertTrue(texts(empty).contains("暂无数据"));
    }

    @Test
    public void rankingListsEnterprisesByPoints() {
        // 20 copies bring the list to 24 records; the first rows show rank, name and points, with
        // 920 above 860.
        copies("integral", "id", "integralEnterpriseName", 20);
        RankingActivity ranking = startThrough(IntentUtils.getInstance()::gotoRankingActivity, RankingActivity.class);
        waitFor(() -> texts(ranking).contains("南宁机械制造有限公司"));
        assertEquals(Arrays.asList("积分排名", "1", "南宁机械制造有限公司", "920", "2", "南宁邕江电子有限公司", "860"), texts(ranking).subList(0, 7));
        RecyclerView rv = ranking.findViewById(R.id.job_information_recyclerView);
        rv.scrollToPosition(19);
        waitFor(() -> rv.getAdapter().getItemCount() == 24);   // page 2 follows page 1, and that is all
        // The adapter's data also counts 24, so page 2 was appended once and nothing more
        // followed.
        assertEquals(24, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());
    }

    @Test
    public void talentDirectorySearchesAndShowsDetails() {
        // 5 copies: the first load shows 5 rows, and scrolling to row 4 brings the list to 8.
        copies("talent", "id", "userName", 5);
        telnetInformationActivity list = startThrough(IntentUtils.getInstance()::gotoTelnetformationActivity, telnetInformationActivity.class);
        RecyclerView rv = list.findViewById(R.id.job_information_recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        rv.scrollToPosition(4);
        waitFor(() -> rv.getAdapter().getItemCount() == 8);
        // Each row shows name, education and phone, read here joined by " | ".
        assertTrue(screen(list).contains("陈明 | 本科 | 手机：13700000001"));
        search(list, "广西云智");
        waitFor(() -> !screen(list).contains("黄丽"));
        // A search replaces the list with its hits, here one record for the company.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size());   // the hits alone
        assertTrue(screen(list).contains("韦强"));
        tap(list, "韦强");
        TelnetInformationDetailsActivity detail = next(TelnetInformationDetailsActivity.class);
        assertTrue(texts(detail).containsAll(Arrays.asList("韦强", "硕士", "13700000003", "450107199011200033")));
        // An unknown company gives 未搜索到相关信息, and the earlier hit is cleared.
        search(list, "不存在的公司");
        waitFor(() -> "未搜索到相关信息".equals(toast()));
        assertFalse(screen(list).contains("韦强"));
    }

    // ---- a user's hands on these screens ----

    /** Adds n copies of the kind's first record, each with its own id and name, behind the seeded ones. */
    private void copies(String kind, String id, String name, int n) {
        // The first record is deep-copied, so the seed itself stays unchanged. Copy i gets id
        // 100+i and the first record's name plus i; for example, with n = 2 and name X the copies
        // have ids 101 and 102 and names X1 and X2.
        JsonObject first = server.records(kind).get(0);
        for (int i = 1; i <= n; i++) {
            JsonObject copy = first.deepCopy();
            copy.addProperty(id, 100 + i);
            copy.addProperty(name, first.get(name).getAsString() + i);
            server.records(kind).add(copy);
        }
    }

    /** Opens the app without logging in, in the role whose button is pressed on the role screen. */
    private static Activity guest(int roleButton, Class<? extends Activity> main) {
        MainActivity roles = start(MainActivity.class, new Intent());
        click(roles, roleButton);
        // Once the role's main screen is taken, any further started intents are drained so they
        // cannot pass for the next screen a test checks.
        Activity screen = next(main);
        while (shadowOf(roles).getNextStartedActivity() != null) ;   // the role screen's permission request
        return screen;
    }

    private static void tab(Activity main, int index) {
        // Tabs are children of the tab bar in order; index 1 holds the service tiles most tests
        // use.
        click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(index));
    }

    /** Taps the tile or list row that shows this text (the screen laid out tall, so every row exists). */
    private static void tap(Activity a, String text) {
        // screen() is called only to lay out the window; its text is not used.
        screen(a);
        View v = find(a.getWindow().getDecorView(), text);
        // The climb stops at the direct child of a RecyclerView, which is the row or tile that
        // gets clicked.
        assertTrue("not shown: " + text, v != null);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        click(v);
    }

    /** What the screen shows, laid out tall, texts joined by " | ". */
    private static String screen(Activity a) {
        View root = a.getWindow().getDecorView();
        // 1080 wide by 20000 tall, both exact, so a RecyclerView lays out far more rows than a
        // phone screen would show.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        return String.join(" | ", texts(root));
    }

    /** The next screen the app starts (waiting for the server's answer that leads to it). */
    private static Intent started() {
        // Waits until an activity start is recorded, then takes it off the queue.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static WebViewActivity web() {
        Intent page = started();
        // Checks that the started screen is the web page before starting it with that same intent.
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        return start(WebViewActivity.class, page);
    }

    /** Starts a screen no live view leads to through its IntentUtils route, from a guest's main screen. */
    private static <T extends Activity> T startThrough(Consumer<Context> route, Class<T> screen) {
        // The route is run from a fresh guest main screen, and the screen it starts is taken.
        route.accept(guest(R.id.main_btn_enpterprise, EnterPriseMainActivity.class));
        return next(screen);
    }

    private static <T extends Activity> T next(Class<T> screen, Activity main, String tile) {
        tap(main, tile);
        return next(screen);
    }

    private static ShadowWebView page(WebViewActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.webView));
    }

    private static String url(WebViewActivity web) {
        return page(web).getLastLoadedUrl();
    }

    private static String html(WebViewActivity web) {
        // Returns the data of the last loadDataWithBaseURL call, for pages given as HTML.
        return page(web).getLastLoadDataWithBaseURL().data;
    }

    /** 搜索 on the talent list: the search screen's company field, its button, its answer handed back. */
    private static void search(telnetInformationActivity list, String company) {
        click(list, R.id.title_tv_right);
        // Here the request is taken off the queue and the search screen is started directly from
        // it; the search screen's own result code and intent are passed back to the list.
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        TelnetSearchActivity search = start(TelnetSearchActivity.class, asked);
        type(search, R.id.telnet_company, company);
        click(search, R.id.btn_search);
        shadowOf(list).receiveResult(asked, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }
}
