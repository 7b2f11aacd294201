/*
 * Resolves the UseCase binding by taking a ComplainTypeUseCase from its provider and passing it
 * through SelectComplainTypeModule.provideComplainTypeUseCase, which returns it as is.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.ComplainTypeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectComplainTypeModule_ProvideComplainTypeUseCaseFactory
    implements Factory<UseCase> {
  private final SelectComplainTypeModule module;
  private final Provider<ComplainTypeUseCase> complainTypeUseCaseProvider;

  public SelectComplainTypeModule_ProvideComplainTypeUseCaseFactory(
      SelectComplainTypeModule module,
      Provider<ComplainTypeUseCase> complainTypeUseCaseProvider) {
    // These asserts work only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
    assert complainTypeUseCaseProvider != null;
    this.complainTypeUseCaseProvider = complainTypeUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // The provider is consulted on every call; if it yields null, the module passes null back and
    // checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideComplainTypeUseCase(complainTypeUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      SelectComplainTypeModule module,
      Provider<ComplainTypeUseCase> complainTypeUseCaseProvider) {
    return new SelectComplainTypeModule_ProvideComplainTypeUseCaseFactory(
        module, complainTypeUseCaseProvider);
  }
}
