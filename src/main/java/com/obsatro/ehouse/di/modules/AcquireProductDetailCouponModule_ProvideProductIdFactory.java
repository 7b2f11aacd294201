/*
 * Dagger factory that returns the product id stored in the module; because the binding is not
 * @Nullable, get() throws NullPointerException if the module was built with a null id.
 */
package com.obsatro.ehouse.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcquireProductDetailCouponModule_ProvideProductIdFactory implements Factory<String> {
	private final AcquireProductDetailCouponModule module;

	public AcquireProductDetailCouponModule_ProvideProductIdFactory(AcquireProductDetailCouponModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public String get() {
		return Preconditions.checkNotNull(
						module.provideProductId(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<String> create(AcquireProductDetailCouponModule module) {
		return new AcquireProductDetailCouponModule_ProvideProductIdFactory(module);
	}
}
