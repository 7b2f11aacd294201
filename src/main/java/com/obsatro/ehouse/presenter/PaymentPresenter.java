/*
 * Loads the payment list for a view and turns each outcome into view calls. start shows a loading
 * state and runs the total-payment use case with a PaymentSubscriber. That subscriber either shows
 * the list, reports an empty result, or maps errors, and error code "800" also opens the identity
 * dialog. setPresenter must run after construction so the view holds this presenter.
 * onActivityResult restarts loading when a returned intent carries the identity-success extra, and
 * destroy unsubscribes both use cases.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;

import com.obsatro.ehouse.model.bean.PaymentBean;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.PaymentDetailsCase;
import com.obsatro.ehouse.model.http.interactor.TotalPaymentUseCase;
import com.obsatro.ehouse.presenter.contract.PaymentContract;
import com.obsatro.ehouse.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

public class PaymentPresenter implements PaymentContract.Presenter{
    private final String TAG = PaymentPresenter.class.getSimpleName();
    private final PaymentContract.View mView;
    private final TotalPaymentUseCase mTotalPaymentUseCase;
    private final PaymentDetailsCase mPaymentDetailsCase;

    @Inject
    public PaymentPresenter(PaymentContract.View view,
                            TotalPaymentUseCase TotalPaymentUseCase,
                            PaymentDetailsCase PaymentDetailsCase
    ){
        this.mView = view;
        this.mTotalPaymentUseCase = TotalPaymentUseCase;
        this.mPaymentDetailsCase = PaymentDetailsCase;
    }

    /**
     * Exposes the details use case to callers; this class never executes it and only unsubscribes
     * it in destroy.
     */
    public PaymentDetailsCase getPaymentDetailsCase(){
        return mPaymentDetailsCase;
    }

    /**
     * Called by member injection right after the constructor, so the view is wired to a presenter
     * whose final fields are all set.
     */
    @Inject
    void setPresenter(){
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        mView.showLoading();
        mTotalPaymentUseCase.execute(new PaymentSubscriber());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result whose intent has the "result_identity_house_success" extra
        // reloads; any other result code or a null intent is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if(data != null && data.hasExtra("result_identity_house_success")){
                start();
            }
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
        if(mTotalPaymentUseCase != null){
            mTotalPaymentUseCase.unsubscribe();
        }

        if(mPaymentDetailsCase != null){
            mPaymentDetailsCase.unsubscribe();
        }
    }

    /**
     * Inner class so its callbacks can reach mView and TAG of the enclosing presenter.
     */
    private class PaymentSubscriber extends DefaultSubscriber<List<PaymentBean>> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            LogUtil.i(TAG,"完成1");

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LogUtil.i(TAG,"错误1");
            // Only an ApiException whose code equals "800" gives loadFail(true) plus the identity
            // dialog; other API codes and non-API errors all go to loadFail(false).
            if(e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if(apiException.getErrorCode().equals("800")){
                    mView.loadFail(true);
                    mView.showIdentityDialog();
                } else{
                    mView.loadFail(false);
                }
            } else{
                mView.loadFail(false);
            }
            LogUtil.e(TAG,"onError:" + e.toString());
        }

        @Override
        public void onNext(List<PaymentBean> paymentBeenList) {
            super.onNext(paymentBeenList);
            // A null or empty list counts as a failure through loadFail(true); hideLoading is
            // called only on the non-empty path.
            if(paymentBeenList != null && !paymentBeenList.isEmpty()){
                mView.hideLoading();
                mView.showPayResult(paymentBeenList);
                LogUtil.i(TAG,"获取到了数据" + paymentBeenList);
            } else{
                mView.loadFail(true);
            }
        }
    }
}
