/*
 * Builds the object graph for the password-update screen. A Builder collects an ActivityModule, an
 * UpdatePasswordModule and an ApplicationComponent, and build() verifies all three before
 * initialize wires the providers in dependency order. Activity and context come first, then three
 * services read from ApplicationComponent, then the cached login and update-password use cases and
 * an uncached view, then the presenter. The last step is the members injector that
 * inject(UpdatePasswordFragment) uses. The fragment receives a presenter whose use cases are
 * shared across every injection made through this component.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.UpdatePasswordModule;
import com.obsatro.ehouse.di.modules.UpdatePasswordModule_ProvideLoginUseCaseFactory;
import com.obsatro.ehouse.di.modules.UpdatePasswordModule_ProvideUpdatePasswordtCaseFactory;
import com.obsatro.ehouse.di.modules.UpdatePasswordModule_ProvideViewFactory;
import com.obsatro.ehouse.login.UpdatePasswordFragment;
import com.obsatro.ehouse.login.UpdatePasswordFragment_MembersInjector;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdatePasswordCase;
import com.obsatro.ehouse.presenter.UpdatePasswordPresenter;
import com.obsatro.ehouse.presenter.UpdatePasswordPresenter_Factory;
import com.obsatro.ehouse.presenter.UpdatePasswordPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.UpdatePasswordContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements UpdatePasswordComponent. Instances come only from Builder.build(), because the
 * constructor is private.
 */
public final class DaggerUpdatePasswordComponent implements UpdatePasswordComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<UpdatePasswordPresenter> updatePasswordPresenterMembersInjector;

  /**
   * This field and the next two forward to ApplicationComponent on every get() without caching.
   * The use-case providers that depend on them do the caching.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<LoginUseCase> provideLoginUseCaseProvider;

  private Provider<UpdatePasswordCase> provideUpdatePasswordtCaseProvider;

  /**
   * Unlike the use-case providers, this view provider is not cached. Each get() asks the module
   * for the view again.
   */
  private Provider<UpdatePasswordContract.View> provideViewProvider;

  private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;

  private MembersInjector<UpdatePasswordFragment> updatePasswordFragmentMembersInjector;

  /**
   * The assert is active only with assertions enabled. build() passes itself, so builder is
   * non-null here.
   */
  private DaggerUpdatePasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters. Each provider field must be assigned before it is passed to a later
   * create(), or that factory receives null. The presenter and fragment injector therefore come
   * last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.updatePasswordPresenterMembersInjector =
        UpdatePasswordPresenter_MembersInjector.create(provideActivityProvider);

    // Captures the builder's ApplicationComponent when the factory is created. If that component
    // returns null, get() throws NullPointerException.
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

    // This factory takes the retrofit helper first, then the thread executor and post-execution
    // thread. The next call takes the same three in a different order, so the arguments follow
    // each factory's own create() signature.
    this.provideLoginUseCaseProvider =
        DoubleCheck.provider(
            UpdatePasswordModule_ProvideLoginUseCaseFactory.create(
                builder.updatePasswordModule,
                retrofitHelperProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The update-password use case is cached like the login use case. After the first get(), every
    // presenter made by this component shares one instance.
    this.provideUpdatePasswordtCaseProvider =
        DoubleCheck.provider(
            UpdatePasswordModule_ProvideUpdatePasswordtCaseFactory.create(
                builder.updatePasswordModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // This is the only provider passed straight from the module factory without DoubleCheck.
    this.provideViewProvider =
        UpdatePasswordModule_ProvideViewFactory.create(builder.updatePasswordModule);

    // The presenter is assembled from the members injector, both use cases and the view. This
    // provider is not cached, so the component holds no presenter of its own.
    this.updatePasswordPresenterProvider =
        UpdatePasswordPresenter_Factory.create(
            updatePasswordPresenterMembersInjector,
            provideLoginUseCaseProvider,
            provideUpdatePasswordtCaseProvider,
            provideViewProvider);

    this.updatePasswordFragmentMembersInjector =
        UpdatePasswordFragment_MembersInjector.create(updatePasswordPresenterProvider);
  }

  /**
   * Both activity() and context() return the single Activity held by ActivityModule, through two
   * separately cached providers.
   */
  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Fills the fragment's injected members through the presenter provider built at the end of
   * initialize.
   */
  @Override
  public void inject(UpdatePasswordFragment fragment) {
    updatePasswordFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UpdatePasswordModule updatePasswordModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * All three parts must have been set. The first missing one, checked in the order activity,
     * update-password module, application component, is named in the IllegalStateException.
     */
    public UpdatePasswordComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (updatePasswordModule == null) {
        throw new IllegalStateException(
            UpdatePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePasswordComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException. A second call replaces the earlier
     * value, and returning this allows chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder updatePasswordModule(UpdatePasswordModule updatePasswordModule) {
      this.updatePasswordModule = Preconditions.checkNotNull(updatePasswordModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
