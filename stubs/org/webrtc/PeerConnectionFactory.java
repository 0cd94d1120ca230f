/* Stand-in for WebRTC's PeerConnectionFactory (org.webrtc; google-webrtc is not served here): makes peer connections, sources and tracks (no media). */
package org.webrtc;

import java.util.List;

public class PeerConnectionFactory {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Both factory setters discard their argument here.
         */
        public Builder setVideoEncoderFactory(VideoEncoderFactory encoderFactory) {
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory decoderFactory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    /**
     * The ICE servers are ignored; no STUN or TURN server is ever contacted.
     */
    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id, source);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public void dispose() {
    }
}
