/*
 * Runs the publisher program from its launcher entry against a signalling client, door-2, that
 * stays up for the whole test and is closed by try-with-resources. The test logs in as gate-1 and
 * waits for the main screen's status to show login success and then the waiting-for-call state. It
 * prints that status and saves a picture, calls door-2 through the overflow menu and hangs up,
 * receives door-2's message as a toast, and logs out. `status` reads the status out of the
 * toolbar's texts. `menu` finds the overflow button with `findDescribed` and then searches every
 * window for the popup item.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static com.syrorix.xilin.jobs.VideoCallSupport.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.com.syrorix.glvideopublisher.R;
import cn.com.syrorix.glvideopublisher.activity.PublisherLoginActivity;
import cn.com.syrorix.glvideopublisher.activity.PublisherMainActivity;
import cn.com.syrorix.rtmp.publisher.PublisherStringIds;
import cn.com.syrorix.rtmp.publisher.ViewIds;
import cn.com.syrorix.rtmp.publisher.activity.PublisherCallOutActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.xilin.AppStartTest;
import com.syrorix.xilin.Finger;
import com.syrorix.xilin.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/**
 * The publisher program (glvideopublisher), from its own launcher entry: login, the main
 * screen's signalling status, a call to another signalling client, a message from it, logout. Also the
 * README's start command for the program: it prints the main screen's status and saves a picture of it
 * to target/publisher.png.
 */
@RunWith(RobolectricTestRunner.class)
public class PublisherStartTest extends StandInTest {

    @Test
    public void publisherProgram() throws Exception {
        try (VideoCallSupport.Caller door = new VideoCallSupport.Caller("door-2", "door-secret", "call")) {
            // door-2 must have logged in, seen by its `login:res` event, before the program opens,
            // so the later call has a peer to reach.
            waitFor(() -> door.has("login:res", "door-2"));
            Activity login = open(launcher(PublisherLoginActivity.class));
            tap(login, "登录");
            // Tapping login with both fields empty must show the empty-uid toast.
            assertEquals(string(R.string.publisher_login_uid_empty), ShadowToast.getTextOfLatestToast());

            type(login, R.id.view_uid_edit, "gate-1");
            type(login, R.id.view_pwd_edit, "gate-secret");
            tap(login, "登录");
            Activity main = open(waitForStart(PublisherMainActivity.class));
            // The login screen finishes once the main screen has started.
            assertTrue(login.isFinishing());
            waitForDialog("为了能正常使用，请开启悬浮窗权限");
            confirm();
            TextView page = main.findViewById(ViewIds.view_status_tv);
            // Both conditions must hold together: the toolbar's status item and the page's status
            // view show the same string. The first wait expects login success, the second the
            // waiting-for-call state.
            waitFor(() -> status(main).equals(string(PublisherStringIds.publisher_login_success))
                    && page.getText().toString().equals(status(main)));
            waitFor(() -> status(main).equals(string(PublisherStringIds.publisher_wait_call))
                    && page.getText().toString().equals(status(main)));
            System.out.println("Publisher: PublisherLoginActivity -> PublisherMainActivity, status " + status(main));
            AppStartTest.save(main, new File("target/publisher.png"));

            menu(main, "呼叫");
            ((MaterialDialog) waitForDialog("呼叫")).getInputEditText().setText("door-2");
            confirm();
            Activity callOut = open(waitForStart(PublisherCallOutActivity.class));
            // door-2 must receive a `call` event carrying `"fromUid":"gate-1"`, which shows the
            // call went through signalling.
            waitFor(() -> door.has("call", "\"fromUid\":\"gate-1\""));
            tap(callOut, "挂断");

            // door-2 sends a message addressed to gate-1, which the program shows as a toast with
            // the 收到消息： prefix.
            door.emit("deliver", json("toUid", "gate-1", "msg", "门口有访客"));
            waitFor(() -> "收到消息：门口有访客".equals(ShadowToast.getTextOfLatestToast()));

            menu(main, "注销登录");
            open(waitForStart(PublisherLoginActivity.class));
            assertTrue(main.isFinishing());
        }
    }

    /** The intent that the launcher's entry of that screen starts. */
    private static Intent launcher(Class<? extends Activity> screen) {
        // Queries the package's MAIN/LAUNCHER activities and returns a copy of that intent aimed
        // at the matching one. If the screen has no launcher entry, this fails.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.equals(screen.getName())) {
                return new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            }
        }
        throw new AssertionError("no launcher entry for " + screen.getSimpleName());
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** What the title bar's status item shows (the title bar's texts after the screen's title). */
    private static String status(Activity main) {
        Toolbar bar = main.findViewById(ViewIds.id_tool_bar);
        String shown = texts(bar);
        // Example: a title "Publisher" and texts "Publisher\nwaiting" give "waiting". If the texts
        // don't start with the title plus a newline, the whole trimmed text is returned.
        String title = bar.getTitle() + "\n";
        return (shown.startsWith(title) ? shown.substring(title.length()) : shown).trim();
    }

    /** Opens the title bar's overflow menu with a tap and taps the item with that title in its popup. */
    private static void menu(Activity main, String item) throws Exception {
        Toolbar bar = main.findViewById(ViewIds.id_tool_bar);
        // The overflow button is found by appcompat's overflow content description.
        tap(findDescribed(bar, string(androidx.appcompat.R.string.abc_action_menu_overflow_description)));
        View[] shown = new View[1];
        // The popup opens in its own window, so every window view is laid out and searched until
        // one holds the item. The found view is kept in an array so the lambda can set it.
        waitFor(() -> {
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                Finger.layOut(window);
                if ((shown[0] = find(window, item)) != null) {
                    return true;
                }
            }
            return false;
        });
        tap(shown[0]);
        // a list row takes the tap once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
    }

    private static View findDescribed(View v, String description) {
        // Depth-first: the view itself, then its children in order. The first match is returned,
        // or null when nothing matches.
        if (v.getContentDescription() != null && description.contentEquals(v.getContentDescription())) {
            return v;
        }
        // The loop condition also checks the type, so a plain `View` runs no iterations.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = findDescribed(((android.view.ViewGroup) v).getChildAt(i), description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
