/*
 * Exposes a RepairDetailUseCase as a UseCase by taking it from its own provider and passing it
 * through RepairDetailModule.provideRepairDetailUseCase, which returns it unchanged. Each get()
 * asks the provider again.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.model.http.interactor.RepairDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairDetailModule_ProvideRepairDetailUseCaseFactory implements Factory<UseCase> {
    private final RepairDetailModule module;
    private final Provider<RepairDetailUseCase> repairDetailUseCaseProvider;

    /**
     * The asserts only run with JVM assertions enabled; otherwise a null provider is stored and
     * fails inside get().
     */
    public RepairDetailModule_ProvideRepairDetailUseCaseFactory(RepairDetailModule module, Provider<RepairDetailUseCase> repairDetailUseCaseProvider) {
        assert module != null;
        this.module = module;
        assert repairDetailUseCaseProvider != null;
        this.repairDetailUseCaseProvider = repairDetailUseCaseProvider;
    }

    @Override
    public UseCase get() {
        // A null from the provider passes through the module unchanged and is rejected here with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideRepairDetailUseCase(this.repairDetailUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor, typed as the Factory interface.
     */
    public static Factory<UseCase> create(RepairDetailModule module, Provider<RepairDetailUseCase> repairDetailUseCaseProvider) {
        return new RepairDetailModule_ProvideRepairDetailUseCaseFactory(module, repairDetailUseCaseProvider);
    }
}
