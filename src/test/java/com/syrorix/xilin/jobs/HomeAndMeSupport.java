package com.syrorix.xilin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Shared steps of HomeAndMeTest: residents, the logged-in app, screens, views and taps. */
final class HomeAndMeSupport {

    private HomeAndMeSupport() {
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
        int community = Integer.parseInt(detail(founderToken).getString("currentCommunityId"));
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", community));
        JSONArray communities = Backend.post("user/authenticate", token, new JSONObject().put("communityId", community)
                .put("buildingNo", "2栋").put("houseNo", "202").put("identity", "1")).getJSONObject("user").getJSONArray("communities");
        Backend.post("user/community/" + communities.getJSONObject(0).getInt("userCommunityId") + "/pass", founderToken, new JSONObject());
        return token;
    }

    static JSONObject detail(String token) throws Exception {
        return Backend.post("user/detail", token, new JSONObject()).getJSONObject("user");
    }

    /**
     * The app started with the token that a login stores: it reaches the main screen. Storage access
     * was allowed before, so the main screen asks for no permission.
     */
    static Activity main(String token) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "x");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Activity main = next(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Waits until the screen starts another one, and runs that one. */
    static Activity next(Activity from) throws Exception {
        return start(nextIntent(from));
    }

    static Intent nextIntent(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static Activity start(Intent intent) throws Exception {
        assertNotNull("no screen in " + intent, intent.getComponent());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Hands the result that a finished screen set back to the screen that started it. */
    static void result(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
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

    static void toast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the view tree shows a view whose text contains this text, and returns it. */
    static TextView shown(View root, String text) throws Exception {
        waitFor(() -> find(root, text) != null);
        return find(root, text);
    }

    static TextView shown(Activity activity, String text) throws Exception {
        return shown(activity.getWindow().getDecorView(), text);
    }

    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest parent that takes taps. */
    static void tap(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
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
