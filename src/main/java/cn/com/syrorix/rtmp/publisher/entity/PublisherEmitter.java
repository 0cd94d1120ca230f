package cn.com.syrorix.rtmp.publisher.entity;

import i.b.c.a_2;

/**
 * Pairs an event name with a listener. Both fields are mutable and neither is checked for null.
 */
public class PublisherEmitter {
    private String event;
    private a_2.a_3 listener;

    public PublisherEmitter(String event, a_2.a_3 listener) {
        this.event = event;
        this.listener = listener;
    }

    public String getEvent() {
        return event;
    }

    public a_2.a_3 getListener() {
        return listener;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setListener(a_2.a_3 listener) {
        this.listener = listener;
    }
}
