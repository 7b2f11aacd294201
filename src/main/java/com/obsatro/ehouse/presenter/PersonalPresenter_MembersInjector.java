/*
 * Sets the Activity field of PersonalPresenter from a provider. That presenter needs the field
 * before a successful load stores the head photo. Both injectMembers and the static
 * injectMActivity read the provider on every call.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalPresenter_MembersInjector
    implements MembersInjector<PersonalPresenter> {
  private final Provider<Activity> mActivityProvider;

  public PersonalPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<PersonalPresenter> create(
      Provider<Activity> mActivityProvider) {
    return new PersonalPresenter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(PersonalPresenter instance) {
    // Rejects a null target with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Sets the field directly, without checking the instance for null.
   */
  public static void injectMActivity(
      PersonalPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }
}
