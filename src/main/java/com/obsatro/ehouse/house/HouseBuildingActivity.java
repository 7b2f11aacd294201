/*
 * Hosts the building picker: it reads the project id from the launching intent and adds a
 * HouseBuildingFragment on first creation, or finds the restored one after recreation. It then
 * builds the Dagger component with a module holding that fragment and id. The fragment starts its
 * presenter in onViewCreated, so it relies on this setup.
 */
package com.obsatro.ehouse.house;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerHouseBuildingComponent;
import com.obsatro.ehouse.di.modules.HouseBuildingModule;

/**
 * Description:楼房
 */

public class HouseBuildingActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_house_building;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String porjectId = getIntent().getStringExtra("key_project_id");

        if (savedInstanceState == null) {
            HouseBuildingFragment fragment = new HouseBuildingFragment();
            addFragment(R.id.fragmentContainer, fragment);
            initializeInjector(fragment,porjectId);
        } else {
            HouseBuildingFragment fragment = (HouseBuildingFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            if (fragment != null) {
                // If the container holds no fragment after recreation, injection is skipped rather
                // than passing null to the module.
                initializeInjector(fragment,porjectId);
            }
        }

    }

    private void initializeInjector(HouseBuildingFragment fragment,String projectId) {

        DaggerHouseBuildingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .houseBuildingModule(new HouseBuildingModule(fragment,projectId))
                .build()
                .getPresenter();
    }

}
