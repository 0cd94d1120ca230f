/*
 * Turns the JSON object in args[0] into a remote session description. It reads sid and desc,
 * builds a SessionDescription from desc.type and desc.sdp, and passes both to
 * PublisherManager.onRemoteDescription. A JSONException is printed, and the message is then
 * dropped.
 */
package cn.com.syrorix.rtmp.publisher;

import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SessionDescription;

class OfferCallback implements Emitter.Listener {

    final PublisherManager publisherManager;

    OfferCallback(PublisherManager publisherManager) {
        this.publisherManager = publisherManager;
    }

    @Override
    public void call(Object... args) {
        try {
            JSONObject jsonObject = (JSONObject) args[0];
            timber.log.Timber.tag("PublisherManager").d("on offer: " + jsonObject.toString());
            JSONObject desc = jsonObject.getJSONObject("desc");
            String sid = jsonObject.getString("sid");
            // The type comes from the payload, so any type text the enum knows is accepted. Text
            // the enum does not know throws IllegalArgumentException, which the catch below does
            // not take.
            SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm(desc.getString("type")), desc.getString("sdp"));
            publisherManager.onRemoteDescription(sid, sessionDescription);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
