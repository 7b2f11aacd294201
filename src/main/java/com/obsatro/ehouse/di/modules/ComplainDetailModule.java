/*
 * Holds the values one complaint-detail screen needs and exposes them, with its use cases, as
 * Dagger bindings. The view and subId given to the constructor are returned unchanged by
 * provideView and provideSubId. The other methods build or pass through use cases that share the
 * thread executor, post-execution thread and Retrofit helper from the graph. Every binding here
 * carries the @PerActivity scope annotation.
 */
package com.obsatro.ehouse.di.modules;

import com.google.gson.Gson;
import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddAppraisalUseCase;
import com.obsatro.ehouse.model.http.interactor.ComplainDetailUseCase;
import com.obsatro.ehouse.model.http.interactor.EvaluateTemplateUseCase;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ComplainDetailContract;

import dagger.Provides;

@dagger.Module
public class ComplainDetailModule {
    private final ComplainDetailContract.View mView;
    private final String subId;

    public ComplainDetailModule(ComplainDetailContract.View view, String subId) {
        this.mView = view;
        this.subId = subId;
    }

    @Provides
    @PerActivity
    ComplainDetailContract.View provideView() {
        return mView;
    }

    /**
     * A null subId is returned here unchanged, but ComplainDetailModule_ProvideSubIdFactory
     * rejects it with a NullPointerException when the binding is requested.
     */
    @Provides
    @PerActivity
    String provideSubId() {
        return subId;
    }

    /**
     * Binds the general UseCase type to the injected ComplainDetailUseCase. Anything in this graph
     * that asks for a plain UseCase therefore receives that same object.
     */
    @PerActivity
    @Provides
    UseCase provideDetailUseCase(ComplainDetailUseCase detailUseCase) {
        return detailUseCase;
    }

    @PerActivity
    @Provides
    EvaluateTemplateUseCase provideEvaluateTemplateUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                           RetrofitHelper retrofitHelper) {
        return new EvaluateTemplateUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @PerActivity
    @Provides
    PraiseOrStampUseCase providePraiseOrStampUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                     RetrofitHelper retrofitHelper) {
        return new PraiseOrStampUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @PerActivity
    @Provides
    AddAppraisalUseCase provideAddAppraisalUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                                   RetrofitHelper retrofitHelper, Gson gson) {
        // Unlike the other two use-case providers here, this one also needs Gson and passes a
        // fixed true as the last constructor argument. Each call builds a new AddAppraisalUseCase.
        return new AddAppraisalUseCase(threadExecutor, postExecutionThread, retrofitHelper,gson, true);
    }
}
