/*
 * Gives the shared screen steps a clock that moves forward. frames is the core: it advances the
 * paused system clock one 16 ms frame at a time and runs the main looper's due tasks. waitInTime
 * polls a condition between rounds of frames. nextIntentInTime and nextInTime use that wait to
 * pick up and start the next screen without ever idling the looper. shown polls for a text on a
 * screen and, if the text is not among the views, scrolls each shown list to look for it.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.Finger;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps of NeighbourShareVoteTest beyond the shared ones in Screens: neighbours, screens and waits with time passing, lists scrolled to a text. */
final class NeighbourShareVoteSupport {

    /**
     * Only static steps live here, so the class is never instantiated.
     */
    private NeighbourShareVoteSupport() {
    }

    /** Registers a resident who joins the founder's community and whom the founder verifies. */
    static String neighbour(String phone, String name, String founderToken) throws Exception {
        // The password is fixed and the returned token is the neighbour's own, not the founder's.
        String token = Backend.register(phone, "secret1", name);
        // Every neighbour made here joins the founder's community at the same building and room.
        joinVerified(token, founderToken, communityOf(founderToken), "1栋", "101");
        return token;
    }

    /** Like {@link Screens#nextIntent}, with time passing on the main looper while it waits. */
    static Intent nextIntentInTime(Activity from) throws Exception {
        // A one-element array lets the lambda keep the intent, because a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns, so the first
        // non-null result has to be stored here or a later poll would lose it.
        waitInTime(() -> (next[0] = screen(shadowOf(from).getNextStartedActivity())) != null);
        return next[0];
    }

    /**
     * Runs the screen that this one starts as {@link Screens#open} does, but with time passing and
     * without idling the main looper: the screen (the police one) begins to pull its list in with
     * an animated header as soon as it is shown. It is made visible as the activity thread does it
     * when it resumes a screen.
     */
    static Activity nextInTime(Activity from) throws Exception {
        Intent intent = nextIntentInTime(from);
        // asSubclass throws ClassCastException if the started component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The lifecycle is driven step by step and the looper is never idled in between, so the
        // screen's repeating header animation cannot stall the build.
        Activity activity = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume().get();
        // The window is given the ordinary application type before it is added to the window
        // manager.
        activity.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        // makeVisible adds mDecor to the window manager, so the field is filled first. Otherwise
        // nothing is attached and isShown stays false for every view.
        ReflectionHelpers.setField(Activity.class, activity, "mDecor", activity.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "makeVisible");
        // Four frames, 64 ms of clock time, let the first layout and the first load steps run.
        frames(4);
        return activity;
    }

    /**
     * Runs the main looper with time passing, one 16 ms frame a round, as it does on a device: a
     * task that posts itself again until its time is up (a pull-to-refresh header scrolling in
     * and out) would keep {@link Screens#idle()} from ever returning under the paused clock.
     */
    static void frames(int count) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int f = 0; f < count; f++) {
            // The clock moves first so that delayed tasks due within this frame become runnable.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            // At most 200 tasks are run per frame so that a task which keeps posting itself cannot
            // spin forever. Tasks still pending wait for the next frame's clock step.
            for (int i = 0; i < 200 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
        }
    }

    /** Like {@link Screens#waitFor}, with time passing on the main looper while it waits. */
    static void waitInTime(BooleanSupplier condition) throws Exception {
        // The limit is 300 rounds of four frames each, so up to 19.2 s of clock time and at least
        // 6 s of real sleep pass before the wait fails.
        for (int i = 0; i < 300; i++) {
            frames(4);
            // The condition is checked only after the frames run, so at least one round of frames
            // always runs, even when the condition already holds.
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep gives other threads wall-clock time, because moving the paused clock
            // does not run them.
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the screen shows a view whose text contains this text, and returns it. */
    static TextView shown(Activity activity, String text) throws Exception {
        try {
            // Text already among the views is tried first; only then are shown lists scrolled to
            // search for rows not yet bound.
            waitFor(() -> findPart(activity, text) != null || scrolledTo(activity.getWindow().getDecorView(), activity, text));
        } catch (AssertionError e) {
            // On timeout the error is replaced by one listing every text the screen shows,
            // separated by " | ", so a failure shows what was there instead.
            StringBuilder texts = new StringBuilder();
            for (TextView t : textViews(activity.getWindow().getDecorView())) {
                texts.append(" | ").append(t.getText());
            }
            throw new AssertionError(activity.getClass().getSimpleName() + " shows no \"" + text + "\" but" + texts);
        }
        return findPart(activity, text);
    }

    /** Scrolls the shown lists on the screen, as laid out in its window, until one shows the text. */
    private static boolean scrolledTo(View v, Activity activity, String text) {
        // Only RecyclerViews that are shown are searched. rowWith signals "not here" by throwing
        // AssertionError, which is caught so the walk moves on.
        if (v instanceof RecyclerView && v.isShown()) {
            try {
                rowWith((RecyclerView) v, text);
                return true;
            } catch (AssertionError e) {
                // not in this list
            }
        }
        // The walk is depth-first and stops at the first list that holds the text. A
        // RecyclerView's own children are also walked after it fails.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scrolledTo(((ViewGroup) v).getChildAt(i), activity, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Touches as {@link Screens#tap} does, leaving the main looper to a time-passing wait. */
    static void tapInTime(View v) {
        // Unlike tap, no idle follows the touch, because idling could never return while a header
        // animates. The caller's time-passing wait then drives the looper.
        Finger.touch(v);
    }
}
