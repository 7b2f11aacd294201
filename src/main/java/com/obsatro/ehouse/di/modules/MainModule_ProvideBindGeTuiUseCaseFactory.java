/*
 * Wraps MainModule's "bindPush" UseCase binding as a Factory. Each get() takes a BindGeTuiUseCase
 * from the held Provider and returns it through provideBindGeTuiUseCase as a plain UseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.BindGeTuiUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideBindGeTuiUseCaseFactory implements Factory<UseCase> {
    private final MainModule module;

    private final Provider<BindGeTuiUseCase> bindGeTuiUseCaseProvider;

    public MainModule_ProvideBindGeTuiUseCaseFactory(MainModule module,
                                                     Provider<BindGeTuiUseCase> bindGeTuiUseCaseProvider) {
        // The asserts run only with assertions enabled. A null stored here otherwise fails later,
        // inside get(), as a NullPointerException.
        assert module != null;
        this.module = module;
        assert bindGeTuiUseCaseProvider != null;
        this.bindGeTuiUseCaseProvider = bindGeTuiUseCaseProvider;
    }

    @Override
    public UseCase get() {
        // The provider is asked again on every call. A null from the module throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideBindGeTuiUseCase(bindGeTuiUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UseCase> create(MainModule module,
                                          Provider<BindGeTuiUseCase> bindGeTuiUseCaseProvider) {
        return new MainModule_ProvideBindGeTuiUseCaseFactory(module, bindGeTuiUseCaseProvider);
    }
}
