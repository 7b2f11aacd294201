/*
 * Hosts the add-member screen: it reads a HouseBean from the launching intent and places an
 * AddHouseMemberFragment in the container on first creation, or finds the restored one after
 * recreation. It then builds the Dagger component with a module holding that fragment and bean.
 * The fragment starts its presenter in onViewCreated, so this wiring has to happen before then.
 */
package com.obsatro.ehouse.house;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerAddHouseMemberComponent;
import com.obsatro.ehouse.di.modules.AddHouseMemberModule;
import com.obsatro.ehouse.model.bean.HouseBean;

public class AddHouseMemberActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_add_house_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // This may be null if the caller put no "key_house_bean" extra, and it is handed on to the
        // module as it is.
        final HouseBean houseBean = intent.getParcelableExtra("key_house_bean");

        if (savedInstanceState == null) {
            AddHouseMemberFragment fragment = new AddHouseMemberFragment();
            addFragment(R.id.fragmentContainer, fragment);
            initializeInjector(fragment,houseBean);
        } else {
            AddHouseMemberFragment fragment = (AddHouseMemberFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            if (fragment != null) {
                initializeInjector(fragment,houseBean);
            }
        }
    }

    private void initializeInjector(AddHouseMemberFragment fragment,HouseBean houseBean) {

        DaggerAddHouseMemberComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .addHouseMemberModule(new AddHouseMemberModule(fragment,houseBean))
                .build()
                .getAddHouseMemberPresenter();
    }
}
