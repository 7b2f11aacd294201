/*
 * Drives a product detail screen shown in a web view. start loads the detail page, and the buy,
 * join-group and add-to-trolley actions open a specification sheet. When the sheet is dismissed,
 * doSomethingAfterDimissSheet either forwards an order request to the view or posts the item to
 * the trolley. All starting state (selected spec, quantity, minimum quantity, crazy-buy flags,
 * can-buy status, remind flag) arrives through the constructor and is then changed by the actions
 * and by four inner subscribers that handle asynchronous use-case results. The subscribers update
 * the view, cache the trolley count and post ProductDetailEvent objects on the default EventBus.
 * isBuyProduct, set by whichever action opened the sheet, decides what the dismissal does.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestProductModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.AddProductToTrolleyCase;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.RemindCrazyBuyCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ProductDetailWebContract;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.HtmlUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailWebPresenter implements ProductDetailWebContract.Presenter {
    private final ProductDetailWebContract.View mView;
    private final UseCase mShoppingCartNumCase;
    private final AddProductToTrolleyCase mToTrolleyCase;
    private final RemindCrazyBuyCase mRemindCrazyBuyCase;
    private final UseCase mCheckProductCanBuyCase;
    /**
     * Filled by field injection after construction, so it is still null inside the constructor;
     * the subscribers read it for toast and button strings.
     */
    @Inject
    Activity mActivity;
    private FoodCompanyModel companyModel;
    private ProductModel productInfo;
    private ProductDetailModel productDetailModel;
    private List<ProductSpecificationModel> specificationModelList;
    private int selectSpecPosition = 0;
    private int buyNumber = 1;
    private int lowestNum = 1;
    private final String messageId;
    private boolean isCrazyBuyOrder = false;
    private boolean isCrazyBuyProduct = false;
    private int productStatus = 0;
    /**
     * Can-buy status as this class uses it: 0 unknown, 1 a check started by a buy tap is running,
     * 2 allowed, 3 refused by the server with error code "001".
     */
    private int productCanBuyStatu;
    private String productCanNotBuyDescription;
    private String remindFlag;
    /**
     * True when the sheet was opened to buy or join a group, false when it was opened to add to
     * the trolley; it is read when the sheet is dismissed.
     */
    private boolean isBuyProduct = false;
    private ProductSpecificationModel selectSpec;

    @Inject
    public ProductDetailWebPresenter(ProductDetailWebContract.View view, @Named("shoppingCartNumCase") UseCase
            shoppingCartNumCase, AddProductToTrolleyCase addProductToTrolleyCase, RemindCrazyBuyCase remindCrazyBuyCase, @Named("checkProductCanBuyCase") UseCase
                                             checkProductCanBuyCase, FoodCompanyModel foodCompanyModel, ProductModel
                                             foodProductModel, ProductDetailModel pfm, @Named("lowestNum") int lowestNum,
                                     @Named("selectSpecPosition") int selectSpecPosition,
                                     @Named("buyNumber") int buyNumber,
                                     @Named("productStatus") int productStatus,
                                     @Named("isCrazyBuyOrder") boolean isCrazyBuyOrder,
                                     @Named("isCrazyBuyProduct") boolean isCrazyBuyProduct,
                                     @Named("productCanBuyStatu") int productCanBuyStatu,
                                     @Named("productCanNotBuyDescription") String productCanNotBuyDescription,
                                     @Named("remindFlag") String remindFlag, ProductSpecificationModel selectSpec
            , @Named("messageId") String messageId) {
        mView = view;
        mShoppingCartNumCase = shoppingCartNumCase;
        mToTrolleyCase = addProductToTrolleyCase;
        mRemindCrazyBuyCase = remindCrazyBuyCase;
        mCheckProductCanBuyCase = checkProductCanBuyCase;
        this.companyModel = foodCompanyModel;
        this.productInfo = foodProductModel;
        this.productDetailModel = pfm;
        // Ensures specificationModelList is never null, so a product without specifications yields
        // an empty list.
        if (productDetailModel.getSpec() == null) {
            specificationModelList = new ArrayList<>();
        } else {
            specificationModelList = pfm.getSpec();
        }
        this.lowestNum = lowestNum;
        this.selectSpecPosition = selectSpecPosition;
        this.buyNumber = buyNumber;
        this.productStatus = productStatus;
        this.isCrazyBuyOrder = isCrazyBuyOrder;
        this.isCrazyBuyProduct = isCrazyBuyProduct;
        this.productCanBuyStatu = productCanBuyStatu;
        this.productCanNotBuyDescription = productCanNotBuyDescription;
        this.remindFlag = remindFlag;
        this.selectSpec = selectSpec;
        this.messageId = messageId;

    }

    /**
     * Injected method, called by the injector once the object is built, which registers this
     * presenter with its view.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // The detail page URL is derived only from the product id.
        String requestUrl = HtmlUtil.getFoodDetail(productInfo.getId());
        mView.loadWeb(requestUrl);
    }

    @Override
    public void showDetail() {
        mView.showDetailWebViw(isCrazyBuyProduct, productStatus, isCrazyBuyOrder, remindFlag, productCanBuyStatu,
                productCanNotBuyDescription, productDetailModel);
    }


    @Override
    public void addTrolley() {
        isBuyProduct = false;
        mView.showSpecFragment(getSpecBundle());
    }

    @Override
    public void buyProduct() {
        // A tap while the status is 1 (check running) or 3 (refused) does nothing, so repeated
        // taps cannot start a second check.
        if (isCrazyBuyOrder) {//疯抢
            if (productCanBuyStatu == 2) {//用户可以购买
                isBuyProduct = true;
                mView.showSpecFragment(getSpecBundle());
            } else if (productCanBuyStatu == 0) {//疯抢状态未知 需要调用接口判断
                // Setting 1 before the request lets CheckCanBuySubscriber.onNext tell that the
                // check came from a buy tap and should open the sheet.
                productCanBuyStatu = 1;
                checkUserBuyStatus();
            }
        } else {//非疯抢购买
            isBuyProduct = true;
            mView.showSpecFragment(getSpecBundle());
        }
    }

    @Override
    public void joinGroup() {
        isBuyProduct = true;
        mView.showSpecFragment(getSpecBundle());
    }

    private void checkUserBuyStatus() {
        mView.showDialog();
        mCheckProductCanBuyCase.execute(new CheckCanBuySubscriber());
    }

    @Override
    public void setCrazyBuyRemind() {
        mView.showDialog();
        // The use case receives the flag as it stands before the response;
        // RemindCrazyBuySubscriber flips it afterwards.
        mRemindCrazyBuyCase.setFlag(remindFlag);
        mRemindCrazyBuyCase.execute(new RemindCrazyBuySubscriber());
    }


    /**
     * isBuyProduct is copied into the bundle here, so callers set it before building the bundle.
     * key_is_in_food_detail is always false. key_disable_change_number is present only for
     * crazy-buy products and is absent otherwise rather than false.
     */
    private Bundle getSpecBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_select_spec_position", selectSpecPosition);
        bundle.putParcelable("key_product_detail", productDetailModel);
        bundle.putInt("key_buy_number", buyNumber);
        bundle.putInt("key_lowest_number", lowestNum);
        bundle.putBoolean("key_is_buy_product", isBuyProduct);
        bundle.putBoolean("key_is_in_food_detail", false);
        if (isCrazyBuyProduct) {
            bundle.putBoolean("key_disable_change_number", true);
        }
        return bundle;
    }

    @Override
    public void doSomethingAfterDimissSheet(final ProductDetailEvent dimissEvent) {
        // Example with specs present: selectSpecPosition 0 and an event reporting position 2 with
        // buy number 4 make selectSpec the third list entry, take lowestNum from that spec and set
        // buyNumber to 4. With an empty list, the previous selection and quantity are kept.
        if (!(specificationModelList == null || specificationModelList.isEmpty())) {
            if (selectSpecPosition != dimissEvent.getSpecPosition()) {
                selectSpecPosition = dimissEvent.getSpecPosition();
                selectSpec = specificationModelList.get(selectSpecPosition);
            }
            lowestNum = selectSpec.getLowestNum();
            buyNumber = dimissEvent.getBuyNumber();
        }
        //接下来需要做的操作
        if (isBuyProduct) {
            jumpToOrderActivity();
        } else {
            addFoodToTrolley();
        }
    }

    private void jumpToOrderActivity() {
        PayRequestCompanyModel requestCompanyModel = new PayRequestCompanyModel(companyModel.getCompanyId());
        // A chosen spec supplies the price and the spec id, code and name; without one, the
        // product's own price is used. Numbers become strings by concatenation, so buyNumber 3 is
        // sent as "3".
        if (selectSpec != null) {
            requestCompanyModel.getSubProductFood().add(new PayRequestProductModel(productInfo.getId(),
                    selectSpec.getPrice() + "", buyNumber + "", selectSpec.getId(), selectSpec.getSpecCode(),
                    selectSpec.getSpecName()));
        } else {
            requestCompanyModel.getSubProductFood().add(new PayRequestProductModel(productInfo.getId(),
                    productInfo.getPrice() + "", buyNumber + ""));
        }
        mView.jumpToOrderActivity(isCrazyBuyProduct, requestCompanyModel, isCrazyBuyOrder, companyModel, productInfo,
                buyNumber, selectSpec, messageId);

    }

    /**
     * Shows the loading dialog and copies company, product, price, quantity and spec into the use
     * case before executing it. AddTrolleySubscriber closes the dialog and, on success, refreshes
     * the trolley count.
     */
    private void addFoodToTrolley() {
        mView.showDialog();
        mToTrolleyCase.setCompanyId(companyModel.getCompanyId());
        mToTrolleyCase.setProductId(productInfo.getId());
        mToTrolleyCase.setProductName(productInfo.getProductName());
        mToTrolleyCase.setProductPrice(productInfo.getPrice() + "");
        mToTrolleyCase.setProductNum(buyNumber + "");
        mToTrolleyCase.setSpecificationModel(selectSpec);
        mToTrolleyCase.execute(new AddTrolleySubscriber());
    }

    private void getShoppingCartNum() {
        mShoppingCartNumCase.execute(new ShoppingCartSubscriber());
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    /**
     * Each of the four use cases is unsubscribed, each behind its own null check.
     */
    @Override
    public void destroy() {
        if (mCheckProductCanBuyCase != null) {
            mCheckProductCanBuyCase.unsubscribe();
        }
        if (mRemindCrazyBuyCase != null) {
            mRemindCrazyBuyCase.unsubscribe();
        }
        if (mToTrolleyCase != null) {
            mToTrolleyCase.unsubscribe();
        }
        if (mShoppingCartNumCase != null) {
            mShoppingCartNumCase.unsubscribe();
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
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // A count of "0" is replaced by an empty string before it is posted and cached, so an
            // empty trolley is reported with no number.
            if (s.equals("0")) {
                s = "";
            }
            EventBus.getDefault().post(new ProductDetailEvent(s, "type_food_trolley_refresh"));
            CacheUtil.setTrolleyNumber(s);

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
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_add_trolley_success));
            // The count refresh follows a successful add so that the posted event and the cache
            // pick up the new total.
            getShoppingCartNum();
        }
    }

    private final class RemindCrazyBuySubscriber extends DefaultSubscriber<String> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.showToast(mActivity.getString(R.string.toast_error_network));
            mView.dimissDialog();
        }

        @Override
        public void onNext(String s) {
            // 0 未提醒 1 要提醒
            super.onNext(s);
            mView.dimissDialog();
            // An empty response changes nothing. With flag "1" the reminder is cancelled: the
            // button reverts to the set-remind text and the flag becomes "0". With flag "0" the
            // response is formatted into crazy_buy_remind as the minute value, the flag becomes
            // "1" and the event carries those minutes. Any other flag value leaves the state
            // untouched.
            if (!TextUtils.isEmpty(s)) {
                if (remindFlag.equals("1")) {
                    mView.refreshBtnCrazyRemind(mActivity.getString(R.string.crazy_buy_set_remind));
                    remindFlag = "0";
                    ProductDetailEvent refreshEvent = new ProductDetailEvent("", "type_refresh_crazy_buy_remind");
                    refreshEvent.setRemindFlag(remindFlag);
                    EventBus.getDefault().post(refreshEvent);
                } else if (remindFlag.equals("0")) {
                    if (TextUtils.isEmpty(s)) {
                        s = "3";
                    }
                    mView.refreshBtnCrazyRemind(String.format(mActivity.getString(R.string.crazy_buy_remind), s));
                    remindFlag = "1";
                    ProductDetailEvent refreshEvent = new ProductDetailEvent("", "type_refresh_crazy_buy_remind");
                    refreshEvent.setRemindFlag(remindFlag);
                    refreshEvent.setRemindMinute(s);
                    EventBus.getDefault().post(refreshEvent);
                }
            }
        }
    }

    private final class CheckCanBuySubscriber extends DefaultSubscriber<String> {

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // The status is reset to 0 first, so after a network or other failure the next buy tap
            // checks again. Only error code "001" moves it to 3, stores the server's description,
            // posts it and disables the buy button with that text.
            productCanBuyStatu = 0;
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.getErrorCode().equals("001")) {
                    productCanNotBuyDescription = apiException.getErrorDescription();
                    productCanBuyStatu = 3;
                    ProductDetailEvent event = new ProductDetailEvent(productCanNotBuyDescription,
                            "type_refresh_crazy_buy_product_can_buy_status");
                    event.setProductCanBuyStatu(productCanBuyStatu);
                    EventBus.getDefault().post(event);
                    mView.refreshBtnBuy(false, productCanNotBuyDescription);
                } else {
                    String error = mActivity.getString(R.string.toast_error_network);
                    mView.showToast(error);
                }
            } else {
                String error = mActivity.getString(R.string.toast_error_network);
                mView.showToast(error);
            }
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // The sheet opens only when a buy tap started the check (status 1); in either case the
            // status then becomes 2 and is posted.
            if (productCanBuyStatu == 1) {
                isBuyProduct = true;
                mView.showSpecFragment(getSpecBundle());
            }
            productCanBuyStatu = 2;
            ProductDetailEvent event = new ProductDetailEvent("", "type_refresh_crazy_buy_product_can_buy_status");
            event.setProductCanBuyStatu(productCanBuyStatu);
            EventBus.getDefault().post(event);
        }
    }
}
