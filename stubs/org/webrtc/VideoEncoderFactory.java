/* Stand-in for WebRTC's VideoEncoderFactory (org.webrtc; google-webrtc is not served here): the encoders a peer connection factory may use (no media). */
package org.webrtc;

public interface VideoEncoderFactory {
}
