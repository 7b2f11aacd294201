package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.NoticeDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the UseCase binding for notice details. On each get() it takes a NoticeDetailUseCase
 * from its provider and passes it through NoticeDetailModule.provideDetailUseCase, which returns
 * it unchanged.
 */
public final class NoticeDetailModule_ProvideDetailUseCaseFactory implements Factory<UseCase> {
  private final NoticeDetailModule module;

  private final Provider<NoticeDetailUseCase> detailUseCaseProvider;

  /**
   * The module and the provider must not be null, but the asserts check this only when assertions
   * are enabled.
   */
  public NoticeDetailModule_ProvideDetailUseCaseFactory(
      NoticeDetailModule module, Provider<NoticeDetailUseCase> detailUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert detailUseCaseProvider != null;
    this.detailUseCaseProvider = detailUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the module method throws NullPointerException with the message below instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideDetailUseCase(detailUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      NoticeDetailModule module, Provider<NoticeDetailUseCase> detailUseCaseProvider) {
    return new NoticeDetailModule_ProvideDetailUseCaseFactory(module, detailUseCaseProvider);
  }
}
