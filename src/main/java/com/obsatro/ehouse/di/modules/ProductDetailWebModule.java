/*
 * Dagger module for the product detail screen that turns the values handed to its constructor into
 * bindings. It exposes the view, product, company, detail and selected-spec models, plus ints,
 * booleans and strings told apart by @Named keys. It also derives values: the lowest quantity
 * comes from the selected spec, the product id comes from the product model, and two use cases are
 * built from ids held here. Every binding is @PerActivity scoped, so derived values such as the
 * product id are read from the models once per component.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.model.http.RetrofitHelper;
import com.obsatro.ehouse.model.http.executor.PostExecutionThread;
import com.obsatro.ehouse.model.http.executor.ThreadExecutor;
import com.obsatro.ehouse.model.http.interactor.AddProductToTrolleyCase;
import com.obsatro.ehouse.model.http.interactor.CheckProductCanBuyCase;
import com.obsatro.ehouse.model.http.interactor.GetShoppingCartNumCase;
import com.obsatro.ehouse.model.http.interactor.RemindCrazyBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ProductDetailWebContract;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class ProductDetailWebModule {

    private final ProductDetailWebContract.View mView;
    private final ProductModel productInfo;
    private final String useId;
    private final FoodCompanyModel companyModel;
    private final ProductDetailModel productDetailModel;
    private final ProductSpecificationModel selectSpec;

    /**
     * The activity id and type are read only when building RemindCrazyBuyCase.
     */
    private final String actId;
    private final String actType;

    /**
     * Index of the selected spec, provided as selectSpecPosition apart from the selectSpec object
     * itself.
     */
    private final int selectSpecPosition;
    private final int buyNumber;
    /***
     * true：抢购订单 false: 非抢购订单
     */
    private final boolean isCrazyBuyOrder;
    private final boolean isCrazyBuyProduct;

    private final int productStatus;
    private final int productCanBuyStatu;

    /***
     *判断商品不能购买的理由
     */
    private final String productCanNotBuyDescription;

    /**
     * Exposed under the key messageId.
     */
    private final String pushMessageId;

    private String remindFlag;
    /**
     * Only stores its arguments and checks none for null. A null model surfaces when a binding
     * that dereferences it first runs: lowestNum, productId or either built use case.
     */
    public ProductDetailWebModule(ProductDetailWebContract.View view,
                                  ProductModel productInfo,
                                  String userId,
                                  FoodCompanyModel companyModel,
                                  ProductDetailModel productDetailModel,
                                  ProductSpecificationModel productSpecificationModel,
                                  String actId,
                                  String actType,
                                  int selectSpecPosition,
                                  int buyNumber,
                                  boolean isCrazyBuyOrder,
                                  boolean isCrazyBuyProduct,
                                  int productStatus,
                                  int productCanBuyStatu,
                                  String productCanNotBuyDescription,
                                  String remindFlag,
                                  String pushMessageId) {
        this.mView = view;
        this.productInfo = productInfo;
        this.useId = userId;
        this.companyModel = companyModel;
        this.actId = actId;
        this.actType = actType;
        this.productDetailModel = productDetailModel;
        this.selectSpec = productSpecificationModel;
        this.selectSpecPosition = selectSpecPosition;
        this.buyNumber = buyNumber;
        this.isCrazyBuyOrder = isCrazyBuyOrder;
        this.isCrazyBuyProduct=isCrazyBuyProduct;
        this.productStatus = productStatus;
        this.productCanBuyStatu = productCanBuyStatu;
        this.productCanNotBuyDescription = productCanNotBuyDescription;
        this.remindFlag = remindFlag;
        this.pushMessageId = pushMessageId;
    }

    @PerActivity
    @Provides
    ProductDetailWebContract.View provideView() {
        return mView;
    }
    @PerActivity
    @Provides
    FoodCompanyModel provideFoodCompanyModel(){
        return companyModel;
    }

    @PerActivity
    @Provides
    ProductModel provieProductModel() {
        return productInfo;
    }

    @PerActivity
    @Provides
    ProductDetailModel provideProductDetailModel() {
        return productDetailModel;
    }

    @PerActivity
    @Provides
    ProductSpecificationModel provideProductSpecificationModel() {
        return selectSpec;
    }

    @PerActivity
    @Provides
    @Named("lowestNum")
    int provideLowestNum(){
        return selectSpec.getLowestNum();
    }

    @PerActivity
    @Provides
    @Named("selectSpecPosition")
    int provideSelectSpecPosition(){
        return this.selectSpecPosition;
    }

    @PerActivity
    @Provides
    @Named("buyNumber")
    int provideBuyNumber() {
        return this.buyNumber;
    }

    @PerActivity
    @Provides
    @Named("productStatus")
    int provideProductStatus(){
        return productStatus;
    }

    @PerActivity
    @Provides
    @Named("productCanBuyStatu")
    int provideProductCanBuyStatu(){
        return this.productCanBuyStatu;
    }


    @PerActivity
    @Provides
    @Named("isCrazyBuyOrder")
    boolean provideIsCrazyBuyOrder() {
        return this.isCrazyBuyOrder;
    }

    @PerActivity
    @Provides
    @Named("isCrazyBuyProduct")
    boolean provideIsCrazyBuyProduct(){
        return this.isCrazyBuyProduct;
    }

    /**
     * Derived from productInfo rather than stored, so productInfo must be non-null. The same id
     * also goes into RemindCrazyBuyCase below.
     */
    @PerActivity
    @Provides
    @Named("productId")
    String provideProductId() {
        return this.productInfo.getId();
    }

    @PerActivity
    @Provides
    @Named("remindFlag")
    String provideRemindFlag(){
        return this.remindFlag;
    }


    @PerActivity
    @Provides
    @Named("messageId")
    String providemessageId() {
        return this.pushMessageId;
    }

    /**
     * Backed by the useId field; injection sites use this key, not the field name.
     */
    @PerActivity
    @Provides
    @Named("userId")
    String provideUserId(){
        return this.useId;
    }

    @PerActivity
    @Provides
    @Named("productCanNotBuyDescription")
    String provideProductCanNotBuyDescription() {
        return productCanNotBuyDescription;
    }

    @PerActivity
    @Provides
    @Named("shoppingCartNumCase")
    UseCase provideShoppingCartNumCase(GetShoppingCartNumCase getShoppingCartNumCase){
        return getShoppingCartNumCase;
    }

    @PerActivity
    @Provides
    @Named("checkProductCanBuyCase")
    UseCase provideCheckProductCanBuyCase(CheckProductCanBuyCase checkProductCanBuyCase) {
        return checkProductCanBuyCase;
    }

    /**
     * Built here because the case needs the activity and product ids besides the shared executors
     * and RetrofitHelper. actId, actType and productInfo.getId() are read when the binding is
     * first requested, so productInfo must be non-null.
     */
    @PerActivity
    @Provides
    RemindCrazyBuyCase provideRemindCrazyBuyCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 RetrofitHelper retrofitHelper) {
        return new RemindCrazyBuyCase(threadExecutor, postExecutionThread, retrofitHelper,
                this.actId, this.actType, this.productInfo.getId());
    }

    /**
     * Likewise passes companyModel.getCompanyId() and useId into the case, so companyModel must be
     * non-null when this binding is first requested.
     */
    @PerActivity
    @Provides
    AddProductToTrolleyCase provideAddProductToTrolleyCase(ThreadExecutor threadExecutor,
                                                           PostExecutionThread postExecutionThread,
                                                           RetrofitHelper retrofitHelper){
        return new AddProductToTrolleyCase(threadExecutor,postExecutionThread,retrofitHelper,
                this.companyModel.getCompanyId(), this.useId);
    }

}
