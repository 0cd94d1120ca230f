/*
 * Delivers an ICE-connected event. onNext calls onSessionIceConnected, with the string given at
 * construction, on each SessionListener emitted to it. onSubscribe registers the subscription with
 * EventBus under publisherManager.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;
import event.bus.core.internal.EventBus;

class SessionIceConnectedSubscriber extends EmptyConsumer<PublisherManager.SessionListener> {

    final PublisherManager publisherManager;
    /**
     * This is set once per instance, so every listener reached through this subscriber gets the
     * same value.
     */
    final String arg;

    SessionIceConnectedSubscriber(PublisherManager publisherManager, String arg) {
        this.publisherManager = publisherManager;
        this.arg = arg;
    }

    @Override
    public void onNext(PublisherManager.SessionListener sessionListener) {
        super.onNext(sessionListener);
        sessionListener.onSessionIceConnected(arg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The base class sees the Disposable first, then it goes to EventBus.register with
        // publisherManager.
        super.onSubscribe(d);
        EventBus.register(publisherManager, d);
    }
}
