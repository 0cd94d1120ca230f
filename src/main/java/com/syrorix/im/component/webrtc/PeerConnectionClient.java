/*
 * Wraps one org.webrtc PeerConnection built from the manager's factory and its shared local
 * tracks. The call order is createPeerConnection first, then createOffer on the calling side, or
 * setRemoteDescription then createAnswer on the answering side; each call returns silently before
 * the connection exists or after close. SdpHandler sets the local description and decides when to
 * send it and when to apply queued remote candidates. PcHandler forwards candidates and ICE state
 * and attaches the remote video, and DataHandler turns text data-channel messages into strings.
 * close tears everything down and reports it once.
 */
package com.syrorix.im.component.webrtc;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

/**
 * One peer connection of a call: sends the manager's local tracks, shows the remote video in the
 * remote sink, opens a data channel, and reports its SDP, candidates, ICE state and data-channel
 * messages to {@link PeerConnectionEvents}. Remote candidates that come before the remote
 * description wait for it.
 */
public class PeerConnectionClient {

    public enum PeerConnectionType {
        ALL
    }

    /**
     * Copied field by field into DataChannel.Init; with negotiated true, per WebRTC, both peers
     * create the channel themselves with the same id.
     */
    public static class DataChannelParameters {
        public final boolean ordered;
        public final int maxRetransmitTimeMs;
        public final int maxRetransmits;
        public final String protocol;
        public final boolean negotiated;
        public final int id;

        public DataChannelParameters(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits, String protocol,
                                     boolean negotiated, int id) {
            this.ordered = ordered;
            this.maxRetransmitTimeMs = maxRetransmitTimeMs;
            this.maxRetransmits = maxRetransmits;
            this.protocol = protocol;
            this.negotiated = negotiated;
            this.id = id;
        }
    }

