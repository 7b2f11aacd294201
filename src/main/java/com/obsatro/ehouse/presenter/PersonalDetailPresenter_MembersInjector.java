/*
 * Fills in PersonalDetailPresenter's injected members. injectMembers rejects a null instance, sets
 * mActivity from the provider, and then calls setPresenter, so the Activity is present before the
 * view gets the presenter. The two static methods each do one of these steps alone, without the
 * null check.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDetailPresenter_MembersInjector
        implements MembersInjector<PersonalDetailPresenter> {
    private final Provider<Activity> mActivityProvider;

    public PersonalDetailPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    public static MembersInjector<PersonalDetailPresenter> create(
            Provider<Activity> mActivityProvider) {
        return new PersonalDetailPresenter_MembersInjector(mActivityProvider);
    }

    @Override
    public void injectMembers(PersonalDetailPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The Activity is assigned first so the presenter is complete when setPresenter hands it
        // to the view.
        instance.mActivity = mActivityProvider.get();
        instance.setPresenter();
    }

    public static void injectMActivity(
            PersonalDetailPresenter instance, Provider<Activity> mActivityProvider) {
        instance.mActivity = mActivityProvider.get();
    }

    public static void injectSetPresenter(PersonalDetailPresenter instance) {
        instance.setPresenter();
    }
}
