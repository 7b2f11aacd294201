/*
 * Wires the invitation-address screen. From an activity module, an invitation-address module and
 * an application component it builds an InvitationAddressPresenter holding a view and a
 * visit-address use case. Builder gates construction on all three inputs, and initialize links
 * providers once in dependency order. The use case runs on the executor, post-execution thread and
 * Retrofit helper pulled from the application component on each request, while module results are
 * cached per component.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.InvitationAddressModule;
import com.obsatro.ehouse.di.modules.InvitationAddressModule_ProvideViewFactory;
import com.obsatro.ehouse.di.modules.InvitationAddressModule_ProvideVisitAddrInfoUseCaseFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.model.http.interactor.VisitAddrInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.VisitAddrInfoUseCase_Factory;
import com.obsatro.ehouse.presenter.InvitationAddressPresenter;
import com.obsatro.ehouse.presenter.InvitationAddressPresenter_Factory;
import com.obsatro.ehouse.presenter.InvitationAddressPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.InvitationAddressContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvitationAddressComponent implements InvitationAddressComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private Provider<InvitationAddressContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<VisitAddrInfoUseCase> visitAddrInfoUseCaseProvider;

  private Provider<UseCase> provideVisitAddrInfoUseCaseProvider;

  private MembersInjector<InvitationAddressPresenter> invitationAddressPresenterMembersInjector;

  private Provider<InvitationAddressPresenter> invitationAddressPresenterProvider;

  /**
   * Only Builder.build() calls this, after confirming every input is set.
   */
  private DaggerInvitationAddressComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later factories capture the provider fields assigned before them, so their order must be kept.
   * The members injector comes late because it needs no providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Cached Activity; in this component it is reached only through activity(), because the
    // presenter's injector takes no providers.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // DoubleCheck makes every presenter from this component talk to the same view instance.
    this.provideViewProvider =
        DoubleCheck.provider(InvitationAddressModule_ProvideViewFactory.create(builder.invitationAddressModule));

    // Each get() asks the application component again; a null result is turned into a
    // NullPointerException with the message below.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Read from the builder when the factory is created, so it is fixed from then on.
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

    // Uses only the three application-level providers, with no id; the no-op injector leaves
    // fields untouched after construction.
    this.visitAddrInfoUseCaseProvider =
        VisitAddrInfoUseCase_Factory.create(
            MembersInjectors.<VisitAddrInfoUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider);

    // The module exposes the visit-address use case as the generic UseCase, and DoubleCheck keeps
    // that first return for every presenter.
    this.provideVisitAddrInfoUseCaseProvider =
        DoubleCheck.provider(
            InvitationAddressModule_ProvideVisitAddrInfoUseCaseFactory.create(
                builder.invitationAddressModule, visitAddrInfoUseCaseProvider));

    // Created without providers, so it has no bindings from this component to set on the
    // presenter.
    this.invitationAddressPresenterMembersInjector =
        InvitationAddressPresenter_MembersInjector.create();

    // Unwrapped, so each get() constructs a new presenter around the cached view and use case.
    this.invitationAddressPresenterProvider =
        InvitationAddressPresenter_Factory.create(
            invitationAddressPresenterMembersInjector,
            provideViewProvider,
            provideVisitAddrInfoUseCaseProvider);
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
  public InvitationAddressPresenter getInvitationAddressPresenter() {
    // Every call builds another presenter, so callers keep the reference they need.
    return invitationAddressPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private InvitationAddressModule invitationAddressModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the activity module
     * first.
     */
    public InvitationAddressComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (invitationAddressModule == null) {
        throw new IllegalStateException(InvitationAddressModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvitationAddressComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Null fails immediately with NullPointerException; a repeat call overwrites the module, and
     * returning this allows chaining.
     */
    public Builder invitationAddressModule(InvitationAddressModule invitationAddressModule) {
      this.invitationAddressModule = Preconditions.checkNotNull(invitationAddressModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
