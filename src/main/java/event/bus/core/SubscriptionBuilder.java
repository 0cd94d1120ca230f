/*
 * Collects a subscription's event type, optional tags, thread mode and owner, then builds the
 * stream from EventBus.events. The stream is moved to the main thread only for ThreadMode.Main,
 * and the resulting Disposable is registered under the owner when one was given.
 */
package event.bus.core;

import event.bus.core.internal.EventBus;
import event.bus.core.internal.ThreadMode;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscribes to posted events of one type: forType(X.class), then optionally tags(...),
 * thread(...) and bindTo(owner), then subscribe(consumer).
 */
public class SubscriptionBuilder<T> {

    private final Class<T> type;
    /**
     * Null until tags() is called, and passed to EventBus.events as is.
     */
    private String[] tags;
    /**
     * Only ThreadMode.Main changes delivery; any other value or null leaves scheduling as
     * EventBus.events provides it.
     */
    private ThreadMode threadMode;
    private Object owner;

    private SubscriptionBuilder(Class<T> type) {
        this.type = type;
    }

    public static <T> SubscriptionBuilder<T> forType(Class<T> type) {
        return new SubscriptionBuilder<>(type);
    }

    /** Receive only events posted under one of these tags. */
    public SubscriptionBuilder<T> tags(String... tags) {
        this.tags = tags;
        return this;
    }

    /** Call the consumer on this thread. */
    public SubscriptionBuilder<T> thread(ThreadMode threadMode) {
        this.threadMode = threadMode;
        return this;
    }

    /** Keep the subscription under owner, so that EventBus.unregister(owner) ends it. */
    public SubscriptionBuilder<T> bindTo(Object owner) {
        this.owner = owner;
        return this;
    }

    public Disposable subscribe(Consumer<? super T> consumer) {
        Observable<T> events = EventBus.events(type, tags);
        // observeOn applies only to delivery, so the consumer runs on the main thread while
        // posting stays on the sender's thread.
        if (threadMode == ThreadMode.Main) {
            events = events.observeOn(AndroidSchedulers.mainThread());
        }
        Disposable disposable = events.subscribe(consumer);
        // Without an owner, nothing ends the subscription except disposing the returned
        // Disposable.
        if (owner != null) {
            EventBus.register(owner, disposable);
        }
        return disposable;
    }
}
