/*
 * Subclasses only build the Observable; execute adds the scheduling and keeps the resulting
 * Subscription so that unsubscribe can cancel it, and only the most recent execute is tracked.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * 用例基类：在后台线程执行 {@link #buildUseCaseObservable()}，结果回到 {@link PostExecutionThread}
 */
public abstract class UseCase {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    /**
     * Starts as an empty subscription with no work behind it, so calling unsubscribe before any
     * execute cancels nothing.
     */
    private Subscription subscription = Subscriptions.empty();

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    protected abstract Observable buildUseCaseObservable();

    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber) {
        // A second execute overwrites this field without cancelling the previous subscription, so
        // afterwards only the latest one can be stopped through unsubscribe.
        this.subscription = this.buildUseCaseObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(useCaseSubscriber);
    }

    public void unsubscribe() {
        // The check lets unsubscribe be called repeatedly, for example from onDestroy after the
        // stream has already completed.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
