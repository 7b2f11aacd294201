/*
 * Assembles the settings screen's presenter graph. Once build() confirms that the ActivityModule,
 * SettingModule and ApplicationComponent are set, initialize() combines the application
 * component's retrofit helper and executors with the module's Ctype and cVersion strings into an
 * UpdateCase. The module republishes that case as a cached UseCase, and getSettingPresenter()
 * pairs it with the view. The Activity is memoised and handed to each presenter through its
 * members injector.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.SettingModule;
import com.obsatro.ehouse.di.modules.SettingModule_ProvideCtypeFactory;
import com.obsatro.ehouse.di.modules.SettingModule_ProvideUpdateCaseFactory;
import com.obsatro.ehouse.di.modules.SettingModule_ProvideViewFactory;
import com.obsatro.ehouse.di.modules.SettingModule_ProvidecVersionFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UpdateCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.SettingPresenter;
import com.obsatro.ehouse.presenter.SettingPresenter_Factory;
import com.obsatro.ehouse.presenter.SettingPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.SettingContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private Provider<SettingContract.View> provideViewProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideCtypeProvider;

  private Provider<String> providecVersionProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<UpdateCase> updateCaseProvider;

  private Provider<UseCase> provideUpdateCaseProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private DaggerSettingComponent(Builder builder) {
    // The assert only runs with assertions enabled. The private constructor is reached only from
    // build() with a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first Activity, so activity() and every presenter share it for this
    // component's lifetime.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Holds the cached Activity provider, so each presenter gets that Activity injected into its
    // members.
    this.settingPresenterMembersInjector =
        SettingPresenter_MembersInjector.create(provideActivityProvider);

    // Not memoised, so each presenter request asks the module for the view again.
    this.provideViewProvider =
        SettingModule_ProvideViewFactory.create(builder.settingModule);

    // Each get() asks the application component again, and a null result throws
    // NullPointerException with this message.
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

    // Memoised, so the module is consulted at most once for this string, and every UpdateCase sees
    // the same value.
    this.provideCtypeProvider =
        DoubleCheck.provider(SettingModule_ProvideCtypeFactory.create(builder.settingModule));

    // Memoised like the Ctype string, so the first value read is the one used throughout this
    // component.
    this.providecVersionProvider =
        DoubleCheck.provider(SettingModule_ProvidecVersionFactory.create(builder.settingModule));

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

    // The arguments are positional, with two String providers side by side; swapping the Ctype and
    // cVersion providers would still compile. All five providers are assigned above because
    // create() captures their references here. The no-op injector adds nothing after construction.
    this.updateCaseProvider =
        UpdateCase_Factory.create(
            MembersInjectors.<UpdateCase>noOp(),
            retrofitHelperProvider,
            provideCtypeProvider,
            providecVersionProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The module exposes the concrete UpdateCase as a UseCase, and DoubleCheck keeps the first
    // one, so all presenters from this component share it.
    this.provideUpdateCaseProvider =
        DoubleCheck.provider(
            SettingModule_ProvideUpdateCaseFactory.create(
                builder.settingModule, updateCaseProvider));

    // Uncached, so each get() asks the presenter factory again with the members injector, the
    // uncached view and the shared use case.
    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            settingPresenterMembersInjector, provideViewProvider, provideUpdateCaseProvider);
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
  public SettingPresenter getSettingPresenter() {
    return settingPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SettingModule settingModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order. For example, with only settingModule set, the ActivityModule
     * check fails first with an IllegalStateException naming that class.
     */
    public SettingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null is refused immediately with a NullPointerException, and a later call overwrites the
     * stored module.
     */
    public Builder settingModule(SettingModule settingModule) {
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
