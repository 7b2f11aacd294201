/*
 * The root singleton Dagger graph, built from ApplicationModule. Its provision methods expose the
 * application, the worker and main-thread executors, RetrofitHelper, Gson and LocationService, so
 * that components declaring it as a dependency, such as HomeComponent and MainComponent, can
 * inject these objects without redeclaring them.
 */
package com.obsatro.ehouse.di.components;

import com.google.gson.Gson;
import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.ContextLife;
import com.obsatro.ehouse.di.modules.ApplicationModule;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    //Exposed to sub-graphs
    @ContextLife
    EHouseApplication getApplication();

    ThreadExecutor threadExecutor();

    PostExecutionThread postExecutionThread();

    RetrofitHelper retrofitHelper();

    Gson getGson();

    LocationService locationService();
}
