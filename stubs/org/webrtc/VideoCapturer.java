/* Stand-in for WebRTC's VideoCapturer (org.webrtc): a source of camera frames. */
package org.webrtc;

public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
