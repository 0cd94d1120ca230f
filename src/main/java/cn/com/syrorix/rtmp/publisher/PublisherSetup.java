/*
 * Static entry point that wires the publisher module into an Application in a fixed order.
 */
package cn.com.syrorix.rtmp.publisher;

import android.app.Application;

import cn.com.syrorix.rtmp.publisher.activity.PublisherRoomActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Sets the video-call part up once from Application.onCreate: the router of its pages, camera
 * settings (the manager reads them when it is first built), then the signalling client, the call
 * screen and the audio route receivers.
 */
public final class PublisherSetup {

    private PublisherSetup() {
    }

    /**
     * @param host            signalling server URL with a trailing slash
     * @param transport       query appended to host + "iceconfig"
     * @param frameRotation   rotation of camera frames, in degrees
     * @param cameraReverser  start with the back camera
     * @param callActivityCls in-call screen opened when a call is accepted
     */
    public static void init(Application app, String host, String transport, int frameRotation, boolean cameraReverser,
                            Class<? extends PublisherRoomActivity> callActivityCls) {
        // ARouter has to be initialised before any routed page is opened.
        ARouter.init(app);
        // Keep these two setters above the first PublisherManager.get() in this method.
        PublisherManager.setFrameRotation(frameRotation);
        PublisherManager.setCameraReverser(cameraReverser);
        PublisherManager.get().init(app, host, transport);
        // getCallActivityCls returns this class; PublisherCallInActivity and
        // PublisherCallOutActivity open it with extra_sid.
        PublisherManager.get().setCallActivityCls(callActivityCls);
        // The receivers are registered once here; PublisherCallInActivity later calls start() on
        // the same AudioRouteManager instance.
        AudioRouteManager.getInstance().registerReceivers();
    }
}
