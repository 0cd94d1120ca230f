/*
 * End-to-end test of the IM library: it starts ImServer on free ports, points LTIMClient at it,
 * and drives a second account over a raw TLS socket that reads and writes the XML protocol by
 * hand. Collector records every message the library receives in aliceReceived, while bob's raw
 * bytes accumulate in bobReceived. waitFor polls both, idling the main looper between checks. The
 * steps must stay in order, since the offline case depends on bob sending before the library logs
 * in.
 */
package com.syrorix.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.syrorix.im.chat.LTChatType;
import com.syrorix.im.chat.LTMDirection;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTChatManager;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.im.logic.LTIMConfigure;
import com.syrorix.im.logic.LTUserManager;
import com.syrorix.xilin.stub.im.ImServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The IM library against the stand-in IM server: Alice runs the library, Bob is a bare socket
 * peer that speaks the wire protocol.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LTIMClientTest {

    private Socket bob;
    /**
     * Everything bob has read so far; bobGot only appends, so text that arrived once stays
     * findable.
     */
    private final StringBuilder bobReceived = new StringBuilder();
    /**
     * Synchronized list, because Collector may add to it from another thread while received
     * iterates over it.
     */
    private final List<LTMessage> aliceReceived = Collections.synchronizedList(new ArrayList<>());

    @After
    public void tearDown() throws Exception {
        if (bob != null) {
            bob.close();
        }
        ImServer.stop();
    }

    @Test
    public void chatsOneToOneAndInGroupAndDeliversOfflineMessages() throws Exception {
        // Port 0 lets the server choose free ports; the web and IM ports are then read back from
        // it.
        ImServer server = ImServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        // enableIMSSL(true) matches the TLS socket that connect opens on the IM port, and the app
        // id here is the same one bob logs in under.
        LTIMClient.init(app, new LTIMConfigure.Builder(app, "http://127.0.0.1:" + server.webPort() + "/im/")
                .setAppId("YOUR_APP_ID").setBizType("xl").enableIMSSL(true).build());
        // Registered before login so that the offline message delivered at login is collected too.
        LTIMClient.getChatManager().addMessageListener(new Collector());

        bob = connect(server.imPort());
        send("<message type=\"request\" module=\"base\" seq=\"1\"><login id=\"bob@YOUR_APP_ID\" passwd=\"pb\""
                + " platform=\"android\" resource=\"phone\" violent=\"true\" balance=\"false\"/></message>");
        // Sent while the library is not yet logged in, so it can only reach aliceReceived as an
        // offline message once login completes.
        send(chat("2", "to=\"alice@YOUR_APP_ID\"", "while you were away"));

        // A one-element array, because the anonymous listener can capture only effectively final
        // locals.
        final boolean[] loggedIn = {false};
        LTUserManager.get().login("alice", "pa", true, new LoginAdapter() {
            @Override
            public void onLoginSuccess() {
                loggedIn[0] = true;
            }
        });
        waitFor("login", () -> loggedIn[0]);
        waitFor("offline message", () -> received("while you were away") != null);
        assertEquals(LTMDirection.IN, received("while you were away").getDirection());
        assertEquals("bob", received("while you were away").getChatWithId());

        send(chat("3", "to=\"alice@YOUR_APP_ID\"", "now online"));
        waitFor("online message", () -> received("now online") != null);

        LTIMClient.getChatManager().sendText("bob", "Bob", "Alice", "hi bob", LTChatType.USER);
        waitFor("text at bob", () -> bobGot("hi bob"));

        File picture = new File(app.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 20 by 10 PNG, so the width 20 must show up in the picture message bob receives.
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LTIMClient.getChatManager().sendPicture("bob", "Bob", "Alice", picture.getAbsolutePath(), LTChatType.USER, false);
        waitFor("picture at bob", () -> bobGot("auto-display"));
        assertTrue(bobReceived.toString().contains("<picwidth>20</picwidth>"));

        server.putDiscuss("g1", "Group", "bob", Arrays.asList("alice", "bob"));
        // Same XML as a one-to-one chat, but with the group id in place of a recipient and the
        // inner message type switched to discuss.
        send(chat("9", "id=\"g1\"", "to the group").replace("type=\"chat\" uuid", "type=\"discuss\" uuid"));
        waitFor("group message", () -> received("to the group") != null);
        assertEquals(LTChatType.DISCUSS, received("to the group").getChatType());
        // Replies to the group id with type DISCUSS; bob, as a member set up by putDiscuss, should
        // receive it.
        LTIMClient.getChatManager().sendText("g1", "Group", "Alice", "group reply", LTChatType.DISCUSS);
        waitFor("group reply at bob", () -> bobGot("group reply"));
    }

    /**
     * Returns the first message whose content equals the text, or null; the explicit lock is
     * needed because a synchronized list does not lock iteration by itself.
     */
    private LTMessage received(String content) {
        synchronized (aliceReceived) {
            for (LTMessage message : aliceReceived) {
                if (content.equals(message.getContent())) {
                    return message;
                }
            }
        }
        return null;
    }

    /**
     * Wraps one chat in a request envelope; chat("2", to, body) uses seq "2" and message uuid
     * "u2", so distinct seq values give distinct uuids.
     */
    private static String chat(String seq, String to, String body) {
        return "<message type=\"request\" seq=\"" + seq + "\" module=\"MID_IM\"><message type=\"chat\" uuid=\"u" + seq
                + "\" fromname=\"Bob\" " + to + "><ext type=\"chat\"/><subject/><body>" + body + "</body></message></message>";
    }

    private void send(String xml) throws Exception {
        OutputStream out = bob.getOutputStream();
        out.write(xml.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private boolean bobGot(String text) {
        byte[] buffer = new byte[65536];
        // Reads whatever has arrived; because of the 300 ms read timeout set in connect, an idle
        // socket throws SocketTimeoutException, which just means nothing new yet.
        try {
            InputStream in = bob.getInputStream();
            int n;
            while ((n = in.read(buffer)) > 0) {
                bobReceived.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
                // Stops once no more bytes are buffered, so one poll does not wait out the timeout
                // after data it has already read.
                if (in.available() == 0) {
                    break;
                }
            }
        } catch (SocketTimeoutException ignored) {
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return bobReceived.toString().contains(text);
    }

    private static void waitFor(String what, BooleanSupplier condition) throws Exception {
        // Up to 300 rounds with a 50 ms sleep, about 15 seconds plus idling time, before failing
        // with the name of what was awaited.
        for (int i = 0; i < 300; i++) {
            // Runs whatever is queued on the main looper before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** A TLS peer that trusts only certificates signed by the app's CA, as the library does (the job tests' IM peer too). */
    public static SSLSocket connect(int port) throws Exception {
        X509Certificate ca;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("ca.crt")) {
            ca = (X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        SSLContext context = SSLContext.getInstance("TLS", "AndroidOpenSSL");
        context.init(null, new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                try {
                    // Accepts the chain only if the signature of its first certificate verifies
                    // with the CA's public key; any failure becomes a CertificateException, which
                    // aborts the handshake.
                    chain[0].verify(ca.getPublicKey());
                } catch (Exception e) {
                    throw new CertificateException(e);
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
        socket.setEnabledProtocols(new String[]{"TLSv1.2"});
        // A 2 s connect timeout and a 10 s handshake timeout keep an unreachable server from
        // stalling the test.
        socket.connect(new InetSocketAddress("127.0.0.1", port), 2000);
        socket.setSoTimeout(10000);
        socket.startHandshake();
        // After the handshake, reads time out after 300 ms, which lets bobGot return while the
        // socket is idle.
        socket.setSoTimeout(300);
        return socket;
    }

    /**
     * Collects single and batched incoming messages alike into aliceReceived; state changes,
     * deletions, reads and withdrawals are ignored.
     */
    private class Collector implements LTChatManager.LTMessageListener {
        @Override
        public void onNewMessage(LTMessage message) {
            aliceReceived.add(message);
        }

        @Override
        public void onNewMessages(LTChatManager.LTNewMsgType type, LTChatType chatType, String id, String name, List<LTMessage> messages) {
            aliceReceived.addAll(messages);
        }

        @Override
        public void onMessageSateChange(LTMessage message) {
        }

        @Override
        public void onMessageDelete(LTMessage message) {
        }

        @Override
        public void onMessagesRead(String id, LTChatType chatType) {
        }

        @Override
        public void onMessageWithDraw(LTMessage message) {
        }
    }

    /**
     * No-op login listener meant for anonymous subclasses; a login failure throws with the
     * reported code and message, and a connection failure throws too.
     */
    private static class LoginAdapter implements LTUserManager.LTLoginListener {
        @Override
        public void onLoginStart() {
        }

        @Override
        public void onLoginReqSendSuccess() {
        }

        @Override
        public void onLoginReqSendFailed() {
        }

        @Override
        public void onLoginSuccess() {
        }

        @Override
        public void onLoginFailed(String code, String message) {
            throw new AssertionError("login failed: " + code + " " + message);
        }

        @Override
        public void onLoginTimeout() {
        }

        @Override
        public void onLoginCanceled() {
        }

        @Override
        public void onLoginConnectFailed() {
            throw new AssertionError("could not connect");
        }
    }
}
