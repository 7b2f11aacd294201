/*
 * Builds the objects needed to change a user's nickname. After build() confirms an ActivityModule,
 * a ChangeUserNameModule and an ApplicationComponent, initialize() links providers so that
 * getChangeUserNamePresenter() can create a ChangeUserNamePresenter from the module's view, an
 * UpdateNickNameUseCase, a PersonalInfo value and a UseCase built around PersonalInfoUseCase. Both
 * use cases draw their executor, post-execution thread and RetrofitHelper from the
 * ApplicationComponent, and PersonalInfoUseCase also takes the user id supplied by the module.
 * Values behind DoubleCheck are computed once per component and then reused. The presenter
 * provider is not wrapped, so every request makes a new presenter over those shared parts.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ChangeUserNameModule;
import com.obsatro.ehouse.di.modules.ChangeUserNameModule_ProvidePersonalInfoFactory;
import com.obsatro.ehouse.di.modules.ChangeUserNameModule_ProvidePersonalInfoUseCaseFactory;
import com.obsatro.ehouse.di.modules.ChangeUserNameModule_ProvideUpdateNickNameUseCaseFactory;
import com.obsatro.ehouse.di.modules.ChangeUserNameModule_ProvideUserIdFactory;
import com.obsatro.ehouse.di.modules.ChangeUserNameModule_ProvideViewFactory;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.PersonalInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.PersonalInfoUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UpdateNickNameUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.ChangeUserNamePresenter;
import com.obsatro.ehouse.presenter.ChangeUserNamePresenter_Factory;
import com.obsatro.ehouse.presenter.ChangeUserNamePresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ChangeUserNameContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangeUserNameComponent implements ChangeUserNameComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<ChangeUserNamePresenter> changeUserNamePresenterMembersInjector;

  private Provider<ChangeUserNameContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<UpdateNickNameUseCase> provideUpdateNickNameUseCaseProvider;

  private Provider<PersonalInfo> providePersonalInfoProvider;

  private Provider<String> provideUserIdProvider;

  private Provider<PersonalInfoUseCase> personalInfoUseCaseProvider;

  private Provider<UseCase> providePersonalInfoUseCaseProvider;

  private Provider<ChangeUserNamePresenter> changeUserNamePresenterProvider;

  /**
   * Reached only through build(), so the builder's three inputs are known to be non-null here.
   */
  private DaggerChangeUserNameComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The activity and context are each produced by the module on first use and then kept for the
    // life of the component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Passed to the presenter factory together with the constructor providers. It relies on the
    // cached activity provider, so it must be assigned after that provider.
    this.changeUserNamePresenterMembersInjector =
        ChangeUserNamePresenter_MembersInjector.create(provideActivityProvider);

    this.provideViewProvider =
        DoubleCheck.provider(
            ChangeUserNameModule_ProvideViewFactory.create(builder.changeUserNameModule));

    // Each get() goes back to the ApplicationComponent rather than caching. A null from there
    // raises NullPointerException instead of reaching a use case.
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

    // Cached: created once by the module from the three application-level providers, then reused
    // by every presenter from this component.
    this.provideUpdateNickNameUseCaseProvider =
        DoubleCheck.provider(
            ChangeUserNameModule_ProvideUpdateNickNameUseCaseFactory.create(
                builder.changeUserNameModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // PersonalInfo and the user id are each read from the module once and then kept. The user id
    // feeds only PersonalInfoUseCase below, so it must be assigned before that line.
    this.providePersonalInfoProvider =
        DoubleCheck.provider(
            ChangeUserNameModule_ProvidePersonalInfoFactory.create(builder.changeUserNameModule));

    this.provideUserIdProvider =
        DoubleCheck.provider(
            ChangeUserNameModule_ProvideUserIdFactory.create(builder.changeUserNameModule));

    // Uncached constructor factory; the no-op members injector means PersonalInfoUseCase gets no
    // field injection. Its only consumer is the cached provider on the next statement.
    this.personalInfoUseCaseProvider =
        PersonalInfoUseCase_Factory.create(
            MembersInjectors.<PersonalInfoUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUserIdProvider);

    // The module exposes the concrete PersonalInfoUseCase under the general UseCase type that the
    // presenter asks for. The result is cached, so later presenters get the same UseCase.
    this.providePersonalInfoUseCaseProvider =
        DoubleCheck.provider(
            ChangeUserNameModule_ProvidePersonalInfoUseCaseFactory.create(
                builder.changeUserNameModule, personalInfoUseCaseProvider));

    // Uncached: two getChangeUserNamePresenter() calls give two presenters sharing one
    // UpdateNickNameUseCase, one PersonalInfo and one UseCase. The argument order must match the
    // factory's parameter order.
    this.changeUserNamePresenterProvider =
        ChangeUserNamePresenter_Factory.create(
            changeUserNamePresenterMembersInjector,
            provideViewProvider,
            provideUpdateNickNameUseCaseProvider,
            providePersonalInfoProvider,
            providePersonalInfoUseCaseProvider);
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
  public ChangeUserNamePresenter getChangeUserNamePresenter() {
    return changeUserNamePresenterProvider.get();
  }

  /**
   * Collects the three required inputs. Each setter fails fast on null, and the last value set
   * wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ChangeUserNameModule changeUserNameModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checked in the order activity
     * module, change-user-name module, application component.
     */
    public ChangeUserNameComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (changeUserNameModule == null) {
        throw new IllegalStateException(
            ChangeUserNameModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangeUserNameComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder changeUserNameModule(ChangeUserNameModule changeUserNameModule) {
      this.changeUserNameModule = Preconditions.checkNotNull(changeUserNameModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
