/*
 * Sends one add-to-cart request through RetrofitHelper.addProductToTrolley, with arguments that
 * depend on whether a ProductSpecificationModel was set. Without a model, the product id and price
 * from the setters are sent, and the three spec fields are empty strings. With a model, the price,
 * product id, spec id, spec code and spec name all come from the model, while company, name and
 * quantity still come from the setters. userId is fixed at construction.
 */
package com.obsatro.ehouse.model.http.interactor;

import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;

import rx.Observable;

/**
 * description: 产品加入购物车case
 */
public class AddProductToTrolleyCase extends UseCase {

    private final RetrofitHelper mRetrofitHelper;
    private String companyId;
    private String productId;
    private String productName;
    private String productNum;
    private String productPrice;
    private final String userId;
    private ProductSpecificationModel specificationModel;

    public AddProductToTrolleyCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper,
            String companyId,String userId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.companyId = companyId;
        this.userId = userId;
    }

    /**
     * This constructor leaves companyId null until setCompanyId is called.
     */
    public AddProductToTrolleyCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread, RetrofitHelper retrofitHelper,String userId) {
        super(threadExecutor, postExecutionThread);
        mRetrofitHelper = retrofitHelper;
        this.userId = userId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNum(String productNum) {
        this.productNum = productNum;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Passing null switches the next build back to the branch without a specification.
     */
    public void setSpecificationModel(ProductSpecificationModel specificationModel) {
        this.specificationModel = specificationModel;
    }

    /**
     * In the model branch, the price is turned into text by string concatenation, and the
     * productPrice and productId from the setters are ignored.
     */
    @Override protected Observable buildUseCaseObservable() {
        return specificationModel == null ? mRetrofitHelper.addProductToTrolley(companyId,
                productName,
                productNum,
                productPrice,
                productId,
                "",
                "",
                "",
                userId)
                : mRetrofitHelper.addProductToTrolley(companyId,
                        productName,
                        productNum,
                        specificationModel.getPrice() + "",
                        specificationModel.getProductId(),
                        specificationModel.getId(),
                        specificationModel.getSpecCode(),
                        specificationModel.getSpecName(),
                        userId);
    }
}
