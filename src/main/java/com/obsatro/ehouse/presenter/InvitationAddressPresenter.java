/*
 * Loads the visit address list for an invitation screen. start shows loading and runs the injected
 * use case with AddressSubscriber, which either passes the list to the view or reports a failed
 * load. destroy unsubscribes that use case.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.InvitationAddressContract;

import java.util.List;

import javax.inject.Inject;

public class InvitationAddressPresenter implements InvitationAddressContract.Presenter {
    private final InvitationAddressContract.View mView;
    /**
     * Typed as the plain UseCase, so the injected binding decides what is loaded; only execute and
     * unsubscribe are called.
     */
    private final UseCase mVisitAddrInfoUseCase;

    @Inject
    public InvitationAddressPresenter(InvitationAddressContract.View view, UseCase visitAddrInfoUseCase) {
        mView = view;
        mVisitAddrInfoUseCase = visitAddrInfoUseCase;

    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mVisitAddrInfoUseCase.execute(new AddressSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mVisitAddrInfoUseCase != null) {
            mVisitAddrInfoUseCase.unsubscribe();
        }
    }

    private final class AddressSubscriber extends DefaultSubscriber<List<VisitAddrInfo>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // An error calls loadFail with false, while a null or empty list calls it with true,
            // so the view can tell the two cases apart.
            mView.loadFail(false);
        }

        @Override
        public void onNext(List<VisitAddrInfo> visitAddrInfos) {
            super.onNext(visitAddrInfos);
            // hideLoading is called only on this success path; both failure paths leave hiding to
            // loadFail.
            if (visitAddrInfos == null || visitAddrInfos.isEmpty()) {
                mView.loadFail(true);
            } else {
                mView.hideLoading();
                mView.showAddressList(visitAddrInfos);
            }
        }
    }
}
