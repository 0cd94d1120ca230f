/*
 * Stand-in for WebRTC's SurfaceViewRenderer (org.webrtc), whose native library is not served here: a
 * SurfaceView that takes frames as a VideoSink without drawing them, and reports the first frame
 * and each change of frame size to its RendererEvents.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private boolean hardwareScaler;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private boolean firstFrame = true;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The shared context is ignored; no EGL surface is made.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        events = rendererEvents;
        firstFrame = true;
    }

    public void release() {
        events = null;
    }

    /**
     * Scaling type, mirroring and hardware scaling are only stored here and change nothing, unlike
     * WebRTC.
     */
    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        hardwareScaler = enabled;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents listener = events;
        if (listener == null) {
            return;
        }
        if (firstFrame) {
            firstFrame = false;
            listener.onFirstFrameRendered();
        }
        if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight || frame.getRotation() != frameRotation) {
            frameWidth = frame.getRotatedWidth();
            frameHeight = frame.getRotatedHeight();
            frameRotation = frame.getRotation();
            listener.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
        }
    }
}
