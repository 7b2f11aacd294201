/*
 * Checks the old, new and confirmation passwords typed by the user, then runs the password-change
 * use case and reports the result to the view. Dagger builds the presenter with the view and the
 * use case, then sets mActivity and calls setPresenter(), which registers the presenter with the
 * view. mActivity supplies every toast string. After a success, the stored password for the saved
 * account is replaced and the view is closed. destroy() unsubscribes the use case.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.ChangePasswordCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.presenter.contract.ChangePasswordContract;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import javax.inject.Inject;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter {

    private final ChangePasswordContract.View mView;

    private final ChangePasswordCase mChangePasswordCase;

    /**
     * Keeps the accepted new password between changePassword() and the success callback, which
     * writes it to preferences.
     */
    private String newPassword;

    /**
     * Set by field injection after the constructor has run, so it is still null while the
     * constructor executes.
     */
    @Inject
    Activity mActivity;

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.View view, ChangePasswordCase changePasswordCase) {
        mView = view;
        mChangePasswordCase = changePasswordCase;
    }

    /**
     * Dagger calls this after injecting fields. It hands this presenter to its view.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void changePassword(String oldPassoword, String newPassoword, String surePassword) {
        String toast = "";
        int oldLenth = oldPassoword.length();
        int newLenth = newPassoword.length();
        if (oldLenth < 6 || oldLenth > 12 || oldPassoword.contains(" ")) {
            toast = mActivity.getString(R.string.toast_password_wrong_format);
        }else{
            if (newLenth < 6 || newLenth > 12 || newPassoword.contains(" ")) {
                toast = mActivity.getString(R.string.toast_password_wrong_format);
            }else{
                if (!newPassoword.equals(surePassword)) {
                    toast = mActivity.getString(R.string.toast_password_wrong_input);
                }
            }
        }
        // An empty toast means every check passed.
        if (TextUtils.isEmpty(toast)) {

            // At this point surePassword equals newPassoword.
            newPassword = surePassword;

            // The dialog is shown before the request. onError and onNext both dismiss it.
            mView.showDialog();
            mChangePasswordCase.setOldPassword(oldPassoword);
            mChangePasswordCase.setNewPassword(newPassoword);
            mChangePasswordCase.execute(new ChangePasswordSubscriber());
        }else{
            mView.showToast(toast);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Stops delivery of any pending result after the view is torn down.
        if (mChangePasswordCase != null) {
            mChangePasswordCase.unsubscribe();
        }
    }

    private final class ChangePasswordSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // An ApiException whose error code is "115" shows the old-password message. Any other
            // ApiException, and any other kind of Throwable, shows the network-error message.
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getErrorCode().equals("115")) {
                    mView.showToast(mActivity.getString(R.string.toast_error_old_password));
                }else{
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                }
            }else{
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(String realName) {
            super.onNext(realName);
            mView.dimissDialog();

            mView.showToast(mActivity.getString(R.string.toast_change_password_success));

            // Reads the saved account and writes it back with the new password, so the stored
            // credentials match the server.
            String account = SharedPreferencesUtil.getUserAccount(mActivity);
            SharedPreferencesUtil.putUserAccountInfo(mActivity, account, newPassword);

            // The view is closed only on success. After an error it stays open so the user can
            // retry.
            mView.close();
        }
    }
}
