/*
 * Creates a new WelfareWebPresenter on each get call from a view and a WelfareBean supplied by
 * providers. It then applies the members injector, which is the path by which the @Inject
 * setPresenter method is called after construction.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.presenter.contract.WelfareWebContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WelfareWebPresenter_Factory implements Factory<WelfareWebPresenter> {
  private final MembersInjector<WelfareWebPresenter> welfareWebPresenterMembersInjector;

  private final Provider<WelfareWebContract.View> viewProvider;

  private final Provider<WelfareBean> welfareBeanProvider;

  public WelfareWebPresenter_Factory(
      MembersInjector<WelfareWebPresenter> welfareWebPresenterMembersInjector,
      Provider<WelfareWebContract.View> viewProvider,
      Provider<WelfareBean> welfareBeanProvider) {
    // These null checks only take effect when JVM assertions are enabled.
    assert welfareWebPresenterMembersInjector != null;
    this.welfareWebPresenterMembersInjector = welfareWebPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert welfareBeanProvider != null;
    this.welfareBeanProvider = welfareBeanProvider;
  }

  @Override
  public WelfareWebPresenter get() {
    // Injection runs only after the constructor has already derived the URL from the bean, so
    // anything the injector triggers sees a finished presenter.
    return MembersInjectors.injectMembers(
        welfareWebPresenterMembersInjector,
        new WelfareWebPresenter(viewProvider.get(), welfareBeanProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor directly.
   */
  public static Factory<WelfareWebPresenter> create(
      MembersInjector<WelfareWebPresenter> welfareWebPresenterMembersInjector,
      Provider<WelfareWebContract.View> viewProvider,
      Provider<WelfareBean> welfareBeanProvider) {
    return new WelfareWebPresenter_Factory(
        welfareWebPresenterMembersInjector, viewProvider, welfareBeanProvider);
  }
}
