/*
 * No-op RxJava Observer. Because onError is empty, an error delivered to it ends the stream
 * silently and does not reach the global error handler.
 */
package cn.com.obmenix.pm.common.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer that does nothing with what it receives; subclasses override the callbacks they need.
 * Also used as is where only the subscription itself matters.
 */
public class EmptyConsumer<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
