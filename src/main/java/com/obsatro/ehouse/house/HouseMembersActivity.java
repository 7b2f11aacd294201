/*
 * Hosts HouseMembersFragment and builds its presenter through a Dagger component, passing in the
 * fragment and the HouseBean carried by the starting intent.
 */
package com.obsatro.ehouse.house;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerHouseMembersComponent;
import com.obsatro.ehouse.di.modules.HouseMembersModule;
import com.obsatro.ehouse.model.bean.HouseBean;

public class HouseMembersActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_house_members;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean is read on every creation, including recreation, so that a restored fragment
        // gets a presenter built from the same house.
        final HouseBean houseBean = getIntent().getParcelableExtra("key_house_bean");
        ButterKnife.bind(this);
        // On first creation the fragment is added here. After recreation the fragment manager has
        // already restored it, so it is looked up and wired up again instead of being added a
        // second time.
        if (savedInstanceState == null) {
            HouseMembersFragment housePayFragment = new HouseMembersFragment();
            addFragment(R.id.fragmentContainer, housePayFragment);
            initializeInjector(housePayFragment, houseBean);
        } else {
            HouseMembersFragment housePayFragment = (HouseMembersFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
            // If no restored fragment is found, no presenter is built.
            if (housePayFragment != null) {
                initializeInjector(housePayFragment, houseBean);
            }
        }
    }

    /**
     * The presenter returned by the component is not stored, so the fragment passed into the
     * module is the only link between the two.
     */
    private void initializeInjector(HouseMembersFragment fragment, HouseBean houseBean) {
        //初始化ActivityComponent和Presenter
        DaggerHouseMembersComponent.builder().applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule()).houseMembersModule(
            new HouseMembersModule(fragment, houseBean)).build().getHouseMembersPresenter();
    }
}
