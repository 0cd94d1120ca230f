/*
 * Lets RxJava streams end on logout. Streams compose bindToLifecycle, and recycle emits LOGOUT on
 * the shared subject and then starts a new one.
 */
package com.syrorix.im.logic;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

public class LTLifecycle {

    private static BehaviorSubject<PmLifeEvent> lifecycleSubject = BehaviorSubject.create();

    public static void recycle() {
        lifecycleSubject.onNext(PmLifeEvent.LOGOUT);
        // A new subject is needed because a BehaviorSubject replays its last value, so streams
        // bound later to the old one would end at once.
        lifecycleSubject = BehaviorSubject.create();
    }
    public static <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject,
                PmLifeEvent.LOGOUT);
    }

    public enum PmLifeEvent {
        LOGOUT;
    }
}
