/*
 * Supplies PraiseOrStampUseCase instances for the complaint-detail screen by delegating to
 * ComplainDetailModule.providePraiseOrStampUseCase. get() reads the thread executor,
 * post-execution thread and Retrofit helper providers left to right. The module then constructs a
 * new use case from those three values. This class caches nothing, so repeated get() calls produce
 * separate instances.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainDetailModule_ProvidePraiseOrStampUseCaseFactory implements Factory<PraiseOrStampUseCase> {

    private final ComplainDetailModule module;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    /**
     * The asserts reject null arguments only when assertions are switched on in the JVM. Without
     * them, a null provider causes a NullPointerException on the first get() instead.
     */
    public ComplainDetailModule_ProvidePraiseOrStampUseCaseFactory(ComplainDetailModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
        assert module != null;
        this.module = module;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert retrofitHelperProvider != null;
        this.retrofitHelperProvider = retrofitHelperProvider;
    }

    @Override
    public PraiseOrStampUseCase get() {
        // A null result would make checkNotNull throw NullPointerException with the message below.
        // The shown module method always constructs a new object, so that does not happen.
        return Preconditions.checkNotNull(
                module.providePraiseOrStampUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PraiseOrStampUseCase> create(ComplainDetailModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ComplainDetailModule_ProvidePraiseOrStampUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
    }

}
