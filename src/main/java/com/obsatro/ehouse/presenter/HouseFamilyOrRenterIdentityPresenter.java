/*
 * Collects a member's name and phone, keeps the submit button enabled only while both are
 * non-empty, and submits them through IdentityHouseFamilyOrRenterCase. The view calls
 * setMemberName and setMemberPhone, and each call updates that field's empty flag and re-checks
 * the button. submit() copies the stored name and phone into the use case before executing it. The
 * inner subscriber then closes the dialog and shows either an error toast, or a success toast
 * followed by finishing the view. mActivity is field-injected and is used only to look up string
 * resources.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.HouseIdentityResultBean;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.IdentityHouseFamilyOrRenterCase;
import com.obsatro.ehouse.presenter.contract.HouseFamilyOrRenterIdentityContract;

import javax.inject.Inject;

public class HouseFamilyOrRenterIdentityPresenter implements HouseFamilyOrRenterIdentityContract.Presenter {

    private final IdentityHouseFamilyOrRenterCase mHouseFamilyOrRenterCase;
    private final HouseFamilyOrRenterIdentityContract.View mView;
    @Inject
    Activity mActivity;

    private boolean isEmptyName;
    private boolean isEmptyPhone;

    private String name;
    private String phone;


    @Inject
    public HouseFamilyOrRenterIdentityPresenter(HouseFamilyOrRenterIdentityContract.View view,
                                                IdentityHouseFamilyOrRenterCase houseFamilyOrRenterCase){
        this.mView = view;
        this.mHouseFamilyOrRenterCase = houseFamilyOrRenterCase;
        // Both flags start true, so checkSubmitEnable() reports the button as disabled until each
        // field has been given non-empty text.
        isEmptyName = true;
        isEmptyPhone = true;

    }


    @Inject
    void setPresenter(){
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void setMemberName(String name) {
        // TextUtils.isEmpty treats null and "" alike, so clearing a field or passing null disables
        // submit again; text made only of spaces still counts as filled.
        this.isEmptyName = TextUtils.isEmpty(name);
        this.name = name;
        checkSubmitEnable();
    }

    @Override
    public void setMemberPhone(String phone) {
        this.isEmptyPhone = TextUtils.isEmpty(phone);
        this.phone = phone;
        checkSubmitEnable();
    }

    private void checkSubmitEnable(){
        boolean isEnable = !isEmptyName && !isEmptyPhone;
        mView.setSubmitEnable(isEnable);
    }

    @Override
    public void submit() {
        mView.showDialog();
        // The use case reads name and phone from its setters, so both must be set before execute()
        // is called.
        mHouseFamilyOrRenterCase.setName(name);
        mHouseFamilyOrRenterCase.setPhone(phone);
        mHouseFamilyOrRenterCase.execute(new SubmitSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mHouseFamilyOrRenterCase != null){
            mHouseFamilyOrRenterCase.unsubscribe();
        }
    }

    private final class SubmitSubscriber extends DefaultSubscriber<HouseIdentityResultBean>{

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // How the error toast is chosen: an ApiException with no code shows the generic
            // network message. Codes "006" and "005" show the server's description as given. Any
            // other code shows the description if there is one, or else the generic message. Any
            // other exception also gets the generic message. For example, code "007" with an empty
            // description ends with the network toast.
            if (e instanceof ApiException){
                ApiException apiException = (ApiException) e;
                String errorCode = apiException.getErrorCode();
                if (TextUtils.isEmpty(errorCode)){
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                }else{
                    if (errorCode.equals("006")){
                        String errorDesc = apiException.getErrorDescription();
                        mView.showToast(errorDesc);
                    }else if (errorCode.equals("005")){
                        String errorDesc = apiException.getErrorDescription();
                        mView.showToast(errorDesc);
                    }else{
                        if (!TextUtils.isEmpty(apiException.getErrorDescription())){
                            mView.showToast(apiException.getErrorDescription());
                        }else{
                            mView.showToast(mActivity.getString(R.string.toast_error_network));
                        }
                    }
                }
            }else{
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(HouseIdentityResultBean houseIdentityResultBean) {
            super.onNext(houseIdentityResultBean);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_identity_success_welcome_home));
            mView.finish();
        }
    }
}
