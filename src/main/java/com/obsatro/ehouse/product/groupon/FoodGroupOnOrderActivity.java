/*
 * Opens the order screen for a group-on or crazy-buy product by hosting a FoodGroupOnOrderFragment
 * and building the Dagger component whose module receives that fragment, the user id, the
 * launching intent, the crazy-buy flag and the push message id.
 */
package com.obsatro.ehouse.product.groupon;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerGroupOnOrderComponent;
import com.obsatro.ehouse.di.modules.GroupOnOrderModule;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 订单详情
 */

public class FoodGroupOnOrderActivity extends BaseSwipBackAppCompatActivity {

    /**
     * Defaults to true and keeps that value unless the intent carries key_product_is_crazy_buy.
     */
    private boolean isCrazyBuy = true;
    private String messageId;

    @Override
    protected int getLayout() {
        return R.layout.activity_food_order;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent().hasExtra("key_product_is_crazy_buy")) {
            isCrazyBuy = getIntent().getBooleanExtra("key_product_is_crazy_buy", true);
        }

        if (getIntent().hasExtra("key_push_product_message_id")) {
            messageId = getIntent().getStringExtra("key_push_product_message_id");
        } else {
            // An empty string rather than null when no push message id was passed.
            messageId = "";
        }

        // On first creation a new fragment is added; after recreation the fragment restored by the
        // FragmentManager in the container is reused, so none is added twice, but the component is
        // rebuilt each time.
        if (savedInstanceState == null) {
            FoodGroupOnOrderFragment groupOnOrderFragment = new FoodGroupOnOrderFragment();
            addFragment(R.id.fragmentContainer, groupOnOrderFragment);
            initializeInjector(groupOnOrderFragment, getIntent(), isCrazyBuy, messageId);
        } else {
            initializeInjector((FoodGroupOnOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer), getIntent(), isCrazyBuy, messageId);
        }
    }

    private void initializeInjector(FoodGroupOnOrderFragment groupOnOrderFragment, Intent intent, boolean isCrazyBuy, String messageId) {
        DaggerGroupOnOrderComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .groupOnOrderModule(new GroupOnOrderModule(groupOnOrderFragment, CacheUtil.getUserId(), intent, isCrazyBuy, messageId))
                .build()
                .getGroupOnOrderPresenter();
    }
}
