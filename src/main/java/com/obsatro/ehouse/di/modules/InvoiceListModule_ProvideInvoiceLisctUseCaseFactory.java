/*
 * Turns InvoiceListModule's use-case provision into a Factory that holds the module and one
 * Provider for each dependency. Each get() pulls a RetrofitHelper, a ThreadExecutor and a
 * PostExecutionThread from those providers and hands them to provideInvoiceLisctUseCase. No result
 * is stored in a field, so every get() call runs the module method again. create() builds the same
 * object as the constructor.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.InvoiceLisctUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceListModule_ProvideInvoiceLisctUseCaseFactory implements Factory<InvoiceLisctUseCase> {
    private final InvoiceListModule module;

    private final Provider<RetrofitHelper> retrofitHelperProvider;

    private final Provider<ThreadExecutor> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public InvoiceListModule_ProvideInvoiceLisctUseCaseFactory(InvoiceListModule module,
                                                               Provider<RetrofitHelper> retrofitHelperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // The asserts run only when the JVM has assertions enabled. Otherwise a null module or
        // provider is stored as is and fails later with a NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert retrofitHelperProvider != null;
        this.retrofitHelperProvider = retrofitHelperProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public InvoiceLisctUseCase get() {
        // Dependencies are fetched in argument order: RetrofitHelper, then ThreadExecutor, then
        // PostExecutionThread. A null result from the module throws NullPointerException with the
        // message below rather than being passed on.
        return Preconditions.checkNotNull(
                module.provideInvoiceLisctUseCase(
                        retrofitHelperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InvoiceLisctUseCase> create(InvoiceListModule module,
                                                      Provider<RetrofitHelper> retrofitHelperProvider,
                                                      Provider<ThreadExecutor> threadExecutorProvider,
                                                      Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new InvoiceListModule_ProvideInvoiceLisctUseCaseFactory(
                module, retrofitHelperProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
