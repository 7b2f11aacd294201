/*
 * Builds a ThreadExecutor on request. get() first obtains a JobExecutor from the injected
 * provider, hands it to the module's provideThreadExecutor, and returns the result only if it is
 * non-null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.executor.JobExecutor;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
	private final ApplicationModule module;

	private final Provider<JobExecutor> jobExecutorProvider;

	public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
		// These asserts run only when the JVM has assertions enabled; otherwise a null argument is
		// stored and fails later in get().
		assert module != null;
		this.module = module;
		assert jobExecutorProvider != null;
		this.jobExecutorProvider = jobExecutorProvider;
	}

	@Override
	public ThreadExecutor get() {
		return Preconditions.checkNotNull(
						module.provideThreadExecutor(jobExecutorProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
		return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
	}
}
