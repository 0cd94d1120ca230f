/*
 * Fluent single-event sender: tag() stores a tag, and post() hands that tag and the value to
 * EventBus.
 */
package event.bus.core;

import event.bus.core.internal.EventBus;

/**
 * One event to post: the tag it goes under, then the value, which post delivers.
 */
public class EventBuilder {

    /**
     * Null until tag() is called, and passed to EventBus.post as is.
     */
    private String tag;

    public EventBuilder tag(String tag) {
        this.tag = tag;
        return this;
    }

    public void post(Object value) {
        EventBus.post(tag, value);
    }
}
