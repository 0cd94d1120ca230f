/*
 * Base observer for RxJava streams whose subclasses override only the callbacks they need.
 */
package com.syrorix.im.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Rx observer that does nothing on any event; override the ones needed.
 */
public class LTSimpleObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        // Errors are printed, not dropped silently, unless a subclass overrides onError.
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
