/*
 * Helpers for the founding and review test: starting the app after a login, running the main
 * looper while the clock moves so animations can finish, and finding a tappable image in a view
 * tree. idleInTime is meant to be installed as the idler that the shared waits call, so every step
 * they take also lets time pass.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.logIn;
import static com.syrorix.xilin.jobs.Screens.startApp;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Steps of CommitteeFoundingReviewTest beyond the shared ones in Screens. */
final class CommitteeFoundingReviewSupport {

    private CommitteeFoundingReviewSupport() {
    }

    /** The app started with the stored login: it reaches the main screen. */
    static Activity main(String token) throws Exception {
        logIn(token);
        return startApp();
    }

    /**
     * Runs the main looper with time passing, 16 ms a frame, as on a device (the test sets it as
     * Screens' idler). Under the paused clock of a plain idle() a pull-to-refresh header's scroller
     * (PtrFrameLayout) never reaches its end time and posts itself again forever, so the looper never
     * idles (nor does Robolectric's own idle when the next screen starts: so the scroll ends here,
     * within the frames of one call).
     */
    static void idleInTime() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Each outer round runs at most 100 queued tasks and then moves the clock one frame. The
        // 200 frames cap a run at about 3.2 seconds of simulated time, and both loops stop as soon
        // as the looper is idle.
        for (int frame = 0; frame < 200 && !looper.isIdle(); frame++) {
            for (int i = 0; i < 100 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            // Moving the clock is what lets delayed posts come due, such as a scroller's next step
            // posted 16 ms ahead.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
        }
    }

    /** The first visible picture under the view that reacts to a tap (an image grid's add tile). */
    static ImageView tappableImage(View v) {
        // A hidden view is skipped together with its whole subtree, so an image inside a gone
        // container is never returned.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            return (ImageView) v;
        }
        // The search is depth-first in child order and the first match wins; a plain View that is
        // not an ImageView falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ImageView found = tappableImage(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
