/*
 * 绑定邮箱页面。Reads a PersonalInfo from the launching intent and, on first creation, puts a new
 * BindEmailFragment into the fragment container. It then builds a Dagger component from that
 * fragment, the info and the cached user id. After recreation the fragment the FragmentManager
 * restored is reused, so the component is rebuilt on every onCreate.
 */
package com.obsatro.ehouse.personal;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerBindEmailComponent;
import com.obsatro.ehouse.di.modules.BindEmailModule;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.personal.fragment.BindEmailFragment;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 绑定邮箱
 */
public class BindEmailActivity extends BaseSwipBackAppCompatActivity {

    private PersonalInfo mPersonalInfo;


    @Override
    protected int getLayout() {
        return R.layout.activity_bind_email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the extra is absent this is null, and the null is passed into the module unchanged.
        mPersonalInfo = getIntent().getParcelableExtra("key_personal_info");
        if (savedInstanceState == null) {
            BindEmailFragment mBindEmailFragment = new BindEmailFragment();
            addFragment(R.id.fragmentContainer, mBindEmailFragment);
            initializeInjector(mBindEmailFragment,mPersonalInfo);
        } else {
            initializeInjector((BindEmailFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),mPersonalInfo);
        }
    }


    private void initializeInjector(BindEmailFragment mBindEmailFragment, PersonalInfo personalInfo) {
        // The presenter returned at the end is not kept by this activity; building it with the
        // module is the whole effect here.
        DaggerBindEmailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .bindEmailModule(new BindEmailModule(mBindEmailFragment, personalInfo, CacheUtil.getUserId()))
                .build()
                .getPresenter();
    }
}
