/*
 * Sends a reminder request for one product through RetrofitHelper.remindCrazyBuy. It uses three
 * identifiers fixed at construction and a flag that can change between executions.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import javax.inject.Inject;

import rx.Observable;

public class RemindCrazyBuyCase extends UseCase{
	/**
	 * Not final and unset until setFlag runs, so call setFlag before the observable is built or
	 * flag is passed as null.
	 */
	private String flag;
	private final RetrofitHelper mRetrofitHelper;
	private final String actId;
	private final String actType;
	private final String productId;
	
	@Inject
	public RemindCrazyBuyCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
			RetrofitHelper retrofitHelper, String actId, String actType, String productId) {
		super(threadExecutor, postExecutionThread);
		this.mRetrofitHelper = retrofitHelper;
		this.actId = actId;
		this.actType = actType;
		this.productId = productId;
	}
	public void setFlag(String flag){
		this.flag = flag;
	}
	
	@Override
	protected Observable buildUseCaseObservable() {
		// The argument order differs from the constructor: productId comes first, then flag, actId
		// and actType.
		return mRetrofitHelper.remindCrazyBuy(productId,flag,actId,actType);
	}

}
