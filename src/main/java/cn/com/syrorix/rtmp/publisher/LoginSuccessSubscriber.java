/*
 * Reports login success. onNext calls onLoginSuccess on each LoginListener emitted to it and then
 * posts true under tag_login_event. onSubscribe registers the Disposable with EventBus under
 * publisherManager.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

import io.reactivex.disposables.Disposable;
import event.bus.core.EventBuilder;
import event.bus.core.Events;
import event.bus.core.internal.EventBus;

class LoginSuccessSubscriber extends EmptyConsumer<PublisherManager.LoginListener> {

    final PublisherManager publisherManager;

    LoginSuccessSubscriber(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void onNext(PublisherManager.LoginListener loginListener) {
        super.onNext(loginListener);
        loginListener.onLoginSuccess();
        // The bus post sits inside onNext, so it happens once for every listener delivered, not
        // once per login.
        EventBuilder bus = Events.create();
        bus.tag("tag_login_event");
        bus.post(true);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        EventBus.register(publisherManager, d);
    }
}
