/*
 * Turns ticks into an elapsed talk time. Each tick ignores its own value, measures the
 * milliseconds since this subscriber was created, formats them and reports the result to the
 * manager.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

class TalkTimeSubscriber extends EmptyConsumer<Long> {

    TalkTimeSubscriber(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    /**
     * Set at construction, so elapsed time counts from when the subscriber was built, not from
     * when it subscribed.
     */
    private long startTime = System.currentTimeMillis();

    @Override
    public void onNext(Long aLong) {
        super.onNext(aLong);
        // For example, a tick 65,000 ms after construction passes 65000 to formatDuration.
        String talkTime = PublisherManager.formatDuration((int) (System.currentTimeMillis() - startTime));
        manager.notifySessionTalkTimeUpdate(talkTime);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);
        // Stores the Disposable on the manager so that the ticking can be stopped from there.
        manager.talkTimeDisposable = d;
    }
}
