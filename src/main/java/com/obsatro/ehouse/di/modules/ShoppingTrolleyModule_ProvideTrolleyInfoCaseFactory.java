/*
 * Dagger Factory for the @Named("trolleyInfo") UseCase binding. On each get() it obtains a
 * ShoppingTrolleyInfoCase from its provider and routes it through
 * ShoppingTrolleyModule.provideTrolleyInfoCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.ShoppingTrolleyInfoCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingTrolleyModule_ProvideTrolleyInfoCaseFactory implements Factory<UseCase> {
  private final ShoppingTrolleyModule module;

  private final Provider<ShoppingTrolleyInfoCase> shoppingTrolleyInfoCaseProvider;

  public ShoppingTrolleyModule_ProvideTrolleyInfoCaseFactory(
      ShoppingTrolleyModule module,
      Provider<ShoppingTrolleyInfoCase> shoppingTrolleyInfoCaseProvider) {
    // Assertions run only when enabled in the JVM. If they are off, a null module or provider
    // fails with NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert shoppingTrolleyInfoCaseProvider != null;
    this.shoppingTrolleyInfoCaseProvider = shoppingTrolleyInfoCaseProvider;
  }

  @Override
  public UseCase get() {
    // The module returns its argument as it is, so this check fails only if the provider itself
    // yields null.
    return Preconditions.checkNotNull(
        module.provideTrolleyInfoCase(shoppingTrolleyInfoCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      ShoppingTrolleyModule module,
      Provider<ShoppingTrolleyInfoCase> shoppingTrolleyInfoCaseProvider) {
    return new ShoppingTrolleyModule_ProvideTrolleyInfoCaseFactory(
        module, shoppingTrolleyInfoCaseProvider);
  }
}
