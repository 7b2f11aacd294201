/*
 * Use case that asks RetrofitHelper to delete an invoice whose id is set after construction, and
 * passes the executors to the UseCase superclass.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class DeleteInvoiceUseCase extends UseCase {

    /**
     * Null until setDeleteId is called. Because it is mutable, one instance can be reused for
     * different invoices.
     */
    private String deleteId;

    private final RetrofitHelper mRetrofitHelper;

    @Inject
    public DeleteInvoiceUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
    }

    public void setDeleteId(String deleteId) {
        this.deleteId = deleteId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // As with address deletion, the second argument is always the literal "0".
        return mRetrofitHelper.deleteInvoice(deleteId, "0");
    }


}
