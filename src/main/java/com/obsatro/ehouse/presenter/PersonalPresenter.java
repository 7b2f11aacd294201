/*
 * Shows the user's personal info. It reuses a copy kept in the saved-state Bundle when there is
 * one, and otherwise fetches it through the injected use case. A successful fetch stores the info
 * in mPersonalInfo, writes its head photo to shared preferences and hands it to the view.
 * onSaveInstanceState puts the same field into the outgoing Bundle, so a later start can skip the
 * request.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PersonalContract;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import javax.inject.Inject;

public class PersonalPresenter implements PersonalContract.Presenter {

    private static final String KEY_PERSONAL_INFO = "key_mPersonalInfo";

    private final PersonalContract.View mView;
    private final UseCase mPersonalInfoUseCase;

    private PersonalInfo mPersonalInfo;

    /**
     * Comes from injection; start calls containsKey on it directly, so it must not be null.
     */
    private final Bundle savedInstanceState;

    @Inject
    Activity mActivity;

    @Inject
    public PersonalPresenter(PersonalContract.View view,
                             UseCase personalInfoUseCase,
                             Bundle bundle) {
        mView = view;
        mPersonalInfoUseCase = personalInfoUseCase;
        savedInstanceState = bundle;
    }

    @Override
    public void start() {
        // A key that is present but maps to null still triggers a fetch. This happens when state
        // was saved before any load succeeded.
        if (savedInstanceState.containsKey(KEY_PERSONAL_INFO)) {
            mPersonalInfo = savedInstanceState.getParcelable(KEY_PERSONAL_INFO);
            if (mPersonalInfo == null) {
                getPersonalInfo();
            } else {
                mView.showPersonalInfo(mPersonalInfo);
            }
        } else {
            getPersonalInfo();
        }
    }

    @Override
    public void getPersonalInfo() {
        mView.showLoading();
        mPersonalInfoUseCase.execute(new PersonalSubscriber());
    }

    @Override
    public void jumpToPersonalDetail() {
        // Passes whatever mPersonalInfo holds, which is null until a load or restore succeeds.
        mView.jumpToPersonalDetail(mPersonalInfo);
    }

    @Override
    public void resume() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored even when null; start handles that case by reloading.
        outState.putParcelable(KEY_PERSONAL_INFO, mPersonalInfo);
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mPersonalInfoUseCase != null) {
            mPersonalInfoUseCase.unsubscribe();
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
            mView.loadFail(false);
        }

        @Override
        public void onNext(PersonalInfo personalInfo) {
            super.onNext(personalInfo);
            if (personalInfo == null) {
                // A null body is reported with false, the same flag as a request error, unlike the
                // coupon presenters, which use true for a null response.
                mView.loadFail(false);
            } else {
                mPersonalInfo = personalInfo;
                // Runs before the view update and uses mActivity as the Context, so field
                // injection must already have happened.
                SharedPreferencesUtil.putUserHead(mActivity, mPersonalInfo.getHeadPhoto());
                mView.hideLoading();
                mView.showPersonalInfo(mPersonalInfo);
            }
        }
    }
}
