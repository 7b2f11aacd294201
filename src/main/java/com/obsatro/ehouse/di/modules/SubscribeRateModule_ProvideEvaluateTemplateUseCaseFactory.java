/*
 * Takes an EvaluateTemplateUseCase from its provider and passes it to
 * SubscribeRateModule.provideEvaluateTemplateUseCase, which returns that same object, so the graph
 * can inject it wherever a plain UseCase is requested. Whether callers share one instance depends
 * on the provider, since each get() call asks it again.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.EvaluateTemplateUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeRateModule_ProvideEvaluateTemplateUseCaseFactory
    implements Factory<UseCase> {
  private final SubscribeRateModule module;

  private final Provider<EvaluateTemplateUseCase> evaluateTemplateUseCaseProvider;

  public SubscribeRateModule_ProvideEvaluateTemplateUseCaseFactory(
      SubscribeRateModule module,
      Provider<EvaluateTemplateUseCase> evaluateTemplateUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert evaluateTemplateUseCaseProvider != null;
    this.evaluateTemplateUseCaseProvider = evaluateTemplateUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the provider would pass straight through the module and fail this check with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEvaluateTemplateUseCase(evaluateTemplateUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      SubscribeRateModule module,
      Provider<EvaluateTemplateUseCase> evaluateTemplateUseCaseProvider) {
    return new SubscribeRateModule_ProvideEvaluateTemplateUseCaseFactory(
        module, evaluateTemplateUseCaseProvider);
  }
}
