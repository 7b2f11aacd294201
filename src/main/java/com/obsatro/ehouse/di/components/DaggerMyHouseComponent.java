/*
 * Builds the object graph behind MyHousePresenter from an ActivityModule, a MyHouseModule and an
 * ApplicationComponent gathered by Builder. initialize links providers once, in dependency order.
 * A concrete MyHouseListCase is built from executors and the Retrofit helper, then handed through
 * the module as a UseCase to the presenter together with a view. Module-supplied values are
 * wrapped in DoubleCheck and computed at most once per component. The application-component
 * lookups are repeated on each resolution. build requires all three parts.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.MyHouseModule;
import com.obsatro.ehouse.di.modules.MyHouseModule_ProvideHouseListCaseFactory;
import com.obsatro.ehouse.di.modules.MyHouseModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.MyHouseListCase;
import com.obsatro.ehouse.model.http.interactor.MyHouseListCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.MyHousePresenter;
import com.obsatro.ehouse.presenter.MyHousePresenter_Factory;
import com.obsatro.ehouse.presenter.MyHousePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.MyHouseContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyHouseComponent implements MyHouseComponent {
  /**
   * Cached once per component and shared by activity() and the presenter's members injector.
   */
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Sets the presenter's Activity-typed members after the factory constructs it.
   */
  private MembersInjector<MyHousePresenter> myHousePresenterMembersInjector;

  private Provider<MyHouseContract.View> provideViewProvider;

  /**
   * Along with the next two, delegates to the application component on every get() with no caching
   * at this level.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Uncached constructor factory; its only consumer is the DoubleCheck provider below, so within
   * this class it runs at most once per component.
   */
  private Provider<MyHouseListCase> myHouseListCaseProvider;

  /**
   * Exposes the list case under the UseCase type the presenter factory takes; the module method
   * decides what to return from the concrete provider.
   */
  private Provider<UseCase> provideHouseListCaseProvider;

  /**
   * Not cached, so every getHousePresenter() call goes through the factory again.
   */
  private Provider<MyHousePresenter> myHousePresenterProvider;

  private DaggerMyHouseComponent(Builder builder) {
    // Checked only with JVM assertions enabled; build() always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * create captures current provider values, so dependencies are assigned first. For example,
   * myHouseListCaseProvider must be set before provideHouseListCaseProvider, or the module factory
   * would receive null and fail when the use case is first needed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.myHousePresenterMembersInjector =
        MyHousePresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(MyHouseModule_ProvideViewFactory.create(builder.myHouseModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Reads the application component from the builder while initialize runs; build has
          // already rejected a missing one.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            // A null from the application component raises a NullPointerException with this
            // message at resolution time, not at build time.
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

    // noOp means no member injection for the list case; its three inputs come through the
    // constructor as thread executor, post-execution thread and Retrofit helper.
    this.myHouseListCaseProvider =
        MyHouseListCase_Factory.create(
            MembersInjectors.<MyHouseListCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    this.provideHouseListCaseProvider =
        DoubleCheck.provider(
            MyHouseModule_ProvideHouseListCaseFactory.create(
                builder.myHouseModule, myHouseListCaseProvider));

    this.myHousePresenterProvider =
        MyHousePresenter_Factory.create(
            myHousePresenterMembersInjector, provideViewProvider, provideHouseListCaseProvider);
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
  public MyHousePresenter getHousePresenter() {
    // Goes through the uncached presenter provider on every call.
    return myHousePresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MyHouseModule myHouseModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Parts are checked in a fixed order and only the first missing one is named. The builder is
     * not cleared, so another build() gives a second component with the same modules.
     */
    public MyHouseComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (myHouseModule == null) {
        throw new IllegalStateException(MyHouseModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyHouseComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null throws a NullPointerException at once; a repeated call replaces the stored module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myHouseModule(MyHouseModule myHouseModule) {
      this.myHouseModule = Preconditions.checkNotNull(myHouseModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
