/*
 * Wires the payment screen. ActivityModule supplies the Activity and Context, and PaymentModule
 * supplies the view and two use cases, one for totals and one for details. Both use cases are
 * built from the parent ApplicationComponent's thread executor, post-execution thread and Retrofit
 * helper, and the details case also takes the application's Gson. PaymentPresenter receives the
 * view and both cached use cases. Instances are created through builder() and build(), which
 * demand every input, and initialize assigns each provider before anything that consumes it.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.PaymentModule;
import com.obsatro.ehouse.di.modules.PaymentModule_ProvidePaymentDetailsCaseFactory;
import com.obsatro.ehouse.di.modules.PaymentModule_ProvideTotalPaymentUseCaseFactory;
import com.obsatro.ehouse.di.modules.PaymentModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PaymentDetailsCase;
import com.obsatro.ehouse.model.http.interactor.TotalPaymentUseCase;
import com.obsatro.ehouse.presenter.PaymentPresenter;
import com.obsatro.ehouse.presenter.PaymentPresenter_Factory;
import com.obsatro.ehouse.presenter.PaymentPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.PaymentContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentComponent implements PaymentComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

  private Provider<PaymentContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * This binding is cached by DoubleCheck, so one TotalPaymentUseCase serves every presenter this
   * component makes.
   */
  private Provider<TotalPaymentUseCase> provideTotalPaymentUseCaseProvider;

  private Provider<Gson> getGsonProvider;

  /**
   * This binding is also cached, and it is kept separately from the totals case, so each component
   * holds exactly one instance of each use case.
   */
  private Provider<PaymentDetailsCase> providePaymentDetailsCaseProvider;

  private Provider<PaymentPresenter> paymentPresenterProvider;

  private DaggerPaymentComponent(Builder builder) {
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

    // This injector is created without providers, so the presenter takes nothing from this
    // component beyond its constructor arguments.
    this.paymentPresenterMembersInjector =
        PaymentPresenter_MembersInjector.create();

    this.provideViewProvider =
        DoubleCheck.provider(PaymentModule_ProvideViewFactory.create(builder.paymentModule));

    // Each get() goes back to the parent component, and a null return throws NullPointerException
    // with the message shown.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // The application component is captured when initialize runs, so later changes to the
          // Builder do not reach this instance.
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

    // Needs the three executor and HTTP providers assigned above, since create captures them now.
    // DoubleCheck runs the module method once, on first request.
    this.provideTotalPaymentUseCaseProvider =
        DoubleCheck.provider(
            PaymentModule_ProvideTotalPaymentUseCaseFactory.create(
                builder.paymentModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Gson is fetched from the parent component on every get() and checked for null. It is read
    // only by the details use case factory below.
    this.getGsonProvider =
        new Factory<Gson>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                applicationComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The same executor and Retrofit providers as the totals case are reused, plus Gson. If this
    // moved above the Gson assignment, the factory would capture a null provider.
    this.providePaymentDetailsCaseProvider =
        DoubleCheck.provider(
            PaymentModule_ProvidePaymentDetailsCaseFactory.create(
                builder.paymentModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider,
                getGsonProvider));

    // This provider is uncached, so each getPaymentPresenter() call builds a new presenter that
    // shares the cached view and both cached use cases.
    this.paymentPresenterProvider =
        PaymentPresenter_Factory.create(
            paymentPresenterMembersInjector,
            provideViewProvider,
            provideTotalPaymentUseCaseProvider,
            providePaymentDetailsCaseProvider);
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
  public PaymentPresenter getPaymentPresenter() {
    return paymentPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private PaymentModule paymentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order. For example, a Builder with only applicationComponent set
     * fails first on ActivityModule.
     */
    public PaymentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (paymentModule == null) {
        throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder paymentModule(PaymentModule paymentModule) {
      this.paymentModule = Preconditions.checkNotNull(paymentModule);
      return this;
    }

    /**
     * A null argument fails immediately with NullPointerException. Setting the component again
     * replaces the earlier one.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
