/*
 * Provides a HouseIdentityPresenter through getPresenter, built from a HouseIdentityModule view
 * and a Boolean from the same module, with the cached Activity injected into its members. No
 * network or executor pieces are wired here. DoubleCheck caches the Activity, the Context, the
 * view and the Boolean once per component, and the presenter is requested anew on each call.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.HouseIdentityModule;
import com.obsatro.ehouse.di.modules.HouseIdentityModule_ProvideIsHouseIdentityFactory;
import com.obsatro.ehouse.di.modules.HouseIdentityModule_ProvideViewFactory;
import com.obsatro.ehouse.presenter.HouseIdentityPresenter;
import com.obsatro.ehouse.presenter.HouseIdentityPresenter_Factory;
import com.obsatro.ehouse.presenter.HouseIdentityPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.HouseIdentityContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHouseIdentityComponent implements HouseIdentityComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<HouseIdentityPresenter> houseIdentityPresenterMembersInjector;

  private Provider<HouseIdentityContract.View> provideViewProvider;

  private Provider<Boolean> provideIsHouseIdentityProvider;

  private Provider<HouseIdentityPresenter> houseIdentityPresenterProvider;

  /**
   * Reached only through Builder.build after its checks; the assert applies only when assertions
   * are enabled.
   */
  private DaggerHouseIdentityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigned in dependency order because each create call receives the fields' current values, and
   * a provider passed before assignment would be null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.houseIdentityPresenterMembersInjector =
        HouseIdentityPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            HouseIdentityModule_ProvideViewFactory.create(builder.houseIdentityModule));

    // Memoized, so the module computes the Boolean once and every presenter from this component
    // receives the same value.
    this.provideIsHouseIdentityProvider =
        DoubleCheck.provider(
            HouseIdentityModule_ProvideIsHouseIdentityFactory.create(builder.houseIdentityModule));

    // The presenter factory takes the view provider first and the Boolean provider second.
    this.houseIdentityPresenterProvider =
        HouseIdentityPresenter_Factory.create(
            houseIdentityPresenterMembersInjector,
            provideViewProvider,
            provideIsHouseIdentityProvider);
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
  public HouseIdentityPresenter getPresenter() {
    // The presenter provider is not cached here, so this component stores no presenter between
    // calls.
    return houseIdentityPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HouseIdentityModule houseIdentityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Requires all three inputs, including applicationComponent, and throws IllegalStateException
     * naming the first one missing.
     */
    public HouseIdentityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (houseIdentityModule == null) {
        throw new IllegalStateException(
            HouseIdentityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseIdentityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Throws NullPointerException on null, overwrites any earlier module and returns this for
     * chaining.
     */
    public Builder houseIdentityModule(HouseIdentityModule houseIdentityModule) {
      this.houseIdentityModule = Preconditions.checkNotNull(houseIdentityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
