/*
 * Produces the UseCase binding by pulling a CheckFunctionPermissionUseCase from its provider and
 * passing it through RepairModule.provideCheckFunctionPermissionUseCase, which returns it
 * unchanged.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.CheckFunctionPermissionUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairModule_ProvideCheckFunctionPermissionUseCaseFactory
    implements Factory<UseCase> {
  private final RepairModule module;
  private final Provider<CheckFunctionPermissionUseCase> checkFunctionPermissionUseCaseProvider;

  public RepairModule_ProvideCheckFunctionPermissionUseCaseFactory(
      RepairModule module,
      Provider<CheckFunctionPermissionUseCase> checkFunctionPermissionUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored here and only fails later, inside get().
    assert module != null;
    this.module = module;
    assert checkFunctionPermissionUseCaseProvider != null;
    this.checkFunctionPermissionUseCaseProvider = checkFunctionPermissionUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // Each call asks the provider again and hands the result to the module; a null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCheckFunctionPermissionUseCase(checkFunctionPermissionUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      RepairModule module,
      Provider<CheckFunctionPermissionUseCase> checkFunctionPermissionUseCaseProvider) {
    return new RepairModule_ProvideCheckFunctionPermissionUseCaseFactory(
        module, checkFunctionPermissionUseCaseProvider);
  }
}
