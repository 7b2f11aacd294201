/*
 * Finishes a HouseBuildingPresenter after construction by calling its setPresenter() method, which
 * registers the presenter with its view; there are no fields to inject, so the constructor takes
 * no providers.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class HouseBuildingPresenter_MembersInjector implements MembersInjector<HouseBuildingPresenter> {
  public HouseBuildingPresenter_MembersInjector() {
  }

  public static MembersInjector<HouseBuildingPresenter> create() {
    return new HouseBuildingPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(HouseBuildingPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  public static void injectSetPresenter(HouseBuildingPresenter instance) {
    instance.setPresenter();
  }
}
