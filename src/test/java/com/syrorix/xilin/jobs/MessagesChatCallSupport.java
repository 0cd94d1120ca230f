package com.syrorix.xilin.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.stub.im.ImServer;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/** Helpers of MessagesChatCallTest: the app's start with a stored login, screen texts, a bare IM peer. */
final class MessagesChatCallSupport {

    private MessagesChatCallSupport() {
    }

    /** The user's id, as the backend's user detail gives it. */
    static int userId(String token) throws Exception {
        return Backend.post("user/detail", token, new JSONObject()).getJSONObject("user").getInt("id");
    }

    /** A neighbour who joins the founder's community and whose house the founder (its administrator) verifies. */
    static String verifiedMember(String founderToken, int community, String phone, String name) throws Exception {
        String token = Backend.register(phone, "secret2", name);
        Backend.post("user/location/authenticate", token, new JSONObject().put("communityId", community));
        org.json.JSONArray communities = Backend.post("user/authenticate", token, new JSONObject().put("communityId", community)
                .put("buildingNo", "2栋").put("houseNo", "202").put("identity", "1")).getJSONObject("user").getJSONArray("communities");
        Backend.post("user/community/" + communities.getJSONObject(0).getInt("userCommunityId") + "/pass", founderToken, new JSONObject());
        return token;
    }

    /** Presses the positive button of the dialog shown last. */
    static void confirmDialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.afollestad.materialdialogs.MaterialDialog) dialog).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
    }

    /** Starts the app as a user whose login the app stored: WelcomeActivity routes to MainActivity. */
    static MainActivity startLoggedIn(String token, String name) throws Exception {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", name);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = waitForNext(welcome);
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    static Intent waitForNext(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits until the screen starts the given screen (passing over others it started) and returns its intent. */
    static Intent waitForStart(Activity activity, Class<? extends Activity> screen) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && screen.getName().equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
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
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first shown view under root whose text is text. */
    static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown text: the nearest view from it up that has a click listener. */
    static void click(View root, String text) {
        View view = viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The list row that shows text. */
    static View row(View root, String text) {
        View row = viewWithText(root, text);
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
        row(root, text).findViewById(container).performClick();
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
            socket.connect(new InetSocketAddress("127.0.0.1", port), 2000);
            socket.setSoTimeout(10000);
            socket.startHandshake();
            socket.setSoTimeout(200);
            return socket;
        }
    }
}
