/*
 * Provides the invitation list screen's dependencies: the view and user id passed in at
 * construction, InvitationListUseCase exposed under the UseCase type, and a
 * DeleteInvitationUseCase assembled from the thread executor, the post-execution thread and
 * RetrofitHelper.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteInvitationUseCase;
import com.obsatro.ehouse.model.http.interactor.InvitationListUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.InviteVisitorContract;

import dagger.Provides;

@dagger.Module
public class InviteVisitorModule {

    private final InviteVisitorContract.View mView;
    private final String userId;

    public InviteVisitorModule(InviteVisitorContract.View view, String userId) {
        this.mView = view;
        this.userId = userId;
    }

    @Provides
    @PerActivity
    InviteVisitorContract.View provideView() {
        return mView;
    }

    @Provides
    @PerActivity
    String provideUseId() {
        return userId;
    }

    /**
     * The concrete list use case arrives as a parameter and is returned as UseCase, so anything
     * asking this module for UseCase gets the invitation list one.
     */
    @Provides
    @PerActivity
    UseCase provideInvitationListUseCase(InvitationListUseCase invitationListUseCase) {
        return invitationListUseCase;
    }

    /**
     * Builds the delete use case by hand from the three shared dependencies. Each call of this
     * method creates a new DeleteInvitationUseCase with the new operator.
     */
    @Provides
    @PerActivity
    DeleteInvitationUseCase provideDeleteInvitationUseCase(ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           RetrofitHelper retrofitHelper) {
        return new DeleteInvitationUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }
}
