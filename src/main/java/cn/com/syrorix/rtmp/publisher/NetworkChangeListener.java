/*
 * Consumer of network-type values that reconnects the signalling socket.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.NetworkUtils;
import cn.com.obmenix.pm.common.util.StringUtils2;
import io.reactivex.functions.Consumer;

/**
 * When a network comes back while a user is set and the socket is down, logs in again.
 */
class NetworkChangeListener implements Consumer<Integer> {

    final PublisherManager manager;

    NetworkChangeListener(PublisherManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Integer networkType) {
        timber.log.Timber.tag("PublisherManager").d("网络变化: " + networkType);
        // All four conditions must hold. Example: type 1 with uid "u1" and a disconnected client
        // calls login("u1", pwd) with the stored credentials. A type of -1, an empty uid, a null
        // client or a connected socket does nothing.
        if (networkType != NetworkUtils.TYPE_NONE && manager.mSocketCient != null && !StringUtils2.isEmpty(manager.uid)
                && !manager.mSocketCient.isConnected()) {
            manager.login(manager.uid, manager.pwd);
        }
    }
}
