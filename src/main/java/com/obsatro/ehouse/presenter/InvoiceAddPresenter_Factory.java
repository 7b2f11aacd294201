/*
 * Builds InvoiceAddPresenter instances for Dagger. get() takes one value from each of six
 * providers, passes them to the constructor in order, and then hands the new object to the members
 * injector, which sets the Activity field and calls setPresenter(). Because injection follows
 * construction, nothing the members injector sets is available inside the presenter's constructor.
 * create() is a static shortcut that calls the constructor with the same arguments.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.model.http.interactor.DeleteInvoiceUseCase;
import com.obsatro.ehouse.model.http.interactor.InsertInvoiceUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateInvoiceUseCase;
import com.obsatro.ehouse.presenter.contract.InvoiceAddContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoiceAddPresenter_Factory implements Factory<InvoiceAddPresenter> {
    /**
     * Applies the field and method injection to each presenter after it is constructed.
     */
    private final MembersInjector<InvoiceAddPresenter> invoiceAddPresenterMembersInjector;
    private final Provider<InvoiceAddContract.View> viewProvider;
    private final Provider<DeleteInvoiceUseCase> deleteInvoiceUseCaseProvider;
    private final Provider<InsertInvoiceUseCase> insertInvoiceUseCaseProvider;
    private final Provider<UpdateInvoiceUseCase> updateInvoiceUseCaseProvider;
    private final Provider<InvoiceInfo> invoiceInfoProvider;
    /**
     * Holds a boxed Boolean; get() unboxes it for the constructor's boolean parameter, so a null
     * value would throw NullPointerException there.
     */
    private final Provider<Boolean> isAddProvider;

    public InvoiceAddPresenter_Factory(
            MembersInjector<InvoiceAddPresenter> invoiceAddPresenterMembersInjector,
            Provider<InvoiceAddContract.View> viewProvider,
            Provider<DeleteInvoiceUseCase> deleteInvoiceUseCaseProvider,
            Provider<InsertInvoiceUseCase> insertInvoiceUseCaseProvider,
            Provider<UpdateInvoiceUseCase> updateInvoiceUseCaseProvider,
            Provider<InvoiceInfo> invoiceInfoProvider,
            Provider<Boolean> isAddProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails on the first get().
        assert invoiceAddPresenterMembersInjector != null;
        this.invoiceAddPresenterMembersInjector = invoiceAddPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert deleteInvoiceUseCaseProvider != null;
        this.deleteInvoiceUseCaseProvider = deleteInvoiceUseCaseProvider;
        assert insertInvoiceUseCaseProvider != null;
        this.insertInvoiceUseCaseProvider = insertInvoiceUseCaseProvider;
        assert updateInvoiceUseCaseProvider != null;
        this.updateInvoiceUseCaseProvider = updateInvoiceUseCaseProvider;
        assert invoiceInfoProvider != null;
        this.invoiceInfoProvider = invoiceInfoProvider;
        assert isAddProvider != null;
        this.isAddProvider = isAddProvider;
    }

    @Override
    public InvoiceAddPresenter get() {
        // Each call builds a new presenter from a fresh get() on every provider; injectMembers
        // returns that same instance after injecting it.
        return MembersInjectors.injectMembers(
                invoiceAddPresenterMembersInjector,
                new InvoiceAddPresenter(
                        viewProvider.get(),
                        deleteInvoiceUseCaseProvider.get(),
                        insertInvoiceUseCaseProvider.get(),
                        updateInvoiceUseCaseProvider.get(),
                        invoiceInfoProvider.get(),
                        isAddProvider.get()));
    }

    /**
     * Static entry point with the same parameters as the constructor.
     */
    public static Factory<InvoiceAddPresenter> create(
            MembersInjector<InvoiceAddPresenter> invoiceAddPresenterMembersInjector,
            Provider<InvoiceAddContract.View> viewProvider,
            Provider<DeleteInvoiceUseCase> deleteInvoiceUseCaseProvider,
            Provider<InsertInvoiceUseCase> insertInvoiceUseCaseProvider,
            Provider<UpdateInvoiceUseCase> updateInvoiceUseCaseProvider,
            Provider<InvoiceInfo> invoiceInfoProvider,
            Provider<Boolean> isAddProvider) {
        return new InvoiceAddPresenter_Factory(
                invoiceAddPresenterMembersInjector,
                viewProvider,
                deleteInvoiceUseCaseProvider,
                insertInvoiceUseCaseProvider,
                updateInvoiceUseCaseProvider,
                invoiceInfoProvider,
                isAddProvider);
    }
}
