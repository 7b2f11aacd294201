/*
 * Dagger module that hands the view, saved Bundle and user id given to its constructor to the
 * personal-info screen's object graph, and exposes PersonalInfoUseCase under the plain UseCase
 * type. Every binding is @PerActivity scoped, so a component keeps its first result.
 */
package com.obsatro.ehouse.di.modules;

import android.os.Bundle;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.interactor.PersonalInfoUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.PersonalContract;

import dagger.Provides;

@dagger.Module
public class PersonalModule {

    private final PersonalContract.View mView;
    private final Bundle savedInstanceState;
    private final String userId;

    public PersonalModule(PersonalContract.View view,
                          Bundle savedInstanceStateIn,
                          String userId){
        this.mView=view;
        this.savedInstanceState=savedInstanceStateIn;
        this.userId=userId;
    }


    @PerActivity
    @Provides
    Bundle provideSavedInstanceState(){
        return this.savedInstanceState;
    }
    @PerActivity
    @Provides
    PersonalContract.View provideView() {
        return mView;
    }
    @PerActivity
    @Provides
    String provideUserId(){
        return userId;
    }

    /**
     * Code that injects the plain UseCase type in this component receives the PersonalInfoUseCase
     * passed in here.
     */
    @PerActivity
    @Provides
    UseCase providePersonalInfoUseCase(PersonalInfoUseCase personalInfoUseCase){
        return personalInfoUseCase;
    }
}
