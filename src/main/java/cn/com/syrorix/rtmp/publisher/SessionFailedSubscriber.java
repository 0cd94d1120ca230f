/*
 * Delivers a session-failed event. onNext calls onSessionFailed, with the string given at
 * construction, on each SessionListener emitted to it. onSubscribe registers the subscription with
 * EventBus under publisherManager.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;
import event.bus.core.internal.EventBus;

class SessionFailedSubscriber extends EmptyConsumer<PublisherManager.SessionListener> {

    final PublisherManager publisherManager;
    /**
     * This is set once per instance, so every listener reached through this subscriber gets the
     * same value.
     */
    final String arg;

    SessionFailedSubscriber(PublisherManager publisherManager, String arg) {
        this.publisherManager = publisherManager;
        this.arg = arg;
    }

    @Override
    public void onNext(PublisherManager.SessionListener sessionListener) {
        super.onNext(sessionListener);
        sessionListener.onSessionFailed(arg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable reaches the base class before EventBus.register gets it with
        // publisherManager.
        super.onSubscribe(d);
        EventBus.register(publisherManager, d);
    }
}
