package com.obsatro.ehouse.payment;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerBillDetailsComponent;
import com.obsatro.ehouse.di.modules.BillDetailsModule;

/**
 * Reads the bill data from a nested "bundle" extra. The paid flag and month go into fragment
 * arguments, and all data goes to BillDetailsModule.
 */
public class BillDetailsActivity extends BaseSwipBackAppCompatActivity{
    private String unitCode;
    private String paymentStatus;  //状态
    private String paymentMonth;  //账单日期
    public static final String IS_PAIED = "isPaied";

    @Override
    protected int getLayout() {
        return R.layout.activity_payment_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent=getIntent();
        // The caller must supply the "bundle" extra. If it is absent, bundle is null and the reads
        // below throw a NullPointerException.
        Bundle bundle=intent.getBundleExtra("bundle");
        unitCode = bundle.getString("unitCode");
        paymentStatus = bundle.getString("paymentStatus");
        paymentMonth = bundle.getString("paymentMonth");
        // getBoolean returns false when the key is absent, so the bill is treated as unpaid.
        boolean mIsPaied = bundle.getBoolean(IS_PAIED);
        // Adds the fragment only on a fresh start. After recreation the restored instance is
        // reused and injected again.
        if(savedInstanceState==null){
            BillDetailsFragment billDetailsFragment=new BillDetailsFragment();
            Bundle mBundle=new Bundle();
            mBundle.putBoolean(IS_PAIED,mIsPaied);
            mBundle.putString("paymentMonth",paymentMonth);
            billDetailsFragment.setArguments(mBundle);
            addFragment(R.id.fragmentContainer,billDetailsFragment);
            initializeInjector(billDetailsFragment);
        }else{
            initializeInjector((BillDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        }
    }

    private void initializeInjector(BillDetailsFragment challengeMenuFragment) {
        DaggerBillDetailsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .billDetailsModule(new BillDetailsModule(challengeMenuFragment, unitCode, paymentStatus, paymentMonth))
                .build().getBillDetailsPresenter();
    }
}
