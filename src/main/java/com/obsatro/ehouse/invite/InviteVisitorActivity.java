/*
 * Hosts InviteVisitorFragment in fragmentContainer, under a title bar with an add button. On a
 * fresh start it creates and adds a new fragment. After a restore it reuses the fragment the
 * fragment manager brought back, so two are never stacked. Either way it builds the Dagger
 * component with that fragment and the cached user id, which makes the presenter. The add button
 * forwards to the fragment's jumpToAddInvitation.
 */
package com.obsatro.ehouse.invite;

import android.os.Bundle;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerInviteVisitorComponent;
import com.obsatro.ehouse.di.modules.InviteVisitorModule;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 访客邀请：标题和“添加”，下面是邀请列表 InviteVisitorFragment
 */
public class InviteVisitorActivity extends BaseSwipBackAppCompatActivity {

    private InviteVisitorFragment mInviteVisitorFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_invite_visitor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            mInviteVisitorFragment = new InviteVisitorFragment();
            addFragment(R.id.fragmentContainer, mInviteVisitorFragment);
            // Injection runs after addFragment but inside onCreate, before the fragment's own view
            // is created.
            initializeInjector(mInviteVisitorFragment);
        } else {
            mInviteVisitorFragment = (InviteVisitorFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            // The component is rebuilt on each recreation, because a new presenter is needed for
            // the restored fragment.
            initializeInjector(mInviteVisitorFragment);
        }
        findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mInviteVisitorFragment.jumpToAddInvitation();
            }
        });
    }

    private void initializeInjector(InviteVisitorFragment fragment) {
        DaggerInviteVisitorComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .inviteVisitorModule(new InviteVisitorModule(fragment, CacheUtil.getUserId()))
                .build()
                .getVisitorPresenter();
    }
}
