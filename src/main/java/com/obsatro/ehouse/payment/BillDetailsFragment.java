/*
 * Shows one month's property bill and, while it is unpaid, lets the user pay it.
 * mPresenter.start() begins the work, and showBillDetails and the loading methods update the
 * screen. The pay button asks the presenter for a bill order. skipToPayActivity turns the returned
 * comma-separated string into a launch of the payment-method screen. That screen's result is
 * forwarded to the presenter, and checkPayResult then opens either the success screen or the order
 * details. A sticky MainMessage posted earlier supplies the house name once the fragment registers
 * on the EventBus.
 */
package com.obsatro.ehouse.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.BillDetailsAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.BillDataBean;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.pay.SelectPaymentMethodFragment;
import com.obsatro.ehouse.personal.SubscribeDetailsNewActivity;
import com.obsatro.ehouse.presenter.contract.BillDetailsContract;
import com.obsatro.ehouse.product.PaySuccessActivity;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillDetailsFragment extends BaseFragment implements BillDetailsContract.View {

    @BindView(R.id.tv_payment_total_price)
    TextView mTvPaymentTotalPrice;
    @BindView(R.id.tv_payment_house_name)
    TextView mTvPaymentHouseName;
    @BindView(R.id.loadingView)
    LoadStateView mLoadingView;
    @BindView(R.id.uicontainer)
    RelativeLayout mUicontainer;
    @BindView(R.id.rcl_bill_list)
    ListView mRclBillList;
    @BindView(R.id.btn_merge)
    Button mBtnMerge;
    private BillDetailsContract.Presenter mPresenter;
    private String productName;
    private String mMStr;
    private String orderID;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bill_details;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // mPresenter must already have been injected by the host activity; start runs before the
        // arguments are read.
        mPresenter.start();
        Bundle bundle = getArguments();
        boolean isPaied = bundle.getBoolean(BillDetailsActivity.IS_PAIED);
        productName = bundle.getString("paymentMonth");
        // Serves as both product name and description for payment and as the success screen's info
        // text; for example, month "03" gives "03物业费".
        mMStr = productName+"物业费";
        initView(isPaied);
    }

    private void initView(boolean mIsPaied) {
        // An unpaid bill shows the button and gets its click listener; a paid bill hides it and
        // attaches no listener.
        if(!mIsPaied){
            mBtnMerge.setVisibility(View.VISIBLE);
            initEvent();
        }else {
            mBtnMerge.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        mBtnMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!SystemUtil.isFastDoubleClick()){
                    mPresenter.requestBillOrder();
                }
            }
        });
    }
    private String totalPrice;
    @Override
    public void skipToPayActivity(String billNumber) {
        // billNumber must hold amount, pay id and order id separated by commas; fewer than three
        // parts throws ArrayIndexOutOfBoundsException. For "12.50,B7,O3" the price is "12.50", the
        // pay id "B7" and the order id "O3".
        String[] words = billNumber.split(",");//用逗号分割
        totalPrice = words[0];
        orderID = words[2];
        //选择支付方式界面
        Intent intent = SelectPaymentMethodActivity.getCallingIntent(getActivity(), mMStr,mMStr,words[0], words[1],words[2]);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_ID,words[1]);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PRODUCT_NAME,mMStr);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PRODUCT_DESCRIBE,mMStr);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_MONEY,words[0]);
        // Started from the fragment so the result returns to this fragment's onActivityResult.
        startActivityForResult(intent,SelectPaymentMethodActivity.REQUEST_SELECT_PAYMENT_METHOD);
    }

    @Override
    public void setResult() {
        Intent intent = new Intent();
        // Asks the launching screen to refresh its list. It is set before finishing on the success
        // path and on the failure path that has an order id.
        intent.putExtra("result_refresh_repair_list",true);
        getActivity().setResult(Activity.RESULT_OK,intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code; the presenter decides what it
        // means.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        getActivity().finish();
    }

    @Override
    public void checkPayResult(boolean paysuccess, Intent data) {
        if(paysuccess){
            Intent intent = new Intent(getActivity(), PaySuccessActivity.class);
            intent.putExtra("key_type_pay_success","type_bill_pay_success");
            intent.putExtra("key_food_detail_info",mMStr);
            intent.putExtra("PRODUCTPRICE",totalPrice);
            startActivity(intent);
            setResult();
            finish();
        }else {
            showToast("支付失败");
            Intent intent = new Intent(getActivity(), SubscribeDetailsNewActivity.class);
            if (orderID!=null){
                intent.putExtra("key_id_subscribe_detail",orderID);
                startActivity(intent);
                setResult();
                finish();
            }


        }
    }

    /**
     * With sticky delivery, a message posted before this fragment registered is delivered as soon
     * as it registers.
     */
    @Subscribe(sticky = true)  //接收粘性事件
    public void onMainEventBus(MainMessage message) {
        mTvPaymentHouseName.setText(message.getMessage());
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register in onViewCreated, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void setPresenter(BillDetailsContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        mLoadingView.loading();
    }

    @Override
    public void hideLoading() {
        // Swaps the loading view for the content; this is the only place that makes the container
        // visible.
        ViewUtil.gone(mLoadingView);
        ViewUtil.visiable(mUicontainer);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // An empty result shows the no-bill state; any other failure shows the generic error
        // state.
        if(isEmptyDate){
            mLoadingView.loadEmptyPayment();
        }else{
            mLoadingView.loadDataFail();
        }
    }

    @Override
    public void showDialog() {
        if(mLoadingDialog==null){
            mLoadingDialog=new LoadingDialog();
        }
        if(!mLoadingDialog.isAdded()){
            mLoadingDialog.show(getFragmentManager());
        }
    }

    @Override
    public void dimissDialog() {
        if(mLoadingDialog!=null&&mLoadingDialog.isAdded()){
            mLoadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void showBillDetails(BillDataBean data) {
        mTvPaymentTotalPrice.setText(data.getTotalAmount());
        // A new adapter is built on each call, so every update replaces the whole list.
        BillDetailsAdapter adapter = new BillDetailsAdapter(getContext(), R.layout.item_bill_details, data.getList());
        mRclBillList.setAdapter(adapter);
    }

}
