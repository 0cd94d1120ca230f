/*
 * Maps the player's progress callback to the edit screen's bar as the fraction numTrack /
 * timescaleTrack, so 30 of 120 gives 0.25.
 */
package com.syrorix.component.image.picker;

class ProgressUpdateListener implements com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener {
    final GLVideoEditActivity activity;

    ProgressUpdateListener(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int totalSize, int frames, int numTrack, int timescaleTrack) {
        activity.progressView.setProgress((float) numTrack / (float) timescaleTrack);
    }
}
