/*
 * Drives a food order confirmation screen: it turns either a single product bought directly or a
 * list of cart products into one flat list of rows for the view, asks the server for prices and
 * points, works out delivery time choices per company, and submits the order for payment. start()
 * reads the launch Intent and builds the row list and per-company price requests, then
 * getAddress() fetches prices; the first price response stores the server time, shows the list and
 * calls initializeData(), which fills send times and paid-item rows. Later coupon or points
 * changes call getAddress() again with a flag so the response only refreshes prices. payOrder()
 * needs a contact address and a chosen send hour for every company before it calls the pay use
 * case, whose reply decides between the pay screen and an immediate success result.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.DeliveryModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.model.bean.OrderCouponProductModel;
import com.obsatro.ehouse.model.bean.OrderInteralModel;
import com.obsatro.ehouse.model.bean.OrderPayItemDetailModel;
import com.obsatro.ehouse.model.bean.OrderPayItemModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestProductModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.bean.ProductModel;
import com.obsatro.ehouse.model.bean.ProductSpecificationModel;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.bean.ShoppingCartProductModel;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.InteralToMoneyCase;
import com.obsatro.ehouse.model.http.interactor.PayOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.FoodOrderContract;
import com.obsatro.ehouse.product.FoodOrderEvent;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.SystemUtil;
import com.obsatro.ehouse.util.TimeUtil;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Listens to user actions from the UI, retrieves the data and updates the
 * UI as required.
 */

public class FoodOrderPresenter implements FoodOrderContract.Presenter {

    /**
     * Log tag for LogUtil calls in this presenter.
     */
    private final String TAG = "FoodOrderPresenter";

    private final FoodOrderContract.View mView;

    private final UseCase mShoppingCartNumCase;

    @Inject
    Activity mActivity;

    private final InteralToMoneyCase mInteralToMoneyCase;

    /**
     * Latest price, points and contact data from the server; null until the first price response
     * arrives, so the event, address and pay handlers rely on that response having come first.
     */
    private OrderInteralModel interalModel;

    private String orderId;

    private FoodCompanyModel companyModel;

    /**
     * Cart products passed in the Intent; used only when the launch is not a direct single-product
     * purchase.
     */
    private List<ShoppingCartProductModel> streetProductList;

    /**
     * Company row the user last acted on; invoice, coupon and send-time results are written back
     * to this row.
     */
    private ShoppingCartProductModel selectProduct;

    /**
     * Launch Intent holding the order data; read once in start().
     */
    private final Intent orderIntent;



    /**
     * Price request models keyed by company id, so coupon results and the coupon screen can find a
     * company's request.
     */
    private HashMap<String, PayRequestCompanyModel> mRequestCompanyModelHashMap;

    /**
     * Same request models in insertion order; this list is what the price use case sends.
     */
    private List<PayRequestCompanyModel> mRequestCompanyModels;

    /**
     * Stays true unless more than one company is grouped; decides whether the pay reply carries an
     * order id and which payment description is used.
     */
    private boolean justOneProduct = true;

    /**
     * First company row seen for each company id, so all products of a company share one company
     * row object.
     */
    private HashMap<String, ShoppingCartProductModel> companyMap;

    /**
     * Row list shown by the view, mixing row kinds by data type: the shown code builds company
     * rows (1), product rows (0), company footer rows (2), a points row (3) and paid-item rows
     * (4), after a type -1 row at index 0.
     */
    private List<ShoppingCartProductModel> dataList;

    /**
     * Set while a points toggle request is in flight, so the response or error handles only the
     * toggle.
     */
    private boolean isChangeIntegralOperation = false;
    /**
     * Set while a coupon-driven price refresh is in flight, so the response skips rebuilding the
     * list.
     */
    private boolean isRefreshPriceByCoupon = false;


    private boolean useIntegral = false;

    private boolean useCoupon = true;

    /**
     * Starts true; while true, onOperateCheckChange ignores points toggles.
     */
    private boolean disableIntegralOperation = true;

