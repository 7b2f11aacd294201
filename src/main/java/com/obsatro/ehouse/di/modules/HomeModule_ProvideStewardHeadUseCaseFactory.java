/*
 * Supplies the @Named("stewardHead") UseCase by fetching a StewardHeadUseCase from its provider
 * and passing it through HomeModule.provideStewardHeadUseCase, which returns the same object typed
 * as UseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.StewardHeadUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideStewardHeadUseCaseFactory implements Factory<UseCase> {
  private final HomeModule module;

  private final Provider<StewardHeadUseCase> stewardHeadUseCaseProvider;

  public HomeModule_ProvideStewardHeadUseCaseFactory(
      HomeModule module, Provider<StewardHeadUseCase> stewardHeadUseCaseProvider) {
    // The asserts guard construction only when the JVM runs with -ea; otherwise a null provider
    // causes a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert stewardHeadUseCaseProvider != null;
    this.stewardHeadUseCaseProvider = stewardHeadUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the module raises NullPointerException with the non-@Nullable message instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideStewardHeadUseCase(stewardHeadUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      HomeModule module, Provider<StewardHeadUseCase> stewardHeadUseCaseProvider) {
    return new HomeModule_ProvideStewardHeadUseCaseFactory(module, stewardHeadUseCaseProvider);
  }
}
