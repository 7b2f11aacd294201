/*
 * Supplies an RxJava Scheduler that use cases pass to their UseCase superclass.
 */
package com.obsatro.ehouse.model.http.executor;

import rx.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
