/* Stand-in for WebRTC's VideoDecoderFactory (org.webrtc; google-webrtc is not served here): the decoders a peer connection factory may use (no media). */
package org.webrtc;

public interface VideoDecoderFactory {
}
