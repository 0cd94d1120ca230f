/*
 * Delivers an ICE-disconnected event. onNext calls onSessionIceDisconnected, with the string given
 * at construction, on each SessionListener emitted to it. onSubscribe registers the subscription
 * with EventBus under publisherManager.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;
import event.bus.core.internal.EventBus;

class SessionIceDisconnectedSubscriber extends EmptyConsumer<PublisherManager.SessionListener> {

    final PublisherManager publisherManager;
    /**
     * This is set once per instance, so every listener reached through this subscriber gets the
     * same value.
     */
    final String arg;

    SessionIceDisconnectedSubscriber(PublisherManager publisherManager, String arg) {
        this.publisherManager = publisherManager;
        this.arg = arg;
    }

    @Override
    public void onNext(PublisherManager.SessionListener sessionListener) {
        super.onNext(sessionListener);
        sessionListener.onSessionIceDisconnected(arg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The base class takes the Disposable first, then EventBus.register receives it with
        // publisherManager.
        super.onSubscribe(d);
        EventBus.register(publisherManager, d);
    }
}
