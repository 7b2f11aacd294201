/*
 * Hosts the screen for entering a family member's or renter's identity details. It reads a unit id
 * and a review type from the launching intent and passes both, with the fragment, into the Dagger
 * module. A new HouseFamilyOrRenterIdentityFragment is added on first creation, and after
 * recreation the one found in the container is used.
 */
package com.obsatro.ehouse.house;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerHouseFamilyOrRenterIdentityComponent;
import com.obsatro.ehouse.di.modules.HouseFamilyOrRenterIdentityModule;

/**
 * Description:录入家属/租户身份信息
 */

public class HouseFamilyOrRenterIdentityActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_house_family_or_renter_identity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String unitId = getIntent().getStringExtra("key_house_building_id");
        String reviewType=getIntent().getStringExtra("key_identity_review_type");

        if (savedInstanceState == null) {
            HouseFamilyOrRenterIdentityFragment fragment = new HouseFamilyOrRenterIdentityFragment();
            addFragment(R.id.fragmentContainer, fragment);
            initializeInjector(fragment,unitId,reviewType);
        } else {
            // Unlike the first-creation branch, the fragment found here goes to the module without
            // a null check, so this path expects the restored fragment to be present.
            initializeInjector((HouseFamilyOrRenterIdentityFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),unitId,reviewType);
        }
    }

    private void initializeInjector(HouseFamilyOrRenterIdentityFragment fragment, String unitId,String reviewType) {

        DaggerHouseFamilyOrRenterIdentityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .houseFamilyOrRenterIdentityModule(new HouseFamilyOrRenterIdentityModule(fragment,unitId,reviewType))
                .build()
                .getFamilyOrRenterIdentityPresenter();
    }
}
