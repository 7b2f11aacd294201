/*
 * Drives a group-buy product detail screen. start shows loading and fetches the detail, and it
 * sends a statistics request when a message id is present and no earlier push has succeeded.
 * DetailSubscriber caches the detail, product, company and spec list, derives a group-buy status
 * from server timestamps and tells the view to render. Later actions (choosing spec and quantity
 * in a sheet, toggling the like flag, building the extended detail intent) read those cached
 * fields, so they depend on a finished detail load. destroy unsubscribes all three use cases.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestProductModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.GroupOnProductDetailContract;
import com.obsatro.ehouse.product.FoodDetailWebActivity;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.product.groupon.GroupOnProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 团购商品详情
 */

public class GroupOnProductDetailPresenter implements GroupOnProductDetailContract.Presenter {

    private final GroupOnProductDetailContract.View mView;
    private final UseCase mProductDetailUseCase;
    private final ChangeProductLoveStatueCase mChangeProductLoveStatueCase;
    private final UseCase mPushProductStatisticsUseCase;

    /**
     * Filled by field injection after the constructor runs, so it is null inside the constructor;
     * here it is read only to look up the network error string for the like toast.
     */
    @Inject
    Activity mActivity;
    private final String messageId;

    private ProductDetailModel productDetailModel;
    private ProductModel productInfo;

    private FoodCompanyModel companyModel;
    private List<ProductSpecificationModel> specificationModelList;
    private ProductSpecificationModel selectSpec;

    /**
     * Kept so the spec sheet can be told whether it was opened for buying.
     */
    private boolean isBuyProduct = false;
    /**
     * Defaults of 1 stay in force when the product has no specs and setDefaultSpec is never
     * called.
     */
    private int buyNumber = 1;
    private int lowestNum = 1;
    private int selectSpecPosition = 0;
    /**
     * Set by setGroupOnStatus when the view reports a status change; while either flag is set, the
     * next detail result skips the full showProductDetail render and then clears the flag.
     */
    private boolean changeGroupOnToStart = false;
    private boolean changeGroupOnToEnd = false;
    private boolean loadSuccess = false;
    /**
     * Codes set by setGroupOnTask: 0 before start, 1 running with places left, 3 running but full,
     * 2 after end, 4 when now equals the begin or end time exactly.
     */
    private int groupOnStatus = 0;
    private boolean pushProductStatisticsSuccess = false;

    @Inject
    public GroupOnProductDetailPresenter(GroupOnProductDetailContract.View view,
                                         @Named("productDetailCase") UseCase productDetailUseCase,
                                         ChangeProductLoveStatueCase changeProductLoveStatueCase,
                                         @Named("pushStatistics") UseCase pushProductStatisticsUseCase,
                                         @Named("messageId") String messageId) {
        mView = view;
        mProductDetailUseCase = productDetailUseCase;
        mChangeProductLoveStatueCase = changeProductLoveStatueCase;
        mPushProductStatisticsUseCase = pushProductStatisticsUseCase;
        this.messageId = messageId;
    }

    @Override
    public void start() {
        mView.showLoading();

        getProductDetail();
        // Once a push has succeeded the flag stays true, so later start calls do not resend the
        // statistics.
        if (!TextUtils.isEmpty(messageId) && !pushProductStatisticsSuccess)
            mPushProductStatisticsUseCase.execute(new PushProductStatisticsSubscriber());
    }

    @Override
    public void doSomethingAfterDimissSheet(ProductDetailEvent dimissEvent) {
        // Only a product with specs takes the spec and quantity from the sheet; without specs,
        // buyNumber and lowestNum keep their current values.
        if (specificationModelList != null && !specificationModelList.isEmpty()) {
            // The view's tags are updated only when the position really changed: the old tag is
            // cleared before the new one is set, so only one tag stays selected.
            if (selectSpecPosition != dimissEvent.getSpecPosition()) {
                mView.changSpecTag(selectSpecPosition, false);
                selectSpecPosition = dimissEvent.getSpecPosition();
                selectSpec = specificationModelList.get(selectSpecPosition);
                mView.changSpecTag(selectSpecPosition, true);
            }

            // The minimum quantity always follows the currently selected spec, including when the
            // position did not change.
            lowestNum = selectSpec.getLowestNum();
            buyNumber = dimissEvent.getBuyNumber();

        }

        // Checkout is started every time the sheet is dismissed, with the quantity just taken from
        // the event.
        buyProduct(buyNumber);
    }

