/*
 * Drives the group-buy order screen. It turns intent extras into one flat list of company,
 * product, footer and pay-item rows for the view, asks the server for totals, integral and the
 * contact address, and then submits the order. start reads the extras, fills dataList and the
 * per-company request models, and calls getAddress. The first reply to InteralToMoneySubscriber
 * shows the list, works out each company's delivery slots and inserts pay items. Toggling integral
 * or choosing a coupon sets a flag and repeats the same request. payOrder packs dataList by
 * company, runs the crazy-buy or group-on use case, and PayOrderSubscriber parses the reply to
 * open payment or report success.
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
import com.obsatro.ehouse.model.http.interactor.InteralToGroupOnMoneyCase;
import com.obsatro.ehouse.model.http.interactor.PayCrazyBuyOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.PayGroupOnOrderUseCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.GroupOnOrderContract;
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
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 *
 * 好福利（拼团）订单界面业务逻辑处理类
 */

public class GroupOnOrderPresenter implements GroupOnOrderContract.Presenter {
        private final String TAG = "GroupOnOrderPresenter";
        /**
         * Filled in by injection after construction; the subscribers use it only to read string
         * resources.
         */
        @Inject
        Activity mActivity;

        private final GroupOnOrderContract.View mView;
        /**
         * mShoppingCartNumCase only refreshes the cart count after a paid order, and
         * mInteralToMoneyCase prices the order. For each payment, isCrazyBuy picks one of the two
         * pay use cases.
         */
        private final UseCase mShoppingCartNumCase;
        private final InteralToGroupOnMoneyCase mInteralToMoneyCase;
        private final PayCrazyBuyOrderUseCase mCrazyBuyOrderUseCase;
        private final PayGroupOnOrderUseCase mGroupOnOrderUseCase;
        /**
         * Source of every order extra read in start. Its extras decide whether the list is built
         * from one product detail or from cart rows.
         */
        private final Intent orderIntent;
        private final boolean isCrazyBuy;
        /**
         * Stays true unless groupDataList creates more than one company request. While it is true,
         * the pay reply carries an order id as its third field and the product name becomes the
         * payment description.
         */
        private boolean justOneProduct = true;
        /**
         * Attached to each product row when payCouponProduct builds the pay list.
         */
        private final String messageId;
        /**
         * Set before an integral toggle re-request. InteralToMoneySubscriber then confirms the new
         * state on success or flips it back on error.
         */
        private boolean isChangeIntegralOperation = false;
        /**
         * Set before a coupon re-request. The price response clears it and rechecks whether
         * integral can still be used.
         */
        private boolean isRefreshPriceByCoupon = false;
        private boolean useIntegral = false;

        /**
         * Current time taken from the first price response, or the device clock when it cannot be
         * parsed. Delivery slots are measured against it.
         */
        private Date curreDate;
        private boolean useCoupon = true;
        /**
         * Gates onOperateCheckChange. The price responses set it when the order has no usable
         * integral.
         */
        private boolean disableIntegralOperation = true;
        /**
         * Filled from the pay reply only when justOneProduct is true.
         */
        private String orderId;
        private FoodCompanyModel companyModel;

        /**
         * Amount returned by the pay request; it is formatted to two decimals when handed to the
         * view.
         */
        private float payMoney;
        /**
         * Latest price response, null until the first one arrives. setAddress, payOrder, onEvent
         * and checkPayResult all read it, so they rely on it having loaded.
         */
        private OrderInteralModel interalModel;
        /**
         * Company row last chosen for invoice, coupon or send time. setInvoice and setCoupon write
         * into this row.
         */
        private ShoppingCartProductModel selectProduct;

        /**
         * Holds the same PayRequestCompanyModel objects as mRequestCompanyModels, keyed by company
         * id. A courtesy code set through this map therefore reaches the next price request.
         */
        private HashMap<String, PayRequestCompanyModel> mRequestCompanyModelHashMap;
        private List<PayRequestCompanyModel> mRequestCompanyModels;
        /**
         * Cart rows from the intent, used only when no single-product request model was passed.
         */
        private List<ShoppingCartProductModel> productModelList;
        /**
         * Company rows already placed in dataList, keyed by id, so that each company is added once
         * and its later products share that row.
         */
        private HashMap<String, ShoppingCartProductModel> companyMap;
        /**
         * Flat list the view renders. Each entry's data type marks it as company (1), product (0),
         * footer (2) or pay item (4), after a leading -1 entry added in the constructor.
         */
        private List<ShoppingCartProductModel> dataList;
        /**
         * Picker data for the company last opened in SelectSendTime; it is replaced with that
         * company's lists on each call.
         */
        private ArrayList<String> days;
        private ArrayList<ArrayList<String>> hours;

