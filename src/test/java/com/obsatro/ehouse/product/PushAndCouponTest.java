/*
 * Checks a pushed product page and the view count it keeps, a pushed coupon shown only to the user
 * it belongs to, and the company coupons of a food order. Push screens are opened with the intents
 * that a push would produce. Pages are read by fetching the address the WebView last loaded,
 * through get and links from ShopTest. The coupon test runs one order through two coupon choices
 * and traces the payable amount: from 29.0 down by 3, and then by 5 in place of the 3.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.personal.CouponDetailActivity;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity;
import com.obsatro.ehouse.product.push.PushProductWebActivity;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A pushed product's page and its statistics call; a pushed coupon's detail; the company coupons of an
 * order: the list and acquiring one by its code.
 */
public class PushAndCouponTest extends ShopTest {

    @Test
    public void aPushedProductsPageOpensTheProductAndCountsTheVisit() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        PushProductWebActivity push = openPush("M001");
        // The page's WebView is the first child of the content container rather than a view with
        // its own id.
        WebView page = (WebView) ((ViewGroup) view(push, R.id.uicontainer)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("messageId=M001&token=" + CacheUtil.getToken()));
        pageLoaded(page);
        assertTrue(shown(page));
        String url = shadowOf(page).getLastLoadedUrl();
        // Before the product is opened, the page reports 0 viewers. awaitPage later waits for 1,
        // which shows that opening the product made the statistics call.
        assertTrue(get(url).contains("已有0人查看"));

        // The page has a single link, and it leads to 宫保鸡丁 of 和园小厨.
        List<String> links = links(page);
        assertEquals(1, links.size());
        tapLink(page, links.get(0));
        FoodDetailsActivity details = launchNext(FoodDetailsActivity.class);
        FoodShopDetailsTest.awaitDetail(details);
        assertEquals("宫保鸡丁", text(details, R.id.tv_food_name));
        assertEquals(rmb("28.0"), text(details, R.id.tv_food_price));
        awaitPage(url, "已有1人查看");
        // the pushed product names its shop and is bought like any other
        assertEquals("本商品由和园小厨提供", text(details, R.id.tv_product_supplier));
        tap(details, R.id.btn_buy);
        // Buying and confirming the sheet with its defaults must reach the food order screen, as
        // it does for a product that was not pushed.
        tap(FoodDetailsTest.sheet(details, SelectSpecFragment.class), R.id.btn_confirm);
        launchNext(FoodOrderActivity.class);

