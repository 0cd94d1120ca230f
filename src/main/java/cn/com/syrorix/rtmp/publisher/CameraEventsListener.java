package cn.com.syrorix.rtmp.publisher;

import org.webrtc.CameraVideoCapturer;

class CameraEventsListener implements CameraVideoCapturer.CameraEventsHandler {

    final PublisherManager manager;

    CameraEventsListener(PublisherManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraError(String error) {
        r.a.b_2.a("PublisherManager").a("onCameraError " + error);
    }

    @Override
    public void onCameraDisconnected() {
        r.a.b_2.a("PublisherManager").a("onCameraDisconnected ");
    }

    @Override
    public void onCameraFreezed(String errorDescription) {
        r.a.b_2.a("PublisherManager").a("onCameraFreezed " + errorDescription);
    }

    @Override
    public void onCameraOpening(String cameraName) {
        r.a.b_2.a("PublisherManager").a("onCameraOpening " + cameraName);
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
        r.a.b_2.a("PublisherManager").a("onFirstFrameAvailable ");
    }

    @Override
    public void onCameraClosed() {
        r.a.b_2.a("PublisherManager").a("onCameraClosed");
    }
}
