/*
 * Closes the main activity when the event bus delivers a Boolean tagged for exit. The Boolean's
 * value is ignored, so any posted value finishes it.
 */
package cn.com.syrorix.glvideopublisher.activity;

import io.reactivex.functions.Consumer;

class ExitConsumer implements Consumer<Boolean> {
    final PublisherMainActivity activity;

    ExitConsumer(PublisherMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) {
        timber.log.Timber.tag(PublisherMainActivity.class.getSimpleName()).d("exit");
        activity.finish();
    }
}
