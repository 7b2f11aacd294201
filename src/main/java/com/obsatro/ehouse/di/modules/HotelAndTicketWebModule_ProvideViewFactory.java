/*
 * Supplies HotelAndTicketWebContract.View by asking the module's provideView() on every get();
 * nothing is cached between calls.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.presenter.contract.HotelAndTicketWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelAndTicketWebModule_ProvideViewFactory
    implements Factory<HotelAndTicketWebContract.View> {
  private final HotelAndTicketWebModule module;

  public HotelAndTicketWebModule_ProvideViewFactory(HotelAndTicketWebModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HotelAndTicketWebContract.View get() {
    // Null from provideView() ends here as a NullPointerException with this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotelAndTicketWebContract.View> create(HotelAndTicketWebModule module) {
    return new HotelAndTicketWebModule_ProvideViewFactory(module);
  }
}
