/*
 * Shows the repair list screen. On a fresh start it adds a new RepairFragment to the container.
 * After recreation it reuses the fragment the fragment manager restored. In both cases it builds
 * the Dagger repair component for that fragment. The add button does not call the fragment; it
 * posts a ReleaseIncidentEvent on the default EventBus, and RepairFragment, which registers itself
 * while its view exists, handles it.
 */
package com.obsatro.ehouse.incident.repair;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerRepairComponent;
import com.obsatro.ehouse.di.modules.RepairModule;
import com.obsatro.ehouse.incident.ReleaseIncidentEvent;
import com.obsatro.ehouse.util.CacheUtil;

import org.greenrobot.eventbus.EventBus;

public class RepairActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_repair;
    }

    @OnClick(R.id.btn_add)
    public void onClick() {
        // A jump event makes RepairFragment run the release permission check instead of opening
        // the release screen straight away.
        EventBus.getDefault().post(new ReleaseIncidentEvent(ReleaseIncidentEvent.TYPE_JUMP_RELEASE,""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (savedInstanceState == null) {
            RepairFragment repairFragment = new RepairFragment();
            addFragment(R.id.fragmentContainer, repairFragment);
            initializeInjector(repairFragment);
        } else {
            // The restored fragment is already in the container, so adding another would stack a
            // duplicate; only the injection has to be rebuilt.
            initializeInjector((RepairFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        }
    }

    private void initializeInjector(RepairFragment repairFragment) {
        DaggerRepairComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .repairModule(new RepairModule(repairFragment, CacheUtil.getUserId(),true,10,CacheUtil.getProjectId())).build().getPresenter();


    }
}
