/*
 * Hosts the settings screen, adding a SettingFragment and building a Dagger setting component that
 * binds it to a presenter given the cached app version. After recreation it injects the restored
 * fragment found in the container instead.
 */
package com.obsatro.ehouse.setting;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerSettingComponent;
import com.obsatro.ehouse.di.modules.SettingModule;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 设置页面
 */
public class SettingActivity extends BaseSwipBackAppCompatActivity{

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingFragment fragment = new SettingFragment();
        if (savedInstanceState == null){
            addFragment(R.id.fragmentContainer,fragment);
            initializeInjector(fragment);
        } else {
            // This must target the restored instance, because the fragment constructed above is
            // not attached in this branch.
            initializeInjector((SettingFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
        }
    }

    private void initializeInjector(SettingFragment feedbackFragment) {
        // The module receives the fragment as its view; the presenter is requested but not kept
        // here.
        DaggerSettingComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .settingModule(new SettingModule(feedbackFragment,"C3", CacheUtil.getAppVersion()))
                .build()
                .getSettingPresenter();
    }
}
