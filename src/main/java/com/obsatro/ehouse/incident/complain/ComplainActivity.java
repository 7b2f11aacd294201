/*
 * Hosts the complaint list screen. On first creation it adds a new ComplainFragment to
 * fragmentContainer; after recreation it reuses the fragment the fragment manager restored. Either
 * way it builds the complaint Dagger component around that fragment. The add button does not
 * navigate by itself: it posts a jump event with an empty payload on the default EventBus, for a
 * subscriber to handle.
 */
package com.obsatro.ehouse.incident.complain;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerComplainComponent;
import com.obsatro.ehouse.di.modules.ComplainModule;
import com.obsatro.ehouse.incident.ReleaseIncidentEvent;
import com.obsatro.ehouse.util.CacheUtil;

import org.greenrobot.eventbus.EventBus;

public class ComplainActivity extends BaseSwipBackAppCompatActivity {
    @OnClick(R.id.btn_add)
    public void onClick() {
        // 跳转到发布事件界面
        EventBus.getDefault().post(new ReleaseIncidentEvent(ReleaseIncidentEvent.TYPE_JUMP_RELEASE, ""));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_complain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // A saved state means the fragment manager has already restored the fragment, so adding
        // another one would stack a duplicate in the container.
        if (savedInstanceState == null) {
            // 创建 fragment
            ComplainFragment complainFragment = new ComplainFragment();
            addFragment(R.id.fragmentContainer, complainFragment);
            // 初始化注入
            initializeInjector(complainFragment);
        } else {
            initializeInjector((ComplainFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        }
    }

    /**
     * The module gets the fragment together with the cached user id and project id, plus the fixed
     * arguments false and 10. The presenter returned by getPresenter is not kept here.
     */
    private void initializeInjector(ComplainFragment complainFragment) {
        DaggerComplainComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .complainModule(new ComplainModule(complainFragment, CacheUtil.getUserId(),false,10, CacheUtil.getProjectId())).build()
                .getPresenter();
    }
}
