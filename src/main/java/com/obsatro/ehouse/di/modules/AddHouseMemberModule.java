/*
 * Dagger module holding the view and the HouseBean given to its constructor for one
 * activity-scoped graph. It builds the AddHouseMemberUseCase from the shared executors and HTTP
 * helper, plus the unit id read from that house.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddHouseMemberUseCase;
import com.obsatro.ehouse.presenter.contract.AddHouseMemberContract;

import dagger.Provides;

@dagger.Module
public class AddHouseMemberModule {
	private final AddHouseMemberContract.View mView;
	private final HouseBean mHouseBean;
	
	public AddHouseMemberModule(AddHouseMemberContract.View view, HouseBean houseBean) {
		mView = view;
		mHouseBean = houseBean;
	}
	
	@PerActivity
	@Provides
	AddHouseMemberContract.View provideView() {
		return mView;
	}
	
	@PerActivity
	@Provides
	HouseBean provideHouseBean() {
		return mHouseBean;
	}
	
	/**
	 * mHouseBean.getUnitId() is read when this method runs, so a module built with a null house
	 * throws a NullPointerException here.
	 */
	@PerActivity
	@Provides
	AddHouseMemberUseCase provideAddHouseMemberUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
		return new AddHouseMemberUseCase(threadExecutor, postExecutionThread, retrofitHelper, mHouseBean.getUnitId());
	}
}
