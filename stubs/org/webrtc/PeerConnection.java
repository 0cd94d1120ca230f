/*
 * Stand-in for WebRTC's PeerConnection (org.webrtc): its ICE server description, and a connection
 * without media that moves through the signalling states: offers / answers carry an SDP with one
 * m-line per added track kind, setting the local description gathers one loopback host candidate,
 * and ICE reports CHECKING then CONNECTED once both descriptions are set and a remote candidate has
 * arrived (the data channel opens then). Callbacks run on the calling thread.
 */
package org.webrtc;

public class PeerConnection {
    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public enum IceConnectionState {NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED}

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onIceConnectionChange(IceConnectionState newState);

        void onDataChannel(DataChannel dataChannel);

        void onAddStream(MediaStream stream);
    }

    private static final java.util.concurrent.atomic.AtomicInteger PORTS = new java.util.concurrent.atomic.AtomicInteger(50000);

    private final Observer observer;
    private final java.util.List<MediaStreamTrack> tracks = new java.util.ArrayList<>();
    private final java.util.List<DataChannel> dataChannels = new java.util.ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private int remoteCandidates;
    private IceConnectionState iceState = IceConnectionState.NEW;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    /**
     * The stream ids are ignored here and adding never fails.
     */
    public boolean addTrack(MediaStreamTrack track, java.util.List<String> streamIds) {
        tracks.add(track);
        return true;
    }

    /**
     * The label and init are ignored; the channel stays CONNECTING until maybeConnect opens it.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        DataChannel channel = new DataChannel();
        dataChannels.add(channel);
        return channel;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (iceState == IceConnectionState.CLOSED) {
            sdpObserver.onCreateFailure("closed");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (iceState == IceConnectionState.CLOSED || remoteDescription == null
                || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("no remote offer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
    }

    /**
     * Accepts any description without parsing it, unlike WebRTC, which can report onSetFailure;
     * each call gathers another candidate on the next shared port, 50001 for the first call in the
     * process, then 50002.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        observer.onIceCandidate(new IceCandidate("0", 0,
                "candidate:1 1 udp 2122260223 127.0.0.1 " + PORTS.incrementAndGet() + " typ host"));
        maybeConnect();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        // Only a video m-line yields a stream here, holding one sourceless track named
        // remote-video; audio lines add none.
        if (sdp.description.contains("m=video")) {
            MediaStream stream = new MediaStream();
            stream.videoTracks.add(new VideoTrack("remote-video", null));
            observer.onAddStream(stream);
        }
        maybeConnect();
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * The candidate's text is never checked; only the count of added candidates matters for
     * connecting.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || iceState == IceConnectionState.CLOSED) return false;
        remoteCandidates++;
        maybeConnect();
        return true;
    }

    /**
     * Removes nothing and only reports whether the connection is still open.
     */
    public boolean removeIceCandidates(IceCandidate[] candidates) {
        return iceState != IceConnectionState.CLOSED;
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    public void close() {
        if (iceState == IceConnectionState.CLOSED) return;
        for (DataChannel channel : dataChannels) channel.setState(DataChannel.State.CLOSED);
        setIceState(IceConnectionState.CLOSED);
    }

    public void dispose() {
        close();
    }

    private void maybeConnect() {
        if (localDescription == null || remoteDescription == null || remoteCandidates == 0
                || iceState != IceConnectionState.NEW) return;
        setIceState(IceConnectionState.CHECKING);
        setIceState(IceConnectionState.CONNECTED);
        for (DataChannel channel : dataChannels) channel.setState(DataChannel.State.OPEN);
    }

    private void setIceState(IceConnectionState state) {
        iceState = state;
        observer.onIceConnectionChange(state);
    }

    /**
     * Lacks the ice-ufrag, fingerprint and codec attribute lines a WebRTC SDP carries; the session
     * id is this object's identity hash.
     */
    private String sdp() {
        StringBuilder sb = new StringBuilder("v=0\r\no=- ").append(System.identityHashCode(this))
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (MediaStreamTrack track : tracks) {
            sb.append(track instanceof VideoTrack ? "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" : "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n");
        }
        if (!dataChannels.isEmpty()) sb.append("m=application 9 UDP/DTLS/SCTP webrtc-datachannel\r\n");
        return sb.toString();
    }
}
