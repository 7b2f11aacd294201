/*
 * Opens the payment-method screen and hands it the order to pay. The static helpers pack the order
 * name, description, amount and pay id into an intent keyed by the fragment's constants, plus the
 * order id when there is one. Callers either start that intent themselves via getCallingIntent or
 * let a selectPaymentMethod overload start it for a result. onCreate copies the extras into fields
 * and adds the fragment with only the amount and total as arguments. It then builds the Dagger
 * component, whose module receives that fragment instance and the remaining order fields, so
 * injection must follow the fragment's creation or lookup.
 */
package com.obsatro.ehouse.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerSelectPayMethodComponent;
import com.obsatro.ehouse.di.modules.SelectPayMethodModule;

public class SelectPaymentMethodActivity extends BaseSwipBackAppCompatActivity {
    /**
     * Request code BillDetailsFragment uses when launching this screen; the result comes back to
     * the caller's onActivityResult with this value.
     */
    public static final int REQUEST_SELECT_PAYMENT_METHOD = 6;
    private Intent getIntent;

    private String orderName;
    private String orderDescription;
    private String orderId;
    private String payMoney;
    private String payTotal;
    private String payId;


    /**
     * Builds the launch intent without starting it, for callers that start the activity
     * themselves. payId goes under the pay-id key. orderId is added only when it is neither null
     * nor empty, so a receiver sees that key only with a real id.
     */
    public static Intent getCallingIntent(Activity activity,String orderName,String orderDescription,String payMoney,String payId,String orderId){
        Intent intent=new Intent(activity,SelectPaymentMethodActivity.class);
        intent.putExtra(SelectPaymentMethodFragment
                .KEY_PAYMENT_PRODUCT_NAME, orderName);
        intent.putExtra(SelectPaymentMethodFragment
                .KEY_PAYMENT_PRODUCT_DESCRIBE, orderDescription);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_MONEY, payMoney);
        if(!TextUtils.isEmpty(orderId)){
            intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_ORDER_ID,orderId);
        }
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_ID, payId);

        return intent;
    }
    private Intent resultIntent;
    /**
     * Starts this screen for a result from an activity. billCode lands under the same pay-id key
     * that getCallingIntent uses for payId. No pay total is sent, so initData leaves payTotal
     * null.
     */
    public static void selectPaymentMethod(Activity activity, String orderName, String
            orderDescription, String payMoney, String billCode, String orderId, int requestCode) {
        Intent intent = new Intent(activity, SelectPaymentMethodActivity.class);
        intent.putExtra(SelectPaymentMethodFragment
                .KEY_PAYMENT_PRODUCT_NAME, orderName);
        intent.putExtra(SelectPaymentMethodFragment
                .KEY_PAYMENT_PRODUCT_DESCRIBE, orderDescription);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_MONEY, payMoney);
        if(!TextUtils.isEmpty(orderId)){
            intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_ORDER_ID,orderId);
        }
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_ID, billCode);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Same as the activity overload, but starting from the fragment routes the result to that
     * fragment's own onActivityResult.
     */
    public static void selectPaymentMethod(Fragment fragment, String orderName, String
            orderDescription, String payMoney, String billCode, String orderId, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), SelectPaymentMethodActivity.class);
        intent.putExtra(SelectPaymentMethodFragment
                .KEY_PAYMENT_PRODUCT_NAME, orderName);
        intent.putExtra(SelectPaymentMethodFragment
                .KEY_PAYMENT_PRODUCT_DESCRIBE, orderDescription);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_MONEY, payMoney);
        if(!TextUtils.isEmpty(orderId)){
            intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_ORDER_ID,orderId);
        }
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_ID, billCode);
        fragment.startActivityForResult(intent, requestCode);
    }
    /**
     * Variant that also sends payTotal, which onCreate forwards to the fragment's arguments next
     * to payMoney.
     */
    public static void selectPaymentMethod(Activity activity, String orderName, String
            orderDescription, String payTotal, String payMoney, String billCode, String orderId, int requestCode) {
        Intent intent = new Intent(activity, SelectPaymentMethodActivity.class);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PRODUCT_NAME, orderName);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PRODUCT_DESCRIBE, orderDescription);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_TOTAL, payTotal);
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_MONEY, payMoney);
        if(!TextUtils.isEmpty(orderId)){
            intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_ORDER_ID,orderId);
        }
        intent.putExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_ID, billCode);
        activity.startActivityForResult(intent, requestCode);
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_select_pay_method;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before the branch because both paths pass the same order fields to the
        // injector.
        initData(getIntent());
        // A null state means a first launch: create the fragment and give it just the amount and
        // total. The name, description and pay id reach the presenter through the module, not
        // through the fragment's arguments.
        if (savedInstanceState == null) {
            SelectPaymentMethodFragment selectPaymentMethodFragment =
                    new SelectPaymentMethodFragment();
            Bundle bundle = new Bundle();
            bundle.putString(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_MONEY, payMoney);
            bundle.putString(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_TOTAL, payTotal);
            selectPaymentMethodFragment.setArguments(bundle);
            addFragment(R.id.fragmentContainer, selectPaymentMethodFragment);
            initializeInjector(selectPaymentMethodFragment, payId, orderName,
                    orderDescription, payMoney);
        } else {
            // After recreation the fragment manager has already restored the fragment, so adding
            // another would stack a duplicate. Instead it is found by container id and injected
            // again, because the restored instance starts with its presenter field empty.
            initializeInjector((SelectPaymentMethodFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),
                    payId, orderName, orderDescription, payMoney);
        }
    }

    /**
     * Builds the component and asks it for the presenter; the activity keeps no reference to the
     * returned object. The module takes its strings in a different order from this method's
     * parameters: detail, title, id, cost.
     */
    private void initializeInjector
            (SelectPaymentMethodFragment selectPaymentMethodFragment, String payId,
             String orderTitle, String orderDetail, String payCost) {
        DaggerSelectPayMethodComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .selectPayMethodModule(new SelectPayMethodModule(selectPaymentMethodFragment,
                        orderDetail, orderTitle, payId, payCost))
                .build().getPayMethodPresenter();
    }

    /**
     * Copies each extra into its field only when the key is present, so an absent key leaves the
     * field null. The order-id extra is not read here.
     */
    private void initData(Intent getIntent) {
        if(getIntent.hasExtra(SelectPaymentMethodFragment
                .KEY_PAYMENT_PRODUCT_NAME)){
            orderName=getIntent.getStringExtra(SelectPaymentMethodFragment
                    .KEY_PAYMENT_PRODUCT_NAME);
        }
        if(getIntent.hasExtra(SelectPaymentMethodFragment
                .KEY_PAYMENT_PRODUCT_DESCRIBE)){
            orderDescription=getIntent.getStringExtra(SelectPaymentMethodFragment
                    .KEY_PAYMENT_PRODUCT_DESCRIBE);
        }
        if(getIntent.hasExtra(SelectPaymentMethodFragment
                .KEY_PAYMENT_PRODUCT_NAME)){
            orderName=getIntent.getStringExtra(SelectPaymentMethodFragment
                    .KEY_PAYMENT_PRODUCT_NAME);
        }
        if(getIntent.hasExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_MONEY)){
            payMoney = getIntent.getStringExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_MONEY);
        }
        if(getIntent.hasExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_ID)){
            payId = getIntent.getStringExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_ID);
        }
        // Only the overload that takes payTotal writes this key. For every other launch path
        // payTotal stays null, and the fragment argument carries null.
        if(getIntent.hasExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_TOTAL)){
            payTotal = getIntent.getStringExtra(SelectPaymentMethodFragment.KEY_PAYMENT_PAY_TOTAL);
        }
    }
}
