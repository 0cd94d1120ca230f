/* Stand-in for WebRTC's DataChannel (org.webrtc): opens when its peer connection connects; sends carry no data off this machine. */
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {

    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State {CONNECTING, OPEN, CLOSING, CLOSED}

    private Observer observer;
    private State state = State.CONNECTING;

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public State state() {
        return state;
    }

    /**
     * Sends nothing and only reports whether the channel is open, unlike WebRTC, which transmits
     * the buffer.
     */
    public boolean send(Buffer buffer) {
        return state == State.OPEN;
    }

    public void close() {
        setState(State.CLOSED);
    }

    public void dispose() {
        observer = null;
    }

    void setState(State newState) {
        state = newState;
        if (observer != null) observer.onStateChange();
    }
}
