/*
 * Supplies Gson to the graph by calling ApplicationModule.provideGson on every get, so no caching
 * happens here. A null result is turned into an exception carrying a message rather than being
 * handed out. create simply wraps a module in a new factory.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGsonFactory implements Factory<Gson> {
	private final ApplicationModule module;

	public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public Gson get() {
		return Preconditions.checkNotNull(
						module.provideGson(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Gson> create(ApplicationModule module) {
		return new ApplicationModule_ProvideGsonFactory(module);
	}
}
