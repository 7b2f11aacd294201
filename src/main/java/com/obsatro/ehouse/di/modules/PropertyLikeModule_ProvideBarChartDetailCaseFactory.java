/*
 * Dagger factory for the UseCase bound under the barChart name. get() takes a
 * PropertyBarChartDetailCase from its provider and returns what the module's
 * provideBarChartDetailCase method hands back, which in the module is that same object.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PropertyBarChartDetailCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyLikeModule_ProvideBarChartDetailCaseFactory implements Factory<UseCase> {
  private final PropertyLikeModule module;
  private final Provider<PropertyBarChartDetailCase> propertyBarChartDetailCaseProvider;

  public PropertyLikeModule_ProvideBarChartDetailCaseFactory(
      PropertyLikeModule module,
      Provider<PropertyBarChartDetailCase> propertyBarChartDetailCaseProvider) {  
    assert module != null;
    this.module = module;
    // This assert only checks when assertions are enabled. With them off, a null provider fails
    // inside get().
    assert propertyBarChartDetailCaseProvider != null;
    this.propertyBarChartDetailCaseProvider = propertyBarChartDetailCaseProvider;
  }

  @Override
  public UseCase get() {  
    // The result is null-checked before being returned, so a null bar chart case becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBarChartDetailCase(propertyBarChartDetailCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      PropertyLikeModule module,
      Provider<PropertyBarChartDetailCase> propertyBarChartDetailCaseProvider) {  
    return new PropertyLikeModule_ProvideBarChartDetailCaseFactory(module, propertyBarChartDetailCaseProvider);
  }
}
