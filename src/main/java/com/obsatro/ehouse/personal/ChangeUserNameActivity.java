/*
 * 修改姓名页面。Reads the PersonalInfo extra and adds a new ChangeUserNameFragment on first creation, or
 * picks up the restored fragment from the container. It then builds a Dagger component from the
 * fragment, the cached user id and the info, and asks it for the presenter. The extra is read
 * again on each onCreate, so a recreated activity gets the same info from its intent.
 */
package com.obsatro.ehouse.personal;

import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerChangeUserNameComponent;
import com.obsatro.ehouse.di.modules.ChangeUserNameModule;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.personal.fragment.ChangeUserNameFragment;
import com.obsatro.ehouse.util.CacheUtil;

/**
 * 修改姓名
 */
public class ChangeUserNameActivity extends BaseSwipBackAppCompatActivity {

    private PersonalInfo mPersonalInfo;


    @Override
    protected int getLayout() {
        return R.layout.activity_change_user_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields null, which is passed on to the module as is.
        mPersonalInfo = getIntent().getParcelableExtra("key_personal_info");
        if (savedInstanceState == null) {
            ChangeUserNameFragment changeUserNameFragment = new ChangeUserNameFragment();
            addFragment(R.id.fragmentContainer, changeUserNameFragment);
            initializeInjector(changeUserNameFragment,mPersonalInfo);
        } else {
            // The FragmentManager restores the fragment itself, so only the injection is redone
            // and no second fragment is added.
            initializeInjector((ChangeUserNameFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainer),mPersonalInfo);
        }
    }

    private void initializeInjector(ChangeUserNameFragment changeUserNameFragment, PersonalInfo personalInfo) {
        DaggerChangeUserNameComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .changeUserNameModule(new ChangeUserNameModule(changeUserNameFragment, CacheUtil.getUserId(),personalInfo))
                .build()
                .getChangeUserNamePresenter();
    }
}
