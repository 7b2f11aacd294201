/*
 * Opens the detail screen for one repair incident, passed in as a Parcelable IncidentInfo extra.
 * It adds a new RepairDetailFragment or recovers the restored one, then builds the detail
 * component from that fragment and the incident's subId.
 */
package com.obsatro.ehouse.incident.repair;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerRepairDetailComponent;
import com.obsatro.ehouse.di.modules.RepairDetailModule;
import com.obsatro.ehouse.model.bean.IncidentInfo;

public class RepairDetailActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Callers must put this extra; RepairFragment does so when a list row is tapped, and
        // initializeInjector reads getSubId from it.
        IncidentInfo incidentInfo = getIntent().getParcelableExtra("key_incidentinfo_repair");
        RepairDetailFragment repairFragment;
        if (savedInstanceState == null) {
            repairFragment = new RepairDetailFragment();
            addFragment(R.id.fragmentContainer, repairFragment);
        } else {
            repairFragment = (RepairDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        }
        // Injection runs on both the new and the restored path, so a recreated fragment is wired
        // again.
        initializeInjector(repairFragment,incidentInfo);
    }

    private void initializeInjector(RepairDetailFragment repairFragment,IncidentInfo incidentInfo) {
        DaggerRepairDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .repairDetailModule(new RepairDetailModule(repairFragment, incidentInfo.getSubId())).build().getDetailPresenter();

    }
}
