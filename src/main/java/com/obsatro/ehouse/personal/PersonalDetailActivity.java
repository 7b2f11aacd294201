/*
 * Hosts the personal-info editing screen. It reads a PersonalInfo parcel from the launching intent
 * and, on a fresh start, adds a PersonalDetailFragment to the container. It then builds the Dagger
 * component that wires that fragment to its presenter, together with the info and the cached user
 * id. Crop results that come back to this activity are rebroadcast on the default EventBus as
 * ImagePickerEvent objects, so subscribers receive them without a direct call from here.
 */
package com.obsatro.ehouse.personal;

import android.content.Intent;
import android.os.Bundle;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerPersonalDetailComponent;
import com.obsatro.ehouse.di.modules.PersonalDetailModule;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.personal.fragment.PersonalDetailFragment;
import com.obsatro.ehouse.util.CacheUtil;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息编辑
 */
public class PersonalDetailActivity extends BaseSwipBackAppCompatActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_personal_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The info is read before the fragment is created because the module needs it at injection
        // time; it is null if the extra is absent.
        PersonalInfo personalInfo = getIntent().getParcelableExtra("key_personal_info");

        initView();
        initEvent();

        // Runs only on a fresh start, since after a restore the fragment manager re-adds the saved
        // fragment by itself.
        if (savedInstanceState == null) {
            PersonalDetailFragment fragment = new PersonalDetailFragment();
            addFragment(R.id.fragmentContainer, fragment);
            initializeInjector(fragment, personalInfo);
        }
    }


    private void initView() {
    }

    private void initEvent() {
    }



    /**
     * 初始化依赖注入器
     */
    private void initializeInjector(PersonalDetailFragment mFragment,PersonalInfo personalInfo) {
        // The presenter returned by the component is not stored here; the component is built and
        // asked for it once per call.
        DaggerPersonalDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .personalDetailModule(new PersonalDetailModule(mFragment, personalInfo, CacheUtil.getUserId()))
                .build()
                .getPersonalDetailPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful crop posts code 3 with the result intent. The error check below is a
        // separate if, not an else, and posts code 4 for UCrop.RESULT_ERROR whatever the request
        // code was.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new ImagePickerEvent(3, data));
        }
        if (resultCode == UCrop.RESULT_ERROR) {
            EventBus.getDefault().post(new ImagePickerEvent(4, data));
        }
    }

}
