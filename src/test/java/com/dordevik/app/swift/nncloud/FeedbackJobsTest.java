/*
 * Drives the feedback screens end to end under Robolectric, then checks both what each screen
 * shows and what the test server's record lists hold afterwards. Each test logs in through
 * AppTest's login, or stores a role with SpUtils and starts a screen directly, and then moves from
 * screen to screen with next. Several tests change server.records("question") and similar lists
 * before a screen loads, to set up states such as a progress code or extra pages of rows. The
 * helpers at the end find views by their shown text, answer the image picker with temporary files,
 * and finish the write-message round trip by handing its result back to the detail screen.
 */
package com.dordevik.app.swift.nncloud;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.ui.customerfeedback.CustomerFeedBackActivity;
import com.dordevik.app.swift.nncloud.ui.customerfeedback.CustomerFeedbackDetailActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.CommonProblemActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.commonproblem.commonproblemdetail.CommonProblemDetailActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.imagelist.ImageListActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.issuescontent.IssuesContentActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.my.HelpActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.openissues.OpenIssuesActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.submitfeedback.SubmitFeedBackActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.writemessage.WriteMessageActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.GovermentMainActivity;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback, the lists, an issue's detail and replies, images, FAQ, customer-service feedback, help. */
public class FeedbackJobsTest extends AppTest {

