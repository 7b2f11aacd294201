/*
 * Builds the object graph for the screen that sends and checks authentication codes. A Builder
 * gathers an ActivityModule, a VerifyAuthCodeModule and an ApplicationComponent, and build()
 * refuses to continue if any is missing. initialize then creates providers in dependency order:
 * activity and context, three services read from ApplicationComponent, cached verify and request
 * use cases, an uncached view, the presenter, and the members injector for InputAuthCodeFragment.
 * inject() uses that injector, so the presenter and its parts are built only when a fragment is
 * injected.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.VerifyAuthCodeModule;
import com.obsatro.ehouse.di.modules.VerifyAuthCodeModule_ProdiveViewFactory;
import com.obsatro.ehouse.di.modules.VerifyAuthCodeModule_ProvideRequestAuthCodeCaseFactory;
import com.obsatro.ehouse.di.modules.VerifyAuthCodeModule_ProvideVerifyAuthCodeCaseFactory;
import com.obsatro.ehouse.login.InputAuthCodeFragment;
import com.obsatro.ehouse.login.InputAuthCodeFragment_MembersInjector;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.RequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.VerifyAuthCodeCase;
import com.obsatro.ehouse.presenter.VerifyAuthCodePresenter;
import com.obsatro.ehouse.presenter.VerifyAuthCodePresenter_Factory;
import com.obsatro.ehouse.presenter.VerifyAuthCodePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.VerifyAuthCodeContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements VerifyAuthCodeComponent. It is reachable only through Builder.build(), since the
 * constructor is private.
 */
public final class DaggerVerifyAuthCodeComponent implements VerifyAuthCodeComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<VerifyAuthCodePresenter> verifyAuthCodePresenterMembersInjector;

  /**
   * This field and the next two read ApplicationComponent on each get() without caching.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<VerifyAuthCodeCase> provideVerifyAuthCodeCaseProvider;

  private Provider<RequestAuthCodeCase> provideRequestAuthCodeCaseProvider;

  /**
   * Keeps the module's name as it stands. The view is fetched from the module on every get().
   */
  private Provider<VerifyAuthCodeContract.View> prodiveViewProvider;

  private Provider<VerifyAuthCodePresenter> verifyAuthCodePresenterProvider;

  private MembersInjector<InputAuthCodeFragment> inputAuthCodeFragmentMembersInjector;

  /**
   * The assert applies only with assertions enabled. build() always supplies a non-null builder.
   */
  private DaggerVerifyAuthCodeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Statement order matters. A provider must be assigned before it is passed into a later
   * create(), or the receiving factory holds null. That is why the presenter and fragment injector
   * are built last.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    this.verifyAuthCodePresenterMembersInjector =
        VerifyAuthCodePresenter_MembersInjector.create(provideActivityProvider);

    // Captures the builder's ApplicationComponent at creation time. A null result from that
    // component makes get() throw NullPointerException.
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

    // The verify use case is built on the first get() and reused afterwards, so every presenter
    // from this component shares it.
    this.provideVerifyAuthCodeCaseProvider =
        DoubleCheck.provider(
            VerifyAuthCodeModule_ProvideVerifyAuthCodeCaseFactory.create(
                builder.verifyAuthCodeModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // This factory takes the retrofit helper first, unlike the verify factory above. Each list
    // follows its own create() signature, so the order must not be copied from the other call.
    this.provideRequestAuthCodeCaseProvider =
        DoubleCheck.provider(
            VerifyAuthCodeModule_ProvideRequestAuthCodeCaseFactory.create(
                builder.verifyAuthCodeModule,
                retrofitHelperProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.prodiveViewProvider =
        VerifyAuthCodeModule_ProdiveViewFactory.create(builder.verifyAuthCodeModule);

    // This provider is not wrapped in DoubleCheck, so the component keeps no presenter. Each
    // fragment injection takes whatever this factory returns.
    this.verifyAuthCodePresenterProvider =
        VerifyAuthCodePresenter_Factory.create(
            verifyAuthCodePresenterMembersInjector,
            provideVerifyAuthCodeCaseProvider,
            provideRequestAuthCodeCaseProvider,
            prodiveViewProvider);

    this.inputAuthCodeFragmentMembersInjector =
        InputAuthCodeFragment_MembersInjector.create(verifyAuthCodePresenterProvider);
  }

  /**
   * activity() and context() both yield the Activity held by ActivityModule, each through its own
   * cached provider.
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
   * Fills the fragment's injected members. This is the first point where the presenter chain is
   * actually used.
   */
  @Override
  public void inject(InputAuthCodeFragment inputAuthCodeFragment) {
    inputAuthCodeFragmentMembersInjector.injectMembers(inputAuthCodeFragment);
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private VerifyAuthCodeModule verifyAuthCodeModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: activity module, verify module, application component. The
     * IllegalStateException names the first missing part.
     */
    public VerifyAuthCodeComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (verifyAuthCodeModule == null) {
        throw new IllegalStateException(
            VerifyAuthCodeModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVerifyAuthCodeComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException. A repeat call overwrites the earlier value,
     * and returning this lets calls be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder verifyAuthCodeModule(VerifyAuthCodeModule verifyAuthCodeModule) {
      this.verifyAuthCodeModule = Preconditions.checkNotNull(verifyAuthCodeModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
