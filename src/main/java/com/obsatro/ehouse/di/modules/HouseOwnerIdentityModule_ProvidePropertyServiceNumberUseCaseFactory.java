/*
 * Factory that obtains a PropertyServiceNumberUseCase from its provider and returns it as the
 * abstract UseCase type, through HouseOwnerIdentityModule.providePropertyServiceNumberUseCase. The
 * constructor keeps the module and the provider, and create only wraps that constructor.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PropertyServiceNumberUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseOwnerIdentityModule_ProvidePropertyServiceNumberUseCaseFactory
    implements Factory<UseCase> {
  private final HouseOwnerIdentityModule module;
  private final Provider<PropertyServiceNumberUseCase> propertyServiceNumberUseCaseProvider;

  public HouseOwnerIdentityModule_ProvidePropertyServiceNumberUseCaseFactory(
      HouseOwnerIdentityModule module,
      Provider<PropertyServiceNumberUseCase> propertyServiceNumberUseCaseProvider) {
    // Checked only when assertions are enabled; otherwise a null module or provider fails later,
    // in get().
    assert module != null;
    this.module = module;
    assert propertyServiceNumberUseCaseProvider != null;
    this.propertyServiceNumberUseCaseProvider = propertyServiceNumberUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // The provider is queried on each get(), and a null result fails checkNotNull with the message
    // below.
    return Preconditions.checkNotNull(
        module.providePropertyServiceNumberUseCase(propertyServiceNumberUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      HouseOwnerIdentityModule module,
      Provider<PropertyServiceNumberUseCase> propertyServiceNumberUseCaseProvider) {
    return new HouseOwnerIdentityModule_ProvidePropertyServiceNumberUseCaseFactory(
        module, propertyServiceNumberUseCaseProvider);
  }
}
