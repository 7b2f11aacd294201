/*
 * Builds a SubscribeRatePresenter for Dagger. get() takes each constructor argument from its
 * Provider, constructs a new presenter on every call, then passes it to the members injector,
 * which sets mActivity and calls setPresenter. create() is a static shorthand for the constructor
 * with the same providers.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SubscribeRateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubscribeRatePresenter_Factory implements Factory<SubscribeRatePresenter> {
    private final MembersInjector<SubscribeRatePresenter> subscribeRatePresenterMembersInjector;
    private final Provider<SubscribeRateContract.View> viewProvider;
    private final Provider<UseCase> evaluateTempalateUseCaseProvider;
    private final Provider<AddAppraisalUseCase> addAppraisalUseCaseProvider;
    private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;
    private final Provider<Boolean> isComplainProvider;

    public SubscribeRatePresenter_Factory(
            MembersInjector<SubscribeRatePresenter> subscribeRatePresenterMembersInjector,
            Provider<SubscribeRateContract.View> viewProvider,
            Provider<UseCase> evaluateTempalateUseCaseProvider,
            Provider<AddAppraisalUseCase> addAppraisalUseCaseProvider,
            Provider<UploadImageUseCase> uploadImageUseCaseProvider,
            Provider<Boolean> isComplainProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null provider is not
        // caught here.
        assert subscribeRatePresenterMembersInjector != null;
        this.subscribeRatePresenterMembersInjector = subscribeRatePresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert evaluateTempalateUseCaseProvider != null;
        this.evaluateTempalateUseCaseProvider = evaluateTempalateUseCaseProvider;
        assert addAppraisalUseCaseProvider != null;
        this.addAppraisalUseCaseProvider = addAppraisalUseCaseProvider;
        assert uploadImageUseCaseProvider != null;
        this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
        assert isComplainProvider != null;
        this.isComplainProvider = isComplainProvider;
    }

    @Override
    public SubscribeRatePresenter get() {
        // The presenter is constructed first and its members are injected afterwards, so mActivity
        // is still unset while the constructor runs.
        return MembersInjectors.injectMembers(
                subscribeRatePresenterMembersInjector,
                new SubscribeRatePresenter(
                        viewProvider.get(),
                        evaluateTempalateUseCaseProvider.get(),
                        addAppraisalUseCaseProvider.get(),
                        uploadImageUseCaseProvider.get(),
                        isComplainProvider.get()));
    }

    public static Factory<SubscribeRatePresenter> create(
            MembersInjector<SubscribeRatePresenter> subscribeRatePresenterMembersInjector,
            Provider<SubscribeRateContract.View> viewProvider,
            Provider<UseCase> evaluateTempalateUseCaseProvider,
            Provider<AddAppraisalUseCase> addAppraisalUseCaseProvider,
            Provider<UploadImageUseCase> uploadImageUseCaseProvider,
            Provider<Boolean> isComplainProvider) {
        return new SubscribeRatePresenter_Factory(
                subscribeRatePresenterMembersInjector,
                viewProvider,
                evaluateTempalateUseCaseProvider,
                addAppraisalUseCaseProvider,
                uploadImageUseCaseProvider,
                isComplainProvider);
    }
}
