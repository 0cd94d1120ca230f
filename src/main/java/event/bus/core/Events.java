/*
 * Non-instantiable entry point that gives each post a new EventBuilder.
 */
package event.bus.core;

/**
 * Starts a post: Events.create().tag("...") then post(value).
 */
public final class Events {

    private Events() {
    }

    public static EventBuilder create() {
        // A new builder every time, so tags from one post never carry into another.
        return new EventBuilder();
    }
}
