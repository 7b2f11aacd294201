/*
 * Wires the bind-phone screen. A Builder collects an ActivityModule, a BindPhoneModule and a
 * parent ApplicationComponent, build() checks all three, and initialize() creates providers in
 * dependency order. Three use cases, for requesting an auth code, verifying it and updating the
 * phone, are each built by the module from the same parent-backed executor, post-execution thread
 * and RetrofitHelper providers. These are cached per component through DoubleCheck, as are the
 * view, a PersonalInfo, Activity and Context. getBindPhonePresenter() passes all of these, with a
 * members injector fed by the Activity provider, to the presenter factory.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.BindPhoneModule;
import com.obsatro.ehouse.di.modules.BindPhoneModule_ProvidePersonalInfoFactory;
import com.obsatro.ehouse.di.modules.BindPhoneModule_ProvideRequestAuthCodeCaseFactory;
import com.obsatro.ehouse.di.modules.BindPhoneModule_ProvideUpdatePhoneUseCaseFactory;
import com.obsatro.ehouse.di.modules.BindPhoneModule_ProvideVerifyAuthCodeCaseFactory;
import com.obsatro.ehouse.di.modules.BindPhoneModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.UpdatePhoneUseCase;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;
import com.obsatro.ehouse.presenter.BindPhonePresenter;
import com.obsatro.ehouse.presenter.BindPhonePresenter_Factory;
import com.obsatro.ehouse.presenter.BindPhonePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.BindPhoneContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindPhoneComponent implements BindPhoneComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<BindPhonePresenter> bindPhonePresenterMembersInjector;

  private Provider<BindPhoneContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<RequestAuthCodeCase> provideRequestAuthCodeCaseProvider;

  private Provider<VerifyAuthCodeCase> provideVerifyAuthCodeCaseProvider;

  private Provider<UpdatePhoneUseCase> provideUpdatePhoneUseCaseProvider;

  private Provider<PersonalInfo> providePersonalInfoProvider;

  private Provider<BindPhonePresenter> bindPhonePresenterProvider;

  private DaggerBindPhoneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first Activity, so activity() and the presenter members injector see
    // one instance per component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Needs provideActivityProvider assigned first, because the field's value at this moment is
    // what the injector keeps.
    this.bindPhonePresenterMembersInjector =
        BindPhonePresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(BindPhoneModule_ProvideViewFactory.create(builder.bindPhoneModule));

    // These three providers cache nothing; each get() asks the parent component afresh, and with
    // DaggerApplicationComponent as parent that returns its own cached singleton. A null return
    // fails fast with NullPointerException and the message below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Snapshot of the builder's parent component, taken during initialize.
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

    // Each of the three use cases gets its own DoubleCheck, so the three are distinct objects.
    // Each is created at most once per component, even though all share the same three
    // parent-backed inputs.
    this.provideRequestAuthCodeCaseProvider =
        DoubleCheck.provider(
            BindPhoneModule_ProvideRequestAuthCodeCaseFactory.create(
                builder.bindPhoneModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideVerifyAuthCodeCaseProvider =
        DoubleCheck.provider(
            BindPhoneModule_ProvideVerifyAuthCodeCaseFactory.create(
                builder.bindPhoneModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    this.provideUpdatePhoneUseCaseProvider =
        DoubleCheck.provider(
            BindPhoneModule_ProvideUpdatePhoneUseCaseFactory.create(
                builder.bindPhoneModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Assigned after the use cases but before the presenter factory below, which keeps this
    // field's current value and so would get null if the order were reversed.
    this.providePersonalInfoProvider =
        DoubleCheck.provider(
            BindPhoneModule_ProvidePersonalInfoFactory.create(builder.bindPhoneModule));

    // Without DoubleCheck, each getBindPhonePresenter() call reaches the factory anew. The
    // injector and the five providers it is given are the component's own, so the view, use cases
    // and PersonalInfo stay the cached instances.
    this.bindPhonePresenterProvider =
        BindPhonePresenter_Factory.create(
            bindPhonePresenterMembersInjector,
            provideViewProvider,
            provideRequestAuthCodeCaseProvider,
            provideVerifyAuthCodeCaseProvider,
            provideUpdatePhoneUseCaseProvider,
            providePersonalInfoProvider);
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
  public BindPhonePresenter getBindPhonePresenter() {
    return bindPhonePresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BindPhoneModule bindPhoneModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in the order activity, bind phone, application, and the first missing one throws
     * IllegalStateException. For example, when only bindPhoneModule was never set, the message is
     * "com.obsatro.ehouse.di.modules.BindPhoneModule must be set". A successful build does not
     * reset the builder, so calling build() again yields a second component with its own caches.
     */
    public BindPhoneComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (bindPhoneModule == null) {
        throw new IllegalStateException(BindPhoneModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindPhoneComponent(this);
    }

    /**
     * Null fails here with NullPointerException; a repeated call replaces the stored module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder bindPhoneModule(BindPhoneModule bindPhoneModule) {
      this.bindPhoneModule = Preconditions.checkNotNull(bindPhoneModule);
      return this;
    }

    /**
     * Every parent-backed provider in this component reads from the component set here, captured
     * when build() runs initialize.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
