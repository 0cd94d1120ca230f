/*
 * Shared steps for the committee tests. Backend setups create a director who reported a committee
 * and members whom the director passes. The app starts through the welcome screen with a stored
 * login, and taps are found by visible text: lookups lay out the window first, then scan its shown
 * text views, and the last match wins. Results of screens started for a result are handed back by
 * hand: startForResult records each child with its parent and request in a static map, and
 * returnResult must later be called with that same child.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.idle;
import static com.syrorix.xilin.jobs.Screens.next;
import static com.syrorix.xilin.jobs.Screens.nextIntent;
import static com.syrorix.xilin.jobs.Screens.open;
import static com.syrorix.xilin.jobs.Screens.storeLogin;
import static com.syrorix.xilin.jobs.Screens.tap;
import static com.syrorix.xilin.jobs.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.Finger;
import com.syrorix.xilin.R;
import com.syrorix.xilin.activity.YeWeiHuiActivity;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.WelcomeActivity;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The committee tests' way through the app beyond the shared steps in Screens: log in, the hub, taps by text, results. */
final class CommitteeSupport {

    private CommitteeSupport() {
    }

    /** A user in a new community who founded its committee (so its director); returns the token. */
    static String director(String phone, String name, String community) throws Exception {
        // The director registers, joins a newly created community and posts its committee report,
        // with an office address built from the community name and themselves as the member.
        String token = Backend.register(phone, "secret1", name);
        Backend.joinNewCommunity(token, community);
        Backend.post("ownersCommittee/report", token, new JSONObject().put("officeAddress", community + "物业楼201")
                .put("members", name).put("createTime", "2020-05-01"));
        return token;
    }

    /** A second resident of the director's community who joins the committee and is passed. */
    static String member(String directorToken, String phone, String name, int communityId) throws Exception {
        String token = Backend.register(phone, "secret1", name);
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", communityId));
        // The join request's id from the response is what the director then passes, so the member
        // is active on return.
        int id = Backend.post("ownersCommittee/members/join", token, new JSONObject().put("positionId", 7)
                .put("realname", name)).getInt("id");
        Backend.post("ownersCommittee/members/" + id + "/pass", directorToken, new JSONObject());
        return token;
    }

    /** Starts the app with the stored login as it was left: the welcome screen checks it and opens the main screen. */
    static Intent login(String token) throws Exception {
        storeLogin(token, null);
        // The welcome screen is only opened; the intent it starts is checked to be MainActivity
        // and returned without being opened.
        Intent next = nextIntent(open(WelcomeActivity.class));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Logs in and opens the committee hub; waits until its feed shows waitText (when given). */
    static Activity hub(String token, String waitText) throws Exception {
        login(token);
        Activity hub = open(YeWeiHuiActivity.class);
        if (waitText != null) {
            waitShows(hub, waitText);
        }
        return hub;
    }

    /** Picks an entry of the hub's committee menu (the first bottom button). */
    static Activity openFromMenu(Activity hub, String entry) throws Exception {
        tap(hub, R.id.op_btn1);
        tapText(hub, entry);
        return next(hub);
    }

    /** Types text key by key at the cursor, as the keyboard does. */
    static void typeKeys(Activity activity, int id, String text) {
        EditText field = (EditText) activity.findViewById(id);
        for (char c : text.toCharArray()) {
            // Each character goes in at the cursor, or at the end when there is no selection
            // (getSelectionEnd below 0), so text typed into a field with its cursor mid-text lands
            // there instead of being appended.
            field.getText().insert(field.getSelectionEnd() < 0 ? field.length() : field.getSelectionEnd(), String.valueOf(c));
        }
        // One idle after all keys lets work posted by text watchers run.
        idle();
    }

    /** Taps (as a finger does) the shown view whose text is text (exactly, else the one that holds it). */
    static void tapText(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
    }

    /** Taps text in the dialog that is showing. */
    static void tapDialogText(String text) {
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static void tapIn(View root, String text) {
        // An exact match is preferred, and a view that merely contains the text is taken only when
        // none exists. For example, a button reading exactly "确定" wins over a sentence that holds
        // it.
        View v = find(root, text, true);
        if (v == null) {
            v = find(root, text, false);
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        tap(v);
    }

    /** Starts the screen that parent started for a result; finish(child) hands its result back. */
    static Activity startForResult(Activity parent) throws Exception {
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        // The wait polls until the parent has started something for a result; the one-slot array
        // lets the lambda hand the request out.
        waitFor(() -> (r[0] = shadowOf(parent).getNextStartedActivityForResult()) != null);
        // Robolectric also records a for-result start among the plain started activities; taking
        // it off here keeps a later next() or nextIntent() from opening it again.
        shadowOf(parent).getNextStartedActivity();
        Activity child = open(r[0].intent);
        CHILDREN.put(child, new Object[]{parent, r[0]});
        return child;
    }

    /** Hands the result that child set back to the screen that started it. */
    static void returnResult(Activity child) {
        // The child must have come from startForResult; otherwise p is null and the next line
        // throws.
        Object[] p = CHILDREN.remove(child);
        ShadowActivity.IntentForResult r = (ShadowActivity.IntentForResult) p[1];
        // The child's result code and intent go to the parent unchanged, and the idle that follows
        // runs whatever the parent posts in response.
        shadowOf((Activity) p[0]).receiveResult(r.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static final Map<Activity, Object[]> CHILDREN = new HashMap<>();

    /** The colour that the choice mark (an image of a shape, by its state) of that id shows now. */
    static int shade(Activity activity, int id) {
        // getCurrent picks the drawable that the state list shows for the view's present state. It
        // must be a GradientDrawable, and its default colour is returned.
        return ((GradientDrawable) ((ImageView) activity.findViewById(id)).getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the screen shows a text view holding text. */
    static void waitShows(Activity activity, String text) throws Exception {
        try {
            // On timeout the error is replaced by one that lists every text on the screen.
            waitFor(() -> find(activity, text, false) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown on " + activity.getClass().getSimpleName() + ": " + texts(activity));
        }
    }

    static boolean shows(Activity activity, String text) {
        return find(activity, text, false) != null;
    }

    private static View find(Activity activity, String text, boolean exact) {
        return find(activity.getWindow().getDecorView(), text, exact);
    }

    /** The last text view (the one drawn on top) that holds text. */
    private static View find(View root, String text, boolean exact) {
        View found = null;
        for (TextView t : textViews(root)) {
            String s = t.getText().toString();
            // The loop doesn't stop at the first match, so views later in tree order, which are
            // drawn on top, override earlier ones.
            if (exact ? s.equals(text) : s.contains(text)) {
                found = t;
            }
        }
        return found;
    }

    private static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : textViews(root)) {
            // Empty texts are left out, so failure messages list only visible words.
            if (t.getText().length() > 0) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The shown text views of the window as laid out now. */
    private static List<TextView> textViews(View root) {
        // Laying out first makes visibility and bounds current before Screens.textViews picks the
        // shown views.
        Finger.layOut(root);
        return Screens.textViews(root);
    }
}
