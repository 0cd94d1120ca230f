/* Stand-in for WebRTC's SoftwareVideoEncoderFactory (org.webrtc; google-webrtc is not served here): software encoders only (no media). */
package org.webrtc;

public class SoftwareVideoEncoderFactory implements VideoEncoderFactory {
}
