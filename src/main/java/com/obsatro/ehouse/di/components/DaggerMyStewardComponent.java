/*
 * Assembles the objects behind the steward screen. ActivityModule supplies the Activity and
 * Context, MyStewardModule supplies the view, the project id and the UseCase binding, and a parent
 * ApplicationComponent lends the threading and HTTP helpers. A caller gets an instance only
 * through builder(), sets all three inputs and calls build(), after which initialize wires every
 * provider once. Data flows from the ApplicationComponent factories into MyStewardUseCase, through
 * the module's UseCase binding and into MyStewardPresenter, which also receives the Activity by
 * member injection. Providers wrapped in DoubleCheck keep their first value for the life of this
 * component object.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.MyStewardModule;
import com.obsatro.ehouse.di.modules.MyStewardModule_ProvideMyStewardUseCaseFactory;
import com.obsatro.ehouse.di.modules.MyStewardModule_ProvideProjectIdFactory;
import com.obsatro.ehouse.di.modules.MyStewardModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.MyStewardUseCase;
import com.obsatro.ehouse.model.http.interactor.MyStewardUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.MyStewardPresenter;
import com.obsatro.ehouse.presenter.MyStewardPresenter_Factory;
import com.obsatro.ehouse.presenter.MyStewardPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.MyStewardContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyStewardComponent implements MyStewardComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<MyStewardPresenter> myStewardPresenterMembersInjector;

  private Provider<MyStewardContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideProjectIdProvider;

  private Provider<MyStewardUseCase> myStewardUseCaseProvider;

  /**
   * The module's UseCase binding is wrapped in DoubleCheck, so the module method runs once and
   * every presenter built here shares one use case object.
   */
  private Provider<UseCase> provideMyStewardUseCaseProvider;

  /**
   * This provider is not cached, so each get() constructs a new MyStewardPresenter around the
   * cached view and use case.
   */
  private Provider<MyStewardPresenter> myStewardPresenterProvider;

  private DaggerMyStewardComponent(Builder builder) {
    // The assert is checked only when the JVM has assertions enabled; build() is the sole caller
    // and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order in this method matters because each create call captures a provider field as it stands
    // at that moment. A provider must be assigned before any later line passes it on, or the
    // consumer would hold null.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // The presenter's members injector is handed the cached Activity provider, so the Activity
    // injected into the presenter is the same object that activity() returns.
    this.myStewardPresenterMembersInjector =
        MyStewardPresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(MyStewardModule_ProvideViewFactory.create(builder.myStewardModule));

    // Each get() asks the ApplicationComponent again and throws NullPointerException with the
    // given message on a null result. Whether callers share one executor depends on the parent
    // component, not on this factory.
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

    this.provideProjectIdProvider =
        DoubleCheck.provider(
            MyStewardModule_ProvideProjectIdFactory.create(builder.myStewardModule));

    // This provider is not wrapped in DoubleCheck, but it is consumed only through the cached
    // binding below, so one MyStewardUseCase is built per component. noOp injects no fields after
    // construction.
    this.myStewardUseCaseProvider =
        MyStewardUseCase_Factory.create(
            MembersInjectors.<MyStewardUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideProjectIdProvider);

    this.provideMyStewardUseCaseProvider =
        DoubleCheck.provider(
            MyStewardModule_ProvideMyStewardUseCaseFactory.create(
                builder.myStewardModule, myStewardUseCaseProvider));

    this.myStewardPresenterProvider =
        MyStewardPresenter_Factory.create(
            myStewardPresenterMembersInjector,
            provideViewProvider,
            provideMyStewardUseCaseProvider);
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * For example, two calls return two distinct presenters that share one view and one UseCase.
   */
  @Override
  public MyStewardPresenter getStewardPresenter() {
    return myStewardPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private MyStewardModule myStewardModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The three inputs are checked in order and the first missing one is reported. For example,
     * builder().activityModule(m).build() throws IllegalStateException naming MyStewardModule.
     */
    public MyStewardComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (myStewardModule == null) {
        throw new IllegalStateException(MyStewardModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyStewardComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument is rejected at once with NullPointerException, so build() only ever meets
      // a field that was never set. A second call replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder myStewardModule(MyStewardModule myStewardModule) {
      this.myStewardModule = Preconditions.checkNotNull(myStewardModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
