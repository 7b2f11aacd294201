/*
 * Wires the add/edit shipping address screen. The builder takes an activity module, an address
 * module and an application component, and initialize turns them into providers that feed a
 * presenter factory. The thread executor, post-execution thread and Retrofit helper are read from
 * the application component on every request, while module values and the three address use cases
 * are cached per component. getAddressAddPresenter builds a new presenter on each call from the
 * view, the insert, update and delete use cases, the add flag and the address info, then injects
 * the Activity into its members.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule_ProvideAddressInfoFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule_ProvideDeleteAddressUseCaseFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule_ProvideDeleteIdFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule_ProvideInsertAddressUseCaseFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule_ProvideIsAddFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule_ProvideUpdateAddressUseCaseFactory;
import com.obsatro.ehouse.di.modules.ShippingAddressAddModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.DeleteAddressUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.InsertAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.ShippingAddressAddPresenter;
import com.obsatro.ehouse.presenter.ShippingAddressAddPresenter_Factory;
import com.obsatro.ehouse.presenter.ShippingAddressAddPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ShippingAddressAddContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShippingAddressAddComponent implements ShippingAddressAddComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * After construction, this sets the presenter's injected fields from the cached Activity
   * provider.
   */
  private MembersInjector<ShippingAddressAddPresenter> shippingAddressAddPresenterMembersInjector;

  private Provider<ShippingAddressAddContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<InsertAddressUseCase> provideInsertAddressUseCaseProvider;

  private Provider<UpdateAddressUseCase> provideUpdateAddressUseCaseProvider;

  private Provider<String> provideDeleteIdProvider;

  private Provider<DeleteAddressUseCase> deleteAddressUseCaseProvider;

  /**
   * Typed as the base UseCase, so the presenter receives the delete operation through the module's
   * method rather than as the concrete DeleteAddressUseCase.
   */
  private Provider<UseCase> provideDeleteAddressUseCaseProvider;

  private Provider<Boolean> provideIsAddProvider;

  private Provider<ShippingAddressInfo> provideAddressInfoProvider;

  private Provider<ShippingAddressAddPresenter> shippingAddressAddPresenterProvider;

  private DaggerShippingAddressAddComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in dependency order, because each factory stores the provider references
   * it receives. The three application-level providers must come before the use cases, and
   * deleteAddressUseCaseProvider must come before the module's delete method that consumes it.
   */
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Built after the Activity provider it reads from, so every presenter gets the same cached
    // Activity.
    this.shippingAddressAddPresenterMembersInjector =
        ShippingAddressAddPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            ShippingAddressAddModule_ProvideViewFactory.create(builder.shippingAddressAddModule));

    // Not cached: each get() asks the application component again, so any reuse is up to that
    // component. A null result fails with a NullPointerException carrying the message below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // The application component is copied into a field when initialize runs, so later
          // changes to the builder do not reach this factory.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                applicationComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same pattern as the executor factory: uncached, null-checked, and bound to the application
    // component at initialize time.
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

    // Same uncached, null-checked lookup, this time for the Retrofit helper shared by all three
    // use cases.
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

    // Cached, so the module creates one insert use case per component, using whatever executor,
    // thread and helper the application component returns at that first get().
    this.provideInsertAddressUseCaseProvider =
        DoubleCheck.provider(
            ShippingAddressAddModule_ProvideInsertAddressUseCaseFactory.create(
                builder.shippingAddressAddModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideUpdateAddressUseCaseProvider =
        DoubleCheck.provider(
            ShippingAddressAddModule_ProvideUpdateAddressUseCaseFactory.create(
                builder.shippingAddressAddModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The delete id is cached like the other module values and is fed into the delete use case
    // below.
    this.provideDeleteIdProvider =
        DoubleCheck.provider(
            ShippingAddressAddModule_ProvideDeleteIdFactory.create(
                builder.shippingAddressAddModule));

    // Constructs DeleteAddressUseCase through its own constructor with a no-op members injector,
    // so no fields are set after construction. On its own this provider is unscoped and returns a
    // new instance per get().
    this.deleteAddressUseCaseProvider =
        DeleteAddressUseCase_Factory.create(
            MembersInjectors.<DeleteAddressUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideDeleteIdProvider);

    // The module method receives the provider above and chooses what to return. The DoubleCheck
    // wrapper makes that call happen once, so the delete use case is shared for the life of the
    // component.
    this.provideDeleteAddressUseCaseProvider =
        DoubleCheck.provider(
            ShippingAddressAddModule_ProvideDeleteAddressUseCaseFactory.create(
                builder.shippingAddressAddModule, deleteAddressUseCaseProvider));

    this.provideIsAddProvider =
        DoubleCheck.provider(
            ShippingAddressAddModule_ProvideIsAddFactory.create(builder.shippingAddressAddModule));

    this.provideAddressInfoProvider =
        DoubleCheck.provider(
            ShippingAddressAddModule_ProvideAddressInfoFactory.create(
                builder.shippingAddressAddModule));

    // Unscoped: each get() constructs a fresh presenter, though the use cases, view and values it
    // receives are the cached ones above.
    this.shippingAddressAddPresenterProvider =
        ShippingAddressAddPresenter_Factory.create(
            shippingAddressAddPresenterMembersInjector,
            provideViewProvider,
            provideInsertAddressUseCaseProvider,
            provideUpdateAddressUseCaseProvider,
            provideDeleteAddressUseCaseProvider,
            provideIsAddProvider,
            provideAddressInfoProvider);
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
  public ShippingAddressAddPresenter getAddressAddPresenter() {
    // Two calls return two distinct presenters that share the same view and use case instances.
    return shippingAddressAddPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ShippingAddressAddModule shippingAddressAddModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in field order, so when several parts are missing the exception names only
     * the first one unset.
     */
    public ShippingAddressAddComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (shippingAddressAddModule == null) {
        throw new IllegalStateException(
            ShippingAddressAddModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShippingAddressAddComponent(this);
    }

    /**
     * A null argument is rejected here with a NullPointerException, not later at build(), and each
     * setter returns the builder so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder shippingAddressAddModule(
        ShippingAddressAddModule shippingAddressAddModule) {
      this.shippingAddressAddModule = Preconditions.checkNotNull(shippingAddressAddModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
