/*
 * Drives a group-on food order confirmation screen as a passive view whose presenter, supplied
 * through setPresenter, pushes the product list, contact info and prices into a RecyclerView
 * adapter. The fragment sends row clicks, EventBus FoodOrderEvent posts and activity results back
 * to that presenter. Address, invoice, coupon and payment screens are opened with
 * startActivityForResult, and onActivityResult routes their replies by request code. resultIntent
 * is shared state that collects the pay-complete flag handed back to the host activity through
 * setResult. setPresenter must run before onViewCreated, which calls start(), and onDestroyView
 * destroys the presenter and unregisters from EventBus.
 */
package com.obsatro.ehouse.product.groupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.FoodOrderRecyclerViewAdapter;
import com.obsatro.ehouse.base.BaseFragment;
import com.obsatro.ehouse.dialog.LoadingDialog;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.model.bean.OrderInteralModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.bean.ShoppingCartProductModel;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.personal.InvoiceActivity;
import com.obsatro.ehouse.personal.ShippingAddressActivity;
import com.obsatro.ehouse.personal.SubscribeActivity;
import com.obsatro.ehouse.personal.SubscribeDetailsNewActivity;
import com.obsatro.ehouse.presenter.contract.GroupOnOrderContract;
import com.obsatro.ehouse.product.CompanyCouponActivity;
import com.obsatro.ehouse.product.FoodOrderEvent;
import com.obsatro.ehouse.product.PaySuccessActivity;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.ToastUtil;
import com.obsatro.ehouse.util.ViewUtil;
import com.obsatro.ehouse.wiget.LoadStateView;
import com.obsatro.ehouse.wiget.pickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodGroupOnOrderFragment extends BaseFragment implements GroupOnOrderContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_totle_money)
    TextView tvTotleMoney;
    @BindView(R.id.tv_totle_price)
    TextView tvTotlePrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.loadingView)
    LoadStateView loadStateView;
    @BindView(R.id.uicontainer)
    LinearLayout mUiContainer;

    /**
     * Request codes for the picker screens; payment uses the literal 6 in jumpToPayActivity and
     * onActivityResult, and selectInvoice passes the literal 1, which equals REQUEST_INVOICE_INFO.
     */
    private static final int REQUEST_ADDRESS_INFO = 0;
    private static final int REQUEST_INVOICE_INFO = 1;
    private static final int REQUEST_COUPON_INFO = 2;
    private GroupOnOrderContract.Presenter mPresenter;


    private FoodOrderRecyclerViewAdapter adapter;
    /**
     * Created fresh in onViewCreated and reused by every setResult call, so the
     * result_pay_complete extra holds whatever value was put last.
     */
    private Intent resultIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_food_group_on_order;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is paired with the unregister in onDestroyView; onEvent only receives posts
        // between these two points, delivered on the main thread.
        EventBus.getDefault().register(this);
        resultIntent = new Intent();

        initView();
        initEvent();

        // Needs mPresenter to be set already, otherwise this throws NullPointerException.
        mPresenter.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FoodOrderEvent event) {
        mPresenter.onEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Payment reply: with no data or no pay flag it counts as a failed payment, and in every
        // case the host activity is finished afterwards.
        if (requestCode == 6) {//返回支付方式
            if (data != null && data.hasExtra("result_pay_complete")) {
                boolean paysuccess = data.getBooleanExtra("result_pay_complete", false);
                mPresenter.checkPayResult(paysuccess);
            } else {
                mPresenter.checkPayResult(false);
                resultIntent.putExtra("result_pay_complete", false);
                getActivity().setResult(1, resultIntent);
            }
            getActivity().finish();
        }

        // Address and invoice extras are read whatever the request code, but a coupon is only
        // accepted when the reply is for REQUEST_COUPON_INFO.
        if (data != null && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra("key_address_info")) {
                ShippingAddressInfo info = data.getParcelableExtra("key_address_info");
                mPresenter.setAddress(info);
            }

            if (data.hasExtra("key_invoice_info")) {
                InvoiceInfo info = data.getParcelableExtra("key_invoice_info");
                mPresenter.setInvoice(info);
            }

            if (requestCode == REQUEST_COUPON_INFO) {
                if (data.hasExtra("result_selected_coupon")){
                    ProductCouponPersonalBaseModel selectCoupon = (ProductCouponPersonalBaseModel) data.getSerializableExtra("result_selected_coupon");
                    mPresenter.setCoupon(selectCoupon);
                }
            }
        } else if (requestCode == REQUEST_INVOICE_INFO ) {
            mPresenter.setInvoice(null);
        }
    }


    private void initView() {
        adapter = new FoodOrderRecyclerViewAdapter(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(adapter);
        // Coupon and integral controls start disabled; setDisableIntegralOperation lets the
        // presenter turn integral back on later, but nothing here re-enables coupons.
        adapter.setDisableCouponOperation(true);
        adapter.setDisableIntegralOperation(true);
    }

    @OnClick({R.id.loadingView, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loadingView:
                // Tapping the load-state view works as a retry that restarts loading from the
                // address request.
                mPresenter.getAddress();
                break;
            case R.id.btn_confirm:
                // Payment is only attempted when the adapter reports the order inside the service
                // area; otherwise the tap does nothing.
                if (adapter.isInSetviceArea())
                    mPresenter.payOrder();
                break;
        }
    }

    @Override
    public void setUseIntegral(boolean useIntegral) {
        adapter.setUseIntegral(useIntegral);
    }


    @Override
    public void showActualPrice(String actualPrice) {
        tvTotleMoney.setText(actualPrice);
    }

    @Override
    public void showTotalPrice(String totalPrice) {
        tvTotlePrice.setText(totalPrice);
    }

    @Override
    public void setDisableIntegralOperation(boolean disableIntegralOperation) {
        adapter.setDisableIntegralOperation(disableIntegralOperation);
    }

    @Override
    public void setConactInfo(OrderInteralModel interalModel) {
        adapter.setConactInfo(interalModel);
        // A full refresh is needed because the contact info changes rows the adapter has already
        // bound.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setList(List<ShoppingCartProductModel> dataList) {
        adapter.setList(dataList);
    }

    @Override
    public void refreshBtnConfirm() {
        // Button state mirrors the service-area check, which also guards payOrder in onClick.
        if (adapter.isInSetviceArea())
            btnConfirm.setEnabled(true);
        else btnConfirm.setEnabled(false);
    }

    private void initEvent() {
        // Each listener is debounced with isFastDoubleClick so a quick double tap does not open
        // two screens; the row's ShoppingCartProductModel comes from the clicked view's tag, and a
        // null tag is ignored.
        adapter.setSelectAddressListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {// 选择地址
                    Intent intent = new Intent(getActivity(), ShippingAddressActivity.class);
                    intent.putExtra("key_pick_address", true);
                    startActivityForResult(intent, REQUEST_ADDRESS_INFO);
                }
            }
        });
        adapter.setSelectInvoiceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {// 选择发票
                    ShoppingCartProductModel companyModel = (ShoppingCartProductModel) v.getTag();
                    if (companyModel != null) {
                        mPresenter.selectInvoice(companyModel);
                    }
                }
            }
        });
        adapter.setSelectSendTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShoppingCartProductModel companyModel = (ShoppingCartProductModel) v.getTag();
                if (!SystemUtil.isFastDoubleClick() && companyModel != null) {// 选择配送时间
                    mPresenter.SelectSendTime(companyModel);
                }
            }
        });
        // Not debounced: every check change is passed to the presenter.
        adapter.setCheckedChangeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onOperateCheckChange();
            }
        });
        adapter.setSelectCompanyCouponListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isFastDoubleClick()) {// 选择优惠劵
                    ShoppingCartProductModel companyModel = (ShoppingCartProductModel) v.getTag();
                    if (companyModel != null) {
                        mPresenter.selectCoupon(companyModel);
                    }
                }
            }
        });
    }


    @Override
    public void selectInvoice() {
        Intent intent = new Intent(getActivity(), InvoiceActivity.class);
        intent.putExtra("key_pick_invoice", true);
        startActivityForResult(intent, 1);
    }

    @Override
    public void showSendTimesPickerView(ShoppingCartProductModel companyModel, final ArrayList<String> days, final ArrayList<ArrayList<String>> hours, final ShoppingCartProductModel selectProduct, final HashMap<String, String> dayYearMap) {
        // No picker is shown when the company has no send days, even if days and hours were passed
        // in.
        if (companyModel.getSendDays() == null || companyModel.getSendDays().isEmpty()) return;
        OptionsPickerView pvOptions = new OptionsPickerView(getActivity());
        pvOptions.setPicker(days, hours, true);
        pvOptions.setTitle("配送时间");
        // Only the third wheel is cyclic; the day and hour wheels stop at their ends.
        pvOptions.setCyclic(false, false, true);
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setCancelable(true);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Example: options1 = 1 and option2 = 0 take days[1] and hours[1][0], store them
                // joined by a space as the service time, and look up the send day by the displayed
                // day text in dayYearMap, which gives null for a day missing from the map;
                // options3 is not used.
                String expectedDay =  days.get(options1);
                String expectedHour = hours.get(options1).get(option2);
                String tx = expectedDay + " " + expectedHour;
                // Writes into selectProduct, not companyModel, then redraws the whole list so the
                // new time shows.
                selectProduct.setExpectedServiceTime(tx);
                selectProduct.setExpectedSendDay(dayYearMap.get(expectedDay));
                selectProduct.setExpectedSendHour(expectedHour);
                adapter.notifyDataSetChanged();
            }
        });
        pvOptions.show();
    }

    @Override
    public void jumpToCompanyCoupon(PayRequestCompanyModel payRequestCompanyModel, boolean useIntegral) {
        Intent intent = new Intent(getActivity(), CompanyCouponActivity.class);
        intent.putExtra("key_coupon_company_model", payRequestCompanyModel);
        intent.putExtra("key_coupon_use_integral", useIntegral);
        startActivityForResult(intent, REQUEST_COUPON_INFO);
    }

    @Override
    public void checkPayResult(boolean paysuccess, boolean justOneProduct, String orderId, String payMoney, OrderInteralModel interalModel) {
        // On success interalModel and its contact must not be null, as the contact name, phone and
        // address are read for the success screen.
        if (paysuccess) {
            resultIntent.putExtra("result_pay_complete", true);

            Intent intent1 = new Intent(getActivity(), PaySuccessActivity.class);
            // The success screen is told whether this was a single-product or multi-product order
            // by the key_type_pay_success extra.
            if (justOneProduct)
                intent1.putExtra("key_type_pay_success", "type_order_single_product_pay_success");
            else
                intent1.putExtra("key_type_pay_success", "type_order_multi_product_pay_success");
            intent1.putExtra("SUBID", orderId); // 订单编号
            intent1.putExtra("PRODUCTPRICE", payMoney);
            intent1.putExtra("CONTACT", interalModel.getContact().getUserName()); // 联系人
            intent1.putExtra("PHONE", interalModel.getContact().getUserPhone()); // 电话
            intent1.putExtra("ADDR", interalModel.getContact().getViewAddList()); // 地址
            startActivity(intent1);
            getActivity().setResult(1, resultIntent);
            getActivity().finish();
        } else {
            showToast("支付失败");
            resultIntent.putExtra("result_pay_complete", false);
            // A single-product order opens that order's detail screen and finishes; a
            // multi-product order opens the order list and sets the result without finishing here.
            if (justOneProduct) {
                Intent intent1 = new Intent(getActivity(), SubscribeDetailsNewActivity.class);
                intent1.putExtra("key_id_subscribe_detail", orderId);
                startActivity(intent1);
                getActivity().setResult(1, resultIntent);
                getActivity().finish();
            } else {
                Intent intent1 = new Intent(getActivity(), SubscribeActivity.class);
                intent1.putExtra("result_pay_complete", false);
                startActivity(intent1);
                getActivity().setResult(1, resultIntent);
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToPayActivity(String description, String description1, String payMoney, String payId, String orderId) {
        // Request code 6 is the one that onActivityResult treats as the payment reply.
        startActivityForResult(SelectPaymentMethodActivity.getCallingIntent(getActivity(),
                description,
                description1,
                payMoney,
                payId,
                orderId), 6);
    }

    @Override
    public void setPresenter(GroupOnOrderContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading() {
        loadStateView.loading();
    }

    @Override
    public void hideLoading() {
        ViewUtil.visiable(mUiContainer);
        ViewUtil.gone(loadStateView);
    }

    @Override
    public void loadFail(boolean isEmptyDate) {
        // isEmptyDate is not used; every failure shows the same load-failed state.
        loadStateView.loadDataFail();
    }

    @Override
    public void showDialog() {
        // One dialog instance is created lazily and reused; the isAdded check stops a second show
        // while it is already displayed.
        if (mLoadingDialog == null)
            mLoadingDialog = new LoadingDialog();
        if (!mLoadingDialog.isAdded())
            mLoadingDialog.show(getFragmentManager());
    }

    @Override
    public void dimissDialog() {
        // dismissAllowingStateLoss lets the dialog close even after the fragment's state has been
        // saved.
        if (mLoadingDialog != null && mLoadingDialog.isAdded())
            mLoadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void showToast(String toast) {
        ToastUtil.shortShow(getActivity(), toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null check covers a view torn down before any presenter was set.
        if (mPresenter != null)
            mPresenter.destroy();
        EventBus.getDefault().unregister(this);
    }

}
