/*
 * Declares an activity-scoped component over ApplicationComponent, ActivityModule and
 * HotelAndTicketWebModule whose added member returns the hotel-and-ticket web presenter, beyond
 * what ActivityComponent declares.
 */
package com.obsatro.ehouse.di.components;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.di.modules.ActivityModule;
import com.obsatro.ehouse.di.modules.HotelAndTicketWebModule;
import com.obsatro.ehouse.presenter.HotelAndTicketWebPresenter;

import dagger.Component;

/**
 * describe 实例化
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, HotelAndTicketWebModule.class})
public interface HotelAndTicketWebComponent extends ActivityComponent {
    HotelAndTicketWebPresenter getWebPresenter();
}
