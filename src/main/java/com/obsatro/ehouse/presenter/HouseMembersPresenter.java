/*
 * Loads the members of one house and lets its owner remove members. start shows a loading state
 * and runs the list use case. MembersSubscriber then either fills the view, with the unit name,
 * the member list and, for owners only, the add-member option, or reports loadFail. Deletion takes
 * two calls in order: showDeleteDialog remembers the chosen member, then deleteHouseMember sends
 * that member's id. A successful delete calls start again, so the list is reloaded from the
 * server. mActivity is field-injected after construction and is used only to read the
 * network-error string.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.HouseAllMembersBean;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.bean.HouseMemberBean;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.DeleteHouseMemberUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HouseMembersContract;

import javax.inject.Inject;

public class HouseMembersPresenter implements HouseMembersContract.Presenter {

    private final HouseMembersContract.View mView;
    private final UseCase mHouseMembersUseCase;
    private final HouseBean mHouseBean;
    /**
     * Set only by showDeleteDialog, and only for owners; deleteHouseMember reads it, so it is null
     * until a delete dialog has been requested.
     */
    private HouseMemberBean deleteMemberBean;
    private final DeleteHouseMemberUseCase mDeleteHouseMemberUseCase;

    /**
     * Filled by the members injector after the constructor returns, so it cannot be used inside
     * the constructor.
     */
    @Inject
    Activity mActivity;

    @Inject
    public HouseMembersPresenter(HouseMembersContract.View view, UseCase houseMembersUseCase, HouseBean houseBean, DeleteHouseMemberUseCase deleteHouseMemberUseCase) {
        mView = view;
        this.mHouseMembersUseCase = houseMembersUseCase;
        this.mHouseBean = houseBean;
        this.mDeleteHouseMemberUseCase = deleteHouseMemberUseCase;
    }

    /**
     * Called by the injector right after mActivity is set, which hands this presenter to its view.
     */
    @Inject
    void setPresenter(){
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        // The loading state ends in MembersSubscriber, through hideLoading on a non-empty list or
        // through loadFail.
        mHouseMembersUseCase.execute(new MembersSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void addHouseMember() {
        mView.addHouseMember(mHouseBean);
    }

    @Override
    public void showDeleteDialog(HouseMemberBean memberBean) {
        // For a non-owner the call does nothing: no dialog appears and the remembered member is
        // not replaced.
        if(mHouseBean.isOwner()) {
            this.deleteMemberBean = memberBean;
            mView.showDeleteDialog(deleteMemberBean.getCustName());
        }
    }

    @Override
    public void deleteHouseMember() {
        mView.showDialog();
        // Uses the member stored by the last showDeleteDialog call, so that call must come first.
        mDeleteHouseMemberUseCase.setId(deleteMemberBean.getId());
        mDeleteHouseMemberUseCase.execute(new DeleteHouseMemberSubscriber());
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mHouseMembersUseCase != null) {
            mHouseMembersUseCase.unsubscribe();
        }
    }

    private final class MembersSubscriber extends DefaultSubscriber<HouseAllMembersBean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                // Maps the error to the loadFail flag. Code "001" gives true; a missing or empty
                // code, any other code, or a non-ApiException gives false. For example, "002"
                // gives loadFail(false).
                if (TextUtils.isEmpty(exception.getErrorCode())) {
                    mView.loadFail(false);
                } else {
                    if (exception.getErrorCode().equals("001")) {
                        mView.loadFail(true);
                    } else {
                        mView.loadFail(false);
                    }
                }
            } else {
                mView.loadFail(false);
            }
        }

        @Override
        public void onNext(HouseAllMembersBean bean) {
            super.onNext(bean);
            if (bean == null) {
                mView.loadFail(false);
            } else {
                // A null or empty member list gives loadFail(true), the same flag as error code
                // "001", while a null bean gives loadFail(false).
                if (bean.getPeoples() != null
                        && !bean.getPeoples().isEmpty()) {
                    mView.hideLoading();
                    // The project and unit names are joined with no separator, so "Park" and "A1"
                    // show as "ParkA1".
                    mView.showUnitName(bean.getProjectName() + bean.getUnitName());
                    mView.showMembers(bean.getPeoples());
                    mView.showAddMemberView(mHouseBean.isOwner());
                } else {
                    mView.loadFail(true);
                }
            }
        }
    }

    private final class DeleteHouseMemberSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The progress dialog is closed on failure as well as on success, and the toast text
            // is the same whatever the cause.
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // The returned string is not examined; any result counts as success and restarts the
            // list load, which shows loading again.
            start();
        }
    }
}
