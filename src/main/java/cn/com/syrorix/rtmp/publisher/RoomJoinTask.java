/*
 * Callable that runs the manager's room-connected handling for one room id, so that it can be
 * scheduled as a task. It returns true once that handling returns, and exceptions propagate to the
 * caller.
 */
package cn.com.syrorix.rtmp.publisher;

import java.util.concurrent.Callable;

class RoomJoinTask implements Callable<Boolean> {

    RoomJoinTask(PublisherManager manager, String roomId) {
        this.manager = manager;
        this.roomId = roomId;
    }

    final PublisherManager manager;
    final String roomId;

    @Override
    public Boolean call() throws Exception {
        manager.onConnectedToRoomInternal(roomId);
        return true;
    }
}
