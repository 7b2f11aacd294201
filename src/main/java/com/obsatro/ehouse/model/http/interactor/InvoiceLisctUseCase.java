/*
 * Loads one page of a user's invoice list through RetrofitHelper. The user id and page size are
 * fixed at construction. The page index is mutable and read each time the observable is built, so
 * one instance can fetch successive pages.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class InvoiceLisctUseCase extends UseCase {
	private final RetrofitHelper mRetrofitHelper;
	private final String userId;
	private final int pageSize;
	/**
	 * Starts at 1 from the constructor. For example, setPageIndex(2) makes the next build send 2
	 * with the same user id and pageSize.
	 */
	private int pageIndex;
	/**
	 * Takes any int without checks. The value is used only when buildUseCaseObservable next runs.
	 */
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
	@Inject
	public InvoiceLisctUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               RetrofitHelper retrofitHelper,
                               String userId,
                               int pageSize) {
		super(threadExecutor, postExecutionThread);
		mRetrofitHelper = retrofitHelper;
		this.userId = userId;
		this.pageSize = pageSize;
		// Makes a fresh instance request index 1 until setPageIndex changes it.
		this.pageIndex = 1;
	}
	@Override
	protected Observable buildUseCaseObservable() {

		// Page index and size are read at build time, in the order userId, pageIndex, pageSize.
		return mRetrofitHelper.invoiceList(userId,pageIndex,pageSize);
	}
}
