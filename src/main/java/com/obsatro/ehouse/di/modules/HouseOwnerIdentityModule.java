/*
 * Dagger module that keeps a view, a project id and a unit id from its constructor and turns them
 * into bindings marked @PerActivity. The view and the project id are provided as given, and the
 * abstract UseCase type is bound to the injected PropertyServiceNumberUseCase. Three auth and
 * identity use cases are built with new from the thread executor, post-execution thread and
 * RetrofitHelper that the graph supplies.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.HouseIdentityConfirmAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.HouseIdentityRequestAuthCodeCase;
import com.obsatro.ehouse.model.http.interactor.IdentityHouseOwnerUseCase;
import com.obsatro.ehouse.model.http.interactor.PropertyServiceNumberUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.HouseOwnerIdentityContract;

import dagger.Provides;

@dagger.Module
public class HouseOwnerIdentityModule {

  private final HouseOwnerIdentityContract.View mView;
  private final String projectId;
  /**
   * Not exposed as a binding of its own; it is only passed into the request-auth-code and
   * identify-owner use cases.
   */
  private final String unitId;

  public HouseOwnerIdentityModule(
      HouseOwnerIdentityContract.View view,
      String projectId,
      String unitId) {
    mView = view;
    this.projectId = projectId;
    this.unitId = unitId;
  }

  @PerActivity
  @Provides
  HouseOwnerIdentityContract.View provideView() {
    return mView;
  }

  @PerActivity
  @Provides
  String provideProjectId() {
    return projectId;
  }

  @PerActivity
  @Provides
  UseCase providePropertyServiceNumberUseCase(
      PropertyServiceNumberUseCase propertyServiceNumberUseCase) {
    return propertyServiceNumberUseCase;
  }

  @PerActivity
  @Provides
  HouseIdentityRequestAuthCodeCase provideRequestAuthCodeCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RetrofitHelper retrofitHelper) {
    return new HouseIdentityRequestAuthCodeCase(
        threadExecutor, postExecutionThread, retrofitHelper, unitId);
  }

  @PerActivity
  @Provides
  HouseIdentityConfirmAuthCodeCase provideConfirmAuthCodeCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RetrofitHelper retrofitHelper) {
    // Unlike the request-auth-code and identify-owner cases, this one is built without unitId.
    return new HouseIdentityConfirmAuthCodeCase(
        threadExecutor, postExecutionThread, retrofitHelper);
  }

  @PerActivity
  @Provides
  IdentityHouseOwnerUseCase provideIdentityHouseOwnerUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RetrofitHelper retrofitHelper) {
    return new IdentityHouseOwnerUseCase(
        threadExecutor, postExecutionThread, retrofitHelper, unitId);
  }
}
