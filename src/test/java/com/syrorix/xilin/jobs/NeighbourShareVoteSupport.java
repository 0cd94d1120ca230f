package com.syrorix.xilin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Shared steps of NeighbourShareVoteTest: residents, the logged-in app, screens and views. */
final class NeighbourShareVoteSupport {

    private NeighbourShareVoteSupport() {
    }

    /** Registers a resident who founds a new community (and so is its verified administrator). */
    static String founder(String phone, String name, String community) throws Exception {
        String token = Backend.register(phone, "secret1", name);
        Backend.joinNewCommunity(token, community);
        return token;
    }

    /** Registers a resident who joins the founder's community and whom the founder verifies. */
    static String neighbour(String phone, String name, String founderToken) throws Exception {
        String token = Backend.register(phone, "secret1", name);
        JSONObject me = Backend.post("user/detail", founderToken, new JSONObject()).getJSONObject("user");
        int community = Integer.parseInt(me.getString("currentCommunityId"));
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", community));
        JSONArray communities = Backend.post("user/authenticate", token, new JSONObject().put("communityId", community)
                .put("buildingNo", "1栋").put("houseNo", "101").put("identity", "1")).getJSONObject("user").getJSONArray("communities");
        Backend.post("user/community/" + communities.getJSONObject(0).getInt("userCommunityId") + "/pass", founderToken, new JSONObject());
        return token;
    }

    static int userId(String token) throws Exception {
        return Backend.post("user/detail", token, new JSONObject()).getJSONObject("user").getInt("id");
    }

    /** The app started with the token that a login stores: it reaches the main screen. */
    static Activity main(String token) throws Exception {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "x");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Activity main = next(welcome);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Waits until the screen starts another one, and runs that one. */
    static Activity next(Activity from) throws Exception {
        return start(nextIntent(from));
    }

    static Intent nextIntent(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = screen(shadowOf(from).getNextStartedActivity())) != null);
        return next[0];
    }

    /** The started intent, or null for the system's permission dialog (the main screen asks for storage at start). */
    private static Intent screen(Intent started) {
        return started == null || "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction()) ? null : started;
    }

    /** Like {@link #nextIntent}, with time passing on the main looper while it waits. */
    static Intent nextIntentInTime(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitInTime(() -> (next[0] = screen(shadowOf(from).getNextStartedActivity())) != null);
        return next[0];
    }

    /**
     * Runs the screen that this one starts as {@link #start} does, but with time passing and
     * without idling the main looper: the screen (the police one) begins to pull its list in with
     * an animated header as soon as it is shown. It is made visible as the activity thread does it
     * when it resumes a screen.
     */
    static Activity nextInTime(Activity from) throws Exception {
        Intent intent = nextIntentInTime(from);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
        activity.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        ReflectionHelpers.setField(Activity.class, activity, "mDecor", activity.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "makeVisible");
        frames(4);
        return activity;
    }

    static Activity start(Intent intent) throws Exception {
        assertNotNull("not a screen of the app: " + intent, intent.getComponent());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper with time passing, one 16 ms frame a round, as it does on a device: a
     * task that posts itself again until its time is up (a pull-to-refresh header scrolling in
     * and out) would keep {@link #idle()} from ever returning under the paused clock.
     */
    static void frames(int count) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int f = 0; f < count; f++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            for (int i = 0; i < 200 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
        }
    }

    /** Like {@link #waitFor}, with time passing on the main looper while it waits. */
    static void waitInTime(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            frames(4);
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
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

    /** Waits until the screen shows a view whose text contains this text, and returns it. */
    static TextView shown(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> find(activity, text) != null || scrolledTo(activity.getWindow().getDecorView(), activity, text));
        } catch (AssertionError e) {
            List<TextView> all = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), "", all);
            StringBuilder texts = new StringBuilder();
            for (TextView t : all) {
                texts.append(" | ").append(t.getText());
            }
            throw new AssertionError(activity.getClass().getSimpleName() + " shows no \"" + text + "\" but" + texts);
        }
        return find(activity, text);
    }

    /** Scrolls the lists on the screen item by item until one shows the text. */
    private static boolean scrolledTo(View v, Activity activity, String text) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() != null) {
            RecyclerView list = (RecyclerView) v;
            // the layout's count, which takes in the list's headers
            for (int i = 0; i < list.getLayoutManager().getItemCount(); i++) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                idle();
                if (find(activity, text) != null) {
                    return true;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scrolledTo(((ViewGroup) v).getChildAt(i), activity, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static TextView find(Activity activity, String text) {
        List<TextView> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, all);
        return all.isEmpty() ? null : all.get(0);
    }

    private static void collect(View v, String text, List<TextView> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            into.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text, into);
            }
        }
    }

    /** Taps the view, or the nearest parent that takes taps. */
    static void tap(View v) {
        tapInTime(v);
        idle();
    }

    /** Taps as {@link #tap} does, leaving the main looper to a time-passing wait. */
    static void tapInTime(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    static void tap(Activity activity, String text) throws Exception {
        tap(shown(activity, text));
    }

    static void tap(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull(v);
        tap(v);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
