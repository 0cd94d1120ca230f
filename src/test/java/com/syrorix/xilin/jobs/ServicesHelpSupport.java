/*
 * Makes residents, offers and help requests through Backend and drives the 我的互助 screen and the 互助
 * page of the main screen. Methods declared here shadow the same-named ones that Screens.* brings
 * in, so founder, next, shown and find inside this class reach these versions, while calls inside
 * Screens still reach its own. These versions prefer a view in the window's sight over one on a
 * pager's other page, and next() pauses and stops the screen left underneath. settle() moves the
 * looper's clock on and runs each pager's scroll after a tab tap, and myHelp, listed and helpTab
 * call it after tapping tabs.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.Finger;
import com.syrorix.xilin.R;
import com.syrorix.xilin.fragment.HuzhuFrg;
import com.syrorix.xilin.fragment.LinliQiuzhuListNewFrg;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Steps of ServicesHelpTest beyond the shared ones in Screens: residents, offers and requests, the help pages, views by type. */
final class ServicesHelpSupport {

    private ServicesHelpSupport() {
    }

    /** Registers a resident who founds a new community (and so is its verified administrator). */
    static String founder(String phone, String name, String community) throws Exception {
        // Unlike Screens.founder, this founder gets an avatar before founding the community.
        String token = resident(phone, name);
        Backend.joinNewCommunity(token, community);
        return token;
    }

    /** Registers a resident with a name and an avatar picture (the lists draw every poster's avatar). */
    static String resident(String phone, String name) throws Exception {
        String token = Backend.register(phone, "secret1", name);
        // The field name "avator" is sent as it stands, and each phone gets its own picture
        // address.
        Backend.post("user/modify", token, new JSONObject().put("avator", "http://127.0.0.1/" + phone + ".png"));
        return token;
    }

    /** Registers a resident who joins the founder's community and whom the founder verifies. */
    static String neighbour(String phone, String name, String founderToken) throws Exception {
        String token = resident(phone, name);
        // Every neighbour gets the same building and house, which the founder then verifies with
        // the founder's own token.
        joinVerified(token, founderToken, communityOf(founderToken), "2栋", "202");
        return token;
    }

    /** A dictionary entry, written through the backend's seed route; returns its id. */
    static int dictEntry(String dict, String des) throws Exception {
        // The route is called with no token, and the first of the returned ids is taken; each call
        // writes a new entry, so every service() or helpRequest() adds entries of its own.
        return Backend.post("stub/dict/" + dict, null, new JSONObject().put("des", des).put("img", "http://127.0.0.1/" + dict + ".png")).getJSONArray("ids").getInt(0);
    }

    /** A priced service offer as the seller publishes it; returns its id. */
    static int service(String token, String title) throws Exception {
        // The offer uses one picture as both its big and small cover, has no further images, and
        // carries a price of 30 with a unit entry made for it.
        return Backend.post("mutualHelpMessage/publish", token, new JSONObject().put("title", title).put("content", title + "，上门服务")
                .put("coverBigPath", "http://127.0.0.1/cover.png").put("coverSmallPath", "http://127.0.0.1/cover.png")
                .put("imgs", new JSONArray()).put("categoryId", dictEntry("mutualHelpCategory", "家政"))
                .put("unitId", dictEntry("mutualHelpUnit", "次")).put("isFree", "1").put("price", "30")).getInt("id");
    }

    /** A help request as the seeker publishes it; returns its id. */
    static int helpRequest(String token, String title) throws Exception {
        // The request carries one image, whose big and small paths are the same.
        return Backend.post("seekHelpMessage/publish", token, new JSONObject().put("title", title).put("content", title + "，谢谢")
                .put("categoryId", dictEntry("seekHelpCategory", "搬运")).put("isFree", "0").put("imgs", new JSONArray()
                        .put(new JSONObject().put("bigPath", "http://127.0.0.1/help.png").put("smallPath", "http://127.0.0.1/help.png"))))
                .getInt("id");
    }

    /** A neighbour's response to a help request, with the neighbour's own name and phone; returns its id. */
    static int respond(String token, int help, String remarks) throws Exception {
        // The responder's name and phone are read from the backend so that the response carries
        // them; the reward is left empty.
        JSONObject me = detail(token);
        return Backend.post("responseSeekHelp/ordering", token, new JSONObject().put("helpId", help).put("reward", "").put("remarks", remarks)
                .put("contact", me.getString("name")).put("phoneNumber", me.getString("phoneNumber")).put("address", "2栋202")).getInt("responseId");
    }

    /** Opens 我的互助 from the Me tab of a new main screen, on its tab 0 (我求助的) or 1 (我帮助的). */
    static Activity myHelp(String token, int tab) throws Exception {
        Activity main = main(token);
        // The Me tab is tapped before the 我的互助 entry; the next() used here then stops the main
        // screen underneath.
        tap(main, R.id.main_rb_tab4);
        tap(main, R.id.multi_help_container);
        Activity multi = next(main);
        // tabs() takes the first visible TabLayout, and the tab is chosen by its index.
        tap(tabs(multi).getTabAt(tab).view);
        settle(multi);
        return multi;
    }

