/*
 * Builds the coupon-detail UseCase binding by pulling a PushCouponDetailUseCase from its provider
 * and passing it through the module method. The provider is queried on every get(), so whether
 * repeated calls share one instance depends on that provider and not on this class.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.PushCouponDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponDetailModule_ProvidePushCouponDetailUseCaseFactory
    implements Factory<UseCase> {
  private final CouponDetailModule module;

  private final Provider<PushCouponDetailUseCase> pushCouponDetailUseCaseProvider;

  public CouponDetailModule_ProvidePushCouponDetailUseCaseFactory(
      CouponDetailModule module, Provider<PushCouponDetailUseCase> pushCouponDetailUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert pushCouponDetailUseCaseProvider != null;
    this.pushCouponDetailUseCaseProvider = pushCouponDetailUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the provider passes through the module unchanged and is rejected here with
    // NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.providePushCouponDetailUseCase(pushCouponDetailUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCase> create(
      CouponDetailModule module,
      Provider<PushCouponDetailUseCase> pushCouponDetailUseCaseProvider) {
    return new CouponDetailModule_ProvidePushCouponDetailUseCaseFactory(
        module, pushCouponDetailUseCaseProvider);
  }
}
