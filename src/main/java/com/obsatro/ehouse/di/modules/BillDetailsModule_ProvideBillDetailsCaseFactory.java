/*
 * Dagger factory that builds a BillDetailsCase on each get() from the executor, post-execution
 * thread and HTTP helper providers. The module adds the unit code, payment status and month it
 * captured. No instance is kept here, and create is a static shorthand for the constructor.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.BillDetailsCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillDetailsModule_ProvideBillDetailsCaseFactory implements Factory<BillDetailsCase> {
	private final BillDetailsModule module;
	private final Provider<ThreadExecutor> threadExecutorProvider;
	private final Provider<PostExecutionThread> postExecutionThreadProvider;
	private final Provider<RetrofitHelper> retrofitHelperProvider;

	public BillDetailsModule_ProvideBillDetailsCaseFactory(BillDetailsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
		// With JVM assertions disabled these checks do nothing, and null arguments are stored as
		// given until get() uses them.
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
	 * The providers are resolved first, then the module is called; a null case from the module
	 * becomes a NullPointerException carrying the message below.
	 */
	@Override
	public BillDetailsCase get() {
		return Preconditions.checkNotNull(
						module.provideBillDetailsCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<BillDetailsCase> create(BillDetailsModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
		return new BillDetailsModule_ProvideBillDetailsCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
	}
}
