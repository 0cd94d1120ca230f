/* Stand-in for WebRTC's DefaultVideoEncoderFactory (org.webrtc; google-webrtc is not served here): hardware encoders on the given GL context, software ones besides (no media). */
package org.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    /**
     * All three arguments are ignored here.
     */
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
