package cn.com.syrorix.rtmp.publisher;

/**
 * 连接超时
 */

class ConnectTimeoutHandler implements i.b.c.a_2.a_3 {

    ConnectTimeoutHandler(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void a(Object... args) {
        r.a.b_2.a("PublisherManager").a("连接超时");
        manager.loginAtomic.set(false);
        manager.connectAtomic.set(false);
        manager.notifyConnectTimeout();
    }
}
