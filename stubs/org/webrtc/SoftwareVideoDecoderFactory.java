/* Stand-in for WebRTC's SoftwareVideoDecoderFactory (org.webrtc; google-webrtc is not served here): software decoders only (no media). */
package org.webrtc;

public class SoftwareVideoDecoderFactory implements VideoDecoderFactory {
}
