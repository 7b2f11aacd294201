/*
 * Exposes WelcomeModule.provideUpdateCase as a Factory of UseCase. It obtains an UpdateCase from
 * its provider and passes it through the module. Each get() asks the provider again, and the
 * module returns that same object.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeModule_ProvideUpdateCaseFactory implements Factory<UseCase> {
  private final WelcomeModule module;
  private final Provider<UpdateCase> updateCaseProvider;
  
  public WelcomeModule_ProvideUpdateCaseFactory(WelcomeModule module, Provider<UpdateCase> updateCaseProvider) {  
    assert module != null;
    this.module = module;
    assert updateCaseProvider != null;
    // Supplies the UpdateCase argument; this factory does not construct one itself.
    this.updateCaseProvider = updateCaseProvider;
  }
  
  @Override 
  public UseCase get() {  
    // A null UpdateCase from the provider passes straight through the module and is rejected here
    // with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUpdateCase(updateCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(WelcomeModule module, Provider<UpdateCase> updateCaseProvider) {  
    return new WelcomeModule_ProvideUpdateCaseFactory(module, updateCaseProvider);
  }
}
