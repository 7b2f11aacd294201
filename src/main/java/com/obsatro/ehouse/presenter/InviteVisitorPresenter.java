/*
 * Loads and deletes visitor invitations. start() shows loading and runs the list use case.
 * deleteInvitation shows a dialog, sets the invitation id on the delete use case and runs it. A
 * successful delete calls start() again so the view shows the refreshed list. A null or empty list
 * is reported as loadFail(true), while a request error gives loadFail(false). mActivity must be
 * injected before a delete fails, because the error toast reads strings from it.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.InvitationInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.DeleteInvitationUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.InviteVisitorContract;

import java.util.List;

import javax.inject.Inject;

public class InviteVisitorPresenter implements InviteVisitorContract.Presenter {
    private final InviteVisitorContract.View mView;
    private final UseCase mInvitationListUseCase;
    private final DeleteInvitationUseCase mDeleteInvitationUseCase;

    /**
     * Filled in by the members injector after the constructor has run; only the delete error path
     * uses it.
     */
    @Inject Activity mActivity;

    @Inject
    public InviteVisitorPresenter(InviteVisitorContract.View view, UseCase invitationListUseCase, DeleteInvitationUseCase deleteInvitationUseCase) {
        mView = view;
        mInvitationListUseCase = invitationListUseCase;
        mDeleteInvitationUseCase = deleteInvitationUseCase;
    }

    /**
     * Member injection calls this after construction to register the presenter with the view.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mInvitationListUseCase.execute(new VisitorListSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed so that neither subscriber updates the view after
        // destroy().
        if (mInvitationListUseCase != null) {
            mInvitationListUseCase.unsubscribe();
        }
        if (mDeleteInvitationUseCase != null) {
            mDeleteInvitationUseCase.unsubscribe();
        }
    }

    @Override
    public void deleteInvitation(InvitationInfo deleteInvitationInfo) {
        mView.showDialog();
        // The id must be set before execute, because the use case is shared. A second delete
        // overwrites the id used by any later execute.
        mDeleteInvitationUseCase.setSubId(deleteInvitationInfo.getId());
        mDeleteInvitationUseCase.execute(new DeleteInvitationSubscriber());
    }

    /**
     * 获取所有邀約列表
     */
    private final class VisitorListSubscriber extends DefaultSubscriber<List<InvitationInfo>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);//网络异常
        }

        @Override
        public void onNext(List<InvitationInfo> invitationInfos) {
            super.onNext(invitationInfos);
            // true tells the view the list is empty rather than failed. For example, an empty list
            // gives loadFail(true), while a network error reaches onError and gives
            // loadFail(false).
            if (invitationInfos == null || invitationInfos.isEmpty())//无访客信息
                mView.loadFail(true);
            else {
                mView.hideLoading();
                mView.showInvitationList(invitationInfos);
            }
        }
    }

    private final class DeleteInvitationSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The dialog shown in deleteInvitation is closed on both the error and success paths.
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            // 删除邀约成功
            mView.dimissDialog();
            // start() calls showLoading again and re-runs the list use case. Any list subscriber
            // still running is not cancelled here.
            mView.showLoading();
            start();
        }
    }
}
