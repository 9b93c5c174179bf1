/*
 * Runs the report, data-query, project-declaration, feedback and statistics screens end to end
 * under Robolectric. Each test logs in as an enterprise, government or citizen account and checks
 * what each screen shows against records held by the test server. Tests move between screens
 * through IntentUtils or by clicking views. next(...) then takes the activity just started, and
 * waitFor(...) polls until text that loads asynchronously appears. A screen that returns a result
 * must finish first; handBack then delivers that result to its caller, because Robolectric does
 * not pass results between activities on its own. The helpers at the end lay out lists, find views
 * by their text and read question progress straight from the server's records.
 */
package com.dordevik.app.swift.nncloud;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.WebViewActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.dataquery.DataQueryActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.dataquery.detail.DataQueryDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.enterprisemanangement.content.ContentActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.IndustryReportActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details.IndustryReportDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.details.details.IndustryReportDetailsSecondActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.industryreport.search.ReportSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.issuescontent.IssuesContentActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.LoginActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.ProjectApplicationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.details.ProjectTypeActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.projectapplication.mydeclare.MyDeclareActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.statisticalanalysis.EnterpriseStatisticalAnalysisActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.writemessage.WriteMessageActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.GovermentMainActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.dataquery.GovernmentDataQueryActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.dataquery.search.DataQuerySearchActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.feedbackquestion.FeedBackQuestionActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise.IndustryEnterpiseActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.industryenterprise.details.IndustryEnterpiseDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.statisticalanalysis.StatisticalAnalysisActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.statisticalanalysis.StatisticalnanlysisWebViewActivity;
import com.dordevik.app.swift.nncloud.utils.DateUtils;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.server.NNCloudServer;
import com.google.gson.JsonObject;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports, data queries, project declarations and the government side. */
public class GovernmentJobsTest extends AppTest {

    @Test
    public void reportsOfTheEnterpriseAndOfTheGovernment() {
        // The same enterprise account opens tab 0 (industrial reports) and then tab 1 (financial
        // reports). It must see only its own reports, never another company's.
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        IntentUtils.getInstance().gotoIndustryReportActivity(main, 0);
        IndustryReportActivity own = next(IndustryReportActivity.class);
        waitFor(() -> listed(own).contains("2024年1月工业产值报表"));
        assertTrue(texts(own).contains("我的工业报表") && listed(own).contains("2024年2月工业产值报表"));
        assertFalse(listed(own).contains("南宁邕江电子有限公司"));
        IntentUtils.getInstance().gotoIndustryReportActivity(main, 1);
        IndustryReportActivity finance = next(IndustryReportActivity.class);
        waitFor(() -> listed(finance).contains("2024年1月财务报表"));

        // The government account sees every company's reports, and the title bar offers 搜索. Later
        // searches on this list narrow it in place, because handBack feeds each search's result
        // back to the same list activity.
        Activity gov = login("nngov01", "zf123456", GovermentMainActivity.class);
        IntentUtils.getInstance().gotoIndustryReportActivity(gov, 0);
        IndustryReportActivity all = next(IndustryReportActivity.class);
        waitFor(() -> listed(all).contains("南宁邕江电子有限公司"));
        assertTrue(texts(all).contains("工业报表") && texts(all).contains("搜索"));
        // Filtering by enterprise name plus a month range must drop the newest report and keep one
        // inside the range. The wait is on the removal, because the old rows stay visible until
        // the new result arrives.
        searchReports(all, "南宁机械", "", "2018", "11", "2019", "01");
        waitFor(() -> !listed(all).contains("2024年2月工业产值报表"));
        assertTrue(listed(all).contains("2018年12月工业产值报表"));
        // A name that matches nothing shows the no_data view instead of rows.
        searchReports(all, "不存在的企业", "", null, null, null, null);
        waitFor(() -> all.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);

        IntentUtils.getInstance().gotoIndustryReportActivity(gov, 1);
        IndustryReportActivity allFinance = next(IndustryReportActivity.class);
        waitFor(() -> listed(allFinance).contains("南宁邕江电子有限公司"));
        // Null year and month arguments skip the month picker, so only the report-name field
        // filters here.
        searchReports(allFinance, "", "12月", null, null, null, null);
        waitFor(() -> listed(allFinance).contains("2018年12月财务报表") && !listed(allFinance).contains("2024年2月财务报表"));
    }

