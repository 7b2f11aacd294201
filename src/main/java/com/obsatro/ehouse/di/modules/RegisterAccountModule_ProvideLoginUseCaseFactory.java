/*
 * Supplies LoginUseCase instances to Dagger by resolving a RetrofitHelper, ThreadExecutor and
 * PostExecutionThread from their providers and passing them to
 * RegisterAccountModule.provideLoginUseCase. The constructor only stores the module and providers;
 * nothing is resolved until get() runs, and each get() resolves all three dependencies again.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterAccountModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
    private final RegisterAccountModule module;
    private final Provider<RetrofitHelper> retrofitHelperProvider;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The asserts run only when the JVM has assertions enabled; otherwise a null argument is
     * stored and fails later inside get().
     */
    public RegisterAccountModule_ProvideLoginUseCaseFactory(RegisterAccountModule module, Provider<RetrofitHelper> retrofitHelperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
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
    public LoginUseCase get() {
        // Providers are read in the module method's parameter order, RetrofitHelper first, and a
        // null result from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideLoginUseCase(this.retrofitHelperProvider.get(), this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor, but typed as the Factory interface.
     */
    public static Factory<LoginUseCase> create(RegisterAccountModule module, Provider<RetrofitHelper> retrofitHelperProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new RegisterAccountModule_ProvideLoginUseCaseFactory(module, retrofitHelperProvider, threadExecutorProvider, postExecutionThreadProvider);
    }
}
