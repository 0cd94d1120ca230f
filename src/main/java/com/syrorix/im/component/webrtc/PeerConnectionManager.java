/*
 * Builds and owns the WebRTC media shared by every call of a session, all in one pass inside the
 * constructor. The Builder collects the settings, and build() runs the constructor. The
 * constructor chooses hardware or software codec factories, makes the PeerConnectionFactory,
 * starts a texture helper on the shared EGL context, and opens the chosen camera. It then wires
 * the camera into a video source and creates the local video and audio tracks. Package code takes
 * the factory and tracks to build peer connections. startVideoSource begins capture, and release
 * tears everything down in reverse order of creation.
 */
package com.syrorix.im.component.webrtc;

import android.content.Context;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SoftwareVideoDecoderFactory;
import org.webrtc.SoftwareVideoEncoderFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

/**
 * What every call of one session shares: the factory, the GL context, the camera with its source
 * and local video track, and the microphone track. Made with {@link Builder}, ended with release.
 */
public class PeerConnectionManager {

    /**
     * Capture size and frame rate are kept only to be passed to startCapture; unset builder values
     * arrive as 0.
     */
    private final int videoWidth;
    private final int videoHeight;
    private final int videoFps;
    /**
     * The true argument makes the camera deliver frames as textures, which is why a
     * SurfaceTextureHelper on an EGL context is needed.
     */
    private final Camera1Enumerator enumerator = new Camera1Enumerator(true);
    /**
     * One EGL context is shared by the hardware codecs, the capture helper and whatever renders
     * through getRootEglBase, so it is released last.
     */
    private final EglBase rootEglBase = EglBase.create();
    private final PeerConnectionFactory factory;
    private final SurfaceTextureHelper surfaceTextureHelper;
    private final CameraVideoCapturer videoCapturer;
    private final VideoSource videoSource;
    private final VideoTrack localVideoTrack;
    private final AudioSource audioSource;
    private final AudioTrack localAudioTrack;
    /**
     * Guards startVideoSource so that capture starts once; release clears it.
     */
    private boolean videoSourceStarted;

    private PeerConnectionManager(Builder builder) {
        videoWidth = builder.videoWidth;
        videoHeight = builder.videoHeight;
        videoFps = builder.videoFps;
        VideoEncoderFactory encoderFactory;
        VideoDecoderFactory decoderFactory;
        // Hardware codecs work on textures in the shared EGL context; the software ones need no
        // context.
        if (builder.videoCodecHwAcceleration) {
            // The two flags turn the Intel VP8 encoder on and leave H.264 High Profile off.
            encoderFactory = new DefaultVideoEncoderFactory(rootEglBase.getEglBaseContext(), true, false);
            decoderFactory = new DefaultVideoDecoderFactory(rootEglBase.getEglBaseContext());
        } else {
            encoderFactory = new SoftwareVideoEncoderFactory();
            decoderFactory = new SoftwareVideoDecoderFactory();
        }
        // Building a PeerConnectionFactory needs PeerConnectionFactory.initialize to have run
        // earlier in the process.
        factory = PeerConnectionFactory.builder()
                .setVideoEncoderFactory(encoderFactory)
                .setVideoDecoderFactory(decoderFactory)
                .createPeerConnectionFactory();
        // Camera frames arrive on this helper's own thread, named by the first argument, in the
        // shared context.
        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", rootEglBase.getEglBaseContext());
        // A null rotation leaves the helper's default rotation unchanged.
        if (builder.frameRotation != null) {
            surfaceTextureHelper.setFrameRotation(builder.frameRotation);
        }
        // The capturer opens on the camera pickCamera chooses: cameraReverser false asks for a
        // front camera, and true asks for a back one.
        videoCapturer = enumerator.createCapturer(pickCamera(!builder.cameraReverser), builder.cameraEventsHandler);
        // False marks the source as camera video rather than a screencast.
        videoSource = factory.createVideoSource(false);
        // initialize must come before startCapture; the source's observer is what feeds captured
        // frames into the track.
        videoCapturer.initialize(surfaceTextureHelper, builder.context, videoSource.getCapturerObserver());
        // The track ids are fixed strings, so every manager uses the same ids.
        localVideoTrack = factory.createVideoTrack("ARDAMSv0", videoSource);
        // Empty constraints leave the audio source at the library's default processing.
        audioSource = factory.createAudioSource(new MediaConstraints());
        localAudioTrack = factory.createAudioTrack("ARDAMSa0", audioSource);
    }

