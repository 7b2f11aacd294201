/*
 * Supplies the UseCase binding for pass codes. Each get() takes a CheckPassCodePermissionUseCase
 * from its provider and routes it through PassCodeModule.providePassCodePermissionUseCase, which
 * returns it unchanged.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.CheckPassCodePermissionUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassCodeModule_ProvidePassCodePermissionUseCaseFactory
    implements Factory<UseCase> {
  private final PassCodeModule module;

  private final Provider<CheckPassCodePermissionUseCase> passCodePermissionUseCaseProvider;

  /**
   * Both arguments must be non-null. The asserts check this only when assertions are enabled;
   * otherwise the null surfaces as a NullPointerException from get().
   */
  public PassCodeModule_ProvidePassCodePermissionUseCaseFactory(
      PassCodeModule module,
      Provider<CheckPassCodePermissionUseCase> passCodePermissionUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert passCodePermissionUseCaseProvider != null;
    this.passCodePermissionUseCaseProvider = passCodePermissionUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null result throws NullPointerException with the message below rather than being injected.
    return Preconditions.checkNotNull(
        module.providePassCodePermissionUseCase(passCodePermissionUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      PassCodeModule module,
      Provider<CheckPassCodePermissionUseCase> passCodePermissionUseCaseProvider) {
    return new PassCodeModule_ProvidePassCodePermissionUseCaseFactory(
        module, passCodePermissionUseCaseProvider);
  }
}
