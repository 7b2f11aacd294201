/*
 * Activity-scoped Dagger component for the payment screen. It combines ActivityModule and
 * PaymentModule with the ApplicationComponent dependency.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.PaymentModule;
import com.obsatro.ehouse.presenter.PaymentPresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, PaymentModule.class})
public interface PaymentComponent extends ActivityComponent {

    // Dagger satisfies the presenter's constructor from PaymentModule, ActivityModule or
    // ApplicationComponent exports.
    PaymentPresenter getPaymentPresenter();

}
