/*
 * Supplies IncidentListUseCase instances by forwarding to
 * ComplainModule.provideIncidentListUseCase. The three stored providers give the thread executor,
 * post-execution thread and Retrofit helper. get() draws one of each, in that order. The module
 * adds its own userId, isRepair and pageSize before constructing the use case. Because get() does
 * not cache, each call creates a new use case.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.IncidentListUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainModule_ProvideIncidentListUseCaseFactory implements Factory<IncidentListUseCase> {

    private final ComplainModule module;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    /**
     * Asserts check the arguments for null only when JVM assertions are enabled. With them off, a
     * null provider fails later inside get().
     */
    public ComplainModule_ProvideIncidentListUseCaseFactory(ComplainModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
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
    public IncidentListUseCase get() {
        // checkNotNull guards the result with the message below. The shown module method always
        // returns a freshly constructed object, so the check passes.
        return Preconditions.checkNotNull(
                module.provideIncidentListUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IncidentListUseCase> create(ComplainModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ComplainModule_ProvideIncidentListUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
    }

}
