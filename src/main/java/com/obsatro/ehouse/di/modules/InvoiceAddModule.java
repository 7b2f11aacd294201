/*
 * Provides the invoice add/edit screen's dependencies: the view, an isAdd flag and an InvoiceInfo
 * given at construction, plus delete, insert and update invoice use cases. Each use case is built
 * from the shared thread executor, post-execution thread and RetrofitHelper. Only the update use
 * case also takes the invoice's id, so it is tied to the InvoiceInfo this module was created with.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.DeleteInvoiceUseCase;
import com.obsatro.ehouse.model.http.interactor.InsertInvoiceUseCase;
import com.obsatro.ehouse.model.http.interactor.UpdateInvoiceUseCase;
import com.obsatro.ehouse.presenter.contract.InvoiceAddContract;

import dagger.Provides;

@dagger.Module
public class InvoiceAddModule {

    private final InvoiceAddContract.View mView;
    private final boolean isAdd;
    private final InvoiceInfo mInvoiceInfo;

    public InvoiceAddModule(InvoiceAddContract.View view, boolean isAdd, InvoiceInfo invoiceInfo) {
        this.mView = view;
        this.isAdd = isAdd;
        this.mInvoiceInfo = invoiceInfo;
    }

    @Provides
    @PerActivity
    InvoiceAddContract.View provideView() {
        return mView;
    }

    @Provides
    @PerActivity
    boolean provideIsAdd() {
        return isAdd;
    }

    /**
     * A null InvoiceInfo given to the constructor fails only when this binding is requested,
     * because the matching factory rejects null results.
     */
    @Provides
    @PerActivity
    InvoiceInfo provideInvoiceInfo() {
        return mInvoiceInfo;
    }

    /**
     * The delete, insert and update providers each create a new object per call from the same
     * three shared dependencies.
     */
    @Provides
    @PerActivity
    DeleteInvoiceUseCase provideDeleteInvoiceUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     RetrofitHelper retrofitHelper) {
        return new DeleteInvoiceUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @Provides
    @PerActivity
    InsertInvoiceUseCase provideInsertInvoiceUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     RetrofitHelper retrofitHelper) {
        return new InsertInvoiceUseCase(threadExecutor, postExecutionThread, retrofitHelper);
    }

    @Provides
    @PerActivity
    UpdateInvoiceUseCase provideUpdateInvoiceUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     RetrofitHelper retrofitHelper) {
        // Reads mInvoiceInfo.getId() at the moment the use case is provided. mInvoiceInfo must
        // therefore be non-null by then, or this line throws NullPointerException.
        return new UpdateInvoiceUseCase(threadExecutor, postExecutionThread, retrofitHelper, mInvoiceInfo.getId());
    }
}
