/*
 * Dagger module for one activity-scoped graph that supplies the view given to its constructor. It
 * builds an AddInvitationUseCase from the shared thread executor, post-execution thread and HTTP
 * helper, with no screen-specific arguments.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddInvitationUseCase;
import com.obsatro.ehouse.presenter.contract.AddInviteVisitorContract;

import dagger.Provides;

@dagger.Module
public class AddInviteVisitorModule {
	private final AddInviteVisitorContract.View mView;
	
	public AddInviteVisitorModule(AddInviteVisitorContract.View view) {
		mView = view;
	}
	
	@PerActivity
	@Provides
	AddInviteVisitorContract.View provideView() {
		return mView;
	}
	
	/**
	 * No constructor state is passed to the case, so it depends only on the three injected
	 * collaborators.
	 */
	@PerActivity
	@Provides
	AddInvitationUseCase provideAddInvitationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
		return new AddInvitationUseCase(threadExecutor, postExecutionThread, retrofitHelper);
	}
}
