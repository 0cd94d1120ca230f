package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;
import event.bus.core.internal.EventBus;

/**
 * Calls onConnectSuccess on each ClientListener it receives. onSubscribe gives the Disposable to
 * the base class, then to EventBus.register.
 */
class ConnectSuccessSubscriber extends EmptyConsumer<PublisherManager.ClientListener> {

    final PublisherManager publisherManager;

    ConnectSuccessSubscriber(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void onNext(PublisherManager.ClientListener clientListener) {
        super.onNext(clientListener);
        clientListener.onConnectSuccess();
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        EventBus.register(publisherManager, d);
    }
}
