/*
 * Hosts the shipping-address list screen. It reads whether the list was opened to pick an address.
 * On every creation, fresh or restored, it binds a ShippingAddressFragment to its presenter
 * through a Dagger component built with the cached user id, a fixed value of 20 and that pick
 * flag.
 */
package com.obsatro.ehouse.personal;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerShippingAddressComponent;
import com.obsatro.ehouse.di.modules.ShippingAddressModule;
import com.obsatro.ehouse.personal.fragment.ShippingAddressFragment;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 收货地址
 */
public class ShippingAddressActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to false when the extra is missing.
        boolean isPickAddr = getIntent().getBooleanExtra("key_pick_address", false);

        if (savedInstanceState == null) {
            ShippingAddressFragment fragment = new ShippingAddressFragment();
            addFragment(R.id.fragmentContainer, fragment);
            initializeInjector(fragment, isPickAddr);
        } else {
            // After a restore, the fragment manager has already re-added the fragment, so it is
            // looked up by container id. It is injected again because the new activity instance
            // has no component of its own.
            initializeInjector((ShippingAddressFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer), isPickAddr);
        }
    }

    /**
     * 初始化依赖注入器
     */
    private void initializeInjector(ShippingAddressFragment mFragment,boolean isPickAddr) {
        DaggerShippingAddressComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .shippingAddressModule(new ShippingAddressModule(mFragment, CacheUtil.getUserId(), 20,isPickAddr))
                .build()
                .getAddressPresenter();
    }
}
