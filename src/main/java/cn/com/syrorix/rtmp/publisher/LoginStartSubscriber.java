package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;
import event.bus.core.internal.EventBus;

/**
 * Calls onLoginStart on each LoginListener it receives. onSubscribe passes the Disposable to the
 * base class, then to EventBus.register.
 */
class LoginStartSubscriber extends EmptyConsumer<PublisherManager.LoginListener> {

    final PublisherManager publisherManager;

    LoginStartSubscriber(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void onNext(PublisherManager.LoginListener loginListener) {
        super.onNext(loginListener);
        loginListener.onLoginStart();
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        EventBus.register(publisherManager, d);
    }
}
