/*
 * Shows the user's nickname and sends a change of it. After construction, mActivity is filled in
 * and setPresenter registers this presenter with the view. changUserName keeps the new name,
 * passes it to the update use case, shows a dialog and runs the request. On success the subscriber
 * posts an event and has the view show the new name; on failure it closes the dialog and shows a
 * network error toast. destroy unsubscribes both use cases.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UpdateNickNameUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.personal.ImagePickerEvent;
import com.obsatro.ehouse.presenter.contract.ChangeUserNameContract;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ChangeUserNamePresenter implements ChangeUserNameContract.Presenter {

    @Inject
    Activity mActivity;
    private final ChangeUserNameContract.View mView;
    private final UpdateNickNameUseCase mUpdateNickNameUseCase;
    private final PersonalInfo mPersonalInfo;
    private final UseCase mPersonalInfoUseCase;
    /**
     * The last name passed to changUserName, which finish reads once the request reports back. It
     * is null until the first change.
     */
    private String userName;

    @Inject
    public ChangeUserNamePresenter(ChangeUserNameContract.View view, UpdateNickNameUseCase updateNickNameUseCase,PersonalInfo personalInfo, UseCase personalInfoUseCase) {
        mView = view;
        mUpdateNickNameUseCase = updateNickNameUseCase;
        mPersonalInfo = personalInfo;
        mPersonalInfoUseCase = personalInfoUseCase;
    }

    /**
     * This runs through the members injector after the constructor, so the view only receives this
     * presenter once injection is done.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Reads the name from the injected PersonalInfo as it is now; no request is made.
        mView.showUseName(mPersonalInfo.getNickName());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void changUserName(final String useName) {
        userName = useName;
        // The use case is given the name before execute starts the request, and the field is set
        // first so finish can report the same value.
        mUpdateNickNameUseCase.setNickName(userName);
        mView.showDialog();
        mUpdateNickNameUseCase.execute(new UpdateNikeNameSubscriber());
    }

    @Deprecated
    private void getPersonalInfo() {
        mPersonalInfoUseCase.execute(new PersonalSubscriber());
    }

    private void finish(){
        mView.updateUseName(userName);
    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed, so a reply that arrives after destroy is not delivered
        // to these subscribers.
        if (mPersonalInfoUseCase != null) {
            mPersonalInfoUseCase.unsubscribe();
        }
        if (mUpdateNickNameUseCase != null) {
            mUpdateNickNameUseCase.unsubscribe();
        }
    }


    private final class UpdateNikeNameSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // The message comes from a string resource resolved through the injected Activity,
            // which must already be set when an error arrives.
            mView.showToast(mActivity.getString(R.string.toast_error_network));

        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            // Posts an ImagePickerEvent built with 5 and 0 on the default EventBus before the view
            // is told the new name.
            EventBus.getDefault().post(new ImagePickerEvent(5, 0));
            finish();
        }
    }

    private final class PersonalSubscriber extends DefaultSubscriber<PersonalInfo> {

        @Override
        public void onCompleted() {
            super.onCompleted();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));

        }

        @Override
        public void onNext(PersonalInfo obj) {
            super.onNext(obj);
            mView.dimissDialog();
            // A null reply is treated like a network failure; only a non-null one leads to finish.
            if(obj == null){
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }else{
                finish();
            }
        }
    }
}
