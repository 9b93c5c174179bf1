/*
 * Robolectric tests that drive the app from launch to its main screens against a local
 * NNCloudServer, using the inherited helpers start, dialog, texts, click, next, waitFor and login.
 * The path runs from the JurisdictionActivity consent dialog to SplashActivity. Splash checks the
 * server's "release" records for an update and either offers a download and an install intent or
 * routes to the intro pages or a main screen. Tests share state through the SpUtils keys
 * "character" and "introduceShow" and through the server's "release" and "message" record lists.
 * The FileProvider cache is cleared before each test so that the content URIs built here match the
 * current run.
 */
package com.dordevik.app.swift.nncloud;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.ui.JurisdictionActivity;
import com.dordevik.app.swift.nncloud.ui.MainActivity;
import com.dordevik.app.swift.nncloud.ui.SplashActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.login.LoginActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.GovermentMainActivity;
import com.dordevik.app.swift.nncloud.ui.introduceFragment.IntroduceActivity;
import com.dordevik.app.swift.nncloud.ui.update.base.PermissionActivity;
import com.dordevik.app.swift.nncloud.ui.update.service.DownloadService;
import com.dordevik.app.swift.nncloud.utils.SpUtils;
import com.dordevik.server.NNCloudServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import q.rorbin.badgeview.QBadgeView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consent gate, launch and routing, version update, intro pages, role choice, main screens. */
public class LaunchJobsTest extends AppTest {

