/*
 * Holds the view and notice id given at construction and exposes them to the dependency graph. It
 * also binds UseCase to the NoticeDetailUseCase instance the graph builds.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.NoticeDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.NoticeDetailContract;

import dagger.Provides;

@dagger.Module
public class NoticeDetailModule  {

    private final NoticeDetailContract.View mView;
    private final String noticeId;


    public NoticeDetailModule(NoticeDetailContract.View view, String noticeId) {
        mView = view;
        this.noticeId = noticeId;
    }

    @PerActivity
    @Provides
    NoticeDetailContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    String provideNoticeId(){
        return noticeId;
    }

    @PerActivity
    @Provides
    UseCase provideDetailUseCase(NoticeDetailUseCase useCase){
        return useCase;
    }

}
