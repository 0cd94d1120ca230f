/*
 * Observer for the room's two-second timer; when it fires it toggles the controller fragment,
 * hiding it the first time since it starts visible.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import cn.com.obmenix.pm.common.util.EmptyConsumer;

class RoomToggleTimer extends EmptyConsumer<Long> {

    final PublisherRoomActivity activity;

    RoomToggleTimer(PublisherRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Long value) {
        super.onNext(value);
        activity.toggleControllerFragment();
    }
}
