/*
 * Hosts the steward screen in a swipe-back activity. On a fresh start it creates a
 * MyStewardFragment, builds a Dagger component around it and the cached project id, and adds it to
 * the container. After recreation it reuses the fragment restored by the fragment manager. The
 * component is built only to create the presenter; its return value is dropped.
 */
package com.obsatro.ehouse.steward;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerMyStewardComponent;
import com.obsatro.ehouse.di.modules.MyStewardModule;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;

public class MyStewardActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_my_steward;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MyStewardFragment fragment = new MyStewardFragment();
        if (savedInstanceState == null) {
            initializeInjector(fragment);
            LogUtil.i(getClass().getSimpleName(), "initializeInjector");
            addFragment(R.id.fragmentContainer, fragment);
        } else {
            // Injection has to run again after recreation so that the restored fragment gets a
            // presenter.
            initializeInjector((MyStewardFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        }
    }

    private void initializeInjector(MyStewardFragment fragment) {
        // The presenter returned here is not stored by the activity.
        DaggerMyStewardComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .myStewardModule(new MyStewardModule(fragment,
                        CacheUtil.getProjectId()))
                .build()
                .getStewardPresenter();
    }
}
