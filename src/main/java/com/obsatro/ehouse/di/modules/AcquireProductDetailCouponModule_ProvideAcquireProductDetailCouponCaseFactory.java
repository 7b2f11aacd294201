/*
 * Dagger factory that produces an AcquireProductDetailCouponCase on each get(). It takes the
 * thread executor, post-execution thread and HTTP helper from their providers and passes them to
 * the module's provide method. The factory keeps no instance of its own, so any per-activity reuse
 * must come from whatever wraps it. The static create method is a shortcut for the constructor.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AcquireProductDetailCouponCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AcquireProductDetailCouponModule_ProvideAcquireProductDetailCouponCaseFactory implements Factory<AcquireProductDetailCouponCase> {
	private final AcquireProductDetailCouponModule module;
	private final Provider<ThreadExecutor> threadExecutorProvider;
	private final Provider<PostExecutionThread> postExecutionThreadProvider;
	private final Provider<RetrofitHelper> retrofitHelperProvider;

	public AcquireProductDetailCouponModule_ProvideAcquireProductDetailCouponCaseFactory(AcquireProductDetailCouponModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null argument is
		// stored as given and surfaces as a NullPointerException on the first get().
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
	 * The three providers are resolved before the module call. Preconditions.checkNotNull throws
	 * NullPointerException with the message below if the module returns null, so consumers never
	 * receive null.
	 */
	@Override
	public AcquireProductDetailCouponCase get() {
		return Preconditions.checkNotNull(
						module.provideAcquireProductDetailCouponCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), retrofitHelperProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<AcquireProductDetailCouponCase> create(AcquireProductDetailCouponModule module, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<RetrofitHelper> retrofitHelperProvider) {
		return new AcquireProductDetailCouponModule_ProvideAcquireProductDetailCouponCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider);
	}
}
