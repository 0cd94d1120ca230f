/*
 * Socket.IO handler that turns a room-list answer into an event.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.syrorix.rtmp.publisher.entity.PublisherRoomInfoEntity;
import cn.com.syrorix.rtmp.publisher.event.PublisherRoomEvent;
import event.bus.core.Events;
import io.socket.emitter.Emitter;
import java.util.List;
import lib.common.core.base.util.JsonUtils;

/**
 * 房间列表：the rtmp_streams answer, a list of {stream, uid}, posted as a PublisherRoomEvent.
 */
class RoomListHandler implements Emitter.Listener {

    final PublisherManager manager;

    RoomListHandler(PublisherManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("房间列表: " + args[0]);
        // RoomInfoListType supplies the generic List type that fromJson needs; a plain List.class
        // could not carry the element type.
        List<PublisherRoomInfoEntity> entities = JsonUtils.fromJson(args[0].toString(), new RoomInfoListType(this).getType());
        PublisherRoomEvent event = new PublisherRoomEvent();
        event.entities = entities;
        // The event is posted untagged on the thread that delivered the socket event. There is no
        // null check, so if fromJson yields null the event still goes out with null entities.
        Events.create().post(event);
    }
}
