package com.syrorix.im.logic;

import f.t.a.b_2;
import f.t.a.d_2;

import i.a.j.a_2;

public class LTLifecycle {

    private static a_2<PmLifeEvent> lifecycleSubject = a_2.f();

    /**
     * LOGOUT goes to the current subject before it is replaced. Bindings made afterwards use the
     * new one.
     */
    public static void recycle() {
        lifecycleSubject.onNext(PmLifeEvent.LOGOUT);
        lifecycleSubject = a_2.f();
    }
    public static <T> b_2<T> bindToLifecycle() {
        return d_2.a(lifecycleSubject,
                PmLifeEvent.LOGOUT);
    }

    public enum PmLifeEvent {
        LOGOUT;
    }
}
