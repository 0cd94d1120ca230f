/*
 * Socket.IO listener for incoming calls.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.syrorix.rtmp.publisher.net.PublisherCall;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.socket.emitter.Emitter;
import lib.common.core.base.util.JsonUtils;

/**
 * 来电：the call (uid, sid, stream, platform and the caller's fromUid, fromName, fromSocket) is
 * handed to onPublisherCall on the main thread, which opens the call-in screen.
 */
class CallListener implements Emitter.Listener {

    final PublisherManager manager;

    CallListener(PublisherManager manager) {
        this.manager = manager;
    }

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("来电: " + args[0]);
        // args[0] is read as JSON text and parsed into a PublisherCall; a null result drops the
        // event.
        final PublisherCall call = JsonUtils.fromJson(args[0].toString(), PublisherCall.class);
        if (call == null) return;
        // scheduleDirect runs onPublisherCall on the Android main thread rather than on the thread
        // that delivered the socket event.
        AndroidSchedulers.mainThread().scheduleDirect(() -> manager.onPublisherCall(call));
    }
}
