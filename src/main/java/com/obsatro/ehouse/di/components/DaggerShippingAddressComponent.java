/*
 * Builds the objects behind the shipping-address presenter. build() demands an ActivityModule, a
 * ShippingAddressModule and an ApplicationComponent. initialize() then memoises the view, the
 * pick-address flag and the page size from the module, and has the module build a single
 * AddressListUseCase from the application component's executors and retrofit helper.
 * getAddressPresenter() feeds these four into the presenter factory. The Activity and Context
 * providers are exposed by the component but are not passed to the presenter.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressModule;
import com.obsatro.ehouse.di.modules.ShippingAddressModule_ProvideAddressListUseCaseFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressModule_ProvideIsPickAddrFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressModule_ProvidePageSizeFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddressListUseCase;
import com.obsatro.ehouse.presenter.ShippingAddressPresenter;
import com.obsatro.ehouse.presenter.ShippingAddressPresenter_Factory;
import com.obsatro.ehouse.presenter.ShippingAddressPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ShippingAddressContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShippingAddressComponent implements ShippingAddressComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<ShippingAddressPresenter> shippingAddressPresenterMembersInjector;

  private Provider<ShippingAddressContract.View> provideViewProvider;

  private Provider<Boolean> provideIsPickAddrProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<AddressListUseCase> provideAddressListUseCaseProvider;

  private Provider<Integer> providePageSizeProvider;

  private Provider<ShippingAddressPresenter> shippingAddressPresenterProvider;

  private DaggerShippingAddressComponent(Builder builder) {
    // This assert only takes effect when assertions are enabled. build() always passes a non-null
    // builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity, so repeated activity() calls on one component return
    // the same object.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Created with no arguments, so this component passes no providers into the presenter's
    // members.
    this.shippingAddressPresenterMembersInjector =
        ShippingAddressPresenter_MembersInjector.create();

    // Memoised, so every presenter from this component gets the same view.
    this.provideViewProvider =
        DoubleCheck.provider(
            ShippingAddressModule_ProvideViewFactory.create(builder.shippingAddressModule));

    // The Boolean flag is memoised, so the first value read from the module is the one every
    // presenter receives.
    this.provideIsPickAddrProvider =
        DoubleCheck.provider(
            ShippingAddressModule_ProvideIsPickAddrFactory.create(builder.shippingAddressModule));

    // Each get() asks the application component again. A null result becomes a
    // NullPointerException with this message.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // No separate use-case factory sits in between: the module receives the three
    // application-level providers directly, so they must be assigned above. DoubleCheck keeps the
    // result, so every presenter shares one AddressListUseCase.
    this.provideAddressListUseCaseProvider =
        DoubleCheck.provider(
            ShippingAddressModule_ProvideAddressListUseCaseFactory.create(
                builder.shippingAddressModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The Integer page size is memoised like the flag, so the value read first applies to every
    // presenter from this component.
    this.providePageSizeProvider =
        DoubleCheck.provider(
            ShippingAddressModule_ProvidePageSizeFactory.create(builder.shippingAddressModule));

    // Uncached, so each get() asks the factory again, passing the view, flag, use case and page
    // size in that order.
    this.shippingAddressPresenterProvider =
        ShippingAddressPresenter_Factory.create(
            shippingAddressPresenterMembersInjector,
            provideViewProvider,
            provideIsPickAddrProvider,
            provideAddressListUseCaseProvider,
            providePageSizeProvider);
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
  public ShippingAddressPresenter getAddressPresenter() {
    return shippingAddressPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ShippingAddressModule shippingAddressModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing dependency, in the order activity module,
     * address module, application component. For example, leaving only shippingAddressModule unset
     * reports that class's canonical name.
     */
    public ShippingAddressComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (shippingAddressModule == null) {
        throw new IllegalStateException(
            ShippingAddressModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShippingAddressComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null is rejected immediately with a NullPointerException, and calling again replaces the
     * earlier module.
     */
    public Builder shippingAddressModule(ShippingAddressModule shippingAddressModule) {
      this.shippingAddressModule = Preconditions.checkNotNull(shippingAddressModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
