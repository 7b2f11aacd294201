package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.HouseMembersModule;
import com.obsatro.ehouse.presenter.HouseMembersPresenter;

import dagger.Component;

/**
 * 功  能：家庭成员实例化
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HouseMembersModule.class})
public interface HouseMembersComponent extends ActivityComponent {

    /**
     * 初始化控制层
     */
    HouseMembersPresenter getHouseMembersPresenter();
}
