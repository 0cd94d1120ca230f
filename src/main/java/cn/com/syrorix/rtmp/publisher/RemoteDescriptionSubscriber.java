/*
 * Applies a remote SDP to the peer connection client of the delivered session, which is found by
 * sid in the manager's room.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import com.syrorix.im.component.webrtc.PeerConnectionClient;

import org.webrtc.SessionDescription;

class RemoteDescriptionSubscriber extends EmptyConsumer<PublisherCall> {

    RemoteDescriptionSubscriber(PublisherManager manager, SessionDescription sdp) {
        this.manager = manager;
        this.sdp = sdp;
    }

    final PublisherManager manager;
    final SessionDescription sdp;

    @Override
    public void onNext(PublisherCall sessionCall) {
        super.onNext(sessionCall);
        PeerConnectionClient pcClient = manager.room.getClient(sessionCall.getSid());
        // With no client for that sid, the event is logged and the description is dropped.
        if (pcClient == null) {
            timber.log.Timber.tag("PublisherManager").i("onRemoteDescription PeerConnectionClient is null roomId = " + sessionCall.getSid());
            return;
        }
        pcClient.setRemoteDescription(sdp);
        // The side that did not create the session answers, and only after the remote offer is
        // set, because WebRTC builds the answer from it.
        if (!sessionCall.isCreator()) {
            pcClient.createAnswer();
        }
    }
}
