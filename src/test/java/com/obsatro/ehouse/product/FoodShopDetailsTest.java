/*
 * Drives the shop details screen and the product details screen it leads to: a shop's header and
 * product rows, adding one product to the trolley, a quantity beyond the stock being refused, and
 * a shop outside the user's project showing only its empty notice. Each test logs in first and
 * then opens the shop through openShop, which hands the screen the company just as the company
 * lists returned it. Every read of a view follows an await-based helper, because the screens fill
 * in after their requests answer. awaitDetail and specSheet are static so that ShopTest and
 * PushAndCouponTest can wait on the same signals.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A shop's details — its products; one of them goes into the trolley.
 */
public class FoodShopDetailsTest extends ShopTest {

    @Test
    public void theShopShowsItsProductsAndOneGoesIntoTheTrolley() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        FoodShopDetailsActivity shop = openShop("E001");
        // The company's name fills both the toolbar title and the shop header.
        assertEquals("和园小厨", text(shop, R.id.tv_title));
        assertEquals("和园小厨", text(shop, R.id.tv_shop_name));
        assertEquals(rmb("30/人"), text(shop, R.id.tv_shop_price));
        // The shop has exactly four products. row() scrolls each row into sight before its views
        // are read.
        RecyclerView products = awaitRows(list(shop), 4);
        assertEquals("宫保鸡丁", text(row(products, 0), R.id.tv_food_name));
        assertEquals("鱼香肉丝", text(row(products, 1), R.id.tv_food_name));
        assertEquals(rmb("25.0"), text(row(products, 1), R.id.tv_product_price));
        assertEquals("销量98", text(row(products, 1), R.id.tv_product_sales));

        // Tapping the info area of row 0 starts FoodDetailsActivity, and launchNext takes up the
        // screen that was started.
        tap(row(products, 0), R.id.ll_product_info);
        FoodDetailsActivity details = launchNext(FoodDetailsActivity.class);
        awaitDetail(details);
        assertEquals("宫保鸡丁", text(details, R.id.tv_food_name));
        // ZHANG's trolley badge starts at 7, so one more 小份 must bring it to 8.
        awaitBadge(details, "7");

        // 小份, one more: the trolley's 小份 goes from two to three
        tap(details, R.id.btn_add_to_shopping_trolley);
        // The sheet opens at quantity 1 and the 小份 price of 28.0, and confirming it with these
        // values adds exactly one.
        View sheet = specSheet(details);
        assertEquals("宫保鸡丁", text(sheet, R.id.tv_food_name));
        assertEquals(rmb("28.0"), text(sheet, R.id.tv_food_price));
        assertEquals("1", text(sheet, R.id.et_food_num));
        tap(sheet, R.id.btn_confirm);
        awaitToast("已加入购物车");
        awaitBadge(details, "8");
    }

    @Test
    public void moreThanTheStockIsRefusedAndAShopOutsideTheProjectIsEmpty() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        FoodShopDetailsActivity shop = openShop("E001");
        RecyclerView products = awaitRows(list(shop), 4);
        tap(row(products, 1), R.id.ll_product_info);
        FoodDetailsActivity details = launchNext(FoodDetailsActivity.class);
        awaitDetail(details);

        // 鱼香肉丝: three left
        type(details, R.id.et_food_num, "4");
        // The 4 typed on the details screen is carried into the sheet, as the next assertion
        // checks.
        tap(details, R.id.btn_add_to_shopping_trolley);
        View sheet = specSheet(details);
        assertEquals("4", text(sheet, R.id.et_food_num));
        tap(sheet, R.id.btn_confirm);
        // Going over the stock comes back as the general network-error toast, and the badge stays
        // at 7 because nothing was added.
        awaitToast("网络异常，请稍后重试");
        awaitBadge(details, "7");

        // 洁净洗衣 delivers to 绿苑小区 only
        FoodShopDetailsActivity laundry = openShop("E301");
        // The empty-details text appears inside loadingView, and the content container stays
        // hidden.
        final View loading = view(laundry, R.id.loadingView);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(loading).contains(loading.getResources().getString(R.string.empty_food_company_details_info));
            }
        });
        assertFalse(shown(view(laundry, R.id.uicontainer)));
    }

    /** Opens a shop the way the welfare shop's company list does: the company as the list answered it. */
    private FoodShopDetailsActivity openShop(String companyId) {
        // company() searches each company list in turn and fails with an AssertionError if the id
        // is in none of them.
        FoodCompanyModel company = company(companyId);
        Intent intent = intentFor(FoodShopDetailsActivity.class);
        intent.putExtra("key_food_company_info", company);
        // E301 comes from the C201 list in ShopTest.company, and every other shop used here comes
        // from C001.
        intent.putExtra("key_food_type", company.getCompanyId().equals("E301") ? "C201" : "C001");
        return launch(FoodShopDetailsActivity.class, intent);
    }

    /** Waits until the product's details are shown. */
    static void awaitDetail(final FoodDetailsActivity details) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The add-to-trolley button appears only once the product has loaded, so it marks
                // the details as ready.
                return shown(view(details, R.id.btn_add_to_shopping_trolley));
            }
        });
    }

    /**
     * The check needs the badge to be visible as well as to hold the number, so a hidden badge
     * that happens to carry the text does not pass.
     */
    static void awaitBadge(final android.app.Activity screen, final String number) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(view(screen, R.id.tv_number_trolley)) && number.equals(text(screen, R.id.tv_number_trolley));
            }
        });
    }

    /** The spec and number sheet the screen has popped up. */
    static View specSheet(android.support.v4.app.FragmentActivity screen) {
        // The sheet is the first SelectSpecFragment that has a view. It must also be showing, and
        // if there is none the test fails with "no spec sheet".
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectSpecFragment && fragment.getView() != null) {
                assertTrue(fragment.getView().isShown());
                return fragment.getView();
            }
        }
        throw new AssertionError("no spec sheet");
    }
}