        /**
         * dateFormat parses the server time and slot end times; ymdFormat truncates to the day,
         * mdFormat builds picker labels, and hmFormat is passed to the time helpers.
         */
        private DateFormat dateFormat;
        private DateFormat ymdFormat;
        private DateFormat mdFormat;
        private DateFormat hmFormat;
        private Calendar calendar;
        /**
         * Maps a picker label (month-day plus weekday) back to its full yyyy-MM-dd date. It is
         * shared by all companies and keeps the first date stored for a label.
         */
        private HashMap<String, String> dayYearMap;
        /**
         * For example, 12.5 becomes "12.50" and 0 becomes "0.00".
         */
        private DecimalFormat decimalFormat;//两位小数
        
        @Inject
        public GroupOnOrderPresenter(GroupOnOrderContract.View orderView,
                                     UseCase shoppingNumCase, InteralToGroupOnMoneyCase interalToMoney,
                                     PayCrazyBuyOrderUseCase crazyBuyOrder, PayGroupOnOrderUseCase groupOnOrder,
                                     Intent intent, boolean isJustCrazyBuy, @Named("messageId") String msgId) {
                mView = orderView;
                mShoppingCartNumCase = shoppingNumCase;
                mInteralToMoneyCase = interalToMoney;
                mCrazyBuyOrderUseCase = crazyBuyOrder;
                mGroupOnOrderUseCase = groupOnOrder;
                orderIntent = intent;
                isCrazyBuy = isJustCrazyBuy;
                messageId = msgId;
        
                // The request list and the map are filled with the same objects, either in start
                // or in groupDataList.
                mRequestCompanyModelHashMap = new HashMap<String, PayRequestCompanyModel>();
                mRequestCompanyModels = new ArrayList<PayRequestCompanyModel>();
                companyMap = new HashMap<String, ShoppingCartProductModel>();
                dataList = new ArrayList<ShoppingCartProductModel>();
                // This leading entry of type -1 stays at index 0, ahead of every company group.
                dataList.add(new ShoppingCartProductModel(-1));
                days = new ArrayList<>();
                hours = new ArrayList<>();
        
                dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                ymdFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                mdFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
                hmFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
                calendar = Calendar.getInstance();
                dayYearMap = new HashMap<>();
                decimalFormat = new DecimalFormat("##0.00");
        }
        
        /**
         * Method injection runs after the constructor, so the view receives this presenter only
         * once it is fully built.
         */
        @Inject
        void setPresenter() {
                mView.setPresenter(this);
        }
        
        @Override
        public void start() {
                // Built with no scheduler, so the block runs on the calling thread as soon as it
                // is subscribed. An exception inside it ends in onError, which only logs, and
                // getAddress is then not called.
                Observable.create(new Observable.OnSubscribe<List<PayRequestCompanyModel>>() {
                        @Override
                        public void call(Subscriber<? super List<PayRequestCompanyModel>> subscribers) {
                                //获取上级页面传递过来的订单数据
                                if (orderIntent.hasExtra("key_food_company_info")) {
                                        // getPayOrderList reads delivery and company fields from
                                        // this model, so the single-product path needs this extra.
                                        companyModel = orderIntent.getParcelableExtra("key_food_company_info");
                                }
                                
                                if (orderIntent.hasExtra("key_product_trolley_list_food_order")) {
                                        productModelList = (List<ShoppingCartProductModel>)orderIntent.getSerializableExtra("key_product_trolley_list_food_order");
                                }
                                
                                // A ready-made request model marks the single-product path. It
                                // becomes the only company request, so justOneProduct stays true.
                                if (orderIntent.hasExtra("key_request_interal_money_model")) {
                                        PayRequestCompanyModel singleModel = orderIntent.getParcelableExtra("key_request_interal_money_model");
                                        mRequestCompanyModels.add(singleModel);
                                        mRequestCompanyModelHashMap.put(singleModel.getCompanyId(), singleModel);
                                        
                                        // Quantity defaults to 1 and the specification is
                                        // optional. The company, product and footer rows are
                                        // appended after the leading entry.
                                        if (orderIntent.hasExtra("key_product_detail_list_food_order")) {
                                                ProductModel productInfo = orderIntent.getParcelableExtra("key_product_detail_list_food_order");
                                                int number = orderIntent.getIntExtra("key_product_detail_number_food_order", 1);
                                                ProductSpecificationModel specificationModel = null;
                                                if (orderIntent.hasExtra("key_product_detail_spec_food_order")) {
                                                        specificationModel = orderIntent.getParcelableExtra("key_product_detail_spec_food_order");
                                                }
                                                
                                                List<ShoppingCartProductModel> detailProductModelList = getPayOrderList(productInfo, number, specificationModel);
                                                dataList.addAll(detailProductModelList);
                                        }
                                } else {
                                        // Cart path: groupDataList builds both the rows and one
                                        // request model for each company.
                                        groupDataList(productModelList, dataList);
                                }
                                // onNext is emitted but onCompleted never is; the subscriber
                                // reacts only to onNext.
                                subscribers.onNext(mRequestCompanyModels);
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
                                // Starts the first price request once the request models exist.
                                getAddress();
                        }
                });
        }
        
