/*
 * Socket.IO listener for a failed connection. It logs the cause when the first argument is an
 * exception, marks the manager's own uid offline, clears the login and connect flags and notifies
 * connect error listeners.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.StringUtils2;

/**
 * 连接错误
 */

class ConnectFailHandler implements io.socket.emitter.Emitter.Listener {

    ConnectFailHandler(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("连接失败");
        if (args[0] instanceof Exception) {
            Exception e = (Exception) args[0];
            timber.log.Timber.tag("PublisherManager").d(e);
        }
        // Skipped when StringUtils2 reports the uid as empty.
        if (!StringUtils2.isEmpty(manager.uid)) {
            manager.onlinesMap.put(manager.uid, false);
        }
        manager.loginAtomic.set(false);
        manager.connectAtomic.set(false);
        manager.notifyConnectError();
    }
}
