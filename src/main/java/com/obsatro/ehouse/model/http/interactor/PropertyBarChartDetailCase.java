/*
 * Loads bar chart detail for one project and type. Dagger constructs the case with the shared
 * executors, a RetrofitHelper and two strings bound under the projectId and typeId names.
 * buildUseCaseObservable passes the project id first and the type id second to
 * RetrofitHelper.propertyBarChartDetail.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 * 获取物业柱状图详情的<code>Case</code> 注入的构造函数表明Dagger获取PropertyBarChartDetailCase实例时应该调用这个构造函数
 * Dagger 现在知道如何获取用它所需的 各种参数所创建的该类的实例。
 *
 */
public class PropertyBarChartDetailCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    /**
     * projectId 与 typeId 分别由 @Named("projectId")、@Named("typeId") 标识，
     * 需要在Module中的@Provides注解的函数上设置相同的Name值，这样才能一一对应
     */
    private final String projectId;
    private final String typeId;

    @Inject
    public PropertyBarChartDetailCase(ThreadExecutor threadExecutor,
        PostExecutionThread postExecutionThread,
        RetrofitHelper retrofitHelper,
        @Named("projectId") String projectId,
        @Named("typeId") String typeId) {
        super(threadExecutor, postExecutionThread);
        this.mRetrofitHelper = retrofitHelper;
        this.projectId = projectId;
        this.typeId = typeId;
    }

    /**
     * The argument order must match the helper's parameters. Here projectId comes first and typeId
     * second, and the compiler cannot catch a swap between two Strings.
     */
    @Override
    protected Observable buildUseCaseObservable() {
        return mRetrofitHelper.propertyBarChartDetail(projectId,typeId);
    }
}
