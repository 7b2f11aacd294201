/*
 * Dagger module for one activity-scoped bill screen that stores the view plus a unit code, payment
 * status and payment month. It uses them to build two cases over the shared executors and HTTP
 * helper. The BillDetailsCase gets all three values, and the BillOrderCase gets only the unit code
 * and month.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.BillDetailsCase;
import com.obsatro.ehouse.model.http.interactor.BillOrderCase;
import com.obsatro.ehouse.presenter.contract.BillDetailsContract;

import dagger.Provides;

@dagger.Module
public class BillDetailsModule {

	private final BillDetailsContract.View mView;
	/**
	 * These values are captured at construction and copied into each case whenever Dagger calls
	 * the matching provide method.
	 */
	private String unitCode;
	private String paymentStatus;
	private String paymentMonth;

	public BillDetailsModule(BillDetailsContract.View view, String unitCode, String paymentStatus, String paymentMonth) {

		mView = view;
		this.unitCode = unitCode;
		this.paymentStatus = paymentStatus;
		this.paymentMonth = paymentMonth;
	}

	@PerActivity
	@Provides
	BillDetailsContract.View provideView() {
		return mView;
	}

	@PerActivity
	@Provides
	BillDetailsCase provideBillDetailsCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
		return new BillDetailsCase(threadExecutor, postExecutionThread, retrofitHelper,unitCode,paymentStatus,paymentMonth);
	}

	@PerActivity
	@Provides
	BillOrderCase provideBillOrderCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper){
		return new BillOrderCase(threadExecutor,postExecutionThread,retrofitHelper,unitCode,paymentMonth);
	}
}
