/*
 * Binds the notice view and builds a NoticeUseCase from the shared thread executor, post-execution
 * thread and RetrofitHelper. It adds the project id and category held by this module.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.NoticeUseCase;
import com.obsatro.ehouse.presenter.contract.NoticeContract;

import dagger.Provides;

@dagger.Module
public class NoticeModule  {

    private final NoticeContract.View mView;
    private final String category;
    private final String projectId;

    /**
     * The parameter order is view, projectId, category, while the fields declare category first.
     * Swapping the two strings at a call site would still compile and would pass them to
     * NoticeUseCase reversed.
     */
    public NoticeModule(NoticeContract.View view, String projectId,String category) {
        mView = view;
        this.projectId=projectId;
        this.category=category;
    }

    @PerActivity
    @Provides
    NoticeContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    NoticeUseCase provideNoticeUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       RetrofitHelper retrofitHelper){
        return new NoticeUseCase(threadExecutor,postExecutionThread,retrofitHelper,projectId,category);
    }

}
