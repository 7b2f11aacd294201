/*
 * Wires the bind-email screen. A Builder collects an ActivityModule, a BindEmailModule and a
 * parent ApplicationComponent, build() checks all three, and initialize() assembles providers so
 * each exists before it is passed on. The module supplies the view, a PersonalInfo, and an
 * UpdateEmailUseCase built from the parent's executor, post-execution thread and RetrofitHelper.
 * All of these, plus Activity and Context, are cached per component through DoubleCheck.
 * getPresenter() asks the presenter factory, which combines the view, the PersonalInfo, the use
 * case and a members injector fed by the Activity provider.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.BindEmailModule;
import com.obsatro.ehouse.di.modules.BindEmailModule_ProvidePersonalInfoFactory;
import com.obsatro.ehouse.di.modules.BindEmailModule_ProvideUpdateNickNameUseCaseFactory;
import com.obsatro.ehouse.di.modules.BindEmailModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdateEmailUseCase;
import com.obsatro.ehouse.presenter.BindEmailPresenter;
import com.obsatro.ehouse.presenter.BindEmailPresenter_Factory;
import com.obsatro.ehouse.presenter.BindEmailPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.BindEmailContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBindEmailComponent implements BindEmailComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<BindEmailPresenter> bindEmailPresenterMembersInjector;

  private Provider<BindEmailContract.View> provideViewProvider;

  private Provider<PersonalInfo> providePersonalInfoProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<UpdateEmailUseCase> provideUpdateNickNameUseCaseProvider;

  private Provider<BindEmailPresenter> bindEmailPresenterProvider;

  private DaggerBindEmailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck returns the same Activity to activity() and to the members injector for the life
    // of this component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Takes the Activity provider, so it has to come after provideActivityProvider is assigned;
    // placed earlier, it would receive null.
    this.bindEmailPresenterMembersInjector =
        BindEmailPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(BindEmailModule_ProvideViewFactory.create(builder.bindEmailModule));

    // Cached, so whenever the presenter factory asks this provider for a PersonalInfo it gets the
    // same object within this component.
    this.providePersonalInfoProvider =
        DoubleCheck.provider(
            BindEmailModule_ProvidePersonalInfoFactory.create(builder.bindEmailModule));

    // Delegates on every get() to the parent with no caching of its own; a null from the parent
    // becomes a NullPointerException with the message below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Read from the builder once, when initialize runs, so later builder changes do not
          // reach this component.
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

    // The field holds an UpdateEmailUseCase that the module builds from the three parent-backed
    // providers; DoubleCheck keeps that one instance for the component.
    this.provideUpdateNickNameUseCaseProvider =
        DoubleCheck.provider(
            BindEmailModule_ProvideUpdateNickNameUseCaseFactory.create(
                builder.bindEmailModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // No DoubleCheck here, so each getPresenter() call goes back to the factory, while its inputs
    // stay the component's cached instances.
    this.bindEmailPresenterProvider =
        BindEmailPresenter_Factory.create(
            bindEmailPresenterMembersInjector,
            provideViewProvider,
            providePersonalInfoProvider,
            provideUpdateNickNameUseCaseProvider);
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
  public BindEmailPresenter getPresenter() {
    return bindEmailPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private BindEmailModule bindEmailModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three checks run in order and the first missing dependency throws IllegalStateException.
     * For example, with activity and application set but no bindEmailModule, the message is
     * "com.obsatro.ehouse.di.modules.BindEmailModule must be set".
     */
    public BindEmailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (bindEmailModule == null) {
        throw new IllegalStateException(BindEmailModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBindEmailComponent(this);
    }

    /**
     * A null module throws NullPointerException here rather than in build(); a repeated call
     * replaces the stored module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder bindEmailModule(BindEmailModule bindEmailModule) {
      this.bindEmailModule = Preconditions.checkNotNull(bindEmailModule);
      return this;
    }

    /**
     * The parent component supplies the executor, post-execution thread and RetrofitHelper; null
     * is rejected immediately by checkNotNull.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
