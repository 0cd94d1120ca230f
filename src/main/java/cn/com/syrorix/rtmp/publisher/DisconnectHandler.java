/*
 * Socket.IO listener for disconnection. It clears the login and connect flags, marks the manager's
 * uid offline when one is set, and reports through the same notifyConnectError path as a failed
 * connection.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.StringUtils2;

/**
 * 断开连接
 */

class DisconnectHandler implements io.socket.emitter.Emitter.Listener {

    DisconnectHandler(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("连接断开");
        manager.loginAtomic.set(false);
        manager.connectAtomic.set(false);
        if (!StringUtils2.isEmpty(manager.uid)) {
            manager.onlinesMap.put(manager.uid, false);
        }
        manager.notifyConnectError();
    }
}
