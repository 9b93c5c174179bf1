package com.dordevik.app.swift.nncloud;

import android.app.Activity;
import android.content.Intent;

import com.dordevik.app.swift.nncloud.ui.JurisdictionActivity;
import com.dordevik.app.swift.nncloud.ui.SplashActivity;
import com.dordevik.app.swift.nncloud.ui.enterprise.EnterPriseMainActivity;
import com.dordevik.app.swift.nncloud.ui.goverment.GovermentMainActivity;
import com.dordevik.app.swift.nncloud.utils.SpUtils;

import org.junit.Test;

import java.util.Arrays;

/**
 * The README's start: the launcher, the consent accepted, the splash's version check against the replacement
 * server, then the main screen of the role given with -Drole=personal|enterprise|government; prints what it shows.
 * Not part of the test run (surefire excludes it); run with `mvn -q test -Dtest=StartApp [-Drole=...]`.
 */
public class StartApp extends AppTest {
    @Test
    public void start() {
        String role = System.getProperty("role", "enterprise");
        // indexOf maps personal, enterprise and government to 0, 1 and 2; any other role gives -1,
        // which is stored as "-1".
        int character = Arrays.asList("personal", "enterprise", "government").indexOf(role);
        SpUtils.put("character", String.valueOf(character));
        Activity gate = start(JurisdictionActivity.class, new Intent());
        click(dialog().findViewById(R.id.dialog_jurisdiction_agree));
        Activity splash = next(SplashActivity.class);
        System.out.println("[" + splash.getClass().getSimpleName() + "] " + texts(splash));
        // Only government (2) expects GovermentMainActivity; personal and enterprise both expect
        // EnterPriseMainActivity.
        Activity main = character == 2 ? nextMain(GovermentMainActivity.class) : nextMain(EnterPriseMainActivity.class);
        System.out.println("[" + main.getClass().getSimpleName() + "] " + String.join(" | ", texts(main)));
    }

    private Activity nextMain(Class<? extends Activity> main) {
        // Waits until the splash has started another activity, so next() has one to take.
        waitFor(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity a = next(main);
        // The main screen counts as loaded once it shows more than 10 texts.
        waitFor(() -> texts(a).size() > 10);
        return a;
    }
}
