/*
 * Lets the user pick Alipay or WeChat Pay for one amount and reports the outcome to the launching
 * screen. Arguments supply the amount, which is shown after the currency prefix, and the presenter
 * received through setPresenter performs the payment calls. Alipay outcomes arrive through the
 * AlipayUtil listener; WeChat outcomes arrive as a WechatPayEvent on the EventBus. Both paths set
 * RESULT_OK with a boolean "result_pay_complete" extra and finish the host activity.
 */
package com.obsatro.ehouse.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.alipay.AlipayUtil;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.presenter.contract.SelectPayMethodContract;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.wxapi.WechatPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPaymentMethodFragment extends BaseFragment implements SelectPayMethodContract.View{
    /**
     * Extra and argument keys shared by the launching code, the host activity and this fragment.
     */
    public static final String KEY_PAYMENT_PRODUCT_NAME = "key_payment_product_name";
    public static final String KEY_PAYMENT_PRODUCT_DESCRIBE = "key_payment_product_describe";
    public static final String KEY_PAYMENT_PAY_MONEY = "key_payment_pay_money";
    public static final String KEY_PAYMENT_PAY_ID = "key_payment_pay_id";
    public static final String KEY_PAYMENT_PAY_TOTAL = "key_payment_pay_total";
    public static final String KEY_PAYMENT_ORDER_ID = "key_payment_order_id";

    @BindView(R.id.cb_select_alipay)
    CheckBox cbSelectAlipay;
    @BindView(R.id.cb_select_weichatpay)
    CheckBox cbSelectWeichatpay;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    private String payMoney;
    private AlipayUtil alipayUtils;
    private IWXAPI api;
    private SelectPayMethodContract.Presenter mPresenter;
    /**
     * Created in initData and reused by both payment paths; it carries only the completion flag.
     */
    private Intent resultIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_pay_method;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before any WeChat result can arrive. EventBus rejects a second registration
        // of the same subscriber, so onDestroyView must unregister.
        EventBus.getDefault().register(this);
        initData(getArguments());
        initView();
        initEvnet();
    }

    /**
     * Runs on the main thread because it touches the activity. The flag comes straight from the
     * event, so callers tell success from failure by the extra, not by the result code, which is
     * RESULT_OK either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayFinish(final WechatPayEvent paySuccess) {
        resultIntent.putExtra("result_pay_complete", paySuccess.isPaySuccess());
        getActivity().setResult(Activity.RESULT_OK,resultIntent);
        getActivity().finish();
    }

    /**
     * A missing amount falls back to "0.00", so the price label never shows null.
     */
    private void initData(Bundle arguments) {
        if (arguments.containsKey(KEY_PAYMENT_PAY_MONEY)) {
            payMoney = arguments.getString(KEY_PAYMENT_PAY_MONEY);
        } else {
            payMoney = "0.00";
        }
        resultIntent = new Intent();
        alipayUtils = new AlipayUtil(getActivity());
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initView() {
        tvTotalPrice.setText(getString(R.string.money_unit_rmb) + payMoney);
    }

    /**
     * The two checkboxes act as one choice: tapping a row checks its box and clears the other. On
     * confirm, nothing happens inside the fast double-click window or when neither box is checked.
     */
    @OnClick({R.id.rl_select_alpay, R.id.rl_select_wechatpay, R.id.btn_confirm_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_alpay://选择支付宝
                cbSelectAlipay.setChecked(true);
                cbSelectWeichatpay.setChecked(false);
                break;
            case R.id.rl_select_wechatpay://选择微信支付
                cbSelectAlipay.setChecked(false);
                cbSelectWeichatpay.setChecked(true);
                break;
            case R.id.btn_confirm_pay://确认支付
                if(!SystemUtil.isFastDoubleClick()){
                    if (cbSelectAlipay.isChecked()) {
                        mPresenter.aliPay(alipayUtils);
                    } else if (cbSelectWeichatpay.isChecked()) {
                        // minimum WeChat SDK level that supports payment
                        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                        // Below the threshold no WeChat request is made; the user only sees a
                        // toast.
                        if(isPaySupported){
                            mPresenter.wechatPay();
                        }else {
                            ToastUtil.shortShow(getContext(), getString(R.string.not_support_wechat_pay));
                        }
                    }
                }
                break;
        }
    }

    private void initEvnet() {
        // The dialog is dismissed before the code is handled, because onAlipayFinish may finish
        // the activity.
        alipayUtils.setOnAlipayListener(new AlipayUtil.OnAlipayListener() {
            @Override
            public void onPayFinished(int retCode, String retInfo) {
                dimissDialog();
                onAlipayFinish(retCode);
            }

            @Override
            public void onCheckFinished(boolean exist) {

            }
        });
    }
    @Override
    public void setPresenter(SelectPayMethodContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadFail(boolean isEmptyDate) {

    }

    @Override
    public void showDialog() {
        // Created lazily and shown only when not already added, so repeated calls during one
        // request show a single dialog.
        if(mLoadingDialog==null){
            mLoadingDialog=new LoadingDialog();
        }
        if(!mLoadingDialog.isAdded()){
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        // dismissAllowingStateLoss lets the dialog close when a payment callback arrives after the
        // activity saved its state, where a plain dismiss would throw.
        if(mLoadingDialog!=null&&mLoadingDialog.isAdded()){
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void onAlipayFinish(int retCode) {
        // Code 0 reports completion true and code 2 reports false. Any other code sets no result
        // and leaves the screen open.
        if (retCode == 0) {
            resultIntent.putExtra("result_pay_complete", true);
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
        } else if (retCode == 2) {
            resultIntent.putExtra("result_pay_complete", false);
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
        }
    }


    @Override
    public void sendWechatPayReq(PayReq req) {
        // The presenter builds the request; this only passes it to the WeChat API created in
        // initData.
        api.sendReq(req);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The presenter is released only if injection has set it.
        if(mPresenter!=null){
            mPresenter.destroy();
        }
    }
}