    /**
     * Builds a request holding one company and one product. The quantity string in the request is
     * lowestNum, while buyNumber goes to the view as a separate argument. Price and quantity
     * become strings by concatenation, so a lowestNum of 2 is sent as "2".
     */
    private void buyProduct(int buyNumber) {
        List<PayRequestCompanyModel> payProductList = new ArrayList<>();
        PayRequestCompanyModel requestCompanyModel = new PayRequestCompanyModel(companyModel.getCompanyId());

        // With a selected spec the request carries the spec's price, id, code and name; without
        // one it carries only the product id, the product price and lowestNum.
        if (selectSpec != null)
            requestCompanyModel.getSubProductFood().add(
                    new PayRequestProductModel(productInfo.getId(), "" + selectSpec.getPrice(),
                            "" + lowestNum, selectSpec.getId(), selectSpec.getSpecCode(), selectSpec.getSpecName()));
        else
            requestCompanyModel.getSubProductFood().add(
                    new PayRequestProductModel(productInfo.getId(), "" + productInfo.getPrice(), "" + lowestNum));

        payProductList.add(requestCompanyModel);
        mView.jumpToOrderActivity(companyModel, requestCompanyModel, productInfo, buyNumber, selectSpec);
    }

    @Override
    public void setProductLoveState() {
        // Ignored until the detail has loaded, because productInfo is only set in
        // DetailSubscriber.onNext.
        if (loadSuccess) {
            mView.showDialog();
            // The requested flag is the opposite of the current one: isLike 1 sends 0, any other
            // value sends 1. It must be set before execute.
            mChangeProductLoveStatueCase.setFlag(productInfo.getIsLike() == 1 ? 0 : 1);
            mChangeProductLoveStatueCase.execute(new ChangeLoveSubscirber());
        }
    }

    @Override
    public boolean loadSuccess() {
        return loadSuccess;
    }

    @Override
    public Intent geProductMoreIntent(GroupOnProductDetailActivity activity) {
        // Hands the cached company, product, detail and selected position to the web detail
        // screen. The crazy-buy flags are constant, and the buy number is sent as a string built
        // from lowestNum.
        Intent intent = new Intent(activity, FoodDetailWebActivity.class);
        intent.putExtra("key_food_buy_is_crazy_buy", true);
        intent.putExtra("key_product_is_crazy_buy", false);
        intent.putExtra("key_status_group_on", groupOnStatus);
        intent.putExtra("key_food_company_info", companyModel);
        intent.putExtra("key_food_detail_info", productInfo);
        intent.putExtra("key_food_detail", productDetailModel);
        intent.putExtra("key_food_detail_select_spec_position", selectSpecPosition);
        intent.putExtra("key_food_buy_number", "" + lowestNum);
        // The spec extra is present only when a spec is selected, so the receiving screen must
        // handle its absence.
        if (selectSpec != null)
            intent.putExtra("key_food_spec_info", selectSpec);
        return intent;
    }

    @Override
    public void showSpecFragment(boolean isBuy) {
        // The sheet receives the current position and counts, and its quantity editing is switched
        // off through key_disable_change_number.
        this.isBuyProduct = isBuy;
        Bundle argument = new Bundle();
        argument.putInt("key_select_spec_position", selectSpecPosition);
        argument.putParcelable("key_product_detail", productDetailModel);
        argument.putInt("key_buy_number", buyNumber);
        argument.putInt("key_lowest_number", lowestNum);
        argument.putBoolean("key_is_buy_product", isBuyProduct);
        argument.putBoolean("key_is_in_food_detail", true);
        argument.putBoolean("key_disable_change_number", true);
        mView.showSelectSpecFragment(argument);
    }

    /**
     * Parses server-supplied strings, so a null or non-numeric time or join count throws
     * NumberFormatException out of onNext. The server's own now value is compared, not the device
     * clock. Example: begin 1000, end 5000, now 3000, joined 10, total 10 gives status 3. With a
     * total of 0 the same case gives 1, because a total of zero or less never counts as full.
     */
    private void setGroupOnTask(ProductDetailModel detailModel) {
        long startMillisecond = Long.parseLong(detailModel.getBeginMillisecond());
        long endMillisecond = Long.parseLong(detailModel.getEndMillisecond());
        long nowMillisecond = Long.parseLong(detailModel.getNowMillisecond());
        int joinNumber = Integer.parseInt(detailModel.getJoinedTotal());
        int totlaNumber = detailModel.getProduct().getProductNum();


        if (nowMillisecond < startMillisecond) {
            groupOnStatus = 0;
        } else if (nowMillisecond > startMillisecond && nowMillisecond < endMillisecond) {
            if (totlaNumber > 0 && joinNumber >= totlaNumber)
                groupOnStatus = 3;
            else
                groupOnStatus = 1; //当前时间位于开始和结束之间, 并且参团人数小于商品总数, 则可以参加
        } else if (nowMillisecond > endMillisecond) {
            groupOnStatus = 2;
        } else {
            groupOnStatus = 4;
        }

        mView.setGroupOnTask(detailModel, groupOnStatus);
    }

