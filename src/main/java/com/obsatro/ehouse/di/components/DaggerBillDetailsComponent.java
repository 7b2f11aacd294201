/*
 * Wires the bill details screen. A Builder collects an ActivityModule, a BillDetailsModule and a
 * parent ApplicationComponent, build() checks all three, and initialize() assembles providers in
 * dependency order. Activity, Context, the view and two use cases, BillDetailsCase and
 * BillOrderCase, are cached per component instance through DoubleCheck. Both use cases draw their
 * executor, post-execution thread and RetrofitHelper from the same three parent-backed providers.
 * getBillDetailsPresenter() hands the view, both use cases and a members injector to the presenter
 * factory.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.BillDetailsModule;
import com.obsatro.ehouse.di.modules.BillDetailsModule_ProvideBillDetailsCaseFactory;
import com.obsatro.ehouse.di.modules.BillDetailsModule_ProvideBillOrderCaseFactory;
import com.obsatro.ehouse.di.modules.BillDetailsModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.BillDetailsCase;
import com.obsatro.ehouse.model.http.interactor.BillOrderCase;
import com.obsatro.ehouse.presenter.BillDetailsPresenter;
import com.obsatro.ehouse.presenter.BillDetailsPresenter_Factory;
import com.obsatro.ehouse.presenter.BillDetailsPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.BillDetailsContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillDetailsComponent implements BillDetailsComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<BillDetailsPresenter> billDetailsPresenterMembersInjector;

  private Provider<BillDetailsContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<BillDetailsCase> provideBillDetailsCaseProvider;

  private Provider<BillOrderCase> provideBillOrderCaseProvider;

  private Provider<BillDetailsPresenter> billDetailsPresenterProvider;

  private DaggerBillDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps one Activity per component; in this component it is read only by
    // activity().
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Created with no providers, unlike the AddInviteVisitor, BindEmail and BindPhone components,
    // which pass their Activity provider to the presenter's members injector.
    this.billDetailsPresenterMembersInjector =
        BillDetailsPresenter_MembersInjector.create();

    this.provideViewProvider =
        DoubleCheck.provider(
            BillDetailsModule_ProvideViewFactory.create(builder.billDetailsModule));

    // Each get() goes straight to the parent component with no caching here; checkNotNull raises
    // NullPointerException with the message below if the parent returns null.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Captured when initialize runs, so the component is unaffected by later changes to the
          // builder.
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

    // Both use-case providers receive the same three parent-backed providers. Each has its own
    // DoubleCheck, so the two use cases are separate objects, each created at most once per
    // component.
    this.provideBillDetailsCaseProvider =
        DoubleCheck.provider(
            BillDetailsModule_ProvideBillDetailsCaseFactory.create(
                builder.billDetailsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideBillOrderCaseProvider =
        DoubleCheck.provider(
            BillDetailsModule_ProvideBillOrderCaseFactory.create(
                builder.billDetailsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Not cached: every getBillDetailsPresenter() call reaches the factory again, but the view and
    // both use cases it is given are the component's cached ones. All four inputs must already be
    // assigned above, since their current values are what the factory keeps.
    this.billDetailsPresenterProvider =
        BillDetailsPresenter_Factory.create(
            billDetailsPresenterMembersInjector,
            provideViewProvider,
            provideBillDetailsCaseProvider,
            provideBillOrderCaseProvider);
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
  public BillDetailsPresenter getBillDetailsPresenter() {
    return billDetailsPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BillDetailsModule billDetailsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException on the first unset dependency, checked in the order
     * activity, bill details, application. For example, missing only applicationComponent gives
     * "com.obsatro.ehouse.di.components.ApplicationComponent must be set".
     */
    public BillDetailsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (billDetailsModule == null) {
        throw new IllegalStateException(
            BillDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillDetailsComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, not deferred to build(); calling again
     * replaces the module and returns this builder for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder billDetailsModule(BillDetailsModule billDetailsModule) {
      this.billDetailsModule = Preconditions.checkNotNull(billDetailsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
