/*
 * HTTP helper that lets tests seed the backend through its public JSON API. post sends one request
 * and requires ret "200". register chains the verification-code request, the code read back from
 * StubBackend, registration and a rename; joinNewCommunity reports a community and then
 * authenticates the user's location in it.
 */
package com.syrorix.xilin;

import com.syrorix.xilin.stub.server.StubBackend;
import com.syrorix.xilin.util.RsaEncryptor;
import com.syrorix.xilin.util.ServerConfig;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A test's own client of the stand-in backend: writes the seed (users, communities) through the
 * same API that the app calls.
 */
public final class Backend {

    private Backend() {
    }

    /** Posts a JSON body to /xilin/PATH/ with the token (may be null) and returns the reply. */
    public static JSONObject post(String path, String token, JSONObject body) throws Exception {
        // The path is wrapped in slashes under ServerConfig.apiBase: "register" becomes apiBase +
        // "/xilin/register/".
        HttpURLConnection c = (HttpURLConnection) new URL(ServerConfig.apiBase + "/xilin/" + path + "/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            c.setRequestProperty("authorization", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Statuses of 400 and above are read from the error stream, so their JSON body still
        // reaches the ret check.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // optString turns a numeric ret into text, so both 200 and "200" pass; anything else
            // fails the test with the path and the whole reply.
            if (!"200".equals(reply.optString("ret"))) {
                throw new AssertionError(path + " -> " + reply);
            }
            return reply;
        }
    }

    /** Registers a user with the code the backend sent, names it, and returns its token. */
    public static String register(String phone, String password, String name) throws Exception {
        post("register/verificationCode", null, new JSONObject().put("phoneNumber", phone));
        String code = StubBackend.lastCode(phone);
        // The registration info joins phone, password, "android" and the current time in seconds
        // with '#', as in phone#password#android#seconds, and is RSA-encrypted before sending.
        String token = post("register", null, new JSONObject()
                .put("registerInfo", RsaEncryptor.encrypt(phone + "#" + password + "#android#" + System.currentTimeMillis() / 1000))
                .put("verificationCode", code)).getString("token");
        post("user/modify", token, new JSONObject().put("name", name));
        return token;
    }

    /** Reports a community and joins it; the first member becomes its verified administrator. */
    public static int joinNewCommunity(String token, String name) throws Exception {
        // Fixed city id and coordinates; the address is the name plus a fixed suffix.
        int id = post("community/report", token, new JSONObject().put("name", name).put("address", name + "路1号")
                .put("cityId", "110100").put("lon", 116.3975).put("lat", 39.9087)).getInt("id");
        post("user/location/authenticate", token, new JSONObject().put("communityId", id));
        return id;
    }
}
