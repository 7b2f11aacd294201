/*
 * Adapts AcquireProductDetailCouponModule to Dagger's Factory interface. Each get() asks the
 * module for its view and refuses a null result.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.AcquireProductDetailCouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcquireProductDetailCouponModule_ProvideViewFactory implements Factory<AcquireProductDetailCouponContract.View> {
	private final AcquireProductDetailCouponModule module;

	public AcquireProductDetailCouponModule_ProvideViewFactory(AcquireProductDetailCouponModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public AcquireProductDetailCouponContract.View get() {
		// Calls the module on every get() with no caching here. A null view throws
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
						module.provideView(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * A static shortcut used by components in place of the constructor.
	 */
	public static Factory<AcquireProductDetailCouponContract.View> create(AcquireProductDetailCouponModule module) {
		return new AcquireProductDetailCouponModule_ProvideViewFactory(module);
	}
}
