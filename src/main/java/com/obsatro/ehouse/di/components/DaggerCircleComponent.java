/*
 * Supplies a CirclePeresenter to a CircleFragment. inject() runs the fragment's members injector,
 * which draws the presenter from a provider built on the CircleModule's view. Activity and context
 * are cached once per component. The view and presenter providers are not cached, so each
 * injection gets a presenter built anew from the module's view method.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.CircleModule;
import com.obsatro.ehouse.di.modules.CircleModule_ProvideViewFactory;
import com.obsatro.ehouse.home.CircleFragment;
import com.obsatro.ehouse.home.CircleFragment_MembersInjector;
import com.obsatro.ehouse.presenter.CirclePeresenter;
import com.obsatro.ehouse.presenter.CirclePeresenter_Factory;
import com.obsatro.ehouse.presenter.contract.CircleContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCircleComponent implements CircleComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CircleContract.View> provideViewProvider;

  private Provider<CirclePeresenter> circlePeresenterProvider;

  private MembersInjector<CircleFragment> circleFragmentMembersInjector;

  /**
   * Called only from build(), after the activity module, circle module and application component
   * have all been checked.
   */
  private DaggerCircleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Not wrapped in DoubleCheck, so every presenter request calls the module's view method again
    // instead of reusing the first result.
    this.provideViewProvider = CircleModule_ProvideViewFactory.create(builder.circleModule);

    // Each get() constructs a new CirclePeresenter around the view. For example, injecting two
    // fragments with one component gives them two separate presenters.
    this.circlePeresenterProvider = CirclePeresenter_Factory.create(provideViewProvider);

    // Depends on the presenter provider, which depends on the view provider, so these three
    // assignments must stay in this order.
    this.circleFragmentMembersInjector =
        CircleFragment_MembersInjector.create(circlePeresenterProvider);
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
  public void inject(CircleFragment fragment) {
    // Fills the fragment's injected fields from the providers above. It must run before the
    // fragment reads its presenter.
    circleFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CircleModule circleModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first unset input, in the order activity module, circle
     * module, application component.
     */
    public CircleComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (circleModule == null) {
        throw new IllegalStateException(CircleModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder circleModule(CircleModule circleModule) {
      this.circleModule = Preconditions.checkNotNull(circleModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
