/* Stand-in for WebRTC's AudioTrack (org.webrtc): an audio track (no sound). */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    /**
     * Made from an id string, where WebRTC's constructor wraps a native track handle.
     */
    AudioTrack(String id) {
        super(id);
    }
}