    /** Taps a state tab of 我的互助's list by its name and, once the lists have loaded, tells whether its page shows the title. */
    static boolean listed(Activity multi, String tab, String title) throws Exception {
        tap(shown(multi, tab));
        settle(multi);
        List<XRecyclerView> lists = new ArrayList<>();
        collectTyped(multi.getWindow().getDecorView(), XRecyclerView.class, lists);
        // The wait lasts until no visible XRecyclerView has its private refreshing flag set, read
        // by reflection; lists that were hidden when collected are not watched.
        waitFor(() -> lists.stream().noneMatch(l -> ReflectionHelpers.<Boolean>getField(l, "refreshing")));
        TextView shows = find(multi, title);
        // A view on a pager's other page still exists but has no visible rectangle, so it reads as
        // not listed.
        return shows != null && shows.getGlobalVisibleRect(new Rect());
    }

    /** Waits until the screen starts another one, and runs that one; the screen under it pauses and stops. */
    static Activity next(Activity from) throws Exception {
        // The new screen is opened first, and only then is the one underneath paused and stopped;
        // screens not built by open() have no controller and are left as they are.
        Activity next = Screens.next(from);
        ActivityController<?> under = controller(from);
        if (under != null) {
            under.pause().stop();
            idle();
        }
        return next;
    }

    /** Waits until the screen shows a view whose text contains this text, and returns it (one in sight when there is). */
    static TextView shown(Activity activity, String text) throws Exception {
        try {
            waitFor(() -> find(activity, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not shown on " + activity.getClass().getSimpleName() + ": " + text);
        }
        // A list on another page may answer first: give the one in sight a moment to show too.
        for (int i = 0; i < 40 && !find(activity, text).getGlobalVisibleRect(new Rect()); i++) {
            Thread.sleep(50);
            idle();
        }
        return find(activity, text);
    }

    /** The first shown view with exactly this text, else the first whose text contains it; one in the window's sight (not on a pager's other page) first. */
    static TextView find(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        // Laying out first makes getGlobalVisibleRect reflect current positions.
        Finger.layOut(root);
        TextView found = null;
        // A view in sight is returned at once in either pass, so a partial match in sight beats an
        // exact match out of sight; among views out of sight, the first exact match is kept.
        for (boolean exact : new boolean[]{true, false}) {
            for (TextView t : textViews(root)) {
                String shows = t.getText().toString();
                if (exact ? shows.equals(text) : shows.contains(text)) {
                    if (t.getGlobalVisibleRect(new Rect())) {
                        return t;
                    }
                    found = found != null ? found : t;
                }
            }
        }
        return found;
    }

    /** The service's online state ("0" online, "1" offline) as its owner's detail gives it. */
    static String stateOf(String token, int service) {
        try {
            // Exceptions become AssertionError, so this can serve in lambdas such as waitFor
            // conditions.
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
        // The test fails unless exactly one visible view of the type is found.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static <T extends View> void collectTyped(View v, Class<T> type, List<T> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // isInstance also matches subclasses of the type.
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
        // With no visible TabLayout on the screen, this throws IndexOutOfBoundsException.
        return all.get(0);
    }

    /** Taps the 求助 tab of the 互助 page. */
    static void helpTab(Activity main) {
        List<TabLayout> all = new ArrayList<>();
        // Only the 互助 fragment's own view is searched, and the tab at index 1 of its first
        // TabLayout is tapped.
        collectTyped(huzhu(main).getView(), TabLayout.class, all);
        tap(all.get(0).getTabAt(1).view);
        settle(main);
    }

    /** Lets the pagers that a tab tap set scrolling end their scroll, as the frames drawn after the tap do. */
    static void settle(Activity activity) {
        // Moving the paused clock on by a second runs the delayed work due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<ViewPager> pagers = new ArrayList<>();
        collectTyped(activity.getWindow().getDecorView(), ViewPager.class, pagers);
        for (ViewPager pager : pagers) {
            // A drawn frame calls computeScroll, so calling it here moves each pager's scroll
            // along as frames would.
            pager.computeScroll();
            pager.computeScroll();
        }
        idle();
    }

    static Fragment helpPage(Activity main) {
        // The 互助 fragment's child fragments are searched, not the activity's own.
        for (Fragment f : huzhu(main).getChildFragmentManager().getFragments()) {
            if (f instanceof LinliQiuzhuListNewFrg) {
                return f;
            }
        }
        throw new AssertionError("no help page");
    }

    private static HuzhuFrg huzhu(Activity main) {
        // The cast fails for a screen that is not a FragmentActivity.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HuzhuFrg) {
                return (HuzhuFrg) f;
            }
        }
        throw new AssertionError("no 互助 tab");
    }
}
