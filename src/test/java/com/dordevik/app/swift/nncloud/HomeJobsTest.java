/*
 * Drives the home, news, search and message screens through Robolectric against the test server's
 * seeded records, and checks which screen each tap starts and with which url, title or type
 * extras. Every test starts from guestHome and may then log in with a role's account, so the
 * checks run against the screen that login returns. The list, grid and banner helpers measure and
 * lay out views at fixed sizes so that view holders exist at the positions asked for. opens
 * empties the queue of started intents before each click, so every check sees only the intent its
 * own tap produced.
 */
package com.dordevik.app.swift.nncloud;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.ui.enterprise.AdvertWebViewActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.NewsNoticeActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.WebViewActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.ManangementActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.homepage.HomePageSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.homepage.HomeSearchMoreActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking.InnovationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.innovationundertaking.InnovationNewActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.LoginActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification.MsgNotificationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.msgnotification.detail.MsgNotificationDetailActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.GovermentMainActivity;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home feed, news and notices, search, search "more" lists, message centre. */
public class HomeJobsTest extends AppTest {

    /** The guest's home shows the server's ads and topics and the personal grid; each opens its page. */
    @Test
    public void homeFeed() {
        Activity main = guestHome();
        // containsAll ignores order, so this checks only that the server topics and the grid
        // titles are all present somewhere in the home list's texts.
        assertTrue(texts(list(main, R.id.enterpriseHomepageRV)).containsAll(Arrays.asList("营商环境", "招聘信息", "常见问题", "创新创业",
                "企服中心", "信用评级", "培训服务", "项目路演", "智能制造专题", "工业互联网", "绿色制造")));
        // banner() takes the pager that sits as the first child of row 0's banner view and lays it
        // out before its page count is read.
        assertEquals(2, banner(main, 0, R.id.newBanner).getAdapter().getCount());   // the offline banner is not asked for
        // Row 4 sends HTML content in the url extra and row 5 sends a link, both to
        // WebViewActivity, so the url extra carries either kind.
        assertOpened(opens(row(main, 4)), WebViewActivity.class, "<p>智能制造专题：政策、案例与服务商。</p>", "智能制造专题");
        assertOpened(opens(row(main, 5)), WebViewActivity.class, "http://portal.example/h5/app/iconLinks/ci2", "工业互联网");
        TextView textAd = main.findViewById(R.id.newOneTV);   // the text ads take turns in this line
        waitFor(() -> textAd.length() > 0);
        // The ad on the line is not fixed, so the expected extras come from the server record
        // whose title matches the shown text; get() fails the test if no record matches.
        JsonObject record = server.records("ad").stream().filter(x -> x.get("title").getAsString().equals(textAd.getText().toString())).findFirst().get();
        // A contentType of 0 means the record's link is expected in the url extra, and any other
        // value means its content; ad() builds records with contentType 1, so their HTML content
        // would be expected.
        assertOpened(opens(textAd), AdvertWebViewActivity.class, record.get(record.get("contentType").getAsInt() == 0 ? "link" : "content").getAsString(),
                record.get("title").getAsString());
        // The text is captured first so the two waits below cover a whole turn: a change away from
        // this ad and then its return.
        String shown = textAd.getText().toString();
        waitFor(() -> !textAd.getText().toString().equals(shown));   // the next ad takes the line in its turn
        waitFor(() -> textAd.getText().toString().equals(shown));    // and the first one comes back
        // Page 1 of the threeNewsBanner pager in row 2 holds content, not a link.
        assertOpened(opens(page(main, 2, R.id.threeNewsBanner, 1)), AdvertWebViewActivity.class, "<p>本月将举办银企融资对接会，欢迎企业报名。</p>", "融资对接会");
        assertOpened(opens(tile(main, 5)), WebViewActivity.class, "http://portal.example/h5/app/iconLinks/ci2", "信用评级");
        // getIntExtra falls back to 0 when the extra is missing, so reading 6 shows tile 6 really
        // set innovation_type.
        assertEquals(6, opens(tile(main, 6)).getIntExtra("innovation_type", 0));
        // Only the target class is compared; the news screen's extras are not checked here.
        assertEquals(NewsNoticeActivity.class.getName(), opens(main.findViewById(R.id.moreImageButton)).getComponent().getClassName());
    }

