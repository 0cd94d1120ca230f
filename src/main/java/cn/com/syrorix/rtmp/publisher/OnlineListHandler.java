package cn.com.syrorix.rtmp.publisher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线列表
 */

class OnlineListHandler implements i.b.c.a_2.a_3 {

    OnlineListHandler(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void a(Object... args) {
        try {
            JSONArray ret = (JSONArray) args[0];
            r.a.b_2.a("PublisherManager").a("on clients res: "+ret.toString());
            for (int i=0; i<ret.length(); ++i){
                JSONObject obj = ret.getJSONObject(i);
                String id = obj.optString("uid");
                manager.onlinesMap.put(id, true);
            }
            f.p.a.g_2 event = f.p.a.d_2.a();
            event.a("tag_user_online");
            event.a((Object) manager.uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
