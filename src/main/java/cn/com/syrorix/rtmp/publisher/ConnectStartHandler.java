package cn.com.syrorix.rtmp.publisher;

/**
 * 开始连接
 */

class ConnectStartHandler implements i.b.c.a_2.a_3 {

    ConnectStartHandler(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void a(Object... args) {
        r.a.b_2.a("PublisherManager").a("正在连接");
        manager.notifyConnectStart();
    }
}
