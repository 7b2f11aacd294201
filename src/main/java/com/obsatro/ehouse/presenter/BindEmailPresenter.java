/*
 * Shows the user's current email from PersonalInfo and sends a new one through UpdateEmailUseCase.
 * updateEmail stores the address, shows a dialog and runs the use case; on success
 * UpdateEmailSubscriber dismisses the dialog, posts an ImagePickerEvent on the default EventBus
 * and hands the submitted email back to the view. Errors dismiss the dialog and show a network
 * toast.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UpdateEmailUseCase;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.presenter.contract.BindEmailContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BindEmailPresenter implements BindEmailContract.Presenter {

    private final BindEmailContract.View mView;

    private final PersonalInfo mPersonalInfo;

    private final UpdateEmailUseCase mUpdateEmailUseCase;

    private String personalEmail;

    @Inject
    Activity mActivity;

    @Inject
    public BindEmailPresenter(BindEmailContract.View view, PersonalInfo personalInfo,UpdateEmailUseCase updateEmailUseCase) {
        mView = view;
        mPersonalInfo = personalInfo;
        mUpdateEmailUseCase = updateEmailUseCase;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Shows the email held in the injected PersonalInfo, which this class never updates
        // itself.
        mView.showEmail(mPersonalInfo.getpEmail());
    }

    /**
     * update the email to server.
     *
     * @param email
     */
    @Override
    public void updateEmail(String email) {
        // Kept so finish can report the exact submitted value once the server answers.
        personalEmail = email;
        mUpdateEmailUseCase.setpEmail(personalEmail);
        mView.showDialog();
        mUpdateEmailUseCase.execute(new UpdateEmailSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    private void finish() {
        mView.updateEmail(personalEmail);
    }

    @Override
    public void destroy() {
        if (mUpdateEmailUseCase != null) {
            mUpdateEmailUseCase.unsubscribe();
        }
    }

    private final class UpdateEmailSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // Every error gets the same network toast, whatever its type.
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // The event is posted before the view receives the new email through finish.
            EventBus.getDefault().post(new ImagePickerEvent(5, 0));
            finish();
        }
    }
}
