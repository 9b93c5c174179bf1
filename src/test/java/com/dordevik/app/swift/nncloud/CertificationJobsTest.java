/*
 * Robolectric tests walk enterprise and personal certification from the community and 我的 tabs.
 * They fill the forms, answer photo pickers with small files from a temporary folder, and compare
 * the server's ident and userInfo records, and the bytes it serves for each photo, with what was
 * sent. Some tests change a held record's status before opening a screen, to check how each status
 * is shown. The re-certification tests clear the picture cache so the held photos are fetched
 * again while a new one is picked. Helpers look records up by user id, read field values in a
 * given order, and keep tapping submit until the screen closes.
 */
package com.dordevik.app.swift.nncloud;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.authentication.AuthenticationActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.authentication.CheckAuthByCodeActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.authentication.information.AuthenticationInfoActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.submitfeedback.SubmitFeedBackActivity;
import com.dordevik.app.swift.nncloud.ui.personal.authentication.PersonalAuthenticationActivity;
import com.dordevik.app.swift.nncloud.ui.personal.authentication.information.PersonalAuthenticationInfoActivity;
import com.dordevik.app.swift.nncloud.utils.IntentUtils;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Enterprise and personal certification, and viewing it from the 我的 tab. */
public class CertificationJobsTest extends AppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** An uncertified enterprise taps 提交反馈, finds itself by credit code, sends the form with two photos. */
    @Test
    public void enterpriseCertification() throws Exception {
        Activity main = login("nnxinqiye", "xq123456", EnterPriseMainActivity.class);
        myTab(main, "认证信息");   // nothing to show yet: the certification itself
        assertEquals(CheckAuthByCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(withText(main, "社区"));
        click(withText(main, "提交反馈"));
        CheckAuthByCodeActivity byCode = next(CheckAuthByCodeActivity.class);
        // An 18-character code the server can match to an enterprise; the form opens prefilled
        // with its name, code, contact and phone.
        type(byCode, R.id.et_code, "91450100MA5KXXXX3C");
        click(byCode, R.id.btn_start);
        // The lookup is a server call, so the test waits for the form to be started.
        waitFor(() -> shadowOf(byCode).peekNextStartedActivity() != null);
        AuthenticationActivity auth = next(AuthenticationActivity.class);
        assertTrue(texts(auth).containsAll(Arrays.asList("南宁邕江新材料有限公司", "91450100MA5KXXXX3C", "刘洋", "13800000003")));
        File licence = pick(auth, R.id.iv_original, "licence.png");
        pick(auth, R.id.iv_copy, "copy.png");
        click(auth, R.id.btn_submit);
        // Submitting uploads the photos, so the test waits for the form to finish; the code screen
        // behind it closes as well.
        waitFor(() -> auth.isFinishing());
        assertEquals("恭喜您，您修改的信息已保存成功！", toast());
        assertTrue(byCode.isFinishing());
        // The new record belongs to user "3" and is in review ("0") as an enterprise certification
        // (type "1").
        JsonObject ident = ident("3");
        assertEquals("0", ident.get("identStatus").getAsString());
        assertEquals("1", ident.get("identType").getAsString());
        assertEquals("刘洋", ident.get("identContact").getAsString());
        // The served licence bytes equal the picked file's bytes, so the picture reached the
        // server unchanged.
        assertArrayEquals(Files.readAllBytes(licence.toPath()), served(ident.get("identPictureSource").getAsString()));
        assertFalse(ident.get("identPictureCopy").getAsString().isEmpty());
        // now in review, 提交反馈 opens the feedback form
        click(withText(main, "提交反馈"));
        assertEquals(SubmitFeedBackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The code screen's and the form's checks, in the order the code makes them. */
    @Test
    public void enterpriseCertificationChecks() throws Exception {
        // Opens the credit-code screen straight from a started main screen, with no login in this
        // test.
        IntentUtils.getInstance().gotoAuthByCodeActivity(start(EnterPriseMainActivity.class, new Intent()), "1", -1, null);
        CheckAuthByCodeActivity byCode = next(CheckAuthByCodeActivity.class);
        // Seventeen characters, one short of a credit code, leave the start button disabled.
        type(byCode, R.id.et_code, "91450100MA5KXXXX3");
        assertFalse(byCode.findViewById(R.id.btn_start).isEnabled());
        type(byCode, R.id.et_code, "91450100MA5KXXXX9Z");
        click(byCode, R.id.btn_start);
        // An 18-character code the server holds no enterprise for.
        waitFor(() -> "未查询到该统一社会信用代码对应的企业".equals(toast()));
        type(byCode, R.id.et_code, "91450100MA5KXXXX2B");
        click(byCode, R.id.btn_start);
        waitFor(() -> shadowOf(byCode).peekNextStartedActivity() != null);
        AuthenticationActivity auth = next(AuthenticationActivity.class);
        // The toast is read at once, without waiting, for each of these form checks; a
        // one-character name and a name with a digit are both refused.
        type(auth, R.id.et_contact_name, "黄");
        click(auth, R.id.btn_submit);
        assertEquals("姓名输入格式有误，请重新输入！", toast());
        type(auth, R.id.et_contact_name, "黄海2");
        click(auth, R.id.btn_submit);
        assertEquals("姓名输入格式有误，请重新输入！", toast());
        type(auth, R.id.et_contact_name, "黄海");
        // A 17-character code is refused on the form too, once the name passes.
        type(auth, R.id.et_code, "91450100MA5KXXXX2");
        click(auth, R.id.btn_submit);
        assertEquals("您输入的统一社会信用代码格式有误请核对后重新输入", toast());
        type(auth, R.id.et_code, "91450100MA5KXXXX2B");
        // A blank phone is refused; the landline with an area code passes, since the next message
        // is about the photos.
        type(auth, R.id.et_contact_phone, " ");
        click(auth, R.id.btn_submit);
        assertEquals("手机号输入格式有误，请重新输入！", toast());
        type(auth, R.id.et_contact_phone, "0771-3900001");
        pick(auth, R.id.iv_original, "licence.png");
        click(auth, R.id.btn_submit);
        // Only the licence original is picked, so the form is still incomplete.
        assertEquals("请填写相关资料", toast());
        assertFalse(auth.isFinishing());
    }

    /** A certified enterprise opens 认证信息 from 我的, edits the contact, and the reload shows it. */
    @Test
    public void viewEnterpriseCertificationAndEditContact() {
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        // openInfo waits for 已认证, the held status of nnjixie's record, which belongs to user "2".
        AuthenticationInfoActivity info = openInfo(main, AuthenticationInfoActivity.class, "已认证");
        assertTrue(texts(info).containsAll(Arrays.asList("南宁机械制造有限公司", "91450100MA5KXXXX1A", "陈建国", "0771-4800001")));
        click(info, R.id.btn_modify);
        type(info, R.id.et_contact, "李明");
        type(info, R.id.et_phone, "13900000009");
        click(info, R.id.btn_submit_modify);
        // The server's success message ends with a space, so the comparison keeps it.
        waitFor(() -> "修改联系人信息成功 ".equals(toast()));
        assertEquals("李明", ident("2").get("identContact").getAsString());
        assertEquals("13900000009", ident("2").get("identTelephone").getAsString());
        // Lets the screen's reload finish before its texts are read.
        idle();
        assertTrue(texts(info).containsAll(Arrays.asList("已认证", "李明", "13900000009")));
    }

    /** The other statuses the server may hold; a refused one is certified again through 重新认证, with a new licence photo. */
    @Test
    public void enterpriseStatusesAndReCertification() throws Exception {
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        // held is the object in the server's list, so changing it changes what the server answers.
        JsonObject held = ident("2");
        held.addProperty("identStatus", "0");
        // While in review (status "0"), the info screen offers no contact edit.
        assertFalse(texts(openInfo(main, AuthenticationInfoActivity.class, "审核中")).contains("修改联系人信息"));
        server.records("ident").remove(held);
        // With the record removed the status reads 未认证; the record is then put back as refused
        // (status "2").
        openInfo(main, AuthenticationInfoActivity.class, "未认证");
        server.records("ident").add(held);
        held.addProperty("identStatus", "2");
        AuthenticationInfoActivity info = openInfo(main, AuthenticationInfoActivity.class, "未通过");
        AuthenticationActivity auth;
        File licence;
        synchronized (server) {   // a new licence is picked while the held photos are still on their way
            forgetPictures();
            // 重新认证 opens the form filled from the held record.
            click(withText(info, "重新认证"));
            auth = next(AuthenticationActivity.class);
            licence = pick(auth, R.id.iv_original, "licence.png");
        }
        assertTrue(texts(auth).containsAll(Arrays.asList("南宁机械制造有限公司", "陈建国", "0771-4800001")));
        // The credit code is typed again; the name, contact and phone came from the held record.
        type(auth, R.id.et_code, "91450100MA5KXXXX1A");
        submitWhenReady(auth);
        assertEquals("恭喜您，您修改的信息已保存成功！", toast());
        // The same record, id 2, goes back into review with the typed code.
        assertEquals(Arrays.asList("2", "0", "91450100MA5KXXXX1A"), values(ident("2"), "identId", "identStatus", "identEnterpriseCode"));
        assertArrayEquals(Files.readAllBytes(licence.toPath()), served(ident("2").get("identPictureSource").getAsString()));
        openInfo(main, AuthenticationInfoActivity.class, "审核中");
    }

    /** An uncertified person taps 提交反馈 and sends name, ID number, phone and three photos. */
    @Test
    public void personalCertification() throws Exception {
        // The held record is removed and the user is marked with status "3", so zhangsan starts
        // uncertified.
        server.records("ident").remove(ident("1"));
        user("1").addProperty("userInfoCertificationStatus", "3");
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        click(withText(main, "社区"));
        click(withText(main, "提交反馈"));
        PersonalAuthenticationActivity auth = next(PersonalAuthenticationActivity.class);
        click(auth, R.id.btn_start);
        type(auth, R.id.et_name, "张三");
        type(auth, R.id.et_code, "450103199506180011");
        type(auth, R.id.et_contact_phone, "13800000001");
        pick(auth, R.id.iv_original, "front.png");
        pick(auth, R.id.iv_back, "back.png");
        click(auth, R.id.btn_submit);
        // With front and back photos but no hand-held one, the form is incomplete.
        assertEquals("请填写相关资料", toast());
        File hand = pick(auth, R.id.iv_body, "hand.png");
        click(auth, R.id.btn_submit);
        waitFor(() -> auth.isFinishing());
        assertEquals("资料已提交", toast());
        JsonObject ident = ident("1");
        // A personal record has type "0" and keeps the person's name and ID number in the
        // enterprise name and code fields.
        assertEquals(Arrays.asList("0", "0", "张三", "450103199506180011", "13800000001"), values(ident,
                "identStatus", "identType", "identEnterpriseName", "identEnterpriseCode", "identTelephone"));
        assertArrayEquals(Files.readAllBytes(hand.toPath()), served(ident.get("identPictureHandheld").getAsString()));
        // The user record's certification status moves to "0" as well.
        assertEquals("0", user("1").get("userInfoCertificationStatus").getAsString());
    }

    /** A certified person opens 认证信息 from 我的 and edits the phone; the contact stays. */
    @Test
    public void viewPersonalCertificationAndEditPhone() {
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        PersonalAuthenticationInfoActivity info = openInfo(main, PersonalAuthenticationInfoActivity.class, "已认证");
        assertTrue(texts(info).containsAll(Arrays.asList("张三", "450103199506180011", "13800000001")));
        click(info, R.id.btn_modify);
        type(info, R.id.et_phone, "13900000009");
        click(info, R.id.btn_submit_modify);
        waitFor(() -> "修改联系人信息成功 ".equals(toast()));
        // Only the phone changes; identContact keeps 张三.
        assertEquals(Arrays.asList("张三", "13900000009"), values(ident("1"), "identContact", "identTelephone"));
        idle();
        assertTrue(texts(info).containsAll(Arrays.asList("已认证", "13900000009")));
    }

    /** A refused person certifies again: the form comes filled, a photo picked anew is sent, the other held photos are sent back. */
    @Test
    public void personalReCertification() throws Exception {
        JsonObject held = ident("1");
        held.addProperty("identStatus", "2");
        held.addProperty("identId", 5);   // the certification's own id, not the user's
        String[] photos = {"identPictureSource", "identPictureCopy", "identPictureHandheld"};
        List<byte[]> before = new java.util.ArrayList<>();
        // The bytes the server serves for each held photo before re-certification, kept to compare
        // with afterwards.
        for (String p : photos) before.add(served(held.get(p).getAsString()));
        Activity main = login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        PersonalAuthenticationInfoActivity info = openInfo(main, PersonalAuthenticationInfoActivity.class, "未通过");
        PersonalAuthenticationActivity auth;
        File hand;
        synchronized (server) {   // a new hand-held photo is picked while the held photos are still on their way
            forgetPictures();
            click(withText(info, "重新认证"));
            auth = next(PersonalAuthenticationActivity.class);
            hand = pick(auth, R.id.iv_body, "hand.png");
        }
        assertTrue(texts(auth).containsAll(Arrays.asList("张三", "450103199506180011", "13800000001")));
        type(auth, R.id.et_contact_phone, "13900000009");
        submitWhenReady(auth);
        // Exactly one record still carries id 5, so re-certification updated it in place rather
        // than adding another.
        assertEquals(1, server.records("ident").stream().filter(x -> x.get("identId").getAsInt() == 5).count());
        assertEquals(Arrays.asList("0", "13900000009"), values(ident("1"), "identStatus", "identTelephone"));
        // The source and copy photos come back byte for byte as they were held; the hand-held one
        // is the new file.
        for (int i = 0; i < 2; i++) assertArrayEquals(photos[i], before.get(i), served(ident("1").get(photos[i]).getAsString()));
        assertArrayEquals(Files.readAllBytes(hand.toPath()), served(ident("1").get(photos[2]).getAsString()));
    }

    /** Taps a photo and answers the picker with a new image file. */
    private File pick(Activity a, int id, String name) throws Exception {
        click(a, id);
        // The picker is started for a result, so its intent is taken from the for-result queue in
        // order to answer it.
        Intent picker = shadowOf(a).peekNextStartedActivityForResult().intent;
        File f = tmp.newFile(name);
        // The content differs with the file name, so each photo can be told apart on the server.
        Files.write(f.toPath(), ("picture " + name).getBytes(StandardCharsets.UTF_8));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Runs the screen's posted work so the chosen picture is taken in before the next step.
        idle();
        return f;
    }

    /** Empties the picture cache, so that the held photos are fetched again from the server. */
    private static void forgetPictures() throws InterruptedException {
        // Glide's clearDiskCache must not run on the main thread, so it runs on its own thread,
        // which is joined before returning.
        Thread clear = new Thread(() -> Glide.get(RuntimeEnvironment.getApplication()).clearDiskCache());
        clear.start();
        clear.join();
    }

    /** On re-certification the held photos are copied in the background; a user taps the button again until it goes. */
    private static void submitWhenReady(Activity a) {
        waitFor(() -> {
            // Clicks only while no dialog is showing, and the wait ends once the form has
            // finished.
            if (dialog() == null || !dialog().isShowing()) click(a, R.id.btn_submit);
            return a.isFinishing();
        });
    }

    /** 我的 → 认证信息, waiting for the status to show. */
    private static <T extends Activity> T openInfo(Activity main, Class<T> screen, String status) {
        myTab(main, "认证信息");
        T info = next(screen);
        // The info screen loads its status from the server, so the wait ends when the given word
        // shows.
        waitFor(() -> texts(info).contains(status));
        return info;
    }

    private JsonObject ident(String userId) {
        // Returns null when no record has that user id.
        return server.records("ident").stream().filter(x -> x.get("identUserId").getAsString().equals(userId)).findFirst().orElse(null);
    }

    private JsonObject user(String userId) {
        return server.records("userInfo").stream().filter(x -> x.get("userInfoId").getAsString().equals(userId)).findFirst().orElse(null);
    }

    private static List<String> values(JsonObject rec, String... fields) {
        // The values come back in the order the field names are given.
        return Arrays.stream(fields).map(f -> rec.get(f).getAsString()).collect(java.util.stream.Collectors.toList());
    }

    /** The bytes the server serves under a picture URL it holds. */
    private static byte[] served(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Copies in 4096-byte chunks until the stream ends; read with a non-empty buffer never
            // returns 0, so the > 0 test stops only at -1.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toByteArray();
        }
    }

    /** The clickable view a user taps to reach the visible text. */
    private static View withText(Activity a, String text) {
        // find searches the whole window's view tree for the text.
        View v = find(a.getWindow().getDecorView(), text);
        assertTrue("no " + text, v != null);
        while (!v.isClickable()) v = (View) v.getParent();
        return v;
    }
}
