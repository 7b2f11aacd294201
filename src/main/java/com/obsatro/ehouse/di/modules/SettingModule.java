/*
 * Binds the settings screen's view, two strings qualified as "cType" and "cVersion", and a
 * UseCase. The UseCase is resolved to an injected UpdateCase, so consumers only depend on the
 * UseCase type. The strings and the UseCase carry @PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.UpdateCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SettingContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class SettingModule {
    private final SettingContract.View mView;

    private final String ctype;

    private final String cVersion;

    public SettingModule(SettingContract.View view, String ctype, String cVersion) {
        this.mView = view;
        this.ctype = ctype;
        this.cVersion = cVersion;
    }

    /**
     * This provider has no scope annotation, but it still returns the same stored field on every
     * call.
     */
    @Provides
    SettingContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    @Named("cType")
    String provideCtype() {
        return ctype;
    }

    @PerActivity
    @Provides
    @Named("cVersion")
    String providecVersion() {
        return cVersion;
    }

    @PerActivity
    @Provides
    UseCase provideUpdateCase(UpdateCase updateCase) {
        return updateCase;
    }
}
