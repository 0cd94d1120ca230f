/* Stand-in for WebRTC's EglBase (org.webrtc): the GL context that renderers share (none is made here). */
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    Context getEglBaseContext();

    void release();

    /**
     * Creates no EGL context, unlike WebRTC; release does nothing.
     */
    static EglBase create() {
        Context context = new Context() {
        };
        return new EglBase() {
            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public void release() {
            }
        };
    }
}
