package com.syrorix.xilin.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.bean.User;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of CommitteeAdminProblemTest: log in as the app does, run screens, read what they show. */
final class CommitteeAdminSupport {

    private CommitteeAdminSupport() {
    }

    /** Stores what a login stores: the token, the name and the user that the login reply parses. */
    static void logIn(String token) throws Exception {
        JSONObject detail = Backend.post("user/detail", token, new JSONObject());
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        User user = User.getInstance().parseUser(detail.getJSONObject("user"));
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", user.getName());
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Waits for the screen that the activity starts, then runs it. */
    static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            return open(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a result back to the screen that started another for one (the started one's intent). */
    static void result(Activity to, Intent started, Intent data) {
        shadowOf(to).receiveResult(started, Activity.RESULT_OK, data);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** All the visible text of a view tree, one piece a line. */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    static void waitForText(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> texts(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ":\n" + texts(activity));
        }
    }

    /** Waits until the latest dialog shows the text. */
    static Dialog waitForDialog(String text) throws Exception {
        try {
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            Dialog d = ShadowDialog.getLatestDialog();
            throw new AssertionError("no dialog with \"" + text + "\": " + (d == null ? "none" : texts(d.getWindow().getDecorView())));
        }
        return ShadowDialog.getLatestDialog();
    }

    /** The visible view that shows exactly this text. */
    static View withText(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found, false);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\":\n" + texts(root));
        }
        return found.get(0);
    }

    /** The first visible view whose text contains this text. */
    static View withTextContaining(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found, true);
        if (found.isEmpty()) {
            throw new AssertionError("no view shows \"" + text + "\":\n" + texts(activity));
        }
        return found.get(0);
    }

    static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view or, when it has no listener, the nearest parent that has one. */
    static void tap(View view) {
        View v = view;
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        (v == null ? view : v).performClick();
        idle();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static void find(View v, String text, List<View> found, boolean part) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && (part ? ((TextView) v).getText().toString().contains(text) : text.contentEquals(((TextView) v).getText()))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, found, part);
            }
        }
    }
}
