/*
 * Lets a Dagger component obtain the payment screen's contract view: the factory holds one
 * PaymentModule and forwards each get to its provideView.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.PaymentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvideViewFactory implements Factory<PaymentContract.View> {
  private final PaymentModule module;

  /**
   * The assert only checks for a null module when Java assertions are enabled; otherwise a null
   * module fails later, on the first get.
   */
  public PaymentModule_ProvideViewFactory(PaymentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PaymentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentContract.View> create(PaymentModule module) {
    return new PaymentModule_ProvideViewFactory(module);
  }
}
