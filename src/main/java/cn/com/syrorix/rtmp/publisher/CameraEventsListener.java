/*
 * Handles camera lifecycle callbacks from the WebRTC capturer for a PublisherManager. Every event
 * is logged, but only camera opening has an effect: it sets the local renderer's mirroring from
 * whether the manager's peerConnectionManager reports the opening camera through isFontCamera.
 */
package cn.com.syrorix.rtmp.publisher;

import org.webrtc.CameraVideoCapturer;

class CameraEventsListener implements CameraVideoCapturer.CameraEventsHandler {

    final PublisherManager manager;

    CameraEventsListener(PublisherManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraError(String error) {
        timber.log.Timber.tag("PublisherManager").d("onCameraError " + error);
    }

    @Override
    public void onCameraDisconnected() {
        timber.log.Timber.tag("PublisherManager").d("onCameraDisconnected ");
    }

    @Override
    public void onCameraFreezed(String errorDescription) {
        timber.log.Timber.tag("PublisherManager").d("onCameraFreezed " + errorDescription);
    }

    @Override
    public void onCameraOpening(String cameraName) {
        timber.log.Timber.tag("PublisherManager").d("onCameraOpening " + cameraName);
        // Both fields are read from the manager when the event arrives; if either is null, the
        // mirror setting stays as it was.
        if (manager.renderer != null && manager.peerConnectionManager != null) {
            if (manager.peerConnectionManager.isFontCamera(cameraName)) {
                  manager.renderer.setMirror(true);
            } else {
                  manager.renderer.setMirror(false);
            }
        }
    }

    @Override
    public void onFirstFrameAvailable() {
        timber.log.Timber.tag("PublisherManager").d("onFirstFrameAvailable ");
    }

    @Override
    public void onCameraClosed() {
        timber.log.Timber.tag("PublisherManager").d("onCameraClosed");
    }
}
