/*
 * Wires the invite-visitor screen. From an activity module, an invite-visitor module and an
 * application component it builds an InviteVisitorPresenter with a view, an invitation-list use
 * case and a delete-invitation use case. Builder refuses to build until all three inputs are set,
 * after which initialize links providers once in dependency order. Module bindings are cached per
 * component through DoubleCheck. The executor, post-execution thread and Retrofit helper are
 * fetched from the application component each time they are needed.
 */
package com.obsatro.ehouse.di.components;

import android.app.Activity;
import android.content.Context;

import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideActivityFactory;
import com.obsatro.ehouse.di.modules.ActivityModule_ProvideContextFactory;
import com.obsatro.ehouse.di.modules.InviteVisitorModule;
import com.obsatro.ehouse.di.modules.InviteVisitorModule_ProvideDeleteInvitationUseCaseFactory;
import com.obsatro.ehouse.di.modules.InviteVisitorModule_ProvideInvitationListUseCaseFactory;
import com.obsatro.ehouse.di.modules.InviteVisitorModule_ProvideUseIdFactory;
import com.obsatro.ehouse.di.modules.InviteVisitorModule_ProvideViewFactory;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteInvitationUseCase;
import com.obsatro.ehouse.model.http.interactor.InvitationListUseCase;
import com.obsatro.ehouse.model.http.interactor.InvitationListUseCase_Factory;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.InviteVisitorPresenter;
import com.obsatro.ehouse.presenter.InviteVisitorPresenter_Factory;
import com.obsatro.ehouse.presenter.InviteVisitorPresenter_MembersInjector;
import com.obsatro.ehouse.presenter.contract.InviteVisitorContract;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInviteVisitorComponent implements InviteVisitorComponent {
  private Provider<Activity> provideActivityProvider;

  private Provider<Context> provideContextProvider;

  private MembersInjector<InviteVisitorPresenter> inviteVisitorPresenterMembersInjector;

  private Provider<InviteVisitorContract.View> provideViewProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<String> provideUseIdProvider;

  private Provider<InvitationListUseCase> invitationListUseCaseProvider;

  private Provider<UseCase> provideInvitationListUseCaseProvider;

  private Provider<DeleteInvitationUseCase> provideDeleteInvitationUseCaseProvider;

  private Provider<InviteVisitorPresenter> inviteVisitorPresenterProvider;

  /**
   * Private, so the only route in is Builder.build(), which has checked all inputs.
   */
  private DaggerInviteVisitorComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields assigned above it, so moving a line ahead of a
   * provider it uses would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck keeps one Activity for this component, shared by activity() and presenter field
    // injection.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    this.provideContextProvider =
        DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

    // Built from the cached Activity provider, so it must come after that assignment.
    this.inviteVisitorPresenterMembersInjector =
        InviteVisitorPresenter_MembersInjector.create(provideActivityProvider);

    // Cached, so every presenter from this component reports to the same view.
    this.provideViewProvider =
        DoubleCheck.provider(InviteVisitorModule_ProvideViewFactory.create(builder.inviteVisitorModule));

    // No caching: each get() queries the application component and rejects a null result with
    // NullPointerException.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Captured from the builder when this factory is created, so later builder changes are
          // not seen.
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

    // The UseId value is read from the module once and reused for every invitation-list use case.
    this.provideUseIdProvider =
        DoubleCheck.provider(InviteVisitorModule_ProvideUseIdFactory.create(builder.inviteVisitorModule));

    // Not cached by itself, and the no-op injector sets no fields; it only feeds the UseCase
    // binding below.
    this.invitationListUseCaseProvider =
        InvitationListUseCase_Factory.create(
            MembersInjectors.<InvitationListUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            retrofitHelperProvider,
            provideUseIdProvider);

    // The module returns the list use case as the generic UseCase, and DoubleCheck makes
    // presenters from this component share that instance.
    this.provideInvitationListUseCaseProvider =
        DoubleCheck.provider(
            InviteVisitorModule_ProvideInvitationListUseCaseFactory.create(
                builder.inviteVisitorModule, invitationListUseCaseProvider));

    // The module builds the delete case from the three application-level providers, without the
    // UseId value, and it is cached per component.
    this.provideDeleteInvitationUseCaseProvider =
        DoubleCheck.provider(
            InviteVisitorModule_ProvideDeleteInvitationUseCaseFactory.create(
                builder.inviteVisitorModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                retrofitHelperProvider));

    // Unwrapped, so every get() constructs a new presenter and injects its fields, reusing the
    // cached view and use cases.
    this.inviteVisitorPresenterProvider =
        InviteVisitorPresenter_Factory.create(
            inviteVisitorPresenterMembersInjector,
            provideViewProvider,
            provideInvitationListUseCaseProvider,
            provideDeleteInvitationUseCaseProvider);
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
  public InviteVisitorPresenter getVisitorPresenter() {
    // Each call returns a different presenter, so keep the reference when one instance must
    // persist.
    return inviteVisitorPresenterProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private InviteVisitorModule inviteVisitorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks inputs in a fixed order and throws IllegalStateException naming the first one unset.
     */
    public InviteVisitorComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (inviteVisitorModule == null) {
        throw new IllegalStateException(InviteVisitorModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteVisitorComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Throws NullPointerException on null, replaces any previous module, and returns this for
     * chaining.
     */
    public Builder inviteVisitorModule(InviteVisitorModule inviteVisitorModule) {
      this.inviteVisitorModule = Preconditions.checkNotNull(inviteVisitorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
