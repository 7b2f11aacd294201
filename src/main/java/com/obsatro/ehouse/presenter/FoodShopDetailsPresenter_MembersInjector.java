/*
 * Completes a FoodShopDetailsPresenter after construction by calling its setPresenter, the only
 * injected member; injectMembers rejects null first.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class FoodShopDetailsPresenter_MembersInjector
    implements MembersInjector<FoodShopDetailsPresenter> {
  public FoodShopDetailsPresenter_MembersInjector() {  }

  public static MembersInjector<FoodShopDetailsPresenter> create() {
    return new FoodShopDetailsPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(FoodShopDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  /**
   * Makes the same setPresenter call without the null check, for callers injecting the method on
   * its own.
   */
  public static void injectSetPresenter(FoodShopDetailsPresenter instance) {
    instance.setPresenter();
  }
}
