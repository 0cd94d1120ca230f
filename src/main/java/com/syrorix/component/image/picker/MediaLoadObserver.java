/*
 * Receives the media scan result: the subscription handle is stored on the activity and each
 * emitted value triggers a grid refresh, while errors and completion cause no action.
 */
package com.syrorix.component.image.picker;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MediaLoadObserver implements Observer<Boolean> {
    final GLPicturePickerActivity activity;

    MediaLoadObserver(GLPicturePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

        // Keeping the Disposable on the activity lets it cancel the scan subscription later.
        activity.loadDisposable = d;
    }

    @Override
    public void onNext(Boolean aBoolean) {

        activity.refreshGrid();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
