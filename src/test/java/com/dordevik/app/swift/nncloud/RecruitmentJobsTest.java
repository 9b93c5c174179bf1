/*
 * Drives the recruitment screens end to end against the `server` inherited from AppTest. It covers
 * the postings list with paging and search, a posting's detail and map, applying with captcha and
 * SMS codes, the applied-jobs and own-resume screens, the three-step resume form and the
 * enterprise view of job seekers. Each test first seeds or edits server records, then walks the
 * screens as a user would, and checks the texts shown, the toasts and the records the server keeps
 * afterwards. The private helpers at the end wrap repeated gestures: opening a posting, running a
 * search and handing its result back to the list, tapping a service tile and filling pickers.
 */
package com.dordevik.app.swift.nncloud;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.JobInformationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.PersonalJobResumeActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.PersonalResumeInfoActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.add.AddJobActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.details.JobInformationDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.jobinformation.search.JobSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.LoginActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.RecruitmentActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details.BaiduMapActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details.RecruitmentDetailsActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.search.RecruitmentSearchActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.service.ServiceFragment;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job postings, applications, resumes, job seekers. */
public class RecruitmentJobsTest extends AppTest {

    @Test
    public void postingsPageAndSearch() {
        // The seeded postings get 21 copies of the fourth one, with ids 5 to 25 and titles 包装工5 to
        // 包装工25, so the list holds 25 and needs a second page.
        List<JsonObject> posts = server.records("empInfo");
        for (int i = 5; i <= 25; i++) {
            JsonObject p = posts.get(3).deepCopy();
            p.addProperty("empInfoId", i);
            p.addProperty("empInfoTitle", "包装工" + i);
            posts.add(p);
        }
        // Character "0" is stored before the list opens, as in the other posting tests.
        SpUtils.put("character", "0");
        RecruitmentActivity list = start(RecruitmentActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.job_information_recyclerView);
        // The first page shows 20 of the 25 postings.
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        assertTrue(texts(list).contains("数控车床操作工"));
        // Scrolling to the last loaded row asks for the next page, which brings the remaining 5,
        // for 25 rows in all.
        rv.scrollToPosition(19);
        waitFor(() -> rv.getAdapter().getItemCount() == 25);

        // Keyword 工 with this industry, plus the 江南区 place that search() always picks, leaves a
        // single posting, the seeded 数控车床操作工.
        search(list, "工", R.id.tv_industry, "机械/设备/重工");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("数控车床操作工"));

