/*
 * Delivers a fixed message string to each MessageListener it receives, through
 * onPublisherNewMessage. On subscription it registers its Disposable with EventBus under the
 * manager, as ClientEventSubscriber does for session listeners.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import event.bus.core.internal.EventBus;

class StringCallSubscriber extends EmptyConsumer<PublisherManager.MessageListener> {

    StringCallSubscriber(PublisherManager manager, String value) {
        this.manager = manager;
        this.value = value;
    }

    final PublisherManager manager;
    final String value;

    @Override
    public void onNext(PublisherManager.MessageListener messageListener) {
        super.onNext(messageListener);
        messageListener.onPublisherNewMessage(value);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        super.onSubscribe(d);
        EventBus.register(manager, d);
    }
}
