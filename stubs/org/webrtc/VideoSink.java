/* Stand-in for WebRTC's VideoSink (org.webrtc): takes video frames. */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
