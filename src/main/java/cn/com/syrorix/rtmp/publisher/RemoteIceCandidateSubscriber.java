/*
 * Adds a remote ICE candidate to the peer connection client of the delivered session, looked up by
 * sid in the manager's room. If no client exists for that sid, the event is logged and the
 * candidate is discarded.
 */
package cn.com.syrorix.rtmp.publisher;

import cn.com.obmenix.pm.common.util.EmptyConsumer;
import cn.com.syrorix.rtmp.publisher.net.PublisherCall;

import com.syrorix.im.component.webrtc.PeerConnectionClient;

import org.webrtc.IceCandidate;

class RemoteIceCandidateSubscriber extends EmptyConsumer<PublisherCall> {

    RemoteIceCandidateSubscriber(PublisherManager manager, IceCandidate candidate) {
        this.manager = manager;
        this.candidate = candidate;
    }

    final PublisherManager manager;
    final IceCandidate candidate;

    @Override
    public void onNext(PublisherCall sessionCall) {
        super.onNext(sessionCall);
        PeerConnectionClient pcClient = manager.room.getClient(sessionCall.getSid());
        if (pcClient == null) {
            timber.log.Timber.tag("PublisherManager").i("onRemoteIceCandidate PeerConnectionClient is null roomId = " + sessionCall.getSid());
            return;
        }
        pcClient.addRemoteIceCandidate(candidate);
    }
}
