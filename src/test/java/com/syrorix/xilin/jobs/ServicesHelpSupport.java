package com.syrorix.xilin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.fragment.HuzhuFrg;
import com.syrorix.xilin.fragment.LinliQiuzhuListNewFrg;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of ServicesHelpTest: residents, the logged-in app, screens and views. */
final class ServicesHelpSupport {

    private ServicesHelpSupport() {
    }

    /** Registers a resident who founds a new community (and so is its verified administrator). */
    static String founder(String phone, String name, String community) throws Exception {
        String token = resident(phone, name);
        Backend.joinNewCommunity(token, community);
        return token;
    }

    /** Registers a resident with a name and an avatar picture (the lists draw every poster's avatar). */
    static String resident(String phone, String name) throws Exception {
        String token = Backend.register(phone, "secret1", name);
        Backend.post("user/modify", token, new JSONObject().put("avator", "http://127.0.0.1/" + phone + ".png"));
        return token;
    }

    /** Registers a resident who joins the founder's community and whom the founder verifies. */
    static String neighbour(String phone, String name, String founderToken) throws Exception {
        String token = resident(phone, name);
        JSONObject me = Backend.post("user/detail", founderToken, new JSONObject()).getJSONObject("user");
        int community = Integer.parseInt(me.getString("currentCommunityId"));
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", community));
        JSONArray communities = Backend.post("user/authenticate", token, new JSONObject().put("communityId", community)
                .put("buildingNo", "2栋").put("houseNo", "202").put("identity", "1")).getJSONObject("user").getJSONArray("communities");
        Backend.post("user/community/" + communities.getJSONObject(0).getInt("userCommunityId") + "/pass", founderToken, new JSONObject());
        return token;
    }

    /** A dictionary entry, written through the backend's seed route; returns its id. */
    static int dictEntry(String dict, String des) throws Exception {
        return Backend.post("stub/dict/" + dict, null, new JSONObject().put("des", des).put("img", "http://127.0.0.1/" + dict + ".png")).getJSONArray("ids").getInt(0);
    }

    /** A priced service offer as the seller publishes it; returns its id. */
    static int service(String token, String title) throws Exception {
        return Backend.post("mutualHelpMessage/publish", token, new JSONObject().put("title", title).put("content", title + "，上门服务")
                .put("coverBigPath", "http://127.0.0.1/cover.png").put("coverSmallPath", "http://127.0.0.1/cover.png")
                .put("imgs", new JSONArray()).put("categoryId", dictEntry("mutualHelpCategory", "家政"))
                .put("unitId", dictEntry("mutualHelpUnit", "次")).put("isFree", "1").put("price", "30")).getInt("id");
    }

    /** A help request as the seeker publishes it; returns its id. */
    static int helpRequest(String token, String title) throws Exception {
        return Backend.post("seekHelpMessage/publish", token, new JSONObject().put("title", title).put("content", title + "，谢谢")
                .put("categoryId", dictEntry("seekHelpCategory", "搬运")).put("isFree", "0").put("imgs", new JSONArray()
                        .put(new JSONObject().put("bigPath", "http://127.0.0.1/help.png").put("smallPath", "http://127.0.0.1/help.png"))))
                .getInt("id");
    }

    /** The app started with the token that a login stores: it reaches the main screen. */
    static Activity main(String token) throws Exception {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "x");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        ActivityController<WelcomeActivity> start = Robolectric.buildActivity(WelcomeActivity.class).setup();
        CONTROLLERS.put(start.get(), start);
        Activity welcome = start.get();
        Activity main = next(welcome);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Waits until the screen starts another one, and runs that one. */
    static Activity next(Activity from) throws Exception {
        Activity next = start(nextIntent(from));
        ActivityController<?> under = CONTROLLERS.get(from);
        if (under != null) {
            under.pause().stop();
            idle();
        }
        return next;
    }

    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new HashMap<>();

    /**
     * Ends every screen a test opened, as the end of the app's process does, so that none stays
     * registered for the broadcasts of the next test.
     */
    static void closeAll() {
        for (ActivityController<?> c : CONTROLLERS.values()) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already ended
            }
        }
        CONTROLLERS.clear();
    }

    static Intent nextIntent(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // a permission request is the system's dialog, not a screen of the app
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    static Activity start(Intent intent) throws Exception {
        if (intent.getComponent() == null) {
            throw new AssertionError("started " + intent);
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        CONTROLLERS.put(controller.get(), controller);
        idle();
        return controller.get();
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

    /** Waits until the screen shows a view whose text contains this text, and returns it. */
    static TextView shown(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> find(activity, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not shown on " + activity.getClass().getSimpleName() + ": " + text);
        }
        return find(activity, text);
    }

    static TextView find(Activity activity, String text) {
        List<TextView> all = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, all);
        for (TextView v : all) {
            if (v.getText().toString().equals(text)) {
                return v;
            }
        }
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
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The service's online state ("0" online, "1" offline) as its owner's detail gives it. */
    static String stateOf(String token, int service) {
        try {
            return Backend.post("mutualHelpMessage/" + service + "/detail", token, new JSONObject())
                    .getJSONObject("mutualHelpMessage").optString("state");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The one visible view of this type on the screen. */
    static <T extends View> T only(Activity activity, Class<T> type) {
        List<T> all = new ArrayList<>();
        collectTyped(activity.getWindow().getDecorView(), type, all);
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static <T extends View> void collectTyped(View v, Class<T> type, List<T> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTyped(((ViewGroup) v).getChildAt(i), type, into);
            }
        }
    }

    /** The first tab row on the screen. */
    static TabLayout tabs(Activity activity) {
        List<TabLayout> all = new ArrayList<>();
        collectTyped(activity.getWindow().getDecorView(), TabLayout.class, all);
        return all.get(0);
    }

    /** Selects the 求助 tab of the 互助 page, as a tap on it does. */
    static void helpTab(Activity main) {
        List<TabLayout> all = new ArrayList<>();
        collectTyped(huzhu(main).getView(), TabLayout.class, all);
        all.get(0).getTabAt(1).select();
        idle();
    }

    static Fragment helpPage(Activity main) {
        for (Fragment f : huzhu(main).getChildFragmentManager().getFragments()) {
            if (f instanceof LinliQiuzhuListNewFrg) {
                return f;
            }
        }
        throw new AssertionError("no help page");
    }

    private static HuzhuFrg huzhu(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HuzhuFrg) {
                return (HuzhuFrg) f;
            }
        }
        throw new AssertionError("no 互助 tab");
    }

    /** Hands the screen the result of the last screen it started for one (a picker, a list to choose from). */
    static void answer(Activity screen, int resultCode, Intent data) {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(asked, resultCode, data);
        idle();
    }

    /** A small picture file, as the camera or gallery gives one. */
    static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