    @Test
    public void submitFeedback() throws Exception {
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        // Child 1 of main_tab_bar is the tab whose page holds the 提交反馈 and 我的反馈 entries that are
        // tapped later through the decor view.
        click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1));
        tap(main.getWindow().getDecorView(), "提交反馈");
        SubmitFeedBackActivity s = next(SubmitFeedBackActivity.class);
        // The empty form is submitted twice on purpose. The title error appears first, and the
        // content error only appears once a title is filled in, so this order checks the
        // validation sequence.
        click(s, R.id.feedback_btn_submit);
        assertEquals("标题不能为空", ((EditText) s.findViewById(R.id.feedback_et_title)).getError().toString());
        type(s, R.id.feedback_et_title, "厂区周边路灯不亮");
        click(s, R.id.feedback_btn_submit);
        assertEquals("内容描述不能为空", ((EditText) s.findViewById(R.id.feedback_et_content)).getError().toString());
        type(s, R.id.feedback_et_content, "工业园三路路灯已坏一周。");
        click(s, R.id.feedback_tv_question_type);
        pick("投诉");
        click(s, R.id.feedback_tv_setting);
        pick("公开该问题");
        long loaded = System.currentTimeMillis() + 1000;   // the department list comes from the server
        // Polls until one second has passed on the wall clock. Only after that is the department
        // dialog opened, so that it has entries to pick from.
        waitFor(() -> System.currentTimeMillis() > loaded);
        click(s, R.id.feedback_tv_department);
        pick("南宁市市场监督管理局");
        RecyclerView grid = s.findViewById(R.id.feedback_recyclerview);
        // The grid gets 2 photos, then 7 more. Since 2 + 7 = 9 is over the limit of 8, the second
        // batch is refused with a toast and the grid keeps 2. Deleting item 0 leaves 1, which is
        // the attachmentList size asserted below.
        photos(s, grid, 2);
        photos(s, grid, 7);
        assertEquals("最多选择8张图片", toast());
        click(item(grid, 0).findViewById(R.id.iv_del));
        click(s, R.id.feedback_btn_submit);
        waitFor(s::isFinishing);
        assertEquals("提交成功", toast());
        // The new question is expected at index 0 of the server's question records, ahead of the
        // seeded ones.
        JsonObject q = server.records("question").get(0);
        // The picked choices are stored as codes: 投诉 becomes questionType "2" and 公开该问题 becomes
        // questionPrivilege "1". The trailing 1 is the attachment count worked out above.
        assertEquals("厂区周边路灯不亮 工业园三路路灯已坏一周。 2 1 南宁市市场监督管理局 1", q.get("questionTitle").getAsString() + " "
                + q.get("questionContent").getAsString() + " " + q.get("questionType").getAsString() + " " + q.get("questionPrivilege").getAsString()
                + " " + q.get("questionOfficeName").getAsString() + " " + q.getAsJsonArray("attachmentList").size());
        tap(main.getWindow().getDecorView(), "我的反馈");
        OpenIssuesActivity mine = next(OpenIssuesActivity.class);
        waitFor(() -> texts(mine).contains("厂区周边路灯不亮"));
        assertTrue(texts(mine).contains("等待审核"));
    }

    @Test
    public void feedbackListsPageAndFilter() {
        // Adds 25 copies of question 1 with ids 101 to 125. All of them get type "3" and progress
        // "7", so the type and status filters below can tell them apart from the seeded questions.
        for (int i = 1; i <= 25; i++) {
            JsonObject q = question(1).deepCopy();
            q.addProperty("questionId", 100 + i);
            q.addProperty("questionTitle", "园区建议" + i);
            q.addProperty("questionType", "3");
            q.addProperty("questionProgress", "7");
            server.records("question").add(q);
        }
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        IntentUtils.getInstance().gotoOpenIssuesActivity(main, "0");
        OpenIssuesActivity pub = next(OpenIssuesActivity.class);
        RecyclerView rv = pub.findViewById(R.id.open_issues_recyclerview);
        // The public list loads 20 rows per page. Scrolling far past the end loads the next page,
        // which gives 27 rows: the 25 copies plus the 2 public questions already seeded.
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 27);
        click(pub, R.id.open_issues_tv_time);
        // The 2024/02 filter leaves exactly one question. Picking 不限 from the same dialog clears
        // the month filter again.
        pick("2024", "02");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(pub).contains("个人如何申请创业担保贷款？"));
        click(pub, R.id.open_issues_tv_time);
        click(view(dialog().getWindow().getDecorView(), "不限"));
        waitFor(() -> texts(pub).contains("技术改造补助什么时候发放？"));
        click(pub, R.id.open_issues_tv_type);
        // Only the copies carry type "3", so picking 建议 hides the seeded question while keeping
        // 园区建议1.
        pick("建议");
        waitFor(() -> !texts(pub).contains("技术改造补助什么时候发放？"));
        assertTrue(texts(pub).contains("园区建议1"));
        click(pub, R.id.open_issues_tv_status);
        // The copies have progress "7". They disappear under 已关闭 and come back under 已评价, which
        // matches the progress value that rating sets later in issueDetailCitizenActions.
        pick("已关闭");
        waitFor(() -> !texts(pub).contains("园区建议1"));
        click(pub, R.id.open_issues_tv_status);
        pick("已评价");
        waitFor(() -> texts(pub).contains("园区建议1"));
        assertTrue(texts(pub).contains("状态：已评价"));
    }

    @Test
    public void issueDetailCitizenActions() {
        // Progress "5" puts question 3 in the answered state, where the detail offers 确认解答.
        question(3).addProperty("questionProgress", "5");
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        IntentUtils.getInstance().gotoOpenIssuesActivity(main, "1");
        OpenIssuesActivity mine = next(OpenIssuesActivity.class);
        RecyclerView rv = mine.findViewById(R.id.open_issues_recyclerview);
        // zhangsan's own list has 2 rows. Row 1 is question 4, which is waiting to be accepted,
        // and row 0 is question 3.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // waiting to be accepted: close it
        click(item(rv, 1));
        IssuesContentActivity waiting = next(IssuesContentActivity.class);
        waitFor(() -> texts(waiting).contains("园区主干道施工已两个月，货车无法通行。"));
        assertTrue(texts(waiting).containsAll(java.util.Arrays.asList("【等待受理】", "继续留言", "关闭反馈")));
        assertFalse(waiting.findViewById(R.id.cb_collect).isShown());
        click(view(waiting.getWindow().getDecorView(), "关闭反馈"));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("是否关闭该反馈"));
        click(view(dialog().getWindow().getDecorView(), "确定"));
        waitFor(() -> texts(waiting).contains("【已关闭】"));
        // Closing a feedback stores progress "8" on the server record. Afterwards the detail
        // offers neither the message button nor the close button.
        assertEquals("8", question(4).get("questionProgress").getAsString());
        assertFalse(texts(waiting).contains("继续留言") || texts(waiting).contains("关闭反馈"));
        // answered: confirm, then rate
        click(item(rv, 0));
        IssuesContentActivity answered = next(IssuesContentActivity.class);
        waitFor(() -> texts(answered).contains("确认解答"));
        click(view(answered.getWindow().getDecorView(), "确认解答"));
        click(view(dialog().getWindow().getDecorView(), "确认"));
        waitFor(() -> texts(dialog().getWindow().getDecorView()).contains("请对本次服务进行评价"));
        View rate = dialog().getWindow().getDecorView();
        int[] bars = {R.id.ratingBar1, R.id.ratingBar2, R.id.ratingBar3, R.id.ratingBar4};
        // Sets the four rating bars to 5, 4, 3 and 2. The degree record must hold them in that
        // order as degreeMain, degreeAnswer, degreeWork and degreeOffice, under question id 3.
        for (int i = 0; i < 4; i++) ((RatingBar) rate.findViewById(bars[i])).setRating(5 - i);
        click(view(rate, "提交"));
        waitFor(() -> texts(answered).contains("【已评价】"));
        assertEquals("评价成功", toast());
        JsonObject degree = server.records("degree").get(0);
        assertEquals("3 5 4 3 2", degree.get("degreeQuestionId").getAsString() + " " + degree.get("degreeMain").getAsString() + " "
                + degree.get("degreeAnswer").getAsString() + " " + degree.get("degreeWork").getAsString() + " " + degree.get("degreeOffice").getAsString());
        assertEquals("7", question(3).get("questionProgress").getAsString());
        // refused: submit it again, filled in
        question(4).addProperty("questionProgress", "9");
        IntentUtils.getInstance().gotoIssuesContentActivity(main, 4, "1");
        IssuesContentActivity refused = next(IssuesContentActivity.class);
        waitFor(() -> texts(refused).contains("重新发起问题反馈"));
        click(view(refused.getWindow().getDecorView(), "重新发起问题反馈"));
        SubmitFeedBackActivity again = next(SubmitFeedBackActivity.class);
        assertTrue(texts(again).containsAll(java.util.Arrays.asList("投诉", "投诉：园区道路施工影响企业出货", "园区主干道施工已两个月，货车无法通行。")));
        question(4).addProperty("questionType", "");   // stored without a type: the detail shows without it
        IntentUtils.getInstance().gotoIssuesContentActivity(main, 4, "1");
        IssuesContentActivity untyped = next(IssuesContentActivity.class);
        waitFor(() -> texts(untyped).contains("园区主干道施工已两个月，货车无法通行。"));
        assertFalse(untyped.findViewById(R.id.tv_qes_type).isShown());
        // No question has id 99, so the detail reports 获取详情失败 and keeps its message button hidden.
        IntentUtils.getInstance().gotoIssuesContentActivity(main, 99, "1");
        IssuesContentActivity none = next(IssuesContentActivity.class);
        waitFor(() -> "获取详情失败".equals(toast()));
        assertFalse(none.findViewById(R.id.issuescontent_btn).isShown());   // no 留言 on a question that never came
    }

    @Test
    public void favouriteOnOffAndMyFavourites() {
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        IntentUtils.getInstance().gotoOpenIssuesActivity(main, "0");
        OpenIssuesActivity pub = next(OpenIssuesActivity.class);
        RecyclerView rv = pub.findViewById(R.id.open_issues_recyclerview);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        click(item(rv, 0));
        IssuesContentActivity d = next(IssuesContentActivity.class);
        waitFor(() -> texts(d).contains("技术改造补助什么时候发放？"));
        CheckBox cb = d.findViewById(R.id.cb_collect);
        // zhangsan's seeded favourites already include question 1, so the checkbox starts checked.
        // Unchecking it must empty the server's collet list, and checking it again adds a record
        // for question 1.
        assertTrue(cb.isChecked());
        click(cb);
        waitFor(() -> "取消收藏成功".equals(toast()));
        assertTrue(server.records("collet").isEmpty());
        click(cb);
        waitFor(() -> "收藏成功".equals(toast()));
        assertEquals("1", server.records("collet").get(0).get("questionId").getAsString());
        myTab(main, "我的收藏");
        OpenIssuesActivity fav = next(OpenIssuesActivity.class);
        waitFor(() -> texts(fav).contains("技术改造补助什么时候发放？"));
        // The screen title is the first text of the favourites list, which tells it apart from the
        // other OpenIssuesActivity lists.
        assertEquals("我的收藏", texts(fav).get(0));
    }

    @Test
    public void writeMessage() throws Exception {
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        IntentUtils.getInstance().gotoIssuesContentActivity(main, 4, "1");
        IssuesContentActivity d = next(IssuesContentActivity.class);
        waitFor(() -> texts(d).contains("继续留言"));
        click(view(d.getWindow().getDecorView(), "继续留言"));
        // Sends a message with 2 photos. On the server the new message becomes childList entry 2
        // of question 4 and carries both attachments.
        WriteMessageActivity w = reply(d, "施工何时结束？", 2);
        waitFor(() -> texts(d).contains("施工何时结束？"));
        assertEquals("留言", ((TextView) w.findViewById(R.id.title_tv_content)).getText().toString());
        assertEquals(2, question(4).getAsJsonArray("childList").get(2).getAsJsonObject().getAsJsonArray("attachmentList").size());
        // the government answers it itself (msgType 1)
        Activity gov = login("nngov01", "zf123456", GovermentMainActivity.class);
        IntentUtils.getInstance().gotoIssuesContentActivity(gov, 1, "1");
        IssuesContentActivity g = next(IssuesContentActivity.class);
        waitFor(() -> texts(g).contains("处理反馈"));
        click(view(g.getWindow().getDecorView(), "处理反馈"));
        RecyclerView choices = dialog().getWindow().getDecorView().findViewById(R.id.buttom_dialog_recycler);
        // Entry 1 of the 处理反馈 menu is the self-answer choice. Sending the answer without photos
        // moves question 1 to progress "4".
        assertEquals("[自行答复该问题]", texts(item(choices, 1)).toString());
        click(item(choices, 1));
        reply(g, "补助将于下月拨付。", 0);
        waitFor(() -> texts(g).contains("补助将于下月拨付。"));
        assertEquals("4", question(1).get("questionProgress").getAsString());
    }

    @Test
    public void imageList() {
        JsonArray files = new JsonArray();
        // Gives question 1 three attachments, so the viewer's counter has a known total of 3.
        for (String f : new String[]{"a.png", "b.png", "c.png"}) {
            JsonObject o = new JsonObject();
            o.addProperty("attachmentUrl", "http://portal.example:32767/files/" + f);
            files.add(o);
        }
        question(1).add("attachmentList", files);
        // Stores role "0" and starts the detail directly, without logging in. faqPagesAndDetail
        // opens the app the same way.
        SpUtils.put("character", "0");
        IssuesContentActivity d = start(IssuesContentActivity.class, new Intent().putExtra("questionId", "1").putExtra("type", "0"));
        RecyclerView grid = d.findViewById(R.id.feedback_recyclerview_image);
        waitFor(() -> grid.getAdapter() != null);
        click(item(grid, 1));
        ImageListActivity images = next(ImageListActivity.class);
        // The counter shows the page number over the total, one-based. After setCurrentItem(2) and
        // idling it reads (3/3).
        assertEquals("(1/3)", ((TextView) images.findViewById(R.id.image_tv_count)).getText().toString());
        ViewPager pager = images.findViewById(R.id.image_vp);
        pager.setCurrentItem(2);
        idle();
        assertEquals("(3/3)", ((TextView) images.findViewById(R.id.image_tv_count)).getText().toString());
        // Clicking the current page's view closes the viewer.
        click(pager.getChildAt(pager.getChildCount() - 1));
        assertTrue(images.isFinishing());
    }

    @Test
    public void faqPagesAndDetail() {
        // Adds 22 FAQ entries. After scrolling, the list holds 25 rows: the 22 copies plus the
        // visible seeded entries, while the 草稿 entry checked below never appears.
        for (int i = 1; i <= 22; i++) {
            JsonObject q = server.records("questionCommon").get(0).deepCopy();
            q.addProperty("questionCommonId", 100 + i);
            q.addProperty("questionCommonTitle", "问题" + i);
            server.records("questionCommon").add(q);
        }
        SpUtils.put("character", "0");
        Activity guest = start(EnterPriseMainActivity.class, new Intent());
        click(((ViewGroup) guest.findViewById(R.id.main_tab_bar)).getChildAt(1));
        tap(guest.getWindow().getDecorView(), "常见问题");
        CommonProblemActivity faq = next(CommonProblemActivity.class);
        RecyclerView rv = faq.findViewById(R.id.common_problem_recyclerview);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        assertFalse(texts(faq).contains("（草稿）产值数据报送时间"));
        rv.scrollBy(0, 100000);
        waitFor(() -> rv.getAdapter().getItemCount() == 25);
        click(item(rv, 1));
        CommonProblemDetailActivity detail = next(CommonProblemDetailActivity.class);
        waitFor(() -> texts(detail).contains("问：企业认证需要哪些材料？"));
        // Text 2 of the detail screen is the answer, which begins with 答：.
        assertTrue(texts(detail).get(2).startsWith("答：统一社会信用代码"));
    }

    @Test
    public void customerFeedback() throws Exception {
        // A copy with process 2 and id 9 is added. The list below must leave it out, even though
        // it sits in the same record list.
        JsonObject done = server.records("customerFeedback").get(0).deepCopy();
        done.addProperty("id", 9);
        done.addProperty("title", "已撤回的反馈");
        done.addProperty("process", 2);
        server.records("customerFeedback").add(done);
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        myTab(main, "客服反馈");
        CustomerFeedBackActivity c = next(CustomerFeedBackActivity.class);
        click(c, R.id.commitButton);
        assertEquals("标题不能为空", ((EditText) c.findViewById(R.id.feedbackTitle)).getError().toString());
        type(c, R.id.feedbackTitle, "消息推送太多");
        click(c, R.id.commitButton);
        assertEquals("内容描述不能为空", ((EditText) c.findViewById(R.id.feedbackContent)).getError().toString());
        type(c, R.id.feedbackContent, "希望可以按类型关闭推送。");
        photos(c, c.findViewById(R.id.customerFeedback_recyclerview), 1);
        click(c, R.id.commitButton);
        waitFor(c::isFinishing);
        assertEquals("提交成功", toast());
        // The submitted feedback is expected at index 0 of customerFeedback, with the one picked
        // photo as its single attachment.
        JsonObject added = server.records("customerFeedback").get(0);
        assertEquals("消息推送太多 1", added.get("title").getAsString() + " " + added.getAsJsonArray("attachmentList").size());
        myTab(main, "客服反馈");
        CustomerFeedBackActivity c2 = next(CustomerFeedBackActivity.class);
        // Switches the list to the tab whose rows include the seeded 首页加载慢 and the feedback
        // submitted above.
        click(c2, R.id.goverment_feedback_tv_for_dealwith);
        waitFor(() -> texts(c2).contains("首页加载慢"));
        assertTrue(texts(c2).contains("消息推送太多"));
        assertFalse(texts(c2).contains("已撤回的反馈"));
        // Row 1 is the seeded feedback with id 1. Deleting it from its detail must remove that id
        // from the server's records.
        click(item(c2.findViewById(R.id.goverment_feedback_fragment_recyclerview), 1));
        CustomerFeedbackDetailActivity det = next(CustomerFeedbackDetailActivity.class);
        assertTrue(texts(det).containsAll(java.util.Arrays.asList("我的反馈", "首页加载慢", "已优化服务器，感谢反馈。")));
        click(det, R.id.buttonDelete);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("您确定要删除本条反馈内容吗？"));
        click(view(dialog().getWindow().getDecorView(), "确定"));
        waitFor(det::isFinishing);
        assertEquals("删除成功", toast());
        assertTrue(server.records("customerFeedback").stream().noneMatch(f -> f.get("id").getAsInt() == 1));
    }

    @Test
    public void help() {
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        myTab(main, "帮助");
        HelpActivity help = next(HelpActivity.class);
        waitFor(() -> texts(help).contains("忘记密码怎么办？"));
        // The screen title is the first of the help screen's texts.
        assertEquals("帮助", texts(help).get(0));
    }

    /**
     * Returns the live server record, so changing it changes what later requests see. An unknown
     * id fails the test with an AssertionError instead of returning null.
     */
    private JsonObject question(int id) {
        for (JsonObject q : server.records("question")) if (q.get("questionId").getAsInt() == id) return q;
        throw new AssertionError("no question " + id);
    }

    /** Fills in the write-message screen the detail opened (text, n photos), sends it and hands its result back. */
    private static WriteMessageActivity reply(IssuesContentActivity detail, String text, int n) throws Exception {
        // The request intent is peeked before next takes the write screen. It is kept so that the
        // same intent can be passed back to the detail with the write screen's result code and no
        // data.
        Intent asked = shadowOf(detail).peekNextStartedActivityForResult().intent;
        WriteMessageActivity w = next(WriteMessageActivity.class);
        click(w, R.id.writemessage_btn_submit);
        assertEquals("内容描述不能为空", ((EditText) w.findViewById(R.id.writemessage_et_content)).getError().toString());
        type(w, R.id.writemessage_et_content, text);
        if (n > 0) photos(w, w.findViewById(R.id.writemessage_recyclerview), n);
        click(w, R.id.writemessage_btn_submit);
        // The write screen finishes once the server has accepted the message. Only then is its
        // result code ready to hand back.
        waitFor(w::isFinishing);
        assertEquals("提交成功", toast());
        shadowOf(detail).receiveResult(asked, shadowOf(w).getResultCode(), null);
        return w;
    }

    /** The shown view with this text. */
    private static View view(View root, String text) {
        // Only TextViews that are shown and whose whole text equals the given text match. The
        // error message lists every text under the root to show what was there instead.
        for (TextView t : views(root, TextView.class)) if (t.isShown() && text.equals(t.getText().toString())) return t;
        throw new AssertionError("no view showing " + text + " in " + texts(root));
    }

    /** Taps the clickable view around the text. */
    private static void tap(View root, String text) {
        // Climbs from the matched text to its first clickable ancestor, because the entry's click
        // listener may sit on a row container and not on the label.
        View v = view(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    /** Taps the add tile of the photo grid and answers the image picker with n new picture files. */
    private static void photos(Activity a, RecyclerView grid, int n) throws Exception {
        // The last tile of the photo grid is the add tile, so it is found through the adapter's
        // item count.
        click(item(grid, grid.getAdapter().getItemCount() - 1));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // The screen must have asked for content of any kind through ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        while (shadowOf(a).getNextStartedActivity() != null) ;   // the picker is answered here, not started
        Intent data = new Intent();
        // The first file creates the ClipData, and each later file is added as another item, so n
        // files become n clip items. For n = 0 the result carries no ClipData, which is why reply
        // skips photos when n is 0.
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("photo", ".png");
            f.deleteOnExit();
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            if (i == 0) data.setClipData(ClipData.newRawUri("", Uri.fromFile(f)));
            else data.getClipData().addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        // Delivers RESULT_OK with the clip data to the screen that asked, then idles so the grid
        // shows the new tiles before the caller asserts.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, data);
        idle();
    }
}
