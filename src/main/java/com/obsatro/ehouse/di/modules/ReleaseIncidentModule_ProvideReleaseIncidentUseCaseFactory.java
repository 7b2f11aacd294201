/*
 * Supplies ReleaseIncidentUseCase instances to Dagger by resolving a ThreadExecutor,
 * PostExecutionThread and RetrofitHelper from their providers and passing them to
 * ReleaseIncidentModule.provideReleaseIncidentUseCase. The constructor only stores its arguments;
 * every get() resolves all three dependencies again and asks the module for a new interactor.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ReleaseIncidentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseIncidentModule_ProvideReleaseIncidentUseCaseFactory implements Factory<ReleaseIncidentUseCase> {
    private final ReleaseIncidentModule module;
    private final Provider<ThreadExecutor> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<RetrofitHelper> retrofitHelperProvider;

    /**
     * The asserts only run with JVM assertions enabled; otherwise a null provider is stored and
     * fails later inside get().
     */
    public ReleaseIncidentModule_ProvideReleaseIncidentUseCaseFactory(ReleaseIncidentModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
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
    public ReleaseIncidentUseCase get() {
        // Providers are read in the module method's parameter order, executor, post-execution
        // thread, then RetrofitHelper; a null from the module throws a NullPointerException with
        // this message.
        return Preconditions.checkNotNull(this.module.provideReleaseIncidentUseCase(this.threadExecutorProvider.get(), this.postExecutionThreadProvider.get(), this.retrofitHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor, typed as the Factory interface.
     */
    public static Factory<ReleaseIncidentUseCase> create(ReleaseIncidentModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
        return new ReleaseIncidentModule_ProvideReleaseIncidentUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
    }
}
