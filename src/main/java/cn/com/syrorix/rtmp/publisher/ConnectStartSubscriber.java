package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;
import event.bus.core.internal.EventBus;

/**
 * Calls onConnectStart on each ClientListener it receives. The Disposable goes to the base class
 * and then to EventBus.register.
 */
class ConnectStartSubscriber extends EmptyConsumer<PublisherManager.ClientListener> {

    final PublisherManager publisherManager;

    ConnectStartSubscriber(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void onNext(PublisherManager.ClientListener clientListener) {
        super.onNext(clientListener);
        clientListener.onConnectStart();
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        EventBus.register(publisherManager, d);
    }
}
