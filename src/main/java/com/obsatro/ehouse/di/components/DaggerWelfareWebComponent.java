/*
 * Builds the dependency graph for the welfare web screen. The Builder requires an ActivityModule,
 * a WelfareWebModule and an ApplicationComponent before build() will construct it. initialize()
 * memoizes the activity, context, view and welfare bean from the two modules and combines the view
 * and bean into a presenter factory. Callers obtain presenters through getWelfareWebPresenter()
 * instead of being injected.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.WelfareWebModule;
import com.obsatro.ehouse.di.modules.WelfareWebModule_ProvideViewFactory;
import com.obsatro.ehouse.di.modules.WelfareWebModule_ProvideWelfareBeanFactory;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.presenter.WelfareWebPresenter;
import com.obsatro.ehouse.presenter.WelfareWebPresenter_Factory;
import com.obsatro.ehouse.presenter.WelfareWebPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.WelfareWebContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelfareWebComponent implements WelfareWebComponent {
  private MembersInjector<WelfareWebPresenter> welfareWebPresenterMembersInjector;

  private Provider<WelfareWebContract.View> provideViewProvider;

  private Provider<WelfareBean> provideWelfareBeanProvider;

  private Provider<WelfareWebPresenter> welfareWebPresenterProvider;

  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private DaggerWelfareWebComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoized, so activity() returns the same Activity on every call for this component instance.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // The presenter's members injector is created with no providers, so it is handed nothing from
    // this graph.
    this.welfareWebPresenterMembersInjector = WelfareWebPresenter_MembersInjector.create();

    this.provideViewProvider =
        DoubleCheck.provider(
            WelfareWebModule_ProvideViewFactory.create(builder.welfareWebModule));

    this.provideWelfareBeanProvider =
        DoubleCheck.provider(
            WelfareWebModule_ProvideWelfareBeanFactory.create(builder.welfareWebModule));

    // Assigned last because it captures the view and bean providers, which must already be set.
    this.welfareWebPresenterProvider =
        WelfareWebPresenter_Factory.create(
            welfareWebPresenterMembersInjector,
            provideViewProvider,
            provideWelfareBeanProvider);
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Each call goes through the unmemoized presenter factory, but the view and bean it receives are
   * memoized, so presenters from one component share them.
   */
  @Override
  public WelfareWebPresenter getWelfareWebPresenter() {
    return welfareWebPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private WelfareWebModule welfareWebModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A null in any of the three fields stops construction with an IllegalStateException naming
     * the first missing type, checked in the order shown.
     */
    public WelfareWebComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (welfareWebModule == null) {
        throw new IllegalStateException(WelfareWebModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelfareWebComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null immediately via checkNotNull, so build() can only fail on a setter that was
     * never called.
     */
    public Builder welfareWebModule(WelfareWebModule welfareWebModule) {
      this.welfareWebModule = Preconditions.checkNotNull(welfareWebModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
