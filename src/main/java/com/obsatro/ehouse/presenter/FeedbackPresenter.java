/*
 * Sends feedback text through FeedBackUseCase and reports the outcome to the view. Injection sets
 * mActivity and calls setPresenter so that the view holds this presenter. submit stores the text,
 * shows a dialog and executes the use case. On either result the subscriber closes the dialog: on
 * error it shows a network error toast, and on success it shows a success toast and finishes the
 * view. destroy unsubscribes the use case.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.FeedBackUseCase;
import com.obsatro.ehouse.presenter.contract.FeedbackContract;

import javax.inject.Inject;

/**
 * 反馈
 */
public class FeedbackPresenter implements FeedbackContract.Presenter {

    @Inject
    Activity mActivity;
    private final FeedbackContract.View mView;

    private final FeedBackUseCase mFeedBackUseCase;

    @Inject
    public FeedbackPresenter(FeedbackContract.View view, FeedBackUseCase feedBackUseCase) {
        mView = view;
        mFeedBackUseCase = feedBackUseCase;
    }

    @Inject
    void setPresenter() {
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void submit(String content) {
        mFeedBackUseCase.setContent(content);
        // The dialog opens before the request starts, and each of the subscriber's onError and
        // onNext closes it again.
        mView.showDialog();
        mFeedBackUseCase.execute(new FeedBackSubscriber());
    }

    @Override
    public void destroy() {
        if (mFeedBackUseCase != null) {
            mFeedBackUseCase.unsubscribe();
        }
    }

    private class FeedBackSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // mActivity is needed here only to resolve string resources. It is set by the members
            // injector, so a presenter built without injection would fail at this point.
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // The view finishes only on success; after an error it stays open so the user can
            // submit again.
            mView.showToast(mActivity.getString(R.string.toast_feed_back_success));
            mView.finish();
        }
    }

}