        /**
         * @param srcList  购物车数据列表
         * @param dataList 分组后的数据列表
         * @desc 将购物车产品按企业分组，添加到自定义数据模型列表
         * 格式为 ：
         * 企业1
         * -- 产品
         * -- 产品
         * -- 产品
         * -- 发票
         * 企业2
         * 。。。
         * 企业N
         */
        private void groupDataList(List<ShoppingCartProductModel> srcList, List<ShoppingCartProductModel> dataList) {
                // Assumes srcList keeps each company's products together. A product whose company
                // was seen earlier is added to companyModel, the request made for the most recent
                // new company, and its row goes after whatever came last. Example, with company
                // ids that are not all digits and rows A1, A2, B1: dataList gets A, A1, A2, footer
                // A, B, B1, footer B. Two request models are created, so justOneProduct becomes
                // false.
                PayRequestCompanyModel companyModel = null;
                ShoppingCartProductModel currentProduct;
                ShoppingCartProductModel currentCompany;
       
                int size = srcList.size();
                for (int i = 0; i < size; i++) {
                        currentProduct = srcList.get(i);
                        // Each product row carries its company row as parent node; that row is
                        // where invoice and delivery time are stored.
                        currentCompany = currentProduct.getParaentNode();
                        //如果当前企业信息还没添加到数据列表，那么companyMap里就没有包含这个企业的数据
                        if (!companyMap.containsKey(currentCompany.getCompanyId())) {
                                dataList.add(currentCompany);
                                companyMap.put(currentCompany.getCompanyId(), currentCompany);
                                //标记为第一条同企业产品数据
                                currentProduct.setisFirst(true);
                                //新添加的企业则新创建一个企业产品数组
                                companyModel = new PayRequestCompanyModel(currentCompany.getCompanyId());
                                mRequestCompanyModelHashMap.put(companyModel.getCompanyId(), companyModel);
                                mRequestCompanyModels.add(companyModel);
                        } else {
                                //设置为数据列表中的企业信息，用于存储发票和配送时间信息
                                currentCompany = companyMap.get(currentCompany.getCompanyId());
                                // Without this, the product would keep its own parent copy and
                                // miss the send time chosen on the shown row, and payCouponProduct
                                // checks that send time through the parent.
                                currentProduct.setParaentNode(currentCompany);
                        }
                 
                        // True for every index but the last. The last product always closes its
                        // company with a footer in the else branch.
                        if (i <= size - 2) {
                                //获取下一个元素用于比较
                                ShoppingCartProductModel afterProduct = srcList.get(i + 1);
                                ShoppingCartProductModel afterCompany = afterProduct.getParaentNode();
                          
                                dataList.add(currentProduct);
                                //下一个产品属于不同企业时加入发票数据
                                if (afterCompany != null && !TextUtils.isDigitsOnly(afterCompany.getCompanyId())) {
                                        // A footer closes the current company only when the next
                                        // product belongs to another company and that company's id
                                        // passed the non-digit check above.
                                        if (!currentCompany.getCompanyId().equals(afterCompany.getCompanyId())) {
                                                ShoppingCartProductModel companyFoot = new ShoppingCartProductModel(2);
                                                companyFoot.setParaentNode(currentCompany);
                                                dataList.add(companyFoot);
                                                LogUtil.i(TAG, "i:" + i + ",添加发票");
                                        }
                                }
                        } else {
                                // Last product: its footer is added unconditionally. After either
                                // branch, the product also becomes a PayRequestProductModel with
                                // its price and count turned into strings.
                                dataList.add(currentProduct);
                                //i == size - 1,列表已经结束则直接加入发票数据
                                ShoppingCartProductModel companyFoot = new ShoppingCartProductModel(2);
                                companyFoot.setParaentNode(currentCompany);
                                dataList.add(companyFoot);
                                LogUtil.i(TAG, "i:" + i + ",添加发票");
                        }
                        //向企业产品数组添加单个产品数据
                        companyModel.getSubProductFood().add(new PayRequestProductModel(currentProduct.getProductId(), ""+currentProduct.getPrice(), ""+currentProduct.getProductNum(),
                                currentProduct.getSpecId(), currentProduct.getSpecCode(), currentProduct.getSpecName()));
                }
         
                // More than one company means a combined payment with no single order id.
                if (mRequestCompanyModels.size() > 1) {
                        justOneProduct = false;
                }
        }
        
