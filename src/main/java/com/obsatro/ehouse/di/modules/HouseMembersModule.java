/*
 * Dagger module that supplies a HouseMembersContract.View and a HouseBean given at construction,
 * and derives the unit id string from that bean. It also binds the abstract UseCase type and
 * builds the delete-member use case; every binding is marked @PerActivity.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteHouseMemberUseCase;
import com.obsatro.ehouse.model.http.interactor.HouseMembersUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HouseMembersContract;

import dagger.Provides;

@dagger.Module
public class HouseMembersModule {

  private final HouseMembersContract.View mView;
  private final HouseBean mHouseBean;

  public HouseMembersModule(
      HouseMembersContract.View view, HouseBean houseBean) {
    this.mView = view;
    this.mHouseBean = houseBean;
  }

  @PerActivity
  @Provides
  HouseMembersContract.View provideView() {
    return this.mView;
  }

  @PerActivity
  @Provides
  HouseBean provideHouseBean() {
    return mHouseBean;
  }

  @PerActivity
  @Provides
  String provideUnitId() {
    // A null mHouseBean throws NullPointerException here, and a null unit id fails the factory's
    // not-null check.
    return mHouseBean.getUnitId();
  }

  @PerActivity
  @Provides
  UseCase provideHouseMembersUseCase(HouseMembersUseCase houseMembersUseCase) {
    return houseMembersUseCase;
  }

  @PerActivity
  @Provides
  DeleteHouseMemberUseCase provideDeleteHouseMemberUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper){
    return new DeleteHouseMemberUseCase(threadExecutor,postExecutionThread,retrofitHelper);
  }
}
