/*
 * Builds the object graph for the shopping-trolley screen. A Builder collects an ActivityModule, a
 * ShoppingTrolleyModule and a parent ApplicationComponent, build() checks that all three are set,
 * and the private constructor runs initialize(), which links one Provider per dependency. Thread
 * executors, RetrofitHelper and Gson are asked of the ApplicationComponent on every request, while
 * most module-made values are cached once per component instance. getTrolleyPresenter() pulls a
 * ShoppingTrolleyPresenter through that chain: it gets a view and three use cases, and then the
 * activity through a members injector.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ShoppingTrolleyModule;
import com.obsatro.ehouse.di.modules.ShoppingTrolleyModule_ProvideOperateShoppingTrolleyInfoCaseFactory;
import com.obsatro.ehouse.di.modules.ShoppingTrolleyModule_ProvideShoppingCartNumCaseFactory;
import com.obsatro.ehouse.di.modules.ShoppingTrolleyModule_ProvideTrolleyInfoCaseFactory;
import com.obsatro.ehouse.di.modules.ShoppingTrolleyModule_ProvideUserIdFactory;
import com.obsatro.ehouse.di.modules.ShoppingTrolleyModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase_Factory;
import com.obsatro.ehouse.model.http.interactor.OperateShoppingTrolleyInfoCase;
import com.obsatro.ehouse.model.http.interactor.ShoppingTrolleyInfoCase;
import com.obsatro.ehouse.model.http.interactor.ShoppingTrolleyInfoCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.ShoppingTrolleyPresenter;
import com.obsatro.ehouse.presenter.ShoppingTrolleyPresenter_Factory;
import com.obsatro.ehouse.presenter.ShoppingTrolleyPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ShoppingTrolleyContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingTrolleyComponent implements ShoppingTrolleyComponent {
  /**
   * The providers are assigned once in initialize() and never replaced; those wrapped in
   * DoubleCheck keep their first value for this component's lifetime.
   */
  private Provider<Activity> provideActivityProvider;
  private MembersInjector<ShoppingTrolleyPresenter> shoppingTrolleyPresenterMembersInjector;
  private Provider<Context> provideContextProvider;
  private Provider<ShoppingTrolleyContract.View> provideViewProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private Provider<String> provideUserIdProvider;
  private Provider<ShoppingTrolleyInfoCase> shoppingTrolleyInfoCaseProvider;
  private Provider<UseCase> provideTrolleyInfoCaseProvider;
  private Provider<Gson> getGsonProvider;
  private Provider<OperateShoppingTrolleyInfoCase> provideOperateShoppingTrolleyInfoCaseProvider;
  private Provider<GetShoppingCartNumCase> getShoppingCartNumCaseProvider;
  private Provider<UseCase> provideShoppingCartNumCaseProvider;
  private Provider<ShoppingTrolleyPresenter> shoppingTrolleyPresenterProvider;

  /**
   * The assert only runs when the JVM has assertions enabled; build() has already rejected any
   * missing module, so initialize() can read the builder's fields directly.
   */
  private DaggerShoppingTrolleyComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: each provider must be assigned before any later factory takes it as an
   * argument. A provider used before its assignment would be captured as null and fail only when
   * first used.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider calls the module factory at most once and returns that same Activity on
    // every later get(); the Context provider below works the same way.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    this.provideContextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));
    // The injector fills the presenter's injected members from the cached activity after its
    // constructor runs, so the presenter receives the same Activity that activity() returns.
    this.shoppingTrolleyPresenterMembersInjector = ShoppingTrolleyPresenter_MembersInjector.create(provideActivityProvider);
    this.provideViewProvider = DoubleCheck.provider(ShoppingTrolleyModule_ProvideViewFactory.create(builder.shoppingTrolleyModule));
    // These anonymous factories cache nothing. Each get() asks the ApplicationComponent again, so
    // lifetime and sharing of these objects are up to that parent component. Each one keeps the
    // component it read from the builder in a final field.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {    
        // A null from the parent component throws NullPointerException here, at the point of use,
        // rather than flowing into a use case.
        return Preconditions.checkNotNull(
            applicationComponent.threadExecutor(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {    
        return Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.retrofitHelperProvider = new Factory<RetrofitHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public RetrofitHelper get() {    
        return Preconditions.checkNotNull(
            applicationComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The cached user id is shared by both use cases below that take a user id, so both work with
    // one value for the life of this component.
    this.provideUserIdProvider = DoubleCheck.provider(ShoppingTrolleyModule_ProvideUserIdFactory.create(builder.shoppingTrolleyModule));
    // Without DoubleCheck this factory builds a new ShoppingTrolleyInfoCase on each get(). The
    // no-op injector means no fields are injected after construction.
    this.shoppingTrolleyInfoCaseProvider =
        ShoppingTrolleyInfoCase_Factory.create(
            MembersInjectors.<ShoppingTrolleyInfoCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider);
    // The module method receives the uncached factory but is itself wrapped in DoubleCheck, so
    // only one trolley-info UseCase instance reaches presenters.
    this.provideTrolleyInfoCaseProvider = DoubleCheck.provider(ShoppingTrolleyModule_ProvideTrolleyInfoCaseFactory.create(builder.shoppingTrolleyModule, shoppingTrolleyInfoCaseProvider));
    this.getGsonProvider = new Factory<Gson>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Gson get() {    
        return Preconditions.checkNotNull(
            applicationComponent.getGson(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The module builds the operate case itself from the executors, RetrofitHelper and Gson, so it
    // has no constructor factory of its own. The result is cached like the other use cases.
    this.provideOperateShoppingTrolleyInfoCaseProvider = DoubleCheck.provider(ShoppingTrolleyModule_ProvideOperateShoppingTrolleyInfoCaseFactory.create(builder.shoppingTrolleyModule, threadExecutorProvider, postExecutionThreadProvider, retrofitHelperProvider, getGsonProvider));
    this.getShoppingCartNumCaseProvider =
        GetShoppingCartNumCase_Factory.create(
            MembersInjectors.<GetShoppingCartNumCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider);
    this.provideShoppingCartNumCaseProvider = DoubleCheck.provider(ShoppingTrolleyModule_ProvideShoppingCartNumCaseFactory.create(builder.shoppingTrolleyModule, getShoppingCartNumCaseProvider));
    // The presenter provider is not cached. Each getTrolleyPresenter() call builds a new
    // presenter, but every one gets the same cached view and use-case instances.
    this.shoppingTrolleyPresenterProvider = ShoppingTrolleyPresenter_Factory.create(shoppingTrolleyPresenterMembersInjector, provideViewProvider, provideTrolleyInfoCaseProvider, provideOperateShoppingTrolleyInfoCaseProvider, provideShoppingCartNumCaseProvider);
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
   * A second call returns a different presenter that shares its view and use cases with the first.
   */
  @Override
  public ShoppingTrolleyPresenter getTrolleyPresenter() {  
    return shoppingTrolleyPresenterProvider.get();
  }

  /**
   * Each setter rejects null at once with checkNotNull. Calling a setter twice keeps only the last
   * module.
   */
  public static final class Builder {
    private ShoppingTrolleyModule shoppingTrolleyModule;
    private ApplicationComponent applicationComponent;
    private ActivityModule activityModule;
  
    private Builder() {}
  
    /**
     * The checks run in a fixed order: activity module, then trolley module, then application
     * component. The exception names only the first one missing.
     */
    public ShoppingTrolleyComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (shoppingTrolleyModule == null) {
        throw new IllegalStateException(ShoppingTrolleyModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingTrolleyComponent(this);
    }
  
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  
    public Builder shoppingTrolleyModule(ShoppingTrolleyModule shoppingTrolleyModule) {
      this.shoppingTrolleyModule = Preconditions.checkNotNull(shoppingTrolleyModule);
      return this;
    }
  
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
