/*
 * Supplies GetProductSpecLinearListCase instances to Dagger by forwarding to
 * CompanyListModule.provideShoppingCartNumCase. The constructor or create stores the module and
 * three providers. Each get() pulls a thread executor, a post-execution thread and a Retrofit
 * helper from those providers and passes all three to the module method. Nothing is cached here,
 * so every get() call runs the module method again.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecLinearListCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyListModule_ProvideShoppingCartNumCaseFactory implements Factory<GetProductSpecLinearListCase> {

    private final CompanyListModule module;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    /**
     * The asserts reject null arguments only when the JVM runs with assertions enabled. With
     * assertions off, a null provider is stored as-is and only fails later, with a
     * NullPointerException on the first get().
     */
    public CompanyListModule_ProvideShoppingCartNumCaseFactory(CompanyListModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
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
    public GetProductSpecLinearListCase get() {
        // The providers are read left to right, so the thread executor is obtained before the
        // post-execution thread and the Retrofit helper. If the module method returns null,
        // checkNotNull throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideShoppingCartNumCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that does nothing beyond calling the constructor with the same arguments.
     */
    public static Factory<GetProductSpecLinearListCase> create(CompanyListModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new CompanyListModule_ProvideShoppingCartNumCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
    }

}