    /** The support FileProvider keeps the storage roots of an authority in a static map; Robolectric gives each test new ones. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // The field is private and static, so it is made accessible and read with a null instance;
        // if the name ever differs, getDeclaredField throws and every test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void consentGateAsksOnceThenOpensSplash() {
        // The manifest's launcher intent must resolve to the consent gate, not to the splash
        // screen.
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(JurisdictionActivity.class.getName(), launcher.getComponent().getClassName());
        Activity gate = start(JurisdictionActivity.class, launcher);
        // Before agreement the dialog is up and can't be cancelled, and no activity has been
        // started yet.
        Dialog consent = dialog();
        assertTrue(consent.isShowing());
        assertFalse(shadowOf(consent).isCancelable());
        assertTrue(texts(consent.getWindow().getDecorView()).containsAll(Arrays.asList("不同意", "同意")));
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Agreeing finishes the gate and opens Splash, whose first text is the installed version
        // name "V 2.3.4".
        click(consent.findViewById(R.id.dialog_jurisdiction_agree));
        assertTrue(gate.isFinishing());
        assertEquals("V 2.3.4", texts(next(SplashActivity.class)).get(0));

        // On a second launch the consent is remembered: dialog() still returns the old, dismissed
        // dialog, so no new one was shown, and the gate forwards to Splash at once.
        Activity again = start(JurisdictionActivity.class, launcher);
        assertTrue(dialog() == consent && !consent.isShowing());
        assertTrue(again.isFinishing());
        next(SplashActivity.class);
    }

    @Test
    public void splashRoutesByStoredRoleTwoSecondsAfterTheCheck() {
        // Each pair maps a stored role to the screen Splash must open; an empty role falls back to
        // the enterprise screen, as do "0" and "1".
        String[][] routes = {{"0", EnterPriseMainActivity.class.getName()}, {"1", EnterPriseMainActivity.class.getName()},
                {"2", GovermentMainActivity.class.getName()}, {"", EnterPriseMainActivity.class.getName()}};
        // Marking the intro as seen keeps Splash from routing to IntroduceActivity.
        SpUtils.put("introduceShow", "true");
        for (String[] route : routes) {
            SpUtils.put("character", route[0]);
            // The uptime clock is Robolectric's, so elapsed time across nextStarted shows that the
            // route is taken no earlier than 2000 ms after launch.
            long started = SystemClock.uptimeMillis();
            Activity splash = start(SplashActivity.class, new Intent());
            Intent next = nextStarted();
            assertTrue(SystemClock.uptimeMillis() - started >= 2000);
            assertEquals(route[1], next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        }
        // The last route stored an empty role, yet "0" is read back, so routing with no role
        // writes "0".
        assertEquals("0", SpUtils.get("character", ""));
    }

    @Test
    public void newerReleaseDownloadsWithProgressAndStartsInstall() throws Exception {
        // A non-enforced 2.3.5 release is newer than the installed 2.3.4, and the granted storage
        // permission lets the download run inside the dialog.
        addRelease("0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = start(SplashActivity.class, new Intent());
        waitFor(() -> dialog() != null);
        Dialog update = dialog();
        // The release stores the two characters backslash and n, and the dialog shows a real line
        // break between the two change-log items.
        assertEquals(Arrays.asList("发现新版本", "1.新增消息提醒\n2.修复登录问题", "以后再说", "立即更新"), texts(update.getWindow().getDecorView()));
        click(update.findViewById(R.id.dialog_version_update));
        assertTrue(texts(update.getWindow().getDecorView()).contains("正在下载..."));
        // When the download ends, the update dialog is replaced by the install prompt, so waiting
        // for a different dialog waits for the download.
        waitFor(() -> dialog() != update);
        assertEquals(100, ((ProgressBar) update.findViewById(R.id.dialog_version_progress)).getProgress());
        assertFalse(update.isShowing());
        assertEquals(Arrays.asList("是否安装更新?", "取消", "确定"), texts(dialog().getWindow().getDecorView()));
        click(dialog().findViewById(R.id.dialog_confirm_right));
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI is built from the package's fileprovider authority and the app_update root,
        // which maps to AppUpdate on external storage.
        assertEquals("content://com.dordevik.app.swift.nncloud.fileprovider/app_update/nncloud-2.3.5.apk", install.getDataString());
        File apk = new File(Environment.getExternalStorageDirectory(), "AppUpdate/nncloud-2.3.5.apk");
        // The downloaded file must match the server's resource byte for byte.
        try (InputStream held = NNCloudServer.class.getResourceAsStream("files/nncloud-2.3.5.apk")) {
            assertArrayEquals(held.readAllBytes(), Files.readAllBytes(apk.toPath()));
        }
        // For a non-enforced release, starting the installer leaves Splash open.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void enforcedReleaseOffersOneButtonAndBackLeavesTheApp() {
        // With enforce "1" the offer has no "later" button.
        addRelease("1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = start(SplashActivity.class, new Intent());
        waitFor(() -> dialog() != null);
        Dialog first = dialog();
        assertEquals(Arrays.asList("发现新版本", "1.新增消息提醒\n2.修复登录问题", "立即更新"), texts(first.getWindow().getDecorView()));
        // Back is sent as a down and an up event; on an enforced offer it dismisses the dialog and
        // finishes Splash, leaving the app.
        dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog().isShowing());
        assertTrue(splash.isFinishing());

        Activity second = start(SplashActivity.class, new Intent());
        // Waiting for a dialog other than the first one waits for the new Splash's own offer.
        waitFor(() -> dialog() != first);
        click(dialog().findViewById(R.id.dialog_version_update));
        waitFor(() -> texts(dialog().getWindow().getDecorView()).contains("是否安装更新?"));
        // The install prompt for an enforced release has only the confirm button and can't be
        // cancelled.
        assertEquals(Arrays.asList("是否安装更新?", "确定"), texts(dialog().getWindow().getDecorView()));
        assertFalse(shadowOf(dialog()).isCancelable());
        click(dialog().findViewById(R.id.dialog_confirm_right));
        assertEquals(Intent.ACTION_VIEW, shadowOf(second).getNextStartedActivity().getAction());
        assertTrue(second.isFinishing());
        // Idling past Splash's two-second routing delay shows that no main screen is opened after
        // an enforced install.
        idleFor(3000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void updateWithoutPermissionOrLaterOrFailingGoesOn() throws Exception {
        // Role "1" makes the main screen after "later" the enterprise one.
        SpUtils.put("character", "1");
        addRelease("0");
        Activity splash = start(SplashActivity.class, new Intent());
        waitFor(() -> dialog() != null);
        Dialog update = dialog();
        click(update.findViewById(R.id.dialog_version_update));
        // Without the storage permission, the update button opens PermissionActivity instead of
        // downloading.
        Intent ask = shadowOf(splash).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        // Starting that activity with the captured intent shows that it requests only write access
        // to external storage.
        ShadowActivity.PermissionsRequest request = shadowOf(start(PermissionActivity.class, ask)).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        // The "later" button dismisses the offer and lets Splash route on.
        click(update.findViewById(R.id.dialog_version_cancel));
        assertFalse(update.isShowing());
        assertEquals(EnterPriseMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        start(SplashActivity.class, new Intent());   // Back does what 以后再说 does
        waitFor(() -> dialog() != update && dialog().isShowing());
        Dialog offer = dialog();
        // Back on the optional offer acts as "later": the dialog closes and routing goes on.
        offer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        offer.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(offer.isShowing());
        assertEquals(EnterPriseMainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the download breaks off: the dialog offers it again, and the retry runs through DownloadService
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity second = start(SplashActivity.class, new Intent());
        waitFor(() -> dialog() != offer && dialog().isShowing());
        Dialog retry = dialog();
        // Stopping the server before the click makes the download fail, so the dialog switches to
        // the failure text and a re-download button.
        server.stop();
        click(retry.findViewById(R.id.dialog_version_update));
        waitFor(() -> texts(retry.getWindow().getDecorView()).contains("下载失败，请重试"));
        assertTrue(texts(retry.getWindow().getDecorView()).contains("重新下载"));
        restartServer();
        // The release is added again on the restarted server before retrying.
        addRelease("0");
        click(retry.findViewById(R.id.dialog_version_update));
        // The retry goes through DownloadService. Robolectric only records started services, so
        // the test builds the service from the captured intent and runs its start command.
        Intent service = shadowOf(second).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        waitFor(() -> texts(dialog().getWindow().getDecorView()).contains("是否安装更新?"));

        // a failed check goes on to the main screen as well
        server.stop();
        Activity third = start(SplashActivity.class, new Intent());
        assertEquals(EnterPriseMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(third.isFinishing());
    }

    @Test
    public void introPagesEndInEnterpriseMain() {
        // "introduceShow" is not set, so Splash routes to the intro pages.
        Activity splash = start(SplashActivity.class, new Intent());
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        IntroduceActivity intro = next(IntroduceActivity.class);
        ViewPager pager = intro.findViewById(R.id.introduce_viewpager);
        // Four pages come with one indicator dot per page.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(Arrays.asList("●", "●", "●", "●"), texts(intro.findViewById(R.id.introduce_indicator)));
        List<View> nextButtons = new ArrayList<>();
        // Each page is made current and the looper idled so that its fragment's view exists before
        // its next button is looked up.
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i);
            idle();
            nextButtons.add(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.view_next));
        }
        // Only the last page shows its next button; clicking it finishes the intro, opens the
        // enterprise screen and stores the flag and role "0".
        for (int i = 0; i < 3; i++) assertEquals(View.GONE, nextButtons.get(i).getVisibility());
        assertEquals("[立即体验]", texts(nextButtons.get(3)).toString());
        click(nextButtons.get(3));
        assertTrue(intro.isFinishing());
        next(EnterPriseMainActivity.class);
        assertEquals("true", SpUtils.get("introduceShow", ""));
        assertEquals("0", SpUtils.get("character", ""));
    }

    @Test
    public void roleChoiceStoresRoleAndOpensItsMainScreen() {
        // With all of these granted, the screens below make no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        SpUtils.put("character", "0");
        EnterPriseMainActivity main = start(EnterPriseMainActivity.class, new Intent());
        // The third tab holds the list whose last row is the role switch.
        click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(2));
        RecyclerView rows = main.findViewById(R.id.my_recyclerview);
        // The list is scrolled to its end and the looper idled so that the last row is laid out
        // and shown, because parentOfText only matches shown views.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle();
        click(parentOfText(main, "切换角色"));
        // Switching the role clears "character" and opens the role chooser.
        Intent roleChoice = nextStarted();
        Object[][] roles = {{R.id.main_btn_enpterprise, "1", EnterPriseMainActivity.class}, {R.id.main_btn_personal, "0", EnterPriseMainActivity.class},
                {R.id.main_btn_goverment, "2", GovermentMainActivity.class}};
        for (Object[] role : roles) {
            // Reading with a "-" default and expecting "" checks that an empty role is stored
            // before each choice.
            assertEquals("", SpUtils.get("character", "-"));
            MainActivity choice = start(MainActivity.class, roleChoice);
            assertEquals(Arrays.asList("用户角色", "企业用户", "个人用户", "政府用户"), texts(choice));
            assertNull(shadowOf(choice).getLastRequestedPermission());
            // Enterprise stores "1" and personal stores "0", and both open EnterPriseMainActivity;
            // government stores "2" and opens GovermentMainActivity.
            click(choice, (Integer) role[0]);
            assertEquals(role[1], SpUtils.get("character", ""));
            assertEquals(((Class<?>) role[2]).getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
            SpUtils.put("character", "");   // as 切换角色 leaves it
        }
    }

    @Test
    public void roleChoiceAsksPermissionsAndForwardsAKnownRole() {
        // With no role stored and no permissions granted, the chooser requests permissions and
        // opens no screen.
        SpUtils.put("character", "");
        MainActivity choice = start(MainActivity.class, new Intent());
        assertNull(shadowOf(choice).getNextStartedActivity().getComponent());   // only the permission request, no screen
        assertNull(shadowOf(choice).getNextStartedActivity());
        ShadowActivity.PermissionsRequest request = shadowOf(choice).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)));
        // Every requested permission is answered as denied, fed back through
        // onRequestPermissionsResult as the system would.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        choice.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        idle();
        // The denial leads to a dialog whose second text begins with a note that required
        // permissions are missing.
        assertTrue(texts(dialog().getWindow().getDecorView()).get(1).startsWith("当前应用缺少必要权限。"));
        // button1 is the dialog's positive button; it opens this package's application details in
        // system settings.
        click(dialog().findViewById(android.R.id.button1));
        Intent settings = shadowOf(choice).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.dordevik.app.swift.nncloud", settings.getDataString());

        // With a known role stored, the chooser forwards straight to that role's main screen.
        SpUtils.put("character", "2");
        start(MainActivity.class, new Intent());
        assertEquals(GovermentMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainScreensSwitchTabsAndShowUnreadBadge() {
        // Without a login the enterprise screen shows no badge, and the message icon leads to the
        // login screen.
        SpUtils.put("character", "1");
        EnterPriseMainActivity guest = start(EnterPriseMainActivity.class, new Intent());
        waitFor(() -> texts(guest).contains("营商环境"));
        assertNull(badge(guest));
        click(guest.findViewById(R.id.messageTipIV));
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // After logging in, the badge shows 2.
        EnterPriseMainActivity main = (EnterPriseMainActivity) login("nnjixie", "qy123456", EnterPriseMainActivity.class);
        waitFor(() -> "2".equals(badge(main)));
        ViewGroup tabs = main.findViewById(R.id.main_tab_bar);
        assertEquals(Arrays.asList("首页", "社区", "我的"), texts(tabs));
        // Each tab swaps the content: the community tab has no news, and the "my" tab shows the
        // user name and no feedback entry.
        click(tabs.getChildAt(1));
        assertTrue(texts(main).containsAll(Arrays.asList("服务", "提交反馈", "工业一事通办")));
        assertFalse(texts(main).contains("新闻公告"));
        click(tabs.getChildAt(2));
        assertTrue(texts(main).containsAll(Arrays.asList("nnjixie", "个人信息")));
        assertFalse(texts(main).contains("提交反馈"));
        click(tabs.getChildAt(0));
        assertTrue(texts(main).contains("新闻公告"));
        // The business-environment entry on the home tab switches to the second tab and marks it
        // as selected.
        click(parentOfText(main, "营商环境"));
        assertTrue(texts(main).contains("提交反馈"));
        assertTrue(tabs.getChildAt(1).isSelected());

        // An unread message (read flag "0") is added to the server records before the government
        // login.
        JsonObject notice = new JsonObject();
        notice.addProperty("id", 5);
        notice.addProperty("messageUserId", 4);
        notice.addProperty("messageType", "2");
        notice.addProperty("messageContent", "请于本月底前完成企业走访统计。");
        notice.addProperty("messageReadFlag", "0");
        server.records("message").add(notice);
        SpUtils.put("character", "2");
        GovermentMainActivity gov = (GovermentMainActivity) login("nngov01", "zf123456", GovermentMainActivity.class);
        ViewGroup govTabs = gov.findViewById(R.id.main_tab_bar);
        assertEquals(Arrays.asList("首页", "工作台", "我的"), texts(govTabs));
        // The government screen has its own tab names, and its badge reads 1.
        waitFor(() -> texts(gov).contains("视频监控") && "1".equals(badge(gov)));
        // On this screen the same entry opens the workbench, and the badge count stays 1.
        click(parentOfText(gov, "营商环境"));
        assertTrue(texts(gov).containsAll(Arrays.asList("工作台", "处理中反馈", "工作统计")));
        assertFalse(texts(gov).contains("新闻公告"));
        assertEquals("1", badge(gov));
    }

    /**
     * Builds a release record with version 2.3.5 (code 225), newer than the installed 2.3.4;
     * enforce "0" makes it optional and "1" forced. Its fileName matches both the server resource
     * and the AppUpdate path the tests check.
     */
    private void addRelease(String enforce) {
        JsonObject release = new JsonObject();
        release.addProperty("id", 2);
        release.addProperty("devices", "android");
        release.addProperty("versionCode", 225);
        release.addProperty("versionName", "2.3.5");
        release.addProperty("changeLog", "1.新增消息提醒\\n2.修复登录问题");
        release.addProperty("enforce", enforce);
        release.addProperty("fileName", "nncloud-2.3.5.apk");
        release.addProperty("fileSize", "25.8M");
        server.records("release").add(release);
    }

