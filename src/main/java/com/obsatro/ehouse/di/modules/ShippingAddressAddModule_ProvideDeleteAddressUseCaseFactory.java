/*
 * Exposes provideDeleteAddressUseCase as a Factory<UseCase>. It holds the module and a Provider
 * for the concrete DeleteAddressUseCase, which the module returns unchanged under the UseCase
 * type.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.DeleteAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShippingAddressAddModule_ProvideDeleteAddressUseCaseFactory implements Factory<UseCase> {
  private final ShippingAddressAddModule module;
  private final Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  /**
   * The asserts only run when the JVM enables assertions. Otherwise a null argument is stored and
   * only fails on the first get().
   */
  public ShippingAddressAddModule_ProvideDeleteAddressUseCaseFactory(ShippingAddressAddModule module, Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert deleteAddressUseCaseProvider != null;
    this.deleteAddressUseCaseProvider = deleteAddressUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // Every get() calls deleteAddressUseCaseProvider.get() again. This class caches nothing, so
    // whether the instance is shared depends on that provider. A null result becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideDeleteAddressUseCase(deleteAddressUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(ShippingAddressAddModule module, Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider) {
    return new ShippingAddressAddModule_ProvideDeleteAddressUseCaseFactory(module, deleteAddressUseCaseProvider);
  }
}
