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
    public void a(Object... args) {
        timber.log.Timber.a("PublisherManager").a("连接超时");
        manager.loginAtomic.set(false);
        manager.connectAtomic.set(false);
        manager.notifyConnectTimeout();
    }
}
