/*
 * Hosts the project-picking screen: it reads the launch extras, shows the current city in the
 * title and hands the extras to a presenter built for the contained ChangeProjectFragment. It
 * talks to that fragment only through ChangeProjectEvent on the EventBus. Tapping the city label
 * posts a change-city event, and the locate-city, default-city and project-loaded events that come
 * back update the title or reveal the label. Bus registration starts in onCreate and ends in
 * onDestroy.
 */
package com.obsatro.ehouse.project;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.base.BaseSwipBackAppCompatActivity;
import com.obsatro.ehouse.di.components.DaggerChangeProjectComponent;
import com.obsatro.ehouse.di.modules.ChangeProjectModule;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择小区
 */

public class ChangeProjectActivity extends BaseSwipBackAppCompatActivity {

    /**
     * Read in initData and false when the extra is absent; passed on to the presenter's module.
     */
    private boolean isFirstLoginApp;
    /**
     * City shown in the title, taken from the launch extra or, when that is absent, from the
     * default cached by CacheUtil.
     */
    private String city;
    private boolean isSelectHouseProject;
    /**
     * Projects handed in by the caller; an empty list when the extra is absent.
     */
    private List<AreaInfo> projectList;


    @Override
    protected int getLayout() {
        return R.layout.activity_change_project;
    }

    @BindView(R.id.tv_change_city)
    TextView mTvChangeCity;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @OnClick(R.id.tv_change_city)
    public void onClick() {
        // Carries no data; the fragment reacts to this type by asking its presenter to change
        // city.
        EventBus.getDefault().post(new ChangeProjectEvent("",ChangeProjectEvent.TYPE_CHANGE_CITY));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeProjectEvent event) {
        if (event.isLocateCityEvent()) {
            mTvTitle.setText(event.getData());
        } else if (event.isGetProjectSuccess()) {
            ViewUtil.visiable(mTvChangeCity);
        }else if(event.isDefaultCityEvent()){
            mTvTitle.setText(event.getData());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initData, which may make mTvChangeCity visible.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initData(getIntent());
        //默认城市
        if (!TextUtils.isEmpty(city))
            mTvTitle.setText(city);

        // On a fresh start the fragment is created and added; after recreation it is restored by
        // the fragment manager and looked up instead. In both cases the injector runs so the
        // fragment gets a presenter. If no fragment is found, nothing is injected.
        if (savedInstanceState == null) {
            ChangeProjectFragment changeProjectFragment = new ChangeProjectFragment();
            addFragment(R.id.fragmentContainer, changeProjectFragment);
            initializeInjector(changeProjectFragment, isFirstLoginApp, isSelectHouseProject, projectList);
        } else {
            ChangeProjectFragment changeProjectFragment = (ChangeProjectFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.fragmentContainer);
            if (changeProjectFragment != null)
                initializeInjector(changeProjectFragment, isFirstLoginApp, isSelectHouseProject, projectList);
        }
    }

    private void initData(Intent intent) {
        // The change-city label is made visible whenever this key is present, whatever its value.
        if (intent.hasExtra("key_first_login_app")) {
            this.isFirstLoginApp = intent.getBooleanExtra("key_first_login_app", true);
            ViewUtil.visiable(mTvChangeCity);
        } else {
            this.isFirstLoginApp = false;
        }
        if (intent.hasExtra("key_city_name")) {
            this.city = intent.getStringExtra("key_city_name");
        } else {
            this.city = CacheUtil.getDefaultCtivty();
        }

        if (intent.hasExtra("key_project_list_by_city")) {
            projectList = (List<AreaInfo>) intent.getSerializableExtra("key_project_list_by_city");
        } else {
            projectList = new ArrayList<>();
        }

        if (intent.hasExtra("key_is_select_house_project")) {
            this.isSelectHouseProject = intent.getBooleanExtra("key_is_select_house_project", true);
        } else {
            this.isSelectHouseProject = false;
        }
    }

    /**
     * Builds the component and asks it for the presenter but keeps no reference to it. The
     * fragment gets its presenter only through setPresenter, and it calls start on it in
     * onViewCreated without a null check. Besides the extras and city, the module receives two
     * fixed strings and the cached app version.
     */
    private void initializeInjector(ChangeProjectFragment changeProjectFragment, boolean isFirstLoginApp,
                                    boolean isSelectHouseProject, List<AreaInfo> projectList) {
        DaggerChangeProjectComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .changeProjectModule(new ChangeProjectModule(changeProjectFragment, "C3", CacheUtil.getAppVersion(), "APPC01"
                        , isFirstLoginApp, isSelectHouseProject, projectList, city))
                .build()
                .getProjectPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
