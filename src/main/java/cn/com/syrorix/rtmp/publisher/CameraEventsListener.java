package cn.com.syrorix.rtmp.publisher;

import org.webrtc.CameraVideoCapturer;

class CameraEventsListener implements CameraVideoCapturer.CameraEventsHandler {

    final PublisherManager manager;

    CameraEventsListener(PublisherManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraError(String error) {
        timber.log.Timber.a("PublisherManager").a("onCameraError " + error);
    }

    @Override
    public void onCameraDisconnected() {
        timber.log.Timber.a("PublisherManager").a("onCameraDisconnected ");
    }

    @Override
    public void onCameraFreezed(String errorDescription) {
        timber.log.Timber.a("PublisherManager").a("onCameraFreezed " + errorDescription);
    }

    @Override
    public void onCameraOpening(String cameraName) {
        timber.log.Timber.a("PublisherManager").a("onCameraOpening " + cameraName);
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
        timber.log.Timber.a("PublisherManager").a("onFirstFrameAvailable ");
    }

    @Override
    public void onCameraClosed() {
        timber.log.Timber.a("PublisherManager").a("onCameraClosed");
    }
}
