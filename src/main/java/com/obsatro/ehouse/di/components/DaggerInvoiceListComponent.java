/*
 * Builds the object graph behind InvoicePresenter from an ActivityModule, an InvoiceListModule and
 * an ApplicationComponent collected by Builder. initialize links providers once, in dependency
 * order, so getInvoicePresenter can assemble a presenter from a view, an InvoiceLisctUseCase, a
 * Boolean flag and an Integer size. Module-supplied values are wrapped in DoubleCheck and computed
 * at most once per component. The Retrofit helper and executors are requested from the application
 * component on each resolution. build throws until all three parts have been set.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.InvoiceListModule;
import com.obsatro.ehouse.di.modules.InvoiceListModule_ProvideInvoiceLisctUseCaseFactory;
import com.obsatro.ehouse.di.modules.InvoiceListModule_ProvideIsPickFactory;
import com.obsatro.ehouse.di.modules.InvoiceListModule_ProvidePageSizeFactory;
import com.obsatro.ehouse.di.modules.InvoiceListModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.InvoiceLisctUseCase;
import com.obsatro.ehouse.presenter.InvoicePresenter;
import com.obsatro.ehouse.presenter.InvoicePresenter_Factory;
import com.obsatro.ehouse.presenter.InvoicePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.InvoiceContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceListComponent implements InvoiceListComponent {
  /**
   * Cached once per component; shared by activity() and the presenter's members injector.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Sets the presenter's Activity-typed members after the factory constructs it.
   */
  private MembersInjector<InvoicePresenter> invoicePresenterMembersInjector;

  private Provider<InvoiceContract.View> provideViewProvider;

  /**
   * Along with the two executor providers below, delegates to the application component on every
   * get() without caching here.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The use case is built once from the module, using the Retrofit helper and executors resolved
   * at that first get().
   */
  private Provider<InvoiceLisctUseCase> provideInvoiceLisctUseCaseProvider;

  /**
   * Boxed flag from the module; the first value read is reused for the component's lifetime.
   */
  private Provider<Boolean> provideIsPickProvider;

  /**
   * Boxed Integer from the module, read once; because it is an Integer rather than an int, the
   * module's result reaches the presenter factory still boxed.
   */
  private Provider<Integer> providePageSizeProvider;

  /**
   * Not cached, so each getInvoicePresenter() call goes through the factory again.
   */
  private Provider<InvoicePresenter> invoicePresenterProvider;

  private DaggerInvoiceListComponent(Builder builder) {
    // Only evaluated with JVM assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * create captures each provider field's current value, so every provider is assigned before the
   * call that consumes it. The use case factory needs the Retrofit and executor providers, which
   * is why all three sit above it; reordering them below would pass null in.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.invoicePresenterMembersInjector =
        InvoicePresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            InvoiceListModule_ProvideViewFactory.create(builder.invoiceListModule));

    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // Reads the application component from the builder at initialize time; build has already
          // rejected a missing one.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public RetrofitHelper get() {
            // A null from the application component throws a NullPointerException with this
            // message at resolution time.
            return Preconditions.checkNotNull(
                applicationComponent.retrofitHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // The use case factory takes its inputs in the order Retrofit helper, thread executor,
    // post-execution thread. This differs from the factories in the sibling components, so keep it
    // when editing.
    this.provideInvoiceLisctUseCaseProvider =
        DoubleCheck.provider(
            InvoiceListModule_ProvideInvoiceLisctUseCaseFactory.create(
                builder.invoiceListModule,
                retrofitHelperProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideIsPickProvider =
        DoubleCheck.provider(
            InvoiceListModule_ProvideIsPickFactory.create(builder.invoiceListModule));

    this.providePageSizeProvider =
        DoubleCheck.provider(
            InvoiceListModule_ProvidePageSizeFactory.create(builder.invoiceListModule));

    // Inputs follow the presenter factory's order. Flag and size are both boxed, so the compiler
    // would not catch a swap between the use case and these two, but would between the flag and
    // the size.
    this.invoicePresenterProvider =
        InvoicePresenter_Factory.create(
            invoicePresenterMembersInjector,
            provideViewProvider,
            provideInvoiceLisctUseCaseProvider,
            provideIsPickProvider,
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
  public InvoicePresenter getInvoicePresenter() {
    // Goes through the uncached presenter provider, so this class keeps no presenter between
    // calls.
    return invoicePresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private InvoiceListModule invoiceListModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Parts are checked in a fixed order and only the first missing one is named. The builder
     * keeps its state, so a repeated build() creates another component that shares the same
     * modules.
     */
    public InvoiceListComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (invoiceListModule == null) {
        throw new IllegalStateException(
            InvoiceListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceListComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null with a NullPointerException at once; a later call replaces the stored module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder invoiceListModule(InvoiceListModule invoiceListModule) {
      this.invoiceListModule = Preconditions.checkNotNull(invoiceListModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
