/*
 * Delivers a login error. onNext passes the reason string fixed at construction to onLoginError on
 * each LoginListener emitted to it. onSubscribe registers the Disposable with EventBus under
 * publisherManager.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;
import event.bus.core.internal.EventBus;

class LoginErrorSubscriber extends EmptyConsumer<PublisherManager.LoginListener> {

    final PublisherManager publisherManager;
    /**
     * This value is fixed per instance, so each distinct error needs its own subscriber.
     */
    final String arg;

    LoginErrorSubscriber(PublisherManager publisherManager, String arg) {
        this.publisherManager = publisherManager;
        this.arg = arg;
    }

    @Override
    public void onNext(PublisherManager.LoginListener loginListener) {
        super.onNext(loginListener);
        loginListener.onLoginError(arg);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The base class sees the Disposable before EventBus.register does.
        super.onSubscribe(d);
        EventBus.register(publisherManager, d);
    }
}