        // a pushed flash sale counts too
        PushProductWebActivity sale = openPush("M002");
        WebView salePage = (WebView) ((ViewGroup) view(sale, R.id.uicontainer)).getChildAt(0);
        pageLoaded(salePage);
        tapLink(salePage, links(salePage).get(0));
        CrazyBuyProductDetailActivity crazyBuy = launchNext(CrazyBuyProductDetailActivity.class);
        // The message id reaches the flash-sale detail as an extra, and the test then waits for
        // that page's count to reach 1.
        assertEquals("M002", crazyBuy.getIntent().getStringExtra("key_push_product_message_id"));
        awaitPage(shadowOf(salePage).getLastLoadedUrl(), "已有1人查看");
    }

    @Test
    public void aPushedCouponsDetailIsShownToItsOwnerOnly() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        // PC001 belongs to ZHANG, so his session gets the coupon's title, code, limit and amount.
        CouponDetailActivity coupon = openPushedCoupon("PC001");
        awaitText(coupon, "和园小厨满50减10");
        assertEquals("HY10-PUSH-U0001", text(coupon, R.id.tv_card_code));
        assertEquals("满50元可用", text(coupon, R.id.tv_use_limit));
        assertEquals("10", text(coupon, R.id.tv_deductible_amount_coupon));

        loginAs(LI, LI_PASSWORD);
        // With LI logged in, the same id gives the error text and a hidden content container.
        CouponDetailActivity notHis = openPushedCoupon("PC001");
        awaitText(notHis, "网络异常，请稍后重试");
        assertFalse(shown(view(notHis, R.id.uicontainer)));
    }

    @Test
    public void theOrdersCompanyCouponsPickOneThenAcquireOneByItsCode() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        FoodDetailsActivity details = openProduct("P0001", "E001");
        tap(details, R.id.btn_buy);
        tap(FoodDetailsTest.sheet(details, SelectSpecFragment.class), R.id.btn_confirm);
        FoodOrderActivity order = launchNext(FoodOrderActivity.class);
        // The order has five rows, and row 4 holds the coupon line. Before any coupon the payable
        // amount is 29.0.
        RecyclerView rows = awaitRows(FoodOrderTest.rows(order), 5);
        assertEquals(rmb("29.0"), text(order, R.id.tv_totle_money));

        // the coupons this order can use: 立减3元 (满20) and the 8折 one; not 满50减10
        tap(row(rows, 4), R.id.tv_support_coupon);
        CompanyCouponActivity coupons = launchNext(CompanyCouponActivity.class);
        RecyclerView list = awaitRows(list(coupons), 3);
        assertEquals("和园小厨立减3元", text(row(list, 1), R.id.tv_type_coupon));
        assertEquals("宫保鸡丁8折券", text(row(list, 2), R.id.tv_type_coupon));
        // Choosing 立减3元 closes the list and takes 29.0 to 26.0.
        tap(row(list, 1), R.id.rl_coupon_info_container);
        awaitFinishing(coupons);
        returnResult(order, coupons);
        awaitMoney(order, rmb("26.0"));
        assertEquals("优惠券抵扣3元", text(row(rows, 4), R.id.tv_support_coupon));

        // a code that is not a coupon, then 宫保鸡丁's own coupon code
        tap(row(rows, 4), R.id.tv_support_coupon);
        coupons = launchNext(CompanyCouponActivity.class);
        list = awaitRows(list(coupons), 3);
        // Row 0 of the coupon list is where a code is entered. An unknown code only raises a toast
        // and leaves the list open.
        type(row(list, 0), R.id.et_coupon_code, "NOPE");
        tap(row(list, 0), R.id.btn_add_coupon);
        awaitToast("优惠码无效");
        // GB5 replaces the 3-yuan coupon rather than adding to it: 29.0 − 5 = 24.0, not 21.0.
        type(row(list, 0), R.id.et_coupon_code, "GB5");
        tap(row(list, 0), R.id.btn_add_coupon);
        awaitFinishing(coupons);
        returnResult(order, coupons);
        awaitMoney(order, rmb("24.0"));
        assertEquals("优惠券抵扣5元", text(row(rows, 4), R.id.tv_support_coupon));
        // tv_totle_price keeps the amount before the discount, while tv_totle_money shows what is
        // payable.
        assertEquals(rmb("29.0"), text(order, R.id.tv_totle_price));
    }

    /** A pushed product page, as PushUtil opens it: the push's page address with the user's token. */
    private PushProductWebActivity openPush(String messageId) {
        // The token is read when the address is built, so the user has to be logged in before this
        // is called.
        Intent intent = intentFor(PushProductWebActivity.class);
        intent.putExtra("key_home_detail_url", server.url() + "html/Pages/Push/product.html?messageId=" + messageId
                + "&token=" + CacheUtil.getToken());
        return launch(PushProductWebActivity.class, intent);
    }

    /** A pushed coupon, as PushUtil opens it: the coupon's id. */
    private CouponDetailActivity openPushedCoupon(String id) {
        Intent intent = intentFor(CouponDetailActivity.class);
        intent.putExtra("key_coupon_detail_push_id", id);
        return launch(CouponDetailActivity.class, intent);
    }

    /**
     * The address is fetched again on every poll, because the count it shows changes after the
     * page was first loaded.
     */
    private static void awaitPage(final String url, final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return get(url).contains(text);
            }
        });
    }

    /**
     * Polls tv_totle_money until it shows exactly the given amount, which includes the currency
     * sign.
     */
    private static void awaitMoney(final FoodOrderActivity order, final String money) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return money.equals(text(order, R.id.tv_totle_money));
            }
        });
    }
}
