/*
 * Fetches personal information for one user id. Dagger builds the case through its injectable
 * constructor with the shared executors, the RetrofitHelper and the id, and buildUseCaseObservable
 * hands that id to RetrofitHelper.personalInfo.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

/**
 * 获取个人信息的<code>Case</code>
 * 注入的构造函数表明Dagger获取PersonalInfoUseCase实例时应该调用这个构造函数
 * Dagger 现在知道如何获取用它所需的各种参数所创建的该类的实例。
 *
 */
public class PersonalInfoUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    /**
     * Fixed at construction. The parameter carries no qualifier, so Dagger fills it from the
     * graph's unqualified String binding.
     */
    private final String userId;

    @Inject
    public PersonalInfoUseCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        RetrofitHelper retrofitHelper,
        String userId) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.userId = userId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.personalInfo(userId);
    }
}
