/*
 * Dagger factory that returns the application object held by the module, throwing
 * NullPointerException if the module was built with null; each get() returns the same stored
 * reference.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.app.EHouseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideEHouseApplicationFactory implements Factory<EHouseApplication> {
	private final ApplicationModule module;

	public ApplicationModule_ProvideEHouseApplicationFactory(ApplicationModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public EHouseApplication get() {
		return Preconditions.checkNotNull(
						module.provideEHouseApplication(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<EHouseApplication> create(ApplicationModule module) {
		return new ApplicationModule_ProvideEHouseApplicationFactory(module);
	}
}
