package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.HouseOwnerIdentityModule;
import com.obsatro.ehouse.presenter.HouseOwnerIdentityPresenter;

import dagger.Component;

/**
 * 功  能：实例化房主认证类
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HouseOwnerIdentityModule.class})
public interface HouseOwnerIdentityComponent extends ActivityComponent {

    /**
     * 房主认证模块
     */
    HouseOwnerIdentityPresenter getIdentityPresenter();
}
