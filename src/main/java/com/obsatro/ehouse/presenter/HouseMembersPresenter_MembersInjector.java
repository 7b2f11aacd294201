/*
 * Finishes setting up a HouseMembersPresenter after its constructor has run. injectMembers sets
 * mActivity from the provider and then calls setPresenter, which passes the presenter to its view.
 * The static methods do those two steps separately, and the field must be set before setPresenter
 * is called.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseMembersPresenter_MembersInjector
        implements MembersInjector<HouseMembersPresenter> {
    private final Provider<Activity> mActivityProvider;

    public HouseMembersPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    public static MembersInjector<HouseMembersPresenter> create(
            Provider<Activity> mActivityProvider) {
        return new HouseMembersPresenter_MembersInjector(mActivityProvider);
    }

    @Override
    public void injectMembers(HouseMembersPresenter instance) {
        // Rejects a null target at once rather than failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A fresh get from the provider on each injection, done before setPresenter so the
        // activity is available from that point on.
        instance.mActivity = mActivityProvider.get();
        instance.setPresenter();
    }

    public static void injectMActivity(
            HouseMembersPresenter instance, Provider<Activity> mActivityProvider) {
        instance.mActivity = mActivityProvider.get();
    }

    public static void injectSetPresenter(HouseMembersPresenter instance) {
        instance.setPresenter();
    }
}
