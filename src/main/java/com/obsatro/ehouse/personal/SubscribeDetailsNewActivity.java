/*
 * Hosts the service-application detail screen. It takes the detail id from the launching intent
 * and, on both fresh and restored starts, builds a Dagger component that binds
 * SubscribeDetailFragment and that id to a presenter. On a restore, the existing fragment is found
 * by container id instead of a new one being created.
 */
package com.obsatro.ehouse.personal;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerSubscribeDetailComponent;
import com.obsatro.ehouse.di.modules.SubscribeDetailModule;
import com.obsatro.ehouse.personal.fragment.SubscribeDetailFragment;

/**
 * 服务申请详情
 */
public class SubscribeDetailsNewActivity extends BaseSwipBackAppCompatActivity{

    private String subcribeDetailId;


    @Override
    protected int getLayout() {
        return R.layout.activity_subscribe_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Null if the extra is missing; the value is passed to the module unchanged.
        subcribeDetailId = getIntent().getStringExtra("key_id_subscribe_detail");

        if (savedInstanceState == null) {
            SubscribeDetailFragment fragment = new SubscribeDetailFragment();
            addFragment(R.id.fragmentContainer, fragment);
            initializeInjector(fragment,subcribeDetailId);
        } else {
            // The restored fragment must be injected again, because the component from the
            // previous activity instance is gone.
            initializeInjector((SubscribeDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),subcribeDetailId);
        }

    }




    /**
     * 初始依赖注入器
     */
    private void initializeInjector(SubscribeDetailFragment mDetailFragment, String subcribeDetailId) {
        // The presenter is requested from the component but is not stored in this activity.
        DaggerSubscribeDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .subscribeDetailModule(new SubscribeDetailModule(mDetailFragment,subcribeDetailId))
                .build()
                .getDetailPresenter();
    }

}
