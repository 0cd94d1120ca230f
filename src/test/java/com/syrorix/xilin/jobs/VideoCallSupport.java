package com.syrorix.xilin.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.syrorix.xilin.Backend;
import com.syrorix.xilin.activity.MainActivity;
import com.syrorix.xilin.activity.WelcomeActivity;
import com.syrorix.xilin.util.AppUtils;
import com.syrorix.xilin.util.ServerConfig;
import com.syrorix.xilin.util.SpUtil;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;

/** Helpers of VideoCallTest: the app's start with a stored login, and a second signalling client. */
final class VideoCallSupport {

    private VideoCallSupport() {
    }

    static int userId(String token) throws Exception {
        return Backend.post("user/detail", token, new JSONObject()).getJSONObject("user").getInt("id");
    }

    /** Starts the app as a user whose login the app stored: WelcomeActivity routes to MainActivity. */
    static MainActivity startLoggedIn(String token, String name) throws Exception {
        SpUtil.putString(RuntimeEnvironment.getApplication(), "tocken", token);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "username", name);
        SpUtil.putString(RuntimeEnvironment.getApplication(), "versioncode", AppUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return Robolectric.buildActivity(MainActivity.class, waitForStart(MainActivity.class)).setup().get();
    }

    /** Waits until the app starts the given screen (passing over others it started) and returns its intent. */
    static Intent waitForStart(Class<? extends Activity> screen) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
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

    /** A second client of the signalling server (a door station, say) that logs in and keeps what it receives. */
    static final class Caller implements AutoCloseable {
        private final Socket socket;
        private final List<String> received = new CopyOnWriteArrayList<>();

        Caller(String uid, String passwd, String... events) throws Exception {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            socket = IO.socket(ServerConfig.signalUrl, options);
            for (String event : events) {
                socket.on(event, args -> received.add(event + " " + (args.length > 0 ? args[0] : "")));
            }
            socket.on(Socket.EVENT_CONNECT, args -> socket.emit("login", json("uid", uid, "passwd", passwd, "clientType", "terminal")));
            socket.on("login:res", args -> received.add("login:res " + args[0]));
            socket.connect();
        }

        void emit(String event, Object data) {
            socket.emit(event, data);
        }

        /** The payload of the first event of that name whose payload holds text, or null. */
        JSONObject got(String event, String text) throws Exception {
            for (String line : received) {
                if (line.startsWith(event + " ") && line.contains(text)) {
                    return new JSONObject(line.substring(event.length() + 1));
                }
            }
            return null;
        }

        /** Whether an event of that name came whose payload holds text. */
    boolean has(String event, String text) {
            for (String line : received) {
                if (line.startsWith(event + " ") && line.contains(text)) {
                    return true;
                }
            }
            return false;
        }

        /** What came in, one "event payload" line each. */
        List<String> received() {
            return received;
        }

        @Override
        public void close() {
            socket.disconnect();
        }
    }

    static JSONObject json(Object... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                json.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        return json;
    }
}
