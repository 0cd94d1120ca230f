/*
 * Reposts the string form of each payload's first argument on the event bus under the tag
 * "tag_jingqing". It changes no manager state.
 */
package cn.com.syrorix.rtmp.publisher;

import io.socket.emitter.Emitter;
import event.bus.core.EventBuilder;
import event.bus.core.Events;

class EventLogCallback implements Emitter.Listener {

    final PublisherManager publisherManager;

    EventLogCallback(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void call(Object... args) {
        EventBuilder bus = Events.create();
        bus.tag("tag_jingqing");
        bus.post(args[0].toString());
    }
}