    /** Banner and bell open the login screen for a guest; once logged in, the banner opens its link or its content. */
    @Test
    public void homeLoginGates() {
        Activity guest = guestHome();
        // For a guest the banner leads to LoginActivity with no url or title, and assertOpened
        // compares both to null.
        assertOpened(opens(page(guest, 0, R.id.newBanner, 0)), LoginActivity.class, null, null);
        // The bell passes userInfoType as the string "0", not as an int.
        assertEquals("0", opens(guest.findViewById(R.id.messageTipIV)).getStringExtra("userInfoType"));
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        // Waiting for the last topic makes sure the logged-in home has filled before its banner is
        // read.
        waitFor(() -> texts(list(main, R.id.enterpriseHomepageRV)).contains("绿色制造"));
        // After login, page 0 of the banner carries a link and page 1 carries HTML content, and
        // both go to AdvertWebViewActivity.
        assertOpened(opens(page(main, 0, R.id.newBanner, 0)), AdvertWebViewActivity.class, "http://portal.example/h5/nnzxqy", "南宁工业云平台上线");
        assertOpened(opens(page(main, 0, R.id.newBanner, 1)), AdvertWebViewActivity.class,
                "<h3>2024年工业企业扶持政策解读</h3><p>对技术改造、智能制造、绿色制造项目给予补助。</p>", "2024年工业企业扶持政策解读");
    }

    /** Each role gets its own grid and its own searchable menu; enterprise and government tiles open their OAuth apps
     *  with the user's token. */
    @Test
    public void roleGrids() {
        // The guest home is started first and its result is not used; the logins below start from
        // it.
        guestHome();
        Activity ent = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        waitFor(() -> texts(list(ent, R.id.enterpriseHomepageRV)).contains("绿色制造"));
        assertTrue(texts(ent).containsAll(Arrays.asList("融资需求申请", "产业链供需", "工业运行监测", "社区")));
        // The token is read from the second userInfo record, so the expected URL follows the
        // seeded data instead of a fixed string.
        String token = server.records("userInfo").get(1).get("accessToken").getAsString();
        // The financing tile's url is its H5 path with serverUrl and accessToken query parameters
        // appended.
        assertOpened(opens(tile(ent, 1)), WebViewActivity.class, "http://portal.example/h5/app/rzxq?serverUrl=http://portal.example:32767/&accessToken=" + token, "融资需求申请");
        HomePageSearchActivity search = search(ent, "信用");
        // The search list is flat: row 0 holds the 应用 header and its 查看更多, then the menu hits,
        // then the 资讯 header, then articles, each shown with its title and category text.
        assertEquals(Arrays.asList("应用", "查看更多", "信用评级", "资讯", "查看更多", "出口信用保险", "企业办事",
                "企业信用评级", "企业办事"), shown(list(search, R.id.searchDetailRV)));
        // Row 0 is the header, so the first menu hit, 信用评级, is row 1.
        assertOpened(opens(row(search, R.id.searchDetailRV, 1)), WebViewActivity.class, "http://portal.example/h5/app/iconLinks/ci2", "信用评级");
        // Logging in with a government account lands on GovermentMainActivity, which uses the same
        // home list id.
        Activity gov = login("nngov01", "zf123456", GovermentMainActivity.class);
        waitFor(() -> texts(list(gov, R.id.enterpriseHomepageRV)).contains("绿色制造"));
        assertTrue(texts(gov).containsAll(Arrays.asList("产业地图", "政府决策指数", "企业图谱", "视频监控", "工作台")));
        // The 招聘信息 tile is part of the guest grid but absent from the government window's texts.
        assertFalse(texts(gov).contains("招聘信息"));
        // The expected url is the Constant field itself, so this check follows whatever value that
        // field holds.
        assertOpened(opens(tile(gov, 4)), WebViewActivity.class, Constant.BigData_H5_PRODUCT_MAP, "产业地图");
        assertEquals("视频监控", opens(tile(gov, 7)).getStringExtra("title"));
    }

