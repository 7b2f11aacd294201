/*
 * Fills InvoicePresenter's injected members: first the Activity field from its provider, then
 * setPresenter(), which registers the presenter with its view. injectMembers() runs both in that
 * order, and the static helpers run each step on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoicePresenter_MembersInjector implements MembersInjector<InvoicePresenter> {
    private final Provider<Activity> mActivityProvider;

    public InvoicePresenter_MembersInjector(Provider<Activity> mActivityProvider) {
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    public static MembersInjector<InvoicePresenter> create(Provider<Activity> mActivityProvider) {
        return new InvoicePresenter_MembersInjector(mActivityProvider);
    }

    @Override
    public void injectMembers(InvoicePresenter instance) {
        // A null instance fails at once with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is set before setPresenter() is called.
        instance.mActivity = mActivityProvider.get();
        instance.setPresenter();
    }

    public static void injectMActivity(
            InvoicePresenter instance, Provider<Activity> mActivityProvider) {
        instance.mActivity = mActivityProvider.get();
    }

    public static void injectSetPresenter(InvoicePresenter instance) {
        instance.setPresenter();
    }
}
