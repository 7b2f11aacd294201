/*
 * Performs PaymentPresenter's method injection: injectMembers rejects a null instance and then
 * calls setPresenter so the view receives the presenter, and injectSetPresenter makes the same
 * call without the null check.
 */
package com.obsatro.ehouse.presenter;

import dagger.MembersInjector;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
    public static MembersInjector<PaymentPresenter> create() {
        return new PaymentPresenter_MembersInjector();
    }

    @Override public void injectMembers(PaymentPresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.setPresenter();
    }

    public static void injectSetPresenter(PaymentPresenter instance) {
        instance.setPresenter();
    }
}
