/*
 * Shows one coupon's details in a CouponDetailFragment. initData turns the intent into three
 * values: a coupon model, a push id and a flag telling whether the screen was opened with that id.
 * The values are computed before the fragment is created or restored, and all three go into the
 * Dagger module together with the fragment.
 */
package com.obsatro.ehouse.personal;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerCouponDetailComponent;
import com.obsatro.ehouse.di.modules.CouponDetailModule;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.personal.fragment.CouponDetailFragment;

public class CouponDetailActivity extends BaseSwipBackAppCompatActivity {

    private ProductCouponPersonalBaseModel mCouponPersonalBaseModel;
    /**
     * Keeps its initial value whenever the intent carries no push id extra.
     */
    private String id="";
    private boolean isPushDetail;

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before either branch below, since both pass the fields it fills in.
        initData(getIntent());

        if (savedInstanceState == null) {
            CouponDetailFragment couponDetailFragment = new CouponDetailFragment();
            addFragment(R.id.fragmentContainer, couponDetailFragment);
            initializeInjector(couponDetailFragment,mCouponPersonalBaseModel,id,isPushDetail);
        } else {
            initializeInjector((CouponDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),mCouponPersonalBaseModel,id,isPushDetail);
        }
    }

    private void initData(Intent getIntent) {
        // With no serialized coupon in the intent, a model built with the argument 1 is used, so
        // the module never gets a null model from this branch.
        if (getIntent.hasExtra("key_coupon_model_to_detail")) {
            mCouponPersonalBaseModel = (ProductCouponPersonalBaseModel) getIntent.getSerializableExtra("key_coupon_model_to_detail");
        } else {
            mCouponPersonalBaseModel = new ProductCouponPersonalBaseModel(1);
        }
        // The flag follows only the presence of the push id extra, not the coupon extra. For
        // example, an intent with just the push id gives the default model, that id and true.
        if (getIntent.hasExtra("key_coupon_detail_push_id")) {
            id= getIntent.getStringExtra("key_coupon_detail_push_id");
            isPushDetail=true;
        }else{
            isPushDetail=false;
        }
    }

    /**
     * Get an injector who can inject the fragment.
     */
    private void initializeInjector( CouponDetailFragment couponDetailFragment,
                                     ProductCouponPersonalBaseModel couponPersonalBaseModel, String id,
                                     boolean isPushDetail) {
        DaggerCouponDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .couponDetailModule(new CouponDetailModule(couponDetailFragment,
                        couponPersonalBaseModel,isPushDetail,id))
                .build()
                .getDetailPresenter();
    }
}
