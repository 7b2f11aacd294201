/*
 * Walks the trolley through the running app: a shop screen is opened first so its count badge can
 * be checked while the trolley changes the cart behind it. The first test follows one cart through
 * more, fewer, deleting the selected line, select all and buying, with each step relying on the
 * state the previous one left. The second test checks the refusals (nothing selected, stock used
 * up, one as the floor) and the selection totals, then logs in as a user whose trolley is empty.
 * Changes that finish later are polled through await rather than read at once.
 */
package com.obsatro.ehouse.product;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.ShoppingCartProductModel;
import com.obsatro.ehouse.model.bean.WelfareBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The shopping trolley — items by shop, more and fewer, select all, delete, the count badge, buy the
 * selected.
 */
public class ShoppingTrolleyTest extends ShopTest {

    @Test
    public void moreFewerDeleteSelectAllAndBuyTheSelected() {
        // The badge shows the units, not the lines: 2 + 1 + 3 + 1 = 7.
        loginAs(ZHANG, ZHANG_PASSWORD);
        WelfareFoodActivity shop = openWelfare();
        FoodShopDetailsTest.awaitBadge(shop, "7");
        tap(shop, R.id.img_shopping_trolley);
        // The shop screen stays alive underneath, so its badge can still be read after each change
        // made in the trolley.
        ShoppingTrolleyActivity trolley = launchNext(ShoppingTrolleyActivity.class);

        // 和园小厨: 宫保鸡丁 小份 ×2, 米饭 ×1, 鱼香肉丝 ×3; 巴黎西点: 提拉米苏 ×1
        RecyclerView items = awaitRows(list(trolley), 6);
        // Six rows are two shop header rows plus four product rows: 0 is 和园小厨, 1 to 3 are its
        // dishes, 4 is 巴黎西点 and 5 is its single dish.
        assertEquals("和园小厨", text(row(items, 0), R.id.tv_company_name));
        assertEquals("宫保鸡丁", text(row(items, 1), R.id.tv_product_name_item_trolley));
        assertEquals("规格: 小份", text(row(items, 1), R.id.tv_product_spec_item_trolley));
        assertEquals("2", text(row(items, 1), R.id.tv_product_num_item_trolley));
        assertEquals("巴黎西点", text(row(items, 4), R.id.tv_company_name));
        assertEquals("提拉米苏", text(row(items, 5), R.id.tv_product_name_item_trolley));

        // more, then fewer: the badge behind follows
        tap(row(items, 1), R.id.btn_add_product_item_trolley);
        // The number and the badge are polled because the test waits for them rather than
        // expecting them at once.
        awaitText(items, 1, R.id.tv_product_num_item_trolley, "3");
        // Adding one unit to 宫保鸡丁 raises the shop's badge from 7 to 8, and taking it away brings
        // it back to 7.
        FoodShopDetailsTest.awaitBadge(shop, "8");
        tap(row(items, 1), R.id.btn_delete_product_item_trolley);
        awaitText(items, 1, R.id.tv_product_num_item_trolley, "2");
        FoodShopDetailsTest.awaitBadge(shop, "7");

        // delete the selected one (米饭)
        tap(row(items, 2), R.id.cb_product_item_trolley);
        // Only 米饭 ×1 is selected, so the total shows the price of one bowl of rice.
        assertEquals(rmb("2.00"), text(trolley, R.id.tv_totle_money));
        tap(trolley, R.id.img_delete);
        // The dialog's wording counts the selected lines, here one.
        confirm("确定要删除这1件商品吗？");
        awaitToast("删除成功");
        awaitRows(items, 5);
        // the trolley loads anew after a delete
        awaitShown(trolley, R.id.layout_ui_container);
        // 7 units less the single 米饭 leaves 6.
        FoodShopDetailsTest.awaitBadge(shop, "6");
        // After the reload nothing is selected, so the total is back to zero.
        assertEquals(rmb("0.00"), text(trolley, R.id.tv_totle_money));

        // select all: 28×2 + 25×3 + 26
        tap(trolley, R.id.cb_select_all);
        // With 米饭 gone, select all gives 56 + 75 + 26 = 157.
        awaitTotal(trolley, rmb("157.00"));
        tap(trolley, R.id.btn_pay);
        Intent order = awaitStarted();
        assertEquals(FoodOrderActivity.class.getName(), order.getComponent().getClassName());
        // The extra comes back as a plain Serializable, so the cast to the list type is unchecked.
        @SuppressWarnings("unchecked")
        List<ShoppingCartProductModel> bought = (List<ShoppingCartProductModel>) order.getSerializableExtra("key_product_trolley_list_food_order");
        // Three lines are handed over, in trolley order, so the last one is the 巴黎西点 dish.
        assertEquals(3, bought.size());
        assertEquals("宫保鸡丁", bought.get(0).getProductName());
        assertEquals("提拉米苏", bought.get(2).getProductName());
    }