    @Override
    public void setGroupOnStatus(int statusGroupOn) {
        // Only statuses 1 and 2 raise a flag; the flag makes the next DetailSubscriber result skip
        // the full render.
        if (statusGroupOn == 1) changeGroupOnToStart = true;
        if (statusGroupOn == 2) changeGroupOnToEnd = true;
        groupOnStatus = statusGroupOn;
    }

    @Override
    public void setDefaultSpec(ProductSpecificationModel productSpecificationModel) {
        // Resets to the first spec and starts the quantity at that spec's minimum, so buyNumber
        // equals lowestNum until the sheet changes it.
        selectSpecPosition = 0;
        selectSpec = productSpecificationModel;
        lowestNum = selectSpec.getLowestNum();
        buyNumber = lowestNum;
    }

    @Override
    public void getProductDetail() {
        // Each call subscribes a new DetailSubscriber, so every reload runs the full caching and
        // status logic again.
        mProductDetailUseCase.execute(new DetailSubscriber());
    }

    @Override
    public void resume() {
        // Ad autoplay follows the lifecycle: on at resume, off at pause and destroy.
        mView.startAutoPlayAd(true);
    }

    @Override
    public void pause() {
        mView.startAutoPlayAd(false);
    }

    @Override
    public void destroy() {
        // All three use cases are unsubscribed so that no subscriber calls back into the view
        // after the screen is gone.
        if (mChangeProductLoveStatueCase != null)
            mChangeProductLoveStatueCase.unsubscribe();

        if (mProductDetailUseCase != null)
            mProductDetailUseCase.unsubscribe();

        if (mPushProductStatisticsUseCase != null)
            mPushProductStatisticsUseCase.unsubscribe();
        mView.startAutoPlayAd(false);
    }

    private final class ChangeLoveSubscirber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // The dialog is dismissed before the toast so a failed toggle does not leave it
            // showing.
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // The local flag is flipped only after the server reply, mirroring the value that was
            // sent. The view gets true when the product is now not liked.
            productInfo.setIsLike(productInfo.getIsLike() == 1 ? 0 : 1);
            mView.setLoveStatue(productInfo.getIsLike() == 0);
        }
    }

    private final class DetailSubscriber extends DefaultSubscriber<ProductDetailModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // loadSuccess stays false, so setProductLoveState keeps ignoring taps.
            mView.loadFail(false);
        }

        @Override
        public void onNext(ProductDetailModel detailModel) {
            super.onNext(detailModel);
            // A missing detail or product counts as a failed load, with the same handling as
            // onError.
            if (detailModel == null || detailModel.getProduct() == null) {
                mView.loadFail(false);
                return;
            }

            mView.hideLoading();
            loadSuccess = true;

            productDetailModel = detailModel;
            companyModel = productDetailModel.getCompany();
            productInfo = detailModel.getProduct();
            specificationModelList = detailModel.getSpec();

            // The detail's delivery project id and name override the company's values only when
            // they are non-empty.
            if (!TextUtils.isEmpty(productDetailModel.getDeliveryPrj()))
                companyModel.setDeliveryPrj(productDetailModel.getDeliveryPrj());
            if (!TextUtils.isEmpty(productDetailModel.getDeliveryPrjName()))
                companyModel.setDeliveryPrjName(productDetailModel.getDeliveryPrjName());

            // The status is computed before rendering, so the view already has it when the detail
            // is shown.
            setGroupOnTask(productDetailModel);

            // A reload triggered by a status change only refreshes the group-buy state and does
            // not rebuild the whole detail view.
            if (!changeGroupOnToStart && !changeGroupOnToEnd) {
                mView.hideLoading();
                mView.showProductDetail(productDetailModel, productInfo, companyModel);
            }


            // The flags are cleared after one use, so only the single reload that follows a status
            // change skips the render.
            if (changeGroupOnToStart) changeGroupOnToStart = false;
            if (changeGroupOnToEnd) changeGroupOnToEnd = false;
        }
    }

    private final class PushProductStatisticsSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            // Only a successful reply sets this flag; an error leaves it false, so the next start
            // tries the push again.
            pushProductStatisticsSuccess = true;
        }
    }
}
