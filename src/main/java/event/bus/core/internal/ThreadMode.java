package event.bus.core.internal;

/**
 * The thread a subscriber is called on. Without one, it is called on the thread that posts.
 */
public enum ThreadMode {
    /** The Android main (UI) thread. */
    Main
}
