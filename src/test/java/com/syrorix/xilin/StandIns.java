package com.syrorix.xilin;

import com.squareup.picasso.PicassoProvider;
import com.syrorix.component.image.picker.GLPickerContentProvider;
import com.syrorix.im.provider.LTCoreContentProvider;
import com.syrorix.xilin.stub.im.ImServer;
import com.syrorix.xilin.stub.server.SignalServer;
import com.syrorix.xilin.stub.server.StubBackend;
import com.syrorix.xilin.util.ServerConfig;

import org.robolectric.Robolectric;

import java.net.ServerSocket;

/**
 * Starts the stand-in servers on this machine (backend, IM, signalling) once per class loader and
 * points the app's settings at them; also sets the location that the map stand-in reports.
 */
public final class StandIns {

    private static boolean started;

    private StandIns() {
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        int backendPort = StubBackend.start(0);
        ImServer im = ImServer.start(0);
        int signalPort = freePort();
        SignalServer.start(signalPort);
        ServerConfig.apiBase = "http://127.0.0.1:" + backendPort;
        ServerConfig.imWebUrl = "http://127.0.0.1:" + im.webPort() + "/im/";
        ServerConfig.signalUrl = "http://127.0.0.1:" + signalPort + "/";
        System.setProperty("xilin.location.city", "北京市");
        System.setProperty("xilin.location.latitude", "39.9087");
        System.setProperty("xilin.location.longitude", "116.3975");
        started = true;
    }

    /**
     * What Android does for the app before its screens run and Robolectric does not: creates the
     * content providers that the manifest declares (Picasso's context holder, the IM attachment
     * provider, the picker's providers). Call once per test, after the application exists.
     */
    public static void installProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.syrorix.xilin.com.squareup.picasso");
        Robolectric.setupContentProvider(LTCoreContentProvider.class, "com.syrorix.xilin.im.core.provider");
        Robolectric.setupContentProvider(GLPickerContentProvider.class, "com.syrorix.xilin.imagepicker.provider");
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
