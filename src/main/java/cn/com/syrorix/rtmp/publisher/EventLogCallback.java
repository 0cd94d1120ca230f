package cn.com.syrorix.rtmp.publisher;

import io.socket.emitter.Emitter;

class EventLogCallback implements Emitter.Listener {

    final PublisherManager publisherManager;

    EventLogCallback(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void call(Object... args) {
        // The tag goes before the payload. args[0] must be non-null because toString is called on
        // it.
        f.p.a.g_2 bus = f.p.a.d_2.a();
        bus.a("tag_jingqing");
        // Object cast selects the payload overload, not the tag overload
        bus.a((Object) args[0].toString());
    }
}
