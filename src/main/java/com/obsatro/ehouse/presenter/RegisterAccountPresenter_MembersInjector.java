/*
 * Sets the injected mActivity field of a RegisterAccountPresenter from an Activity provider,
 * taking a new value from the provider on every injection.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAccountPresenter_MembersInjector implements MembersInjector<RegisterAccountPresenter> {
    private final Provider<Activity> mActivityProvider;

    public RegisterAccountPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    public static MembersInjector<RegisterAccountPresenter> create(Provider<Activity> mActivityProvider) {
        return new RegisterAccountPresenter_MembersInjector(mActivityProvider);
    }

    @Override
    public void injectMembers(RegisterAccountPresenter instance) {
        // A null instance is rejected with NullPointerException before the provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mActivity = mActivityProvider.get();
    }

    /**
     * Performs the same assignment for a single instance without the null check.
     */
    public static void injectMActivity(RegisterAccountPresenter instance, Provider<Activity> mActivityProvider) {
        instance.mActivity = mActivityProvider.get();
    }
}
