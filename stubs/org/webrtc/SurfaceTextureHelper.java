/* Stand-in for WebRTC's SurfaceTextureHelper (org.webrtc): the texture a camera draws into (none here), and its frame rotation. */
package org.webrtc;

public class SurfaceTextureHelper {
    private int frameRotation;

    private SurfaceTextureHelper() {
    }

    /**
     * Starts no thread and makes no texture, unlike WebRTC; both arguments are ignored.
     */
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void setFrameRotation(int rotation) {
        frameRotation = rotation;
    }

    public int getFrameRotation() {
        return frameRotation;
    }

    public void dispose() {
    }
}
