/*
 * Wraps ActivityModule.provideContext as a Factory. Each get() returns the module's Activity typed
 * as Context and rejects null.
 */
package com.obsatro.ehouse.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
	private final ActivityModule module;

	public ActivityModule_ProvideContextFactory(ActivityModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public Context get() {
		// A module built with a null activity fails here with NullPointerException, not at
		// construction.
		return Preconditions.checkNotNull(
						module.provideContext(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<Context> create(ActivityModule module) {
		return new ActivityModule_ProvideContextFactory(module);
	}
}
