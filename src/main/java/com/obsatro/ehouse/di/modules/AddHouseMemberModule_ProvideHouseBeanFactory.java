/*
 * Dagger factory that returns the HouseBean held by the module; because the binding is not
 * @Nullable, get() throws NullPointerException when the module was constructed with a null house.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.bean.HouseBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddHouseMemberModule_ProvideHouseBeanFactory implements Factory<HouseBean> {
	private final AddHouseMemberModule module;

	public AddHouseMemberModule_ProvideHouseBeanFactory(AddHouseMemberModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public HouseBean get() {
		return Preconditions.checkNotNull(
						module.provideHouseBean(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<HouseBean> create(AddHouseMemberModule module) {
		return new AddHouseMemberModule_ProvideHouseBeanFactory(module);
	}
}