    @Inject
    public FoodOrderPresenter(FoodOrderContract.View fragmentView, UseCase shoppingCartNumCase, InteralToMoneyCase interalToMoneyCase, PayOrderUseCase payOrderUseCase, Intent orderIntent) {

        mView = fragmentView;
        mShoppingCartNumCase = shoppingCartNumCase;
        mInteralToMoneyCase = interalToMoneyCase;
        mPayOrderUseCase = payOrderUseCase;
        this.orderIntent = orderIntent;
        mRequestCompanyModelHashMap = new HashMap<>();
        mRequestCompanyModels = new ArrayList<>();
        companyMap = new HashMap<>();
        dataList = new ArrayList<>();
        // Seeds the list with a type -1 row, so every row built later comes after index 0.
        dataList.add(new ShoppingCartProductModel(-1));
        days = new ArrayList<>();
        hours = new ArrayList<>();
        // Full timestamp format, used to parse the server's current time and the end of a delivery
        // slot.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        ymdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        mdFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        hmFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        calendar = Calendar.getInstance();
        dayYearMap = new HashMap<>();
        // Money shown with exactly two decimals, for example 5.5 becomes "5.50".
        decimalFormat = new DecimalFormat("##0.00");
    }


    @Override
    public void onEvent(FoodOrderEvent event) {
        // Clears the contact only when the deleted address is the one currently chosen; other
        // deletions are ignored.
        if (event.isDeleteAddressEvent() && event.getAddressId().equals(interalModel.getContact().getId())) {
            interalModel.getContact().setEmptyAddress();
            mView.setConactInfo(interalModel);
        } else if (event.isRefreshBtnEvent()) {
            mView.refreshBtnConfirm();
        }
    }

    @Override
    public void checkPayResult(boolean paysuccess) {
        // Hands the view the amount from the last pay reply together with the order id, which is
        // set only for single-company orders.
        mView.checkPayResult(paysuccess, justOneProduct, orderId, decimalFormat.format(payMoney), interalModel);
    }

    @Override
    public void setAddress(ShippingAddressInfo info) {
        // Copies the chosen address into the existing contact object rather than replacing it,
        // then redraws the contact.
        interalModel.getContact().copy(info);
        mView.setConactInfo(interalModel);
    }

    @Override
    public void setInvoice(InvoiceInfo info) {
        // A null invoice or one with an empty id means no invoice: the id is cleared and a fixed
        // description is shown.
        if (info == null || TextUtils.isEmpty(info.getId())) {
            selectProduct.setInvoiceId("");
            selectProduct.setInvoiceDesc("不开发票");
        } else {
            selectProduct.setInvoiceId(info.getId());
            selectProduct.setInvoiceDesc(info.getInvoiceDesc());
        }
        mView.notifyDataSetChanged();
    }

    @Override
    public void setCoupon(ProductCouponPersonalBaseModel selectCoupon) {
        // The coupon is kept on the company row for display; prices are fetched again only if that
        // company has a request model.
        selectProduct.setCouponModel(selectCoupon);
        if (mRequestCompanyModelHashMap.containsKey(selectProduct.getCompanyId())) {
            // Writes the coupon code into the company's request and marks the refresh so the price
            // response updates prices without rebuilding the list.
            mRequestCompanyModelHashMap.get(selectProduct.getCompanyId()).setCourtesyCode(selectCoupon.getCourtesyCardCode());
            isRefreshPriceByCoupon = true;
            getAddress();
        }
        mView.notifyDataSetChanged();

    }

    @Override
    public void getAddress() {
        mView.showLoading();
        mInteralToMoneyCase.setRequestCompanyModels(mRequestCompanyModels);
        mInteralToMoneyCase.setUseIntegral(useCoupon);
        mInteralToMoneyCase.execute(new InteralToMoneySubscriber());
    }

    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    @Override
    public void selectInvoice(ShoppingCartProductModel companyModel) {
        // The company row is remembered even when the company has no invoices, but the picker
        // opens only when it does.
        selectProduct = companyModel;
        if (selectProduct.isInvoice()) {
            mView.selectInvoice();
        }
    }

    @Override
    public void payOrder() {

        // Stops before building anything when no address has been chosen.
        if (interalModel.getContact() == null || interalModel.getContact().isEmptyAddress()) {
            mView.showToast("请选择收货地址");
        } else {
            payCouponProduct();
        }
    }

