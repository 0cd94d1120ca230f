/* Stand-in for WebRTC's MediaStreamTrack (org.webrtc): a track that can be switched on and off. */
package org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private boolean enabled = true;

    MediaStreamTrack(String id) {
        this.id = id;
    }

    public String id() {
        return id;
    }

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    /**
     * Frees nothing here, unlike WebRTC, which releases the native track.
     */
    public void dispose() {
    }
}
