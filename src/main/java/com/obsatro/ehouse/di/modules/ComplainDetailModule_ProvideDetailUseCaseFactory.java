/*
 * Supplies the plain UseCase binding for the complaint-detail screen. get() takes a
 * ComplainDetailUseCase from its provider and passes it through
 * ComplainDetailModule.provideDetailUseCase, which returns it unchanged.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.ComplainDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainDetailModule_ProvideDetailUseCaseFactory implements Factory<UseCase> {

    private final ComplainDetailModule module;
    private final Provider<ComplainDetailUseCase> detailUseCaseProvider;

    public ComplainDetailModule_ProvideDetailUseCaseFactory(ComplainDetailModule module, Provider<ComplainDetailUseCase> detailUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert detailUseCaseProvider != null;
        this.detailUseCaseProvider = detailUseCaseProvider;
    }

    @Override
    public UseCase get() {
        // Whether the returned object is shared or new depends entirely on the
        // ComplainDetailUseCase provider. A null from it fails the not-null check with a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideDetailUseCase(detailUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UseCase> create(ComplainDetailModule module, Provider<ComplainDetailUseCase> detailUseCaseProvider) {
        return new ComplainDetailModule_ProvideDetailUseCaseFactory(module, detailUseCaseProvider);
    }

}
