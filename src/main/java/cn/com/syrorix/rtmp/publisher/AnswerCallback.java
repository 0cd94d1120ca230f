/*
 * Turns the JSON object in args[0] into a remote session description. It reads the peer sid and
 * the nested desc object, builds a WebRTC SessionDescription from desc.type and desc.sdp, and
 * passes both to PublisherManager.onRemoteDescription. A missing or mistyped key throws
 * JSONException, which is printed, and the message is then dropped.
 */
package cn.com.syrorix.rtmp.publisher;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

class AnswerCallback implements Emitter.Listener {

    final PublisherManager publisherManager;

    AnswerCallback(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void call(Object... args) {
        try {
            JSONObject jsonObject = (JSONObject) args[0];
            timber.log.Timber.tag("PublisherManager").d("on answer: " + jsonObject.toString());
            JSONObject desc = jsonObject.getJSONObject("desc");
            String sid = jsonObject.getString("sid");
            // fromCanonicalForm maps lowercase type text such as "answer" to the enum. A value
            // outside the enum throws IllegalArgumentException, which the JSONException catch
            // below does not take.
            SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm(desc.getString("type")), desc.getString("sdp"));
            publisherManager.onRemoteDescription(sid, sessionDescription);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
