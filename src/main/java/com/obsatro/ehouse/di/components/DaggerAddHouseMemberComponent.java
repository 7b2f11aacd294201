/*
 * Implements the add-house-member component by wiring all providers once in the constructor. The
 * view, house bean and use case from the module, and the Activity and Context from the activity
 * module, are each wrapped in DoubleCheck so one instance serves the whole component. The
 * executor, post-execution thread and Retrofit helper are requested from the application component
 * every time they are needed. getAddHouseMemberPresenter constructs a new presenter on each call
 * from those shared pieces, and the Builder must receive all three inputs before build.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.AddHouseMemberModule;
import com.obsatro.ehouse.di.modules.AddHouseMemberModule_ProvideAddHouseMemberUseCaseFactory;
import com.obsatro.ehouse.di.modules.AddHouseMemberModule_ProvideHouseBeanFactory;
import com.obsatro.ehouse.di.modules.AddHouseMemberModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddHouseMemberUseCase;
import com.obsatro.ehouse.presenter.AddHouseMemberPresenter;
import com.obsatro.ehouse.presenter.AddHouseMemberPresenter_Factory;
import com.obsatro.ehouse.presenter.AddHouseMemberPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.AddHouseMemberContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddHouseMemberComponent implements AddHouseMemberComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Applied by the presenter factory to each new presenter, filling its injectable members from
   * the cached activity provider.
   */
  private MembersInjector<AddHouseMemberPresenter> addHouseMemberPresenterMembersInjector;

  private Provider<AddHouseMemberContract.View> provideViewProvider;

  /**
   * The house bean comes from the module and is cached, so every presenter from this component
   * receives the same HouseBean object.
   */
  private Provider<HouseBean> provideHouseBeanProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<AddHouseMemberUseCase> provideAddHouseMemberUseCaseProvider;

  private Provider<AddHouseMemberPresenter> addHouseMemberPresenterProvider;

  private DaggerAddHouseMemberComponent(Builder builder) {
    // Reached only through build(), which passes the builder itself, so the assertion cannot fail.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Field order is a requirement: the use case and presenter factories below capture providers
    // by value, so each must be assigned before its consumer.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.addHouseMemberPresenterMembersInjector =
        AddHouseMemberPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            AddHouseMemberModule_ProvideViewFactory.create(builder.addHouseMemberModule));

    this.provideHouseBeanProvider =
        DoubleCheck.provider(
            AddHouseMemberModule_ProvideHouseBeanFactory.create(builder.addHouseMemberModule));

    // Fetches from the application component on each get() without caching; a null result raises
    // NullPointerException with the message below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Captured when initialize runs, so changing the builder afterwards leaves this provider
          // unaffected.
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

    // The module creates the use case from the three application-level providers; DoubleCheck
    // ensures the first instance is reused for every presenter.
    this.provideAddHouseMemberUseCaseProvider =
        DoubleCheck.provider(
            AddHouseMemberModule_ProvideAddHouseMemberUseCaseFactory.create(
                builder.addHouseMemberModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Unscoped, so each get() builds a fresh presenter from the cached view, house bean and use
    // case, then runs the members injector.
    this.addHouseMemberPresenterProvider =
        AddHouseMemberPresenter_Factory.create(
            addHouseMemberPresenterMembersInjector,
            provideViewProvider,
            provideHouseBeanProvider,
            provideAddHouseMemberUseCaseProvider);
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
  public AddHouseMemberPresenter getAddHouseMemberPresenter() {
    // Two calls return two presenter objects that share one view, house bean and use case.
    return addHouseMemberPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AddHouseMemberModule addHouseMemberModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * For example, setting both modules but not the application component makes build() throw
     * IllegalStateException naming ApplicationComponent.
     */
    public AddHouseMemberComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (addHouseMemberModule == null) {
        throw new IllegalStateException(
            AddHouseMemberModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddHouseMemberComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected here with NullPointerException, so the null checks in build() catch only
      // inputs never set.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder addHouseMemberModule(AddHouseMemberModule addHouseMemberModule) {
      this.addHouseMemberModule = Preconditions.checkNotNull(addHouseMemberModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