    /** 搜索 on the report list: fills the search screen, picks the month range if given, hands the result back. */
    private void searchReports(IndustryReportActivity list, String enterprise, String report, String y1, String m1, String y2, String m2) {
        click(list, R.id.title_tv_right);
        ReportSearchActivity search = next(ReportSearchActivity.class);
        type(search, R.id.et_enterprise_name, enterprise);
        type(search, R.id.et_report_name, report);
        if (y1 != null) {
            click(search, R.id.tv_month);
            pick(y1, m1);
            pick(y2, m2);
            // The field shows both ends as year and month joined with no separator, with a dash
            // between the two ends. The data-query screen instead puts a dash inside each end as
            // well.
            assertEquals(y1 + m1 + "-" + y2 + m2, ((TextView) search.findViewById(R.id.tv_month)).getText().toString());
        }
        // btn_search must finish the search screen with a result, because handBack asserts that it
        // is finishing before delivering the result.
        click(search, R.id.btn_search);
        handBack(list, search);
    }

    @Test
    public void reportDetailAndSections() {
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        IntentUtils.getInstance().gotoIndustryReportActivity(main, 0);
        IndustryReportActivity list = next(IndustryReportActivity.class);
        waitFor(() -> listed(list).contains("2024年2月工业产值报表"));
        // row() lays the list out first; without that, the view holder for position 0 would not
        // exist yet.
        click(row(list.findViewById(R.id.job_information_recyclerView), 0));
        IndustryReportDetailsActivity detail = next(IndustryReportDetailsActivity.class);
        waitFor(() -> texts(detail).contains("2024年2月工业产值报表"));
        assertTrue(texts(detail).contains("南宁机械制造有限公司") && texts(detail).contains("2024"));
        // Each named section of the detail opens a second-level screen. clickText resolves the
        // label to its clickable ancestor, so the tap reaches the row's listener.
        clickText(detail, "主要工业品产量");
        IndustryReportDetailsSecondActivity section = next(IndustryReportDetailsSecondActivity.class);
        waitFor(() -> texts(section).contains("液压件产量"));
        assertTrue(texts(section).contains("主要工业品产量"));
        // The detail activity stays alive under the section screen, so another section can be
        // opened from it. A section with no rows shows no_data.
        clickText(detail, "补充资料");
        IndustryReportDetailsSecondActivity empty = next(IndustryReportDetailsSecondActivity.class);
        waitFor(() -> empty.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);

        IntentUtils.getInstance().gotoIndustryReportActivity(main, 1);
        IndustryReportActivity finance = next(IndustryReportActivity.class);
        waitFor(() -> listed(finance).contains("2024年2月财务报表"));
        click(row(finance.findViewById(R.id.job_information_recyclerView), 0));
        IndustryReportDetailsActivity financeDetail = next(IndustryReportDetailsActivity.class);
        waitFor(() -> texts(financeDetail).contains("2024年2月财务报表"));
        clickText(financeDetail, "损益及分配");
        IndustryReportDetailsSecondActivity income = next(IndustryReportDetailsSecondActivity.class);
        waitFor(() -> texts(income).contains("营业收入"));
    }

    @Test
    public void dataQueryTotalsOverAMonthRange() {
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        IntentUtils.getInstance().gotoDataQueryActivity(main);
        DataQueryActivity hub = next(DataQueryActivity.class);
        click(hub, R.id.tv_industry_data_query);
        DataQueryDetailsActivity industry = next(DataQueryDetailsActivity.class);
        // With the default twelve-month range the output total must reach 5160. The wait keys on
        // the value, because the figure arrives after the screen opens.
        waitFor(() -> "5160".equals(text(industry, R.id.tv_output)));
        assertEquals("工业数据查询", text(industry, R.id.title_tv_content));
        assertEquals("2018-01-2018-12", text(industry, R.id.tv_time));
        click(industry, R.id.tv_time);
        // Picking the same month twice, as start and as end, narrows the range to one month, and
        // the total drops to 1380.
        pick("2018", "02");
        pick("2018", "02");
        waitFor(() -> "1380".equals(text(industry, R.id.tv_output)));
        assertEquals("2018-02-2018-02", text(industry, R.id.tv_time));
        click(industry, R.id.tv_time);
        // A range with no server data keeps the old figures on screen and reports the miss only
        // through the toast.
        pick("2019", "01");
        pick("2019", "06");
        waitFor(() -> "没有查到相关的数据".equals(toast()));

        // The hub activity is still running under the detail screens, so its second button can be
        // clicked directly. The financial detail shows income and profit instead of output.
        click(hub, R.id.tv_financial_data_query);
        DataQueryDetailsActivity finance = next(DataQueryDetailsActivity.class);
        waitFor(() -> "5150".equals(text(finance, R.id.tv_income)));
        assertEquals("财务数据查询", text(finance, R.id.title_tv_content));
        assertEquals("488", text(finance, R.id.tv_profit));
    }

