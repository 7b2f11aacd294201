/*
 * Dagger factory that builds an AddHouseMemberUseCase on every get(). It fetches the executor,
 * post-execution thread and HTTP helper from their providers and calls the module's provide
 * method, which adds the unit id of the module's house. No instance is cached here, and the static
 * create method wraps the constructor.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddHouseMemberUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddHouseMemberModule_ProvideAddHouseMemberUseCaseFactory implements Factory<AddHouseMemberUseCase> {
	private final AddHouseMemberModule module;
	private final Provider<ThreadExecutor> threadExecutorProvider;
	private final Provider<PostExecutionThread> postExecutionThreadProvider;
	private final Provider<RetrofitHelper> retrofitHelperProvider;

	public AddHouseMemberModule_ProvideAddHouseMemberUseCaseFactory(AddHouseMemberModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
		// Null arguments are caught here only when JVM assertions are enabled; without them they
		// are stored and reach get() unchecked.
		assert module != null;
		this.module = module;
		assert threadExecutorProvider != null;
		this.threadExecutorProvider = threadExecutorProvider;
		assert postExecutionThreadProvider != null;
		this.postExecutionThreadProvider = postExecutionThreadProvider;
		assert retrofitHelperProvider != null;
		this.retrofitHelperProvider = retrofitHelperProvider;
	}

	/**
	 * The three providers are queried in argument order before the module call, and a null result
	 * from the module becomes a NullPointerException carrying the message below.
	 */
	@Override
	public AddHouseMemberUseCase get() {
		return Preconditions.checkNotNull(
						module.provideAddHouseMemberUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AddHouseMemberUseCase> create(AddHouseMemberModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
		return new AddHouseMemberModule_ProvideAddHouseMemberUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
	}
}
