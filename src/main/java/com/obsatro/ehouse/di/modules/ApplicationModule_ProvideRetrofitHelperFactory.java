/*
 * Dagger factory that calls the module's provideRetrofitHelper on every get(), which constructs a
 * fresh helper each time; sharing one helper depends on the component applying the @Singleton
 * scope.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
	private final ApplicationModule module;

	public ApplicationModule_ProvideRetrofitHelperFactory(ApplicationModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public RetrofitHelper get() {
		return Preconditions.checkNotNull(module.provideRetrofitHelper(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<RetrofitHelper> create(ApplicationModule module) {
		return new ApplicationModule_ProvideRetrofitHelperFactory(module);
	}
}
