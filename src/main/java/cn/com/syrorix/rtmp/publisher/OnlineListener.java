/*
 * Socket.IO listener for a user coming online.
 */
package cn.com.syrorix.rtmp.publisher;

import event.bus.core.EventBuilder;
import event.bus.core.Events;

/**
 * 上线
 */
class OnlineListener implements io.socket.emitter.Emitter.Listener {

    OnlineListener(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("上线: " + args[0].toString());
        // args[0] is the user id. It is marked true in onlinesMap and then posted to event-bus
        // subscribers, tagged tag_user_online.
        manager.onlinesMap.put((String) args[0], true);
        EventBuilder event = Events.create();
        event.tag("tag_user_online");
        event.post((String) args[0]);
    }
}
