/* Stand-in for WebRTC's CapturerObserver (org.webrtc): where a capturer reports its start, stop and frames. */
package org.webrtc;

public interface CapturerObserver {
    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
