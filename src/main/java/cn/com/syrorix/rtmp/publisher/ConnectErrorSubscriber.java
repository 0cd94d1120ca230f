/*
 * Forwards a connect-error event. onNext calls onConnectError on each ClientListener emitted to
 * it. onSubscribe hands the Disposable to the base class and then registers it with EventBus under
 * publisherManager.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;
import event.bus.core.internal.EventBus;

class ConnectErrorSubscriber extends EmptyConsumer<PublisherManager.ClientListener> {

    final PublisherManager publisherManager;

    ConnectErrorSubscriber(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void onNext(PublisherManager.ClientListener clientListener) {
        super.onNext(clientListener);
        clientListener.onConnectError();
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        EventBus.register(publisherManager, d);
    }
}
