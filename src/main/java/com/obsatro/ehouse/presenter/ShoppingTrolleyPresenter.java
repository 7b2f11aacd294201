/*
 * Drives a shopping cart screen: it loads the cart, flattens it into one list of company header
 * entries each followed by that company's products, keeps a running total price of the selected
 * products, and sends quantity changes and deletions through use cases. Loading starts in start,
 * whose subscriber builds the flat list on an io thread and hands it to the view on the main
 * thread. Select-all, single-item changes and quantity changes all adjust the shared totalMoney
 * field, which is clamped at zero before it is shown with two decimals. Deletions and quantity
 * changes first show a dialog, then on success refresh the cart count, which is posted on EventBus
 * and cached. destroy unsubscribes the local Rx work and the three use cases.
 */
package com.obsatro.ehouse.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.DeleteShoppingTrolleyProductModel;
import com.obsatro.ehouse.model.bean.OperateShoppingTrolleyProductModel;
import com.obsatro.ehouse.model.bean.ShoppingCartProductModel;
import com.obsatro.ehouse.model.bean.ShoppingTrolleyModel;
import com.obsatro.ehouse.model.http.interactor.DefaultSubscriber;
import com.obsatro.ehouse.model.http.interactor.OperateShoppingTrolleyInfoCase;
import com.obsatro.ehouse.model.http.interactor.UseCase;
import com.obsatro.ehouse.presenter.contract.ShoppingTrolleyContract;
import com.obsatro.ehouse.product.ProductDetailEvent;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the view and three use cases given at construction; mActivity is filled by field injection
 * afterwards, so it must not be used from the constructor.
 */
public class ShoppingTrolleyPresenter implements ShoppingTrolleyContract.Presenter  {

    private final ShoppingTrolleyContract.View mView;
    private final UseCase mTrolleyInfoCase;
    private final OperateShoppingTrolleyInfoCase mOperateShoppingTrolleyInfoCase;
    private final UseCase mShoppingCartNumCase;

    @Inject
    Activity mActivity;
    /**
     * Formats totals with at least one integer digit and exactly two decimals, so 5 becomes 5.00
     * and 1234.5 becomes 1234.50.
     */
    private DecimalFormat decimalFormat;
    /**
     * Reused request list for quantity changes; it is cleared before each call, so it holds
     * exactly one entry.
     */
    private List<OperateShoppingTrolleyProductModel> operateProductList;
    private CompositeSubscription mCompositeSubscription;
    /**
     * Running sum of price times quantity over the selected products, changed by oprate,
     * changeAllSelect and OperateSubscriber, and reset to zero after a delete.
     */
    private float totalMoney;
    /**
     * Becomes true once any loaded company group is sellable; while it is false, select-all is
     * refused and the checkbox is forced off.
     */
    private boolean canSelectAll = false;
    /**
     * Mirrors the select-all checkbox; onAllSelect reads it to decide whether to select or clear,
     * so setIsSeletAll must be called first for the new state to apply.
     */
    private boolean isSelectAll = false;
    /**
     * Product and direction of the pending quantity change, kept so OperateSubscriber can apply it
     * once the server succeeds; a second change made before the first returns overwrites them.
     */
    private ShoppingCartProductModel oprateProductModel;
    private boolean isAddProduct;
    /**
     * Entries, both products and checked headers, from the last deleteProductList call; they are
     * removed from the view once the delete succeeds.
     */
    private List<ShoppingCartProductModel> selectDeleteList;

