package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.HouseBuildingModule;
import com.obsatro.ehouse.presenter.HouseBuildingPresenter;

import dagger.Component;

/**
 * 功  能：楼栋实例化
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HouseBuildingModule.class})
public interface HouseBuildingComponent extends ActivityComponent {

    /**
     * 初始化控制层
     */
    HouseBuildingPresenter getPresenter();
}
