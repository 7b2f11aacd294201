/*
 * Supplies AddAppraisalUseCase instances by forwarding to
 * ComplainDetailModule.provideAddAppraisalUseCase. It keeps the module plus four providers, for
 * the thread executor, post-execution thread, Retrofit helper and Gson. Each get() pulls one value
 * from each provider, left to right, and hands them to the module method. That method builds a new
 * use case with a fixed true flag. No caching happens in this class, so every get() yields a fresh
 * instance.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainDetailModule_ProvideAddAppraisalUseCaseFactory implements Factory<AddAppraisalUseCase> {

    private final ComplainDetailModule module;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    private final Provider<Gson> gsonProvider;

    /**
     * The asserts catch null arguments only when assertions are enabled. With assertions off, a
     * null provider surfaces as a NullPointerException on the first get().
     */
    public ComplainDetailModule_ProvideAddAppraisalUseCaseFactory(ComplainDetailModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert retrofitHelperProvider != null;
        this.retrofitHelperProvider = retrofitHelperProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public AddAppraisalUseCase get() {
        // A null from the module method is turned into a NullPointerException carrying the message
        // below, so it never reaches the caller. The module method shown always returns a newly
        // constructed object, so this check passes.
        return Preconditions.checkNotNull(
                module.provideAddAppraisalUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to calling the constructor directly.
     */
    public static Factory<AddAppraisalUseCase> create(ComplainDetailModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider, Provider<Gson> gsonProvider) {
        return new ComplainDetailModule_ProvideAddAppraisalUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, gsonProvider);
    }

}