    /**
     * Builds one pay entry per company row, attaching each following product row to that entry,
     * then submits them all in a single pay request. Every company must have a chosen send hour;
     * the first company or product without one shows a toast and aborts before anything is sent.
     * Products are attached to the most recently created entry, so the list must have each company
     * row ahead of its products, as groupDataList and getPayOrderList build it. The first entry's
     * product name is used as the payment description for single-company orders.
     */
    private void payCouponProduct() {
        ShoppingCartProductModel shoppingModel;
        int size = dataList.size();
        List<OrderCouponProductModel> payList = new ArrayList<>();
        OrderCouponProductModel couponProductModel = null;

        for (int i = 0; i < size; i++) {
            shoppingModel = dataList.get(i);
            if (shoppingModel.isCompany()) {
                if (TextUtils.isEmpty(shoppingModel.getExpectedSendHour())) {
                    mView.showToast("该产品当前无法购买");
                    return;
                }
                couponProductModel = new OrderCouponProductModel(shoppingModel, interalModel.getContact());
                payList.add(couponProductModel);
            } else if (shoppingModel.isProduct()) {
                // A product checks its parent company's send hour, so a company without delivery
                // times blocks its products too.
                if (TextUtils.isEmpty(shoppingModel.getParaentNode().getExpectedSendHour())) {
                    mView.showToast("该产品当前无法购买");
                    return;
                }
                // The push message id read in start(), empty when absent, travels with each
                // product.
                couponProductModel.addSubProductFood(shoppingModel, messageId);
            }
        }
        mView.showDialog();
        mPayOrderUseCase.setPayList(payList);
        mPayOrderUseCase.execute(new PayOrderSubscriber(payList.get(0).getProductName()));
    }

    @Override
    public void SelectSendTime(ShoppingCartProductModel companyModel) {
        // Shows the day and hour choices that setCurrentCompanySendTimes stored on this company
        // row; dayYearMap maps the shown day labels back to full dates.
        selectProduct = companyModel;
        days = companyModel.getSendDays();
        hours = companyModel.getSendHours();
        mView.showSendTimesPickerView(companyModel, days, hours, selectProduct, dayYearMap);
    }

    @Override
    public void onOperateCheckChange() {
        // Ignored while points are disabled or when the tap comes too soon after the previous one.
        if (!disableIntegralOperation && !SystemUtil.isFastDoubleClick()) {
            // Flips the choice before the request; if the request fails, the error handler flips
            // it back.
            isChangeIntegralOperation = true;
            if (useIntegral) {
                useIntegral = false;
            } else {
                useIntegral = true;
            }
            mView.showDialog();
            getAddress();
        }
    }

    @Override
    public void selectCoupon(ShoppingCartProductModel companyModel) {
        selectProduct = companyModel;
        // Opens the coupon screen with this company's price request and the current points choice.
        mView.jumpToCompanyCoupon(mRequestCompanyModelHashMap.get(companyModel.getCompanyId()), useIntegral);
    }

    private void getShoppingCartNum() {
        // Refreshes the cart count after an order is sent to payment.
        mShoppingCartNumCase.execute(new ShoppingCartSubscriber());
    }

