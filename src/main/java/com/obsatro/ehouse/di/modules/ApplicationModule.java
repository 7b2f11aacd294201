/*
 * Dagger module for the singleton application graph. It binds the job executor and UI thread to
 * the executor interfaces. It exposes the application and one Gson and one LocationService, both
 * created when the module is constructed, plus an HTTP helper.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;
import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.ContextLife;
import com.obsatro.ehouse.location.LocationService;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.JobExecutor;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.executor.UIThread;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
	private final EHouseApplication mApplication;
	private final Gson mGson;
	private final LocationService mLocationService;
	
	/**
	 * Gson and LocationService are created eagerly here, once per module, so every call to their
	 * provide methods returns the same objects.
	 */
	public ApplicationModule(EHouseApplication application) {
		mApplication = application;
		mGson = new Gson();
		mLocationService = new LocationService(application);
	}
	
	@Provides
	@Singleton
	ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
		return jobExecutor;
	}
	
	@Provides
	@Singleton
	PostExecutionThread providePostExecutionThread(UIThread uiThread) {
		return uiThread;
	}
	
	@ContextLife
	@Provides
	@Singleton
	EHouseApplication provideEHouseApplication() {
		return mApplication;
	}
	
	@Provides
	@Singleton
	RetrofitHelper provideRetrofitHelper() {
		return new RetrofitHelper();
	}
	
	@Provides
	@Singleton
	Gson provideGson() {
		return mGson;
	}
	
	@Provides
	@Singleton
	LocationService provideLocationService() {
		return mLocationService;
	}
}
