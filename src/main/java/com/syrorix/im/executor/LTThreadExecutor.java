/*
 * Exposes one shared static thread pool; because its queue is unbounded, tasks beyond the two core
 * threads wait in the queue instead of starting new threads.
 */
package com.syrorix.im.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LTThreadExecutor {

    private static final String TAG = "LTThreadExecutor";

    public static ExecutorService EXECUTOR = new ThreadPoolExecutor(2, 50,
            0L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
}
