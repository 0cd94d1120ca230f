// Stand-in for the app's backend HTTP API (the /xilin routes that the app calls over loopj), which
// can't be had: a small in-memory server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1.
// Every answer is computed from earlier requests; nothing is canned.
package com.syrorix.xilin.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

/**
 * The server: start, stop, request decoding (query, form, multipart, JSON object or array body,
 * all merged into one parameter map), the token check and the reply envelope. The routes and the
 * data are in {@link BackendRoutes}.
 */
public class StubBackend {

    /** PKCS#8 private half of the key pair whose public half is the app's ServerConfig.rsaPublicKey. */
    static final String RSA_PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAJMaGZXQWcnAF8EHw9c4rHPrUARbP3XYHYa1uI6xOncP2ljnN+VS+MpCg+bppxiz4lbRG/AvDhl2RdMo/w6HCqlE5uez0U9jgbMa8f97D1hMot6IHz0tDFoyjGaWip8muKvkFfcsCm4foRSSU3VJmCgZry4b4M+fOSrGzIMyeUvhAgMBAAECgYBVBG+nE1zhaoEQEiHQ4LNi56w+aFJcFIS0F5DL/4gvydzDJxc6FeMuWpULPx1Q/J4i2QZRoZB/jMi8SuRmjAvPem1+LksGr+8LyqYdIRb9kB9L0xV6ykuzhpZ89IvKPyxtwn+Dx/4CE8z0w2BMG1DcTgSqxWNhEgHRjKHOccm5lQJBAMPU6p2mdIt1wXjmqdDOH/XlZgDVDxdVjnGaZmNubcNTGxZLiuwZCTgnaWDUpJmCnNFuwgbftHrvZw8JmqAlWO8CQQDATFwMTFujaxaVwDTKDcE472QdVM46OKi918zhZiDBW9Axw4pj5pfffHn+j66C+E05eHQSCwEjasG/e/K7kYgvAkAwAQRWCtSszvvTKC/eaHi7LTV45MFjRey5+lA49XvgkoGkUHZIc8anxjl1rAqBOtw4Fn9ncfTq4b6QmBkYQq9vAkAtEnjMxSUBg7sydG+rIFg2wR2lJliEGv2qKaey+R4aVCvTTjLkwYq9bk6l1QWhWxO2sb368Kteosow2JuHTVAvAkAD0uYmcrDfItsoC7/4Uyylh3zJ4TcTT9zeuwWzd3cWRlmq+PvdQDj/AmYHAq0Vlm1utJlvYkuNnGWpYSaaGSll";

    private static HttpServer server;
    private static BackendRoutes routes;
    static String baseUrl;

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with empty data; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        int bound = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + bound;
        routes = new BackendRoutes();
        server.createContext("/", StubBackend::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        log("backend listening on " + baseUrl);
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Scheme, host and port of the running server. */
    public static String baseUrl() {
        return baseUrl;
    }

    /** The last verification code sent to this phone number, or null. */
    public static String lastCode(String phoneNumber) {
        synchronized (routes) {
            return routes.codes.get(phoneNumber);
        }
    }

    /** Marks a bill paid, as the payment provider would (tests only). */
    public static void markPaid(int billId) throws Exception {
        synchronized (routes) {
            routes.markPaid(billId);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend on http://127.0.0.1:" + port);
    }

    static void log(String s) {
        System.out.println("[backend] " + s);
    }

    /** One decoded request. */
    static final class Req {
        String method;
        String path;
        /** Query, form, multipart fields and JSON object body, merged. */
        JSONObject p = new JSONObject();
        /** A JSON array body, if that is what was posted. */
        JSONArray array;
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> fileNames = new HashMap<>();
        Integer uid;
        Matcher m;

        String s(String k) {
            Object v = p.opt(k);
            return v == null || v == JSONObject.NULL ? "" : String.valueOf(v);
        }

        int i(String k) {
            return p.optInt(k, 0);
        }

        int g(int group) {
            return Integer.parseInt(m.group(group));
        }
    }

    /** What a route replies: a JSON object, or raw bytes with a content type. */
    static final class Raw {
        final byte[] body;
        final String type;
        final int status;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Object reply;
        try {
            Req r = decode(ex);
            synchronized (routes) {
                reply = routes.dispatch(r, ex.getRequestHeaders().getFirst("authorization"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = BackendRoutes.err("500", "服务器错误: " + e);
        }
        Raw raw = reply instanceof Raw ? (Raw) reply
                : new Raw(200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(raw.body);
            }
        }
        ex.close();
    }

    private static Req decode(HttpExchange ex) throws Exception {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        parseForm(ex.getRequestURI().getRawQuery(), r.p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), r.p);
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                JSONObject o = new JSONObject(text);
                for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                    String k = it.next();
                    r.p.put(k, o.get(k));
                }
            } else if (text.startsWith("[")) {
                r.array = new JSONArray(text);
            } else if (text.contains("=")) {
                parseForm(text, r.p);
            }
        }
        return r;
    }

    /** key=value pairs; a key given more than once (states[]=2&states[]=6) becomes an array under its bare name. */
    private static void parseForm(String q, JSONObject into) throws Exception {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (k.endsWith("[]")) {
                k = k.substring(0, k.length() - 2);
                JSONArray a = into.optJSONArray(k);
                if (a == null) {
                    a = new JSONArray();
                    into.put(k, a);
                }
                a.put(v);
            } else {
                into.put(k, v);
            }
        }
    }

    private static void parseMultipart(byte[] body, String type, Req r) throws Exception {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) {
            boundary = boundary.substring(0, semi);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (file.find()) {
                    r.files.put(name.group(1), data);
                    r.fileNames.put(name.group(1), file.group(1));
                } else {
                    r.p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Decrypts an RSA (PKCS#1 v1.5) Base64 field sent by the app; null when it does not decrypt. */
    static String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE_KEY)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            log("credential does not decrypt: " + e);
            return null;
        }
    }

    static List<String> split(String s) {
        List<String> out = new ArrayList<>();
        for (String part : s.split("#", -1)) {
            out.add(part);
        }
        return out;
    }
}
