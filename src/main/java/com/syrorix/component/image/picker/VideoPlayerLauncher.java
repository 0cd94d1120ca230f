/*
 * Starts the video player screen for a URL, passed as an extra together with a transition flag. On
 * Lollipop and later it uses a shared-element transition from the cover view; earlier versions
 * fall back to a fade.
 */
package com.syrorix.component.image.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

public class VideoPlayerLauncher {
    public static void startPlayerWithTransition(Activity activity, View cover, String videoUrl) {
        Intent intent = new Intent(activity, GLVideoPlayerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_transition", true);
        intent.putExtra("extra_video_url", videoUrl);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The cover view is paired with the name extra_img_transition for the shared-element
            // animation.
            ContextCompat.startActivity(activity, intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                                                                         new Pair<View, String>(cover, "extra_img_transition")).toBundle());
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(
                    R.anim.abc_fade_in, R.anim.abc_fade_out);
        }
    }

}
