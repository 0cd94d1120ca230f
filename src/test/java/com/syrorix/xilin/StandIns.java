/*
 * Prepares the test JVM for the app. start() launches the local backend, IM and signalling servers
 * on free ports, points ServerConfig at them and sets the location system properties, guarded so
 * it runs once. installProviders() runs before each test, once the Robolectric application exists.
 * It registers the manifest's content providers, warms up the native graphics constants and grants
 * every requested permission.
 */
package com.syrorix.xilin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.squareup.picasso.PicassoProvider;
import com.syrorix.component.image.picker.GLPickerContentProvider;
import com.syrorix.im.provider.LTCoreContentProvider;
import com.syrorix.xilin.stub.im.ImServer;
import com.syrorix.xilin.stub.server.SignalServer;
import com.syrorix.xilin.stub.server.StubBackend;
import com.syrorix.xilin.util.ServerConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.nio.ByteBuffer;

/**
 * Starts the stand-in servers on this machine (backend, IM, signalling) once per class loader and
 * points the app's settings at them; also sets the location that the map stand-in reports.
 */
public final class StandIns {

    /**
     * Static and read only under synchronized start(), so all test classes sharing this class
     * loader reuse the same servers.
     */
    private static boolean started;

    private StandIns() {
    }

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        // Port 0 lets each server take any free port and report it back.
        int backendPort = StubBackend.start(0);
        ImServer im = ImServer.start(0);
        // freePort binds port 0, reads the port and closes the socket, so SignalServer can bind it
        // next; this is for a server started with an explicit port.
        int signalPort = freePort();
        SignalServer.start(signalPort);
        // Every server address is loopback, so the app's HTTP and IM traffic stays on this
        // machine.
        ServerConfig.apiBase = "http://127.0.0.1:" + backendPort;
        ServerConfig.imWebUrl = "http://127.0.0.1:" + im.webPort() + "/im/";
        ServerConfig.signalUrl = "http://127.0.0.1:" + signalPort + "/";
        // Location values travel as system properties, so the app code that reads them needs no
        // test hooks.
        System.setProperty("xilin.location.city", "北京市");
        System.setProperty("xilin.location.latitude", "39.9087");
        System.setProperty("xilin.location.longitude", "116.3975");
        // Set only after every server is up: if one fails to start, the flag stays false and the
        // next call tries again.
        started = true;
    }

    /**
     * What Android does for the app before its screens run and Robolectric does not: creates the
     * content providers that the manifest declares (Picasso's context holder, the IM attachment
     * provider, the picker's providers) and sets up the graphics runtime's class constants. Call once per
     * test, after the application exists.
     */
    public static void installProviders() {
        // The authority strings must equal the ones the manifest gives each provider, since
        // content resolution is by authority.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.syrorix.xilin.com.squareup.picasso");
        Robolectric.setupContentProvider(LTCoreContentProvider.class, "com.syrorix.xilin.im.core.provider");
        Robolectric.setupContentProvider(GLPickerContentProvider.class, "com.syrorix.xilin.imagepicker.provider");
        // Runs before any screen or image thread starts, so the one-time lookups happen on this
        // thread alone.
        nativeGraphicsConstants();
        grantRequestedPermissions();
    }

    /**
     * The user allowed what the manifest asks for, as on a device where the app ran before: screens
     * then start no system permission dialog between their own screens.
     */
    private static void grantRequestedPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            // requestedPermissions is the manifest's uses-permission list, as read by the package
            // manager.
            shadowOf(app).grantPermissions(app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sets up, on this one thread, the JNI class constants that the native graphics runtime looks
     * up on its first buffer or file-descriptor call, as Android does once when its runtime starts.
     * Left to that first call they are set up lazily through one shared JNIEnv slot: when several
     * image-loading threads (the picker's thumbnails) make it at once, one of them finds no class
     * through another thread's env and the runtime aborts the JVM ("Class not found:
     * java/nio/FloatBuffer", exit 134).
     */
    private static void nativeGraphicsConstants() {
        // An ARGB_8888 pixel takes 4 bytes, so the 4-byte buffer holds exactly the 1×1 bitmap.
        // Copying through a Buffer is what triggers the lookups.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    private static int freePort() throws Exception {
        // try-with-resources closes the socket before the port is returned, leaving it free to
        // bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
