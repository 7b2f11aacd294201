/*
 * Builds a RegisterAccountPresenter for Dagger in two steps: the constructor receives the login
 * use case, the register use case and the view from their providers, and the new object is then
 * handed to the members injector, which fills its injected fields such as the Activity. Each get()
 * call creates a fresh presenter instead of reusing one.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.RegisterAccountCase;
import com.obsatro.ehouse.presenter.contract.RegisterAccountContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterAccountPresenter_Factory implements Factory<RegisterAccountPresenter> {
    private final MembersInjector<RegisterAccountPresenter> registerAccountPresenterMembersInjector;
    private final Provider<LoginUseCase> loginUseCaseProvider;
    private final Provider<RegisterAccountCase> registerAccountCaseProvider;
    private final Provider<RegisterAccountContract.View> viewProvider;

    public RegisterAccountPresenter_Factory(MembersInjector<RegisterAccountPresenter> registerAccountPresenterMembersInjector, Provider<LoginUseCase> loginUseCaseProvider, Provider<RegisterAccountCase> registerAccountCaseProvider, Provider<RegisterAccountContract.View> viewProvider) {
        // These assert checks run only when JVM assertions are enabled; otherwise null providers
        // are stored without complaint.
        assert registerAccountPresenterMembersInjector != null;
        this.registerAccountPresenterMembersInjector = registerAccountPresenterMembersInjector;
        assert loginUseCaseProvider != null;
        this.loginUseCaseProvider = loginUseCaseProvider;
        assert registerAccountCaseProvider != null;
        this.registerAccountCaseProvider = registerAccountCaseProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    @Override
    public RegisterAccountPresenter get() {
        // Order matters: constructor injection first, then field injection, so mActivity is not
        // yet set while the constructor runs.
        return MembersInjectors.injectMembers(registerAccountPresenterMembersInjector, new RegisterAccountPresenter(loginUseCaseProvider.get(), registerAccountCaseProvider.get(), viewProvider.get()));
    }

    /**
     * Static entry point that just wraps the four dependencies in a new factory.
     */
    public static Factory<RegisterAccountPresenter> create(MembersInjector<RegisterAccountPresenter> registerAccountPresenterMembersInjector, Provider<LoginUseCase> loginUseCaseProvider, Provider<RegisterAccountCase> registerAccountCaseProvider, Provider<RegisterAccountContract.View> viewProvider) {
        return new RegisterAccountPresenter_Factory(registerAccountPresenterMembersInjector, loginUseCaseProvider, registerAccountCaseProvider, viewProvider);
    }
}
