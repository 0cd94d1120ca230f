package com.syrorix.component.image.picker;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Transition;

/**
 * Starts playback once the shared-element enter transition has ended, and then stops listening.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class EnterTransitionListener implements Transition.TransitionListener {
    final GLVideoPlayerActivity activity;

    EnterTransitionListener(GLVideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        activity.videoPlayer.startPlayLogic();
        transition.removeListener(this);
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
