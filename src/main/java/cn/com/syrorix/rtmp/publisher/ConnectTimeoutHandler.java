/*
 * Socket.IO listener for a connection timeout. It clears the login and connect flags and reports
 * through notifyConnectTimeout, and unlike the fail and disconnect handlers it leaves onlinesMap
 * alone.
 */
package cn.com.syrorix.rtmp.publisher;

/**
 * 连接超时
 */

class ConnectTimeoutHandler implements io.socket.emitter.Emitter.Listener {

    ConnectTimeoutHandler(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("连接超时");
        manager.loginAtomic.set(false);
        manager.connectAtomic.set(false);
        manager.notifyConnectTimeout();
    }
}
