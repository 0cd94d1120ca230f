/*
 * Gives VideoCallTest a second socket.io signalling client that plays the far end of a call. A
 * Caller opens its own connection to ServerConfig.signalUrl and sends login as a terminal once
 * connected. It records each event it listens for as one "event payload" string, and the test
 * polls has or got for a line while emitting events of its own. json builds every payload here and
 * in the test from alternating keys and values.
 */
package com.syrorix.xilin.jobs;

import com.syrorix.xilin.util.ServerConfig;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;

/** Helpers of VideoCallTest beyond the shared ones in Screens: a second signalling client. */
final class VideoCallSupport {

    private VideoCallSupport() {
    }

    /** A second client of the signalling server (a door station, say) that logs in and keeps what it receives. */
    static final class Caller implements AutoCloseable {
        private final Socket socket;
        /**
         * Listener callbacks run on socket.io's threads while the test thread iterates, so a
         * copy-on-write list lets has and got loop without a ConcurrentModificationException.
         */
        private final List<String> received = new CopyOnWriteArrayList<>();

        Caller(String uid, String passwd, String... events) throws Exception {
            IO.Options options = new IO.Options();
            // forceNew gives this caller a connection of its own instead of sharing one with
            // another socket to the same URL.
            options.forceNew = true;
            socket = IO.socket(ServerConfig.signalUrl, options);
            for (String event : events) {
                // Handlers are registered before connect so that an early event is not missed; an
                // event with no argument is stored as its name plus a trailing space.
                socket.on(event, args -> received.add(event + " " + (args.length > 0 ? args[0] : "")));
            }
            socket.on(Socket.EVENT_CONNECT, args -> socket.emit("login", json("uid", uid, "passwd", passwd, "clientType", "terminal")));
            // login:res is recorded even when it is not among the events asked for, so the test
            // can always wait for the login reply.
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
                    // For example, with event "answer" the line "answer {"sid":"52013140",...}"
                    // matches on the sid, and the JSON after "answer " is parsed; a payload that
                    // is not a JSON object makes the constructor throw.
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
                // Arguments pair up as key and value; an odd count reads past the end and throws
                // ArrayIndexOutOfBoundsException, which is not caught, while a JSONException
                // becomes an AssertionError, so callers need no throws clause.
                json.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
        return json;
    }
}