    private void restartServer() throws Exception {
        // Port 0 lets the server take any free port; the standard http.proxyPort property is then
        // pointed at it so the app's HTTP traffic reaches the new instance.
        server = NNCloudServer.start(0);
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** The next screen the app starts (a permission request is passed over). */
    private static Intent nextStarted() {
        // Permission requests are recorded as started intents with no component. The loop drops
        // them from the front of the queue until a real screen is at the head, and waitFor repeats
        // this until one appears.
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(app).peekNextStartedActivity()) != null && next.getComponent() == null) shadowOf(app).getNextStartedActivity();
            return next != null;
        });
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idleFor(long ms) {
        // Advances the main looper's clock by the given time and runs every task that falls due in
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The number on the visible unread badge, or null. */
    private static String badge(Activity a) {
        // The first shown QBadgeView is taken; hidden badges are passed over.
        for (View v : views(a.getWindow().getDecorView(), View.class)) {
            if (v instanceof QBadgeView && v.isShown()) return ((QBadgeView) v).getText().toString();
        }
        return null;
    }

    private static View parentOfText(Activity a, String text) {
        // Finds the first shown TextView whose text matches exactly, then climbs its parents to
        // the nearest view with a click listener, since the row rather than the label usually
        // handles the click; it fails with an AssertionError if no such text is shown.
        for (View v : views(a.getWindow().getDecorView(), View.class)) {
            if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                View clickable = v;
                while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
                return clickable;
            }
        }
        throw new AssertionError("no " + text);
    }
}
