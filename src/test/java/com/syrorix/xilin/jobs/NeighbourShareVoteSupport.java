package com.syrorix.xilin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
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
