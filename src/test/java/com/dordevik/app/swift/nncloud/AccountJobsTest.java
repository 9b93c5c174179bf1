/*
 * Robolectric tests drive the account screens as a user would, by typing into fields, clicking
 * views and answering pickers, against a server whose records, captcha texts and sent SMS codes
 * the tests read and change. Each test checks what the screen shows, mostly through the toast that
 * follows a click, and what ended up in the session store and in the server's records. The private
 * helpers reach screens through the 我的 tab and wait for asynchronous answers. They also read the
 * captcha a screen was given, so that registration and SMS steps can pass.
 */
package com.dordevik.app.swift.nncloud;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.ui.change.ChangeActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.ChangeDelUserActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.ChangePassWordActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.ChangeTeleActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.FindPassWordActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.LoginActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.my.information.InformationActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.GovermentMainActivity;
import com.dordevik.app.swift.nncloud.ui.register.RegisterActivity;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, register, forgotten password, profile, nickname, password, phone, account deletion, log out, expired login. */
public class AccountJobsTest extends AppTest {

    /**
     * zhangsan opens the enterprise main screen and is stored with character "0"; nngov01 opens
     * the government one with "2", and its area name is stored as well.
     */
    @Test
    public void logInOpensTheMainScreenOfTheRoleAndKeepsTheSession() {
        login("zhangsan", "zs123456", EnterPriseMainActivity.class);
        assertEquals(1, SpUtils.get("userId", 0));
        assertEquals("张三", SpUtils.get("userInfoNickname", ""));
        assertEquals("13800000001", SpUtils.get("userInfoTel", ""));
        assertEquals("0", SpUtils.get("character", ""));
        assertNotEquals("zs123456", SpUtils.get("pwd", ""));   // the password is not kept as typed
        login("nngov01", "zf123456", GovermentMainActivity.class);
        assertEquals("2", SpUtils.get("character", ""));
        assertEquals("南宁市工业和信息化局", SpUtils.get("roleAreaNames", ""));
    }

