/*
 * Supplies the UseCase binding for the house list. Each get() takes a MyHouseListCase from its
 * provider, hands it to MyHouseModule.provideHouseListCase and returns that result, refusing null.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.MyHouseListCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyHouseModule_ProvideHouseListCaseFactory implements Factory<UseCase> {
  private final MyHouseModule module;

  private final Provider<MyHouseListCase> myHouseListCaseProvider;

  /**
   * Both arguments must be non-null. The asserts only check this when assertions are enabled, so
   * otherwise a null shows up later as a NullPointerException inside get().
   */
  public MyHouseModule_ProvideHouseListCaseFactory(
      MyHouseModule module, Provider<MyHouseListCase> myHouseListCaseProvider) {
    assert module != null;
    this.module = module;
    assert myHouseListCaseProvider != null;
    this.myHouseListCaseProvider = myHouseListCaseProvider;
  }

  @Override
  public UseCase get() {
    return Preconditions.checkNotNull(
        module.provideHouseListCase(myHouseListCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      MyHouseModule module, Provider<MyHouseListCase> myHouseListCaseProvider) {
    return new MyHouseModule_ProvideHouseListCaseFactory(module, myHouseListCaseProvider);
  }
}
