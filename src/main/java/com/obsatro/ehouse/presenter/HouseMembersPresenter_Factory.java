/*
 * Builds HouseMembersPresenter objects for Dagger. get takes one value from each of the four
 * providers and passes them to the constructor in the order view, list use case, house, delete use
 * case. It then runs the members injector on the new object, so mActivity is set and setPresenter
 * has registered the presenter with the view before get returns. Each get call constructs a
 * separate presenter.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.http.interactor.DeleteHouseMemberUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HouseMembersContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HouseMembersPresenter_Factory implements Factory<HouseMembersPresenter> {
    /**
     * Applied after construction; without this step mActivity would stay null and the view would
     * never receive its presenter.
     */
    private final MembersInjector<HouseMembersPresenter> houseMembersPresenterMembersInjector;

    private final Provider<HouseMembersContract.View> viewProvider;

    private final Provider<UseCase> houseMembersUseCaseProvider;

    private final Provider<HouseBean> houseBeanProvider;

    private final Provider<DeleteHouseMemberUseCase> deleteHouseMemberUseCaseProvider;

    public HouseMembersPresenter_Factory(
            MembersInjector<HouseMembersPresenter> houseMembersPresenterMembersInjector,
            Provider<HouseMembersContract.View> viewProvider,
            Provider<UseCase> houseMembersUseCaseProvider,
            Provider<HouseBean> houseBeanProvider,
            Provider<DeleteHouseMemberUseCase> deleteHouseMemberUseCaseProvider) {
        // These checks run only when assertions are enabled; otherwise a null argument is stored
        // and fails later, when get calls it.
        assert houseMembersPresenterMembersInjector != null;
        this.houseMembersPresenterMembersInjector = houseMembersPresenterMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert houseMembersUseCaseProvider != null;
        this.houseMembersUseCaseProvider = houseMembersUseCaseProvider;
        assert houseBeanProvider != null;
        this.houseBeanProvider = houseBeanProvider;
        assert deleteHouseMemberUseCaseProvider != null;
        this.deleteHouseMemberUseCaseProvider = deleteHouseMemberUseCaseProvider;
    }

    @Override
    public HouseMembersPresenter get() {
        // MembersInjectors.injectMembers runs the injector on the instance and returns that same
        // instance, so the caller receives a fully injected presenter.
        return MembersInjectors.injectMembers(
                houseMembersPresenterMembersInjector,
                new HouseMembersPresenter(
                        viewProvider.get(),
                        houseMembersUseCaseProvider.get(),
                        houseBeanProvider.get(),
                        deleteHouseMemberUseCaseProvider.get()));
    }

    /**
     * Static shortcut with the same argument order as the constructor.
     */
    public static Factory<HouseMembersPresenter> create(
            MembersInjector<HouseMembersPresenter> houseMembersPresenterMembersInjector,
            Provider<HouseMembersContract.View> viewProvider,
            Provider<UseCase> houseMembersUseCaseProvider,
            Provider<HouseBean> houseBeanProvider,
            Provider<DeleteHouseMemberUseCase> deleteHouseMemberUseCaseProvider) {
        return new HouseMembersPresenter_Factory(
                houseMembersPresenterMembersInjector,
                viewProvider,
                houseMembersUseCaseProvider,
                houseBeanProvider,
                deleteHouseMemberUseCaseProvider);
    }
}
