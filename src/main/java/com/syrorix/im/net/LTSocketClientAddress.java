/*
 * Describes one gateway to dial: its host, its port, the connect timeout in milliseconds and a
 * main flag. Callers are expected to run checkValidation before getInetSocketAddress, because the
 * port is stored as text and is only parsed when these are called.
 */
package com.syrorix.im.net;

import java.net.InetSocketAddress;

/**
 * A server address (ip and port), its connection timeout in milliseconds, and whether it is the
 * main gateway.
 */
public class LTSocketClientAddress {

    private static final int DEFAULT_TIMEOUT = 20000;

    private String remoteIP;
    /**
     * Kept as a string, so setRemotePort accepts any text; the int constructor turns its number
     * into decimal text.
     */
    private String remotePort;
    /**
     * 20000 ms applies when the no-argument constructor is used and no timeout is given.
     */
    private int connectionTimeout = DEFAULT_TIMEOUT;
    private boolean main;

    public LTSocketClientAddress() {
    }

    public LTSocketClientAddress(String remoteIP, int remotePort, int connectionTimeout) {
        this.remoteIP = remoteIP;
        this.remotePort = String.valueOf(remotePort);
        this.connectionTimeout = connectionTimeout;
    }

    public InetSocketAddress getInetSocketAddress() {
        // A port that is not numeric throws NumberFormatException here. The InetSocketAddress
        // constructor also tries to resolve a host name.
        return new InetSocketAddress(remoteIP, Integer.parseInt(remotePort));
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Throws IllegalArgumentException when the ip is missing or the port is not 0..65535.
     */
    public void checkValidation() {
        if (remoteIP == null || remoteIP.isEmpty()) {
            throw new IllegalArgumentException("remote ip is empty");
        }
        int port;
        try {
            // Any parse failure, including a null port, is reported as IllegalArgumentException,
            // like the other checks.
            port = Integer.parseInt(remotePort);
        } catch (Exception e) {
            throw new IllegalArgumentException("remote port is not a number: " + remotePort);
        }
        if (port < 0 || port > 65535) {
            throw new IllegalArgumentException("remote port out of range: " + port);
        }
    }

    public String getRemoteIP() {
        return remoteIP;
    }

    public void setRemoteIP(String remoteIP) {
        this.remoteIP = remoteIP;
    }

    public String getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(String remotePort) {
        this.remotePort = remotePort;
    }

    public boolean isMain() {
        return main;
    }

    public void setMain(boolean main) {
        this.main = main;
    }
}
