/*
 * Supplies a UseCase by first getting an UpdateCase from the injected provider and then passing it
 * through GuideModule.provideUpdateCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuideModule_ProvideUpdateCaseFactory implements Factory<UseCase> {
  private final GuideModule module;

  private final Provider<UpdateCase> updateCaseProvider;

  public GuideModule_ProvideUpdateCaseFactory(
      GuideModule module, Provider<UpdateCase> updateCaseProvider) {
    // These asserts only fire when the JVM runs with assertions enabled; otherwise a null argument
    // shows up later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert updateCaseProvider != null;
    this.updateCaseProvider = updateCaseProvider;
  }

  @Override
  public UseCase get() {
    // The UpdateCase provider is asked before the module method on every call, so that provider's
    // scoping decides whether instances are shared.
    return Preconditions.checkNotNull(
        module.provideUpdateCase(updateCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      GuideModule module, Provider<UpdateCase> updateCaseProvider) {
    return new GuideModule_ProvideUpdateCaseFactory(module, updateCaseProvider);
  }
}
