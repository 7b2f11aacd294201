/*
 * Supplies the @Named("homeFunction") UseCase: each get() asks the GetHomeFunction provider for an
 * instance, passes it through HomeModule.provideGetHomeFunction, which returns it as is, and
 * null-checks the result.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.GetHomeFunction;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideGetHomeFunctionFactory implements Factory<UseCase> {
  private final HomeModule module;

  private final Provider<GetHomeFunction> getHomeFunctionProvider;

  public HomeModule_ProvideGetHomeFunctionFactory(
      HomeModule module, Provider<GetHomeFunction> getHomeFunctionProvider) {
    // With assertions disabled these checks are skipped, and a null argument instead shows up as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert getHomeFunctionProvider != null;
    this.getHomeFunctionProvider = getHomeFunctionProvider;
  }

  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetHomeFunction(getHomeFunctionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; both arguments must be non-null.
   */
  public static Factory<UseCase> create(
      HomeModule module, Provider<GetHomeFunction> getHomeFunctionProvider) {
    return new HomeModule_ProvideGetHomeFunctionFactory(module, getHomeFunctionProvider);
  }
}