    /** 更多 opens 新闻公告; it loads more until the total, refreshes, and opens an item's content or link. */
    @Test
    public void newsAndNotices() {
        // Twenty-two records with ids 101 to 122 and numbered titles push the total past one page,
        // so the list has more to load.
        for (int i = 1; i <= 22; i++) server.records("ad").add(ad(100 + i, "工业经济简讯第" + i + "期"));
        Activity main = guestHome();
        click(main.findViewById(R.id.moreImageButton));
        NewsNoticeActivity news = next(NewsNoticeActivity.class);
        // The first load shows 20 rows, the page size that the later counts build on.
        waitFor(() -> list(news, R.id.noticeAndNewsRV).getAdapter().getItemCount() == 20);
        assertTrue(texts(news).contains("新闻公告"));
        list(news, R.id.noticeAndNewsRV).scrollToPosition(19);
        // Scrolling to row 19, the last one loaded, fetches the next page; 25 rows means that page
        // brought the last 5 records.
        waitFor(() -> list(news, R.id.noticeAndNewsRV).getAdapter().getItemCount() == 25);
        assertTrue(texts(list(news, R.id.noticeAndNewsRV)).contains("工业经济简讯第22期"));
        list(news, R.id.noticeAndNewsRV).scrollToPosition(24);
        idle();
        // Scrolling to row 24 once the total is reached must not load again, so the count stays at
        // 25.
        assertEquals(25, list(news, R.id.noticeAndNewsRV).getAdapter().getItemCount());
        // Inserted at index 0 so that after a refresh it is expected as the first row.
        server.records("ad").add(0, ad(200, "南宁市工业和信息化局最新通知"));
        list(news, R.id.noticeAndNewsRV).scrollToPosition(0);
        idle();
        news.onRefresh();   // what the pull at the top of the list calls
        waitFor(() -> texts(list(news, R.id.noticeAndNewsRV)).get(0).equals("南宁市工业和信息化局最新通知"));
        // A refresh starts again from the first page, so the count drops back to 20 even though 26
        // records now exist.
        assertEquals(20, list(news, R.id.noticeAndNewsRV).getAdapter().getItemCount());
        // Row 1 carries content and row 2 a link, and both open AdvertWebViewActivity.
        assertOpened(opens(row(news, R.id.noticeAndNewsRV, 1)), AdvertWebViewActivity.class,
                "<p>各有关企业：现启动2024年度技术改造项目申报工作，申报截止日期为4月30日。</p>", "关于开展2024年度工业企业技术改造项目申报的通知");
        assertOpened(opens(row(news, R.id.noticeAndNewsRV, 2)), AdvertWebViewActivity.class, "http://portal.example/h5/nnzxqy", "南宁市中小企业服务中心开展免费诊断服务");
    }