    @Test
    public void logInChecksItsFieldsAndShowsTheServersRefusal() {
        // Given userInfoType "2", the login screen hides the 注册 link, while a plain intent shows
        // it.
        assertFalse(texts(start(LoginActivity.class, new Intent().putExtra("userInfoType", "2"))).contains("注册"));
        LoginActivity login = start(LoginActivity.class, new Intent());
        assertTrue(texts(login).contains("注册"));
        // A name of a single space is rejected as empty, and the error is set on the name field
        // rather than shown as a toast.
        type(login, R.id.login_name, " ");
        type(login, R.id.login_password, "zs123456");
        click(login, R.id.login_btn);
        assertEquals("账号不能为空", ((EditText) login.findViewById(R.id.login_name)).getError().toString());
        type(login, R.id.login_name, "zhangsan");
        type(login, R.id.login_password, " ");
        click(login, R.id.login_btn);
        assertEquals("密码不能为空", ((EditText) login.findViewById(R.id.login_password)).getError().toString());
        type(login, R.id.login_password, "zs123456");
        // Both fields are now valid but the agreement box was never ticked, so the click stops at
        // the consent toast.
        assertEquals("请同意《服务协议》和《隐私政策》", toastAfter(login.findViewById(R.id.login_btn)));
        // tryLogin ticks the agreement on a fresh screen, so this message is the server's refusal
        // of a wrong password.
        assertEquals("用户名或密码错误", tryLogin("zhangsan", "zs654321"));
        // Neither failed attempt started any screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void registerWithCaptchaAndSmsCodeThenLogIn() {
        // The sign-up path goes through 注册 in the title bar, the enterprise user type, the captcha
        // shown on the screen and an SMS code the server sent to the new phone, then ends in a
        // login with the new account.
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.title_tv_right);
        RegisterActivity register = next(RegisterActivity.class);
        register.findViewById(R.id.enterpriseUserType).performClick();
        type(register, R.id.register_et_name, "lisi2024");
        type(register, R.id.register_et_pwd, "ls123456");
        type(register, R.id.register_et_pwd_too, "ls123456");
        type(register, R.id.register_et_tele, "13900000005");
        type(register, R.id.register_et_code, captcha(register));
        assertEquals("验证码发送成功", toastAfter(register.findViewById(R.id.tv_send_msg)));
        // smsCode hands back the code the server sent to that number, as if it were read from the
        // phone.
        type(register, R.id.login_code, server.smsCode("13900000005"));
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        assertEquals("注册成功", toastAfter(register.findViewById(R.id.register_btn)));
        next(LoginActivity.class);
        login("lisi2024", "ls123456", EnterPriseMainActivity.class);
        // A self-registered enterprise user is stored with character "1".
        assertEquals("1", SpUtils.get("character", ""));
        assertEquals("13900000005", SpUtils.get("userInfoTel", ""));
    }

    @Test
    public void registerChecksInTheirOrder() {
        RegisterActivity register = start(RegisterActivity.class, new Intent());
        // Ten digits, one short of a mobile number, so sending fails on the format first.
        type(register, R.id.register_et_tele, "1380000000");
        View send = register.findViewById(R.id.tv_send_msg), submit = register.findViewById(R.id.register_btn);
        assertEquals("手机号有误请重新填写", toastAfter(send));
        type(register, R.id.register_et_tele, "13800000001");
        // A three-character captcha is refused.
        type(register, R.id.register_et_code, "123");
        assertEquals("请输入正确的验证码", toastAfter(send));
        type(register, R.id.register_et_code, captcha(register));
        // With the real captcha the send reaches the phone check, and 13800000001 already belongs
        // to zhangsan.
        assertEquals("此手机号已被占用，请核实后重新填写", toastAfter(send));
        type(register, R.id.register_et_name, "lisi2024");
        type(register, R.id.register_et_pwd, "ls123456");
        type(register, R.id.register_et_pwd_too, "ls123456");
        type(register, R.id.login_code, "123456");
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        // Every field is valid here, so the submit gets as far as the server, which again refuses
        // the taken phone.
        assertEquals("此手机号已被占用", toastAfter(submit));
        // each step below breaks one more rule; the message is that of the first rule in the code's order
        type(register, R.id.login_code, "12345 ");
        // The trailing space in "12345 " makes the SMS code wrong while keeping six characters, so
        // the check still runs.
        assertEquals("请输入正确的短信验证码", toastAfter(submit));
        type(register, R.id.register_et_code, "12345");
        // A wrong captcha is reported ahead of the wrong SMS code, so the captcha is checked
        // earlier.
        assertEquals("请输入正确的验证码", toastAfter(submit));
        type(register, R.id.register_et_pwd_too, "ls123457");
        assertEquals("两次输入的密码不一样", toastAfter(submit));
        type(register, R.id.register_et_pwd, "lisisisi");
        // lisisisi has no digit, and this is reported before the mismatched repeat.
        assertEquals("密码必须包含数字跟字母,6-20位组合", toastAfter(submit));
        type(register, R.id.register_et_pwd, "ls123");
        // ls123 is five characters long; the length message now wins over the mismatched repeat.
        assertEquals("密码长度至少大于6位", toastAfter(submit));
        type(register, R.id.register_et_name, "lsi");
        // A three-character name is reported before any password rule.
        assertEquals("用户名长度至少大于4位", toastAfter(submit));
        type(register, R.id.register_et_name, "");
        // An empty name makes the form incomplete, which is the first check of all.
        assertEquals("请完整输入信息", toastAfter(submit));
        type(register, R.id.login_code, "12345");
        // With five characters in the SMS code field, the submit button is disabled.
        assertFalse(submit.isEnabled());
    }

    @Test
    public void forgottenPasswordIsResetBySmsThenLogsIn() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.tv_find_pw);
        FindPassWordActivity find = next(FindPassWordActivity.class);
        // 13900000000 has no account, so no code is sent.
        type(find, R.id.et_tele, "13900000000");
        type(find, R.id.register_et_code, captcha(find));
        assertEquals("此手机号暂未绑定用户。", toastAfter(find.findViewById(R.id.tv_send_msg)));
        type(find, R.id.et_tele, "13800000001");
        assertEquals("验证码发送成功", toastAfter(find.findViewById(R.id.tv_send_msg)));
        // Picks a code sure to differ from the one sent: "111111" if the server sent "000000",
        // otherwise "000000".
        type(find, R.id.login_code, "000000".equals(server.smsCode("13800000001")) ? "111111" : "000000");
        assertEquals("短信验证码错误", toastAfter(find.findViewById(R.id.bu_next)));
        // After a wrong code the next button is disabled until the code field is typed again.
        assertFalse(find.findViewById(R.id.bu_next).isEnabled());
        type(find, R.id.login_code, server.smsCode("13800000001"));
        click(find, R.id.bu_next);
        // The server checks the code before the reset screen opens, so the test waits for that
        // start.
        waitFor(() -> shadowOf(find).peekNextStartedActivity() != null);
        ChangePassWordActivity reset = next(ChangePassWordActivity.class);
        // The reset screen shows the phone the code was checked against.
        assertEquals("13800000001", ((TextView) reset.findViewById(R.id.tv_tele)).getText().toString());
        type(reset, R.id.et_password, "zs654321");
        type(reset, R.id.et_repassword, "zs654322");
        assertEquals("确认密码必须与新密码一致", toastAfter(reset.findViewById(R.id.bu_submit)));
        type(reset, R.id.et_repassword, "zs654321");
        assertEquals("恭喜您密码已修改成功，即将为您跳转到登录页面", toastAfter(reset.findViewById(R.id.bu_submit)));
        // A successful reset finishes the find screen as well as the reset screen, and leads back
        // to login.
        waitFor(find::isFinishing);
        assertTrue(reset.isFinishing());
        next(LoginActivity.class);
        // The old password no longer works after the reset.
        assertEquals("用户名或密码错误", tryLogin("zhangsan", "zs123456"));
        login("zhangsan", "zs654321", EnterPriseMainActivity.class);
    }

    @Test
    public void profileFromTheMyTabShowsTheUserAndUploadsAnAvatar() throws Exception {
        // nnjixie's server record has id 2, which is looked up below.
        InformationActivity info = profile("nnjixie", "qy123456");
        assertTrue(texts(info).containsAll(Arrays.asList("基本信息", "nnjixie", "南宁机械")));
        click(info, R.id.rl_head);
        // Tapping the head row asks for content through an ACTION_GET_CONTENT picker, which the
        // test answers itself.
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = File.createTempFile("head", ".png");
        png.deleteOnExit();
        // The file starts with the first four bytes of the PNG signature.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Cleared so the toast awaited below can only come from the upload.
        ShadowToast.reset();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> toast() != null);
        assertEquals("上传成功", toast());
        // The session keeps the local file path, while the server record holds a URL under
        // /files/.
        assertEquals(png.getPath(), SpUtils.get("userInfoUrl", ""));
        assertTrue(user(2).get("userInfoUrl").getAsString().endsWith("/files/upload1.png"));
    }

    @Test
    public void changeNickname() {
        InformationActivity info = profile("zhangsan", "zs123456");
        click(info, R.id.rl_change_name);
        ChangeActivity change = next(ChangeActivity.class);
        assertTrue(texts(change).containsAll(Arrays.asList("修改昵称", "张三")));
        type(change, R.id.change_et_name, "");
        // An empty nickname is not saved, and the screen stays open.
        click(change, R.id.title_tv_right);
        assertFalse(change.isFinishing());
        type(change, R.id.change_et_name, "小张");
        click(change, R.id.title_tv_right);
        waitFor(change::isFinishing);
        // The saved nickname reaches the server record of user 1.
        assertEquals("小张", user(1).get("userInfoNickname").getAsString());
        // A new profile screen started with the same intent shows the new nickname.
        assertTrue(texts(start(InformationActivity.class, info.getIntent())).contains("小张"));
    }

    @Test
    public void changePasswordThenOnlyTheNewOneLogsIn() {
        InformationActivity info = profile("zhangsan", "zs123456");
        click(info, R.id.rl_change_pwd);
        ChangeActivity change = next(ChangeActivity.class);
        View ok = change.findViewById(R.id.title_tv_right);
        // The old password has five characters, so it fails on length rather than as a wrong
        // password.
        type(change, R.id.change_et_old, "zs123");
        type(change, R.id.change_et_new, "zs654321");
        type(change, R.id.change_et_sure, "zs654321");
        assertEquals("请输入要修改的密码且密码长度至少大于6位", toastAfter(ok));
        type(change, R.id.change_et_old, "zs000000");
        // A long enough but wrong old password is refused.
        assertEquals("原密码错误", toastAfter(ok));
        type(change, R.id.change_et_old, "zs123456");
        assertEquals("修改成功,请重新登陆", toastAfter(ok));
        // A successful change ends the session: the profile screen finishes and userId reads 0.
        assertTrue(info.isFinishing());
        assertEquals(0, SpUtils.get("userId", -1));
        next(LoginActivity.class);
        // Only the new password logs in afterwards.
        assertEquals("用户名或密码错误", tryLogin("zhangsan", "zs123456"));
        login("zhangsan", "zs654321", EnterPriseMainActivity.class);
    }

    @Test
    public void changePhoneBySmsCode() {
        InformationActivity info = profile("zhangsan", "zs123456");
        click(info, R.id.rl_change_tele);
        ChangeTeleActivity tele = next(ChangeTeleActivity.class);
        // The phone field opens filled with the current number.
        assertEquals("13800000001", ((TextView) tele.findViewById(R.id.et_tele)).getText().toString());
        View send = tele.findViewById(R.id.tv_send_msg);
        type(tele, R.id.register_et_code, captcha(tele));
        // Sending to the current number gives this refusal, so a different number has to be typed.
        assertEquals("此手机号暂未绑定账号，请查证后重新填写", toastAfter(send));
        type(tele, R.id.et_tele, "1390000000");
        // Ten digits fail the format check here too.
        assertEquals("手机号有误请重新填写", toastAfter(send));
        type(tele, R.id.et_tele, "13900000007");
        type(tele, R.id.register_et_code, "12");
        assertEquals("请输入正确的验证码", toastAfter(send));
        type(tele, R.id.register_et_code, captcha(tele));
        assertEquals("验证码发送成功", toastAfter(send));
        // The SMS field on this screen is et_code, not login_code.
        type(tele, R.id.et_code, server.smsCode("13900000007"));
        assertEquals("恭喜您密码已修改成功，即将为您跳转到登录页面", toastAfter(tele.findViewById(R.id.register_btn)));
        // The new phone is stored in the session, and once the screen finishes it is also in the
        // server record.
        assertEquals("13900000007", SpUtils.get("userInfoTel", ""));
        waitFor(tele::isFinishing);
        assertEquals("13900000007", user(1).get("userInfoTel").getAsString());
    }

    @Test
    public void deleteAccountThenItCannotLogIn() {
        InformationActivity info = profile("nnxinqiye", "xq123456");
        click(info, R.id.rl_del_user);
        ChangeDelUserActivity del = next(ChangeDelUserActivity.class);
        View ok = del.findViewById(R.id.title_tv_right);
        // Confirming with an empty password field asks for a password.
        assertEquals("请输入密码", toastAfter(ok));
        type(del, R.id.change_deluser_sure, "xq000000");
        assertEquals("密码错误", toastAfter(ok));
        type(del, R.id.change_deluser_sure, "xq123456");
        assertEquals("注销成功", toastAfter(ok));
        // Deletion ends the session the same way a password change does, and three user records
        // are left.
        assertTrue(info.isFinishing());
        assertEquals(0, SpUtils.get("userId", -1));
        assertEquals(3, server.records("userInfo").size());
        next(LoginActivity.class);
        assertEquals("用户名或密码错误", tryLogin("nnxinqiye", "xq123456"));
    }

    @Test
    public void logOutFromTheMyTabClearsTheSession() {
        Activity main = login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        // 退出登录 is a row of the 我的 tab list.
        click(row(myTab(main), "退出登录"));
        assertTrue(main.isFinishing());
        assertEquals(0, SpUtils.get("userId", -1));
        assertEquals("", SpUtils.get("userInfoName", "?"));
        // After logging out, the login screen is opened with userInfoType "1".
        assertEquals("1", next(LoginActivity.class).getIntent().getStringExtra("userInfoType"));
    }

    @Test
    public void answer403ClosesAllScreensAndOpensLogin() {
        InformationActivity info = profile("zhangsan", "zs123456");
        server.records("userInfo").remove(user(1));   // the account is gone: the session has expired
        click(info, R.id.rl_change_name);
        ChangeActivity change = next(ChangeActivity.class);
        type(change, R.id.change_et_name, "小张");
        // The refusal shows 请先登录, closes the change screen and the profile screen beneath it, and
        // opens login with userInfoType "0".
        assertEquals("请先登录", toastAfter(change.findViewById(R.id.title_tv_right)));
        assertTrue(change.isFinishing());
        assertTrue(info.isFinishing());
        assertEquals("0", next(LoginActivity.class).getIntent().getStringExtra("userInfoType"));
    }

    /** Logs in and opens 个人信息 from the 我的 tab. */
    private static InformationActivity profile(String name, String pwd) {
        click(row(myTab(login(name, pwd, EnterPriseMainActivity.class)), "个人信息"));
        return next(InformationActivity.class);
    }

    /** Opens the 我的 tab of a main screen; returns its list, laid out. */
    private static RecyclerView myTab(Activity main) {
        click(row(main.findViewById(R.id.main_tab_bar), "我的"));
        RecyclerView rv = main.findViewById(R.id.my_recyclerview);
        // Exact 1080 by 5000 measure and layout give the list room to bind its rows; a
        // RecyclerView that was never laid out has no child views for row to find.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** The first clickable view under root that shows this text. */
    private static View row(View root, String text) {
        // Only the first child whose subtree shows the text is followed, so the outermost
        // clickable view on the way down is returned, such as a whole row rather than its label.
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View child = ((ViewGroup) root).getChildAt(i);
            if (texts(child).contains(text)) return child.isClickable() ? child : row(child, text);
        }
        // Reached when no child shows the text; the message lists what root does show.
        throw new AssertionError("no " + text + " in " + texts(root));
    }

    /** Clicks and returns the toast that follows, waiting for the server's answer if there is one. */
    private static String toastAfter(View v) {
        // Reset first so a toast left from an earlier step is not returned.
        ShadowToast.reset();
        click(v);
        // Waits until a toast appears, whether the screen shows it at once or after the server
        // answers.
        waitFor(() -> toast() != null);
        return toast();
    }

    /** Tries to log in on a fresh login screen; returns its toast ("" when a main screen opened). */
    private static String tryLogin(String name, String pwd) {
        ShadowToast.reset();
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.login_name, name);
        type(login, R.id.login_password, pwd);
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login, R.id.login_btn);
        // Returns on whichever comes first, a toast or a started screen; a successful login leaves
        // toast null and gives "".
        waitFor(() -> toast() != null || shadowOf(login).peekNextStartedActivity() != null);
        return toast() == null ? "" : toast();
    }

    /** What the captcha picture on this screen shows: the server's text for the key the screen was handed. */
    private String captcha(Activity screen) {
        try {
            // Reads the screen's private key field by reflection; it stays null until the screen
            // has been handed its key, hence the wait.
            Field key = screen.getClass().getDeclaredField("key");
            key.setAccessible(true);
            waitFor(() -> key.get(screen) != null);
            return server.captcha((String) key.get(screen));
        } catch (ReflectiveOperationException e) {
            // Wrapped as an AssertionError so the helper needs no throws clause and a screen
            // without a key field fails the test.
            throw new AssertionError(e);
        }
    }

    private JsonObject user(int id) {
        // get throws if no record has that id, so a missing user fails the test at once.
        return server.records("userInfo").stream().filter(u -> u.get("userInfoId").getAsInt() == id).findFirst().get();
    }
}
