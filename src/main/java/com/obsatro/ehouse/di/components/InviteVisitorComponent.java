package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.InviteVisitorModule;
import com.obsatro.ehouse.presenter.InviteVisitorPresenter;

import dagger.Component;

/**
 * 功  能：邀请访客
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, InviteVisitorModule.class})
public interface InviteVisitorComponent extends ActivityComponent {

    /**
     * 初始化邀请访客控制层和视图层
     */
    InviteVisitorPresenter getVisitorPresenter();
}
