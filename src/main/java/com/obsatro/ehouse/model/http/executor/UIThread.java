/*
 * Supplies the Android main-thread scheduler as the PostExecutionThread, so use-case results are
 * observed on the UI thread; it holds no state.
 */
package com.obsatro.ehouse.model.http.executor;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 用例结果回到主线程
 */
@Singleton
public class UIThread implements PostExecutionThread {

    @Inject
    public UIThread() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