    /** A keyword finds the seeded menu rows and the server's articles; each hit opens its screen. */
    @Test
    public void searchOpensHits() {
        HomePageSearchActivity search = search(guestHome(), "服");
        assertEquals(Arrays.asList("应用", "查看更多", "企服中心", "培训服务", "培训服务", "融资服务", "资讯", "查看更多",
                "科技型中小企业融资服务", "融资服务", "融资担保服务", "企业办事", "信息安全服务", "企业办事"),
                shown(list(search, R.id.searchDetailRV)));
        // Row 1 is the 企服中心 hit, and only its url extra is checked.
        assertEquals("http://portal.example/h5/nnzxqy", opens(row(search, R.id.searchDetailRV, 1)).getStringExtra("url"));
        assertOpened(opens(row(search, R.id.searchDetailRV, 2)), WebViewActivity.class, "http://portal.example/h5/app/iconLinks/ci3", "培训服务");
        // Row 4, the 融资服务 menu hit, and row 6, an article whose category is 融资服务, both open with
        // innovation_type 7.
        assertEquals(7, opens(row(search, R.id.searchDetailRV, 4)).getIntExtra("innovation_type", 0));
        assertEquals(7, opens(row(search, R.id.searchDetailRV, 6)).getIntExtra("innovation_type", 0));
        // Row 7 is the article with category 企业办事, and it routes to ManangementActivity.
        assertEquals(ManangementActivity.class.getName(), opens(row(search, R.id.searchDetailRV, 7)).getComponent().getClassName());
        // Only the search box's 搜索 text is checked after recreate, not the earlier results.
        search.recreate();   // the phone turned: the screen comes back with its search box
        idle();
        assertTrue(texts(search).contains("搜索"));
        // For this role the keyword matches no menu row, so the list starts with the 资讯 header.
        Activity gov = login("nngov01", "zf123456", GovermentMainActivity.class);   // no menu hit, only articles
        waitFor(() -> texts(list(gov, R.id.enterpriseHomepageRV)).contains("绿色制造"));
        assertEquals(Arrays.asList("资讯", "查看更多", "中小企业经营管理培训班", "培训服务"), shown(list(search(gov, "培训班"), R.id.searchDetailRV)));
    }

    /** An empty keyword does nothing; history keeps each keyword once, searches again on a tap and is cleared;
     *  when the server cannot be reached the local hits still show. */
    @Test
    public void searchRules() {
        Activity main = guestHome();
        click(main.findViewById(R.id.enterBtnSearchBackView));
        HomePageSearchActivity first = next(HomePageSearchActivity.class);
        // With an empty box the tap leaves the screen as it was: just 搜索 and the 暂无数据 placeholder,
        // with no results list.
        click(first, R.id.title_iv_msg);
        idle();
        assertEquals(Arrays.asList("搜索", "暂无数据"), texts(first));
        // 项目 is searched twice with 培训 in between; the history checked below still lists it only
        // once.
        search(main, "项目");
        search(main, "培训");
        search(main, "项目");
        click(main.findViewById(R.id.enterBtnSearchBackView));
        HomePageSearchActivity history = next(HomePageSearchActivity.class);
        assertEquals(Arrays.asList("搜索", "历史搜索", "培训", "项目"), texts(history));
        // Child 0 of the flow layout is a history tag; the hits that follow all contain 培训, which
        // shows which tag it was.
        click(((ViewGroup) history.findViewById(R.id.id_flowlayout)).getChildAt(0));
        waitFor(() -> history.findViewById(R.id.searchDetailRV) != null);
        assertTrue(texts(list(history, R.id.searchDetailRV)).containsAll(Arrays.asList("培训服务", "中小企业经营管理培训班")));
        click(main.findViewById(R.id.enterBtnSearchBackView));
        HomePageSearchActivity clear = next(HomePageSearchActivity.class);
        // After clearing, the 历史搜索 heading stays but no tags remain, and the next search screen
        // shows 暂无数据 again.
        click(clear, R.id.deleteHisSearIB);
        assertEquals(Arrays.asList("搜索", "历史搜索"), texts(clear));
        click(main.findViewById(R.id.enterBtnSearchBackView));
        assertEquals(Arrays.asList("搜索", "暂无数据"), texts(next(HomePageSearchActivity.class)));
        // With the server stopped the search call fails, so a toast must appear and only the local
        // menu rows remain, with no 资讯 section.
        server.stop();
        HomePageSearchActivity offline = search(main, "培训");
        assertNotNull(toast());
        assertEquals(Arrays.asList("应用", "查看更多", "培训服务", "培训服务"), texts(list(offline, R.id.searchDetailRV)));
    }

