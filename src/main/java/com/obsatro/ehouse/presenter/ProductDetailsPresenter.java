/*
 * Drives a product detail screen by loading the product through one of two detail cases, chosen by
 * isPushDetail, and keeping the loaded product, spec list, company, selected spec and quantity as
 * shared state. The view then calls back to change the quantity or spec, open the spec sheet,
 * toggle the like flag and fetch coupons, and when the sheet is dismissed it either builds a
 * one-item order or adds the item to the trolley. Each network call reports to an inner subscriber
 * that updates these fields and the view. Methods that read productInfo or companyModel need a
 * successful load first.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.obsatro.ehouse.model.bean.PushProductDetailModel;
import com.obsatro.ehouse.model.http.interactor.AddProductToTrolleyCase;
import com.obsatro.ehouse.model.http.interactor.ChangeProductLoveStatueCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ProductDetailsContract;
import com.obsatro.ehouse.product.FoodDetailWebActivity;
import com.obsatro.ehouse.product.FoodDetailsActivity;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailsPresenter implements ProductDetailsContract.Presenter {
    private final String TAG = "ProductDetailsPresenter";
    private final ProductDetailsContract.View mView;
    private final UseCase mProductDetailCase;
    private final UseCase mProductPushDetailCase;
    private final UseCase mShoppingCartNumCase;
    private final UseCase mProductDetailCouponCase;
    private final AddProductToTrolleyCase mAddProductToTrolleyCase;
    private final ChangeProductLoveStatueCase mChangeProductLoveStatueCase;
    private final UseCase mPushProductStatisticsUseCase;
    /**
     * Fixed at construction: chooses which detail case start runs, and whether companyModel is
     * replaced by the company in the response.
     */
    private final boolean isPushDetail;
    /**
     * Set to true only in a detail subscriber's onNext with a usable product; setProductLoveState
     * does nothing until then.
     */
    private boolean loadSuccess = false;

    private ProductModel productInfo;
    /**
     * Remembered from showSpecFragment so that doSomethingAfterDimissSheet knows whether to buy or
     * to add to the trolley.
     */
    private boolean isBuyProduct = false;
    private List<ProductSpecificationModel> specificationModelList;
    private ProductSpecificationModel selectSpec;
    /**
     * buyNumber stays at or above lowestNum through changeNumber. Both start at 1 and are reset
     * whenever a spec is chosen.
     */
    private int buyNumber = 1;
    private int lowestNum = 1;
    private ProductDetailModel mProductDetailModel;
    /**
     * Index into specificationModelList; 0 until a spec is chosen, and also the value
     * setDefaultSpec writes.
     */
    private int selectSpecPosition = 0;
    private FoodCompanyModel companyModel;
    private final String messageId;

    /**
     * Set by the statistics subscriber on success so that a later start does not send the click
     * statistic again.
     */
    private boolean pushProductStatisticsSuccess = false;

    @Inject
    public ProductDetailsPresenter(ProductDetailsContract.View view,
                                   @Named("productDetailCase") UseCase productDetailCase,
                                   @Named("productPushDetailCase") UseCase productPushDetailCase,
                                   @Named("shoppingCartNumCase") UseCase shoppingCartNumCase,
                                   @Named("productDetailCouponCase") UseCase productDetailCouponCase,
                                   @Named("pushStatistics") UseCase pushProductStatisticsUseCase,//推送消息商品点击统计
                                   AddProductToTrolleyCase addProductToTrolleyCase,
                                   ChangeProductLoveStatueCase changeProductLoveStatueCase,
                                   boolean isPushDetail, FoodCompanyModel foodCompanyModel,
                                   @Named("messageId") String messageId) {
        mView = view;
        mProductDetailCase = productDetailCase;
        mProductPushDetailCase = productPushDetailCase;
        mShoppingCartNumCase = shoppingCartNumCase;
        mProductDetailCouponCase = productDetailCouponCase;
        mAddProductToTrolleyCase = addProductToTrolleyCase;
        mChangeProductLoveStatueCase = changeProductLoveStatueCase;
        mPushProductStatisticsUseCase = pushProductStatisticsUseCase;
        this.isPushDetail = isPushDetail;
        this.companyModel = foodCompanyModel;
        this.messageId = messageId;
    }

    /**
     * Field-injected after the constructor runs; it is read only to build toast strings in the
     * subscribers, so it must be set before any callback arrives.
     */
    @Inject
    Activity mActivity;

    @Override
    public void start() {
        mView.showLoading();
        // The push path also reports a click statistic, but only when a messageId is present and
        // no earlier report succeeded.
        if (isPushDetail) {
            mProductPushDetailCase.execute(new DetailPushSubscriber());
            if (!pushProductStatisticsSuccess && !TextUtils.isEmpty(messageId)) {
                mPushProductStatisticsUseCase.execute(new PushProductStatisticsSubscriber());
            }
        } else {
            mProductDetailCase.execute(new DetailSubscriber());
        }
        // The cart count is requested on both paths, alongside the detail load and not after it.
        getShoppingCartNumber();
    }

    @Override
    public Intent geProductMoreIntent(FoodDetailsActivity activity) {
        // selectSpec and messageId are added only when present, so the receiver finds those extras
        // missing rather than null or empty. Before a load finishes, the product extras are null.
        Intent intent = new Intent(activity, FoodDetailWebActivity.class);
        intent.putExtra("key_food_company_info", companyModel);
        intent.putExtra("key_food_detail_info", productInfo);
        intent.putExtra("key_food_detail", mProductDetailModel);
        intent.putExtra("key_food_detail_select_spec_position", selectSpecPosition);
        if (selectSpec != null) {
            intent.putExtra("key_food_spec_info", selectSpec);
        }
        if (!TextUtils.isEmpty(messageId)) {
            intent.putExtra("key_push_product_message_id", messageId);
        }
        return intent;
    }

    @Override
    public void changeNumber(boolean isAdd) {
        // Increasing has no upper bound. Decreasing stops at the spec minimum: with lowestNum 3
        // and buyNumber 3, a minus press leaves 3.
        if (isAdd) {
            buyNumber++;
        } else {
            if (buyNumber > lowestNum) {
                buyNumber--;
            }
        }
        mView.changNumber(buyNumber);
    }

    @Override
    public void showSpecFragment(boolean isBuyProduct) {
        // The flag is stored for use when the sheet is dismissed. The bundle carries the current
        // selection and quantity so the sheet opens in the same state.
        this.isBuyProduct = isBuyProduct;
        Bundle bundle = new Bundle();
        bundle.putInt("key_select_spec_position", selectSpecPosition);
        bundle.putParcelable("key_product_detail", mProductDetailModel);
        bundle.putInt("key_buy_number", buyNumber);
        bundle.putInt("key_lowest_number", lowestNum);
        bundle.putBoolean("key_is_buy_product", isBuyProduct);
        bundle.putBoolean("key_is_in_food_detail", true);
        mView.showSelectSpecFragment(bundle);
    }

    @Override
    public void changeSpec(int position) {
        // Needs the spec list loaded and a position inside it. The quantity is reset to the new
        // spec's minimum, so 5 becomes 2 if the new spec's lowest number is 2.
        this.selectSpec = specificationModelList.get(position);
        this.selectSpecPosition = position;
        lowestNum = selectSpec.getLowestNum();
        buyNumber = lowestNum;
        mView.changeSpec(buyNumber, selectSpec);
    }

    @Override
    public boolean loadSuccess() {
        return loadSuccess;
    }

    private void getShoppingCartNumber() {
        mShoppingCartNumCase.execute(new ShoppingCartSubscriber());
    }

    @Override
    public void setDefaultSpec(ProductSpecificationModel productSpecificationModel) {
        // The position is forced to 0, so the spec passed in is taken to be the first entry.
        selectSpecPosition = 0;
        this.selectSpec = productSpecificationModel;
        lowestNum = selectSpec.getLowestNum();
        buyNumber = lowestNum;
    }

    @Override
    public void checkBuyNumber(Editable s) {
        // An empty field falls back to the minimum for buyNumber but leaves the text empty.
        if (TextUtils.isEmpty(s.toString())) {
            buyNumber = lowestNum;
        } else {
            // A single digit below the minimum is rewritten in place: "1" with lowestNum 2 becomes
            // "2".
            if (s.length() == 1) {
                if (Integer.parseInt(s.toString()) < lowestNum) {
                    s.replace(0, 1, "" + lowestNum);
                }
            } else if (s.length() > 2 && s.toString().startsWith("0")) {
                s.delete(0, 1);
            }
            int inputNumber = lowestNum;
            // If the text does not parse, for example a number too large for int, inputNumber
            // stays at lowestNum, so buyNumber becomes the minimum.
            try {
                inputNumber = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Parsed values below the minimum leave buyNumber unchanged: with lowestNum 12, typing
            // "11" keeps the previous quantity.
            if (inputNumber >= lowestNum) {
                buyNumber = inputNumber;
            }
        }
    }

    @Override
    public void doSomethingAfterDimissSheet(ProductDetailEvent dimissEvent) {
        // The sheet's spec and quantity are copied back only for products that have specs.
        // Otherwise the current buyNumber is used as it is.
        if (specificationModelList != null && !specificationModelList.isEmpty()) {
            if (selectSpecPosition != dimissEvent.getSpecPosition()) {
                // Spec tags are redrawn only on an actual change: the old tag is cleared before
                // the new one is set.
                mView.changSpecTag(selectSpecPosition, false);
                selectSpecPosition = dimissEvent.getSpecPosition();
                selectSpec = specificationModelList.get(selectSpecPosition);
                mView.changSpecTag(selectSpecPosition, true);
            }

            // lowestNum is refreshed even when the position is unchanged, so it matches selectSpec
            // before the next quantity edits.
            lowestNum = selectSpec.getLowestNum();
            buyNumber = dimissEvent.getBuyNumber();
            mView.changNumber(buyNumber);
        }

        // Dismissal always leads to an action, chosen by the flag stored in showSpecFragment.
        if (isBuyProduct) {
            buyProduct(buyNumber);
        } else {
            addFoodToTrolley();
        }
    }

    private void buyProduct(int buyNumber) {

        List<PayRequestCompanyModel> payProductList = new ArrayList<>();
        // Builds a single-company, single-product request. With a spec, the spec's price, id, code
        // and name are used; without one, the product price. Price and count are passed as
        // strings.
        PayRequestCompanyModel requestCompanyModel = new PayRequestCompanyModel(companyModel.getCompanyId());
        if (selectSpec != null) {
            requestCompanyModel.getSubProductFood().add(new PayRequestProductModel(productInfo.getId(), "" + selectSpec.getPrice(), "" + buyNumber, selectSpec.getId(),
                    selectSpec.getSpecCode(), selectSpec.getSpecName()));
        } else {
            requestCompanyModel.getSubProductFood().add(new PayRequestProductModel(productInfo.getId(), "" + productInfo.getPrice(), "" + buyNumber));
        }
        payProductList.add(requestCompanyModel);
        mView.jumpToOrderActivity(companyModel, requestCompanyModel, productInfo, buyNumber, selectSpec);
    }

    private void addFoodToTrolley() {
        // The dialog shown here is hidden by AddTrolleySubscriber only on error. On success it is
        // hidden when the follow-up cart count request answers.
        mView.showDialog();
        mAddProductToTrolleyCase.setCompanyId(companyModel.getCompanyId());
        mAddProductToTrolleyCase.setProductId(productInfo.getId());
        mAddProductToTrolleyCase.setProductName(productInfo.getProductName());
        // The product price is sent even when a spec is selected; the spec itself goes along
        // through setSpecificationModel.
        mAddProductToTrolleyCase.setProductPrice("" + productInfo.getPrice());
        mAddProductToTrolleyCase.setProductNum("" + buyNumber);
        mAddProductToTrolleyCase.setSpecificationModel(selectSpec);
        mAddProductToTrolleyCase.execute(new AddTrolleySubscriber());
    }

    @Override
    public void setProductLoveState() {
        if (loadSuccess) {
            mView.showDialog();
            // The flag sent is the opposite of the current one: isLike 1 sends 0, and any other
            // value sends 1.
            mChangeProductLoveStatueCase.setFlag(productInfo.getIsLike() == 1 ? 0 : 1);
            mChangeProductLoveStatueCase.execute(new ChangeLoveSubscirber());
        }
    }

    @Override
    public int getLowestNum() {
        return lowestNum;
    }

    @Override
    public void getProductCoupon() {
        // The dialog is hidden by ProductCouponSubscriber on either outcome.
        mView.showDialog();
        mProductDetailCouponCase.execute(new ProductCouponSubscriber());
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
        // Each case is unsubscribed whether or not it was ever executed.
        if (mProductDetailCase != null) mProductDetailCase.unsubscribe();
        if (mProductPushDetailCase != null) mProductPushDetailCase.unsubscribe();
        if (mShoppingCartNumCase != null) mShoppingCartNumCase.unsubscribe();
        if (mProductDetailCouponCase != null) mProductDetailCouponCase.unsubscribe();
        if (mChangeProductLoveStatueCase != null) mChangeProductLoveStatueCase.unsubscribe();
        if (mAddProductToTrolleyCase != null) mAddProductToTrolleyCase.unsubscribe();
        if (mPushProductStatisticsUseCase != null) mPushProductStatisticsUseCase.unsubscribe();
    }

    private final class ChangeLoveSubscirber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The dialog is hidden on both outcomes, and only failures show a toast.
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // The local like flag flips only after the server accepts the change, and the view is
            // told true when the new value is 0.
            productInfo.setIsLike(productInfo.getIsLike() == 1 ? 0 : 1);
            mView.setLoveStatue(productInfo.getIsLike() == 0);
        }
    }

    private final class AddTrolleySubscriber extends DefaultSubscriber<String> {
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
            mView.showToast(mActivity.getString(R.string.toast_add_trolley_success));
            // After a successful add, the cart count is fetched again. Its subscriber hides the
            // dialog that addFoodToTrolley opened.
            getShoppingCartNumber();
        }
    }

    private final class ShoppingCartSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // This handler also hides the dialog left open by a trolley add whose count refresh
            // failed.
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // A count of "0" becomes an empty string. That same string is then posted on the event
            // bus, cached and shown, so every consumer sees the same value.
            if (s.equals("0")) {
                s = "";
            }
            EventBus.getDefault().post(new ProductDetailEvent(s, "type_food_trolley_refresh"));
            CacheUtil.setTrolleyNumber(s);
            mView.showShoppingCartNumber(s);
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
                // The coupon sheet opens if at least one list is non-null, even an empty one. If
                // both are null, nothing is shown beyond the dialog already being hidden.
                if (achievableModelList == null && unachievableModelList == null) {
                    //无可用优惠券
                } else {
                    mView.showCouponFragment(couponProductModel);
                }
            }
        }
    }

    private final class DetailPushSubscriber extends DefaultSubscriber<PushProductDetailModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A failure leaves loadSuccess false, which keeps the like toggle disabled.
            mView.loadFail(false);
        }

        @Override
        public void onNext(PushProductDetailModel pushProductDetailModel) {
            super.onNext(pushProductDetailModel);
            if (pushProductDetailModel == null || pushProductDetailModel.getProductDetail() == null) {
                mView.loadFail(false);
            } else {
                mProductDetailModel = pushProductDetailModel.getProductDetail();
                // The push response supplies its own company and replaces the one given to the
                // constructor, which later orders and trolley adds then use.
                companyModel = pushProductDetailModel.getCompany();
                mView.hideLoading();
                loadSuccess = true;
                productInfo = mProductDetailModel.getProduct();
                specificationModelList = mProductDetailModel.getSpec();
                // buyNumber here is whatever is current, 1 on a first load unless a spec was
                // already applied.
                mView.showProductDetail(mProductDetailModel, buyNumber);
            }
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
            mView.loadFail(false);
            LogUtil.e(TAG, "error:" + e.toString());
        }

        @Override
        public void onNext(ProductDetailModel productDetailModel) {
            super.onNext(productDetailModel);
            if (productDetailModel == null || productDetailModel.getProduct() == null) {
                mView.loadFail(false);
            } else {
                mView.hideLoading();
                loadSuccess = true;
                mProductDetailModel = productDetailModel;
                productInfo = productDetailModel.getProduct();
                //规格
                specificationModelList = productDetailModel.getSpec();
                //更新配送标识
                if (!TextUtils.isEmpty(productDetailModel.getDeliveryPrj())) {
                    // The plain path keeps the injected company, so it must be non-null here. Only
                    // non-empty delivery values from the response overwrite its fields.
                    companyModel.setDeliveryPrj(productDetailModel.getDeliveryPrj());
                }
                if (!TextUtils.isEmpty(productDetailModel.getDeliveryPrjName())) {
                    companyModel.setDeliveryPrjName(productDetailModel.getDeliveryPrjName());
                }
                mView.showProductDetail(mProductDetailModel, buyNumber);
            }

        }
    }

    private final class PushProductStatisticsSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // Failure is silent: the success flag stays false, so the next start tries again.
            super.onError(e);
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            pushProductStatisticsSuccess = true;
        }
    }
}
