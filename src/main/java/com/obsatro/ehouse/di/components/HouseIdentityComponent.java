package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.HouseIdentityModule;
import com.obsatro.ehouse.presenter.HouseIdentityPresenter;

import dagger.Component;

/**
 * 功  能：身份认证实例化
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HouseIdentityModule.class})
public interface HouseIdentityComponent extends ActivityComponent {

    /**
     * 初始化控制层
     */
    HouseIdentityPresenter getPresenter();
}