        /**
         * @return dataList 组装的订单数据
         * @desc 从产品详情进入时，组装企业、产品和发票数据
         */
        private List<ShoppingCartProductModel> getPayOrderList(ProductModel productInfo, int number, ProductSpecificationModel specificationModel) {
                // Builds the rows for a purchase made straight from product detail. It returns
                // company (1), product (0) and footer (2) in that order, the same layout
                // groupDataList produces.
                ShoppingCartProductModel productModel = new ShoppingCartProductModel(0);
                productModel.setisFirst(true);
                productModel.setDeliveryList(companyModel.getDeliveryList());
                productModel.setProductName(productInfo.getProductName());
                productModel.setProductId(productInfo.getId());
                productModel.setLowestPrice(""+(productInfo.getLowestPrice()));
                productModel.setOriginalPrice(""+(productInfo.getOriginalPrice()));
                productModel.setProductNum(number);
        
                if (specificationModel != null) {
                        productModel.setSpecId(specificationModel.getId());
                        productModel.setSpecCode(specificationModel.getSpecCode());
                        productModel.setSpecName(specificationModel.getSpecName());
                        // The image field may hold several comma-separated paths; only the first
                        // is used as the logo.
                        if (specificationModel.getProductImage().contains(",")) {
                                productModel.setProductLogoPath(specificationModel.getProductImage().split(",")[0]);
                        } else {
                                productModel.setProductLogoPath(specificationModel.getProductImage());
                        }
                        // A chosen specification overrides the price and original price set above.
                        productModel.setPrice(""+specificationModel.getPrice());
                        productModel.setOriginalPrice(""+specificationModel.getOriginalPrice());
                } else {
                        if (productInfo.getProductImage().contains(",")) {
                                productModel.setProductLogoPath(productInfo.getProductImage().split(",")[0]);
                        } else {
                                productModel.setProductLogoPath(productInfo.getProductImage());
                        }
                        productModel.setPrice(""+productInfo.getPrice());
                        productModel.setOriginalPrice(""+productInfo.getOriginalPrice());
                }
                productModel.setActId(productInfo.getActId());
                productModel.setActType(productInfo.getActType());
                
                // The company row copies delivery and invoice data from the intent's company
                // model. setCurrentCompanySendTimes later reads its delivery list.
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
        /**
         * 请求订单金额及收货地址信息
         */
        @Override
        public void getAddress() {
                // Serves both the first load and the refreshes after integral or coupon changes.
                // Each call resends the whole request list, including any courtesy code, and the
                // response handler tells the cases apart by the two flags.
                mView.showLoading();
                mInteralToMoneyCase.setRequestCompanyModels(mRequestCompanyModels);
                mInteralToMoneyCase.execute(new InteralToMoneySubscriber());
        }
        
        @Override
        public void setAddress(ShippingAddressInfo info) {
                // Copies into the existing contact object rather than replacing it, so
                // interalModel must already hold a price response.
                interalModel.getContact().copy(info);
                mView.setConactInfo(interalModel);
        }
        
        @Override
        public void selectInvoice(ShoppingCartProductModel companyModel) {
                selectProduct = companyModel;
                // Only companies that issue invoices open the invoice picker; selectProduct is
                // stored either way.
                if (selectProduct.isInvoice()) {
                        mView.selectInvoice();
                }
        }
        
        @Override
        public void SelectSendTime(ShoppingCartProductModel companyModel) {
                selectProduct = companyModel;
                // Uses the slots that setCurrentCompanySendTimes stored on this company row.
                // dayYearMap lets the view turn a chosen label back into a full date.
                days = companyModel.getSendDays();
                hours = companyModel.getSendHours();
                
                mView.showSendTimesPickerView(companyModel, days, hours, selectProduct, dayYearMap);
        }
        
        @Override
        public void setInvoice(InvoiceInfo info) {
                // A missing invoice or an empty id means no invoice, so the row's id is cleared
                // and given the no-invoice label.
                if (info != null && !TextUtils.isEmpty(info.getId())) {
                        selectProduct.setInvoiceId(info.getId());
                        selectProduct.setInvoiceDesc(info.getInvoiceDesc());
                } else {
                        selectProduct.setInvoiceId("");
                        selectProduct.setInvoiceDesc("不开发票");
                }
                mView.notifyDataSetChanged();
        }
        
        @Override
        public void onOperateCheckChange() {
                 // Rapid repeated taps are filtered out, and nothing happens while the toggle is
                 // disabled.
                 if (disableIntegralOperation || SystemUtil.isFastDoubleClick()) {
                         return;
                 }
                 // Toggles first, then re-requests prices; the response confirms the new state or,
                 // on error, flips it back.
                 isChangeIntegralOperation = true;
                 if (useIntegral) {
                         useIntegral = false;
                 } else{
                         useIntegral = true;
                 }
                 mView.showDialog();
                 getAddress();
        }
        
        @Override
        public void selectCoupon(ShoppingCartProductModel companyModel) {
                selectProduct = companyModel;
                // Hands this company's request model and the current integral choice to the coupon
                // screen.
                mView.jumpToCompanyCoupon(mRequestCompanyModelHashMap.get(companyModel.getCompanyId()), useIntegral);
        }
        
        @Override
        public void setCoupon(ProductCouponPersonalBaseModel selectCoupon) {
                // The coupon is stored on the company row. Its courtesy code goes on the matching
                // request model, the object getAddress sends, so prices refresh with it. If no
                // request model matches, the list is only redrawn.
                selectProduct.setCouponModel(selectCoupon);
                if (mRequestCompanyModelHashMap.containsKey(selectProduct.getCompanyId())) {
                        mRequestCompanyModelHashMap.get(selectProduct.getCompanyId()).setCourtesyCode(selectCoupon.getCourtesyCardCode());
                        isRefreshPriceByCoupon = true;
                        getAddress();
                }
                mView.notifyDataSetChanged();
        }
        
        @Override
        public void payOrder() {
                // Payment is blocked until a real address is present.
                if (interalModel.getContact() == null || interalModel.getContact().isEmptyAddress()) {
                        mView.showToast("请选择收货地址");
                } else {
                        payCouponProduct();
                }
        }
        
        /**
         * @desc 按企业组装订单数据并提交支付
         */
        private void payCouponProduct() {
                int size = dataList.size();
                List<OrderCouponProductModel> payList = new ArrayList<>();
                ShoppingCartProductModel shoppingModel;
                OrderCouponProductModel couponProductModel = null;
                // Walks dataList in order: each company row starts a new OrderCouponProductModel
                // with the chosen contact, and each following product row joins it. A company
                // without an expected send hour (setCurrentCompanySendTimes found no slot) aborts
                // with a toast before anything is sent.
                for(int i = 0; i < size; i++) {
                        shoppingModel = dataList.get(i);
                        if(shoppingModel.isCompany()) {
                                if(TextUtils.isEmpty(shoppingModel.getExpectedSendHour())) {
                                        mView.showToast("该产品当前无法购买");
                                        return;
                                }
                                couponProductModel = new OrderCouponProductModel(shoppingModel, interalModel.getContact());
                                payList.add(couponProductModel);
                        } else if(shoppingModel.isProduct()) {
                                if(TextUtils.isEmpty(shoppingModel.getParaentNode().getExpectedSendHour())) {
                                        mView.showToast("该产品当前无法购买");
                                        return;
                                }
                                couponProductModel.addSubProductFood(shoppingModel, messageId);
                        }
                }
                // The first company's product name goes to the pay subscriber, so dataList must
                // contain at least one company row.
                mView.showDialog();
                if(isCrazyBuy) {
                        mCrazyBuyOrderUseCase.setPayList(payList);
                        mCrazyBuyOrderUseCase.execute(new PayOrderSubscriber(payList.get(0).getProductName()));
                } else {
                        mGroupOnOrderUseCase.setPayList(payList);
                        mGroupOnOrderUseCase.execute(new PayOrderSubscriber(payList.get(0).getProductName()));
                }
        }


        @Override
        public void checkPayResult(boolean paysuccess) {
                // orderId is set only for single-company orders; payMoney is formatted to two
                // decimals.
                mView.checkPayResult(paysuccess, justOneProduct,
                        orderId, decimalFormat.format(payMoney), interalModel);
        }
        
        private void getShoppingCartNum() {
                mShoppingCartNumCase.execute(new ShoppingCartSubscriber());
        }
        
        @Override
        public void onEvent(FoodOrderEvent event) {
                // Clears the shown address only when the deleted address is the one currently on
                // this order.
                if(event.isDeleteAddressEvent() && event.getAddressId().equals(interalModel.getContact().getId())) {
                        interalModel.getContact().setEmptyAddress();
                        mView.setConactInfo(interalModel);
                } else if(event.isRefreshBtnEvent()) {
                        mView.refreshBtnConfirm();
                }
        }
        @Override
        public void resume() {
        }
        
        @Override
        public void pause() {
        }
        
        @Override
        public void destroy() {
                // Unsubscribes all four use cases when the screen is destroyed.
                if (mInteralToMoneyCase != null) {
                        mInteralToMoneyCase.unsubscribe();
                }
                if (mShoppingCartNumCase != null) {
                        mShoppingCartNumCase.unsubscribe();
                }
                if (mCrazyBuyOrderUseCase != null) {
                        mCrazyBuyOrderUseCase.unsubscribe();
                }
                if (mGroupOnOrderUseCase != null) {
                        mGroupOnOrderUseCase.unsubscribe();
                }
        }
        
        /**
         * Handles every price response. The flags set before getAddress decide whether this is an
         * integral toggle, a coupon refresh or the first load.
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
                        // A failed toggle is undone, so useIntegral and the shown checkbox match
                        // the last prices that loaded.
                        if (isChangeIntegralOperation) {
                                isChangeIntegralOperation = false;
                                if (useIntegral) {
                                        useIntegral = false;
                                } else{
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
                        // Both prices are shown with the currency unit prefix in every branch.
                        mView.showActualPrice(mActivity.getString(R.string.money_unit_rmb) + interalModel.getActualPrice());
                        mView.showTotalPrice(mActivity.getString(R.string.money_unit_rmb) + interalModel.getTotalPrice());
                        //操作积分改变则更改数据
                        if (isChangeIntegralOperation) {
                                // The integral toggle is checked first. If a coupon refresh was
                                // also pending, its flag stays set until a later response.
                                mView.setUseIntegral(useIntegral);
                                isChangeIntegralOperation = false;
                        } else if (isRefreshPriceByCoupon) {
                                isRefreshPriceByCoupon = false;
                                //检查是否存在可用积分
                                if (interalModel.getInteral() <= 0 || interalModel.getInteralPriceValue() <= 0) {
                                        // No integral balance, or no money value for it, turns the
                                        // option off and disables the toggle.
                                        useIntegral = false;
                                        disableIntegralOperation = true;
                                        mView.setDisableIntegralOperation(disableIntegralOperation);
                                }
                                mView.setConactInfo(interalModel);
                        } else {
                            //设置联系人信息
                                mView.setConactInfo(interalModel);
                                //首次加载，检查是否存在可用积分
                                if (interalModel.getInteral() <= 0 || interalModel.getInteralPriceValue() <= 0) {
                                        useIntegral = false;
                                        disableIntegralOperation = true;
                                        mView.setDisableIntegralOperation(disableIntegralOperation);
                                }
                                try {
                                        // Server time is the reference for delivery slots; if it
                                        // cannot be parsed, the device clock is used.
                                        curreDate = dateFormat.parse(interalModel.getCurrTime());
                                } catch(Exception e) {
                                        curreDate = new Date();
                                        e.printStackTrace();
                                }
                                if(useIntegral) {
                                   // Adds a type 3 row only when integral use is already on at
                                   // this point.
                                   dataList.add(new ShoppingCartProductModel(3));
                                }
                                // The list is shown before delivery slots and pay items exist.
                                // initializeData fills them into this same list and sets it again.
                                mView.setList(dataList);
                                mView.setUseIntegral(useIntegral);
                               initializeData(interalModel, dataList);
                        }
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
                }
        
                @Override
                public void onNext(String s) {
                        super.onNext(s);
                        // An empty or zero count is posted and cached as an empty string.
                        if(TextUtils.isEmpty(s) || s.equals("0")) {
                                s = "";
                        }
                        EventBus.getDefault().post(new ProductDetailEvent(s, "type_food_trolley_refresh"));
                        CacheUtil.setTrolleyNumber(s);
                }
        }

        /**
         * Expects a reply holding the amount, the pay id and, for single-company orders, an order
         * id, separated by commas.
         */
        private final class PayOrderSubscriber extends DefaultSubscriber<String> {
                private String productName;
        
                public PayOrderSubscriber(String productName) {
                        this.productName = productName;
                }
        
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
                        //返回格式：支付金额,支付id[,订单id]
                        String[] result = s.split(",");
                        // For a reply such as 12.5,p1,o1 with justOneProduct true: payMoney is
                        // 12.5, payId is p1, orderId is o1, and the payment screen receives
                        // "12.50". A multi-company reply needs only the first two fields.
                        payMoney = Float.parseFloat(result[0]);
                        String payId = result[1];
                        String description;
                        if (justOneProduct) {
                                orderId = result[2];
                                description = productName;
                        } else {
                                description = "好福利订单合并支付";
                        }
                        // A zero or negative amount skips the payment screen and reports success
                        // directly. Opening payment is followed by a cart count refresh.
                        if (payMoney > 0) {
                                mView.jumpToPayActivity(description, description, decimalFormat.format(payMoney), payId, orderId);
                                getShoppingCartNum();
                        } else {
                              mView.checkPayResult(true, justOneProduct, orderId, decimalFormat.format(payMoney), interalModel);
                        }
                }
        }
        
