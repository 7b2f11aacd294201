package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.FeedbackModule;
import com.obsatro.ehouse.presenter.FeedbackPresenter;

import dagger.Component;

/**
 * 功  能：意见反馈
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, FeedbackModule.class})
public interface FeedbackComponent extends ActivityComponent {

    /**
     * 获取意见反馈控制层
     */
    FeedbackPresenter getFeedbackPresenter();

}