    /** The first camera facing the wanted way, else the first camera. */
    private String pickCamera(boolean front) {
        // The enumerator lists cameras in the order the device reports them.
        String[] names = enumerator.getDeviceNames();
        for (String name : names) {
            // Example: with front true and names [back0, front1], back0 fails the test and front1
            // is returned.
            if (enumerator.isFrontFacing(name) == front) return name;
        }
        return names[0];
    }

    /**
     * These three getters are package-private, for the peer-connection code beside this class.
     */
    PeerConnectionFactory getFactory() {
        return factory;
    }

    VideoTrack getLocalVideoTrack() {
        return localVideoTrack;
    }

    AudioTrack getLocalAudioTrack() {
        return localAudioTrack;
    }

    /**
     * Renderers must be initialised with this same context to draw frames from the shared
     * textures.
     */
    public EglBase getRootEglBase() {
        return rootEglBase;
    }

    public SurfaceTextureHelper getSurfaceTextureHelper() {
        return surfaceTextureHelper;
    }

    /**
     * True when the named camera faces the user.
     */
    public boolean isFontCamera(String cameraName) {
        return enumerator.isFrontFacing(cameraName);
    }

    /** Starts the camera once; later calls do nothing until release. */
    public void startVideoSource() {
        if (videoSourceStarted) return;
        // The size and rate come from the builder, and the camera may pick its nearest supported
        // format.
        videoCapturer.startCapture(videoWidth, videoHeight, videoFps);
        videoSourceStarted = true;
    }

    public void setLocalVideoEnable(boolean enable) {
        localVideoTrack.setEnabled(enable);
    }

    public void switchCamera() {
        // The null handler means the outcome of the switch is not reported.
        videoCapturer.switchCamera(null);
    }

    public void release() {
        // stopCapture waits until the camera has stopped; on interruption the interrupt flag is
        // restored and teardown goes on.
        try {
            videoCapturer.stopCapture();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        videoSourceStarted = false;
        // The capturer is disposed before the source it feeds and the helper it draws into.
        videoCapturer.dispose();
        videoSource.dispose();
        audioSource.dispose();
        surfaceTextureHelper.dispose();
        // The factory goes after the sources it made, and the EGL context goes last because the
        // helper and codecs use it.
        factory.dispose();
        rootEglBase.release();
    }

    public static class Builder {
        /**
         * Fields left unset keep Java defaults: 0, false or null.
         */
        private int videoWidth;
        private int videoHeight;
        private int videoFps;
        private boolean videoCodecHwAcceleration;
        private String audioCodec;
        private String videoCodec;
        /**
         * The context is handed to the camera capturer's initialize.
         */
        private Context context;
        private boolean cameraReverser;
        /**
         * An Integer, so null can mean "leave the rotation as is".
         */
        private Integer frameRotation;
        private CameraVideoCapturer.CameraEventsHandler cameraEventsHandler;

        public Builder setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
            return this;
        }

        public Builder setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
            return this;
        }

        public Builder setVideoFps(int videoFps) {
            this.videoFps = videoFps;
            return this;
        }

        public Builder setVideoCodecHwAcceleration(boolean videoCodecHwAcceleration) {
            this.videoCodecHwAcceleration = videoCodecHwAcceleration;
            return this;
        }

        public Builder setAudioCodec(String audioCodec) {
            this.audioCodec = audioCodec;
            return this;
        }

        public Builder setVideoCodec(String videoCodec) {
            this.videoCodec = videoCodec;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** true: start with the back camera instead of the front one. */
        public Builder setCameraReverser(boolean cameraReverser) {
            this.cameraReverser = cameraReverser;
            return this;
        }

        public Builder setFrameRotation(Integer frameRotation) {
            this.frameRotation = frameRotation;
            return this;
        }

        public Builder setCameraEventsHandler(CameraVideoCapturer.CameraEventsHandler cameraEventsHandler) {
            this.cameraEventsHandler = cameraEventsHandler;
            return this;
        }

        /**
         * Every call builds a new manager with its own factory, EGL context and open camera, so
         * each built manager needs its own release.
         */
        public PeerConnectionManager build() {
            return new PeerConnectionManager(this);
        }
    }
}