    /**
     * sid becomes the single stream id of every local track added; a null dataChannelParameters
     * means no data channel is opened.
     */
    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final boolean audioCallEnabled;
        public final boolean loopback;
        public final boolean tracing;
        public final boolean noAudioProcessing;
        public final DataChannelParameters dataChannelParameters;
        public final String sid;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean audioCallEnabled, boolean loopback,
                                        boolean tracing, boolean noAudioProcessing,
                                        DataChannelParameters dataChannelParameters, String sid) {
            this.videoCallEnabled = videoCallEnabled;
            this.audioCallEnabled = audioCallEnabled;
            this.loopback = loopback;
            this.tracing = tracing;
            this.noAudioProcessing = noAudioProcessing;
            this.dataChannelParameters = dataChannelParameters;
            this.sid = sid;
        }
    }

    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnected();

        void onIceDisconnected();

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(StatsReport[] reports);

        void onPeerConnectionError(String description);

        void onDataChannelMessage(String message);
    }

    private final PeerConnectionParameters parameters;
    private final PeerConnectionEvents events;
    private final PeerConnectionManager manager;
    private final SdpObserver sdpObserver = new SdpHandler();
    private final PeerConnection.Observer pcObserver = new PcHandler();
    private final DataChannel.Observer dataObserver = new DataHandler();
    private PeerConnection peerConnection;
    private DataChannel dataChannel;
    private VideoTrack remoteVideoTrack;
    private VideoSink remoteSink;
    /**
     * The description this side created, kept so onSetSuccess sends exactly what was set.
     */
    private SessionDescription localSdp;
    /**
     * Non-null until the remote description is applied: candidates collect here, then
     * drainCandidates adds them and sets this to null so later ones go straight in.
     */
    private List<IceCandidate> queuedRemoteCandidates = new ArrayList<>();
    /**
     * Set by createOffer or createAnswer and read in onSetSuccess; it stays false until
     * createOffer, so an answerer that sets the remote offer before createAnswer is already
     * treated as answerer.
     */
    private boolean isInitiator;

    public PeerConnectionClient(Context context, PeerConnectionParameters parameters, PeerConnectionType type,
                                PeerConnectionEvents events, PeerConnectionManager manager) {
        this.parameters = parameters;
        this.events = events;
        this.manager = manager;
    }

    /**
     * localSink is attached to the manager's local video track; remoteSink is kept for the remote
     * track that onAddStream attaches later, and close detaches only that one.
     */
    public void createPeerConnection(VideoSink localSink, VideoSink remoteSink, List<PeerConnection.IceServer> iceServers) {
        this.remoteSink = remoteSink;
        peerConnection = manager.getFactory().createPeerConnection(iceServers, pcObserver);
        DataChannelParameters dc = parameters.dataChannelParameters;
        if (dc != null) {
            DataChannel.Init init = new DataChannel.Init();
            init.ordered = dc.ordered;
            init.maxRetransmitTimeMs = dc.maxRetransmitTimeMs;
            init.maxRetransmits = dc.maxRetransmits;
            init.protocol = dc.protocol;
            init.negotiated = dc.negotiated;
            init.id = dc.id;
            // Created before any offer, so the channel is part of the first negotiation.
            dataChannel = peerConnection.createDataChannel("data", init);
            dataChannel.registerObserver(dataObserver);
        }
        // Both tracks share one stream id, so the remote side sees them as one stream.
        List<String> streamIds = Collections.singletonList(parameters.sid);
        if (parameters.videoCallEnabled) {
            manager.getLocalVideoTrack().addSink(localSink);
            peerConnection.addTrack(manager.getLocalVideoTrack(), streamIds);
        }
        if (parameters.audioCallEnabled) {
            peerConnection.addTrack(manager.getLocalAudioTrack(), streamIds);
        }
    }

    public void createOffer() {
        if (peerConnection == null) return;
        isInitiator = true;
        peerConnection.createOffer(sdpObserver, new MediaConstraints());
    }

    public void createAnswer() {
        if (peerConnection == null) return;
        isInitiator = false;
        peerConnection.createAnswer(sdpObserver, new MediaConstraints());
    }

    public void setRemoteDescription(SessionDescription sdp) {
        if (peerConnection == null) return;
        // Its onSetSuccess drains the queued candidates; on the answering side this must come
        // before createAnswer, since WebRTC answers only a remote offer that is set.
        peerConnection.setRemoteDescription(sdpObserver, sdp);
    }

    public void addRemoteIceCandidate(IceCandidate candidate) {
        if (peerConnection == null) return;
        if (queuedRemoteCandidates != null) {
            queuedRemoteCandidates.add(candidate);
        } else {
            peerConnection.addIceCandidate(candidate);
        }
    }

    public void sendMessage(String message) {
        if (dataChannel == null) return;
        // Sent as text (binary false), the only kind DataHandler turns into a message.
        dataChannel.send(new DataChannel.Buffer(ByteBuffer.wrap(message.getBytes(StandardCharsets.UTF_8)), false));
    }

    public void removeRemoteSink(VideoSink sink) {
        if (remoteVideoTrack != null) remoteVideoTrack.removeSink(sink);
    }

    public void close() {
        // A second close returns here, so onPeerConnectionClosed is sent only once.
        if (peerConnection == null) return;
        if (dataChannel != null) {
            // The data channel is disposed before the connection it belongs to.
            dataChannel.dispose();
            dataChannel = null;
        }
        if (remoteVideoTrack != null) remoteVideoTrack.removeSink(remoteSink);
        peerConnection.dispose();
        // With this null, later calls and late SDP callbacks return at their guards.
        peerConnection = null;
        events.onPeerConnectionClosed();
    }

    /**
     * Runs only once the remote description is set, because WebRTC rejects candidates added before
     * it.
     */
    private void drainCandidates() {
        if (queuedRemoteCandidates == null) return;
        for (IceCandidate candidate : queuedRemoteCandidates) {
            peerConnection.addIceCandidate(candidate);
        }
        queuedRemoteCandidates = null;
    }

    private class SdpHandler implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription sdp) {
            if (peerConnection == null) return;
            localSdp = sdp;
            // Passing this handler makes its onSetSuccess run for the local set as well.
            peerConnection.setLocalDescription(this, sdp);
        }

        /**
         * The offerer sets local then remote, the answerer remote then local; the local SDP goes
         * out once set, and queued candidates go in once the remote one is set.
         */
        @Override
        public void onSetSuccess() {
            if (peerConnection == null) return;
            boolean localSet = peerConnection.getLocalDescription() != null;
            boolean remoteSet = peerConnection.getRemoteDescription() != null;
            // Offerer: after setting the local offer only local is set, so the offer goes out.
            // Answerer: the answer goes out once the local description is set, which comes after
            // the remote one.
            if (isInitiator ? localSet && !remoteSet : localSet) {
                events.onLocalDescription(localSdp);
            }
            // Offerer: the queue drains when the answer makes both descriptions set. Answerer: it
            // drains after the remote offer while local is still unset, and not again after the
            // local answer.
            if (remoteSet && (isInitiator || !localSet)) {
                drainCandidates();
            }
        }

        @Override
        public void onCreateFailure(String error) {
            events.onPeerConnectionError("createSDP error: " + error);
        }

        @Override
        public void onSetFailure(String error) {
            events.onPeerConnectionError("setSDP error: " + error);
        }
    }

    private class PcHandler implements PeerConnection.Observer {
        @Override
        public void onIceCandidate(IceCandidate candidate) {
            events.onIceCandidate(candidate);
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] candidates) {
            events.onIceCandidatesRemoved(candidates);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
            // Other states, such as checking, completed or closed, are not reported.
            if (newState == PeerConnection.IceConnectionState.CONNECTED) {
                events.onIceConnected();
            } else if (newState == PeerConnection.IceConnectionState.DISCONNECTED) {
                events.onIceDisconnected();
            } else if (newState == PeerConnection.IceConnectionState.FAILED) {
                // FAILED goes out as an error, not as a disconnect.
                events.onPeerConnectionError("ICE connection failed.");
            }
        }

        @Override
        public void onDataChannel(DataChannel channel) {
            // Channels opened by the remote side share the same observer, so their text also
            // reaches onDataChannelMessage; sendMessage still uses only this side's channel.
            channel.registerObserver(dataObserver);
        }

        @Override
        public void onAddStream(MediaStream stream) {
            // Only the first video track of a stream is shown; a stream without video is skipped
            // here.
            if (stream.videoTracks.isEmpty()) return;
            remoteVideoTrack = stream.videoTracks.get(0);
            remoteVideoTrack.setEnabled(true);
            remoteVideoTrack.addSink(remoteSink);
        }
    }

    private class DataHandler implements DataChannel.Observer {
        @Override
        public void onBufferedAmountChange(long previousAmount) {
        }

        @Override
        public void onStateChange() {
        }

        @Override
        public void onMessage(DataChannel.Buffer buffer) {
            // Binary buffers are dropped.
            if (buffer.binary) return;
            // The bytes from the buffer's position to its limit are decoded as UTF-8, matching
            // sendMessage.
            byte[] bytes = new byte[buffer.data.remaining()];
            buffer.data.get(bytes);
            events.onDataChannelMessage(new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
