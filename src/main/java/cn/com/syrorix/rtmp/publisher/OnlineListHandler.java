/*
 * Socket.IO listener for the online client list. The first argument is a JSONArray of objects with
 * a uid, each of which is marked true in onlinesMap, and a tag_user_online event carrying the
 * manager's uid follows.
 */
package cn.com.syrorix.rtmp.publisher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import event.bus.core.EventBuilder;
import event.bus.core.Events;

/**
 * 在线列表
 */

class OnlineListHandler implements io.socket.emitter.Emitter.Listener {

    OnlineListHandler(PublisherManager manager) {
        this.manager = manager;
    }

    final PublisherManager manager;

    @Override
    public void call(Object... args) {
        try {
            JSONArray ret = (JSONArray) args[0];
            timber.log.Timber.tag("PublisherManager").d("on clients res: "+ret.toString());
            for (int i=0; i<ret.length(); ++i){
                JSONObject obj = ret.getJSONObject(i);
                String id = obj.optString("uid");
                // Only sets entries to true; ids absent from the list keep whatever state they
                // had.
                manager.onlinesMap.put(id, true);
            }
            EventBuilder event = Events.create();
            event.tag("tag_user_online");
            event.post(manager.uid);
        } catch (JSONException e) {
            // A malformed element ends the loop, so earlier ids stay marked and no event is
            // posted.
            e.printStackTrace();
        }
    }
}
