/*
 * Supplies the @Named("homeAd") UseCase from HomeModule: the GetHomeAd provider yields an
 * instance, provideGetHomeAd returns it unchanged, and a null result becomes a
 * NullPointerException.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.GetHomeAd;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideGetHomeAdFactory implements Factory<UseCase> {
  private final HomeModule module;

  private final Provider<GetHomeAd> getHomeAdProvider;

  public HomeModule_ProvideGetHomeAdFactory(
      HomeModule module, Provider<GetHomeAd> getHomeAdProvider) {
    // Asserts only run with JVM assertions enabled; otherwise a null provider fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert getHomeAdProvider != null;
    this.getHomeAdProvider = getHomeAdProvider;
  }

  @Override
  public UseCase get() {
    // The provider is called on every get(), so sharing depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideGetHomeAd(getHomeAdProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      HomeModule module, Provider<GetHomeAd> getHomeAdProvider) {
    return new HomeModule_ProvideGetHomeAdFactory(module, getHomeAdProvider);
  }
}
