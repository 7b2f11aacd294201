/*
 * Resolves SelectPayMethodModule's UseCase binding by fetching a WechatPayUseCase from its
 * provider and returning it unchanged through provideWechatPayUseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.model.http.interactor.WechatPayUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectPayMethodModule_ProvideWechatPayUseCaseFactory implements Factory<UseCase> {
  private final SelectPayMethodModule module;
  private final Provider<WechatPayUseCase> wechatPayUseCaseProvider;

  public SelectPayMethodModule_ProvideWechatPayUseCaseFactory(
      SelectPayMethodModule module, Provider<WechatPayUseCase> wechatPayUseCaseProvider) {
    // These asserts check the arguments only when assertions are enabled in the JVM.
    assert module != null;
    this.module = module;
    assert wechatPayUseCaseProvider != null;
    this.wechatPayUseCaseProvider = wechatPayUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // Each call asks the provider again, so whether callers share one WechatPayUseCase depends on
    // that provider; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWechatPayUseCase(wechatPayUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      SelectPayMethodModule module, Provider<WechatPayUseCase> wechatPayUseCaseProvider) {
    return new SelectPayMethodModule_ProvideWechatPayUseCaseFactory(
        module, wechatPayUseCaseProvider);
  }
}
