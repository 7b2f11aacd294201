/*
 * Dagger factory that returns the LocationService the module created in its constructor, so every
 * get() yields that same instance; the null check guards the non-@Nullable binding.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.location.LocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLocationServiceFactory implements Factory<LocationService> {
	private final ApplicationModule module;

	public ApplicationModule_ProvideLocationServiceFactory(ApplicationModule module) {
		// The argument is checked only when JVM assertions are enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public LocationService get() {
		return Preconditions.checkNotNull(
						module.provideLocationService(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<LocationService> create(ApplicationModule module) {
		return new ApplicationModule_ProvideLocationServiceFactory(module);
	}
}
