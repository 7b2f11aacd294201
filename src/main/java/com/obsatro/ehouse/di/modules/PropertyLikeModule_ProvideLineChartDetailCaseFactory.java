/*
 * Dagger factory for the UseCase bound under the lineChart name. get() takes a
 * PropertyLineChartDetailCase from its provider and passes it through the module's
 * provideLineChartDetailCase method, which returns that same object unchanged.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PropertyLineChartDetailCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyLikeModule_ProvideLineChartDetailCaseFactory implements Factory<UseCase> {
  private final PropertyLikeModule module;
  private final Provider<PropertyLineChartDetailCase> propertyLineChartDetailCaseProvider;

  public PropertyLikeModule_ProvideLineChartDetailCaseFactory(
      PropertyLikeModule module,
      Provider<PropertyLineChartDetailCase> propertyLineChartDetailCaseProvider) {  
    assert module != null;
    this.module = module;
    // Enforced only with assertions enabled. Otherwise a null provider is stored and get() throws
    // NullPointerException.
    assert propertyLineChartDetailCaseProvider != null;
    this.propertyLineChartDetailCaseProvider = propertyLineChartDetailCaseProvider;
  }

  @Override
  public UseCase get() {  
    // Each call asks the provider again. The module's @PerActivity scope, not this factory,
    // decides whether the same instance comes back.
    return Preconditions.checkNotNull(
        module.provideLineChartDetailCase(propertyLineChartDetailCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      PropertyLikeModule module,
      Provider<PropertyLineChartDetailCase> propertyLineChartDetailCaseProvider) {  
    return new PropertyLikeModule_ProvideLineChartDetailCaseFactory(module, propertyLineChartDetailCaseProvider);
  }
}
