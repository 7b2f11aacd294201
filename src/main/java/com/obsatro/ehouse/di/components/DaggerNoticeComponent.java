/*
 * Wires the notice list screen. ActivityModule supplies the Activity and Context, and NoticeModule
 * supplies the view and builds NoticeUseCase directly from executor and HTTP helpers taken from
 * the parent ApplicationComponent. NoticePresenter is then built from that view and that use case.
 * Instances come from builder() followed by build(), which demands all three inputs, and
 * initialize assigns each provider before the ones that read it. Cached bindings last as long as
 * this component object.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.NoticeModule;
import com.obsatro.ehouse.di.modules.NoticeModule_ProvideNoticeUseCaseFactory;
import com.obsatro.ehouse.di.modules.NoticeModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.NoticeUseCase;
import com.obsatro.ehouse.presenter.NoticePresenter;
import com.obsatro.ehouse.presenter.NoticePresenter_Factory;
import com.obsatro.ehouse.presenter.NoticePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.NoticeContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoticeComponent implements NoticeComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<NoticeContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<NoticeUseCase> provideNoticeUseCaseProvider;

  /**
   * This injector is created with no providers, so the presenter takes nothing from this component
   * except its constructor arguments.
   */
  private MembersInjector<NoticePresenter> noticePresenterMembersInjector;

  /**
   * This provider is uncached, so each getPresenter() call constructs a new NoticePresenter around
   * the single cached view and use case.
   */
  private Provider<NoticePresenter> noticePresenterProvider;

  private DaggerNoticeComponent(Builder builder) {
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

    this.provideViewProvider =
        DoubleCheck.provider(NoticeModule_ProvideViewFactory.create(builder.noticeModule));

    // Each get() reads ApplicationComponent.threadExecutor() again, and a null return throws
    // NullPointerException with the message shown.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // The application component is copied when initialize runs, so reusing the Builder
          // afterwards does not change this instance.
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

    // NoticeModule receives the three raw providers rather than a ready-made use case. DoubleCheck
    // makes its provide method run only on first use, so every presenter from this component
    // shares one NoticeUseCase.
    this.provideNoticeUseCaseProvider =
        DoubleCheck.provider(
            NoticeModule_ProvideNoticeUseCaseFactory.create(
                builder.noticeModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.noticePresenterMembersInjector =
        NoticePresenter_MembersInjector.create();

    // This assignment must come after the view provider, the use case provider and the members
    // injector are set. Moving it earlier would hand null providers to the factory.
    this.noticePresenterProvider =
        NoticePresenter_Factory.create(
            noticePresenterMembersInjector, provideViewProvider, provideNoticeUseCaseProvider);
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
  public NoticePresenter getPresenter() {
    return noticePresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private NoticeModule noticeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three inputs are checked in order. For example, setting only the two modules throws
     * IllegalStateException naming ApplicationComponent.
     */
    public NoticeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (noticeModule == null) {
        throw new IllegalStateException(NoticeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoticeComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder noticeModule(NoticeModule noticeModule) {
      // A null argument throws NullPointerException immediately rather than surfacing later in
      // build(). Calling the setter again overwrites the earlier module.
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