        // An empty keyword with the 博士 education filter matches nothing, and the list reports it
        // with a toast.
        search(list, "", R.id.tv_enducation, "博士");
        waitFor(() -> "未搜索到相关信息".equals(toast()));
    }

    @Test
    public void detailAndCompanyMap() {
        SpUtils.put("character", "0");
        // Posting 0 is the seeded one whose company the place lookup finds, so its address line
        // fills in once the lookup answers.
        RecruitmentDetailsActivity detail = openPosting(0);
        waitFor(() -> "南宁市江南区星光大道100号".contentEquals(((TextView) detail.findViewById(R.id.addrDetailTV)).getText()));
        assertTrue(texts(detail).containsAll(Arrays.asList("职位详情", "数控车床操作工", "4500,6500", "机械/设备/重工", "中专", "1-3年", "2024-06-30",
                "负责数控车床的日常操作与保养。", "南宁机械制造有限公司成立于2005年，主营工程机械零部件。", "投递简历")));

        // The map screen shows the company name twice and then the found address.
        click(detail, R.id.toBaiduIB);
        BaiduMapActivity map = next(BaiduMapActivity.class);
        assertEquals(Arrays.asList("南宁机械制造有限公司", "南宁机械制造有限公司", "南宁市江南区星光大道100号"), texts(map));

        server.records("empInfo").get(0).addProperty("empInfoCompany", "南宁某某贸易公司");   // a place search finds nothing
        RecruitmentDetailsActivity unplaced = openPosting(0);
        // The screen is let run before the address is read; the address stays empty when no place
        // is found.
        pause();
        assertEquals("", ((TextView) unplaced.findViewById(R.id.addrDetailTV)).getText().toString());
        click(unplaced, R.id.toBaiduIB);
        // Without a found place the map screen shows only the company name.
        assertEquals(Arrays.asList("南宁某某贸易公司"), texts(next(BaiduMapActivity.class)));

        // Id 99 is not among the server's postings, so loading the detail fails with 记录不存在; the
        // address button then only toasts, and the apply button stays hidden.
        Intent unknown = new Intent().putExtra("empInfoId", 99);
        RecruitmentDetailsActivity missing = start(RecruitmentDetailsActivity.class, unknown);
        waitFor(() -> "记录不存在".equals(toast()));
        click(missing, R.id.addrBigClickBtn);
        assertEquals("未获取到职位详情信息", toast());
        assertEquals(View.INVISIBLE, missing.findViewById(R.id.applyWorkBtn).getVisibility());
    }

    @Test
    public void applyForAPosting() throws Exception {
        SpUtils.put("character", "0");
        // Without a login, applying sends the user to the login screen with userInfoType "1".
        click(openPosting(1), R.id.applyWorkBtn);
        assertEquals("1", next(LoginActivity.class).getIntent().getStringExtra("userInfoType"));

        login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        RecruitmentDetailsActivity detail = openPosting(1);
        // The apply tap is repeated inside the wait because the dialog only appears once the
        // screen's data has arrived; the loop ends when the dialog holding the phone field is
        // showing.
        waitFor(() -> {
            click(detail, R.id.applyWorkBtn);
            return dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.phoneNumET) != null;
        });
        Dialog apply = dialog();
        // The dialog's phone field is prefilled with the logged-in user's number.
        assertEquals("13800000001", ((TextView) apply.findViewById(R.id.phoneNumET)).getText().toString());
        // The private key field is read by reflection. It becomes non-null after the captcha is
        // requested, and server.captcha maps it to the text the picture shows.
        Field key = RecruitmentDetailsActivity.class.getDeclaredField("key");
        key.setAccessible(true);
        waitFor(() -> key.get(detail) != null);
        String captcha = server.captcha((String) key.get(detail));   // what the captcha picture shows

        // The send-code checks come in order: a 10-digit number is refused first, then an empty
        // captcha, then a wrong captcha (refused by the server, so its toast is awaited), and only
        // the right captcha sends the SMS.
        send(apply, R.id.phoneNumET, "1380000000", R.id.sendCodeBtn);
        assertEquals("手机号有误请重新填写", toast());
        send(apply, R.id.phoneNumET, "13800000001", R.id.sendCodeBtn);
        assertEquals("请输入正确的验证码", toast());
        // Any value other than the real captcha will do; 4321 is used only when the captcha itself
        // is 1234.
        send(apply, R.id.imageCodeET, captcha.equals("1234") ? "4321" : "1234", R.id.sendCodeBtn);
        waitFor(() -> "图形验证码错误".equals(toast()));
        send(apply, R.id.imageCodeET, captcha, R.id.sendCodeBtn);
        waitFor(() -> "验证码发送成功".equals(toast()));
        // A wrong SMS code is refused, and no application for posting 2 (the row at position 1) is
        // stored.
        send(apply, R.id.phoneCodeET, "x", R.id.commitSureBtn);
        waitFor(() -> "短信验证码错误".equals(toast()));
        assertTrue(server.records("resumeRecord").stream().noneMatch(r -> r.get("empInfoId").getAsInt() == 2));
        // The server's own SMS code for the number lets the commit succeed: the dialog closes, and
        // the first application record links posting 2 to user 1.
        send(apply, R.id.phoneCodeET, server.smsCode("13800000001"), R.id.commitSureBtn);
        waitFor(() -> "已成功投递简历".equals(toast()));
        assertTrue(!apply.isShowing());
        assertEquals("2", server.records("resumeRecord").get(0).get("empInfoId").getAsString());
        assertEquals("1", server.records("resumeRecord").get(0).get("userId").getAsString());

        // With the identity status set to "0", applying stops at the uncertified toast.
        server.records("ident").get(0).addProperty("identStatus", "0");
        RecruitmentDetailsActivity uncertified = openPosting(2);
        pause();
        click(uncertified, R.id.applyWorkBtn);
        assertEquals("账号尚未认证,认证后才能投递简历", toast());
    }

    @Test
    public void appliedJobs() {
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        tapService(main, "个人求职");
        PersonalJobResumeActivity applied = next(PersonalJobResumeActivity.class);
        RecyclerView rv = applied.findViewById(R.id.resumeDataRV);
        // The personal user has two applications; the second row opens a detail whose apply button
        // is hidden.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(texts(applied).containsAll(Arrays.asList("已投递简历的职位", "质量检验员", "南宁邕江电子有限公司", "数控车床操作工")));
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        RecruitmentDetailsActivity detail = next(RecruitmentDetailsActivity.class);
        waitFor(() -> texts(detail).contains("数控车床操作工"));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.applyWorkBtn).getVisibility());

        // The detail is let settle before going back to the applied list and tapping 我的简历.
        pause();
        click(applied, R.id.myResume);
        PersonalResumeInfoActivity mine = next(PersonalResumeInfoActivity.class);
        waitFor(() -> texts(mine).contains("张三"));
    }

    @Test
    public void myResumeViewAndDelete() {
        tapService(login("zhangsan", "zs123456", EnterPriseMainActivity.class), "个人求职");
        // The applied-jobs screen is built from the started intent through a controller rather
        // than next(), so the test can pause and resume it later to make it reload.
        ActivityController<PersonalJobResumeActivity> applied = Robolectric.buildActivity(PersonalJobResumeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        pause();
        click(applied.get(), R.id.myResume);
        PersonalResumeInfoActivity mine = next(PersonalResumeInfoActivity.class);
        waitFor(() -> texts(mine).contains("张三"));
        assertTrue(texts(mine).containsAll(Arrays.asList("求职者信息", "男", "未婚", "本科", "5年以上", "机械装备制造", "观望有好机会会考虑", "广西大学",
                "13800000001", "zhangsan@example.com", "广西壮族自治区南宁市青秀区", "五年机械设计经验，踏实肯干。")));
        // User 1's seeded resume is edited in place on the server.
        JsonObject resume = server.records("resume").stream().filter(r -> r.get("resumeUserId").getAsInt() == 1).findFirst().get();
        for (String field : new String[] {"resumeWorkExperience", "resumeIndustryIntention", "resumeJobIntention"}) {
            resume.addProperty(field, "");   // a resume with its work nature but without these shows without them
        }
        // A fresh resume screen loads the blanked record, and the experience and industry texts no
        // longer appear.
        PersonalResumeInfoActivity partial = start(PersonalResumeInfoActivity.class, new Intent());
        waitFor(() -> texts(partial).contains("张三"));
        assertFalse(texts(partial).contains("5年以上") || texts(partial).contains("机械装备制造"));

        // Delete asks for confirmation, shows a progress dialog, finishes the screen and removes
        // the user's resume from the server.
        click(mine, R.id.title_iv_msg);
        AlertDialog confirm = (AlertDialog) dialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("是否删除个人求职信息"));
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("正在删除..."));
        waitFor(mine::isFinishing);
        assertTrue(server.records("resume").stream().noneMatch(r -> r.get("resumeUserId").getAsInt() == 1));
        applied.pause().resume();   // back on 个人求职, 我的简历 now creates one
        pause();
        click(applied.get(), R.id.myResume);
        next(AddJobActivity.class);

        // With the resume gone, a new resume screen answers the delete button with a toast instead
        // of a dialog.
        PersonalResumeInfoActivity again = start(PersonalResumeInfoActivity.class, new Intent());
        pause();
        click(again, R.id.title_iv_msg);
        assertEquals("无个人简历信息", toast());
    }

    @Test
    public void createResumeInThreeSteps() {
        // Removing the first resume record leaves the user without one, so 我的简历 leads to the empty
        // add screen.
        server.records("resume").remove(0);
        tapService(login("zhangsan", "zs123456", EnterPriseMainActivity.class), "个人求职");
        PersonalJobResumeActivity applied = next(PersonalJobResumeActivity.class);
        pause();
        click(applied, R.id.myResume);
        AddJobActivity add = next(AddJobActivity.class);
        assertTrue(texts(add).contains("暂无个人求职信息"));
        click(add, R.id.btn_add);

        // Step 1 checks the phone first, then the email, then the required fields, each with its
        // own toast; these edits walk through all three.
        type(add, R.id.et_phone, "1380000000");
        click(add, R.id.title_tv_right);
        assertEquals("手机号有误请重新填写", toast());
        type(add, R.id.et_phone, "13800000001");
        type(add, R.id.et_email, "zhangsan@");
        click(add, R.id.title_tv_right);
        assertEquals("邮箱有误请重新填写", toast());
        type(add, R.id.et_email, "zhangsan@example.com");
        click(add, R.id.title_tv_right);
        assertEquals("请填写相关信息", toast());

        // Once every step-1 field is filled, the right title button moves to step 2.
        type(add, R.id.et_name, "张三");
        choose(add, R.id.tv_sex, "男");
        // The birthday picker takes year, month and day rows; the server stores them as
        // 1995-06-18, as checked at the end.
        choose(add, R.id.tv_birthday, "1995", "06", "18");
        choose(add, R.id.tv_marriage, "已婚");
        type(add, R.id.et_height, "175");
        type(add, R.id.et_weight, "68");
        choose(add, R.id.tv_address, "广西壮族自治区", "南宁市", "青秀区");
        click(add, R.id.title_tv_right);
        assertTrue(texts(add).contains("2/3 个人信息"));

        choose(add, R.id.tv_education, "本科");
        type(add, R.id.et_school, "广西大学");
        type(add, R.id.et_professional, "机械设计");
        choose(add, R.id.tv_work_nature, "全职");
        // Work-experience row 5 is shown as 5年以上.
        choose(add, R.id.tv_work_experience, "5");
        choose(add, R.id.tv_industry_intention, "电子信息");
        choose(add, R.id.tv_job_intention, "计算机/互联网类");
        type(add, R.id.et_professional_skill, "CAD");
        type(add, R.id.et_salary, "9000");
        choose(add, R.id.tv_job_status, "目前正在找工作");
        click(add, R.id.title_tv_right);
        assertTrue(texts(add).contains("3/3 自我介绍"));
        // Going back from step 3 keeps the values entered on step 2.
        click(add, R.id.title_iv_back);
        assertTrue(texts(add).containsAll(Arrays.asList("2/3 个人信息", "5年以上", "广西大学")));
        click(add, R.id.title_tv_right);
        type(add, R.id.et_introduction, "踏实肯干。");
        click(add, R.id.title_tv_right);
        // Submitting shows a progress dialog, then the screen finishes and toasts 添加成功.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("正在提交个人信息..."));
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());

        PersonalResumeInfoActivity mine = start(PersonalResumeInfoActivity.class, new Intent());
        waitFor(() -> texts(mine).contains("张三"));
        // The resume joins job intention and work nature as 计算机/互联网类 · 全职.
        assertTrue(texts(mine).containsAll(Arrays.asList("男", "已婚", "本科", "电子信息", "计算机/互联网类 · 全职", "5年以上", "9000", "踏实肯干。", "广西大学", "机械设计", "CAD",
                "175", "68", "广西壮族自治区南宁市青秀区", "13800000001", "zhangsan@example.com")));
        assertEquals("1995-06-18", server.records("resume").get(0).get("resumeBirthday").getAsString());
    }

    @Test
    public void personalJobEntry() {
        EnterPriseMainActivity main = (EnterPriseMainActivity) login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        personalJob(main);   // has a resume: to its detail
        JobInformationDetailsActivity own = next(JobInformationDetailsActivity.class);
        waitFor(() -> texts(own).contains("张三"));

        server.records("resume").remove(0);
        personalJob(main);   // none yet: to create one
        next(AddJobActivity.class);

        // After the status change the user logs in again, and the entry then stops at the
        // certification toast.
        server.records("userInfo").get(0).addProperty("userInfoCertificationStatus", "3");
        personalJob((EnterPriseMainActivity) login("zhangsan", "zs123456", EnterPriseMainActivity.class));
        assertEquals("您还未通过认证，请通过认证后再进行此操作", toast());
    }

    /** ServiceFragment's 个人求职 entry (R.id.tv_personal_job, handled by its onClick; no view of the app calls it). */
    private static void personalJob(EnterPriseMainActivity main) {
        // The last ServiceFragment attached to the main screen is used. A bare view that carries
        // only the entry's id is handed to its onClick in place of the tapped text.
        ServiceFragment service = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ServiceFragment) service = (ServiceFragment) f;
        View entry = new View(main);
        entry.setId(R.id.tv_personal_job);
        service.onClick(entry);
        // The main screen is let run before the caller checks which screen was started.
        pause();
    }

    @Test
    public void jobSeekersListAndSearch() {
        // The enterprise user sees the two seeded seekers.
        tapService(login("nnjixie", "qy123456", EnterPriseMainActivity.class), "求职信息");
        JobInformationActivity list = next(JobInformationActivity.class);
        RecyclerView rv = list.findViewById(R.id.job_information_recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertTrue(texts(list).containsAll(Arrays.asList("张三", "广西大学", "5年以上", "李梅")));

        // the rows the resumes are stored by; 不限 sets no filter, 1年以下 is under a year
        searchSeekers(list, "", R.id.tv_enducation, "大专", R.id.tv_industry_intention, "不限", R.id.tv_work_experience, "1年以下");
        // Only 李梅 matches 大专 with under a year.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).containsAll(Arrays.asList("李梅", "1年以下", "行业意向：电子信息")));
        click(rv.findViewHolderForAdapterPosition(0).itemView);
        JobInformationDetailsActivity seeker = next(JobInformationDetailsActivity.class);
        waitFor(() -> texts(seeker).contains("李梅"));
        assertTrue(texts(seeker).containsAll(Arrays.asList("女", "2000-03-02", "大专", "南宁职业技术学院", "13900000011", "客服/计算机服务类")));
        // The edit and delete row is hidden for this viewer, while the owner's view in
        // ownerEditsAndDeletes shows 编辑 and 删除.
        assertEquals(View.GONE, seeker.findViewById(R.id.ll_btn).getVisibility());

        // A man with one to three years' experience matches none of the seekers.
        searchSeekers(list, "", R.id.tv_sex, "男", R.id.tv_work_experience, "1-3年");
        waitFor(() -> "未搜索到相关信息".equals(toast()));
    }

    /** 搜索 on the seekers list: a name and the pickers given as field, row pairs. */
    private void searchSeekers(JobInformationActivity list, String name, Object... rows) {
        // The request intent is peeked before next() starts the search screen, so the same intent
        // can be used to hand the result back.
        click(list, R.id.title_tv_right);
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        JobSearchActivity search = next(JobSearchActivity.class);
        type(search, R.id.et_name, name);
        // Rows come in pairs: an even index holds a field id and the next index its row text; for
        // example (tv_sex, 男, tv_work_experience, 1-3年) sets two filters.
        for (int i = 0; i < rows.length; i += 2) choose(search, (Integer) rows[i], (String) rows[i + 1]);
        click(search, R.id.btn_search);
        // The search screen's result is delivered to the list by hand, with RESULT_OK.
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }

    @Test
    public void ownerEditsAndDeletes() {
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        // Resume 1 is opened through its IntentUtils route and built with a controller, so it can
        // be resumed after the edit.
        IntentUtils.getInstance().gotoJobInformationDetailsActivity(main, 1);
        ActivityController<JobInformationDetailsActivity> shown = Robolectric.buildActivity(JobInformationDetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        JobInformationDetailsActivity own = shown.get();
        waitFor(() -> texts(own).contains("张三"));
        assertTrue(texts(own).containsAll(Arrays.asList("未婚", "本科", "8000", "编辑", "删除")));

        // Editing opens the three-step form on step 1, prefilled from the resume.
        click(own, R.id.btn_edit);
        AddJobActivity edit = next(AddJobActivity.class);
        assertTrue(texts(edit).containsAll(Arrays.asList("1/3 个人信息", "张三", "未婚", "1995-06-18")));
        click(edit, R.id.title_tv_right);
        assertTrue(texts(edit).containsAll(Arrays.asList("广西大学", "本科", "机械装备制造", "生产制造/工艺管理类")));
        type(edit, R.id.et_salary, "10000");
        // Two more taps of the right title button pass step 3 and submit, after which the form
        // finishes.
        click(edit, R.id.title_tv_right);
        click(edit, R.id.title_tv_right);
        waitFor(edit::isFinishing);
        // Pausing and resuming the detail makes it reload and show the new salary.
        shown.pause().resume();
        waitFor(() -> texts(own).contains("10000"));
        assertTrue(texts(own).containsAll(Arrays.asList("男", "未婚", "本科", "5年以上", "机械装备制造", "生产制造/工工管理类", "观望有好机会会考虑")));

        // Confirming the delete shows progress, finishes the screen and removes the resume from
        // the server.
        click(own, R.id.btn_delete);
        click(((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("正在删除..."));
        waitFor(own::isFinishing);
        assertTrue(server.records("resume").stream().noneMatch(r -> r.get("resumeUserId").getAsInt() == 1));
    }

    /** Taps a field that opens a picker and picks these rows. */
    private static void choose(Activity a, int field, String... rows) {
        click(a, field);
        pick(rows);
    }

    /** On the main screen's 社区 tab, taps the service with this name. */
    private static void tapService(Activity main, String name) {
        click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1));
        RecyclerView sections = main.findViewById(R.id.per_content_rv);
        // Each section is scrolled into place and the screen idled, so its views are bound before
        // their texts are searched.
        for (int i = 0; i < sections.getAdapter().getItemCount(); i++) {
            sections.scrollToPosition(i);
            idle();
            for (View v : views(sections, View.class)) {
                // A matching text may carry no listener itself, so the loop climbs to the nearest
                // ancestor that has one, and that view is clicked.
                if (v instanceof TextView && name.contentEquals(((TextView) v).getText())) {
                    while (!v.hasOnClickListeners()) v = (View) v.getParent();
                    click(v);
                    return;
                }
            }
        }
        // Reached only when no section shows the name.
        throw new AssertionError("no service " + name);
    }

    /**
     * Sets a dialog field and taps a dialog button; used both for sending the code and for the
     * final commit.
     */
    private static void send(Dialog d, int field, String text, int button) {
        ((TextView) d.findViewById(field)).setText(text);
        click(d.findViewById(button));
    }

    /** The postings list as the app opens it; taps the posting at this position and opens its detail. */
    private RecruitmentDetailsActivity openPosting(int position) {
        // A fresh list is opened on each call and is expected to hold exactly the four seeded
        // postings.
        RecruitmentActivity list = start(RecruitmentActivity.class, new Intent());
        RecyclerView rv = list.findViewById(R.id.job_information_recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        // The scroll makes sure the row at this position has a view holder to click.
        rv.scrollToPosition(position);
        idle();
        click(rv.findViewHolderForAdapterPosition(position).itemView);
        RecruitmentDetailsActivity detail = next(RecruitmentDetailsActivity.class);
        // Returns only once the position name is filled, so callers get a loaded detail.
        waitFor(() -> ((TextView) detail.findViewById(R.id.positionNameTV)).length() > 0);
        return detail;
    }

    /** Opens the search screen, types the keyword, picks one filter and the place, searches. */
    private void search(RecruitmentActivity list, String keyword, int filter, String row) {
        click(list, R.id.title_iv_msg);
        // The request is peeked before next() starts the search screen, so its result can later be
        // delivered against it.
        Intent asked = shadowOf(list).peekNextStartedActivityForResult().intent;
        RecruitmentSearchActivity search = next(RecruitmentSearchActivity.class);
        type(search, R.id.et_title, keyword);
        choose(search, filter, row);
        choose(search, R.id.tv_place, "广西壮族自治区", "南宁市", "江南区");
        // The place picker joins province, city and district into one label.
        assertEquals("广西壮族自治区南宁市江南区", ((TextView) search.findViewById(R.id.tv_place)).getText().toString());
        click(search, R.id.btn_search);
        // Searching finishes the search screen; its result intent is then handed to the list with
        // RESULT_OK.
        assertTrue(search.isFinishing());
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(search).getResultIntent());
    }
}
