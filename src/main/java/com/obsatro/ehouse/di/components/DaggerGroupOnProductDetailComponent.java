/*
 * Assembles the GroupOn product detail screen and injects its presenter into
 * GroupOnProductDetailActivity. The Builder supplies an ActivityModule, a
 * GroupOnProductDetailModule and an ApplicationComponent. initialize() chains them: module strings
 * (product id, act id, act type, message id) feed two use cases, which join
 * ChangeProductLoveStatueCase and the view in GroupOnProductDetailPresenter. Module-provided
 * values are cached per component by DoubleCheck, while executors and RetrofitHelper come from the
 * ApplicationComponent on each request. inject() is the only instance method, reached on a
 * component returned by build().
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule_ProvideActIdFactory;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule_ProvideActTypeFactory;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule_ProvideChangeProductLoveStatueCaseFactory;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule_ProvideMessageIdFactory;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule_ProvideProductDetailCaseFactory;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule_ProvideProductIdFactory;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule_ProvidePushProductStatisticsUseCaseFactory;
import com.obsatro.ehouse.di.modules.GroupOnProductDetailModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.GroupOnProductDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.GroupOnProductDetailUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase;
import com.obsatro.ehouse.model.http.interactor.PushProductStatisticsUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.GroupOnProductDetailPresenter;
import com.obsatro.ehouse.presenter.GroupOnProductDetailPresenter_Factory;
import com.obsatro.ehouse.presenter.GroupOnProductDetailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.GroupOnProductDetailContract;
import com.obsatro.ehouse.product.groupon.GroupOnProductDetailActivity;
import com.obsatro.ehouse.product.groupon.GroupOnProductDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGroupOnProductDetailComponent implements GroupOnProductDetailComponent {
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<GroupOnProductDetailPresenter>
      groupOnProductDetailPresenterMembersInjector;

  private Provider<GroupOnProductDetailContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideProductIdProvider;

  private Provider<String> provideActIdProvider;

  private Provider<String> provideActTypeProvider;

  private Provider<GroupOnProductDetailUseCase> groupOnProductDetailUseCaseProvider;

  private Provider<UseCase> provideProductDetailCaseProvider;

  private Provider<ChangeProductLoveStatueCase> provideChangeProductLoveStatueCaseProvider;

  private Provider<String> provideMessageIdProvider;

  private Provider<PushProductStatisticsUseCase> pushProductStatisticsUseCaseProvider;

  private Provider<UseCase> providePushProductStatisticsUseCaseProvider;

  private Provider<GroupOnProductDetailPresenter> groupOnProductDetailPresenterProvider;

  private MembersInjector<GroupOnProductDetailActivity> groupOnProductDetailActivityMembersInjector;

  /**
   * build() passes this, so builder is non-null here; the assert only runs with JVM assertions
   * enabled.
   */
  private DaggerGroupOnProductDetailComponent(Builder builder) {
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

    // Needs provideActivityProvider already assigned, since that provider object is captured here;
    // the presenter's members injector therefore draws from the single cached Activity.
    this.groupOnProductDetailPresenterMembersInjector =
        GroupOnProductDetailPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            GroupOnProductDetailModule_ProvideViewFactory.create(
                builder.groupOnProductDetailModule));

    // Each of these three factories copies builder.applicationComponent at creation and asks it
    // again on every get() with no caching; a null result throws NullPointerException with the
    // message shown.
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

    // The three ids are memoized, so each module method runs at most once per component. Every
    // GroupOnProductDetailUseCase built here sees the same product id, act id and act type
    // strings.
    this.provideProductIdProvider =
        DoubleCheck.provider(
            GroupOnProductDetailModule_ProvideProductIdFactory.create(
                builder.groupOnProductDetailModule));

    this.provideActIdProvider =
        DoubleCheck.provider(
            GroupOnProductDetailModule_ProvideActIdFactory.create(
                builder.groupOnProductDetailModule));

    this.provideActTypeProvider =
        DoubleCheck.provider(
            GroupOnProductDetailModule_ProvideActTypeFactory.create(
                builder.groupOnProductDetailModule));

    // Uncached factory; noOp() means nothing is injected into fields after construction. Its only
    // consumer is provideProductDetailCaseProvider below, whose DoubleCheck means the module asks
    // for it once per component.
    this.groupOnProductDetailUseCaseProvider =
        GroupOnProductDetailUseCase_Factory.create(
            MembersInjectors.<GroupOnProductDetailUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProductIdProvider,
            provideActIdProvider,
            provideActTypeProvider);

    // The module receives the concrete use case provider and returns the result typed as UseCase,
    // which is the form the presenter depends on.
    this.provideProductDetailCaseProvider =
        DoubleCheck.provider(
            GroupOnProductDetailModule_ProvideProductDetailCaseFactory.create(
                builder.groupOnProductDetailModule, groupOnProductDetailUseCaseProvider));

    // Built by the module from the shared executors and RetrofitHelper rather than through a
    // separate factory, and cached so all presenters from this component share one instance.
    this.provideChangeProductLoveStatueCaseProvider =
        DoubleCheck.provider(
            GroupOnProductDetailModule_ProvideChangeProductLoveStatueCaseFactory.create(
                builder.groupOnProductDetailModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Shared by PushProductStatisticsUseCase and the presenter; DoubleCheck guarantees both
    // receive the identical string from a single module call.
    this.provideMessageIdProvider =
        DoubleCheck.provider(
            GroupOnProductDetailModule_ProvideMessageIdFactory.create(
                builder.groupOnProductDetailModule));

    // Same pattern as the product detail use case: uncached, noOp member injection, and it only
    // reaches the presenter through the cached UseCase provider below.
    this.pushProductStatisticsUseCaseProvider =
        PushProductStatisticsUseCase_Factory.create(
            MembersInjectors.<PushProductStatisticsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideMessageIdProvider);

    this.providePushProductStatisticsUseCaseProvider =
        DoubleCheck.provider(
            GroupOnProductDetailModule_ProvidePushProductStatisticsUseCaseFactory.create(
                builder.groupOnProductDetailModule, pushProductStatisticsUseCaseProvider));

    // Declared after every provider it lists; placed earlier, it would capture null fields. Not
    // cached, so each request creates a presenter through the factory while reusing the cached use
    // cases, view and message id.
    this.groupOnProductDetailPresenterProvider =
        GroupOnProductDetailPresenter_Factory.create(
            groupOnProductDetailPresenterMembersInjector,
            provideViewProvider,
            provideProductDetailCaseProvider,
            provideChangeProductLoveStatueCaseProvider,
            providePushProductStatisticsUseCaseProvider,
            provideMessageIdProvider);

    // Assigned last because it captures the presenter provider; each activity injection that
    // requests a presenter triggers a fresh factory call.
    this.groupOnProductDetailActivityMembersInjector =
        GroupOnProductDetailActivity_MembersInjector.create(groupOnProductDetailPresenterProvider);
  }

  /**
   * Fills the activity's injectable members, including a presenter obtained from
   * groupOnProductDetailPresenterProvider; the activity's injected members are unset until this
   * runs.
   */
  @Override
  public void inject(GroupOnProductDetailActivity groupOnProductDetailActivity) {
    groupOnProductDetailActivityMembersInjector.injectMembers(groupOnProductDetailActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private GroupOnProductDetailModule groupOnProductDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, so with all three unset the ActivityModule message is thrown
     * first. A builder given both modules but no applicationComponent fails on the third check
     * with IllegalStateException naming ApplicationComponent.
     */
    public GroupOnProductDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (groupOnProductDetailModule == null) {
        throw new IllegalStateException(
            GroupOnProductDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGroupOnProductDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException on null immediately; a repeated call overwrites the
     * stored module.
     */
    public Builder groupOnProductDetailModule(
        GroupOnProductDetailModule groupOnProductDetailModule) {
      this.groupOnProductDetailModule = Preconditions.checkNotNull(groupOnProductDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
