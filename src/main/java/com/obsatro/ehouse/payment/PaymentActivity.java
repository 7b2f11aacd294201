/*
 * Hosts PaymentFragment and wires its presenter through Dagger. On a first create it adds a new
 * fragment. After recreation it takes the fragment the FragmentManager restored into the same
 * container, so the fragment is not added twice. Either way the component is built with a
 * PaymentModule holding that fragment and the cached user id.
 */
package com.obsatro.ehouse.payment;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerPaymentComponent;
import com.obsatro.ehouse.di.modules.PaymentModule;
import com.obsatro.ehouse.util.CacheUtil;

public class PaymentActivity extends BaseSwipBackAppCompatActivity {
    @Override
    protected int getLayout() {
        return R.layout.activtiy_payment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentFragment paymentFragment = null;

        if (savedInstanceState == null) {
            paymentFragment = new PaymentFragment();
            addFragment(R.id.fragmentContainer, paymentFragment);
        } else {
            paymentFragment = (PaymentFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
        }
        initializeInjector(paymentFragment);
    }

    private void initializeInjector(PaymentFragment paymentFragment) {
        PaymentModule paymentModule = new PaymentModule(paymentFragment, CacheUtil.getUserId());
        // The presenter returned here is not kept; the call is what makes the component create it.
        DaggerPaymentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .paymentModule(paymentModule)
                .build().
                getPaymentPresenter();
    }
}