    @Override
    public void start() {
        Observable.create(new Observable.OnSubscribe<List<PayRequestCompanyModel>>() {
            @Override
            public void call(Subscriber<? super List<PayRequestCompanyModel>> subscriber) {
                // Company data is needed by getPayOrderList on the direct-purchase path.
                if (orderIntent.hasExtra("key_food_company_info")) {
                    companyModel = orderIntent.getParcelableExtra("key_food_company_info");
                }

                if (orderIntent.hasExtra("key_push_product_message_id")) {
                    messageId = orderIntent.getStringExtra("key_push_product_message_id");
                } else {
                    messageId = "";
                }

                if (orderIntent.hasExtra("key_product_trolley_list_food_order")) {
                    streetProductList = (List<ShoppingCartProductModel>) orderIntent.getSerializableExtra("key_product_trolley_list_food_order");
                }
                // A request model extra marks a direct purchase of one product from one company;
                // without it the cart list is grouped by company.
                if (orderIntent.hasExtra("key_request_interal_money_model")) {
                    PayRequestCompanyModel requestCompanyModel = orderIntent.getParcelableExtra("key_request_interal_money_model");
                    mRequestCompanyModels.add(requestCompanyModel);
                    mRequestCompanyModelHashMap.put(requestCompanyModel.getCompanyId(), requestCompanyModel);

                    if (orderIntent.hasExtra("key_product_detail_list_food_order")) {
                        ProductModel productModel = orderIntent.getParcelableExtra("key_product_detail_list_food_order");
                        // The product quantity defaults to 1 when the extra is missing.
                        int number = orderIntent.getIntExtra("key_product_detail_number_food_order", 1);
                        ProductSpecificationModel specificationModel = null;

                        if (orderIntent.hasExtra("key_product_detail_spec_food_order")) {
                            specificationModel = orderIntent.getParcelableExtra("key_product_detail_spec_food_order");
                        }
                        List<ShoppingCartProductModel> detailProductModelList = getPayOrderList(productModel, number, specificationModel);
                        dataList.addAll(detailProductModelList);
                    }
                } else {
                    // Cart path: the cart list extra must be present, as groupDataList reads its
                    // size.
                    groupDataList(streetProductList, dataList);
                }

                subscriber.onNext(mRequestCompanyModels);
            }
        }).subscribe(new Subscriber<List<PayRequestCompanyModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(TAG, "onError:" + e.toString());
            }

            @Override
            public void onNext(List<PayRequestCompanyModel> payRequestCompanyModels) {
                getAddress();
            }
        });
    }

    /**
     * Turns cart products into company, product and footer rows and builds one price request per
     * company. A company row is added the first time its id appears, and later products of that
     * company are relinked to that same row. For example, products A1, A2, B1 of companies A and B
     * give the rows A, A1, A2, footer A, B, B1, footer B. Each product's price line goes to the
     * most recently created request, so each company's products must be next to each other in the
     * input list.
     */
    private void groupDataList(List<ShoppingCartProductModel> streetProductList, List<ShoppingCartProductModel> dataList) {

        PayRequestCompanyModel companyModel = null;

        int size = streetProductList.size();

        for (int i = 0; i < size; i++) {
            ShoppingCartProductModel currentProduct = streetProductList.get(i);

            ShoppingCartProductModel currentCompany = currentProduct.getParaentNode();

            if (!companyMap.containsKey(currentCompany.getCompanyId())) {
                dataList.add(currentCompany);
                companyMap.put(currentCompany.getCompanyId(), currentCompany);
                // Marks the first product under a newly seen company.
                currentProduct.setisFirst(true);
                companyModel = new PayRequestCompanyModel(currentCompany.getCompanyId());
                mRequestCompanyModelHashMap.put(companyModel.getCompanyId(), companyModel);
                mRequestCompanyModels.add(companyModel);
            } else {
                currentCompany = companyMap.get(currentCompany.getCompanyId());
                currentProduct.setParaentNode(currentCompany);
            }

            // Every product except the last one looks ahead at the next product's company.
            if (i <= size - 2) {
                ShoppingCartProductModel afterProduct = streetProductList.get(i + 1);
                ShoppingCartProductModel afterCompany = afterProduct.getParaentNode();

                dataList.add(currentProduct);

                // A footer closes the current company only when the next product has a company,
                // that company's id is not all digits, and the id differs from the current one.
                if (afterCompany != null && !TextUtils.isDigitsOnly(afterCompany.getCompanyId()) && !currentCompany.getCompanyId().equals(afterCompany.getCompanyId())) {
                    ShoppingCartProductModel companyFoot = new ShoppingCartProductModel(2);
                    companyFoot.setParaentNode(currentCompany);
                    dataList.add(companyFoot);
                    LogUtil.i(TAG, "i:" + i + ",添加发票");
                }
            } else {
                // The last product always closes its company with a footer.
                dataList.add(currentProduct);
                ShoppingCartProductModel companyFoot = new ShoppingCartProductModel(2);
                companyFoot.setParaentNode(currentCompany);
                dataList.add(companyFoot);
                LogUtil.i(TAG, "i:" + i + ",添加发票");
            }

            companyModel.getSubProductFood().add(
                    new PayRequestProductModel(
                            currentProduct.getProductId(),
                            currentProduct.getPrice() + "",
                            currentProduct.getProductNum() + "",
                            currentProduct.getSpecId(),
                            currentProduct.getSpecCode(),
                            currentProduct.getSpecName()
                    ));
        }

        // More than one company means a combined order, so the pay reply will carry no single
        // order id.
        if (mRequestCompanyModels.size() > 1) {
            justOneProduct = false;
        }

    }

    /**
     * Builds the three rows for a direct purchase: a company row from companyModel, the product
     * row, and a footer, in that order. A chosen specification overrides the product's image,
     * price and original price; with no specification the product's own values are used. Only the
     * first image of a comma-separated image list is used, for example "a.jpg,b.jpg" gives
     * "a.jpg".
     */
    private List<ShoppingCartProductModel> getPayOrderList(ProductModel productInfo, int number, ProductSpecificationModel
            specificationModel) {
        ShoppingCartProductModel productModel = new ShoppingCartProductModel(0);
        productModel.setisFirst(true);
        productModel.setDeliveryList(companyModel.getDeliveryList());
        productModel.setProductName(productInfo.getProductName());
        productModel.setProductId(productInfo.getId());
        productModel.setLowestPrice(productInfo.getLowestPrice() + "");
        productModel.setOriginalPrice(productInfo.getOriginalPrice() + "");
        productModel.setProductNum(number);

        if (specificationModel != null) {

            productModel.setSpecId(specificationModel.getId());
            productModel.setSpecCode(specificationModel.getSpecCode());
            productModel.setSpecName(specificationModel.getSpecName());

            if (specificationModel.getProductImage().contains(",")) {
                productModel.setProductLogoPath(specificationModel.getProductImage().split(",")[0]);
            } else {
                productModel.setProductLogoPath(specificationModel.getProductImage());

            }

            productModel.setPrice(specificationModel.getPrice() + "");
            productModel.setOriginalPrice(specificationModel.getOriginalPrice() + "");
        } else {
            if (productInfo.getProductImage().contains(",")) {
                productModel.setProductLogoPath(productInfo.getProductImage().split(",")[0]);
            } else {
                productModel.setProductLogoPath(productInfo.getProductImage());
            }
            productModel.setPrice(productInfo.getPrice() + "");
            productModel.setOriginalPrice(productInfo.getOriginalPrice() + "");
        }

        ShoppingCartProductModel company = new ShoppingCartProductModel(1);
        company.setCompanyId(companyModel.getCompanyId());
        company.setDeliveryList(companyModel.getDeliveryList());
        company.setDeliveryPrj(companyModel.getDeliveryPrj());
        company.setDeliveryPrjName(companyModel.getDeliveryPrjName());
        company.setCompanyName(companyModel.getCompanyName());
        company.setCompanyLogo(companyModel.getEnterImgPath());
        company.setIsInvoice(companyModel.isInvoice());
        productModel.setParaentNode(company);
        ShoppingCartProductModel foot = new ShoppingCartProductModel(2);
        foot.setParaentNode(company);

        List<ShoppingCartProductModel> payList = new ArrayList<>();
        payList.add(company);
        payList.add(productModel);
        payList.add(foot);
        return payList;
    }

    private final PayOrderUseCase mPayOrderUseCase;
    /**
     * Day labels and hour lists of the company most recently opened in the time picker.
     */
    private ArrayList<String> days;
    private ArrayList<ArrayList<String>> hours;
    private DateFormat dateFormat;
    private DateFormat ymdFormat;
    private DateFormat mdFormat;
    private DateFormat hmFormat;
    private Calendar calendar;
    /**
     * Maps each shown day label such as "MM-dd" plus weekday to its full yyyy-MM-dd date; shared
     * by all companies, and the first entry stored for a label is kept.
     */
    private HashMap<String, String> dayYearMap;
    /**
     * Push message id read from the Intent, or empty; attached to every product at payment.
     */
    private String messageId;
    /**
     * Server's current time from the first price response, falling back to the device clock;
     * setCurrentCompanySendTimes needs it, so that must run after the response.
     */
    private Date curreDate;
    /**
     * Amount to pay from the last pay reply; 0 or less skips the pay screen.
     */
    private float payMoney;
    private DecimalFormat decimalFormat;



    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (mInteralToMoneyCase != null) {
            mInteralToMoneyCase.unsubscribe();
        }
        if (mPayOrderUseCase != null) {
            mPayOrderUseCase.unsubscribe();
        }
        if (mShoppingCartNumCase != null) {
            mShoppingCartNumCase.unsubscribe();
        }
    }

    /**
     * Fills send times for every company row, then inserts paid-item rows, and hands the finished
     * list to the view. Send times must be computed after curreDate is set by the first price
     * response.
     */
    private void initializeData(final OrderInteralModel interalModel, final List<ShoppingCartProductModel> dataList) {

        Observable.create(new Observable.OnSubscribe<List<ShoppingCartProductModel>>() {
            @Override
            public void call(Subscriber<? super List<ShoppingCartProductModel>> subscriber) {
                ShoppingCartProductModel child;
                for (int i = 0; i < dataList.size(); i++) {
                    child = dataList.get(i);
                    if (child.getDataType() == 1) {
                        setCurrentCompanySendTimes(child);
                    }
                }
                addPayItem(interalModel, dataList);
                // Emits the same list object that was changed in place.
                subscriber.onNext(dataList);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<ShoppingCartProductModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.loadFail(false);
                        LogUtil.e(TAG, e.toString());
                    }

                    @Override
                    public void onNext(List<ShoppingCartProductModel> shoppingCartProductModelList) {
                        mView.hideLoading();
                        mView.setList(shoppingCartProductModelList);
                    }
                });
    }


    /**
     * Works out which delivery days and hours a company can still offer, based on the server time,
     * and picks the first choice as the default. Past dates are skipped. A date equal to today is
     * kept only if now plus 30 minutes is not after the end of that day's last slot; its hours are
     * then cut to those still ahead. Later dates keep all their hours. When no day is left, no
     * expected send hour is set, and payCouponProduct will refuse the order.
     */
    private void setCurrentCompanySendTimes(ShoppingCartProductModel currentCompany) {
        List<DeliveryModel> deliveryList = currentCompany.getDeliveryList();
        // A company with no delivery dates keeps no send days, so its expected send hour is never
        // set.
        if (deliveryList == null || deliveryList.isEmpty()) {
            return;
        }
        Date currentYMDDate;

        try {
            // Formatting and then parsing again drops the time of day, so a date compares equal to
            // today's date.
            currentYMDDate = ymdFormat.parse(ymdFormat.format(curreDate));
        } catch (ParseException e) {
            e.printStackTrace();
            currentYMDDate = curreDate;
        }

        int size = deliveryList.size();
        ArrayList<String> companyDays = new ArrayList<>();
        ArrayList<ArrayList<String>> companyHours = new ArrayList<>();
        DeliveryModel sendDate;
        String day;

        Calendar calendar = Calendar.getInstance();

        Date targetDate;

        for (int i = 0; i < size; i++) {
            try {
                sendDate = deliveryList.get(i);
                day = sendDate.getDate();
                String week = TimeUtil.getWeek(day, ymdFormat);
                calendar.setTime(ymdFormat.parse(day));
                // Slots are separated by "/" and each slot is "start,end"; for example
                // "09:00,11:00/14:00,18:00" gives two slots.
                String[] sendHours = sendDate.getHours().split("/");

                targetDate = ymdFormat.parse(sendDate.getDate());

                if (currentYMDDate.compareTo(targetDate) == 0) {
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(curreDate);
                    calendar1.add(Calendar.MINUTE, 30);
                    // The cut-off is the end of the last slot; with the example above at 17:40,
                    // now plus 30 minutes is 18:10, which is after 18:00, so today is dropped.
                    String endSendDateStr = sendDate.getDate() + " " + sendHours[sendHours.length - 1].split(",")[1];

                    if (!calendar1.getTime().after(dateFormat.parse(endSendDateStr))) {
                        ArrayList<String> resultHours = TimeUtil.getBusinessTimeAfterCurrent(sendHours, sendDate.getDate(), curreDate, dateFormat, hmFormat);

                        if (!resultHours.isEmpty()) {
                            // The day label is month-day plus weekday; only days with at least one
                            // hour are added, so companyDays and companyHours stay index-aligned.
                            String showDay = mdFormat.format(calendar.getTime()) + week;
                            companyDays.add(showDay);
                            if (!dayYearMap.containsKey(showDay)) {
                                dayYearMap.put(showDay, day);
                            }
                            companyHours.add(resultHours);
                        }
                    }
                } else if (currentYMDDate.compareTo(targetDate) < 0) {
                    ArrayList<String> resultHours = TimeUtil.getAllBusinessTime(sendHours, sendDate.getDate(), dateFormat, hmFormat);
                    if (!resultHours.isEmpty()) {
                        String showDay = mdFormat.format(calendar.getTime()) + week;
                        companyDays.add(showDay);
                        if (!dayYearMap.containsKey(showDay)) {
                            dayYearMap.put(showDay, day);
                        }
                        companyHours.add(resultHours);
                    }
                }
            } catch (ParseException e) {
                // A date that fails to parse skips only that entry; the other dates are still
                // checked.
                e.printStackTrace();
            }
        }

        currentCompany.setSendDays(companyDays);
        currentCompany.setSendHours(companyHours);

        if (!companyDays.isEmpty()) {
            // The default is the first offered day, turned back into a full date through
            // dayYearMap, and its first hour.
            currentCompany.setExpectedSendDay(dayYearMap.get(companyDays.get(0)));
            currentCompany.setExpectedSendHour(companyHours.get(0).get(0));
            currentCompany.setExpectedServiceTime(companyDays.get(0) + " " + companyHours.get(0).get(0));
        }

    }



    /**
     * Handles the pay request reply, a comma-separated string of amount, pay id and, for
     * single-company orders, the order id.
     */
    private final class PayOrderSubscriber extends DefaultSubscriber<String> {

        private String productName;

        public PayOrderSubscriber(String name) {
            super();
            productName = name;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            // Any pay failure is shown as a network error toast.
            mView.showToast(mActivity.getString(R.string.toast_error_network));
        }

        @Override
        public void onNext(String s) {
            super.onNext(s);
            mView.dimissDialog();
            // For example "12.50,P1,O1" gives payMoney 12.5 and pay id "P1", and for a single
            // company order id "O1".
            String[] result = s.split(",");
            payMoney = Float.parseFloat(result[0]);
            String payId = result[1];
            String description;
            if (justOneProduct) {
                orderId = result[2];
                description = productName;
            } else {
                // Combined orders use a fixed description instead of a product name.
                description = "好福利订单合并支付";
            }
            // A positive amount opens the pay screen and refreshes the cart count; otherwise the
            // order is reported paid at once.
            if (payMoney > 0) {
                mView.jumpToPayActivity(description, description, decimalFormat.format(payMoney), payId, orderId);
                getShoppingCartNum();
            } else {
                mView.checkPayResult(true, justOneProduct, orderId, decimalFormat.format(payMoney), interalModel);
            }
        }
    }

    /**
     * Handles price responses; the two refresh flags choose between reverting or confirming a
     * points toggle, a price-only refresh after a coupon, and the first full load.
     */
    private final class InteralToMoneySubscriber extends DefaultSubscriber<OrderInteralModel> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.dimissDialog();
            mView.showToast(mActivity.getString(R.string.toast_error_network));
            // A failed toggle restores the previous points choice so the switch matches the last
            // prices shown.
            if (isChangeIntegralOperation) {
                isChangeIntegralOperation = false;
                if (useIntegral) {
                    useIntegral = false;
                } else {
                    useIntegral = true;
                }
                mView.setUseIntegral(useIntegral);
            }
            mView.loadFail(false);
        }

        @Override
        public void onNext(OrderInteralModel orderInteralModel) {
            super.onNext(orderInteralModel);
            mView.dimissDialog();
            interalModel = orderInteralModel;
            // Both prices are shown with the currency unit string in front, whichever branch
            // follows.
            mView.showActualPrice(mActivity.getString(R.string.money_unit_rmb) + interalModel.getActualPrice());
            mView.showTotalPrice(mActivity.getString(R.string.money_unit_rmb) + interalModel.getTotalPrice());
            if (isChangeIntegralOperation) {
                mView.setUseIntegral(useIntegral);
                isChangeIntegralOperation = false;
            } else if (isRefreshPriceByCoupon) {
                isRefreshPriceByCoupon = false;
                // Points are switched off and disabled when the user has no points or they are
                // worth nothing.
                if (interalModel.getInteral() <= 0 || interalModel.getInteralPriceValue() <= 0) {
                    useIntegral = false;
                    disableIntegralOperation = true;
                    mView.setDisableIntegralOperation(disableIntegralOperation);
                }
                mView.setConactInfo(interalModel);
            } else {
                mView.setConactInfo(interalModel);

                if (interalModel.getInteral() <= 0 || interalModel.getInteralPriceValue() <= 0) {
                    useIntegral = false;
                    disableIntegralOperation = true;
                    mView.setDisableIntegralOperation(disableIntegralOperation);
                }

                try {
                    // Server time drives send-time filtering; if it cannot be parsed, the device
                    // time is used.
                    curreDate = dateFormat.parse(interalModel.getCurrTime());
                } catch (Exception e) {
                    curreDate = new Date();
                    e.printStackTrace();
                }

                // The points row is appended only when points are in use at load time.
                if (useIntegral) {
                    dataList.add(new ShoppingCartProductModel(3));
                }

                // The list is shown once here and again after initializeData finishes with send
                // times and paid items.
                mView.setList(dataList);
                mView.setUseIntegral(useIntegral);

                initializeData(interalModel, dataList);

            }
        }
    }

    /**
     * Handles the cart count reply after an order is sent to payment.
     */
    private final class ShoppingCartSubscriber extends DefaultSubscriber<String> {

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
            // An empty or "0" count is stored and broadcast as an empty string.
            if (TextUtils.isEmpty(s) || s.equals("0")) {
                s = "";
            }
            EventBus.getDefault().post(new ProductDetailEvent(s, "type_food_trolley_refresh"));
            CacheUtil.setTrolleyNumber(s);
        }

    }

    /**
     * Inserts the paid items of each company in front of that company's footer row.
     */
    private void addPayItem(OrderInteralModel interalModel, List<ShoppingCartProductModel> dataList) {
        // Does nothing before any price response exists.
        if (interalModel == null) return;
        List<OrderPayItemModel> itemsList = interalModel.getLiqPaidItemsList();
        if (itemsList != null && itemsList.size() > 0) {
            String companyId = null;

            // Tracks the last company row seen and, at the next footer, inserts that company's
            // paid items just above the footer.
            for (int i = 0; i < dataList.size(); i++) {
                ShoppingCartProductModel info = dataList.get(i);
                if (info.getDataType() == 1) {
                    companyId = info.getCompanyId();
                } else if (info.getDataType() == 2) {
                    if (!TextUtils.isEmpty(companyId)) {
                        for (int j = 0; j < itemsList.size(); j++) {
                            OrderPayItemModel items = itemsList.get(j);
                            // Only the first entry for the company is used; break stops the search
                            // after it.
                            if (items != null && companyId.equals(items.getCompanyId())) {
                                List<OrderPayItemDetailModel> list = items.getLiqPaidItems();
                                if (list != null) {
                                    for (int k = 0; k < list.size(); k++) {
                                        OrderPayItemDetailModel item = list.get(k);
                                        if (item != null) {
                                            ShoppingCartProductModel model = new ShoppingCartProductModel(4);
                                            model.setOrderPayItemDetailModel(item);
                                            // Each item is inserted at the footer's index, which
                                            // pushes the footer down by one; moving i by one keeps
                                            // it on the footer, so items stay in order. For
                                            // example, a footer at 5 with two items gives items at
                                            // 5 and 6 and the footer at 7.
                                            int i1 = i + 1;
                                            dataList.add(i, model);
                                            i = i1;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                        // Clearing the company id means a footer without a preceding company row
                        // gets no items.
                        companyId = null;
                    }
                }
            }
        }
    }
}
