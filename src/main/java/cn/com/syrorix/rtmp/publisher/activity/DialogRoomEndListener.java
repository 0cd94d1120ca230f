/*
 * Consumer for PublisherRoom events that finishes PublisherCallInDialogActivity whenever any room
 * event arrives, without reading the room.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;

import io.reactivex.functions.Consumer;

class DialogRoomEndListener implements Consumer<PublisherRoom> {

    final PublisherCallInDialogActivity activity;

    DialogRoomEndListener(PublisherCallInDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PublisherRoom room) {
        activity.finish();
    }
}
