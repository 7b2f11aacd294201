/*
 * Loads a bill's details and requests a payment order through two use cases. start shows loading
 * and runs BillDetailsCase; BillDetailsSubscriber either shows the bean or reports a load failure.
 * requestBillOrder runs BillOrderCase; BillOrderSubscriber passes the returned bill number to
 * skipToPayActivity or shows an error toast. onActivityResult handles results coming back from
 * other screens.
 */
package com.obsatro.ehouse.presenter;

import android.content.Intent;

import com.obsatro.ehouse.model.bean.BillDataBean;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.BillDetailsCase;
import com.obsatro.ehouse.model.http.interactor.BillOrderCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.presenter.contract.BillDetailsContract;

import javax.inject.Inject;

public class BillDetailsPresenter implements BillDetailsContract.Presenter {

    private static final String TAG = "BillDetailsPresenter";
    private final BillDetailsContract.View mView;
    private final BillDetailsCase mBillDetailsCase;
    private final BillOrderCase mBillOrderCase;

    @Inject
    public BillDetailsPresenter(BillDetailsContract.View view, BillDetailsCase billDetailsCase, BillOrderCase billOrderCase) {
        this.mView = view;
        this.mBillDetailsCase = billDetailsCase;
        this.mBillOrderCase = billOrderCase;
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Loading is hidden only when a non-null bean arrives; both failure paths go through
        // loadFail instead.
        mView.showLoading();
        mBillDetailsCase.execute(new BillDetailsSubscriber());
    }

    @Override
    public void requestBillOrder() {
        // No dialog is shown for the order request; errors come back only as toasts from
        // BillOrderSubscriber.
        mBillOrderCase.execute(new BillOrderSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mBillDetailsCase != null)
            mBillDetailsCase.unsubscribe();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 is compared directly, not RESULT_OK. The two ifs are independent, so the
        // second check still runs after finish.
        if (requestCode == 0 && resultCode == 1) {
            mView.setResult();
            mView.finish();
        }
        // The pay flag defaults to false when the extra cannot be read as true; the whole intent
        // is passed on for the view to inspect.
        if (requestCode == 6 && data != null && data.hasExtra("result_pay_complete")) {
            boolean paysuccess = data.getBooleanExtra("result_pay_complete", false);
            mView.checkPayResult(paysuccess, data);
        }
    }

    private class BillDetailsSubscriber extends DefaultSubscriber<BillDataBean> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // loadFail(false) is used for errors and loadFail(true) for a null body, so the view
            // can tell the two apart.
            mView.loadFail(false);
        }

        @Override
        public void onNext(BillDataBean billDataBean) {
            super.onNext(billDataBean);
            if (billDataBean == null) {
                mView.loadFail(true);
            } else {
                mView.hideLoading();
                mView.showBillDetails(billDataBean);
            }
        }


    }

    private class BillOrderSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Codes "500" and "101" to "105" all show the server's description, other ApiException
            // codes show a fixed network message, and errors that are not ApiException show
            // nothing.
            if (e instanceof ApiException) {
                ApiException exception = (ApiException) e;
                switch (exception.getErrorCode()) {
                    case "500":
                        mView.showToast(exception.getErrorDescription());
                        break;
                    case "101":
                        mView.showToast(exception.getErrorDescription());
                        break;

                    case "102":
                        mView.showToast(exception.getErrorDescription());
                        break;

                    case "103":
                        mView.showToast(exception.getErrorDescription());
                        break;

                    case "104":
                        mView.showToast(exception.getErrorDescription());
                        break;

                    case "105":
                        mView.showToast(exception.getErrorDescription());
                        break;
                    default:
                        mView.showToast("您的网络似乎有点问题，请稍候重试");
                        break;
                }
            }
        }

        @Override
        public void onNext(String billNumber) {
            super.onNext(billNumber);
            // A null bill number is reported like a null details body.
            if (billNumber == null) {
                mView.loadFail(true);
            } else {
                mView.hideLoading();
                mView.skipToPayActivity(billNumber);
            }
        }
    }
}
