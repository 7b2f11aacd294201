/*
 * 绑定手机页面。Works like the email-binding screen: it reads a PersonalInfo extra and creates or
 * restores a BindPhoneFragment. It then wires that fragment, the cached user id and the info into
 * a Dagger component. Unlike the email screen, the component is built before the new fragment is
 * added.
 */
package com.obsatro.ehouse.personal;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerBindPhoneComponent;
import com.obsatro.ehouse.di.modules.BindPhoneModule;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.personal.fragment.BindPhoneFragment;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseSwipBackAppCompatActivity {

    private PersonalInfo mPersonalInfo;


    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPersonalInfo = getIntent().getParcelableExtra("key_personal_info");
        if (savedInstanceState == null) {
            BindPhoneFragment mBindPhoneFragment = new BindPhoneFragment();
            // Injection happens before addFragment here, so the module already holds the fragment
            // when the transaction is committed.
            initializeInjector(mBindPhoneFragment,mPersonalInfo);
            addFragment(R.id.fragmentContainer, mBindPhoneFragment);
        } else {
            initializeInjector((BindPhoneFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),mPersonalInfo);
        }
    }

    private void initializeInjector(BindPhoneFragment mBindPhoneFragment, PersonalInfo personalInfo) {
        DaggerBindPhoneComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .bindPhoneModule(new BindPhoneModule(mBindPhoneFragment, CacheUtil.getUserId(), true, personalInfo))
                .build()
                .getBindPhonePresenter();
    }
}
