/*
 * Dispatches each delivered message by its resolved action. Accept finds the room member with the
 * message's sid, stores its stream, makes sure a PeerConnectionClient exists for that sid, calls
 * connectedToRoom and posts the call on tag_session_accept. Reject removes that peer, sets the
 * room to END, releases the factory and posts the room on tag_session_reject. Bye is handed to
 * onLeave, and any other or unresolved action forwards the msg string as a new message.
 */
package cn.com.syrorix.rtmp.publisher;

import android.text.TextUtils;

import cn.com.obmenix.pm.common.util.AppContext;
import cn.com.obmenix.pm.common.util.JsonObjectUtils;
import cn.com.syrorix.rtmp.publisher.entity.PublisherRoomState;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import com.syrorix.im.component.webrtc.PeerConnectionClient;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;
import event.bus.core.EventBuilder;
import event.bus.core.Events;

class DeliverMessageCallback implements Emitter.Listener {

    final PublisherManager publisherManager;

    DeliverMessageCallback(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    /**
     * 解析消息动作：有 action 字段时直接返回，否则将 msg 中的 rtc_accept, rtc_reject, rtc_bye
     * 映射为 accept, reject, bye，其余返回 null
     */
    private String resolveAction(JSONObject jsonObject) {
        // A top-level action is returned as is, without mapping. For example,
        // "action":"rtc_accept" at the top level is not turned into accept and ends in the
        // new-message branch.
        if (jsonObject.has("action")) {
            return jsonObject.optString("action");
        } else {
            try {
                // optString yields "" when msg is absent, and parsing "" throws JSONException, so
                // this case prints the trace and returns null. For example, msg
                // "{\"action\":\"rtc_bye\"}" gives "bye".
                JSONObject msgObj = new JSONObject(jsonObject.optString("msg"));
                String action = msgObj.optString("action");
                if (TextUtils.equals(action, "rtc_accept")) {
                    return "accept";
                } else if (TextUtils.equals(action, "rtc_reject")) {
                    return "reject";
                } else if (TextUtils.equals(action, "rtc_bye")) {
                    return "bye";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Null is returned for an unknown nested action or a parse failure. It matches none of the
        // three branches, so call forwards msg as a new message.
        return null;
    }

    @Override
    public void call(Object... args) {
        timber.log.Timber.tag("PublisherManager").d("deliver: " + args[0].toString());
        //处理 accept, reject, bye，其余作为新消息通知
        String action = resolveAction((JSONObject) args[0]);
        if (TextUtils.equals(action, "accept")) {
            String sid = JsonObjectUtils.getString((JSONObject) args[0], "sid", null);
            String stream = JsonObjectUtils.getString((JSONObject) args[0], "stream", null);
            PublisherCall call = null;
            // A linear search stops at the first member whose sid equals the message's sid, and
            // only that member gets the stream. If no member matches, the rest of the accept
            // branch is skipped.
            for (PublisherCall tempCall : publisherManager.room.getMembers()) {
                if (TextUtils.equals(tempCall.getSid(), sid)) {
                    tempCall.setStream(stream);
                    call = tempCall;
                    break;
                }
            }
            if (call != null) {
                // This runs before any client is built, because the PeerConnectionClient
                // constructor below receives publisherManager.peerConnectionManager.
                publisherManager.initPeerConnectManagerFactory();
                // An existing client for this sid is reused, so a repeated accept does not add a
                // second peer connection.
                if (publisherManager.room.getClient(call.getSid()) == null)  {
                    PeerConnectionClient.PeerConnectionParameters parameters = new PeerConnectionClient.PeerConnectionParameters(true, true, false, false, false, new PeerConnectionClient.DataChannelParameters(true, -1, -1, "", false, 1), call.getSid());
                    // publisherManager.new creates the inner PeerEventsHandler bound to this
                    // manager instance, with this call as its argument.
                    PeerConnectionClient peerConnectionClient = new PeerConnectionClient(AppContext.getContext(), parameters, PeerConnectionClient.PeerConnectionType.ALL, publisherManager.new PeerEventsHandler(call), publisherManager.peerConnectionManager);
                    publisherManager.room.addPeerConnection(call.getSid(), peerConnectionClient);
                }
                // This runs whether the client was just made or already existed. The accept event
                // is posted after it.
                publisherManager.connectedToRoom(call.getSid());
                EventBuilder bus = Events.create();
                bus.tag("tag_session_accept");
                bus.post(call);
            }
        } else if (TextUtils.equals(action, "reject")) {
            String sid = JsonObjectUtils.getString((JSONObject) args[0], "sid", null);
            // The sid is used as given. The room still goes to END and the factory is still
            // released whether or not a peer existed for that sid.
            publisherManager.room.removePeerConnection(sid);
            publisherManager.room.setState(PublisherRoomState.END);
            publisherManager.releaseFactory();
            EventBuilder bus = Events.create();
            bus.tag("tag_session_reject");
            bus.post(publisherManager.room);
        } else if (TextUtils.equals(action, "bye")) {
            String sid = JsonObjectUtils.getString((JSONObject) args[0], "sid", null);
            publisherManager.onLeave(sid);
        } else {
            // The raw msg string is forwarded, or null when the key is absent.
            String msg = JsonObjectUtils.getString((JSONObject) args[0], "msg", null);
            publisherManager.notifyPublisherNewMessage(msg);
        }
    }
}
