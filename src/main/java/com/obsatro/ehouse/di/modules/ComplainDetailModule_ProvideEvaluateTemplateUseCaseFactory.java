/*
 * Supplies EvaluateTemplateUseCase instances by forwarding to
 * ComplainDetailModule.provideEvaluateTemplateUseCase. The module and three providers are fixed at
 * construction. Each get() draws a thread executor, a post-execution thread and a Retrofit helper,
 * in that order, and the module builds a new use case from them. Because this class keeps no
 * instance, two get() calls give two distinct use cases.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.EvaluateTemplateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainDetailModule_ProvideEvaluateTemplateUseCaseFactory implements Factory<EvaluateTemplateUseCase> {

    private final ComplainDetailModule module;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    /**
     * Null checks here are plain asserts, active only with JVM assertions enabled. Otherwise a
     * null argument goes unnoticed until get() dereferences it.
     */
    public ComplainDetailModule_ProvideEvaluateTemplateUseCaseFactory(ComplainDetailModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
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
    public EvaluateTemplateUseCase get() {
        // checkNotNull throws NullPointerException with the message below if the module ever
        // returns null. The shown module method returns a new object on every call, so the check
        // passes.
        return Preconditions.checkNotNull(
                module.provideEvaluateTemplateUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EvaluateTemplateUseCase> create(ComplainDetailModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ComplainDetailModule_ProvideEvaluateTemplateUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
    }

}
