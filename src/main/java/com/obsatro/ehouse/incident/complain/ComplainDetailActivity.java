/*
 * Hosts the detail screen for one complaint, whose id arrives in the intent extra
 * key_incidentinfo_complain. The fragment is created and added only on first creation; after
 * recreation the restored fragment is fetched from fragmentContainer. Both paths build the detail
 * Dagger component with that fragment and the same id.
 */
package com.obsatro.ehouse.incident.complain;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerComplainDetailComponent;
import com.obsatro.ehouse.di.modules.ComplainDetailModule;

public class ComplainDetailActivity extends BaseSwipBackAppCompatActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_complain_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read before the branch so both paths inject the same value. If the extra is
        // missing it is null and is passed on as is.
        String subId = getIntent().getStringExtra("key_incidentinfo_complain");
        if (savedInstanceState == null) {
            // 创建 fragment
            ComplainDetailFragment complainFragment = new ComplainDetailFragment();
            addFragment(R.id.fragmentContainer, complainFragment);
            // 初始化注入
            initializeInjector(complainFragment,subId);
        } else {
            // 恢复后重新注入已存在的 fragment
            ComplainDetailFragment complainFragment = (ComplainDetailFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            initializeInjector(complainFragment,subId);
        }
    }

    /**
     * The presenter returned by getDetailPresenter is not kept here; the module receives the
     * fragment and the complaint id.
     */
    private void initializeInjector(ComplainDetailFragment complainFragment,String detailIncidentId) {
        DaggerComplainDetailComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .complainDetailModule(new ComplainDetailModule(complainFragment,detailIncidentId))
                .build().getDetailPresenter();
    }
}
