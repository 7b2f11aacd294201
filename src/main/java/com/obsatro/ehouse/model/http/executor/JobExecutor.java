/*
 * Background thread pool behind the ThreadExecutor interface. It is provided as a singleton, so
 * injected users share one pool and one thread-naming counter.
 */
package com.obsatro.ehouse.model.http.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 执行用例的后台线程池
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    /**
     * The queue is an unbounded LinkedBlockingQueue, so ThreadPoolExecutor queues tasks beyond the
     * 3 core threads instead of starting more; at most 3 tasks run at once.
     */
    private static final int INITIAL_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final int KEEP_ALIVE_TIME = 10;

    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        this.threadPoolExecutor = new ThreadPoolExecutor(INITIAL_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        // Null is rejected up front with an IllegalArgumentException.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }
        this.threadPoolExecutor.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private static final String THREAD_NAME = "android_";
        private int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are named android_0, android_1 and so on, with the counter rising by one for
            // each thread created.
            return new Thread(runnable, THREAD_NAME + counter++);
        }
    }
}
