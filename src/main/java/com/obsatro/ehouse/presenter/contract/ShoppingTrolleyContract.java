/*
 * Defines the View and Presenter for a shopping cart of ShoppingCartProductModel items. The
 * Presenter changes quantities, tracks selection and select-all, and starts buying or deleting.
 * The View shows the select-all state, the total as a String, the selected items and the order
 * hand-off. Deletion goes through showDeleteDialog, which gets both the list of
 * DeleteShoppingTrolleyProductModel items and the cart list, the same pair that deleteProductList
 * takes.
 */
package com.obsatro.ehouse.presenter.contract;

import com.obsatro.ehouse.base.BasePresenter;
import com.obsatro.ehouse.base.BaseView;
import com.obsatro.ehouse.model.bean.DeleteShoppingTrolleyProductModel;
import com.obsatro.ehouse.model.bean.ShoppingCartProductModel;

import java.util.List;

public interface ShoppingTrolleyContract {

    interface View extends BaseView<Presenter>{
        void setTrolleyInfo(List<ShoppingCartProductModel> list);
        void showCbSelectAll(boolean isSelect);
        void showTotleMoney(String money);
        void notifyDataSetChanged();
        void jumpToOrderActivity(List<ShoppingCartProductModel> list);
        /**
         * Gets the same two lists that deleteProductList takes, plus a message type string for the
         * dialog.
         */
        void showDeleteDialog(List<DeleteShoppingTrolleyProductModel> list,List<ShoppingCartProductModel> trolleyInfoList,String messageType);
        void deleteList(List<ShoppingCartProductModel> list);
        void showSelectTrolleyInfo(List<ShoppingCartProductModel> list);
    }

    interface Presenter extends BasePresenter{
        void addOrReduceProduct(boolean isAdd,ShoppingCartProductModel model);
        /**
         * Takes add and select flags, a position and the full list in one call.
         */
        void oprate(boolean isAdd,boolean isSelect,float position,List<ShoppingCartProductModel> list);
        void setIsSeletAll(boolean isSeletAll);
        void onAllSelect(List<ShoppingCartProductModel> list);
        void buyProduct(List<ShoppingCartProductModel> list);
        void deleteOneProduct(ShoppingCartProductModel model);
        void deleteProduct(List<ShoppingCartProductModel> list);
        /**
         * Gets the delete models together with the cart list, so the implementation has both the
         * items to delete and the cart they belong to.
         */
        void deleteProductList(List<DeleteShoppingTrolleyProductModel> list,List<ShoppingCartProductModel> trolleyInfoList);
    }
}
