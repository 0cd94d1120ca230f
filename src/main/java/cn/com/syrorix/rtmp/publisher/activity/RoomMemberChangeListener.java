/*
 * Consumer that PublisherRoomActivity subscribes for member-change room events; its accept body
 * takes no action on the room it receives.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;

import io.reactivex.functions.Consumer;

class RoomMemberChangeListener implements Consumer<PublisherRoom> {

    final PublisherRoomActivity activity;

    RoomMemberChangeListener(PublisherRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PublisherRoom publisherRoom) {

    }
}
