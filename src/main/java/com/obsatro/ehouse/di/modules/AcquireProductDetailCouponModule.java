/*
 * Dagger module that feeds one activity-scoped graph with the view and product id given to its
 * constructor. It rebinds an injected ProductDetailCouponCase under the general UseCase type. It
 * also builds an AcquireProductDetailCouponCase from the shared thread executor, post-execution
 * thread and HTTP helper.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AcquireProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.ProductDetailCouponCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.AcquireProductDetailCouponContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class AcquireProductDetailCouponModule {
	private final AcquireProductDetailCouponContract.View mView;
	private final String productId;
	
	public AcquireProductDetailCouponModule(AcquireProductDetailCouponContract.View view, String productId) {
		mView = view;
		this.productId = productId;
	}
	
	@PerActivity
	@Provides
	AcquireProductDetailCouponContract.View provideView() {
		return mView;
	}
	
	@PerActivity
	@Provides
	@Named("productId")
	String provideProductId() {
		return productId;
	}
	
	/**
	 * Consumers must carry the same name qualifier to receive this UseCase.
	 */
	@PerActivity
	@Named("productDetailCouponCase")
	@Provides
	UseCase provideProductDetailCouponCase(ProductDetailCouponCase productDetailCouponCase) {
		return productDetailCouponCase;
	}
	
	@PerActivity
	@Provides
	AcquireProductDetailCouponCase provideAcquireProductDetailCouponCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper) {
		return new AcquireProductDetailCouponCase(threadExecutor, postExecutionThread, retrofitHelper);
	}
}
