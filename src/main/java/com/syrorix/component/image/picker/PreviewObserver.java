/*
 * Drives the edit screen's UI around a preview job. On subscribe it hides the controls and shows
 * loading; on success it loads the output file into the thumbnail and player; when the job ends it
 * restores the controls.
 */
package com.syrorix.component.image.picker;

import android.net.Uri;
import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PreviewObserver implements Observer<Boolean> {
    final GLVideoEditActivity activity;

    PreviewObserver(GLVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.previewDisposable = d;
        activity.videoPlayer.getStartButton().setVisibility(View.GONE);
        activity.loadingView.setVisibility(View.VISIBLE);
        activity.controlsView.setVisibility(View.GONE);
    }

    @Override
    public void onNext(Boolean result) {
        // A false result leaves the previous thumbnail and player source unchanged.
        if (result) {
            com.bumptech.glide.Glide.with(activity).load(Uri.parse("file://" + activity.outputFile.getAbsolutePath()))
                    .into(activity.thumbnailView);
            activity.videoPlayer.setUp("file://" + activity.outputFile.getAbsolutePath(), false, null, "");
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors take the same path as completion, so the loading flag and views are reset either
        // way.
        onComplete();
    }

    @Override
    public void onComplete() {
        activity.loading = false;
        activity.videoPlayer.getStartButton().setVisibility(View.VISIBLE);
        activity.loadingView.setVisibility(View.GONE);
        activity.controlsView.setVisibility(View.VISIBLE);
    }
}
