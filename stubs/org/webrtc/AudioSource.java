/* Stand-in for WebRTC's AudioSource (org.webrtc): the microphone source (no sound). */
package org.webrtc;

public class AudioSource {
    /**
     * Does nothing here; WebRTC's dispose frees the native audio source.
     */
    public void dispose() {
    }
}
