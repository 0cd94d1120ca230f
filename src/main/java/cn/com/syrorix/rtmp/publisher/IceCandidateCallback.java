/*
 * Passes a remote ICE candidate to the manager. It reads sid, converts the candidate JSON with
 * PublisherManager.toJavaCandidate and calls onRemoteIceCandidate with both. A JSONException is
 * printed, and the message is then dropped.
 */
package cn.com.syrorix.rtmp.publisher;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

class IceCandidateCallback implements Emitter.Listener {

    final PublisherManager publisherManager;

    IceCandidateCallback(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void call(Object... args) {
        try {
            JSONObject jsonObject = (JSONObject) args[0];
            timber.log.Timber.tag("PublisherManager").d("on icecandidate: " + jsonObject.toString());
            String sid = jsonObject.getString("sid");
            // isNull covers both an absent key and a JSON null, so such messages are skipped
            // silently. The sid was already read above, so a missing sid throws before this check.
            if (!jsonObject.isNull("candidate")) {
                IceCandidate iceCandidate = PublisherManager.toJavaCandidate(jsonObject.getJSONObject("candidate"));
                publisherManager.onRemoteIceCandidate(sid, iceCandidate);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
