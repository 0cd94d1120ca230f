package com.syrorix.xilin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.syrorix.xilin.activity.GuidActivity;
import com.syrorix.xilin.activity.NewLoginActivity;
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
    public void firstLaunchShowsTheGuide() throws Exception {
        Activity screen = follow(WelcomeActivity.class);
        assertEquals(GuidActivity.class, screen.getClass());
        save(screen, new File("target/start.png"));
    }

    @Test
    public void storedUserOfThisVersionShowsTheLogin() {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", "13800000000");
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        assertEquals(NewLoginActivity.class, follow(WelcomeActivity.class).getClass());
    }

    /** Starts the screen, then the screen that it starts in turn, and returns the last one. */
    static Activity follow(Class<? extends Activity> first) {
        Activity activity = Robolectric.buildActivity(first).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Start: " + activity.getClass().getSimpleName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            try {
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
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getName() + " saved to " + file.getPath());
    }
}
