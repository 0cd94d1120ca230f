/*
 * Launches the app the way the launcher does and checks where WelcomeActivity routes it. follow
 * builds each activity that the previous one started until none starts another, so a test sees the
 * final screen, which depends on what is stored in preferences. The first test walks the three
 * guide pages, saves a screenshot and taps through to registration; the second stores a user with
 * the current version code and expects the login screen.
 */
package com.syrorix.xilin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.syrorix.xilin.activity.GuidActivity;
import com.syrorix.xilin.activity.NewLoginActivity;
import com.syrorix.xilin.activity.NewRegistActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The program's start, as Android starts it: the manifest's Application, then the launcher
 * WelcomeActivity, which routes to the next screen. Also the README's start command: it prints the
 * screen reached and saves a picture of it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends StandInTest {

    @Test
    public void firstLaunchPagesTheGuideToItsEnterTextWhichOpensTheRegistration() throws Exception {
        Activity guide = follow(WelcomeActivity.class);
        assertEquals(GuidActivity.class, guide.getClass());
        ViewPager pager = guide.findViewById(R.id.head_img);
        assertEquals(3, pager.getAdapter().getCount());
        View page = null;
        for (int i = 0; i < 3; i++) {
            // Jumps without animation, then idles the main looper so the pager lays out the new
            // page before the checks.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                // The page in view is the child whose left edge equals the pager's scroll offset.
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                    page = pager.getChildAt(c);
                }
            }
            ImageView picture = page.findViewById(R.id.swipe_container_image_view);
            // The picture must be visible, laid out with a width, and backed by a drawable that
            // has a real size.
            assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getDrawable().getIntrinsicWidth() > 0);
            // The enter text is shown on the third page only.
            assertEquals(i == 2, page.findViewById(R.id.end_padder_01_text_view).isShown());
        }
        save(guide, new File("target/start.png"));

        Finger.tap(page.findViewById(R.id.end_padder_01_text_view));
        // Under Robolectric a started activity is only recorded, not run, so the next screen is
        // read from the recorded intent.
        assertEquals(NewRegistActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // A second launch skips the guide and goes straight to registration, so the first run left
        // state that WelcomeActivity reads.
        assertEquals(NewRegistActivity.class, follow(WelcomeActivity.class).getClass());
    }

    @Test
    public void storedUserOfThisVersionShowsTheLogin() {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "13800000000");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        assertEquals(NewLoginActivity.class, follow(WelcomeActivity.class).getClass());
    }

    /** Starts the screen, then the screen that it starts in turn, and returns the last one. */
    static Activity follow(Class<? extends Activity> first) {
        // setup takes the activity through create, start and resume; idling the looper then runs
        // work it posted to the main thread, so a start made from there is recorded too.
        Activity activity = Robolectric.buildActivity(first).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Start: " + activity.getClass().getSimpleName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            try {
                // Built with the recorded intent so the next activity receives its extras; the
                // class is looked up by name from the intent's component.
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("  -> " + activity.getClass().getSimpleName());
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    public static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Draws the decor view at its laid-out size into an ARGB bitmap and writes that as a PNG,
        // creating the parent folders first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getName() + " saved to " + file.getPath());
    }
}
