/*
 * Holds the values the visitor detail screen passes in at construction: the view, a sub id and a
 * WXShareUtil. Each is handed back unchanged as a @PerActivity binding, and
 * InviteVisitorDetailUseCase is exposed under the UseCase type.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.InviteVisitorDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.InviteVisitorDetailContract;
import com.obsatro.ehouse.util.WXShareUtil;

import dagger.Provides;

@dagger.Module
public class InviteVisitorDetailModule {

    private final InviteVisitorDetailContract.View mView;
    private final String subId;
    private final WXShareUtil mWxShareUtill;

    public InviteVisitorDetailModule(InviteVisitorDetailContract.View view, String subId, WXShareUtil wxShareUtill) {
        this.mView = view;
        this.subId = subId;
        this.mWxShareUtill = wxShareUtill;
    }

    @Provides
    @PerActivity
    InviteVisitorDetailContract.View provideView() {
        return mView;
    }

    @Provides
    @PerActivity
    String provideSubId() {
        return subId;
    }

    @Provides
    @PerActivity
    WXShareUtil provideWXShareUtil() {
        return mWxShareUtill;
    }

    @Provides
    @PerActivity
    UseCase provideInviteVisitorDetailUseCase(InviteVisitorDetailUseCase inviteVisitorDetailUseCase) {
        return inviteVisitorDetailUseCase;
    }
}
