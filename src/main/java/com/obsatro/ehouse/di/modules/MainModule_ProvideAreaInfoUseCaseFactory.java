/*
 * Wraps MainModule's "areaInfo" UseCase binding as a Factory. Each get() takes an
 * AllAreaInfoUseCase from the held Provider and passes it through provideAreaInfoUseCase, which
 * returns it as a plain UseCase.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAreaInfoUseCaseFactory implements Factory<UseCase> {
    private final MainModule module;

    private final Provider<AllAreaInfoUseCase> allAreaInfoUseCaseProvider;

    public MainModule_ProvideAreaInfoUseCaseFactory(MainModule module,
                                                    Provider<AllAreaInfoUseCase> allAreaInfoUseCaseProvider) {
        // Both asserts take effect only when assertions are enabled. Otherwise a null here
        // surfaces as a NullPointerException inside get().
        assert module != null;
        this.module = module;
        assert allAreaInfoUseCaseProvider != null;
        this.allAreaInfoUseCaseProvider = allAreaInfoUseCaseProvider;
    }

    @Override
    public UseCase get() {
        // A new value is requested from the provider on every call. A null from the module throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideAreaInfoUseCase(allAreaInfoUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UseCase> create(MainModule module,
                                          Provider<AllAreaInfoUseCase> allAreaInfoUseCaseProvider) {
        return new MainModule_ProvideAreaInfoUseCaseFactory(module, allAreaInfoUseCaseProvider);
    }
}