    /** 更多资讯 lists every article of the keyword and routes each by its type; 更多应用 lists the menu hits. */
    @Test
    public void searchMore() {
        HomePageSearchActivity search = search(guestHome(), "项目");
        // Row 5 is the 资讯 header's 查看更多: it comes after row 0's header and four menu rows.
        click(row(search, R.id.searchDetailRV, 5));
        HomeSearchMoreActivity news = next(HomeSearchMoreActivity.class);
        // More than the two header texts means the articles have arrived.
        waitFor(() -> texts(list(news, R.id.moreSearchRV)).size() > 2);
        assertEquals(Arrays.asList("更多资讯", "资讯", "南宁高新区智慧招商项目推介", "智慧招商", "大学生创新创业项目扶持计划", "创新创业项目",
                "2024年自治区工业和信息化发展专项资金项目申报指南", "项目申报", "新能源汽车零部件项目路演", "项目路演"), shown(news));
        // The article's category picks the screen: 智慧招商 opens InnovationActivity, 创新创业项目 opens
        // InnovationNewActivity, 项目申报 sets innovation_type 5, and 项目路演 sets a title.
        assertOpened(opens(row(news, R.id.moreSearchRV, 1)), InnovationActivity.class, null, null);
        assertOpened(opens(row(news, R.id.moreSearchRV, 2)), InnovationNewActivity.class, null, null);
        assertEquals(5, opens(row(news, R.id.moreSearchRV, 3)).getIntExtra("innovation_type", 0));
        assertEquals("项目路演", opens(row(news, R.id.moreSearchRV, 4)).getStringExtra("title"));
        // Clicking row 0, the 应用 header, opens the more list of menu hits.
        click(row(search, R.id.searchDetailRV, 0));
        HomeSearchMoreActivity apps = next(HomeSearchMoreActivity.class);
        assertEquals(Arrays.asList("更多应用", "应用", "项目路演", "创新创业项目", "项目申报", "项目路演"), texts(apps));
        assertOpened(opens(row(apps, R.id.moreSearchRV, 1)), WebViewActivity.class, "http://portal.example/h5/app/iconLinks/ci4", "项目路演");
        // The menu hit 项目申报 also gets innovation_type 5, the same route as the article with that
        // category.
        assertEquals(5, opens(row(apps, R.id.moreSearchRV, 3)).getIntExtra("innovation_type", 0));
    }

