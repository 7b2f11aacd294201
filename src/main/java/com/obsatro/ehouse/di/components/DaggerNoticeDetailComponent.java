/*
 * Builds the notice detail screen's graph. NoticeDetailModule provides the notice id, the view and
 * a UseCase binding that wraps a NoticeDetailUseCase. That use case is constructed from the parent
 * ApplicationComponent's executors and Retrofit helper plus the notice id. ActivityModule supplies
 * the Activity and Context exposed directly by this component. A caller must set all three inputs
 * on the Builder before build(). initialize then assigns providers so that each one exists before
 * a later factory captures it.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.NoticeDetailModule;
import com.obsatro.ehouse.di.modules.NoticeDetailModule_ProvideDetailUseCaseFactory;
import com.obsatro.ehouse.di.modules.NoticeDetailModule_ProvideNoticeIdFactory;
import com.obsatro.ehouse.di.modules.NoticeDetailModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.NoticeDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.NoticeDetailUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.NoticeDetailPresenter;
import com.obsatro.ehouse.presenter.NoticeDetailPresenter_Factory;
import com.obsatro.ehouse.presenter.NoticeDetailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.NoticeDetailContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoticeDetailComponent implements NoticeDetailComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * The notice id is cached, so every NoticeDetailUseCase built by this component reads the same
   * String from the module, fetched once.
   */
  private Provider<String> provideNoticeIdProvider;

  /**
   * This provider is uncached, but its only consumer is the DoubleCheck binding below, so one
   * NoticeDetailUseCase is made per component.
   */
  private Provider<NoticeDetailUseCase> noticeDetailUseCaseProvider;

  private Provider<UseCase> provideDetailUseCaseProvider;

  private Provider<NoticeDetailContract.View> provideViewProvider;

  private MembersInjector<NoticeDetailPresenter> noticeDetailPresenterMembersInjector;

  private Provider<NoticeDetailPresenter> noticeDetailPresenterProvider;

  private DaggerNoticeDetailComponent(Builder builder) {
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

    // Each get() calls the parent component again. A null result raises NullPointerException
    // rather than passing null into the use case constructor.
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

    this.provideNoticeIdProvider =
        DoubleCheck.provider(NoticeDetailModule_ProvideNoticeIdFactory.create(builder.noticeDetailModule));

    // noOp means nothing is injected into the use case after construction. The id provider must
    // already be assigned here, or the factory would capture null.
    this.noticeDetailUseCaseProvider =
        NoticeDetailUseCase_Factory.create(
            MembersInjectors.<NoticeDetailUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideNoticeIdProvider);

    // The module method receives the concrete use case provider and returns the UseCase binding.
    // DoubleCheck runs it once and caches the result for this component.
    this.provideDetailUseCaseProvider =
        DoubleCheck.provider(
            NoticeDetailModule_ProvideDetailUseCaseFactory.create(
                builder.noticeDetailModule, noticeDetailUseCaseProvider));

    this.provideViewProvider =
        DoubleCheck.provider(NoticeDetailModule_ProvideViewFactory.create(builder.noticeDetailModule));

    this.noticeDetailPresenterMembersInjector =
        NoticeDetailPresenter_MembersInjector.create();

    // The use case is passed before the view. The two slots have distinct types, so swapping them
    // would not compile.
    this.noticeDetailPresenterProvider =
        NoticeDetailPresenter_Factory.create(
            noticeDetailPresenterMembersInjector,
            provideDetailUseCaseProvider,
            provideViewProvider);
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
  public NoticeDetailPresenter getDetailPresenter() {
    // This provider is uncached, so each call yields a new presenter that shares the cached view
    // and use case. For example, two calls give two presenters with the same notice id.
    return noticeDetailPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NoticeDetailModule noticeDetailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The first unset input triggers IllegalStateException. For example, omitting
     * noticeDetailModule fails with that module's canonical class name in the message.
     */
    public NoticeDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (noticeDetailModule == null) {
        throw new IllegalStateException(NoticeDetailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeDetailComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder noticeDetailModule(NoticeDetailModule noticeDetailModule) {
      // Null is rejected here with NullPointerException. A later call replaces the earlier module.
      this.noticeDetailModule = Preconditions.checkNotNull(noticeDetailModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
