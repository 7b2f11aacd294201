/*
 * Hosts a single FoodOrderFragment for a direct food purchase and builds its Dagger component,
 * giving PayOrderModule the fragment, the cached user id and the launching intent.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerPayOrderComponent;
import com.obsatro.ehouse.di.modules.PayOrderModule;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 美食产品:立即购买的订单
 */
public class FoodOrderActivity extends BaseSwipBackAppCompatActivity{
    @Override
    protected int getLayout() {
        return R.layout.activity_food_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FoodOrderFragment orderFragment;
        // On first creation the fragment is added. After a restore the fragment manager has
        // already recreated it, so the existing one is found by container id and injected again,
        // and no duplicate is added.
        if (savedInstanceState == null) {
            orderFragment = new FoodOrderFragment();
            addFragment(R.id.fragmentContainer, orderFragment);
            initializeInjector(orderFragment, getIntent());
        } else {
            initializeInjector((FoodOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer), getIntent());
        }
    }
    private void initializeInjector(FoodOrderFragment orderFragment, Intent intent) {
        // The built presenter is not stored in this class.
        DaggerPayOrderComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .payOrderModule(new PayOrderModule(orderFragment, CacheUtil.getUserId(), intent))
                .build().getOrderPresenter();
    }
}