    /** The bell shows the unread count per category; opening one lists its messages and marks them read. */
    @Test
    public void messageCentre() {
        // deepCopy keeps the other fields of message 0, so the copy adds a second message under
        // the same category and the unread count becomes 2.
        JsonObject second = server.records("message").get(0).deepCopy();
        second.addProperty("id", 5);
        second.addProperty("messageContent", "您的问题“小微企业贷款贴息如何申请？”已受理。");
        server.records("message").add(second);
        guestHome();
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        // The text 2 appearing anywhere in the window stands for the unread count on the bell.
        waitFor(() -> texts(main).contains("2"));
        click(main.findViewById(R.id.messageTipIV));
        // The centre is built from the started intent with an ActivityController instead of
        // next(), so the test can pause and resume it later.
        ActivityController<MsgNotificationActivity> centre = Robolectric.buildActivity(MsgNotificationActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor(() -> texts(list(centre.get(), R.id.msg_notification_recyclerView)).contains("系统通知"));
        assertEquals(Arrays.asList("问题反馈", "2", "您的问题“个人如何申请创业担保贷款？”已答复，请评价。",
                "系统通知", "系统将于本周六凌晨进行维护。"), shown(list(centre.get(), R.id.msg_notification_recyclerView)));
        click(row(centre.get(), R.id.msg_notification_recyclerView, 0));
        MsgNotificationDetailActivity detail = next(MsgNotificationDetailActivity.class);
        // The detail screen lists both messages of the 问题反馈 category.
        waitFor(() -> list(detail, R.id.msg_notification_recyclerView).getAdapter().getItemCount() == 2);
        assertTrue(texts(detail).containsAll(Arrays.asList("问题反馈", "问题编号【3】", "您的问题“小微企业贷款贴息如何申请？”已受理。")));
        // The copy was appended after four records, so it sits at index 4; opening the detail must
        // set its read flag to "1".
        assertEquals("1", server.records("message").get(4).get("messageReadFlag").getAsString());
        // Pausing and resuming makes the centre show its counts again, and the 2 must then be
        // gone.
        centre.pause().resume();
        waitFor(() -> !texts(list(centre.get(), R.id.msg_notification_recyclerView)).contains("2"));
    }

    // ---- helpers ----

    /** The home a first-time user gets from the splash (character "0"); it seeds the personal menu table. */
    private static Activity guestHome() {
        // Stored before the activity starts, so the main screen is created with the value already
        // in place.
        SpUtils.put("character", "0");
        Activity main = start(EnterPriseMainActivity.class, new Intent());
        // 绿色制造 is the last topic checked in homeFeed, so waiting for it means the home list has
        // filled.
        waitFor(() -> texts(list(main, R.id.enterpriseHomepageRV)).contains("绿色制造"));
        return main;
    }

    /** The texts under a view without its dates (they are printed in the machine's time zone). */
    private static List<String> shown(View v) {
        List<String> out = texts(v);
        // Drops any text that starts with four digits, a dash or slash, two digits, a separator
        // and two digits, such as a timestamp shaped like dddd-dd-dd hh:mm.
        out.removeIf(t -> t.matches("\\d{4}[-/]\\d\\d[-/]\\d\\d.*"));
        return out;
    }

    private static List<String> shown(Activity a) {
        // The decor view spans the whole window, so every text on the screen is included.
        return shown(a.getWindow().getDecorView());
    }

    private static HomePageSearchActivity search(Activity main, String keyWord) {
        // Each call opens a new search screen from the main screen's search bar, so a test can
        // search several times in a row.
        click(main.findViewById(R.id.enterBtnSearchBackView));
        HomePageSearchActivity search = next(HomePageSearchActivity.class);
        type(search, R.id.search_editText, keyWord);
        click(search, R.id.title_iv_msg);
        // The results list exists only after a search has run, so its presence marks that results
        // are in.
        waitFor(() -> search.findViewById(R.id.searchDetailRV) != null);
        return search;
    }

    /** The list laid out tall enough to hold all its rows. */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // An exact 1080 by 8000 size lets the RecyclerView bind enough rows for
        // findViewHolderForAdapterPosition; with no size it would create no holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    private static View row(Activity a, int id, int position) {
        // Fails with a NullPointerException if no holder is bound at that position.
        return list(a, id).findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(Activity main, int position) {
        return row(main, R.id.enterpriseHomepageRV, position);
    }

    private static View tile(Activity main, int position) {
        // The grid of tiles is nested inside row 1 of the home list.
        RecyclerView grid = row(main, 1).findViewById(R.id.homeSecRV);
        // The nested grid gets its own exact 1080 by 800 size so that its tiles bind as holders.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 800);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ViewPager banner(Activity main, int position, int bannerId) {
        // The banner view wraps its ViewPager as child 0.
        ViewPager pager = (ViewPager) ((ViewGroup) row(main, position).findViewById(bannerId)).getChildAt(0);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 300);
        return pager;
    }

    private static View page(Activity main, int position, int bannerId, int page) {
        // The page is a child index of the laid-out pager, not an adapter position; a ViewPager
        // keeps only pages near the current one as children.
        return banner(main, position, bannerId).getChildAt(page);
    }

    /** Clicks and returns the screen the app then starts (waiting for a server answer if it needs one). */
    private static Intent opens(View v) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The empty loop just above takes every intent already queued, so the one fetched below
        // can only come from this click.
        click(v);
        // peek waits without taking the intent, so the get below returns the same one.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpened(Intent intent, Class<? extends Activity> screen, String url, String title) {
        // An expected null for url or title means that extra must be absent from the intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    private static JsonObject ad(int id, String title) {
        JsonObject ad = new JsonObject();
        ad.addProperty("id", id);
        ad.addProperty("type", 0);
        ad.addProperty("status", 1);
        // With contentType 1, homeFeed's rule expects the content, not a link, in the url extra
        // for these records.
        ad.addProperty("contentType", 1);
        ad.addProperty("title", title);
        // The content is the title wrapped in a paragraph tag, so a test can predict the HTML from
        // the title alone.
        ad.addProperty("content", "<p>" + title + "</p>");
        ad.addProperty("createTime", 1712016000000L);
        return ad;
    }
}
