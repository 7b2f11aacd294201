/*
 * Creates PersonalDetailPresenter objects for Dagger. get reads one value from each of the four
 * providers and calls the constructor with them. It then runs the members injector, which sets
 * mActivity and calls setPresenter, so the returned presenter already has its Activity and is
 * registered with its view. Each get call builds a new presenter. create wraps the constructor for
 * static use.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.interactor.UpdateHeadUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.presenter.contract.PersonalDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonalDetailPresenter_Factory implements Factory<PersonalDetailPresenter> {
    private final MembersInjector<PersonalDetailPresenter> personalDetailPresenterMembersInjector;
    private final Provider<PersonalDetailContract.View> viewProvider;
    private final Provider<UpdateHeadUseCase> updateHeadUseCaseProvider;
    private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;
    private final Provider<PersonalInfo> personalInfoProvider;

    public PersonalDetailPresenter_Factory(
            MembersInjector<PersonalDetailPresenter> personalDetailPresenterMembersInjector,
            Provider<PersonalDetailContract.View> viewProvider,
            Provider<UpdateHeadUseCase> updateHeadUseCaseProvider,
            Provider<UploadImageUseCase> uploadImageUseCaseProvider,
            Provider<PersonalInfo> personalInfoProvider) {
        // Checked only when Java assertions are enabled; with them off a null is stored and
        // surfaces on the first get.
        assert personalDetailPresenterMembersInjector != null;
        this.personalDetailPresenterMembersInjector = personalDetailPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert updateHeadUseCaseProvider != null;
        this.updateHeadUseCaseProvider = updateHeadUseCaseProvider;
        assert uploadImageUseCaseProvider != null;
        this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
        assert personalInfoProvider != null;
        this.personalInfoProvider = personalInfoProvider;
    }

    @Override
    public PersonalDetailPresenter get() {
        // Order matters: the constructor needs the four provider values, and injection must follow
        // it because mActivity and setPresenter act on the built instance.
        return MembersInjectors.injectMembers(
                personalDetailPresenterMembersInjector,
                new PersonalDetailPresenter(
                        viewProvider.get(),
                        updateHeadUseCaseProvider.get(),
                        uploadImageUseCaseProvider.get(),
                        personalInfoProvider.get()));
    }

    /**
     * Same as the constructor and takes its five arguments in the same order.
     */
    public static Factory<PersonalDetailPresenter> create(
            MembersInjector<PersonalDetailPresenter> personalDetailPresenterMembersInjector,
            Provider<PersonalDetailContract.View> viewProvider,
            Provider<UpdateHeadUseCase> updateHeadUseCaseProvider,
            Provider<UploadImageUseCase> uploadImageUseCaseProvider,
            Provider<PersonalInfo> personalInfoProvider) {
        return new PersonalDetailPresenter_Factory(
                personalDetailPresenterMembersInjector,
                viewProvider,
                updateHeadUseCaseProvider,
                uploadImageUseCaseProvider,
                personalInfoProvider);
    }
}
