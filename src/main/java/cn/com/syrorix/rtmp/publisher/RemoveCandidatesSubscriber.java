/*
 * Tells the signaling server which local ICE candidates were removed, sending them as a
 * remove-candidates message when a session call is delivered.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

class RemoveCandidatesSubscriber extends EmptyConsumer<PublisherCall> {

    RemoveCandidatesSubscriber(PublisherManager.PeerEventsHandler owner, IceCandidate[] candidates) {
        this.owner = owner;
        this.candidates = candidates;
    }

    final PublisherManager.PeerEventsHandler owner;
    final IceCandidate[] candidates;

    @Override
    public void onNext(PublisherCall sessionCall) {
        super.onNext(sessionCall);
        // The payload is built from the candidates alone, with no sid. An empty array still emits
        // a message, with an empty candidates list.
        JSONObject jsonVar = new JSONObject();
        try {
            jsonVar.put("type", "remove-candidates");
            JSONArray array = new JSONArray();
            for (IceCandidate candidate : candidates) {
                array.put(PublisherManager.toJsonCandidate(candidate));
            }
            jsonVar.put("candidates", array);
            // Emitted as a string, which PublisherSocketClient.emit parses back into a JSONObject.
            owner.manager.mSocketCient.emit("remove-candidates", jsonVar.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