    /**
     * Sets up the formatter, the reusable request list and the composite that collects the local
     * Rx subscriptions released in destroy.
     */
    @Inject
    public ShoppingTrolleyPresenter(ShoppingTrolleyContract.View view,@Named("trolleyInfo") UseCase trolleyInfoCase,
                                    OperateShoppingTrolleyInfoCase operateShoppingTrolleyInfoCase,@Named("shoppingCartNumCase") UseCase shoppingCartNumCase) {
        this.mView = view;
        this.mTrolleyInfoCase = trolleyInfoCase;
        this.mOperateShoppingTrolleyInfoCase = operateShoppingTrolleyInfoCase;
        this.mShoppingCartNumCase = shoppingCartNumCase;
        this.decimalFormat = new DecimalFormat("##0.00");
        this.operateProductList = new ArrayList<OperateShoppingTrolleyProductModel>();
        this.mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * Runs after construction through method injection and registers this presenter with its view.
     */
    @Inject
    void setPresenter() {
        mView.setPresenter(this);
    }

    /**
     * Shows the loading state and fetches the cart; TrolleyInfoSubscriber builds the list and
     * hides loading. It is also rerun after each successful delete to reload.
     */
    @Override
    public void start() {
        mView.showLoading();
        mTrolleyInfoCase.execute(new TrolleyInfoSubscriber());
    }

    /**
     * Asks the server for the cart item count; ShoppingCartSubscriber broadcasts and caches the
     * result.
     */
    private void getShoppingCartNum() {
        mShoppingCartNumCase.execute(new ShoppingCartSubscriber());
    }

    @Override  //结算
    public void  buyProduct(List<ShoppingCartProductModel> shoppingCartProductModelList) {
        // Collects the selected products and opens the order screen, or shows a toast if none are
        // selected.
        checkSelectProductList(false,shoppingCartProductModelList);
    }

    @Override
    public void deleteOneProduct(ShoppingCartProductModel productModel) {
        // Wraps the single product in both lists that deleteProductList expects, with its current
        // quantity as a string; this only shows the confirmation dialog, and the request itself is
        // sent by deleteProductList.
        List<ShoppingCartProductModel> selectAllList = new ArrayList<ShoppingCartProductModel>();
        selectAllList.add(productModel);
        List<DeleteShoppingTrolleyProductModel> deletetProductList = new ArrayList<DeleteShoppingTrolleyProductModel>();
        deletetProductList.add(new DeleteShoppingTrolleyProductModel(productModel.getId(),""+productModel.getProductNum()));
        mView.showDeleteDialog(deletetProductList,selectAllList,mActivity.getString(R.string.content_delete_one_product));
    }

    @Override
    public void deleteProduct(List<ShoppingCartProductModel> shoppingCartProductModelList) {
        // Delete path of checkSelectProductList: builds the request from the checked products and
        // opens a confirmation that shows their count.
        checkSelectProductList(true,shoppingCartProductModelList);
    }


    @Override  //删除一个或多个事件
    public void deleteProductList(List<DeleteShoppingTrolleyProductModel> deletetProductList,List<ShoppingCartProductModel> selectAllList) {
        // The delete flag and list are set on the shared use case before execute, because
        // addOrReduceProduct reuses the same use case with the flag set to false.
        mView.showDialog();
        selectDeleteList = selectAllList;
        mOperateShoppingTrolleyInfoCase.setDeleteProduct(true);
        mOperateShoppingTrolleyInfoCase.setDeleteProductModelList(deletetProductList);
        mOperateShoppingTrolleyInfoCase.execute(new DeleteSubscirber());
    }

    @Override
    public void setIsSeletAll(boolean checked) {
        isSelectAll = checked;
    }


    @Override  //列表数据全选
    public void onAllSelect(final List<ShoppingCartProductModel> shoppingCartProductModelList) {
        // Without any sellable company there is nothing to select, so the checkbox is reset and no
        // work is scheduled.
        if(!canSelectAll) {
            isSelectAll = false;
            mView.showCbSelectAll(isSelectAll);
            return;
        }
        // changeAllSelect changes the entries and totalMoney off the main thread, and the result
        // is rendered on the main thread; the subscription is kept so destroy can cancel it.
        Subscription subscription = Observable.create(new Observable.OnSubscribe<List<ShoppingCartProductModel>>() {
            @Override
            public void call(Subscriber<? super List<ShoppingCartProductModel>> subscriber) {
                List<ShoppingCartProductModel> changeList = changeAllSelect(shoppingCartProductModelList,isSelectAll);
                subscriber.onNext(changeList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ShoppingCartProductModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(false);
            }

            @Override
            public void onNext(List<ShoppingCartProductModel> shoppingCartProductModels) {
                // changeAllSelect does not clamp, so a clear-all that takes the total below zero
                // is shown as 0.00 here.
                if(totalMoney <= 0)
                    totalMoney = 0;
                String totalString = mActivity.getString(R.string.money_unit_rmb) + decimalFormat.format(totalMoney);
                mView.showTotleMoney(totalString);
                mView.showSelectTrolleyInfo(shoppingCartProductModels);
            }
        });
        mCompositeSubscription.add(subscription);
    }

    @Override //单个产品变化后计算总价
    public void oprate(boolean isCheckOpreation,boolean isAdd,float money,List<ShoppingCartProductModel> shoppingCartProductModelList) {
        // money is the amount to add or remove: with a total of 30 and money 10, adding gives 40,
        // while removing 50 from 40 gives -10, which is clamped to 0 below.
        if(isAdd) {
            totalMoney += money;
        } else {
            totalMoney -= money;
        }
        LogUtil.i("ContentValues","totalMoney:"+totalMoney+",money:"+money);
        if(totalMoney<=0) {
            totalMoney = 0;
        }
        mView.showTotleMoney(mActivity.getString(R.string.money_unit_rmb) + decimalFormat.format(totalMoney));
        // Only checkbox changes can flip select-all. When it is off, it turns on once every
        // product entry is selected; when it is on, it turns off as soon as one product is
        // unselected. Both checks ignore header entries.
        if(isCheckOpreation) {
            if (!isSelectAll) {
                if (checkAllSelect(shoppingCartProductModelList)) {
                    isSelectAll = true;
                    mView.showCbSelectAll(isSelectAll);
                }
            } else {
                if (checkOneUnSelectAtLeast(shoppingCartProductModelList)) {
                    isSelectAll = false;
                    mView.showCbSelectAll(isSelectAll);
                }
            }
        }
    }

    @Override
    public void addOrReduceProduct(boolean isAdd, ShoppingCartProductModel productModel) {
        // Builds a one-item request carrying the target quantity, the current count plus or minus
        // one, so 3 becomes 4 or 2; the local model keeps its old count until OperateSubscriber
        // sees success.
        operateProductList.clear();
        oprateProductModel = productModel;
        isAddProduct = isAdd;
        int productNum = oprateProductModel.getProductNum();
        OperateShoppingTrolleyProductModel operateProductModel;
        if(isAddProduct)
            operateProductModel = new OperateShoppingTrolleyProductModel(oprateProductModel.getId(),""+(productNum+1));
        else
            operateProductModel = new OperateShoppingTrolleyProductModel(oprateProductModel.getId(),""+(productNum-1));
        operateProductList.add(operateProductModel);
        // Clears the delete flag on the shared use case so an earlier delete setting does not
        // carry over.
        mOperateShoppingTrolleyInfoCase.setDeleteProduct(false);
        mOperateShoppingTrolleyInfoCase.setOperateProductModelList(operateProductList);
        mView.showDialog();
        mOperateShoppingTrolleyInfoCase.execute(new OperateSubscriber());
    }

    /**
     * True when every product entry is selected, and also true for a list with no products;
     * headers are skipped.
     */
    private boolean checkAllSelect(List<ShoppingCartProductModel> dataList) {
        boolean allIsSelect = true;
        for (int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).isProduct()) {
                ShoppingCartProductModel productModel = dataList.get(i);
                if (productModel.isSelect() == false)
                    allIsSelect = false;
            }
        }
        return allIsSelect;
    }

