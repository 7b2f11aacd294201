/*
 * Wires the push product web screen. The Builder supplies an ActivityModule and a
 * PushProductWebModule, plus an ApplicationComponent that build() also requires. initialize()
 * turns the modules into cached Activity, Context, view and URL providers. getWebPresenter()
 * constructs a new PushProductWebPresenter from the cached view and URL on every call.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.PushProductWebModule;
import com.obsatro.ehouse.di.modules.PushProductWebModule_ProvideUrlFactory;
import com.obsatro.ehouse.di.modules.PushProductWebModule_ProvideViewFactory;
import com.obsatro.ehouse.presenter.PushProductWebPresenter;
import com.obsatro.ehouse.presenter.PushProductWebPresenter_Factory;
import com.obsatro.ehouse.presenter.PushProductWebPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.PushProductWebContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPushProductWebComponent implements PushProductWebComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<PushProductWebPresenter> pushProductWebPresenterMembersInjector;

  private Provider<PushProductWebContract.View> provideViewProvider;

  /**
   * The URL String comes from the module and is cached, so every presenter from this component
   * receives the same value.
   */
  private Provider<String> provideUrlProvider;

  private Provider<PushProductWebPresenter> pushProductWebPresenterProvider;

  private DaggerPushProductWebComponent(Builder builder) {
    // Checked only with assertions enabled; Builder.build() is the only caller of this private
    // constructor.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter provider is created last because its factory takes the injector, view and URL
   * providers assigned before it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // create() takes no providers, so this injector receives nothing from the component for the
    // presenter's members.
    this.pushProductWebPresenterMembersInjector =
        PushProductWebPresenter_MembersInjector.create();

    this.provideViewProvider =
        DoubleCheck.provider(
            PushProductWebModule_ProvideViewFactory.create(builder.pushProductWebModule));

    this.provideUrlProvider =
        DoubleCheck.provider(
            PushProductWebModule_ProvideUrlFactory.create(builder.pushProductWebModule));

    // Not wrapped in DoubleCheck, so two getWebPresenter() calls return distinct presenters
    // sharing one view and one URL.
    this.pushProductWebPresenterProvider =
        PushProductWebPresenter_Factory.create(
            pushProductWebPresenterMembersInjector, provideViewProvider, provideUrlProvider);
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public PushProductWebPresenter getWebPresenter() {
    return pushProductWebPresenterProvider.get();
  }

  /**
   * Setters reject null with a NullPointerException and return the Builder for chaining; a later
   * call replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private PushProductWebModule pushProductWebModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * All three inputs must be set; the first one missing in check order is named in the
     * IllegalStateException, e.g. ActivityModule when nothing was set.
     */
    public PushProductWebComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (pushProductWebModule == null) {
        throw new IllegalStateException(
            PushProductWebModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushProductWebComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder pushProductWebModule(PushProductWebModule pushProductWebModule) {
      this.pushProductWebModule = Preconditions.checkNotNull(pushProductWebModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
