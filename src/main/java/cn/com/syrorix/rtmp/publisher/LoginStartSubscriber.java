package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;

/**
 * Calls onLoginStart on each LoginListener it receives. onSubscribe passes the Disposable to the
 * base class, then to f.p.a.c.b_2.a.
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
        f.p.a.c.b_2.a(publisherManager, d);
    }
}
