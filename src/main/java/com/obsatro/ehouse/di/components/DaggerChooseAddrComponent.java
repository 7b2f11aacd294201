/*
 * Assembles the address-choosing screen. build() requires an ActivityModule, a ChooseAddrModule
 * and an ApplicationComponent, and initialize() wires providers so that getAddrPresenter() returns
 * a ChooseAddrPresenter made from the module's view, two UseCase values and a repair flag. One
 * UseCase wraps AllAreaInfoUseCase, which receives the type, version and code strings from the
 * module; the other wraps VisitAddrInfoUseCase. Both take their executor, post-execution thread
 * and RetrofitHelper from the ApplicationComponent. Module values sit behind DoubleCheck and are
 * computed once per component, while each presenter request yields a new presenter that shares
 * them.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.ChooseAddrModule;
import com.obsatro.ehouse.di.modules.ChooseAddrModule_ProvideAreaInfoUseCaseFactory;
import com.obsatro.ehouse.di.modules.ChooseAddrModule_ProvideCodeFactory;
import com.obsatro.ehouse.di.modules.ChooseAddrModule_ProvideIsRepairFactory;
import com.obsatro.ehouse.di.modules.ChooseAddrModule_ProvideTypeFactory;
import com.obsatro.ehouse.di.modules.ChooseAddrModule_ProvideVersionFactory;
import com.obsatro.ehouse.di.modules.ChooseAddrModule_ProvideViewFactory;
import com.obsatro.ehouse.di.modules.ChooseAddrModule_ProvideVisitAddrInfoUseCaseFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.AllAreaInfoUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.model.http.interactor.VisitAddrInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.VisitAddrInfoUseCase_Factory;
import com.obsatro.ehouse.presenter.ChooseAddrPresenter;
import com.obsatro.ehouse.presenter.ChooseAddrPresenter_Factory;
import com.obsatro.ehouse.presenter.ChooseAddrPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.ChooseAddrContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChooseAddrComponent implements ChooseAddrComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<ChooseAddrPresenter> chooseAddrPresenterMembersInjector;

  private Provider<ChooseAddrContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideTypeProvider;

  private Provider<String> provideVersionProvider;

  private Provider<String> provideCodeProvider;

  private Provider<AllAreaInfoUseCase> allAreaInfoUseCaseProvider;

  private Provider<UseCase> provideAreaInfoUseCaseProvider;

  private Provider<VisitAddrInfoUseCase> visitAddrInfoUseCaseProvider;

  private Provider<UseCase> provideVisitAddrInfoUseCaseProvider;

  private Provider<Boolean> provideIsRepairProvider;

  private Provider<ChooseAddrPresenter> chooseAddrPresenterProvider;

  /**
   * Private; only build() creates instances, after checking that all three inputs are set.
   */
  private DaggerChooseAddrComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached, so repeated activity() and context() calls return the first objects the module
    // produced.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Takes both the activity and the context providers, so both must be assigned above this line;
    // create() keeps the values it is handed.
    this.chooseAddrPresenterMembersInjector =
        ChooseAddrPresenter_MembersInjector.create(provideActivityProvider, provideContextProvider);

    this.provideViewProvider =
        DoubleCheck.provider(ChooseAddrModule_ProvideViewFactory.create(builder.chooseAddrModule));

    // Not cached: each get() delegates to the ApplicationComponent, and a null answer throws
    // NullPointerException. The next two factories behave the same way for their types.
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

    // The type, version and code strings are each read from the module once. They go only to
    // AllAreaInfoUseCase and must be assigned before it, because create() captures the field
    // values at call time.
    this.provideTypeProvider =
        DoubleCheck.provider(ChooseAddrModule_ProvideTypeFactory.create(builder.chooseAddrModule));

    this.provideVersionProvider =
        DoubleCheck.provider(
            ChooseAddrModule_ProvideVersionFactory.create(builder.chooseAddrModule));

    this.provideCodeProvider =
        DoubleCheck.provider(ChooseAddrModule_ProvideCodeFactory.create(builder.chooseAddrModule));

    // All three trailing arguments are Provider<String>, so swapping any two would still compile
    // but would feed the use case the wrong value. The no-op injector means this use case has no
    // injected fields.
    this.allAreaInfoUseCaseProvider =
        AllAreaInfoUseCase_Factory.create(
            MembersInjectors.<AllAreaInfoUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideTypeProvider,
            provideVersionProvider,
            provideCodeProvider);

    // Exposes the area use case under the UseCase type and caches it, so every presenter from this
    // component shares one instance.
    this.provideAreaInfoUseCaseProvider =
        DoubleCheck.provider(
            ChooseAddrModule_ProvideAreaInfoUseCaseFactory.create(
                builder.chooseAddrModule, allAreaInfoUseCaseProvider));

    // Needs only the three application-level parts, unlike the area use case, which also takes the
    // module's strings.
    this.visitAddrInfoUseCaseProvider =
        VisitAddrInfoUseCase_Factory.create(
            MembersInjectors.<VisitAddrInfoUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    this.provideVisitAddrInfoUseCaseProvider =
        DoubleCheck.provider(
            ChooseAddrModule_ProvideVisitAddrInfoUseCaseFactory.create(
                builder.chooseAddrModule, visitAddrInfoUseCaseProvider));

    // The repair flag is a boxed Boolean computed once by the module and handed unchanged to each
    // presenter.
    this.provideIsRepairProvider =
        DoubleCheck.provider(
            ChooseAddrModule_ProvideIsRepairFactory.create(builder.chooseAddrModule));

    // The area and visit-address providers are both Provider<UseCase>, so their order here alone
    // decides which use case fills each presenter constructor slot. Left uncached, so each
    // getAddrPresenter() builds a new presenter.
    this.chooseAddrPresenterProvider =
        ChooseAddrPresenter_Factory.create(
            chooseAddrPresenterMembersInjector,
            provideViewProvider,
            provideAreaInfoUseCaseProvider,
            provideVisitAddrInfoUseCaseProvider,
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
  public ChooseAddrPresenter getAddrPresenter() {
    return chooseAddrPresenterProvider.get();
  }

  /**
   * Holds the three required inputs. Each setter rejects null immediately and returns the builder
   * for chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ChooseAddrModule chooseAddrModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Reports only the first missing input, in the order activity module, choose-address module,
     * application component.
     */
    public ChooseAddrComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (chooseAddrModule == null) {
        throw new IllegalStateException(ChooseAddrModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChooseAddrComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder chooseAddrModule(ChooseAddrModule chooseAddrModule) {
      this.chooseAddrModule = Preconditions.checkNotNull(chooseAddrModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
