package com.syrorix.xilin;

import com.syrorix.xilin.stub.im.ImServer;
import com.syrorix.xilin.stub.server.SignalServer;
import com.syrorix.xilin.stub.server.StubBackend;
import com.syrorix.xilin.util.ServerConfig;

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

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
