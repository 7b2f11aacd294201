/*
 * Supplies the UseCase binding for the steward screen. On each get() it takes a MyStewardUseCase
 * from its provider and passes it through MyStewardModule.provideMyStewardUseCase, which returns
 * it unchanged.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.MyStewardUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStewardModule_ProvideMyStewardUseCaseFactory implements Factory<UseCase> {
  private final MyStewardModule module;

  private final Provider<MyStewardUseCase> myStewardUseCaseProvider;

  /**
   * The module and the provider must not be null, but the asserts check this only when assertions
   * are enabled.
   */
  public MyStewardModule_ProvideMyStewardUseCaseFactory(
      MyStewardModule module, Provider<MyStewardUseCase> myStewardUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert myStewardUseCaseProvider != null;
    this.myStewardUseCaseProvider = myStewardUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the module method throws NullPointerException with the message below instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideMyStewardUseCase(myStewardUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      MyStewardModule module, Provider<MyStewardUseCase> myStewardUseCaseProvider) {
    return new MyStewardModule_ProvideMyStewardUseCaseFactory(module, myStewardUseCaseProvider);
  }
}
