package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

class ClientEventSubscriber extends EmptyConsumer<PublisherManager.SessionListener> {

    ClientEventSubscriber(PublisherManager manager, String value) {
        this.manager = manager;
        this.value = value;
    }

    final PublisherManager manager;
    final String value;

    @Override
    public void onNext(PublisherManager.SessionListener sessionListener) {
        super.onNext(sessionListener);
        sessionListener.onSessionTalkTimeUpdate(value);
    }

    @Override
    public void onSubscribe(i.a.b.b_2 d) {
        super.onSubscribe(d);
        f.p.a.c.b_2.a(manager, d);
    }
}
