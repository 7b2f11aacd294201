/*
 * Holds the state of a product spec-and-quantity picker and pushes it to the view. start() turns
 * the spec list into name tags on a background thread. On the main thread it then marks the
 * default tag, picks that spec and shows the product info. Tag picks, typed quantities and
 * plus/minus taps all update the shared selectSpecPosition, lowestNum and buyNumber. postEvent
 * finally sends those values over EventBus, or sends a dismiss event instead.
 */
package com.obsatro.ehouse.presenter;

import android.text.Editable;
import android.text.TextUtils;

import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.presenter.contract.SelectProductDetailSpecContract;
import com.obsatro.ehouse.product.ProductDetailEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectProductDetailSpecPresenter implements SelectProductDetailSpecContract.Presenter {

    private  final SelectProductDetailSpecContract.View mView;
    private ProductDetailModel productDetailModel;
    private List<ProductSpecificationModel> specificationModelList;
    private ProductModel productInfo;
    /**
     * Index into specificationModelList of the chosen spec; postEvent sends it with the operate
     * event.
     */
    private int selectSpecPosition = 0;
    /**
     * Null until start's subscriber completes or showSelectSpec runs; showProductInfo receives it.
     */
    private ProductSpecificationModel selectSpec ;
    /**
     * The minus button and typed values never move buyNumber below lowestNum, and showSelectSpec
     * resets both from the chosen spec.
     */
    private int buyNumber = 1;
    private int lowestNum = 1 ;


    /**
     * Chooses which pair of event type strings postEvent sends.
     */
    private boolean isInDetailActivity = true ;

    @Inject
    public SelectProductDetailSpecPresenter(SelectProductDetailSpecContract.View view, ProductDetailModel productDetailModel,
                                            List<ProductSpecificationModel> specificationModelList, ProductModel productInfo,
                                            @Named("position")int selectSpecPosition, @Named("buy")int buyNumber,
                                            @Named("lowest")int lowestNum, boolean isInDetailActivity) {
        mView=view ;
        this.productDetailModel = productDetailModel ;
        this.specificationModelList = specificationModelList ;
        this.productInfo = productInfo ;
        this.selectSpecPosition = selectSpecPosition ;
        this.buyNumber = buyNumber ;
        this.lowestNum = lowestNum ;
        this.isInDetailActivity = isInDetailActivity ;
    }

    @Override
    public void start() {
        setDefaultTags(specificationModelList,selectSpecPosition);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Precondition: defaultPosition must be a valid index into the list, or get in onCompleted
     * throws; a null list shows nothing at all.
     */
    private void setDefaultTags(final List<ProductSpecificationModel> specificationModelList, final int defaultPosition){
        if(specificationModelList != null){
            final List<String> tags = new ArrayList<>() ;
            // Iteration and the name mapping run on an io thread, while observeOn moves every
            // onNext and onCompleted to the main thread, so tags is only filled and read there.
            Observable.from(specificationModelList).subscribeOn(Schedulers.io()) //map 线程可以选择主线程，或者新线程
                    .map(new Func1<ProductSpecificationModel, String>() {
                        @Override
                        public String call(ProductSpecificationModel productSpecificationModel) {
                            return productSpecificationModel.getSpecName();
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            // onCompleted fires after every name has been added, so the view gets
                            // the full tag list in list order before the default position is set.
                            mView.setGroupTags(tags);
                            mView.setTagPosition(defaultPosition);
                            // lowestNum is not refreshed from this spec here; it keeps the
                            // constructor's value until showSelectSpec runs.
                            selectSpec = specificationModelList.get(defaultPosition) ;
                            mView.showProductInfo(buyNumber,productDetailModel,specificationModelList,productInfo,selectSpec);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(String s) {
                            tags.add(s);
                        }
                    });
        }
    }

    @Override
    public void showSelectSpec(int position) {
        // Switching spec restarts the quantity at that spec's minimum: a spec with lowest number 3
        // sets both lowestNum and buyNumber to 3 before the view is refreshed.
        selectSpec = specificationModelList.get(position) ;
        selectSpecPosition = position ;
        lowestNum = selectSpec.getLowestNum();
        buyNumber = lowestNum ;
        mView.showProductInfo(buyNumber,productDetailModel,specificationModelList,productInfo,selectSpec);
    }

    @Override
    public void changProductNumber(Editable s){
        if(TextUtils.isEmpty(s.toString())){
            // A cleared field falls back to the minimum, while the text stays empty.
            buyNumber = lowestNum ;
        }else{
            // Only a single-character entry is raised to the minimum: with lowestNum 5, typing "2"
            // replaces the text with "5".
            if (s.length() == 1){    //判断第一次输入的值是否大于商品购买的最低限额
                if(Integer.parseInt(s.toString()) < lowestNum){
                    s.replace(0,1, lowestNum+"");
                }
            }else if (s.length() > 2 && s.toString().startsWith("0")){//避免出现输入数字以0开的问
                (s).delete(0,1) ;
            }
            // origin starts at lowestNum, so text that fails to parse, such as a number past int
            // range, sets buyNumber to lowestNum.
            int origin = lowestNum;
            try {
                origin = Integer.parseInt(s.toString()) ;
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
            // A parsed value below the minimum leaves buyNumber unchanged: with lowestNum 20, the
            // text "10" keeps the previous buyNumber while the field still shows 10.
            if(origin >= lowestNum){
                buyNumber = origin ;
            }
        }
    }

    @Override
    public int getLowestNum() {
        return lowestNum ;
    }

    @Override
    public int getBuyNumber() {
        return buyNumber ;
    }

    @Override
    public void changProductNumber(boolean flag) {
        if(flag) {
            buyNumber++;
        }else{
            if(buyNumber <= lowestNum){
                return ;
            }else{
                buyNumber --;
            }
        }
        mView.showBuyNumber(buyNumber);
    }

    @Override
    public void postEvent(boolean flag) {
        if(flag) {
            if(isInDetailActivity){
                EventBus.getDefault()
                        .post(new ProductDetailEvent("type_operate_product_in_detail", selectSpecPosition, buyNumber));
            }else{
                EventBus.getDefault()
                        .post(new ProductDetailEvent("type_operate_product_in_web_detail", selectSpecPosition, buyNumber));
            }
        }else{
            if(isInDetailActivity){
                EventBus.getDefault().post(new ProductDetailEvent("", "type_dismiss_fragment_in_detail"));
            }else{
                EventBus.getDefault().post(new ProductDetailEvent("", "type_dismiss_fragment_in_web_detail"));
            }
        }

    }
}
