/*
 * Supplies the UseCase binding of HotelAndTicketWebModule by taking a HomeLifeCase from its
 * provider, returning it through provideHomeLifeCase, and throwing NullPointerException if the
 * result is null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.HomeLifeCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelAndTicketWebModule_ProvideHomeLifeCaseFactory implements Factory<UseCase> {
  private final HotelAndTicketWebModule module;

  private final Provider<HomeLifeCase> homeLifeCaseProvider;

  public HotelAndTicketWebModule_ProvideHomeLifeCaseFactory(
      HotelAndTicketWebModule module, Provider<HomeLifeCase> homeLifeCaseProvider) {
    // These null checks run only with JVM assertions enabled; without them a null module or
    // provider fails later, on get().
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
   * Static counterpart of the constructor with identical arguments.
   */
  public static Factory<UseCase> create(
      HotelAndTicketWebModule module, Provider<HomeLifeCase> homeLifeCaseProvider) {
    return new HotelAndTicketWebModule_ProvideHomeLifeCaseFactory(module, homeLifeCaseProvider);
  }
}
