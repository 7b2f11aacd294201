/*
 * Use case that asks RetrofitHelper to delete one address. The id is fixed at construction and the
 * executors are passed to the UseCase superclass.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class DeleteAddressUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;

    /**
     * Injected through an unqualified String parameter. The field is final, so each address needs
     * a new instance.
     */
    private final String deleteId;

    @Inject
    public DeleteAddressUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                RetrofitHelper retrofitHelper,
                                String deleteId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.deleteId = deleteId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The second argument is always the literal "0"; only deleteId varies.
        return mRetrofitHelper.deleteAddress(deleteId, "0");
    }


}
