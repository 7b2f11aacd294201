/*
 * Hosts CompanyCouponFragment and wires its presenter through Dagger. It passes along the company
 * payment model and integral flag from the launching intent, plus the cached project id. initData
 * must run before injection because it fills the two fields the module is built from.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerCompanyCouponComponent;
import com.obsatro.ehouse.di.modules.CompanyCouponModule;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 优惠券
 */

public class CompanyCouponActivity extends BaseSwipBackAppCompatActivity {
    private boolean useIntegral = false;
    private PayRequestCompanyModel companyModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_company_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        // On first creation a new fragment is added. After recreation the fragment manager has
        // already restored it, so it is found by container id and wired again, because the
        // presenter link does not come back with it.
        if (null == savedInstanceState) {
          CompanyCouponFragment fragment = new CompanyCouponFragment();
          addFragment(R.id.fragmentContainer,fragment);
          initializeInjector(fragment, companyModel, useIntegral);
        } else {
          initializeInjector((CompanyCouponFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer), companyModel, useIntegral);
        }
    }

    private void initializeInjector(CompanyCouponFragment fragment, PayRequestCompanyModel companyModel, boolean useIntegral) {
        DaggerCompanyCouponComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .companyCouponModule(new CompanyCouponModule(fragment, useIntegral, companyModel, CacheUtil.getProjectId()))
                .build().getCouponPresenter();
    }

    private void initData(Intent intent) {
        companyModel = (PayRequestCompanyModel) getIntent().getParcelableExtra("key_coupon_company_model");
        if (companyModel != null) {
            // The courtesy code is reset to an empty string before the model reaches the coupon
            // module.
            companyModel.setCourtesyCode("");
        }

        // A missing extra leaves the flag false.
        useIntegral = getIntent().getBooleanExtra("key_coupon_use_integral", false);
    }


}