    @Test
    public void nothingSelectedMoreThanTheStockAndAnEmptyTrolley() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        // The trolley is opened directly here, with no shop screen behind it, so no badge is
        // checked in this test.
        ShoppingTrolleyActivity trolley = launch(ShoppingTrolleyActivity.class, intentFor(ShoppingTrolleyActivity.class));
        RecyclerView items = awaitRows(list(trolley), 6);

        tap(trolley, R.id.btn_pay);
        // Pay and delete both refuse with the same toast when nothing is selected, and neither
        // opens a dialog.
        assertEquals("请选择相关产品", toast());
        tap(trolley, R.id.img_delete);
        assertEquals("请选择相关产品", toast());

        // 鱼香肉丝: all three left are in the trolley
        tap(row(items, 3), R.id.btn_add_product_item_trolley);
        // The refusal shows up as the generic network-error toast, and the number stays at 3.
        awaitToast("网络异常，请稍后重试");
        assertEquals("3", text(row(items, 3), R.id.tv_product_num_item_trolley));

        // 米饭: one is the least
        tap(row(items, 2), R.id.btn_delete_product_item_trolley);
        // The number is read at once, with no wait, and stays at 1 because fewer never goes below
        // one.
        assertEquals("1", text(row(items, 2), R.id.tv_product_num_item_trolley));

        // one shop selected, then all, then none
        tap(row(items, 4), R.id.cb_company_item_trolley);
        // Ticking the header of shop row 4 selects every line of that shop, here only the 26
        // dessert.
        awaitTotal(trolley, rmb("26.00"));
        tap(trolley, R.id.cb_select_all);
        // 米饭 is still present in this test, so select all totals 56 + 2 + 75 + 26 = 159.
        awaitTotal(trolley, rmb("159.00"));
        assertTrue(((CheckBox) view(trolley, R.id.cb_select_all)).isChecked());
        tap(trolley, R.id.cb_select_all);
        // A second tap on select all clears every line, so the total falls back to zero.
        awaitTotal(trolley, rmb("0.00"));

        // The second user has nothing in the trolley, so a fresh trolley shows the empty-trolley
        // message in its loading view.
        loginAs(LI, LI_PASSWORD);
        ShoppingTrolleyActivity empty = launch(ShoppingTrolleyActivity.class, intentFor(ShoppingTrolleyActivity.class));
        final View loading = view(empty, R.id.loadingView);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(loading).contains(loading.getResources().getString(R.string.empty_shopping_trolley_info));
            }
        });
    }

    /**
     * Opens the 生鲜 welfare shop the same way WelfareFoodTest.openShop does, with a WelfareBean
     * carrying the name and the business code.
     */
    private WelfareFoodActivity openWelfare() {
        WelfareBean welfare = new WelfareBean();
        welfare.setName("生鲜");
        welfare.setBusCode("BUS001");
        Intent intent = intentFor(WelfareFoodActivity.class);
        intent.putExtra("key_model_parameters_detail", welfare);
        return launch(WelfareFoodActivity.class, intent);
    }

    /** Answers the confirmation dialog with its positive button. */
    static void confirm(String content) {
        // Robolectric records the last dialog that was created, which is the delete confirmation
        // raised by the tap just before this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(content, ((MaterialDialog) dialog).getContentView().getText().toString());
        // The positive button is what starts the delete; the caller then waits for the toast and
        // for the reload.
        tap(((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE));
    }

    /**
     * The row is looked up again on every poll because the adapter can rebind or replace the view
     * at that position between checks.
     */
    private static void awaitText(final RecyclerView items, final int position, final int id, final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(row(items, position), id));
            }
        });
    }

    /**
     * Polls the activity's total field until it equals the expected formatted amount.
     */
    private static void awaitTotal(final ShoppingTrolleyActivity trolley, final String total) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return total.equals(text(trolley, R.id.tv_totle_money));
            }
        });
    }
}
