/*
 * Collects a new member's name, phone and identity (family or renter) for one house and submits
 * them through a use case. start shows the house's project and unit name, applies the current
 * identity and disables submit; each name or phone edit trims the text and enables submit only
 * when both fields are non-empty. addHouseMemeber checks the name and the phone format before
 * running the request; success closes the dialog and finishes the view, while failure shows the
 * server's message or a network error. Member injection calls setPresenter after construction,
 * which registers this presenter with its view.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.AddHouseMemberUseCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.presenter.contract.AddHouseMemberContract;
import com.obsatro.ehouse.util.StringUtil;

import javax.inject.Inject;

public class AddHouseMemberPresenter implements AddHouseMemberContract.Presenter {

    private final AddHouseMemberContract.View mView;
    private final HouseBean mHouseBean;
    private final AddHouseMemberUseCase mAddHouseMemberUseCase;
    /**
     * Name and phone start empty rather than null so the emptiness checks work before the user
     * types anything.
     */
    private String memberName = "";
    private String memberPhone = "";
    /**
     * Family is the default identity; start pushes it to the view.
     */
    private boolean isFamily = true;

    @Inject
    Activity mActivity;

    @Inject
    public AddHouseMemberPresenter(AddHouseMemberContract.View view, HouseBean houseBean, AddHouseMemberUseCase addHouseMemberUseCase) {
        mView = view;
        mHouseBean = houseBean;
        mAddHouseMemberUseCase = addHouseMemberUseCase;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Plain concatenation with no separator: project "A" and unit "3-201" display as "A3-201".
        mView.showUnitName(mHouseBean.getProjectName() + mHouseBean.getUnitName());
        mView.selectIdentity(isFamily);
        mView.setSubmitEnable(false);
    }

    @Override
    public void selectIdentity(boolean isFamily) {
        this.isFamily = isFamily;
        mView.selectIdentity(isFamily);
    }

    @Override
    public void setMemberName(String name) {
        // Trimming makes whitespace-only input count as empty, so "  " keeps submit disabled; a
        // null name would throw here.
        memberName = name.trim();
        mView.setSubmitEnable(!TextUtils.isEmpty(memberName) && !TextUtils.isEmpty(memberPhone));
    }

    @Override
    public void setMemberPhone(String phone) {
        memberPhone = phone.trim();
        mView.setSubmitEnable(!TextUtils.isEmpty(memberName) && !TextUtils.isEmpty(memberPhone));
    }

    @Override
    public void addHouseMemeber() {
        if (TextUtils.isEmpty(memberName)) {
            mView.showToast(mActivity.getString(R.string.toast_input_owner_name));
        } else if (!StringUtil.isMobileNO(memberPhone)) {
            mView.showToast(mActivity.getString(R.string.toast_wrong_phone_number));
        } else {
            mView.showDialog();
            mAddHouseMemberUseCase.setCustName(memberName);
            mAddHouseMemberUseCase.setCustPhone(memberPhone);
            // Maps the boolean choice onto the review type constants that the use case sends.
            mAddHouseMemberUseCase.setReviewType(isFamily ? HouseBean.REVIEW_TYPE_FAMILY : HouseBean.REVIEW_TYPE_RENTER);
            mAddHouseMemberUseCase.execute(new AddHouseMemberSubscriber());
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
        if (mAddHouseMemberUseCase != null) {
            mAddHouseMemberUseCase.unsubscribe();
        }
    }

    private final class AddHouseMemberSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            if (e instanceof ApiException && !TextUtils.isEmpty(((ApiException) e).getErrorDescription())) {
                mView.showToast(((ApiException) e).getErrorDescription());
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // The string returned on success is ignored; success just closes the dialog and
            // finishes the view.
            mView.finish();
        }
    }
}
