/*
 * Adapts Retrofit-style Observables of LTApiResult into streams of LTOptinal. Upstream failures
 * are first converted by LTSysException.handleException. Each result whose ret equals the expected
 * success code then emits its data wrapped in an LTOptinal, and any other code becomes an
 * LTApiException with the code and message. The error mapping is applied before flatMap, so
 * LTApiException errors raised by the code check reach subscribers without going through
 * handleException.
 */
package com.syrorix.im.net;

import com.syrorix.im.net.exception.LTApiException;
import com.syrorix.im.net.exception.LTSysException;
import com.syrorix.im.net.model.LTApiResult;
import com.syrorix.im.net.model.LTOptinal;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Observable结果转换器
 */
public class LTApiTransformer {
    /**
     * Uses 0 as the success code, so ret 0 passes and ret 1 becomes an LTApiException.
     */
    public static <T> ObservableTransformer<LTApiResult<T>, LTOptinal<T>> handleResult() {
        return handleResult(0);
    }

    public static <T> ObservableTransformer<LTApiResult<T>, LTOptinal<T>> handleResult(final int okCode) {
        return new ObservableTransformer<LTApiResult<T>, LTOptinal<T>>() {
            @Override
            public ObservableSource<LTOptinal<T>> apply(Observable<LTApiResult<T>> upstream) {
                return upstream
                        .onErrorResumeNext(new ErrorResumeFunction<T>())
                        .flatMap(new ResponseFunction<T>(okCode));
            }
        };
    }

    private static class ResponseFunction<T> implements Function<LTApiResult<T>, ObservableSource<LTOptinal<T>>> {
        private int okCode = 0;

        public ResponseFunction(int okCode) {
            this.okCode = okCode;
        }

        @Override
        public ObservableSource<LTOptinal<T>> apply(LTApiResult<T> result) throws Exception {
            int code = result.getRet();
            String info = result.getMsg();
            if (code == okCode) {
                // Wrapping lets a success whose data is null still emit one item, since RxJava 2
                // does not accept null items.
                return Observable.just(new LTOptinal<T>(result.getData()));
            } else {
                return Observable.error(new LTApiException(code, info));
            }
        }
    }

    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<? extends LTApiResult<T>>> {
        @Override
        public ObservableSource<? extends LTApiResult<T>> apply(Throwable e) throws Exception {
            return Observable.error(LTSysException.handleException(e));
        }
    }
}
