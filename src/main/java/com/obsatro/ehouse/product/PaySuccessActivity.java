/*
 * Shows the confirmation screen after a payment, filling optional description and price texts from
 * the launching intent. For the two order pay types it also shows the contact block and a
 * look-order button; for any other or missing type both stay hidden. Look-order opens either one
 * order's details or the order list, then closes this screen. The complete button just closes it.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.personal.SubscribeActivity;
import com.obsatro.ehouse.personal.SubscribeDetailsNewActivity;
import com.obsatro.ehouse.util.ViewUtil;

/**
 * 支付成功：账单（type_bill_pay_success）、报修（type_repair_pay_success）和订单支付完成后打开
 */
public class PaySuccessActivity extends BaseSwipBackAppCompatActivity {

    /**
     * Intent extra key whose value selects the pay type; the two order constants below are the
     * only values this class treats specially.
     */
    public static final String KEY_TYPE_PAY_SUCCESS = "key_type_pay_success";
    /** 单个商品的订单支付成功 */
    public static final String TYPE_ORDER_SINGLE_PRODUCT_PAY_SUCCESS = "type_order_single_product_pay_success";
    /** 多个商品（购物车）的订单支付成功 */
    public static final String TYPE_ORDER_MULTI_PRODUCT_PAY_SUCCESS = "type_order_multi_product_pay_success";

    private String payType;
    private String orderId;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        payType = intent.getStringExtra(KEY_TYPE_PAY_SUCCESS);
        // May be null; it is used only when opening the single-product order details screen.
        orderId = intent.getStringExtra("SUBID");

        TextView tvPayContent = (TextView) findViewById(R.id.tv_pay_content);
        TextView tvPayPrice = (TextView) findViewById(R.id.tv_pay_price);
        LinearLayout llContact = (LinearLayout) findViewById(R.id.ll_contact_pay_success);
        TextView tvContactName = (TextView) findViewById(R.id.tv_contact_name_pay_success);
        TextView tvContactPhone = (TextView) findViewById(R.id.tv_contact_phone_pay_success);
        TextView tvContactAddress = (TextView) findViewById(R.id.tv_contact_address_pay_success);
        Button btnLookOrder = (Button) findViewById(R.id.btn_look_order);
        Button btnComplete = (Button) findViewById(R.id.btn_complete);

        // Each optional text is shown only when its extra is present; an extra present with a null
        // value still shows the view, with empty text.
        if (intent.hasExtra("key_food_detail_info")) {
            tvPayContent.setText(intent.getStringExtra("key_food_detail_info"));
            ViewUtil.visiable(tvPayContent);
        } else {
            ViewUtil.gone(tvPayContent);
        }
        if (intent.hasExtra("PRODUCTPRICE")) {
            // The currency unit string is put in front of the price, e.g. an extra of "25.00"
            // displays as that unit followed by 25.00.
            tvPayPrice.setText(getString(R.string.money_unit_rmb) + intent.getStringExtra("PRODUCTPRICE"));
            ViewUtil.visiable(tvPayPrice);
        } else {
            ViewUtil.gone(tvPayPrice);
        }

        if (isOrderPay()) {
            ViewUtil.visiable(llContact);
            ViewUtil.visiable(btnLookOrder);
            tvContactName.setText(intent.getStringExtra("CONTACT"));
            tvContactPhone.setText(intent.getStringExtra("PHONE"));
            tvContactAddress.setText(intent.getStringExtra("ADDR"));
        } else {
            ViewUtil.gone(llContact);
            ViewUtil.gone(btnLookOrder);
        }

        // The listener is attached even when the button is gone; it can only fire for order pay
        // types, because the button is hidden otherwise.
        btnLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookOrder();
            }
        });
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private boolean isOrderPay() {
        // Calling equals on the constants means a null payType yields false instead of throwing.
        return TYPE_ORDER_SINGLE_PRODUCT_PAY_SUCCESS.equals(payType)
                || TYPE_ORDER_MULTI_PRODUCT_PAY_SUCCESS.equals(payType);
    }

    /**
     * 查看订单：单个商品打开订单详情，多个商品打开我的订单
     */
    private void lookOrder() {
        Intent intent;
        if (TYPE_ORDER_SINGLE_PRODUCT_PAY_SUCCESS.equals(payType)) {
            intent = new Intent(this, SubscribeDetailsNewActivity.class);
            intent.putExtra("key_id_subscribe_detail", orderId);
        } else {
            // Any type other than single-product lands here; since the button is visible only for
            // order types, in practice this is the multi-product case.
            intent = new Intent(this, SubscribeActivity.class);
        }
        startActivity(intent);
        // Finishing removes the success screen, so Back from the order screen does not return to
        // it.
        finish();
    }
}
