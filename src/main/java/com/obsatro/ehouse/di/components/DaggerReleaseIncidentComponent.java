/*
 * Builds the object graph for releasing an incident. A Builder collects an ActivityModule, a
 * ReleaseIncidentModule and a parent ApplicationComponent, and build() checks them before
 * initialize() links the providers. The thread executor, post-execution thread and Retrofit helper
 * are requested from the ApplicationComponent. The release-incident and upload-image use cases are
 * built from these services, and together with the module's view and Boolean flag they are cached
 * per component. getReleaseIncidentPresenter() combines them with the Activity into a presenter on
 * each call.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ReleaseIncidentModule;
import com.obsatro.ehouse.di.modules.ReleaseIncidentModule_ProvideIsRepairFactory;
import com.obsatro.ehouse.di.modules.ReleaseIncidentModule_ProvideReleaseIncidentUseCaseFactory;
import com.obsatro.ehouse.di.modules.ReleaseIncidentModule_ProvideUploadImageUseCaseFactory;
import com.obsatro.ehouse.di.modules.ReleaseIncidentModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.ReleaseIncidentUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.presenter.ReleaseIncidentPresenter;
import com.obsatro.ehouse.presenter.ReleaseIncidentPresenter_Factory;
import com.obsatro.ehouse.presenter.ReleaseIncidentPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ReleaseIncidentContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReleaseIncidentComponent implements ReleaseIncidentComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<ReleaseIncidentPresenter> releaseIncidentPresenterMembersInjector;

  private Provider<ReleaseIncidentContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ReleaseIncidentUseCase> provideReleaseIncidentUseCaseProvider;

  private Provider<UploadImageUseCase> provideUploadImageUseCaseProvider;

  /**
   * Holds the module's Boolean flag. Because it is cached, every presenter from this component
   * sees the value produced on the first request.
   */
  private Provider<Boolean> provideIsRepairProvider;

  /**
   * Unscoped, so each get() constructs a new presenter from the cached providers listed above.
   */
  private Provider<ReleaseIncidentPresenter> releaseIncidentPresenterProvider;

  private DaggerReleaseIncidentComponent(Builder builder) {
    // This check is active only with JVM assertions enabled; build() is the only caller and always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the fields in dependency order, because each factory captures the provider references
   * it is given. The presenter factory is created last, since it needs five fields that must
   * already be assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck stores the first Activity returned, so activity() and every injected presenter
    // get the same object.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Lets the presenter factory set the Activity field on each presenter after constructing it.
    this.releaseIncidentPresenterMembersInjector =
        ReleaseIncidentPresenter_MembersInjector.create(provideActivityProvider);

    // Cached, so every presenter from this component gets the same view object from the module.
    this.provideViewProvider =
        DoubleCheck.provider(
            ReleaseIncidentModule_ProvideViewFactory.create(builder.releaseIncidentModule));

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Holds the ApplicationComponent captured from the builder and asks it on every get()
          // without caching. A null result raises a NullPointerException with this message.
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

    // Created on the first request and reused afterwards. Both use cases draw on the same three
    // service providers but are built separately.
    this.provideReleaseIncidentUseCaseProvider =
        DoubleCheck.provider(
            ReleaseIncidentModule_ProvideReleaseIncidentUseCaseFactory.create(
                builder.releaseIncidentModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // The upload-image use case takes its arguments in the same order as the release-incident one
    // and is cached the same way.
    this.provideUploadImageUseCaseProvider =
        DoubleCheck.provider(
            ReleaseIncidentModule_ProvideUploadImageUseCaseFactory.create(
                builder.releaseIncidentModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideIsRepairProvider =
        DoubleCheck.provider(
            ReleaseIncidentModule_ProvideIsRepairFactory.create(builder.releaseIncidentModule));

    // The argument order must match the presenter factory's parameters: injector, view, release
    // use case, upload use case, then the flag.
    this.releaseIncidentPresenterProvider =
        ReleaseIncidentPresenter_Factory.create(
            releaseIncidentPresenterMembersInjector,
            provideViewProvider,
            provideReleaseIncidentUseCaseProvider,
            provideUploadImageUseCaseProvider,
            provideIsRepairProvider);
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
  public ReleaseIncidentPresenter getReleaseIncidentPresenter() {
    // Two calls give two presenters that share the same cached view, use cases and flag.
    return releaseIncidentPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ReleaseIncidentModule releaseIncidentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails on the first missing input in the order activity module, incident module, application
     * component, and names that type in the message.
     */
    public ReleaseIncidentComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (releaseIncidentModule == null) {
        throw new IllegalStateException(
            ReleaseIncidentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReleaseIncidentComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws right away, so a later build() failure always means the setter was
      // never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder releaseIncidentModule(ReleaseIncidentModule releaseIncidentModule) {
      this.releaseIncidentModule = Preconditions.checkNotNull(releaseIncidentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
