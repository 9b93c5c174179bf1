package com.dordevik.app.swift.nncloud;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dordevik.app.swift.nncloud.ui.enterprise.login.LoginActivity;
import com.dordevik.server.NNCloudServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app on Robolectric against the replacement server from stubs/, reached by its host names through the
 * JVM's HTTP proxy setting; gives the job tests a user's hands: type, click, wait, read the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected NNCloudServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = NNCloudServer.start(0);
        // The proxy properties are JVM-wide, so every plain HTTP request of the app goes to the
        // local server.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() throws InterruptedException {
        server.stop();
        // the password screens' 3 s rule toasts run on java.util.Timer threads: let them fire within their own test
        long end = System.currentTimeMillis() + 4000;
        while (System.currentTimeMillis() < end && Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> t.getName().startsWith("Timer-") && t.getState() == Thread.State.TIMED_WAITING)) {
            Thread.sleep(50);
        }
    }

    /** Lets time pass on the main looper until the condition holds (network answers come in from other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        // Gives up after 15 s of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                // Advances the looper's clock by 20 ms, then sleeps 20 ms of real time so network
                // threads can finish.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                // A null answer counts as false.
                if (Boolean.TRUE.equals(condition.call())) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Reached only when the time ran out.
        fail("condition not met in time");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen the app started last (the intent it built), as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents for other screens are consumed and skipped until this screen's one turns up.
        while (intent != null && !screen.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue("not started: " + screen.getSimpleName(), intent != null);
        // The assertion fails when no intent for this screen was started.
        return start(screen, intent);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Idles so work posted by text watchers runs before the next step.
        idle();
    }

    public static void click(View v) {
        // performClick returns false when the view has no click listener.
        assertTrue("not clickable", v.performClick());
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts a user sees under a view, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A hidden subtree shows nothing, so it is skipped along with its children.
        if (v.getVisibility() != View.VISIBLE) return out;
        // Text views with empty text add nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Logs in through the login screen as a user does; returns the screen it opened. */
    public static Activity login(String name, String pwd, Class<? extends Activity> main) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.login_name, name);
        type(login, R.id.login_password, pwd);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        click(login, R.id.login_btn);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(main);
    }

    /** Every view of a kind under a root, in order. */
    public static <T extends View> List<T> views(View root, Class<T> kind) {
        List<T> out = new ArrayList<>();
        if (kind.isInstance(root)) out.add(kind.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i), kind));
        }
        return out;
    }

    /** The first visible text view under the root that shows exactly this text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Only an exact, whole-text match counts.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Chooses an entry in each list of the open picker (null leaves that list as it is), then 确定. */
    public static void pick(String... entries) {
        View root = dialog().getWindow().getDecorView();
        List<ListView> lists = views(root, ListView.class);
        for (int i = 0; i < entries.length; i++) {
            // Entry i goes to the i-th list in view order; null leaves that list alone.
            if (entries[i] == null) continue;
            ListView list = lists.get(i);
            int at = 0;
            while (at < list.getCount() && !entries[i].equals(String.valueOf(list.getItemAtPosition(at)))) at++;
            assertTrue("no row " + entries[i], at < list.getCount());
            // Passes a null view, so only the position and id reach the list's listener.
            list.performItemClick(null, at, at);
        }
        click(find(root, "确定"));
    }

    /** Lets a second pass, as a user waits. */
    public static void pause() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Opens the 我的 tab and taps the row with this label. */
    public static void myTab(Activity main, String label) {
        // Child 2 of the tab bar is taken as the 我的 tab.
        click(((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(2));
        RecyclerView rv = main.findViewById(R.id.my_recyclerview);
        int i = 0;
        while (!texts(item(rv, i)).contains(label)) i++;
        click(item(rv, i));
    }

    /** The row at this position, scrolled to and laid out. */
    public static View item(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // Before the first layout the width and height are 0, so 1080 by 1920 is used instead.
        int w = rv.getWidth() > 0 ? rv.getWidth() : 1080, h = rv.getHeight() > 0 ? rv.getHeight() : 1920;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + h);
        // findViewHolderForAdapterPosition returns null for a row that was not laid out.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
