/*
 * Hosts the city selection fragment and injects its presenter through a Dagger component. The
 * intent extras are read first in initData, with defaults for missing keys. They are then handed
 * to the module together with fixed string arguments and the app version from CacheUtil. A
 * restored fragment is reused and only re-injected, so its new instance gets a presenter again.
 */
package com.obsatro.ehouse.project;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerChangeCityComponent;
import com.obsatro.ehouse.di.modules.ChangeCityModule;
import com.obsatro.ehouse.model.bean.AreaNode;
import com.obsatro.ehouse.util.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class ChangeCityActivity extends BaseSwipBackAppCompatActivity {

    private List<AreaNode> listCity;
    private boolean isFirstLogin;
    private boolean isSelecHouseCity;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_city;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent());
        if (savedInstanceState == null) {
            ChangeCityFragment changeCityFragment = new ChangeCityFragment();
            addFragment(R.id.fragmentContainer, changeCityFragment);
            initializeInjector(changeCityFragment, listCity, isFirstLogin, isSelecHouseCity);
        } else {
            ChangeCityFragment changeCityFragment = (ChangeCityFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
            if (changeCityFragment != null) {
                initializeInjector(changeCityFragment, listCity, isFirstLogin, isSelecHouseCity);
            }
        }
    }

    /**
     * Each extra falls back when absent: an empty city list and false for both flags. The true
     * passed to getBooleanExtra only applies when a key is present with a non-boolean value.
     */
    private void initData(Intent intent) {
        if (intent.hasExtra("key_city_list")) {
            // Only the List type is checked at runtime by this cast; element types are not checked
            // until elements are read as AreaNode.
            listCity = (List<AreaNode>) getIntent().getSerializableExtra("key_city_list");
        } else {
            listCity = new ArrayList<>();
        }
        if (intent.hasExtra("key_first_login_app")) {
            isFirstLogin = intent.getBooleanExtra("key_first_login_app", true);
        } else {
            isFirstLogin = false;
        }
        if (intent.hasExtra("key_is_select_house_city")) {
            isSelecHouseCity = intent.getBooleanExtra("key_is_select_house_city", true);
        } else {
            isSelecHouseCity = false;
        }
    }

    private void initializeInjector(ChangeCityFragment changeCityFragment, List<AreaNode> listCity, boolean isFirstLogin, boolean isSelecHouseCity) {
        DaggerChangeCityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .changeCityModule(new ChangeCityModule(changeCityFragment, listCity, isFirstLogin, isSelecHouseCity, "C3", CacheUtil.getAppVersion(), "APPC01"))
                .build()
                .getCityPresenter();
    }
}
