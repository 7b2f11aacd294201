/*
 * Fills the field-injected parts of SubscribeRatePresenter: injectMembers sets mActivity from its
 * provider and then calls setPresenter, so the presenter registers with its view only after it has
 * an Activity.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeRatePresenter_MembersInjector implements MembersInjector<SubscribeRatePresenter> {
    private final Provider<Activity> mActivityProvider;

    public SubscribeRatePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    public static MembersInjector<SubscribeRatePresenter> create(Provider<Activity> mActivityProvider) {
        return new SubscribeRatePresenter_MembersInjector(mActivityProvider);
    }

    @Override
    public void injectMembers(SubscribeRatePresenter instance) {
        // A null instance throws a NullPointerException with a message instead of failing on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mActivity = this.mActivityProvider.get();
            instance.setPresenter();
        }
    }

    /**
     * The static helpers run the two injection steps separately and, unlike injectMembers, do not
     * check the instance for null.
     */
    public static void injectMActivity(SubscribeRatePresenter instance, Provider<Activity> mActivityProvider) {
        instance.mActivity = mActivityProvider.get();
    }

    public static void injectSetPresenter(SubscribeRatePresenter instance) {
        instance.setPresenter();
    }
}
