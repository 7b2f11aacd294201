/*
 * Builds ChooseAddrPresenter for Dagger. get() pulls the view, both use cases and the repair flag
 * from their providers, calls the constructor, and then runs the members injector on the new
 * object. As a result, Activity and Context are set and setPresenter has run before the presenter
 * is returned.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ChooseAddrContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseAddrPresenter_Factory implements Factory<ChooseAddrPresenter> {
  /**
   * Applied after construction; this is what sets the injected fields and registers the presenter
   * with its view.
   */
  private final MembersInjector<ChooseAddrPresenter> chooseAddrPresenterMembersInjector;
  private final Provider<ChooseAddrContract.View> viewProvider;
  private final Provider<UseCase> areaInfoUseCaseProvider;
  private final Provider<UseCase> visitAddrInfoUseCaseProvider;
  /**
   * Unboxed into the constructor's boolean parameter, so a provider that returns null fails inside
   * get().
   */
  private final Provider<Boolean> isRepairProvider;

  public ChooseAddrPresenter_Factory(
      MembersInjector<ChooseAddrPresenter> chooseAddrPresenterMembersInjector,
      Provider<ChooseAddrContract.View> viewProvider,
      Provider<UseCase> areaInfoUseCaseProvider,
      Provider<UseCase> visitAddrInfoUseCaseProvider,
      Provider<Boolean> isRepairProvider) {
    // Null checks run only when Java assertions are enabled.
    assert chooseAddrPresenterMembersInjector != null;
    this.chooseAddrPresenterMembersInjector = chooseAddrPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert areaInfoUseCaseProvider != null;
    this.areaInfoUseCaseProvider = areaInfoUseCaseProvider;
    assert visitAddrInfoUseCaseProvider != null;
    this.visitAddrInfoUseCaseProvider = visitAddrInfoUseCaseProvider;
    assert isRepairProvider != null;
    this.isRepairProvider = isRepairProvider;
  }

  @Override
  public ChooseAddrPresenter get() {
    // Each call asks every provider again, so whether repeated calls share a view or use cases
    // depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        chooseAddrPresenterMembersInjector,
        new ChooseAddrPresenter(
            viewProvider.get(),
            areaInfoUseCaseProvider.get(),
            visitAddrInfoUseCaseProvider.get(),
            isRepairProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same five dependencies in the
   * same order.
   */
  public static Factory<ChooseAddrPresenter> create(
      MembersInjector<ChooseAddrPresenter> chooseAddrPresenterMembersInjector,
      Provider<ChooseAddrContract.View> viewProvider,
      Provider<UseCase> areaInfoUseCaseProvider,
      Provider<UseCase> visitAddrInfoUseCaseProvider,
      Provider<Boolean> isRepairProvider) {
    return new ChooseAddrPresenter_Factory(
        chooseAddrPresenterMembersInjector,
        viewProvider,
        areaInfoUseCaseProvider,
        visitAddrInfoUseCaseProvider,
        isRepairProvider);
  }
}
