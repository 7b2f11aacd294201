/*
 * Builds SelectPayMethodPresenter instances for dependency injection. get() reads the view, the
 * use case and four String providers, constructs the presenter, then applies the members injector
 * to set the Activity and register the presenter with its view. create() is a static shortcut to
 * the constructor.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SelectPayMethodContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectPayMethodPresenter_Factory implements Factory<SelectPayMethodPresenter> {
  private final MembersInjector<SelectPayMethodPresenter> selectPayMethodPresenterMembersInjector;
  private final Provider<SelectPayMethodContract.View> viewProvider;
  private final Provider<UseCase> wechatPayUseCaseProvider;
  /**
   * The four String providers share one type, so only the order of parameters and arguments keeps
   * description, name, payId and payMoney apart. Swapping two would still compile and pass the
   * wrong value.
   */
  private final Provider<String> orderDescriptionProvider;
  private final Provider<String> orderNameProvider;
  private final Provider<String> payIdProvider;
  private final Provider<String> payMoneyProvider;

  public SelectPayMethodPresenter_Factory(
      MembersInjector<SelectPayMethodPresenter> selectPayMethodPresenterMembersInjector, 
      Provider<SelectPayMethodContract.View> viewProvider, 
      Provider<UseCase> wechatPayUseCaseProvider, 
      Provider<String> orderDescriptionProvider, 
      Provider<String> orderNameProvider, 
      Provider<String> payIdProvider, 
      Provider<String> payMoneyProvider) {  
    // These asserts run only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on the first get().
    assert selectPayMethodPresenterMembersInjector != null;
    this.selectPayMethodPresenterMembersInjector = selectPayMethodPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert wechatPayUseCaseProvider != null;
    this.wechatPayUseCaseProvider = wechatPayUseCaseProvider;
    assert orderDescriptionProvider != null;
    this.orderDescriptionProvider = orderDescriptionProvider;
    assert orderNameProvider != null;
    this.orderNameProvider = orderNameProvider;
    assert payIdProvider != null;
    this.payIdProvider = payIdProvider;
    assert payMoneyProvider != null;
    this.payMoneyProvider = payMoneyProvider;
  }

  @Override
  public SelectPayMethodPresenter get() {  
    // The arguments must follow the presenter constructor's order: view, use case, description,
    // name, payId, payMoney. Every provider is queried anew on each call.
    return MembersInjectors.injectMembers(
        selectPayMethodPresenterMembersInjector, 
        new SelectPayMethodPresenter(
            viewProvider.get(), 
            wechatPayUseCaseProvider.get(), 
            orderDescriptionProvider.get(), 
            orderNameProvider.get(), 
            payIdProvider.get(), 
            payMoneyProvider.get()));
  }

  /**
   * Static entry point taking the same seven arguments, in the same order, as the constructor.
   */
  public static Factory<SelectPayMethodPresenter> create(
      MembersInjector<SelectPayMethodPresenter> selectPayMethodPresenterMembersInjector, 
      Provider<SelectPayMethodContract.View> viewProvider, 
      Provider<UseCase> wechatPayUseCaseProvider, 
      Provider<String> orderDescriptionProvider, 
      Provider<String> orderNameProvider, 
      Provider<String> payIdProvider, 
      Provider<String> payMoneyProvider) {  
    return new SelectPayMethodPresenter_Factory(
        selectPayMethodPresenterMembersInjector, 
        viewProvider, 
        wechatPayUseCaseProvider, 
        orderDescriptionProvider, 
        orderNameProvider, 
        payIdProvider, 
        payMoneyProvider);
  }
}
