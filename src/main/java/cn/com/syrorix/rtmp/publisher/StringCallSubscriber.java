package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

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
    public void onSubscribe(i.a.b.b_2 d) {
        super.onSubscribe(d);
        f.p.a.c.b_2.a(manager, d);
    }
}
