/*
 * Socket.IO listener for the connecting event: it logs and forwards to notifyConnectStart without
 * touching the connection flags.
 */
package cn.com.syrorix.rtmp.publisher;

/**
 * 开始连接
 */

class ConnectStartHandler implements io.socket.emitter.Emitter.Listener {

    ConnectStartHandler(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("正在连接");
        manager.notifyConnectStart();
    }
}
