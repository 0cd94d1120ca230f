package cn.com.syrorix.rtmp.publisher;

/**
 * 下线
 */

class OfflineHandler implements i.b.c.a_2.a_3 {
    OfflineHandler(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void a(Object... args) {

        r.a.b_2.a("PublisherManager").a("下线: "+args[0].toString());
        manager.onlinesMap.put((String) args[0], false);
        f.p.a.g_2 event = f.p.a.d_2.a();
        event.a("tag_user_online");
        event.a((Object) manager.uid);
    }
}
