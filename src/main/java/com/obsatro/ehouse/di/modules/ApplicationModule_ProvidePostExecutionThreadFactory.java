/*
 * Turns the UIThread from a provider into the graph's PostExecutionThread. The UIThread provider
 * comes in through create() or the constructor. On each get(), the factory first takes a UIThread
 * from that provider, then hands it to ApplicationModule.providePostExecutionThread and returns
 * the result.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.executor.UIThread;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<PostExecutionThread> {
	private final ApplicationModule module;

	/**
	 * Queried once per get(). Whether it returns a fresh UIThread or a shared one depends on the
	 * provider passed in.
	 */
	private final Provider<UIThread> uiThreadProvider;

	/**
	 * Both asserts take effect only when assertions are enabled. With them off, a null module or
	 * provider fails later inside get().
	 */
	public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
		assert module != null;
		this.module = module;
		assert uiThreadProvider != null;
		this.uiThreadProvider = uiThreadProvider;
	}

	@Override
	public PostExecutionThread get() {
		// The UIThread is fetched before the module method runs. A null from the module throws
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
						module.providePostExecutionThread(uiThreadProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * A static entry point used in place of the constructor, taking the same two dependencies.
	 */
	public static Factory<PostExecutionThread> create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
		return new ApplicationModule_ProvidePostExecutionThreadFactory(module, uiThreadProvider);
	}
}
