/*
 * Drives a flash-sale product detail screen by running injected use cases and passing their
 * results to a view. The detail request fills the shared product, company and spec fields. It then
 * derives a sale phase from the server's begin, end and now timestamps. While the sale is running
 * it also checks whether the user may buy. Later actions read those shared fields: buying, adding
 * to the trolley, opening the spec sheet, toggling the reminder or the like state, and building
 * the "more detail" intent. They only behave once a detail response has arrived. Purchase
 * eligibility is kept as a small numeric state that the subscribers and buyProduct move between
 * values.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.CouponBaseModel;
import com.obsatro.ehouse.model.bean.CouponProductModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestProductModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.RemindCrazyBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.CrazyBuyProductDetailContract;
import com.obsatro.ehouse.product.FoodDetailWebActivity;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CrazyBuyProductDetailPresenter implements CrazyBuyProductDetailContract.Presenter {

    private final CrazyBuyProductDetailContract.View mView;
    private final UseCase mProductDetailUseCase;
    private final UseCase mProductDetailCouponCase;
    private final UseCase mPushProductStatisticsUseCase;
    private final RemindCrazyBuyCase mRemindCrazyBuyCase;
    private final UseCase mCheckProductCanBuyCase;
    private final ChangeProductLoveStatueCase mChangeProductLoveStatueCase;

    private int selectSpecPosition = 0;
    /**
     * Purchase-check state: 0 means not yet checked, 1 means a user-started check is in flight, 2
     * means the last check succeeded, and 3 means the server refused with error code "001".
     */
    private int productCanBuyStatu = 0;
    /**
     * Reminder state as a string: "1" means a reminder is set and "0" means none. The detail
     * response overwrites it, and RemindSubscriber and refreshRemindFlag change it later.
     */
    private String remindFlag;
    /**
     * Sale phase from setCrazyBuyTask: 0 before start, 1 running, 3 running but sold out, 2 ended,
     * 4 when now equals start or end exactly.
     */
    private int groupOnStatus;

    /**
     * Set from outside before a reload. They make the next detail response skip the full render,
     * and DetailSubscriber clears them after every response.
     */
    private boolean isCrazyBuyStart = false;
    private boolean isCrazyBuyEnd = false;
    private FoodCompanyModel companyModel;
    private ProductModel productInfo;
    private ProductDetailModel productDetailModel;
    private List<ProductSpecificationModel> specificationModelList;
    private ProductSpecificationModel selectSpec;
    private String productCanNotBuyDescription;
    /**
     * buyNumber is the quantity chosen in the spec sheet. lowestNum is the selected spec's
     * minimum, and the intent and pay request use it as the quantity.
     */
    private int buyNumber = 1;
    private int lowestNum = 1;
    private boolean isBuyProduct = false;
    /**
     * Becomes true only after a detail response with a product. The like toggle refuses to run
     * until then.
     */
    private boolean loadSuccess;
    /**
     * Stays false on error, so a later start() pushes the statistics again.
     */
    private boolean pushProductStatisticsSuccess = false;
    private final String actType;
    private final String actId;
    private final String messageId;

    /**
     * Field-injected after the constructor runs, so it cannot be used there. It is only used to
     * read string resources.
     */
    @Inject
    Activity mActivity;

    @Inject
    public CrazyBuyProductDetailPresenter(CrazyBuyProductDetailContract.View view,
                                   @Named("productDetailCase") UseCase productDetailUseCase,
                                   RemindCrazyBuyCase remindCrazyBuyCase,
                                   ChangeProductLoveStatueCase changeProductLoveStatueCase,
                                   @Named("checkProductCanBuyCase") UseCase checkProductCanBuyCase,
                                   @Named("pushStatistics") UseCase pushProductStatisticsUseCase,
                                   @Named("actId") String actId,
                                   @Named("actType") String actType,
                                   @Named("messageId") String messageId,
                                   @Named("productDetailCouponCase") UseCase productDetailCouponCase) {
        mView = view;
        mProductDetailUseCase = productDetailUseCase;
        mRemindCrazyBuyCase = remindCrazyBuyCase;
        mCheckProductCanBuyCase = checkProductCanBuyCase;
        mChangeProductLoveStatueCase = changeProductLoveStatueCase;
        mPushProductStatisticsUseCase = pushProductStatisticsUseCase;
        this.actId = actId;
        this.actType = actType;
        this.messageId = messageId;
        // The reminder starts as "1" and the phase as 0 until the detail response replaces both.
        remindFlag = "1";
        groupOnStatus = 0;
        mProductDetailCouponCase = productDetailCouponCase;
    }

    @Override
    public void start() {
        // start() uses the full loading state, while getProductDetail() reloads behind a dialog
        // instead.
        mView.showLoading();
        mProductDetailUseCase.execute(new DetailSubscriber());
        // Statistics are pushed only when opened with a message id, and only until one push
        // succeeds.
        if (!TextUtils.isEmpty(messageId) && !pushProductStatisticsSuccess) {
            mPushProductStatisticsUseCase.execute(new PushProductStatisticsSubscriber());
        }
    }

    @Override
    public Intent geProductMoreIntent(CrazyBuyProductDetailActivity activity) {
        Intent intent = new Intent(activity, FoodDetailWebActivity.class);
        intent.putExtra("key_food_buy_is_crazy_buy", true);
        intent.putExtra("key_product_is_crazy_buy", true);
        intent.putExtra("key_status_group_on", groupOnStatus);

        if (groupOnStatus == 0) {
            intent.putExtra("key_flag_crazy_buy_remind", remindFlag);
            intent.putExtra("key_product_act_type", actType);
            intent.putExtra("key_product_act_id", actId);
        }

        intent.putExtra("key_food_company_info", companyModel);
        intent.putExtra("key_food_detail_info", productInfo);
        intent.putExtra("key_food_detail", productDetailModel);

        intent.putExtra("key_food_detail_select_spec_position", selectSpecPosition);
        // The quantity sent is the spec minimum, not the quantity picked in the sheet.
        intent.putExtra("key_food_buy_number", lowestNum);

        if (selectSpec != null) {
            intent.putExtra("key_food_spec_info", selectSpec);
        }

        intent.putExtra("key_product_can_buy_status", productCanBuyStatu);
        if (productCanBuyStatu == 3) {
            intent.putExtra("key_product_can_not_buy_description", productCanNotBuyDescription);
        }
        return intent;
    }

    @Override
    public boolean loadSuccess() {
        return loadSuccess;
    }

    @Override
    public void buyProduct() {
        if (productCanBuyStatu == 2) {
            isBuyProduct = true;
            showSpecFragment();
        } else if (productCanBuyStatu == 0) {
            productCanBuyStatu = 1;
            checkUserBuyStatus();
        }
    }

    private void checkUserBuyStatus() {
        // The dialog shows only for a user-started check. The automatic check from the detail
        // response runs at state 0 without one.
        if (productCanBuyStatu == 1) {
            mView.showDialog();
        }
        mCheckProductCanBuyCase.execute(new CheckStatusSubscriber());
    }

    private void showSpecFragment() {
        // The sheet gets the current spec index, quantities and the buy-or-trolley mode, with
        // quantity editing disabled.
        Bundle bundle = new Bundle();
        bundle.putInt("key_select_spec_position", selectSpecPosition);
        bundle.putParcelable("key_product_detail", productDetailModel);
        bundle.putInt("key_buy_number", buyNumber);
        bundle.putInt("key_lowest_number", lowestNum);
        bundle.putBoolean("key_is_buy_product", isBuyProduct);
        bundle.putBoolean("key_is_in_food_detail", true);
        bundle.putBoolean("key_disable_change_number", true);
        mView.showSpecFragment(bundle);
    }

    @Override
    public void addToTrolley() {
        // Same sheet as buying, but in trolley mode.
        isBuyProduct = false;
        showSpecFragment();
    }

    @Override
    public void setCrazyBuyRemind() {
        mView.showDialog();
        // Sends the current flag. RemindSubscriber flips it only when the server answers.
        mRemindCrazyBuyCase.setFlag(remindFlag);
        mRemindCrazyBuyCase.execute(new RemindSubscriber());
    }

    @Override
    public void setCrazyBuyStatus(int statusGroupOn) {
        this.groupOnStatus = statusGroupOn;
    }

    @Override
    public void setCrazyBuyStart(boolean isStart) {
        isCrazyBuyStart = isStart;
    }

    @Override
    public void getProductDetail() {
        mView.showDialog();
        mProductDetailUseCase.execute(new DetailSubscriber());
    }

    @Override
    public void setCrazyBuyEnd(boolean isEnd) {
        isCrazyBuyEnd = isEnd;
    }

    @Override
    public void setDefaultSpec(ProductSpecificationModel mSpecificationModel) {
        selectSpecPosition = 0;
        selectSpec = mSpecificationModel;
        lowestNum = selectSpec.getLowestNum();
        buyNumber = lowestNum;
    }

    @Override
    public void setProductLoveState() {
        if (loadSuccess) {
            mView.showDialog();
            mChangeProductLoveStatueCase.setFlag(productInfo.getIsLike() == 1 ? 0 : 1);
            mChangeProductLoveStatueCase.execute(new ChangeLoveSubscirber());
        }
    }

    @Override
    public void doSomethingAfterDimissSheet(ProductDetailEvent dimissEvent) {
        if (specificationModelList != null && !specificationModelList.isEmpty()) {
            if (selectSpecPosition != dimissEvent.getSpecPosition()) {
                mView.changSpecTag(selectSpecPosition, false);
                selectSpecPosition = dimissEvent.getSpecPosition();
                selectSpec = specificationModelList.get(selectSpecPosition);
                mView.changSpecTag(selectSpecPosition, true);
            }
            lowestNum = selectSpec.getLowestNum();
            buyNumber = dimissEvent.getBuyNumber();
        }
        buyProduct(buyNumber);
    }

    private void buyProduct(int buyNumber) {
        // Builds a one-item order request for the loaded company. A selected spec adds its price,
        // id, code and name, otherwise the product price is used. The item quantity is lowestNum,
        // while buyNumber goes to the view separately. It needs companyModel and productInfo
        // loaded.
        List<PayRequestCompanyModel> payProductList = new ArrayList<>();
        PayRequestCompanyModel requestCompanyModel = new PayRequestCompanyModel(companyModel.getCompanyId());
        if (selectSpec != null) {
            requestCompanyModel.getSubProductFood().add(new PayRequestProductModel(productInfo.getId(), "" +
                    selectSpec.getPrice(), "" + lowestNum, selectSpec.getId(), selectSpec.getSpecCode(),
                    selectSpec.getSpecName()));
        } else {
            requestCompanyModel.getSubProductFood().add(new PayRequestProductModel(productInfo.getId(), "" +
                    productInfo.getPrice(), "" + lowestNum));
        }
        payProductList.add(requestCompanyModel);

        mView.jumpToOrderActivity(companyModel, requestCompanyModel, productInfo, buyNumber, selectSpec);
    }

    @Override
    public void refreshRemindFlag(ProductDetailEvent event) {
        remindFlag = event.getRemindFlag();
        if (remindFlag.equals("1")) {
            productDetailModel.setRemindMinite(event.getRemindMinute());
            mView.setBtnSetRemindText(String.format(mActivity.getString(R.string.crazy_buy_remind), event.getRemindMinute()));
        } else if (remindFlag.equals("0")) {
            mView.setBtnSetRemindText(mActivity.getString(R.string.crazy_buy_set_remind));
        } else {
            mView.goneBtnSetRemind();
        }
    }

    @Override
    public void refreshBuyStatue(ProductDetailEvent event) {
        productCanBuyStatu = event.getProductCanBuyStatu();
        if (event.getProductCanBuyStatu() == 3) {
            mView.setBtnBuyText(event.getEventData());
            mView.setBtnBuyEnable(false);
        }
    }

    @Override
    public void resume() {
        mView.startAutoPlayAd(true);
    }

    @Override
    public void pause() {
        mView.startAutoPlayAd(false);
    }

    @Override
    public void destroy() {
        if (mProductDetailUseCase != null) {
            mProductDetailUseCase.unsubscribe();
        }
        if (mRemindCrazyBuyCase != null) {
            mRemindCrazyBuyCase.unsubscribe();
        }
        if (mCheckProductCanBuyCase != null) {
            mCheckProductCanBuyCase.unsubscribe();
        }
        if (mPushProductStatisticsUseCase != null) {
            mPushProductStatisticsUseCase.unsubscribe();
        }
        if (mProductDetailCouponCase != null) {
            mProductDetailCouponCase.unsubscribe();
        }
    }

    private void setCrazyBuyTask(ProductDetailModel productDetailModel) {
        // Long.parseLong and Integer.parseInt throw NumberFormatException on any non-numeric
        // timestamp or sales value.
        long start = Long.parseLong(productDetailModel.getBeginMillisecond());
        long end = Long.parseLong(productDetailModel.getEndMillisecond());
        long now = Long.parseLong(productDetailModel.getNowMillisecond());
        int sale = Integer.parseInt(productDetailModel.getProduct().getSales());
        int totlaNumber = productDetailModel.getProduct().getProductNum();
        if (now < start) {
            groupOnStatus = 0;
        } else if (now > start && now < end) {
            groupOnStatus = 1;
            if (totlaNumber > 0 && sale >= totlaNumber) {
                groupOnStatus = 3;
            } else {
                groupOnStatus = 1;
            }
        } else if (now > end) {
            groupOnStatus = 2;
        } else {
            groupOnStatus = 4;
        }
        mView.setCrazyBuyTask(productDetailModel, groupOnStatus, remindFlag);
    }

    @Override
    public void getProductCoupon() {
        // The coupon fragment opens from ProductCouponSubscriber once the response arrives.
        mView.showDialog();
        mProductDetailCouponCase.execute(new ProductCouponSubscriber());
    }

    private final class DetailSubscriber extends DefaultSubscriber<ProductDetailModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // loadFail is passed false on every failure path in this class.
            mView.loadFail(false);
            mView.dimissDialog();
        }

        @Override
        public void onNext(ProductDetailModel productDetailModel) {
            super.onNext(productDetailModel);
            if (productDetailModel != null && productDetailModel.getProduct() != null) {
                // Stores the response as the shared state that later actions read.
                CrazyBuyProductDetailPresenter.this.productDetailModel = productDetailModel;
                companyModel = CrazyBuyProductDetailPresenter.this.productDetailModel.getCompany();
                productInfo = productDetailModel.getProduct();
                specificationModelList = productDetailModel.getSpec();
                // Non-empty delivery fields from the detail response override those on the company
                // model.
                if (!TextUtils.isEmpty(CrazyBuyProductDetailPresenter.this.productDetailModel.getDeliveryPrj())) {
                    companyModel.setDeliveryPrj(CrazyBuyProductDetailPresenter.this.productDetailModel.getDeliveryPrj());
                }
                if (!TextUtils.isEmpty(CrazyBuyProductDetailPresenter.this.productDetailModel.getDeliveryPrjName())) {
                    companyModel.setDeliveryPrjName(CrazyBuyProductDetailPresenter.this.productDetailModel.getDeliveryPrjName());
                }

                // The server's reminder flag replaces the default "1" before the phase is computed
                // and passed to the view.
                remindFlag = CrazyBuyProductDetailPresenter.this.productDetailModel.getIsRemind();
                loadSuccess = true;
                setCrazyBuyTask(CrazyBuyProductDetailPresenter.this.productDetailModel);
                // The full render happens only when this response is not a start or end reload.
                // For reloads, the phase update from setCrazyBuyTask is enough.
                if (!isCrazyBuyStart && !isCrazyBuyEnd) {
                    mView.hideLoading();
                    mView.showCrazyBuyDetail(CrazyBuyProductDetailPresenter.this.productDetailModel, productInfo, specificationModelList, companyModel);
                } else {
                    mView.dimissDialog();
                }
                // During the running phase eligibility is checked at once. At state 0 this is
                // silent and only records the result.
                if (groupOnStatus == 1) {
                    checkUserBuyStatus();
                }
            } else {
                // A response without a product shows an error only for reloads. A first load just
                // dismisses the dialog.
                if (isCrazyBuyStart || isCrazyBuyEnd) {
                    mView.loadFail(false);
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                }
                mView.dimissDialog();
            }
            // The reload flags are cleared after every response, so the next one renders normally.
            if (isCrazyBuyStart) {
                isCrazyBuyStart = false;
            }
            if (isCrazyBuyEnd) {
                isCrazyBuyEnd = false;
            }
        }
    }

    private final class RemindSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String remindMinite) {
            super.onNext(remindMinite);
            mView.dimissDialog();
            if (!TextUtils.isEmpty(remindMinite)) {
                // "1" means a reminder existed, so this success cancels it. "0" means one was just
                // set, and the returned minutes are stored on the model and shown.
                if (remindFlag.equals("1")) {
                    remindFlag = "0";
                    mView.setBtnRemindText(mActivity.getString(R.string.crazy_buy_set_remind));
                    mView.showToast(mActivity.getString(R.string.remind_cancel_success));
                } else if (remindFlag.equals("0")) {
                    if (TextUtils.isEmpty(remindMinite)) {
                        remindMinite = "3";
                    }
                    mView.setBtnRemindText(String.format(mActivity.getString(R.string.crazy_buy_remind), remindMinite));
                    mView.showToast(String.format(mActivity.getString(R.string.remind_set_success), remindMinite));

                    productDetailModel.setRemindMinite(remindMinite);
                    remindFlag = "1";
                }
            }
        }
    }

    private final class CheckStatusSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // A failed user-started check goes back to 0 so the next tap retries.
            if (productCanBuyStatu == 1) {
                productCanBuyStatu = 0;
            }
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // Error code "001" blocks buying: the server's description becomes the button text
                // and is kept for the detail intent.
                if (apiException.getErrorCode().equals("001")) {
                    productCanNotBuyDescription = apiException.getErrorDescription();
                    productCanBuyStatu = 3;
                    mView.setBtnBuyText(productCanNotBuyDescription);
                    mView.setBtnBuyEnable(false);
                } else {
                    mView.showToast(mActivity.getString(R.string.toast_error_network));
                }
            } else {
                mView.showToast(mActivity.getString(R.string.toast_error_network));
            }
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // Only a user-started check opens the sheet, and the automatic check just records
            // success. Both end at state 2, so later taps open the sheet directly.
            if (productCanBuyStatu == 1) {
                isBuyProduct = true;
                showSpecFragment();
            }
            productCanBuyStatu = 2;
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
            pushProductStatisticsSuccess = true;
        }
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
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            productInfo.setIsLike(productInfo.getIsLike() == 1 ? 0 : 1);
            mView.setLoveStatue(productInfo.getIsLike() == 0);
        }
    }

    private final class ProductCouponSubscriber extends DefaultSubscriber<CouponProductModel> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(CouponProductModel couponProductModel) {
            super.onNext(couponProductModel);
            mView.dimissDialog();
            if (couponProductModel != null) {
                List<CouponBaseModel> achievableModelList = couponProductModel.getType1();
                List<CouponBaseModel> unachievableModelList = couponProductModel.getType2();
                if (achievableModelList != null || unachievableModelList != null) {
                    mView.showCouponFragment(couponProductModel);
                }
            }
        }
    }
}
