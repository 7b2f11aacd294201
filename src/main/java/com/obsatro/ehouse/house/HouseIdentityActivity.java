/*
 * Hosts the house identity screen. It reads a boolean flag from the launching intent and adds a
 * HouseIdentityFragment on first creation, or finds the restored one after recreation. It then
 * builds the Dagger component with a module holding that fragment and flag.
 */
package com.obsatro.ehouse.house;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerHouseIdentityComponent;
import com.obsatro.ehouse.di.modules.HouseIdentityModule;

/**
 * Description:房屋身份信息
 */

public class HouseIdentityActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_house_identity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag defaults to true when the caller sets no "key_house_identity" extra, so only an
        // explicit false selects the other mode.
        boolean isIdentityHouse = getIntent().getBooleanExtra("key_house_identity", true);

        if (savedInstanceState == null) {
            HouseIdentityFragment fragment = new HouseIdentityFragment();
            addFragment(R.id.fragmentContainer, fragment);
            initializeInjector(fragment, isIdentityHouse);

        } else {
            HouseIdentityFragment fragment = (HouseIdentityFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            if (fragment != null) {
                initializeInjector(fragment, isIdentityHouse);
            }
        }
    }

    private void initializeInjector(HouseIdentityFragment fragment, boolean isIdentityHouse) {

        // The component is rebuilt on every onCreate, including after recreation, and this
        // activity does not store the presenter it returns.
        DaggerHouseIdentityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .houseIdentityModule(new HouseIdentityModule(fragment, isIdentityHouse))
                .build()
                .getPresenter();
    }
}
