/*
 * Fetches one notice detail through a use case and shows it on the view, or reports a failure. The
 * members injector registers the presenter with the view, and start shows loading and runs the
 * request. The inner subscriber maps the result either to hideLoading plus showDetail, or to
 * loadFail. Unlike the other presenters here, it takes the use case before the view in its
 * constructor and has no injected activity.
 */
package com.obsatro.ehouse.presenter;

import com.obsatro.ehouse.model.bean.NoticeDetailsInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.NoticeDetailContract;

import javax.inject.Inject;

public class NoticeDetailPresenter implements NoticeDetailContract.Presenter {

    private final UseCase mDetailUseCase;
    private final NoticeDetailContract.View mView;

    @Inject
    public NoticeDetailPresenter(UseCase useCase, NoticeDetailContract.View view) {
        this.mDetailUseCase = useCase;
        this.mView = view;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mDetailUseCase.execute(new NoticeDetailSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    private final class NoticeDetailSubscriber extends DefaultSubscriber<NoticeDetailsInfo> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
        }

        @Override
        public void onNext(NoticeDetailsInfo noticeInfoList) {
            super.onNext(noticeInfoList);
            // A null detail is reported the same way as a request error, with loadFail(false).
            if (noticeInfoList == null) {
                mView.loadFail(false);
            } else {
                mView.hideLoading();
                mView.showDetail(noticeInfoList);
            }
        }
    }
}
