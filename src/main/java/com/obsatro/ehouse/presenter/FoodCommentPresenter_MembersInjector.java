/*
 * Finishes a FoodCommentPresenter by calling its setPresenter method, which registers the
 * presenter with its view. There is no field to fill, so no providers are needed; injectMembers
 * rejects a null instance, and the static helper skips that check.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class FoodCommentPresenter_MembersInjector
    implements MembersInjector<FoodCommentPresenter> {
  public FoodCommentPresenter_MembersInjector() {}

  public static MembersInjector<FoodCommentPresenter> create() {
    return new FoodCommentPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(FoodCommentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setPresenter();
  }

  public static void injectSetPresenter(FoodCommentPresenter instance) {
    instance.setPresenter();
  }
}