    @Test
    public void projectCatalogueAndMyDeclarationsWithDownload() throws Exception {
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        IntentUtils.getInstance().gotoProjectApplicationActivity(main);
        ProjectApplicationActivity projects = next(ProjectApplicationActivity.class);
        waitFor(() -> listed(projects).contains("绿色制造示范项目"));
        // Row 1 of the catalogue opens the project type screen. Its texts include the declaration
        // mode and the eligibility note.
        click(row(projects.findViewById(R.id.job_information_recyclerView), 1));
        ProjectTypeActivity type = next(ProjectTypeActivity.class);
        waitFor(() -> texts(type).contains("自治区中小企业发展专项资金"));
        assertTrue(texts(type).contains("线下申报") && texts(type).contains("限中小微企业申报。"));

        // tv_myapplication switches the screen to a second list (job_information_recyclerView1).
        // That list holds only this enterprise's declarations.
        click(projects, R.id.tv_myapplication);
        waitFor(() -> rows(projects, R.id.job_information_recyclerView1).contains("液压件生产线节能改造"));
        assertFalse(rows(projects, R.id.job_information_recyclerView1).contains("铝型材深加工扩产项目"));
        // The detail button sits inside the row, so the click goes to that child view rather than
        // to the row itself.
        click(row(projects.findViewById(R.id.job_information_recyclerView1), 0).findViewById(R.id.btn_project_detail));
        MyDeclareActivity declaration = next(MyDeclareActivity.class);
        waitFor(() -> texts(declaration).contains("可行性研究报告.pdf"));
        assertTrue(texts(declaration).contains("数控加工中心智能化改造") && texts(declaration).contains("200万元"));
        Robolectric.setupContentProvider(OkDownloadProvider.class);   // as Android does; Robolectric starts no library provider
        ShadowStatFs.registerStats(declaration.getExternalCacheDir(), 1000, 1000, 1000);   // a device has free space
        // The watcher is added before the click, so it records every text the download button goes
        // through. shown.get(0) is the first one, set when the download starts.
        TextView download = (TextView) findText(declaration.getWindow().getDecorView(), "下载");
        List<String> shown = new ArrayList<>();
        download.addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence t, int a, int b, int c) {
            }

            public void onTextChanged(CharSequence t, int a, int b, int c) {
                shown.add(t.toString());
            }

