/*
 * Supplies the plain UseCase binding for the complaint list. get() obtains a
 * CheckFunctionPermissionUseCase from its provider and routes it through
 * ComplainModule.provideCheckFunctionPermissionUseCase, which returns that same object.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.CheckFunctionPermissionUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainModule_ProvideCheckFunctionPermissionUseCaseFactory implements Factory<UseCase> {

    private final ComplainModule module;
    private final Provider<CheckFunctionPermissionUseCase> checkFunctionPermissionUseCaseProvider;

    /**
     * These asserts guard against null arguments only when assertions are enabled in the JVM.
     * Otherwise a null reaches get() and fails there.
     */
    public ComplainModule_ProvideCheckFunctionPermissionUseCaseFactory(ComplainModule module, Provider<CheckFunctionPermissionUseCase> checkFunctionPermissionUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert checkFunctionPermissionUseCaseProvider != null;
        this.checkFunctionPermissionUseCaseProvider = checkFunctionPermissionUseCaseProvider;
    }

    @Override
    public UseCase get() {
        // The provider alone decides whether the use case is new or shared. A null result makes
        // checkNotNull throw NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideCheckFunctionPermissionUseCase(checkFunctionPermissionUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UseCase> create(ComplainModule module, Provider<CheckFunctionPermissionUseCase> checkFunctionPermissionUseCaseProvider) {
        return new ComplainModule_ProvideCheckFunctionPermissionUseCaseFactory(module, checkFunctionPermissionUseCaseProvider);
    }

}
