/*
 * Supplies the UseCase binding of HomeLifeModule: each get() asks the HomeLifeCase provider for an
 * instance, hands it to provideHomeLifeCase, and rejects a null result with a
 * NullPointerException.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.HomeLifeCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeLifeModule_ProvideHomeLifeCaseFactory implements Factory<UseCase> {
  private final HomeLifeModule module;

  private final Provider<HomeLifeCase> homeLifeCaseProvider;

  public HomeLifeModule_ProvideHomeLifeCaseFactory(
      HomeLifeModule module, Provider<HomeLifeCase> homeLifeCaseProvider) {
    // These argument checks depend on JVM assertions being enabled; without them a null module or
    // provider only fails on the first get().
    assert module != null;
    this.module = module;
    assert homeLifeCaseProvider != null;
    this.homeLifeCaseProvider = homeLifeCaseProvider;
  }

  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.provideHomeLifeCase(homeLifeCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, taking the same two non-null arguments.
   */
  public static Factory<UseCase> create(
      HomeLifeModule module, Provider<HomeLifeCase> homeLifeCaseProvider) {
    return new HomeLifeModule_ProvideHomeLifeCaseFactory(module, homeLifeCaseProvider);
  }
}
