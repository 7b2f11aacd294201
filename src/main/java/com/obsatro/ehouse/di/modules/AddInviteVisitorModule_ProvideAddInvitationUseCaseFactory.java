/*
 * Dagger factory that creates an AddInvitationUseCase each time get() is called. It resolves the
 * thread executor, post-execution thread and HTTP helper through their providers and hands them to
 * the module. Nothing is cached, so any sharing among the arguments comes only from the providers
 * themselves, and create is a static equivalent of the constructor.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddInvitationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddInviteVisitorModule_ProvideAddInvitationUseCaseFactory implements Factory<AddInvitationUseCase> {
	private final AddInviteVisitorModule module;
	private final Provider<ThreadExecutor> threadExecutorProvider;
	private final Provider<PostExecutionThread> postExecutionThreadProvider;
	private final Provider<RetrofitHelper> retrofitHelperProvider;

	public AddInviteVisitorModule_ProvideAddInvitationUseCaseFactory(AddInviteVisitorModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
		// These assert checks are skipped unless the JVM runs with assertions enabled, in which
		// case a null argument throws AssertionError here.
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
	 * Preconditions.checkNotNull throws NullPointerException with the message below if the module
	 * returns null, and otherwise returns the case unchanged.
	 */
	@Override
	public AddInvitationUseCase get() {
		return Preconditions.checkNotNull(
						module.provideAddInvitationUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AddInvitationUseCase> create(AddInviteVisitorModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
		return new AddInviteVisitorModule_ProvideAddInvitationUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
	}
}