    /**
     * True when any product entry is unselected; false for an empty list or one holding only
     * headers.
     */
    private boolean checkOneUnSelectAtLeast(List<ShoppingCartProductModel> dataList) {
        boolean atLeastOneUnSelect = false;
        for (int i = 0; i < dataList.size(); i++) {
            if(dataList.get(i).isProduct()) {
                ShoppingCartProductModel productModel = dataList.get(i);
                if (productModel.isSelect() == false)
                    atLeastOneUnSelect = true;
            }
        }
        return atLeastOneUnSelect;
    }

    /**
     * Single scan shared by checkout and delete. Selected products go into the view removal list
     * and into either the delete request or the pay list. Headers whose select-all flag is set go
     * only into the removal list.
     */
    private void checkSelectProductList(boolean isDelete,List<ShoppingCartProductModel> dataList) {
        List<ShoppingCartProductModel> selectAllList = new ArrayList<ShoppingCartProductModel>();
        List<ShoppingCartProductModel> payProductList = new ArrayList<ShoppingCartProductModel>();
        List<DeleteShoppingTrolleyProductModel> deletetProductList = new ArrayList<DeleteShoppingTrolleyProductModel>();
        ShoppingCartProductModel productModel;
        for (int i = 0; i < dataList.size(); i++) {
            productModel = dataList.get(i);
            if(dataList.get(i).isProduct()) {
                if(productModel.isSelect()) {
                    selectAllList.add(productModel);
                    if (isDelete)
                        deletetProductList.add(new DeleteShoppingTrolleyProductModel(productModel.getId(), "" + productModel.getProductNum()));
                    else
                        payProductList.add(productModel);
                }
            } else {
                if(productModel.isSelectAll()) {
                    selectAllList.add(productModel);
                }
            }
        }
        if(isDelete) {
            if (!deletetProductList.isEmpty()) {
                // The confirmation text is a string resource formatted with the number of
                // products, so three checked products give 3.
                mView.showDeleteDialog(deletetProductList, selectAllList, String.format(mActivity.getString(R.string.conent_delete_multiproduct), "" + deletetProductList.size()));
            } else {
                mView.showToast("请选择相关产品");
            }
        } else {
            if (!payProductList.isEmpty()) {
                mView.jumpToOrderActivity(payProductList);
            } else {
                mView.showToast("请选择相关产品");
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes the local Rx work first, then each use case.
     */
    @Override
    public void destroy() {
        if(!mCompositeSubscription.isUnsubscribed())
            mCompositeSubscription.unsubscribe();
        if(mOperateShoppingTrolleyInfoCase != null) {
            mOperateShoppingTrolleyInfoCase.unsubscribe();
        }
        if(mShoppingCartNumCase != null) {
            mShoppingCartNumCase.unsubscribe();
        }
        if(mTrolleyInfoCase != null) {
            mTrolleyInfoCase.unsubscribe();
        }
    }

    /**
     * The select branch adds price times quantity only for products that are unselected, marked
     * sell and on sale, so items already selected are not counted twice; quantity 2 at 12.5 adds
     * 25. The clear branch subtracts for every selected product. The same list is returned,
     * modified in place.
     */
    private List<ShoppingCartProductModel> changeAllSelect(List<ShoppingCartProductModel> dataList,boolean isSelectAll) {
        ShoppingCartProductModel productModel;
        if(isSelectAll) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isProduct()) {
                    if (dataList.get(i).isSelect() == false && dataList.get(i).isSell() && dataList.get(i).isOnSell()) {
                        dataList.get(i).setSelect(true);
                        productModel = dataList.get(i);
                        totalMoney +=  productModel.getProductNum() * productModel.getProductPrice();
                    }
                } else {
                    // Headers are marked select-all only if their group is sellable, while in the
                    // clear branch every header is unmarked.
                    if(dataList.get(i).isSell())
                        dataList.get(i).setSelectAll(true);
                }
            }
        } else {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isProduct()) {
                    if(dataList.get(i).isSelect()) {
                        dataList.get(i).setSelect(false);
                        productModel = dataList.get(i);
                        totalMoney -=  productModel.getProductNum() * productModel.getProductPrice();
                    }
                } else {
                    dataList.get(i).setSelectAll(false);
                }
            }
        }

        return dataList;
    }

    /**
     * Receives the cart grouped by company and flattens it for the view.
     */
    private final class TrolleyInfoSubscriber extends DefaultSubscriber<List<ShoppingTrolleyModel>> {
        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.loadFail(false);
        }

        @Override
        public void onNext(final List<ShoppingTrolleyModel> shoppingTrolleyModels) {
            super.onNext(shoppingTrolleyModels);
            // A null or empty cart is reported with loadFail(true), unlike a request error, which
            // uses loadFail(false).
            if(shoppingTrolleyModels == null || shoppingTrolleyModels.isEmpty()) {
                mView.loadFail(true);
                return;
            }

            // Flattening runs on an io thread; hideLoading and setTrolleyInfo run on the main
            // thread once the list is ready.
            Subscription subscription = Observable.create(new Observable.OnSubscribe<List<ShoppingCartProductModel>>() {
                @Override
                public void call(Subscriber<? super List<ShoppingCartProductModel>> subscriber) {
                    List<ShoppingCartProductModel> shoppingCartProductModelList = new ArrayList<ShoppingCartProductModel>();
                    ShoppingCartProductModel companyModel;
                    ShoppingTrolleyModel shoppingTrolleyModel;
                    List<ShoppingCartProductModel> productList;
                    for (int i = 0; i < shoppingTrolleyModels.size(); i++) {
                        companyModel = new ShoppingCartProductModel(1);
                        shoppingTrolleyModel = shoppingTrolleyModels.get(i);
                        // Companies with no products are dropped entirely, header included.
                        if (shoppingTrolleyModel.getShoppingCartProductAppBean().isEmpty())
                            continue;
                        companyModel.setCompanyId(shoppingTrolleyModel.getCompanyId());
                        companyModel.setCompanyLogo(shoppingTrolleyModel.getCompanyLogoPath());
                        companyModel.setCompanyName(shoppingTrolleyModel.getCompanyName());
                        companyModel.setIsInvoice(shoppingTrolleyModel.isInvoice());
                        companyModel.setDeliveryPrj(shoppingTrolleyModel.getDeliveryPrj());
                        companyModel.setDeliveryPrjName(shoppingTrolleyModel.getDeliveryPrjName());
                        shoppingCartProductModelList.add(companyModel);

                        // The header's delivery list and sell flag are copied only when the
                        // company has delivery options; otherwise they keep whatever the new
                        // header holds.
                        if (shoppingTrolleyModel.getDeliveryList() != null && !shoppingTrolleyModel.getDeliveryList().isEmpty()) {
                            companyModel.setDeliveryList(shoppingTrolleyModel.getDeliveryList());
                            companyModel.setIsSell(shoppingTrolleyModel.getIsSell());
                        }
                        if (companyModel.isSell())
                            canSelectAll = true;
                        productList = shoppingTrolleyModel.getShoppingCartProductAppBean();
                        // Each product gets a link to its header plus the header's sell flag and
                        // delivery list. The first product is flagged, and when a company has more
                        // than one product each gets a suffix of count and position, so the second
                        // of three becomes 3-2.
                        companyModel.setChildren(productList);
                        ShoppingCartProductModel productModel;
                        int productSize = productList.size();
                        for (int j = 0; j < productSize; j++) {
                            productModel = productList.get(j);
                            if (j == 0)
                                productModel.setisFirst(true);
                            if (productSize > 1)
                                productModel.setProductNameExt(productSize + "-" + (j + 1));
                            productModel.setParaentNode(companyModel);
                            productModel.setIsSell(companyModel.getIsSell());
                            productModel.setDeliveryList(companyModel.getDeliveryList());
                        }
                        // Products follow their header directly, so the flat list reads header,
                        // its products, then the next header.
                        shoppingCartProductModelList.addAll(shoppingTrolleyModel.getShoppingCartProductAppBean());
                    }
                    subscriber.onNext(shoppingCartProductModelList);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<ShoppingCartProductModel>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(List<ShoppingCartProductModel> shoppingCartProductModels) {
                    mView.hideLoading();
                    mView.setTrolleyInfo(shoppingCartProductModels);
                }
            });
            mCompositeSubscription.add(subscription);
        }
    }

    /**
     * On success the select-all and total states are reset because the selection is gone, the
     * removed entries are dropped from the view, the cart is reloaded and the count is refreshed.
     */
    private final class DeleteSubscirber extends DefaultSubscriber<String> {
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
            isSelectAll = false;
            totalMoney = 0;
            mView.showCbSelectAll(isSelectAll);
            mView.showTotleMoney(mActivity.getString(R.string.money_unit_rmb) + decimalFormat.format(totalMoney));
            mView.showToast(mActivity.getString(R.string.toast_delete_trolley_success));
            mView.deleteList(selectDeleteList);
            // Reloading rebuilds the list from the server, and getShoppingCartNum updates the
            // cached and broadcast count.
            start();
            getShoppingCartNum();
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
            // A null, empty or "0" count is turned into an empty string before it is posted on
            // EventBus and cached.
            if (TextUtils.isEmpty(s) || s.equals("0")) {
                s = "";
            }
            EventBus.getDefault().post(new ProductDetailEvent(s, "type_food_trolley_refresh"));
            CacheUtil.setTrolleyNumber(s);
        }
    }

    /**
     * Applies a confirmed quantity change to the local model.
     */
    private final class OperateSubscriber extends DefaultSubscriber<String> {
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
            // The total changes by one unit price only if the product is selected, so adding one
            // item at 12.5 raises 30 to 42.5. The count is updated after the total, and the list
            // is redrawn in both cases.
            if(oprateProductModel.isSelect()) {
                if(isAddProduct) {
                    totalMoney+=oprateProductModel.getProductPrice();
                } else {
                    totalMoney-=oprateProductModel.getProductPrice();
                }
                if(totalMoney <= 0)
                    totalMoney = 0;
                mView.showTotleMoney(mActivity.getString(R.string.money_unit_rmb)+decimalFormat.format(totalMoney));
            }
            if(isAddProduct) {
                oprateProductModel.setProductNum(oprateProductModel.getProductNum()+1);
            } else {
                oprateProductModel.setProductNum(oprateProductModel.getProductNum()-1);
            }
            mView.notifyDataSetChanged();
            getShoppingCartNum();
        }
    }
}
