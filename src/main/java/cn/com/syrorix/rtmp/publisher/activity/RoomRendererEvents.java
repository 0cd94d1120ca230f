/*
 * Renderer event callbacks passed when PublisherRoomActivity initializes its picture-in-picture
 * renderer; first-frame and resolution-change notifications are received and do nothing.
 */
package cn.com.syrorix.rtmp.publisher.activity;

import org.webrtc.RendererCommon;

class RoomRendererEvents implements RendererCommon.RendererEvents {

    final PublisherRoomActivity activity;

    RoomRendererEvents(PublisherRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstFrameRendered() {
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
    }
}
