/*
 * Carries the inputs for rating a subscription and exposes them, plus use cases built from them,
 * through @PerActivity @Provides methods. These inputs are the view and the strings mBusId,
 * mSubId, mWoId, mBusStepId and mAppraisalType. The evaluate-template use case is injected and
 * returned under the general UseCase type. The upload-image use case gets only the shared
 * executor, post-execution thread and Retrofit helper. The add-appraisal use case gets those three
 * plus Gson and every stored string except mBusId.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;
import com.obsatro.ehouse.model.http.interactor.EvaluateTemplateUseCase;
import com.obsatro.ehouse.model.http.interactor.UploadImageUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.SubscribeRateContract;

import dagger.Module;
import dagger.Provides;

@Module
public class SubscribeRateModule {
    private final SubscribeRateContract.View mView;
    private final String mBusId, mSubId, mWoId, mBusStepId, mAppraisalType;

    public SubscribeRateModule(SubscribeRateContract.View view, String busId, String subId, String woId, String busStepId, String appraisalType) {
        mView = view;
        mBusId = busId;
        mSubId = subId;
        mWoId = woId;
        mBusStepId = busStepId;
        mAppraisalType = appraisalType;
    }

    @PerActivity
    @Provides
    SubscribeRateContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    String provideBusId() {
        return mBusId;
    }

    @PerActivity
    @Provides
    boolean provideIsComplain() {
        // This is an exact, case-sensitive match against "cmplain", so any other value gives
        // false, and a null appraisal type throws NullPointerException.
        return mAppraisalType.equals("cmplain");
    }

    @PerActivity
    @Provides
    UseCase provideEvaluateTemplateUseCase(EvaluateTemplateUseCase evaluateTemplateUseCase) {
        return evaluateTemplateUseCase;
    }

    @PerActivity
    @Provides
    UploadImageUseCase provideUploadHeadUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        return new UploadImageUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @PerActivity
    @Provides
    AddAppraisalUseCase provideAddAppraisalUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper, Gson gson) {
        // The last argument repeats the test in provideIsComplain, so the flag this use case
        // receives always matches the injected boolean from the same module.
        return new AddAppraisalUseCase(threadExecutor, postExecutionThread, retrofitHelper, gson, mSubId, mWoId, mBusStepId, mAppraisalType, mAppraisalType.equals("cmplain"));
    }
}
