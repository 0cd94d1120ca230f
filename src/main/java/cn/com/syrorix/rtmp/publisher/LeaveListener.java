/*
 * Socket.IO listener for a peer leaving.
 */
package cn.com.syrorix.rtmp.publisher;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.socket.emitter.Emitter;
import org.json.JSONObject;

/**
 * 离开：the other side left the sid ({"sid"} or the sid alone); handled by onLeave on the main
 * thread while a room exists.
 */
class LeaveListener implements Emitter.Listener {

    final PublisherManager manager;

    LeaveListener(PublisherManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("离开: " + args[0]);
        // A JSONObject without sid gives the empty string. Any other argument is turned into text,
        // so a number 12 becomes "12".
        final String sid = args[0] instanceof JSONObject ? ((JSONObject) args[0]).optString("sid") : String.valueOf(args[0]);
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            // The room is checked when the main-thread task runs, not when the event arrives, so a
            // room cleared in between turns the leave into a no-op.
            if (manager.room != null) manager.onLeave(sid);
        });
    }
}