            public void afterTextChanged(android.text.Editable e) {
            }
        });
        click(download);
        waitFor(() -> "下载完成".equals(download.getText().toString()));
        assertEquals("开始下载...", shown.get(0));
        // The expected file contents are read from the server's own resource, so the size and
        // bytes compare against exactly what was served.
        byte[] held;
        try (InputStream in = NNCloudServer.class.getResourceAsStream("files/report1.pdf")) {
            held = in.readAllBytes();
        }
        // The last recorded text is 下载完成. The one before it must be the final progress line, with
        // both byte counts equal to the file size; for a 2048-byte file it starts 已下载2048 B/2048
        // B.
        assertTrue(shown.get(shown.size() - 2).startsWith("已下载" + held.length + " B/" + held.length + " B"));
        // The download lands in the external cache directory under the attachment's shown name,
        // and its bytes must equal the served file.
        File file = new File(declaration.getExternalCacheDir(), "可行性研究报告.pdf");
        assertArrayEquals(held, Files.readAllBytes(file.toPath()));
        // tv_situation switches the declaration screen to its review history, which shows each
        // review comment.
        click(declaration, R.id.tv_situation);
        waitFor(() -> texts(declaration).contains("待专家评审。"));
        assertTrue(texts(declaration).contains("材料齐全，同意受理。"));

        // On the government side, the same list button shows all declared projects, including
        // another company's, under the heading 已申报的项目.
        Activity gov = login("nngov01", "zf123456", GovermentMainActivity.class);
        IntentUtils.getInstance().gotoProjectApplicationActivity(gov);
        ProjectApplicationActivity all = next(ProjectApplicationActivity.class);
        click(all, R.id.tv_myapplication);
        waitFor(() -> rows(all, R.id.job_information_recyclerView1).contains("铝型材深加工扩产项目"));
        assertTrue(texts(all).contains("已申报的项目"));
    }

    @Test
    public void governmentDataQueryHub() {
        GovermentMainActivity main = (GovermentMainActivity) login("nngov01", "zf123456", GovermentMainActivity.class);
        workTile(main, "数据查询");
        GovernmentDataQueryActivity hub = next(GovernmentDataQueryActivity.class);
        // buttons and screens are parallel arrays: entry i of one pairs with entry i of the other.
        int[] buttons = {R.id.tv_industry_data_query_1, R.id.tv_industry_data_query_2, R.id.tv_financial_data_query_1, R.id.tv_financial_data_query_2};
        Class<?>[] screens = {DataQueryDetailsActivity.class, DataQuerySearchActivity.class, DataQueryDetailsActivity.class, DataQuerySearchActivity.class};
        for (int i = 0; i < 4; i++) {
            click(hub, buttons[i]);
            // getNextStartedActivity reads the intent the click started without launching it. Each
            // loop pass therefore sees only its own button's intent.
            Intent started = shadowOf(hub).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // i / 2 maps the two industry buttons (i = 0, 1) to type 0 and the two financial
            // buttons (i = 2, 3) to type 1. The default of -1 makes a missing extra fail.
            assertEquals(i / 2, started.getIntExtra("type", -1));
        }
    }

    @Test
    public void enterpriseSearchWithTheServersDictionaries() {
        Activity main = login("nngov01", "zf123456", GovermentMainActivity.class);
        IntentUtils.getInstance().gotoGovernmentDataQueryActivity(main);
        click(next(GovernmentDataQueryActivity.class), R.id.tv_industry_data_query_2);
        DataQuerySearchActivity search = next(DataQuerySearchActivity.class);
        JsonObject mining = new JsonObject(), hongKong = new JsonObject();   // groups with no entries come first
        mining.addProperty("name", "采矿业");
        hongKong.addProperty("natureName", "港澳台商投资企业");
        // The two empty groups are inserted at index 0 of the server's dictionaries before the
        // pickers open. The picker must then still reach 制造业 and 内资企业 past a group that has no
        // entries.
        server.records("industryType").add(0, mining);
        server.records("registType").add(0, hongKong);
        click(search, R.id.tv_industry);
        waitFor(() -> dialog() != null && dialog().isShowing());
        // The two-level picker shows its choice as parent and child joined by a dash.
        pick("制造业", "通用设备制造业");
        assertEquals("制造业-通用设备制造业", text(search, R.id.tv_industry));
        click(search, R.id.tv_region);
        waitFor(() -> dialog().isShowing());
        pick("江南区");
        click(search, R.id.tv_unit_property);
        waitFor(() -> dialog().isShowing());
        pick("企业");
        click(search, R.id.tv_business_type);
        waitFor(() -> dialog().isShowing());
        pick("内资企业", "有限责任公司");
        assertTrue(texts(search).containsAll(java.util.Arrays.asList("江南区", "企业", "内资企业-有限责任公司")));
        click(search, R.id.btn_search);
        // btn_search starts the enterprise list here rather than returning a result. The filters
        // must exclude the electronics company.
        IndustryEnterpiseActivity found = next(IndustryEnterpiseActivity.class);
        waitFor(() -> listed(found).contains("南宁机械制造有限公司"));
        assertFalse(listed(found).contains("南宁邕江电子有限公司"));
        click(row(found.findViewById(R.id.job_information_recyclerView), 0));
        DataQueryDetailsActivity data = next(DataQueryDetailsActivity.class);
        // Opening a row shows that enterprise's own data query, titled with its name, with an
        // output total of 2900.
        waitFor(() -> "2900".equals(text(data, R.id.tv_output)));
        assertEquals("南宁机械制造有限公司", text(data, R.id.title_tv_content));
    }

    @Test
    public void industrialEnterprisesListSearchAndDetail() {
        Activity main = login("nngov01", "zf123456", GovermentMainActivity.class);
        IntentUtils.getInstance().gotoIndustryEnterpiseActivity(main);
        IndustryEnterpiseActivity list = next(IndustryEnterpiseActivity.class);
        waitFor(() -> listed(list).contains("南宁邕江新材料有限公司"));
        assertTrue(listed(list).contains("南宁机械制造有限公司") && texts(list).contains("工业企业汇总"));
        click(list, R.id.title_tv_right);
        DataQuerySearchActivity search = next(DataQuerySearchActivity.class);
        // et_title filters by a substring of the name: 邕江 keeps the two matching companies and
        // drops the machinery company.
        type(search, R.id.et_title, "邕江");
        click(search, R.id.btn_search);
        handBack(list, search);
        waitFor(() -> !listed(list).contains("南宁机械制造有限公司"));
        assertTrue(listed(list).contains("南宁邕江电子有限公司") && listed(list).contains("南宁邕江新材料有限公司"));
        // Row 1 of the filtered list is the second matching company. Its detail web view must load
        // the enterprise page with that company's id as a query parameter.
        click(row(list.findViewById(R.id.job_information_recyclerView), 1));
        IndustryEnterpiseDetailsActivity detail = next(IndustryEnterpiseDetailsActivity.class);
        waitFor(() -> texts(detail).contains("南宁邕江新材料有限公司"));
        assertEquals("http://portal.example:32767/h5/html/jk/qyjk.html?enterpriseId=3", shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadedUrl());

        // The list activity is reused for a second search. A name with no match leaves the rows
        // alone and reports the miss by toast.
        click(list, R.id.title_tv_right);
        DataQuerySearchActivity none = next(DataQuerySearchActivity.class);
        type(none, R.id.et_title, "不存在的企业");
        click(none, R.id.btn_search);
        handBack(list, none);
        waitFor(() -> "未搜索到相关信息".equals(toast()));
    }

    @Test
    public void governmentFeedbackInboxTabsAndFilters() {
        // Setting character to 2 without logging in makes the tile tap start LoginActivity. The
        // login screen receives userInfoType 2 instead of the inbox opening.
        SpUtils.put("character", "2");
        workTile(start(GovermentMainActivity.class, new Intent()), "处理中反馈");
        // The login intent is read from the application's queue rather than the activity's, and it
        // is not launched; the real login follows.
        Intent gate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals("2", gate.getStringExtra("userInfoType"));
        GovermentMainActivity main = (GovermentMainActivity) login("nngov01", "zf123456", GovermentMainActivity.class);
        workTile(main, "处理中反馈");
        FeedBackQuestionActivity inbox = next(FeedBackQuestionActivity.class);
        // tab() finds each page by its fragment's type argument, so the pages must exist before
        // their texts are read. The in-progress tab excludes items still waiting to be handled.
        View inProgress = tab(inbox, 0);
        waitFor(() -> texts(inProgress).contains("技术改造补助什么时候发放？"));
        assertFalse(texts(inProgress).contains("建议延长产值数据报送期限"));

        click(inbox, R.id.goverment_feedback_tv_for_dealwith);
        View toHandle = tab(inbox, 1);
        waitFor(() -> texts(toHandle).contains("投诉：园区道路施工影响企业出货"));
        assertTrue(texts(toHandle).contains("建议延长产值数据报送期限"));
        // Each filter (status, type, time) reloads the list on its own. Setting status back to 不限
        // brings back the rows the earlier status filter hid.
        click(toHandle.findViewById(R.id.goverment_feedback_fragment_tv_status));
        pick("等待受理");
        waitFor(() -> !texts(toHandle).contains("建议延长产值数据报送期限"));
        assertTrue(texts(toHandle).contains("投诉：园区道路施工影响企业出货"));
        click(toHandle.findViewById(R.id.goverment_feedback_fragment_tv_status));
        pick("不限");
        waitFor(() -> texts(toHandle).contains("建议延长产值数据报送期限"));
        click(toHandle.findViewById(R.id.goverment_feedback_fragment_tv_type));
        pick("建议");
        waitFor(() -> !texts(toHandle).contains("投诉：园区道路施工影响企业出货"));
        click(toHandle.findViewById(R.id.goverment_feedback_fragment_tv_time));
        // A time filter with no matching items shows no_data. Choosing 不限 in the same dialog
        // restores the list.
        pick("2024", "02");
        waitFor(() -> toHandle.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        click(toHandle.findViewById(R.id.goverment_feedback_fragment_tv_time));
        click(findText(dialog().getWindow().getDecorView(), "不限"));
        waitFor(() -> texts(toHandle).contains("建议延长产值数据报送期限"));

        click(inbox, R.id.goverment_feedback_tv_have_dealwith);
        View handled = tab(inbox, 2);
        waitFor(() -> texts(handled).contains("个人如何申请创业担保贷款？"));
        click(handled.findViewById(R.id.goverment_feedback_fragment_tv_status));
        // On the handled tab no item is 已评价, so the list goes empty. 等待用户评价 brings back the item
        // the next row click opens.
        pick("已评价");
        waitFor(() -> handled.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        click(handled.findViewById(R.id.goverment_feedback_fragment_tv_status));
        pick("等待用户评价");
        waitFor(() -> texts(handled).contains("个人如何申请创业担保贷款？"));
        click(row(handled.findViewById(R.id.goverment_feedback_fragment_recyclerview), 0));
        IssuesContentActivity issue = next(IssuesContentActivity.class);
        waitFor(() -> texts(issue).contains("个人如何申请创业担保贷款？"));
        assertTrue(texts(issue).contains("处理反馈"));
    }

    @Test
    public void governmentProcessesIssuesAndTheCitizenSeesIt() {
        Activity main = login("nngov01", "zf123456", GovermentMainActivity.class);
        // issue() opens the question by its id. The progress values asserted below are read from
        // the server's record, not the screen.
        IssuesContentActivity q2 = issue(main, 2);
        assertEquals(View.VISIBLE, q2.findViewById(R.id.ll_bottom).getVisibility());
        click(q2, R.id.feedback_btn_right);
        // Submitting a refusal with no reason only raises a toast: the dialog stays open and
        // progress remains 0. The second attempt fills in the reason and sets progress to 9.
        click(dialog().findViewById(R.id.feedback_submit));
        assertEquals("请填写未通过原因", toast());
        assertEquals("0", progress(2));
        click(q2, R.id.feedback_btn_right);
        ((TextView) dialog().findViewById(R.id.feedback_edit_content)).setText("请补充具体的报送困难");
        click(dialog().findViewById(R.id.feedback_submit));
        waitFor(() -> q2.findViewById(R.id.ll_bottom).getVisibility() == View.GONE);
        assertEquals("9", progress(2));

        IssuesContentActivity q63 = issue(main, 63);
        // The left button accepts the question without answering it: progress becomes 1 and the
        // main button turns into 受理该问题.
        click(q63, R.id.feedback_btn_left);
        waitFor(() -> "受理该问题".equals(text(q63, R.id.issuescontent_btn)));
        assertEquals("1", progress(63));

        IssuesContentActivity q4 = issue(main, 4);
        assertEquals("受理该问题", text(q4, R.id.issuescontent_btn));
        // Question 4 then moves step by step: accepting gives 2, transferring to a department
        // gives 3, and a self-answer gives 4. Each step is checked on the server after the screen
        // changes.
        click(q4, R.id.issuescontent_btn);
        waitFor(() -> "留言".equals(text(q4, R.id.issuescontent_btn)));
        assertEquals("2", progress(4));
        menu(q4, "转交相关部门");
        // The transfer dialog lists departments that load after it shows, so the wait also
        // requires the target entry to be present.
        waitFor(() -> dialog().isShowing() && findText(dialog().getWindow().getDecorView(), "南宁市市场监督管理局") != null);
        pick("南宁市市场监督管理局");
        waitFor(() -> texts(q4).contains("南宁市市场监督管理局"));
        assertEquals("3", progress(4));
        menu(q4, "自行答复该问题");
        WriteMessageActivity answer = next(WriteMessageActivity.class);
        assertEquals("自行答复", text(answer, R.id.title_tv_content));
        type(answer, R.id.writemessage_et_content, "施工将于本月底结束，期间开放南侧便道供货车通行。");
        click(answer, R.id.writemessage_btn_submit);
        // The answer screen must finish before handBack, which asserts that it is finishing. The
        // returned result makes the question reload its feedback list, which then holds the answer
        // tagged 【自行解答】.
        waitFor(answer::isFinishing);
        handBack(q4, answer);
        waitFor(() -> rows(q4, R.id.feedback_recyclerview).contains("施工将于本月底结束，期间开放南侧便道供货车通行。"));
        assertTrue(rows(q4, R.id.feedback_recyclerview).contains("【自行解答】"));
        assertEquals("4", progress(4));

        IssuesContentActivity q1 = issue(main, 1);
        // Closing gives progress 8 and turns the title button into 删除反馈. Confirming the
        // AlertDialog's positive button sets progress to 10.
        menu(q1, "关闭该反馈");
        waitFor(() -> "删除反馈".equals(text(q1, R.id.title_tv_right)));
        assertEquals("8", progress(1));
        click(q1, R.id.title_tv_right);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否删除该反馈"));
        click(((android.app.AlertDialog) dialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> "10".equals(progress(1)));

        // A fresh login switches accounts. The citizen sees the transfer note and a 确认解答 button,
        // and the refused enterprise sees the reason and a button to raise the question again.
        Activity citizen = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        IssuesContentActivity mine = issue(citizen, 4);
        assertEquals("确认解答", text(mine, R.id.title_tv_right));
        assertTrue(rows(mine, R.id.feedback_recyclerview).contains("已转交南宁市市场监督管理局"));
        Activity company = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        IssuesContentActivity refused = issue(company, 2);
        assertEquals("重新发起问题反馈", text(refused, R.id.issuescontent_btn));
        assertTrue(rows(refused, R.id.feedback_recyclerview).contains("请补充具体的报送困难"));
    }

    @Test
    public void enterpriseStatisticalAnalysisShowsThisMonth() {
        Activity main = login("nngov01", "zf123456", GovermentMainActivity.class);
        IntentUtils.getInstance().gotoEnterpriseStatisticalAnalysisActivity(main);
        EnterpriseStatisticalAnalysisActivity page = next(EnterpriseStatisticalAnalysisActivity.class);
        // The month is zero-padded to two digits: month 3 gives 03, month 11 stays 11.
        String month = (DateUtils.getMonth() < 10 ? "0" : "") + DateUtils.getMonth();
        // The web view is found as the first child of the content frame rather than by an id.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Constant.Base_H5_URL + "?month=" + month, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void workStatisticsPageOpensHistoryAndAMonth() throws Exception {
        Activity main = login("nngov01", "zf123456", GovermentMainActivity.class);
        IntentUtils.getInstance().gotoEnterpriseStatisticalAnalysisActivity(main);
        StatisticalnanlysisWebViewActivity page = next(EnterpriseStatisticalAnalysisActivity.class);
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // getJavascriptInterface returns the object registered under that name. callHandler is
        // invoked by reflection, and setAccessible lets the call through even when the object's
        // class is not public.
        Object bridge = shadowOf(web).getJavascriptInterface("NGCBridge");
        Method call = bridge.getClass().getMethod("callHandler", String.class, String.class);
        call.setAccessible(true);
        web.loadUrl("http://other.example/");   // a page of another site may not call the app
        call.invoke(bridge, "generalClickEvent", "{}");
        // idle() runs the work the handler posted to the main looper. Without it, the finish below
        // would not have happened yet.
        idle();
        assertFalse(page.isFinishing());
        // The same call made after loading the app's own H5 page must finish the page and open the
        // history list.
        web.loadUrl(Constant.Base_H5_URL);
        call.invoke(bridge, "generalClickEvent", "{}");
        idle();
        assertTrue(page.isFinishing());
        StatisticalAnalysisActivity history = next(StatisticalAnalysisActivity.class);
        RecyclerView months = history.findViewById(R.id.rv_statistical_analysis);
        // The history list has one row per month up to the current one, so its count equals the
        // current month.
        assertEquals(DateUtils.getMonth(), months.getAdapter().getItemCount());
        assertTrue(texts(history).contains("历史统计") && texts(history).contains(DateUtils.getMonth() + "月统计"));
        // The last row is expected to open January, as ?month=01, so the list runs from the newest
        // month down. In March, for example, there are 3 rows and row 2 is month 01.
        click(row(months, DateUtils.getMonth() - 1));
        WebViewActivity month = next(WebViewActivity.class);
        assertEquals(Constant.Base_H5_URL + "?month=01", month.getIntent().getStringExtra("url"));
    }

    @Test
    public void textContentPage() {
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        // Title and body go straight through IntentUtils, and the page must show both unchanged.
        // The back icon finishes it.
        IntentUtils.getInstance().gotoContentActivity(main, "工商管理", "企业登记、变更、注销的办理流程。");
        ContentActivity page = next(ContentActivity.class);
        assertEquals("工商管理", text(page, R.id.title_tv_content));
        assertEquals("企业登记、变更、注销的办理流程。", text(page, R.id.tv_enterprise_manangement_service_content));
        click(page, R.id.title_iv_back);
        assertTrue(page.isFinishing());
    }

    // ---- a user's hands on these screens ----

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Scans the server's question records for the matching questionId and returns its
     * questionProgress as text. It returns null when no record has that id.
     */
    private String progress(int questionId) {
        for (JsonObject q : server.records("question")) {
            if (q.get("questionId").getAsInt() == questionId) return q.get("questionProgress").getAsString();
        }
        return null;
    }

    /** Opens a question's detail as the government's inbox (and the citizen's "my feedback") opens it. */
    private static IssuesContentActivity issue(Activity from, int questionId) {
        // The trailing "1" is passed as the inbox opens it. The wait on a non-empty title means
        // the question has finished loading before the caller asserts on it.
        IntentUtils.getInstance().gotoIssuesContentActivity(from, questionId, "1");
        IssuesContentActivity issue = next(IssuesContentActivity.class);
        waitFor(() -> !text(issue, R.id.tv_qes_title).isEmpty());
        return issue;
    }

    /** 处理反馈 in the title bar, then one entry of its menu. */
    private static void menu(IssuesContentActivity issue, String entry) {
        // The title-bar button opens a bottom dialog. Its list has no rows until layOut runs, so
        // findText would otherwise not see the entry.
        click(issue, R.id.title_tv_right);
        RecyclerView items = dialog().findViewById(R.id.buttom_dialog_recycler);
        layOut(items);
        click(findText(items, entry));
    }

    /** A tile of the government's 工作台 tab. */
    private static void workTile(GovermentMainActivity main, String title) {
        // Child 1 of the tab bar is the tab whose tiles are searched below.
        click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1));
        View root = main.findViewById(R.id.main_content);
        for (RecyclerView rv : views(root, RecyclerView.class)) layOut(rv);
        // The second pass collects the lists again, so lists whose rows only exist after the first
        // layout are laid out too before the title is searched.
        for (RecyclerView rv : views(root, RecyclerView.class)) layOut(rv);
        click(findText(root, title));
    }

    /** The page of one tab of the feedback inbox. */
    private static View tab(FeedBackQuestionActivity inbox, int position) {
        for (Fragment f : inbox.getSupportFragmentManager().getFragments()) {
            // Pages are matched on their type argument, the position written as text. A position
            // with no page throws, so a wrong index fails the test.
            if (String.valueOf(position).equals(f.getArguments().getString("type"))) return f.getView();
        }
        throw new AssertionError("no tab " + position);
    }

    /** Delivers the result the started screen finished with to the screen that started it. */
    private static void handBack(Activity caller, Activity started) {
        assertTrue(started.isFinishing());
        // The original request intent, result code and result data go to the caller as an activity
        // result. idle() then runs what the caller posted while handling it.
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    /** The texts of a list's rows, all laid out. */
    private static List<String> rows(Activity a, int id) {
        // Laying the list out first creates view holders for its rows, so texts() sees every row
        // and not just the header views.
        RecyclerView rv = a.findViewById(id);
        layOut(rv);
        return texts(rv);
    }

    /** The rows of the screen's main list. */
    private static List<String> listed(Activity a) {
        // Most screens here share one list id, so this helper works on any of them.
        return rows(a, R.id.job_information_recyclerView);
    }

    private static View row(RecyclerView rv, int position) {
        layOut(rv);
        // findViewHolderForAdapterPosition has only laid-out holders to return, so the layout just
        // before is needed.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(RecyclerView rv) {
        // An exact 1080 by 8000 size is large enough that every row the tests use gets a bound
        // view holder. A smaller height would leave later rows without one.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
    }

    private static void clickText(Activity a, String text) {
        // Searches the whole window, dialogs of the activity excluded, and clicks the first exact
        // match.
        click(findText(a.getWindow().getDecorView(), text));
    }

    /** The view showing this text, or its nearest clickable ancestor. */
    private static View findText(View root, String text) {
        // Matching is on the full text, so a label inside a longer string is not found.
        for (TextView tv : views(root, TextView.class)) {
            if (text.equals(tv.getText().toString())) {
                View v = tv;
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                // When nothing up the chain is clickable, the TextView itself is returned. A
                // missing text returns null, which the caller's click or assertion then trips on.
                return v.isClickable() ? v : tv;
            }
        }
        return null;
    }
}
