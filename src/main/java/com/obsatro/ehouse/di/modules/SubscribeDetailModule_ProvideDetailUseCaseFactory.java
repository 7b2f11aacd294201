/*
 * Supplies a UseCase by taking a SubscribeDetailUseCase from its provider and passing it to
 * SubscribeDetailModule.provideDetailUseCase, then rejecting a null result. The module and
 * provider are fixed at construction. Each get() call repeats the lookup, so any reuse of
 * instances depends on the provider and the module, not on this class.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.SubscribeDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeDetailModule_ProvideDetailUseCaseFactory implements Factory<UseCase> {
  private final SubscribeDetailModule module;

  private final Provider<SubscribeDetailUseCase> subscribeDetailUseCaseProvider;

  public SubscribeDetailModule_ProvideDetailUseCaseFactory(
      SubscribeDetailModule module,
      Provider<SubscribeDetailUseCase> subscribeDetailUseCaseProvider) {
    // The asserts only run when the JVM has assertions enabled; otherwise a null is stored here
    // and fails later, inside get().
    assert module != null;
    this.module = module;
    assert subscribeDetailUseCaseProvider != null;
    this.subscribeDetailUseCaseProvider = subscribeDetailUseCaseProvider;
  }

  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.provideDetailUseCase(subscribeDetailUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      SubscribeDetailModule module,
      Provider<SubscribeDetailUseCase> subscribeDetailUseCaseProvider) {
    return new SubscribeDetailModule_ProvideDetailUseCaseFactory(
        module, subscribeDetailUseCaseProvider);
  }
}
