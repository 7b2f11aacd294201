/*
 * Fills InvoiceAddPresenter's injected members: first the Activity field from its provider, then
 * the setPresenter() method that registers the presenter with its view. injectMembers() does both
 * in that order, and the static helpers do each step on its own.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceAddPresenter_MembersInjector implements MembersInjector<InvoiceAddPresenter> {
    private final Provider<Activity> mActivityProvider;

    public InvoiceAddPresenter_MembersInjector(Provider<Activity> mActivityProvider) {
        assert mActivityProvider != null;
        this.mActivityProvider = mActivityProvider;
    }

    public static MembersInjector<InvoiceAddPresenter> create(Provider<Activity> mActivityProvider) {
        return new InvoiceAddPresenter_MembersInjector(mActivityProvider);
    }

    @Override
    public void injectMembers(InvoiceAddPresenter instance) {
        // A null instance is rejected up front with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is set before setPresenter() runs.
        instance.mActivity = mActivityProvider.get();
        instance.setPresenter();
    }

    public static void injectMActivity(
            InvoiceAddPresenter instance, Provider<Activity> mActivityProvider) {
        instance.mActivity = mActivityProvider.get();
    }

    public static void injectSetPresenter(InvoiceAddPresenter instance) {
        instance.setPresenter();
    }
}
