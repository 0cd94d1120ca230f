/* Stand-in for WebRTC's DefaultVideoDecoderFactory (org.webrtc; google-webrtc is not served here): hardware decoders on the given GL context, software ones besides (no media). */
package org.webrtc;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {
    /**
     * The context is ignored here.
     */
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
