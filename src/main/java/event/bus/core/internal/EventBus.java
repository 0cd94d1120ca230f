/*
 * Publishes every posted value with its tag on one process-wide subject, and events gives each
 * subscriber a typed, tag-filtered view of it. The resulting subscriptions can be filed under an
 * owner with register, and unregister(owner) later disposes them all at once. Both the subject and
 * the owner map are static and shared by every caller.
 */
package event.bus.core.internal;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The one stream of posted events, and the subscriptions kept per owner so that an owner can
 * drop all of its own at once.
 */
public final class EventBus {

    /** A posted value with the tag it was posted under (null for none). */
    static final class Event {
        /**
         * Matched with equals against the tags given to events, so a null tag passes only
         * subscribers that gave no tags or that list null among them.
         */
        final String tag;
        final Object value;

        Event(String tag, Object value) {
            this.tag = tag;
            this.value = value;
        }
    }

    /**
     * toSerialized lets post run from several threads at once; a PublishSubject replays nothing,
     * so only subscribers present at the time of posting see an event.
     */
    private static final Subject<Event> EVENTS = PublishSubject.<Event>create().toSerialized();
    private static final Map<Object, CompositeDisposable> OWNED = new HashMap<>();

    private EventBus() {
    }

    /**
     * Delivers value, under tag, to every current subscriber whose type and tags it matches.
     */
    public static void post(String tag, Object value) {
        EVENTS.onNext(new Event(tag, value));
    }

    /**
     * Posted values that are instances of type; when tags are given, only those posted under one
     * of them.
     */
    public static <T> Observable<T> events(final Class<T> type, String... tags) {
        // Null or no tags turn the tag check off; events(String.class, "a", "b") passes only
        // String values posted under "a" or "b".
        final List<String> wanted = tags == null ? null : Arrays.asList(tags);
        return EVENTS.filter(new Predicate<Event>() {
            @Override
            public boolean test(Event event) {
                // isInstance is false for null, so a null value is never delivered, while an
                // instance of a subclass passes a filter on its supertype.
                return type.isInstance(event.value)
                        && (wanted == null || wanted.isEmpty() || wanted.contains(event.tag));
            }
        }).map(new Function<Event, T>() {
            @Override
            public T apply(Event event) {
                return type.cast(event.value);
            }
        });
    }

    /**
     * Keeps disposable under owner until unregister(owner) disposes it.
     */
    public static void register(Object owner, Disposable disposable) {
        synchronized (OWNED) {
            CompositeDisposable owned = OWNED.get(owner);
            if (owned == null) {
                owned = new CompositeDisposable();
                OWNED.put(owner, owned);
            }
            owned.add(disposable);
        }
    }

    /**
     * Disposes every subscription registered under owner.
     */
    public static void unregister(Object owner) {
        CompositeDisposable owned;
        synchronized (OWNED) {
            owned = OWNED.remove(owner);
        }
        // Disposing after the lock is released keeps disposal work out of the critical section; an
        // owner never registered, or already dropped, changes nothing.
        if (owned != null) owned.dispose();
    }
}
