/*
 * Resets the edit screen's progress bar to zero when playback reaches its end, after the base
 * callback's own handling.
 */
package com.syrorix.component.image.picker;

class ProgressResetAdapter extends com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack {
    final GLVideoEditActivity activity;

    ProgressResetAdapter(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoComplete(String path, Object... args) {
        super.onAutoComplete(path, args);
        activity.progressView.setProgress(0f);
    }
}
