/*
 * Dagger module that hands the view and the WelfareBean passed to its constructor to one screen's
 * graph, both scoped @PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.presenter.contract.WelfareWebContract;

import dagger.Module;
import dagger.Provides;

@Module
public class WelfareWebModule {
    private final WelfareWebContract.View mView;
    private final WelfareBean mWelfareBean;

    public WelfareWebModule(WelfareWebContract.View view, WelfareBean bean) {
        this.mView = view;
        this.mWelfareBean = bean;
    }

    @PerActivity
    @Provides
    WelfareWebContract.View provideView() {
        return mView;
    }

    /**
     * Returns the bean the module was built with, so every injection point in the scope gets that
     * same instance.
     */
    @PerActivity
    @Provides
    WelfareBean provideWelfareBean() {
        return mWelfareBean;
    }
}
