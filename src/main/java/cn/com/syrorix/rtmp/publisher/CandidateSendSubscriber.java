/*
 * Sends one locally gathered ICE candidate to the signaling server once the current session call
 * is delivered, tagging it with that call's sid.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

class CandidateSendSubscriber extends EmptyConsumer<PublisherCall> {

    CandidateSendSubscriber(PublisherManager.PeerEventsHandler owner, IceCandidate candidate) {
        this.owner = owner;
        this.candidate = candidate;
    }

    final PublisherManager.PeerEventsHandler owner;
    final IceCandidate candidate;

    @Override
    public void onNext(PublisherCall sessionCall) {
        super.onNext(sessionCall);
        // A null call leaves no session to tag, so the candidate is dropped.
        if (sessionCall == null) {
            return;
        }

        try {
            JSONObject jsonCandidate = new JSONObject();
            jsonCandidate.put("type", "candidate");
            jsonCandidate.put("sdpMLineIndex", candidate.sdpMLineIndex);
            jsonCandidate.put("sdpMid", candidate.sdpMid);
            jsonCandidate.put("candidate", candidate.sdp);

            JSONObject jsonParam = new JSONObject();
            jsonParam.put("sid", sessionCall.getSid());
            jsonParam.put("candidate", jsonCandidate);
            // Sent as a string; PublisherSocketClient.emit, with its default isJson, parses it
            // back into a JSONObject before emitting it on the icecandidate event.
            owner.manager.mSocketCient.emit("icecandidate", jsonParam.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
