/*
 * Drives a screen that shows one subscription's details and the actions available on it. start
 * fetches the detail through the detail use case, and DetailSubscriber stores the returned info,
 * appraisal list and button list in fields before handing them to the view. Button presses come
 * back through operate(ButtonInfo), which either sends an operation request or asks the view to
 * pay, rate, return or cancel using the stored info. Successful operations and some activity
 * results reload the detail by calling start again and report setResult(1). destroy unsubscribes
 * the four use cases.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.AppraisalInfo;
import com.obsatro.ehouse.model.bean.ButtonInfo;
import com.obsatro.ehouse.model.bean.RetSubscribeDetails;
import com.obsatro.ehouse.model.bean.SubscribeDetailsInfo;
import com.obsatro.ehouse.model.http.interactor.CancelSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.ConfirmSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SubscribeDetailContract;

import java.util.List;

import javax.inject.Inject;

public class SubscribeDetailPresenter implements SubscribeDetailContract.Presenter{

    private final SubscribeDetailContract.View mView;
    private final UseCase mDetailUseCase;
    private final CancelSubscribeUseCase mCancelSubscribeUseCase;
    private final ConfirmSubscribeUseCase mConfirmSubscribeUseCase;
    private final OperateSubscribeUseCase mOperateSubscribeUseCase;
    /**
     * Stays null until a detail response with a non-null subscribes part arrives. pay, rateOrder,
     * returnOrder and operate(String) read it, so they rely on a completed load.
     */
    private SubscribeDetailsInfo mSubscribeDetailsInfo;
    private List<AppraisalInfo> mAppraisalList;
    private List<ButtonInfo> mButtonList;

    /**
     * Filled after construction by SubscribeDetailPresenter_MembersInjector; here it is read only
     * for the network error string in OperateSubscirber.
     */
    @Inject Activity mActivity;

    @Inject
    public SubscribeDetailPresenter(SubscribeDetailContract.View view,
                                    UseCase detailUseCase,
                                    CancelSubscribeUseCase cancelSubscribeUseCase,
                                    ConfirmSubscribeUseCase confirmSubscribeUseCase,
                                    OperateSubscribeUseCase operateSubscribeUseCase) {
        this.mView = view;
        this.mDetailUseCase = detailUseCase;
        this.mCancelSubscribeUseCase = cancelSubscribeUseCase;
        this.mConfirmSubscribeUseCase = confirmSubscribeUseCase;
        this.mOperateSubscribeUseCase = operateSubscribeUseCase;

    }

    /**
     * Runs during member injection, right after construction, so the view holds this presenter
     * before anything calls start.
     */
    @Inject void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mDetailUseCase.execute(new DetailSubscriber());
    }

    @Override
    public void operate(ButtonInfo buttonInfo) {
        // Dispatches on the button type code. "01" sends the operation to the server; "02", "03"
        // and "04" hand off to the view for payment, rating and return; "05" asks the view to
        // cancel with the button's operate id. Any other code does nothing.
        if ("01".equals(buttonInfo.getButtonType())) {
            operate(buttonInfo.getOperateId());
        } else if ("02".equals(buttonInfo.getButtonType())) {
            pay();
        } else if ("03".equals(buttonInfo.getButtonType())) {
            rateOrder();
        } else if ("04".equals(buttonInfo.getButtonType())) {
            returnOrder();
        } else if ("05".equals(buttonInfo.getButtonType())) {
            cancelOrder(buttonInfo.getOperateId());
        }
    }

    @Override
    public void pay() {
        mView.pay(mSubscribeDetailsInfo);
    }

    private void rateOrder() {
        mView.rateOrder(mSubscribeDetailsInfo);
    }

    private void returnOrder() {
        mView.returnOrder(mSubscribeDetailsInfo.getId());
    }

    private void cancelOrder(String operateId) {
        mView.cancelOrder(operateId);
    }

    /**
     * Shows a blocking dialog, then sets the operate id and the loaded subscription id on the
     * shared use case before executing it. The dialog is closed later, either by the reload's
     * DetailSubscriber or by OperateSubscirber.onError.
     */
    @Override
    public void operate(String operateId) {
        mView.showDialog();
        mOperateSubscribeUseCase.setOperateId(operateId);
        mOperateSubscribeUseCase.setSubscribeId(mSubscribeDetailsInfo.getId());
        mOperateSubscribeUseCase.execute(new OperateSubscirber());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches reload the detail and report result 1 to the calling screen. A pay result
        // of false, or a request-code-6 intent without the extra, leaves the screen unchanged.
        if (requestCode == 1 && resultCode == 1) {
            mView.showDialog();
            start();
            mView.setResult(1);
        }

        if (requestCode == 6 && data != null) {
            // 返回支付页面
            if (data.hasExtra("result_pay_complete")) {
                boolean paysuccess = data.getBooleanExtra("result_pay_complete", false);
                checkPayResult(paysuccess);
            }
        }
    }

    private void checkPayResult(boolean paysuccess) {
        if (paysuccess) {
            mView.showDialog();
            start();
            mView.setResult(1);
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
        // Unsubscribes each use case that is present. The fields are final constructor arguments,
        // so null arises only if null was injected.
        if (mDetailUseCase != null) {
            mDetailUseCase.unsubscribe();
        }
        if (mConfirmSubscribeUseCase != null) {
            mConfirmSubscribeUseCase.unsubscribe();
        }
        if (mCancelSubscribeUseCase != null) {
            mCancelSubscribeUseCase.unsubscribe();
        }
        if (mOperateSubscribeUseCase != null) {
            mOperateSubscribeUseCase.unsubscribe();
        }
    }

    private final class OperateSubscirber extends DefaultSubscriber<String> {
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

        /**
         * The dialog opened by operate stays up here; start re-runs the detail request, and its
         * subscriber dismisses the dialog.
         */
        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.showToast(s);
            mView.setResult(1);
            start();
        }
    }

    private final class DetailSubscriber extends DefaultSubscriber<RetSubscribeDetails> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
            mView.dimissDialog();
        }

        /**
         * Dismisses the dialog in every case, then reports failure when the response or its
         * subscribes part is null. An AppraisalInfo(2) is inserted at index 0 on every load, so a
         * 3-item appraisal list reaches the view with 4 items.
         */
        @Override
        public void onNext(RetSubscribeDetails subscribeDetails) {
            super.onNext(subscribeDetails);
            mView.dimissDialog();
            if (subscribeDetails == null) {
                mView.loadFail(false);
            } else {
                mSubscribeDetailsInfo = subscribeDetails.getSubscribes();
                mAppraisalList = subscribeDetails.getAppraisal();
                mAppraisalList.add(0, new AppraisalInfo(2));
                mButtonList = subscribeDetails.getButtons();
                if (mSubscribeDetailsInfo == null) {
                    mView.loadFail(false);
                } else {
                    mView.hideLoading();
                    mView.showDetail(mSubscribeDetailsInfo, mAppraisalList, mButtonList);
                }
            }
        }
    }
}
