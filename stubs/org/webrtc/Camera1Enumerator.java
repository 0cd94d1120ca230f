/* Stand-in for WebRTC's Camera1Enumerator (org.webrtc): a front and a back camera whose capturers report camera events and one blank frame (no pixels). */
package org.webrtc;

import android.content.Context;

public class Camera1Enumerator {
    private static final String FRONT = "Camera 1, Facing front";
    private static final String BACK = "Camera 0, Facing back";

    public Camera1Enumerator(boolean captureToTexture) {
    }

    public String[] getDeviceNames() {
        // Always these two fixed names, where WebRTC lists the device's own cameras.
        return new String[]{FRONT, BACK};
    }

    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    public boolean isBackFacing(String deviceName) {
        return BACK.equals(deviceName);
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(deviceName, eventsHandler);
    }

    private static class Capturer implements CameraVideoCapturer {
        private String name;
        private final CameraEventsHandler events;
        private CapturerObserver observer;
        private int width;
        private int height;
        private boolean started;

        Capturer(String name, CameraEventsHandler events) {
            this.name = name;
            this.events = events;
        }

        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
            this.observer = observer;
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            this.width = width;
            this.height = height;
            started = true;
            open();
        }

        /**
         * Events and the single frame arrive at once on the calling thread; WebRTC opens the
         * camera on its own thread and keeps sending frames until stopped.
         */
        private void open() {
            if (events != null) events.onCameraOpening(name);
            if (observer != null) observer.onCapturerStarted(true);
            if (events != null) events.onFirstFrameAvailable();
            if (observer != null) observer.onFrameCaptured(new VideoFrame(width, height, 0));
        }

        @Override
        public void stopCapture() {
            if (!started) return;
            started = false;
            if (observer != null) observer.onCapturerStopped();
            if (events != null) events.onCameraClosed();
        }

        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            name = FRONT.equals(name) ? BACK : FRONT;
            if (started) open();
            if (handler != null) handler.onCameraSwitchDone(FRONT.equals(name));
        }

        @Override
        public void dispose() {
            observer = null;
        }
    }
}
