/*
 * Supplies HouseBuildingModule's UseCase binding: each get() draws a HouseBuildingUseCase from its
 * provider, hands it to provideBuildingUseCase, which returns it unchanged, and rejects a null
 * result.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.HouseBuildingUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseBuildingModule_ProvideBuildingUseCaseFactory implements Factory<UseCase> {
  private final HouseBuildingModule module;

  private final Provider<HouseBuildingUseCase> houseBuildingUseCaseProvider;

  public HouseBuildingModule_ProvideBuildingUseCaseFactory(
      HouseBuildingModule module,
      Provider<HouseBuildingUseCase> houseBuildingUseCaseProvider) {
    // Assertions guard the arguments only when enabled at JVM start; with them off, nulls surface
    // as NullPointerException during get().
    assert module != null;
    this.module = module;
    assert houseBuildingUseCaseProvider != null;
    this.houseBuildingUseCaseProvider = houseBuildingUseCaseProvider;
  }

  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.provideBuildingUseCase(houseBuildingUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Convenience factory method that forwards both non-null arguments to the constructor.
   */
  public static Factory<UseCase> create(
      HouseBuildingModule module,
      Provider<HouseBuildingUseCase> houseBuildingUseCaseProvider) {
    return new HouseBuildingModule_ProvideBuildingUseCaseFactory(
        module, houseBuildingUseCaseProvider);
  }
}
