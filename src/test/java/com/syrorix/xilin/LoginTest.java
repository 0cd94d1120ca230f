/*
 * Drives the login screen end to end: an account with a community is registered on the backend,
 * preferences are seeded, and the app is followed from its welcome screen to the login screen. A
 * wrong password is typed and must produce the server's error toast and no next screen; then the
 * right password must start MainActivity. The static helpers type, waitForNext and waitFor are
 * package-level and reused by other tests.
 */
package com.syrorix.xilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.NewLoginActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** auth-login: phone and password typed on the login screen, checked by the backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInTest {

    @Test
    public void rightPasswordReachesTheMainScreenAndAWrongOneShowsTheServersMessage() throws Exception {
        String token = Backend.register("13900000001", "secret1", "王小明");
        Backend.joinNewCommunity(token, "幸福里");
        // Both values are written to preferences before the welcome screen starts, so the start
        // flow reads a known user name and the current version code instead of first-run values.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "王小明");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Activity login = AppStartTest.follow(WelcomeActivity.class);
        assertEquals(NewLoginActivity.class, login.getClass());

        type(login, R.id.userid, "13900000001");
        type(login, R.id.password, "wrong12");
        Finger.tap(login.findViewById(R.id.login_now));
        // The login request runs on another thread, so the toast only appears after waitFor's
        // sleep-and-idle rounds.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败：密码错误", ShadowToast.getTextOfLatestToast());
        // After the wrong password no screen may have been started.
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.password, "secret1");
        Finger.tap(login.findViewById(R.id.login_now));
        Intent next = waitForNext(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building and setting up MainActivity from the captured intent shows that the screen the
        // login leads to can start with that intent.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    /**
     * Sets the text directly, so no key events or input method take part; text watchers on the
     * field still run.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static Intent waitForNext(Activity activity) throws Exception {
        // A one-element array lets the lambda store the intent it found while the condition
        // reports only true or false.
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so it is kept on the first non-null read.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Polls up to 200 rounds: idle the main looper, check, and sleep 50 ms. That is about 10 s of
     * sleeping before "timed out", so background threads such as network calls get real time to
     * finish and post back.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
