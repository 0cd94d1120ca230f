/*
 * Full-screen player for one video whose URL, and optional JSON-encoded request headers, come from
 * the intent. When the launch flag asks for a transition and the device is on Lollipop or later,
 * the enter transition is postponed and the player view takes the shared-element name; otherwise
 * playback starts straight away. Back first leaves landscape fullscreen, then releases all players
 * before the activity closes.
 */
package com.syrorix.component.image.picker;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import lib.common.core.base.util.JsonUtils;
import lib.common.core.base.util.StringUtils;

public class GLVideoPlayerActivity extends AppCompatActivity {

    StandardGSYVideoPlayer videoPlayer;
    private Transition sharedTransition;
    OrientationUtils orientationUtils;
    private boolean fromTransition;
    private String videoUrl;
    private Map<String, String> headers = new HashMap<>();


    /**
     * Attaches EnterTransitionListener to the window's shared-element enter transition, if there
     * is one, and reports whether one was found.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean setupSharedTransition() {
        sharedTransition = getWindow().getSharedElementEnterTransition();
        if (sharedTransition != null) {
            sharedTransition.addListener(new EnterTransitionListener(this));
            return true;
        }
        return false;
    }

    private void setupPlayer() {
        // The headers map, which is empty unless the intent carried header JSON, is passed with
        // the URL to the player.
        videoPlayer.setUp(videoUrl, true, null, headers, "");
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // OrientationUtils is created here and read by onBackPressed, so setupPlayer must run
        // before back can be handled.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new PlayClickListener(this));
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new PlayerBackClickListener(this));
        startEnterAnimation();
    }

    private void startEnterAnimation() {
        // Without a transition, or below Lollipop, playback starts at once.
        if (!fromTransition || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            videoPlayer.startPlayLogic();
        else {
            postponeEnterTransition();
            // The player view takes this shared-element name before the postponed transition
            // resumes.
            androidx.core.view.ViewCompat.setTransitionName(videoPlayer, "extra_img_transition");
            setupSharedTransition();
            startPostponedEnterTransition();
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Callbacks are cleared before all videos are released, so no player events reach this
        // activity as it closes.
        videoPlayer.setVideoAllCallBack(null);
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        if (!fromTransition || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            finish();
        } else {
            // The default back handling is used here so the shared-element return transition can
            // run.
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker_activity_gsy_video_player);

        videoPlayer = (StandardGSYVideoPlayer) findViewById(R.id.view_video_player);

        fromTransition = getIntent().getBooleanExtra("extra_transition", false);
        videoUrl = getIntent().getStringExtra("extra_video_url");
        String headData = getIntent().getStringExtra("extra_head_data");
        if (!StringUtils.isEmpty(headData)) {
            // Header JSON from the intent replaces the empty default map.
            headers = JsonUtils.fromJson(headData, new HeaderMapTypeToken(this).getType());
        }
        setupPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The orientation listener is released when the activity is destroyed.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the activity leaves the foreground.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
