/*
 * Hosts HouseOwnerIdentityFragment and builds its presenter through a Dagger component. The
 * project id and building id come from the extras that HouseIdentityFragment sets on its owner
 * branch.
 */
package com.obsatro.ehouse.house;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerHouseOwnerIdentityComponent;
import com.obsatro.ehouse.di.modules.HouseOwnerIdentityModule;

public class HouseOwnerIdentityActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_house_owner_identity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either extra is null if the starting intent left it out, and it is passed on as null.
        final String unitId = getIntent().getStringExtra("key_house_building_id");
        final String projectId = getIntent().getStringExtra("key_project_id");
        // First creation adds the fragment, while recreation reuses the restored one and builds a
        // presenter for it again, since the presenter is not kept across recreation here.
        if (savedInstanceState == null) {
            HouseOwnerIdentityFragment housePayFragment = new HouseOwnerIdentityFragment();
            addFragment(R.id.fragmentContainer, housePayFragment);
            initializeInjector(housePayFragment, projectId, unitId);
        } else {
            HouseOwnerIdentityFragment housePayFragment = (HouseOwnerIdentityFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (housePayFragment != null) {
                initializeInjector(housePayFragment, projectId, unitId);
            }
        }
    }

    /**
     * Passes the project id before the unit id to the module, which is the reverse of the order
     * they are read from the intent, so the two must not be swapped.
     */
    private void initializeInjector(HouseOwnerIdentityFragment fragment, String projectId, String unitId) {
        DaggerHouseOwnerIdentityComponent.builder().applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule()).houseOwnerIdentityModule(
            new HouseOwnerIdentityModule(fragment, projectId, unitId)).build().getIdentityPresenter();
    }
}
