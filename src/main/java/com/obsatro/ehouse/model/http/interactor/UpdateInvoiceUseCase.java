/*
 * Sends an invoice update for a record id fixed at construction. Type, name and description come
 * through setters called before the Observable is built.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class UpdateInvoiceUseCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private final String id;
    /**
     * These three fields start as null and are read only when the Observable is built. A setter
     * called after that does not change an Observable that was already returned, because the
     * String values were passed in by then.
     */
    private String mInvoiceType;
    private String mInvoiceName;
    private String mInvoiceDesc;

    @Inject
    public UpdateInvoiceUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                RetrofitHelper retrofitHelper, String id) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.id = id;
    }

    public void setInvoiceType(String invoiceType) {
        mInvoiceType = invoiceType;
    }

    public void setInvoiceName(String invoiceName) {
        mInvoiceName = invoiceName;
    }

    public void setInvoiceDesc(String invoiceDesc) {
        mInvoiceDesc = invoiceDesc;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The id is sent last, after the three invoice fields.
        return mRetrofitHelper.updateInvoice(mInvoiceType, mInvoiceName, mInvoiceDesc, id);
    }
}
