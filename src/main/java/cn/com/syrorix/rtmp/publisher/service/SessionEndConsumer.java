/*
 * On a session-end event, it only removes the service's foreground notification and leaves the
 * service running. The room payload is ignored.
 */
package cn.com.syrorix.rtmp.publisher.service;

import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;

import io.reactivex.functions.Consumer;

class SessionEndConsumer implements Consumer<PublisherRoom> {
    final PublisherService service;

    SessionEndConsumer(PublisherService service) {
        this.service = service;
    }

    @Override
    public void accept(PublisherRoom publisherRoom) {
        service.stopForeground(true);
    }
}
