/*
 * Supplies the invoice-list screen's dependencies to Dagger from values fixed when the module is
 * built: the view, the page size, the pick flag, and a use case set up with the user id and page
 * size. Each value is read from a final field, so every provision from one module instance returns
 * the same view, numbers and flag.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.InvoiceLisctUseCase;
import com.obsatro.ehouse.presenter.contract.InvoiceContract;

import dagger.Provides;

@dagger.Module
public class InvoiceListModule {
    private final InvoiceContract.View mView;
    private final int pageSize;
    private final boolean isPick;
    private final String userId;

    public InvoiceListModule(InvoiceContract.View view, String userId, int pageSize, boolean isPick) {
        this.mView = view;
        this.userId = userId;
        this.pageSize = pageSize;
        this.isPick = isPick;
    }

    @PerActivity
    @Provides
    InvoiceContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    int providePageSize() {
        return pageSize;
    }

    @PerActivity
    @Provides
    boolean provideIsPick() {
        return isPick;
    }

    @PerActivity
    @Provides
    InvoiceLisctUseCase provideInvoiceLisctUseCase(RetrofitHelper retrofitHelper,
                                                   ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread) {
        // The use case takes the two executors first and the RetrofitHelper third, an order unlike
        // the login use case. The userId has no binding of its own and reaches consumers only
        // through this object.
        return new InvoiceLisctUseCase(threadExecutor, postExecutionThread, retrofitHelper, userId, pageSize);
    }
}
