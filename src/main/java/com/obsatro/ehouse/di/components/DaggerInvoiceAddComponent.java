/*
 * Builds the object graph behind InvoiceAddPresenter from an ActivityModule, an InvoiceAddModule
 * and an ApplicationComponent collected by Builder. initialize runs once from the constructor and
 * links providers in dependency order. The presenter is assembled from a view, delete, insert and
 * update use cases, an InvoiceInfo and a Boolean flag. Every module-supplied value is wrapped in
 * DoubleCheck and computed at most once per component. The thread executor, post-execution thread
 * and Retrofit helper are requested from the application component each time a consumer resolves
 * them. build throws unless all three parts have been set.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.InvoiceAddModule;
import com.obsatro.ehouse.di.modules.InvoiceAddModule_ProvideDeleteInvoiceUseCaseFactory;
import com.obsatro.ehouse.di.modules.InvoiceAddModule_ProvideInsertInvoiceUseCaseFactory;
import com.obsatro.ehouse.di.modules.InvoiceAddModule_ProvideInvoiceInfoFactory;
import com.obsatro.ehouse.di.modules.InvoiceAddModule_ProvideIsAddFactory;
import com.obsatro.ehouse.di.modules.InvoiceAddModule_ProvideUpdateInvoiceUseCaseFactory;
import com.obsatro.ehouse.di.modules.InvoiceAddModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteInvoiceUseCase;
import com.obsatro.ehouse.model.http.interactor.InsertInvoiceUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateInvoiceUseCase;
import com.obsatro.ehouse.presenter.InvoiceAddPresenter;
import com.obsatro.ehouse.presenter.InvoiceAddPresenter_Factory;
import com.obsatro.ehouse.presenter.InvoiceAddPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.InvoiceAddContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceAddComponent implements InvoiceAddComponent {
  /**
   * Cached once per component; activity() and the presenter's members injector read the same
   * instance.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Applied after construction to set the presenter's Activity-typed members from
   * provideActivityProvider.
   */
  private MembersInjector<InvoiceAddPresenter> invoiceAddPresenterMembersInjector;

  private Provider<InvoiceAddContract.View> provideViewProvider;

  /**
   * Along with the next two, delegates to the application component on every get() with no caching
   * at this level.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * The three invoice use case providers each wrap their own module method in DoubleCheck. Each
   * resolves the executors and Retrofit helper once, on its own first get().
   */
  private Provider<DeleteInvoiceUseCase> provideDeleteInvoiceUseCaseProvider;

  private Provider<InsertInvoiceUseCase> provideInsertInvoiceUseCaseProvider;

  private Provider<UpdateInvoiceUseCase> provideUpdateInvoiceUseCaseProvider;

  /**
   * Supplied by the module and cached, so every consumer in this component sees the same
   * InvoiceInfo object.
   */
  private Provider<InvoiceInfo> provideInvoiceInfoProvider;

  /**
   * Boxed flag from the module, read once and then reused.
   */
  private Provider<Boolean> provideIsAddProvider;

  /**
   * Not cached, so every getInvoiceAddPresenter() call goes through the factory again.
   */
  private Provider<InvoiceAddPresenter> invoiceAddPresenterProvider;

  private DaggerInvoiceAddComponent(Builder builder) {
    // Effective only with JVM assertions enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Sole entry point to a Builder, because its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * create receives the current field values, so assignment order matters. The three use case
   * factories take threadExecutorProvider, postExecutionThreadProvider and retrofitHelperProvider,
   * so those have to be assigned above them; otherwise the factories would hold null and fail only
   * on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Needs provideActivityProvider already assigned.
    this.invoiceAddPresenterMembersInjector =
        InvoiceAddPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(InvoiceAddModule_ProvideViewFactory.create(builder.invoiceAddModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Reads the application component from the builder while initialize runs; build has
          // already checked it is non-null.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // A null from the application component surfaces here as a NullPointerException
            // carrying this message, at resolution time rather than at build time.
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

    // Arguments follow the module factory's create order: module, thread executor, post-execution
    // thread, Retrofit helper. The insert and update providers below use the same order.
    this.provideDeleteInvoiceUseCaseProvider =
        DoubleCheck.provider(
            InvoiceAddModule_ProvideDeleteInvoiceUseCaseFactory.create(
                builder.invoiceAddModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideInsertInvoiceUseCaseProvider =
        DoubleCheck.provider(
            InvoiceAddModule_ProvideInsertInvoiceUseCaseFactory.create(
                builder.invoiceAddModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideUpdateInvoiceUseCaseProvider =
        DoubleCheck.provider(
            InvoiceAddModule_ProvideUpdateInvoiceUseCaseFactory.create(
                builder.invoiceAddModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // InvoiceInfo and the add flag come from the module alone, with no other providers involved.
    this.provideInvoiceInfoProvider =
        DoubleCheck.provider(
            InvoiceAddModule_ProvideInvoiceInfoFactory.create(builder.invoiceAddModule));

    this.provideIsAddProvider =
        DoubleCheck.provider(InvoiceAddModule_ProvideIsAddFactory.create(builder.invoiceAddModule));

    // Seven inputs in the factory's order. The members injector is passed first, so the Activity
    // is set after the constructor has received the view, three use cases, InvoiceInfo and flag.
    this.invoiceAddPresenterProvider =
        InvoiceAddPresenter_Factory.create(
            invoiceAddPresenterMembersInjector,
            provideViewProvider,
            provideDeleteInvoiceUseCaseProvider,
            provideInsertInvoiceUseCaseProvider,
            provideUpdateInvoiceUseCaseProvider,
            provideInvoiceInfoProvider,
            provideIsAddProvider);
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
  public InvoiceAddPresenter getInvoiceAddPresenter() {
    // Resolves through the uncached presenter provider on every call.
    return invoiceAddPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private InvoiceAddModule invoiceAddModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order and only the first gap is reported. If both InvoiceAddModule and
     * ApplicationComponent are missing, the message names InvoiceAddModule. Fields are not
     * cleared, so calling build() again yields a second component over the same modules.
     */
    public InvoiceAddComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (invoiceAddModule == null) {
        throw new IllegalStateException(InvoiceAddModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceAddComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null throws a NullPointerException immediately, so build's checks only detect parts that
      // were never set; a repeated call overwrites the earlier value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder invoiceAddModule(InvoiceAddModule invoiceAddModule) {
      this.invoiceAddModule = Preconditions.checkNotNull(invoiceAddModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
