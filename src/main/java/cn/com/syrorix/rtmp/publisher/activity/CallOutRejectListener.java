/*
 * Consumer for PublisherRoom events that shows a fixed toast on PublisherCallOutActivity and then
 * finishes it; the room argument is not read.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.syrorix.rtmp.publisher.entity.PublisherRoom;

import io.reactivex.functions.Consumer;

class CallOutRejectListener implements Consumer<PublisherRoom> {

    final PublisherCallOutActivity activity;

    CallOutRejectListener(PublisherCallOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(PublisherRoom room) {
        activity.showToastMessage("对方拒绝了你的通话请求");
        activity.finish();
    }
}
