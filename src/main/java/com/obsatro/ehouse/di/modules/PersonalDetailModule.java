/*
 * Dagger module for the personal detail screen, holding the view, a PersonalInfo and a user id
 * given by its creator. It exposes the view and the PersonalInfo as they are. It builds the two
 * use cases from shared executors and RetrofitHelper, and only UpdateHeadUseCase receives the user
 * id.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.UpdateHeadUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.presenter.contract.PersonalDetailContract;

import dagger.Provides;

@dagger.Module
public class PersonalDetailModule {

  private final PersonalDetailContract.View mView;
  private final PersonalInfo mPersonalInfo;
  private final String userId;

  public PersonalDetailModule(
      PersonalDetailContract.View view, PersonalInfo personalInfo, String userId) {
    mView = view;
    mPersonalInfo = personalInfo;
    this.userId = userId;
  }

  @PerActivity
  @Provides
  PersonalDetailContract.View provideView() {
    return mView;
  }

  @PerActivity
  @Provides
  PersonalInfo providePersonalInfo() {
    return mPersonalInfo;
  }

  @PerActivity
  @Provides
  UpdateHeadUseCase provideUpdateHeadUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RetrofitHelper retrofitHelper) {
    return new UpdateHeadUseCase(threadExecutor, postExecutionThread, retrofitHelper, userId);
  }

  @PerActivity
  @Provides
  UploadImageUseCase provideUploadHeadUseCase(
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      RetrofitHelper retrofitHelper) {
    // Unlike UpdateHeadUseCase, this use case is built without the user id.
    return new UploadImageUseCase(threadExecutor, postExecutionThread, retrofitHelper);
  }
}
