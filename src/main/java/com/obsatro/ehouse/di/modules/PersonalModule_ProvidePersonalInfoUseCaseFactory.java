/*
 * Dagger factory for PersonalModule's UseCase binding. get() obtains a PersonalInfoUseCase from
 * the stored provider and returns it through providePersonalInfoUseCase, which passes it on
 * unchanged.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PersonalInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalModule_ProvidePersonalInfoUseCaseFactory implements Factory<UseCase> {
  private final PersonalModule module;
  private final Provider<PersonalInfoUseCase> personalInfoUseCaseProvider;

  public PersonalModule_ProvidePersonalInfoUseCaseFactory(
      PersonalModule module, Provider<PersonalInfoUseCase> personalInfoUseCaseProvider) {
    // These asserts only run when the JVM enables assertions; otherwise the arguments are stored
    // as given.
    assert module != null;
    this.module = module;
    assert personalInfoUseCaseProvider != null;
    this.personalInfoUseCaseProvider = personalInfoUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the module throws NullPointerException with the message below. The provider is
    // asked on every call, so reuse depends on how the component wraps this factory.
    return Preconditions.checkNotNull(
        module.providePersonalInfoUseCase(personalInfoUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      PersonalModule module, Provider<PersonalInfoUseCase> personalInfoUseCaseProvider) {
    return new PersonalModule_ProvidePersonalInfoUseCaseFactory(
        module, personalInfoUseCaseProvider);
  }
}
