package com.syrorix.xilin.jobs;

import static com.syrorix.xilin.jobs.Screens.*;

import android.view.View;
import android.widget.TextView;

import com.syrorix.im.LTIMClientTest;
import com.syrorix.xilin.Backend;
import com.syrorix.xilin.stub.im.ImServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

/** Helpers of MessagesChatCallTest beyond the shared ones in Screens: members, screen texts, list rows, a bare IM peer. */
final class MessagesChatCallSupport {

    private MessagesChatCallSupport() {
    }

    /** A neighbour who joins the founder's community and whose house the founder (its administrator) verifies. */
    static String verifiedMember(String founderToken, int community, String phone, String name) throws Exception {
        String token = Backend.register(phone, "secret2", name);
        joinVerified(token, founderToken, community, "2栋", "202");
        return token;
    }

    /** Waits until the screen under root shows text. */
    static void waitForText(View root, String text) throws Exception {
        try {
            waitFor(() -> texts(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + texts(root));
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : textViews(root)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    /** Taps the shown text as a finger does: the touch reaches the nearest view from it up that takes taps. */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        tap(view);
    }

    /** The list row that shows text. */
    static View row(View root, String text) {
        View row = find(root, text);
        if (row == null) {
            throw new AssertionError("no row shows " + text + " in " + texts(root));
        }
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the view container in the list row that shows text. */
    static void clickRow(View root, String text, int container) {
        tap(row(root, text).findViewById(container));
    }

    /** A second IM user that speaks the wire protocol on a bare TLS socket. */
    static final class Peer implements AutoCloseable {
        private final SSLSocket socket;
        private final StringBuilder received = new StringBuilder();
        private int seq = 1;

        Peer(String imId, String password) throws Exception {
            socket = connect(ImServer.current().imPort());
            send("<message type=\"request\" module=\"base\" seq=\"" + seq++ + "\"><login id=\"" + imId + "@YOUR_APP_ID\" passwd=\""
                    + password + "\" platform=\"android\" resource=\"phone\" violent=\"true\" balance=\"false\"/></message>");
        }

        /** Sends a text to a user (type "chat", to=) or a discussion (type "discuss", id=). */
        void sendText(String type, String target, String name, int xilinUserId, String text) throws Exception {
            String to = "chat".equals(type) ? "to=\"" + target + "@YOUR_APP_ID\"" : "id=\"" + target + "\"";
            int n = seq++;
            send("<message type=\"request\" seq=\"" + n + "\" module=\"MID_IM\"><message type=\"" + type + "\" uuid=\"peer" + n
                    + System.nanoTime() + "\" time=\"" + utcNow() + "\" fromname=\"" + name + "\" " + to + "><ext type=\"chat\"><nickname>" + name
                    + "</nickname><xilinUserId>" + xilinUserId + "</xilinUserId><avator></avator></ext><subject/><body>" + text
                    + "</body></message></message>");
        }

        /** Sends a user a picture whose attachment gives this pixel size, in the form the app's own pictures take. */
        void sendPicture(String target, String name, int xilinUserId, int width, int height) throws Exception {
            int n = seq++;
            String guid = "pic" + n + System.nanoTime();
            send("<message type=\"request\" seq=\"" + n + "\" module=\"MID_IM\"><message type=\"chat\" uuid=\"peer" + n
                    + System.nanoTime() + "\" time=\"" + utcNow() + "\" fromname=\"" + name + "\" to=\"" + target + "@YOUR_APP_ID\"><ext type=\"chat\"><nickname>"
                    + name + "</nickname><xilinUserId>" + xilinUserId + "</xilinUserId><avator></avator></ext><subject/><body>{" + guid
                    + "}</body><attachments><attachment auto-display=\"true\"><name>door.png</name><format>png</format><size>100</size><id>" + guid
                    + "</id><picwidth>" + width + "</picwidth><picheight>" + height + "</picheight></attachment></attachments></message></message>");
        }

        /** The send time as the app's IM client writes it: UTC, to the second. */
        private static String utcNow() {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
            format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return format.format(new java.util.Date());
        }

        private void send(String xml) throws Exception {
            OutputStream out = socket.getOutputStream();
            out.write(xml.getBytes(StandardCharsets.UTF_8));
            out.flush();
        }

        /** Whether what came in so far holds text (reads what is waiting). */
        boolean got(String text) {
            byte[] buffer = new byte[65536];
            try {
                InputStream in = socket.getInputStream();
                int n;
                while ((n = in.read(buffer)) > 0) {
                    received.append(new String(buffer, 0, n, StandardCharsets.UTF_8));
                    if (in.available() == 0) {
                        break;
                    }
                }
            } catch (SocketTimeoutException ignored) {
                // nothing more yet
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return received.toString().contains(text);
        }

        String received() {
            return received.toString();
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }

        private static SSLSocket connect(int port) throws Exception {
            SSLSocket socket = LTIMClientTest.connect(port);
            socket.setSoTimeout(200);
            return socket;
        }
    }
}
