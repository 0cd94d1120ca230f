/*
 * Pairs an event name with a socket.io Emitter.Listener so the two can be passed around as one
 * value; both fields can be replaced through the setters and may be null.
 */
package cn.com.syrorix.rtmp.publisher.entity;

import io.socket.emitter.Emitter;

public class PublisherEmitter {
    private String event;
    private Emitter.Listener listener;

    public PublisherEmitter(String event, Emitter.Listener listener) {
        this.event = event;
        this.listener = listener;
    }

    public String getEvent() {
        return event;
    }

    public Emitter.Listener getListener() {
        return listener;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setListener(Emitter.Listener listener) {
        this.listener = listener;
    }
}
