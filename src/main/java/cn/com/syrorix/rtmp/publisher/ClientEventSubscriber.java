/*
 * Delivers a fixed talk-time string, given at construction, to each SessionListener it receives.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import event.bus.core.internal.EventBus;

class ClientEventSubscriber extends EmptyConsumer<PublisherManager.SessionListener> {

    ClientEventSubscriber(PublisherManager manager, String value) {
        this.manager = manager;
        this.value = value;
    }

    final PublisherManager manager;
    final String value;

    @Override
    public void onNext(PublisherManager.SessionListener sessionListener) {
        super.onNext(sessionListener);
        sessionListener.onSessionTalkTimeUpdate(value);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Registers the Disposable with EventBus under the manager, which ties this subscription
        // to the manager's registrations.
        super.onSubscribe(d);
        EventBus.register(manager, d);
    }
}