        private void initializeData(final OrderInteralModel interalModel, final List<ShoppingCartProductModel> dataList) {
                // Both scheduler calls name the main thread, so the slot and pay-item work and the
                // onNext that shows the list run there.
                Observable.create(new Observable.OnSubscribe<List<ShoppingCartProductModel>>() {
                        @Override
                        public void call(Subscriber<? super List<ShoppingCartProductModel>> subscriber) {
                                //设置每一个企业的配送信息
                                for (int i = 0; i < dataList.size(); i++) {
                                        ShoppingCartProductModel child = dataList.get(i);
                                        // Only company rows (type 1) carry delivery lists.
                                        if (child.getDataType() == 1) {
                                                setCurrentCompanySendTimes(child);
                                        }
                                }
                                // Pay items are inserted into the same list once every company row
                                // has its slots.
                                addPayItem(interalModel, dataList);
                                subscriber.onNext(dataList);
                        }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<List<ShoppingCartProductModel>>() {
                                @Override
                                public void onCompleted() {}
                        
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
         * @param currentCompany 订单对应的企业信息
         * @desc 当前企业判断能否送货，并更新该企业的最近可送货时间
         */
        private void setCurrentCompanySendTimes(ShoppingCartProductModel currentCompany) {
                // Without delivery data the company gets no slots and no expected send hour, and
                // that later blocks payment.
                List<DeliveryModel> deliveryList = currentCompany.getDeliveryList();
                if (deliveryList == null || deliveryList.isEmpty()) {
                        return;
                }
               
                Date currentYMDDate;
                try {
                        // Formatting and reparsing drops the time of day, so the same date
                        // compares as 0 below.
                        currentYMDDate = ymdFormat.parse(ymdFormat.format(curreDate));
                } catch (ParseException e) {
                        e.printStackTrace();
                        currentYMDDate = curreDate;
                }
                int size = deliveryList.size();
                ArrayList<String> companyDays = new ArrayList<>();
                ArrayList<ArrayList<String>> companyHours = new ArrayList<>();
                DeliveryModel sendDate;
                Calendar calendar = Calendar.getInstance();
                String day, week, showDay, endSendDateStr;
                String[] sendHours;
                ArrayList<String> resultHours;
                Date targetDate;
                // Each entry holds a date and a '/'-separated list of ranges whose end time
                // follows a comma. A date that fails to parse skips only that entry.
                for (int i = 0; i < size; i++) {
                        try {
                                sendDate = deliveryList.get(i);
                               
                                day = sendDate.getDate();
                                week = TimeUtil.getWeek(day, ymdFormat);
                              
                                calendar.setTime(ymdFormat.parse(day));
                               
                                sendHours = sendDate.getHours().split("/");
                                //加入可配送日期
                                targetDate = ymdFormat.parse(sendDate.getDate());
                                // For today, the day is dropped if now plus 30 minutes is after
                                // the last range end. Example: at 17:40 with a last range ending
                                // 18:00, the sum 18:10 is later, so today is dropped. At 17:20 the
                                // sum is 17:50, and only slots after now are kept.
                                if (currentYMDDate.compareTo(targetDate) == 0) {//当前日期和可派送日期相等
                                        //和当前时间做对比
                                        Calendar calendar1 = Calendar.getInstance();
                                        calendar1.setTime(curreDate);
                                        calendar1.add(Calendar.MINUTE, 30);
                                        String lastString = sendHours[sendHours.length - 1];
                                        String lastTime = lastString.split(",")[1];
                                        endSendDateStr = sendDate.getDate() + " " + lastTime;
                                        if (calendar1.getTime().after(dateFormat.parse(endSendDateStr))) {//超过发货时间
                                                continue;
                                        }
                                        //可送货时间列表 大于当前时间
                                        resultHours = TimeUtil.getBusinessTimeAfterCurrent(sendHours, sendDate.getDate(), curreDate, dateFormat, hmFormat);
                                        if (!resultHours.isEmpty()) {
                                                // The label is month-day plus weekday; dayYearMap
                                                // stores the full date for it the first time the
                                                // label is seen.
                                                showDay = mdFormat.format(calendar.getTime()) + week;
                                                companyDays.add(showDay);
                                                if (!dayYearMap.containsKey(showDay)) {
                                                        dayYearMap.put(showDay, day);
                                                }
                                                companyHours.add(resultHours);
                                        }
                                } else if (currentYMDDate.compareTo(targetDate) < 0) { //当前日期在可派送日期之前
                                        //可送货时间列表 直接添加
                                        resultHours = TimeUtil.getAllBusinessTime(sendHours, sendDate.getDate(), dateFormat, hmFormat);
                                        if (!resultHours.isEmpty()) {
                                                showDay = mdFormat.format(calendar.getTime()) + week;
                                                companyDays.add(showDay);
                                                if (!dayYearMap.containsKey(showDay)) {
                                                        dayYearMap.put(showDay, day);
                                                }
                                                companyHours.add(resultHours);
                                        }
                                }
                        } catch (ParseException e) {
                                e.printStackTrace();
                        }
                }
                currentCompany.setSendDays(companyDays);
                currentCompany.setSendHours(companyHours);
                // The earliest kept day and its first slot become the default delivery choice.
                // With no kept day, the expected send hour stays unset.
                if (!companyDays.isEmpty()) {
                        currentCompany.setExpectedSendDay(dayYearMap.get(companyDays.get(0)));
                        currentCompany.setExpectedSendHour(companyHours.get(0).get(0));
                        currentCompany.setExpectedServiceTime(companyDays.get(0) + " " + companyHours.get(0).get(0));
                }
        }

        /**
         * 在每个企业的发票数据前插入该企业的支付明细项
         */
        private void addPayItem(OrderInteralModel interalModel, List<ShoppingCartProductModel> dataList) {
                 if (interalModel != null) {
                         List<OrderPayItemModel> itemsList = interalModel.getLiqPaidItemsList();
                         if (itemsList != null && itemsList.size() > 0) {
                                 String companyId = null;
                                 OrderPayItemModel items;
                                 OrderPayItemDetailModel item;
                                 ShoppingCartProductModel info;
                                 // i is advanced past each inserted row, so it points at the
                                 // footer again. Example: rows A, A1, and a footer at i=2, with
                                 // two items. The first insert gives A, A1, x, footer and i=3; the
                                 // second gives A, A1, x, y, footer and i=4.
                                 for (int i = 0; i < dataList.size(); i++) {
                                         info = dataList.get(i);
                                         if (info.getDataType() == 1) {
                                                 companyId = info.getCompanyId();
                                         } else if (info.getDataType() == 2
                                                 && !TextUtils.isEmpty(companyId)) {
                                                 for (int k = 0; k < itemsList.size(); k++) {
                                                         items = itemsList.get(k);
                                                         // Only the first pay-item group whose company id
                                                         // matches is used; the search then stops.
                                                         if (items != null && companyId.equals(items.getCompanyId())) {
                                                                 List<OrderPayItemDetailModel> list = items.getLiqPaidItems();
                                                                 if (list != null) {
                                                                         for (int j = 0; j < list.size(); j++) {
                                                                                 item = list.get(j);
                                                                                 if (item != null) {
                                                                                         ShoppingCartProductModel model
                                                                                                 = new ShoppingCartProductModel(4);
                                                                                         model.setOrderPayItemDetailModel(item);
                                                                                         dataList.add(i++, model);
                                                                                 }
                                                                         }
                                                                 }
                                                                 break;
                                                         }
                                                 }
                                                 // Reset so that a footer is matched only to the
                                                 // company row that comes before it.
                                                 companyId = null;
                                         }
                                 }
                         }
                 }
        }
}
