/*
 * Collects an invoice type, name and description through setters and sends them to
 * RetrofitHelper.insertInvoice when the UseCase builds its observable. The three values are read
 * only at build time, so each must be set first, or null is sent.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

/**
 * Adds a new invoice entry.
 */
public class InsertInvoiceUseCase extends UseCase{


    private final RetrofitHelper mRetrofitHelper;
    /**
     * Mutable and initially null. A value set after a build affects only the next build.
     */
    private String mInvoiceType;
    private String mInvoiceName;
    private String mInvoiceDesc;


    @Inject
    public InsertInvoiceUseCase(
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            RetrofitHelper retrofitHelper
    ){
        super(threadExecutor,postExecutionThread);

        mRetrofitHelper=retrofitHelper;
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
       // The order is type, name, desc, matching the field order.
       return mRetrofitHelper.insertInvoice(mInvoiceType,mInvoiceName,mInvoiceDesc);
    }


}
