/*
 * 修改密码页面。Creates a ChangePasswordFragment on first start, or finds the restored one after
 * recreation. It then builds a Dagger component with that fragment and the cached user id. No
 * intent extras are read.
 */
package com.obsatro.ehouse.personal;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerChangePasswordComponent;
import com.obsatro.ehouse.di.modules.ChangePasswordModule;
import com.obsatro.ehouse.personal.fragment.ChangePasswordFragment;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseSwipBackAppCompatActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            ChangePasswordFragment mChangePasswordFragment = new ChangePasswordFragment();
            addFragment(R.id.fragmentContainer, mChangePasswordFragment);
            initializeInjector(mChangePasswordFragment);
        } else {
            // The container's fragment is cast straight to ChangePasswordFragment, so any other
            // fragment type there would throw ClassCastException.
            initializeInjector((ChangePasswordFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        }
    }

    private void initializeInjector(ChangePasswordFragment mChangePasswordFragment) {
        DaggerChangePasswordComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .changePasswordModule(new ChangePasswordModule(mChangePasswordFragment, CacheUtil.getUserId()))
                .build()
                .getPresenter();
    }
}
