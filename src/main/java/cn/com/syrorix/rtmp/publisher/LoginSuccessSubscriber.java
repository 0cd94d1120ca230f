package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;

class LoginSuccessSubscriber extends EmptyConsumer<PublisherManager.LoginListener> {

    final PublisherManager publisherManager;

    LoginSuccessSubscriber(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void onNext(PublisherManager.LoginListener loginListener) {
        super.onNext(loginListener);
        loginListener.onLoginSuccess();
        // This runs once per listener, so "tag_login_event" and then true are passed again for
        // every LoginListener. The tag always goes before the value.
        f.p.a.g_2 bus = f.p.a.d_2.a();
        bus.a("tag_login_event");
        bus.a(true);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        f.p.a.c.b_2.a(publisherManager, d);
    }
}
