/*
 * Completes a HouseIdentityPresenter after it is built. injectMembers first stores an Activity
 * from the provider in mActivity and then calls setPresenter. The two static methods run each of
 * those steps on its own, so a caller that uses them must keep the same order.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseIdentityPresenter_MembersInjector
        implements MembersInjector<HouseIdentityPresenter> {
    private final Provider<Activity> mActivityProvider;

    public HouseIdentityPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    public static MembersInjector<HouseIdentityPresenter> create(
            Provider<Activity> mActivityProvider) {
        return new HouseIdentityPresenter_MembersInjector(mActivityProvider);
    }

    @Override
    public void injectMembers(HouseIdentityPresenter instance) {
        // A null target fails at once with a clear message instead of failing later at the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried once per injection, and the field is set before setPresenter
        // runs, so anything reached from setPresenter can already use the activity.
        instance.mActivity = mActivityProvider.get();
        instance.setPresenter();
    }

    public static void injectMActivity(
            HouseIdentityPresenter instance, Provider<Activity> mActivityProvider) {
        instance.mActivity = mActivityProvider.get();
    }

    public static void injectSetPresenter(HouseIdentityPresenter instance) {
        instance.setPresenter();
    }
}
