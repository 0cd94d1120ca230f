/*
 * Session-end handler for PublisherRoomActivity: on any PublisherRoom event tagged for session
 * end, it shows a fixed toast and finishes the activity, whose onDestroy tears down rendering.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;

import io.reactivex.functions.Consumer;

class RoomSessionEndListener implements Consumer<PublisherRoom> {

    final PublisherRoomActivity activity;

    RoomSessionEndListener(PublisherRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PublisherRoom publisherRoom) {
        activity.showToastMessage("视频通话结束");
        activity.finish();
    }
}
