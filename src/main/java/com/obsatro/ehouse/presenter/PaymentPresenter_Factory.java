/*
 * Builds PaymentPresenter instances for Dagger. get pulls a view, a total-payment use case and a
 * details use case from the three providers and passes them to the constructor. It then hands the
 * new object to the members injector, which calls setPresenter before the presenter is returned.
 * create is a static shortcut for the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.PaymentDetailsCase;
import com.obsatro.ehouse.model.http.interactor.TotalPaymentUseCase;
import com.obsatro.ehouse.presenter.contract.PaymentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
    private final MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;
    private final Provider<PaymentContract.View> viewProvider;
    private final Provider<TotalPaymentUseCase> totalPaymentUseCaseProvider;
    private final Provider<PaymentDetailsCase> paymentDetailsCaseProvider;

    public PaymentPresenter_Factory(
            MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
            Provider<PaymentContract.View> viewProvider,
            Provider<TotalPaymentUseCase> totalPaymentUseCaseProvider,
            Provider<PaymentDetailsCase> paymentDetailsCaseProvider) {
        // These checks run only when Java assertions are enabled; with them off a null provider is
        // stored and fails later, in get.
        assert paymentPresenterMembersInjector != null;
        this.paymentPresenterMembersInjector = paymentPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert totalPaymentUseCaseProvider != null;
        this.totalPaymentUseCaseProvider = totalPaymentUseCaseProvider;
        assert paymentDetailsCaseProvider != null;
        this.paymentDetailsCaseProvider = paymentDetailsCaseProvider;
    }

    @Override
    public PaymentPresenter get() {
        // Construction comes first so setPresenter runs on an object with every final field set;
        // injectMembers returns the same instance it was given.
        return MembersInjectors.injectMembers(
                paymentPresenterMembersInjector,
                new PaymentPresenter(
                        viewProvider.get(), totalPaymentUseCaseProvider.get(),
                        paymentDetailsCaseProvider.get()));
    }

    /**
     * Static entry point equivalent to calling the constructor with the same four arguments in the
     * same order.
     */
    public static Factory<PaymentPresenter> create(
            MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
            Provider<PaymentContract.View> viewProvider,
            Provider<TotalPaymentUseCase> totalPaymentUseCaseProvider,
            Provider<PaymentDetailsCase> paymentDetailsCaseProvider) {
        return new PaymentPresenter_Factory(paymentPresenterMembersInjector, viewProvider,
                totalPaymentUseCaseProvider, paymentDetailsCaseProvider);
    }
}
