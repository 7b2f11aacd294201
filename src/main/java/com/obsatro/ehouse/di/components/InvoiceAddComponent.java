/*
 * Activity-scoped Dagger component for adding an invoice. It merges ApplicationComponent exports
 * with ActivityModule and InvoiceAddModule bindings.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.InvoiceAddModule;
import com.obsatro.ehouse.presenter.InvoiceAddPresenter;

import dagger.Component;

/**
 * 添加发票 component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, InvoiceAddModule.class})
public interface InvoiceAddComponent extends ActivityComponent {

    // Dagger builds this presenter from the module bindings, so the component must be built with
    // an ApplicationComponent instance.
    InvoiceAddPresenter getInvoiceAddPresenter();

}
