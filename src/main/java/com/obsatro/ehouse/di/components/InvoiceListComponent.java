/*
 * Activity-scoped Dagger component for the invoice list. It draws on ActivityModule,
 * InvoiceListModule and the bindings exported by ApplicationComponent.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.InvoiceListModule;
import com.obsatro.ehouse.presenter.InvoicePresenter;

import dagger.Component;

/**
 * 发票列表 component
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, InvoiceListModule.class})
public interface InvoiceListComponent extends ActivityComponent {

    // Provision method, so callers pull the presenter directly instead of having fields injected
    // into a view.
    InvoicePresenter getInvoicePresenter();

}
