/*
 * Creates InvoicePresenter objects for Dagger: it reads the view, the list use case, the pick flag
 * and the page size from their providers, constructs the presenter, and then runs its members
 * injector. Each get() builds a new presenter. create() only wraps the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.InvoiceLisctUseCase;
import com.obsatro.ehouse.presenter.contract.InvoiceContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
    private final MembersInjector<InvoicePresenter> invoicePresenterMembersInjector;
    private final Provider<InvoiceContract.View> viewProvider;
    private final Provider<InvoiceLisctUseCase> invoiceLisctUseCaseProvider;
    /**
     * The Boolean and Integer values are unboxed for the constructor's primitive parameters, so a
     * null value throws NullPointerException.
     */
    private final Provider<Boolean> isPickProvider;
    private final Provider<Integer> pageSizeProvider;

    public InvoicePresenter_Factory(
            MembersInjector<InvoicePresenter> invoicePresenterMembersInjector,
            Provider<InvoiceContract.View> viewProvider,
            Provider<InvoiceLisctUseCase> invoiceLisctUseCaseProvider,
            Provider<Boolean> isPickProvider,
            Provider<Integer> pageSizeProvider) {
        // These checks run only when assertions are enabled.
        assert invoicePresenterMembersInjector != null;
        this.invoicePresenterMembersInjector = invoicePresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert invoiceLisctUseCaseProvider != null;
        this.invoiceLisctUseCaseProvider = invoiceLisctUseCaseProvider;
        assert isPickProvider != null;
        this.isPickProvider = isPickProvider;
        assert pageSizeProvider != null;
        this.pageSizeProvider = pageSizeProvider;
    }

    @Override
    public InvoicePresenter get() {
        // The Activity field and the view registration are set after the constructor returns, and
        // the same instance is returned.
        return MembersInjectors.injectMembers(
                invoicePresenterMembersInjector,
                new InvoicePresenter(
                        viewProvider.get(),
                        invoiceLisctUseCaseProvider.get(),
                        isPickProvider.get(),
                        pageSizeProvider.get()));
    }

    public static Factory<InvoicePresenter> create(
            MembersInjector<InvoicePresenter> invoicePresenterMembersInjector,
            Provider<InvoiceContract.View> viewProvider,
            Provider<InvoiceLisctUseCase> invoiceLisctUseCaseProvider,
            Provider<Boolean> isPickProvider,
            Provider<Integer> pageSizeProvider) {
        return new InvoicePresenter_Factory(
                invoicePresenterMembersInjector,
                viewProvider,
                invoiceLisctUseCaseProvider,
                isPickProvider,
                pageSizeProvider);
    }
}
