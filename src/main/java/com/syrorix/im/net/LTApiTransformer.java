package com.syrorix.im.net;

import com.syrorix.im.net.exception.LTApiException;
import com.syrorix.im.net.exception.LTSysException;
import com.syrorix.im.net.model.LTApiResult;
import com.syrorix.im.net.model.LTOptinal;

import i.a.d.e_2;
import i.a.n_2;
import i.a.q_2;
import i.a.r_2;

/**
 * Observable结果转换器
 */
public class LTApiTransformer {
    /**
     * Uses 0 as the success code.
     */
    public static <T> r_2<LTApiResult<T>, LTOptinal<T>> handleResult() {
        return handleResult(0);
    }

    public static <T> r_2<LTApiResult<T>, LTOptinal<T>> handleResult(final int okCode) {
        return new r_2<LTApiResult<T>, LTOptinal<T>>() {
            @Override
            public q_2<LTOptinal<T>> apply(n_2<LTApiResult<T>> upstream) {
                // Errors go through ErrorResumeFunction, then every result goes through the ret
                // check in ResponseFunction.
                return upstream
                        .c(new ErrorResumeFunction<T>())
                        .a(new ResponseFunction<T>(okCode));
            }
        };
    }

    private static class ResponseFunction<T> implements e_2<LTApiResult<T>, q_2<LTOptinal<T>>> {
        private int okCode = 0;

        public ResponseFunction(int okCode) {
            this.okCode = okCode;
        }

        @Override
        public q_2<LTOptinal<T>> apply(LTApiResult<T> result) throws Exception {
            int code = result.getRet();
            String info = result.getMsg();
            // Only an exact match with okCode counts as success; any other ret becomes an
            // LTApiException carrying the server's ret and msg.
            if (code == okCode) {
                return n_2.a(new LTOptinal<T>(result.getData()));
            } else {
                return n_2.a(new LTApiException(code, info));
            }
        }
    }

    private static class ErrorResumeFunction<T> implements e_2<Throwable, q_2<? extends LTApiResult<T>>> {
        @Override
        public q_2<? extends LTApiResult<T>> apply(Throwable e) throws Exception {
            return n_2.a(LTSysException.handleException(e));
        }
    }
}
