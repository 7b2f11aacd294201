/*
 * Builds the object graph for the company list screen. A Builder collects an ActivityModule, a
 * CompanyListModule and a parent ApplicationComponent, and it refuses to build until all three are
 * set. It then hands them to initialize, which wires Dagger providers in dependency order. Module
 * values are wrapped in DoubleCheck, so each component instance creates them at most once, while
 * the thread executor, post-execution thread and RetrofitHelper are fetched from the parent
 * component on every request. inject(fragment) fills the fragment's injected members with a
 * CompanyListPresenter built from the view, the layout flag and the two list use cases.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.CompanyListModule;
import com.obsatro.ehouse.di.modules.CompanyListModule_ProvideBusinessUseCaseFactory;
import com.obsatro.ehouse.di.modules.CompanyListModule_ProvideIsLinearManagerFactory;
import com.obsatro.ehouse.di.modules.CompanyListModule_ProvideShoppingCartNumCaseFactory;
import com.obsatro.ehouse.di.modules.CompanyListModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecLinearListCase;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecStaggeredListCase;
import com.obsatro.ehouse.presenter.CompanyListPresenter;
import com.obsatro.ehouse.presenter.CompanyListPresenter_Factory;
import com.obsatro.ehouse.presenter.contract.CompanyListContract;
import com.obsatro.ehouse.product.CompanyListFragment;
import com.obsatro.ehouse.product.CompanyListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance holds its own providers, so the values cached here live as long as this component
 * object and are not shared with other instances.
 */
public final class DaggerCompanyListComponent implements CompanyListComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CompanyListContract.View> provideViewProvider;

  private Provider<Boolean> provideIsLinearManagerProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Supplies the GetProductSpecLinearListCase, which the presenter factory receives as its third
   * argument; the field keeps its factory's name.
   */
  private Provider<GetProductSpecLinearListCase> provideShoppingCartNumCaseProvider;

  private Provider<GetProductSpecStaggeredListCase> provideBusinessUseCaseProvider;

  private Provider<CompanyListPresenter> companyListPresenterProvider;

  private MembersInjector<CompanyListFragment> companyListFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, and build() has already rejected any missing input, so
   * initialize always sees all three set.
   */
  private DaggerCompanyListComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create call captures the current value of the provider
   * fields it is given. For example, the two use case providers need the three application
   * providers assigned first, or they would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() call the module and every later get() return that same
    // Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.provideViewProvider =
        DoubleCheck.provider(
            CompanyListModule_ProvideViewFactory.create(builder.companyListModule));

    this.provideIsLinearManagerProvider =
        DoubleCheck.provider(
            CompanyListModule_ProvideIsLinearManagerFactory.create(builder.companyListModule));

    // This provider is not wrapped in DoubleCheck, so every get() asks the parent component again,
    // and whether the instance is reused is up to the parent.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Reads the builder's parent component once, when the factory is created, so later
          // changes to the Builder do not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // A null from the parent makes checkNotNull throw NullPointerException with this
            // message instead of passing null into a use case.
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

    // The use case is built once per component from the executor, post-execution thread and
    // RetrofitHelper, and that instance is reused for every presenter this component creates.
    this.provideShoppingCartNumCaseProvider =
        DoubleCheck.provider(
            CompanyListModule_ProvideShoppingCartNumCaseFactory.create(
                builder.companyListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideBusinessUseCaseProvider =
        DoubleCheck.provider(
            CompanyListModule_ProvideBusinessUseCaseFactory.create(
                builder.companyListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The presenter factory is not wrapped, so each get() creates a new CompanyListPresenter,
    // though its four dependencies are the cached instances above.
    this.companyListPresenterProvider =
        CompanyListPresenter_Factory.create(
            provideViewProvider,
            provideIsLinearManagerProvider,
            provideShoppingCartNumCaseProvider,
            provideBusinessUseCaseProvider);

    // The injector pulls from companyListPresenterProvider, so each injected fragment gets its own
    // presenter.
    this.companyListFragmentMembersInjector =
        CompanyListFragment_MembersInjector.create(companyListPresenterProvider);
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
   * Injecting two fragments gives them two presenters that share one view, layout flag and pair of
   * use cases.
   */
  @Override
  public void inject(CompanyListFragment fragment) {
    companyListFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CompanyListModule companyListModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * There are no defaults. Each missing input throws IllegalStateException naming its class,
     * checked in the order activity, list module, parent.
     */
    public CompanyListComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (companyListModule == null) {
        throw new IllegalStateException(
            CompanyListModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyListComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so the error surfaces at the setter rather
     * than at build(); calling a setter twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder companyListModule(CompanyListModule companyListModule) {
      this.companyListModule = Preconditions.checkNotNull(companyListModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
