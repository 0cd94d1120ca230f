/*
 * Helpers for the DoorVisitMoreTest flows on Robolectric screens. forResult takes the activity a
 * screen last started for a result, opens it and keeps its intent in the shared static asked.
 * takePhoto builds on forResult: it answers the picture picker with a file it wrote and then
 * confirms the crop screen that follows. waitAWhileFor polls a condition while advancing the main
 * looper. touch sends a real down and up pair so views that read the touch position react.
 * freshBroadcasts has to run before any screen of a test is opened.
 */
package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syrorix.component.image.picker.GLPicturePickerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Steps of DoorVisitMoreTest beyond the shared ones in Screens: results, pictures, touches and dialogs. */
final class DoorVisitMoreSupport {

    private DoorVisitMoreSupport() {
    }

    /**
     * Screens that earlier tests of the class left open are never destroyed, so they stay
     * registered with the process-wide local broadcast manager (a static that Robolectric does not
     * reset) and would answer this test's broadcasts through a window manager that has been reset
     * (a dialog of theirs then fails as "already added"). Each test gets a manager of its own.
     */
    static void freshBroadcasts() throws Exception {
        // Clearing the private static singleton field by reflection makes the next
        // LocalBroadcastManager.getInstance build a new manager with no receivers. If the library
        // renames the field, getDeclaredField throws NoSuchFieldException and every test fails in
        // its setup.
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** The intent of the screen that forResult() started last. */
    static Intent asked;

    /** Waits until the screen starts another one for a result, and runs that one. */
    static Activity forResult(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        asked = shadowOf(from).getNextStartedActivityForResult().intent;
        // Robolectric records a start for result in its for-result queue and in its plain started
        // queue. Taking the plain entry as well keeps a later read of started activities from
        // returning this screen again.
        shadowOf(from).getNextStartedActivity();
        return open(asked);
    }

    /**
     * The picture picker that the screen opened answers with a photo just taken (a small picture
     * of one colour), then the crop screen that follows is confirmed as it stands.
     */
    static void takePhoto(Activity screen, int color) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless and ignores the quality argument, so the file holds exactly the
            // colour passed in.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        assertEquals(GLPicturePickerActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                GLPicturePickerActivity.RESULT_EXTRA_SELECTED, new ArrayList<>(Arrays.asList(photo.getAbsolutePath()))));
        idle();
        // Receiving the picked path makes the screen start its crop screen for a result; forResult
        // leaves that intent in asked, and result on the following lines answers against it.
        Activity crop = forResult(screen);
        tap(crop, "完成");
        result(screen, asked, crop);
    }

    /** waitFor, letting the clock run too: for work that other threads put off (an image loader batches its results). */
    static void waitAWhileFor(BooleanSupplier condition) throws Exception {
        // At most 100 rounds, each advancing the virtual clock 100 ms and then sleeping 50 ms of
        // real time so other threads can post their work. The wait gives up after 10 s of virtual
        // time, about 5 s of real time plus the work done.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** A finger put down on the view at this fraction of its width (and half its height), then lifted. */
    static void touch(Activity activity, View view, float fraction) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // x skips the padding so the fraction applies to the inner width. A view at window x 10,
        // 200 wide with 10 padding on each side, at fraction 0.75 gives 10 + 10 + 180 × 0.75 =
        // 155.
        float x = at[0] + view.getPaddingLeft() + (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) * fraction;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(press);
        // Same down time and a lift 60 ms later, well under the long-press timeout, so the pair
        // reads as a tap.
        MotionEvent lift = MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(lift);
        press.recycle();
        lift.recycle();
        idle();
    }

    /** Waits until a dialog other than a progress dialog is shown. */
    static void waitForDialog() throws Exception {
        // Loading dialogs are MaterialDialogs too; requiring a null progress bar skips one that
        // may show before the awaited dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getProgressBar() == null);
    }

    /**
     * One colour for the photo taken in doorFace and for the centre-pixel check in showsFace, so
     * the two stay in step.
     */
    static final int FACE = Color.rgb(230, 190, 160);
}
