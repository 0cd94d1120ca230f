/*
 * Holds the server addresses and the credential key as mutable statics that default to system
 * properties or local values. api() rewrites any URL onto apiBase, so changing apiBase at run time
 * redirects later calls.
 */
package com.syrorix.xilin.util;

/**
 * Where the app finds its servers. Every API address in the app reads {@link #apiBase}; the start
 * and the tests set these fields (or the system properties named below) before the app starts.
 */
public class ServerConfig {

    /** Scheme, host and port of the backend API, without a trailing slash. */
    public static String apiBase = System.getProperty("xilin.apiBase", "http://127.0.0.1:8080");

    /** Base URL of the IM web API, with a trailing slash. */
    public static String imWebUrl = System.getProperty("xilin.imWebUrl", "http://127.0.0.1:8084/im/");

    /** Address of the video-call signalling server, with a trailing slash. */
    public static String signalUrl = System.getProperty("xilin.signalUrl", "http://127.0.0.1:3000/");

    /** X.509 public key (Base64) with which login, register and password calls encrypt credentials. */
    public static String rsaPublicKey = System.getProperty("xilin.rsaPublicKey",
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTGhmV0FnJwBfBB8PXOKxz61AEWz912B2GtbiOsTp3D9pY5zflUvjKQoPm6acYs+JW0RvwLw4ZdkXTKP8OhwqpRObns9FPY4GzGvH/ew9YTKLeiB89LQxaMoxmloqfJrir5BX3LApuH6EUklN1SZgoGa8uG+DPnzkqxsyDMnlL4QIDAQAB");

    /** The API URL for a path, or for a full URL whose scheme and host are replaced by {@link #apiBase}. */
    public static String api(String url) {
        return apiBase + url.replaceFirst("^https?://[^/]+", "");
    }
}
