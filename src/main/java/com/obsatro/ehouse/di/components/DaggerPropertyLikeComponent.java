/*
 * Assembles the dependencies of the property like screen and injects a PropertyLikePresenter into
 * PropertyLikeFragment. The Builder must supply an ActivityModule, a PropertyLikeModule and an
 * ApplicationComponent, and initialize wires all providers once. The executor, the post-execution
 * thread and RetrofitHelper are fetched from the ApplicationComponent on each request, while the
 * view, the ids and the module-level use cases are cached per component through DoubleCheck. The
 * line-chart and bar-chart cases share the same project id and type id, and the type id also goes
 * straight to the presenter.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.PropertyLikeModule;
import com.obsatro.ehouse.di.modules.PropertyLikeModule_ProvideBarChartDetailCaseFactory;
import com.obsatro.ehouse.di.modules.PropertyLikeModule_ProvideLineChartDetailCaseFactory;
import com.obsatro.ehouse.di.modules.PropertyLikeModule_ProvidePorjectIdFactory;
import com.obsatro.ehouse.di.modules.PropertyLikeModule_ProvidePraisePropertyPersonCaseFactory;
import com.obsatro.ehouse.di.modules.PropertyLikeModule_ProvideTypeIdFactory;
import com.obsatro.ehouse.di.modules.PropertyLikeModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PraisePropertyPersonCase;
import com.obsatro.ehouse.model.http.interactor.PropertyBarChartDetailCase;
import com.obsatro.ehouse.model.http.interactor.PropertyBarChartDetailCase_Factory;
import com.obsatro.ehouse.model.http.interactor.PropertyLineChartDetailCase;
import com.obsatro.ehouse.model.http.interactor.PropertyLineChartDetailCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.PropertyLikePresenter;
import com.obsatro.ehouse.presenter.PropertyLikePresenter_Factory;
import com.obsatro.ehouse.presenter.PropertyLikePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.PropertyLikeContract;
import com.obsatro.ehouse.property.PropertyLikeFragment;
import com.obsatro.ehouse.property.PropertyLikeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field is assigned once in initialize and is only read afterwards, by activity(), context()
 * and inject.
 */
public final class DaggerPropertyLikeComponent implements PropertyLikeComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<PropertyLikePresenter> propertyLikePresenterMembersInjector;

  private Provider<PropertyLikeContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * This cached project id is shared by both chart cases, so both request data for the same
   * project.
   */
  private Provider<String> providePorjectIdProvider;

  /**
   * This cached type id is read by both chart cases and by the presenter, and all three see the
   * same value.
   */
  private Provider<String> provideTypeIdProvider;

  private Provider<PropertyLineChartDetailCase> propertyLineChartDetailCaseProvider;

  private Provider<UseCase> provideLineChartDetailCaseProvider;

  private Provider<PropertyBarChartDetailCase> propertyBarChartDetailCaseProvider;

  private Provider<UseCase> provideBarChartDetailCaseProvider;

  private Provider<PraisePropertyPersonCase> providePraisePropertyPersonCaseProvider;

  /**
   * It is unscoped, so each inject call builds a new presenter from the cached dependencies.
   */
  private Provider<PropertyLikePresenter> propertyLikePresenterProvider;

  private MembersInjector<PropertyLikeFragment> propertyLikeFragmentMembersInjector;

  /**
   * The assert runs only with assertions enabled. build() has already ensured that every builder
   * field is set.
   */
  private DaggerPropertyLikeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields at creation. A
   * provider used before its assignment line would be passed as null and fail on first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider = DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.propertyLikePresenterMembersInjector =
        PropertyLikePresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(PropertyLikeModule_ProvideViewFactory.create(builder.propertyLikeModule));

    // This provider is not cached: each get asks the ApplicationComponent, and checkNotNull
    // converts a null answer into a NullPointerException with the shown message.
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

    // This uses the same uncached, null-checked lookup, here for the post-execution thread.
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

    // This uses the same uncached, null-checked lookup, here for the RetrofitHelper used by all
    // three network cases.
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

    this.providePorjectIdProvider =
        DoubleCheck.provider(PropertyLikeModule_ProvidePorjectIdFactory.create(builder.propertyLikeModule));

    this.provideTypeIdProvider =
        DoubleCheck.provider(PropertyLikeModule_ProvideTypeIdFactory.create(builder.propertyLikeModule));

    // Nothing is injected after construction. The constructor takes the three shared dependencies,
    // then the project id, then the type id, and the bar-chart case below uses the same order.
    this.propertyLineChartDetailCaseProvider =
        PropertyLineChartDetailCase_Factory.create(
            MembersInjectors.<PropertyLineChartDetailCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            providePorjectIdProvider,
            provideTypeIdProvider);

    // Exposes the line-chart case as a UseCase. DoubleCheck keeps one instance for this component,
    // while the inner factory alone would build a new one per get.
    this.provideLineChartDetailCaseProvider =
        DoubleCheck.provider(
            PropertyLikeModule_ProvideLineChartDetailCaseFactory.create(
                builder.propertyLikeModule, propertyLineChartDetailCaseProvider));

    this.propertyBarChartDetailCaseProvider =
        PropertyBarChartDetailCase_Factory.create(
            MembersInjectors.<PropertyBarChartDetailCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            providePorjectIdProvider,
            provideTypeIdProvider);

    // Exposes the bar-chart case as a cached UseCase, in the same way as the line-chart case.
    this.provideBarChartDetailCaseProvider =
        DoubleCheck.provider(
            PropertyLikeModule_ProvideBarChartDetailCaseFactory.create(
                builder.propertyLikeModule, propertyBarChartDetailCaseProvider));

    // The module builds this case from the shared dependencies only, without the project or type
    // id, and DoubleCheck caches it as its concrete type.
    this.providePraisePropertyPersonCaseProvider =
        DoubleCheck.provider(
            PropertyLikeModule_ProvidePraisePropertyPersonCaseFactory.create(
                builder.propertyLikeModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The order must match the presenter factory: injector, view, line-chart case, bar-chart case,
    // praise case, type id. The two UseCase arguments share a type, so swapping them would compile
    // but exchange the charts.
    this.propertyLikePresenterProvider =
        PropertyLikePresenter_Factory.create(
            propertyLikePresenterMembersInjector,
            provideViewProvider,
            provideLineChartDetailCaseProvider,
            provideBarChartDetailCaseProvider,
            providePraisePropertyPersonCaseProvider,
            provideTypeIdProvider);

    // Each fragment injected through this injector receives a freshly built presenter.
    this.propertyLikeFragmentMembersInjector =
        PropertyLikeFragment_MembersInjector.create(propertyLikePresenterProvider);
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
  public void inject(PropertyLikeFragment fragment) {
    propertyLikeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PropertyLikeModule propertyLikeModule;

    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing parts are reported in the order ActivityModule, PropertyLikeModule,
     * ApplicationComponent. Each successful call yields a separate component with its own caches.
     */
    public PropertyLikeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (propertyLikeModule == null) {
        throw new IllegalStateException(
            PropertyLikeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPropertyLikeComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException, and a repeated call overwrites
     * the earlier value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder propertyLikeModule(PropertyLikeModule propertyLikeModule) {
      this.propertyLikeModule = Preconditions.checkNotNull(propertyLikeModule);
      return this;
    }
  }
}
