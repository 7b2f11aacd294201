/*
 * Supplies the product spec-selection screen with values handed in when it is built: the view, the
 * product detail, the specification list, the product, three int values and a flag. Each provider
 * returns a field that the constructor sets once, so everything that requests these types from the
 * same @PerActivity graph sees the same values. The three int providers carry @Named qualifiers
 * because Dagger can only tell bindings of the same type apart by qualifier. The boolean has no
 * qualifier, so it must remain the only unqualified boolean binding in that graph.
 */
package com.obsatro.ehouse.di.modules;

import com.obsatro.ehouse.di.PerActivity;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.presenter.contract.SelectProductDetailSpecContract;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;

@Module
public class SelectProductDetailSpecModule {

    private final SelectProductDetailSpecContract.View mView;
    private ProductDetailModel productDetailModel;
    private ProductModel productInfo;
    private List<ProductSpecificationModel> specificationModelList;
    /**
     * The constructor assigns every field, so the defaults of 0, 1 and 1 written here are always
     * overwritten.
     */
    private int selectSpecPosition = 0;
    private int buyNumber=1;
    private int lowestNum=1;
    private boolean isInDetailActivity=true;

    /**
     * Arguments are not checked here. A null object argument is stored as it is and only fails
     * later, when the matching factory's checkNotNull rejects it.
     */
    public SelectProductDetailSpecModule(SelectProductDetailSpecContract.View view, ProductDetailModel productDetailModel,
                                         List<ProductSpecificationModel> productSpecificationModelList, ProductModel productInfo
            , int position,int buyNumber,int lowestNum,boolean isInDetailActivity) {
        this.mView = view;
        this.productDetailModel = productDetailModel;
        this.specificationModelList=productSpecificationModelList;
        this.productInfo = productInfo;
        this.selectSpecPosition=position;
        this.buyNumber=buyNumber;
        this.lowestNum=lowestNum;
        this.isInDetailActivity = isInDetailActivity;
    }

    @PerActivity
    @Provides
    SelectProductDetailSpecContract.View provideView() {
        return mView;
    }

    @PerActivity
    @Provides
    ProductDetailModel provideProductDetailModel(){
        return this.productDetailModel;
    }

    @PerActivity
    @Provides
    List<ProductSpecificationModel> provideProductSpecificationModelList() {
        return this.specificationModelList;
    }

    @PerActivity
    @Provides
    ProductModel provideProductModel(){
        return this.productInfo;
    }

    @PerActivity
    @Provides
    @Named("position")
    int providePosition(){
        return this.selectSpecPosition;
    }

    @PerActivity
    @Provides
    @Named("buy")
    int provideBuyNumber(){
        return this.buyNumber;
    }

    @PerActivity
    @Provides
    @Named("lowest")
    int provideLowestNum(){
        return this.lowestNum;
    }

    @PerActivity
    @Provides
    boolean provideInDetail(){
        return this.isInDetailActivity;
    }
}
