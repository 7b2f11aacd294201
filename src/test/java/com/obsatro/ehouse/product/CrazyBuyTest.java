/*
 * Robolectric tests of the flash-sale flow: a web list page whose links open the native sale
 * detail screen, that screen's countdown and remind button, and buying through the spec sheet,
 * order and payment screens. openList loads the page from the test server with the cached login
 * token, and openDetail builds the same intent that a list link produces. assertCountsDown reads
 * the countdown's private text by reflection and runs the clock, to show the shown time shrinks.
 * The sheet and row helpers are borrowed from FoodDetailsTest and FoodOrderTest.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.Button;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.personal.SubscribeDetailsNewActivity;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductListWebActivity;
import com.obsatro.ehouse.product.groupon.FoodGroupOnOrderActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.wiget.countdownview.CountdownView;
import com.obsatro.ehouse.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The flash sale — the list page, a product's detail with its countdown, the remind switch, buying.
 */
public class CrazyBuyTest extends ShopTest {

    @Test
    public void fromTheListPageBuyOneWhileTheSaleRuns() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        CrazyBuyProductListWebActivity list = openList();
        WebView page = view(list, R.id.bridge_webview);
        // The links can only be read after the page has finished loading.
        pageLoaded(page);
        // the running sale (脐橙), then the one to come (葡萄); the ended one is not listed
        List<String> links = links(page);
        assertEquals(2, links.size());
        assertTrue(decode(links.get(1)).contains("\"actId\":\"A002\""));
        tapLink(page, links.get(0));
        CrazyBuyProductDetailActivity detail = launchNext(CrazyBuyProductDetailActivity.class);
        awaitShown(detail, R.id.btn_buy);
        assertEquals("赣南脐橙", text(detail, R.id.tv_food_name));
        assertEquals(rmb("19.9"), text(detail, R.id.tv_food_price));
        // '已抢0件' before buying gives the baseline for the '已抢1件' checked after the purchase.
        assertEquals("已抢0件", text(detail, R.id.tv_food_craz_buy_number));
        assertEquals("距结束", text(detail, R.id.tv_crazy_buy_time));
        assertCountsDown((CountdownView) view(detail, R.id.cv_crazy_buy_time));

        tap(detail, R.id.btn_buy);
        tap(FoodDetailsTest.sheet(detail, SelectSpecFragment.class), R.id.btn_confirm);
        FoodGroupOnOrderActivity order = launchNext(FoodGroupOnOrderActivity.class);
        // The order shows 4 rows, with the sale product in row 2, priced at the sale price.
        RecyclerView rows = awaitRows(FoodOrderTest.rows(order), 4);
        assertEquals("赣南脐橙", text(row(rows, 2), R.id.tv_product_name));
        assertEquals(rmb("19.9"), text(order, R.id.tv_totle_price));

        // WeChat (the stand-in) leaves it unpaid: the order's detail opens
        tap(order, R.id.btn_confirm);
        SelectPaymentMethodActivity pay = launchNext(SelectPaymentMethodActivity.class);
        tap(pay, R.id.rl_select_wechatpay);
        tap(pay, R.id.btn_confirm_pay);
        // The pay screen hands off to WXPayEntryActivity before it finishes and returns to the
        // order.
        launchNext(WXPayEntryActivity.class);
        awaitFinishing(pay);
        returnResult(order, pay);
        SubscribeDetailsNewActivity orderDetail = launchNext(SubscribeDetailsNewActivity.class);
        awaitText(orderDetail, "赣南脐橙（标准）×1");

        // one a person: the sale now says so
        CrazyBuyProductDetailActivity again = openDetail("P0201", "A001");
        final Button buy = view(again, R.id.btn_buy);
        // buy is declared final so that the anonymous Callable can read it on each poll.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "您已抢购过".equals(buy.getText().toString());
            }
        });
        assertFalse(buy.isEnabled());
        assertEquals("已抢1件", text(again, R.id.tv_food_craz_buy_number));
    }

    @Test
    public void aSaleToComeCountsDownAndTheRemindSwitchesOnAndOff() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        CrazyBuyProductDetailActivity detail = openDetail("P0202", "A002");
        awaitShown(detail, R.id.btn_set_remind);
        // For a sale still to come, only the remind button is shown.
        assertFalse(shown(view(detail, R.id.btn_buy)));
        assertEquals("距开始", text(detail, R.id.tv_crazy_buy_time));
        assertCountsDown((CountdownView) view(detail, R.id.cv_crazy_buy_time));

        Button remind = view(detail, R.id.btn_set_remind);
        assertEquals("设置提醒", remind.getText().toString());
        tap(remind);
        awaitToast("设置成功，将在开抢前5分钟提醒您");
        assertEquals("开抢前5分钟提醒", remind.getText().toString());

        // the server keeps it
        CrazyBuyProductDetailActivity again = openDetail("P0202", "A002");
        awaitShown(again, R.id.btn_set_remind);
        Button remindAgain = view(again, R.id.btn_set_remind);
        assertEquals("开抢前5分钟提醒", remindAgain.getText().toString());
        tap(remindAgain);
        awaitToast("已取消提醒");
        assertEquals("设置提醒", remindAgain.getText().toString());
    }

    @Test
    public void anEndedSaleCannotBeBought() {
        // An ended sale shows its buy button disabled, hides the remind button, and shows the
        // tv_crazy_buy_end string as its time label.
        loginAs(ZHANG, ZHANG_PASSWORD);
        CrazyBuyProductDetailActivity ended = openDetail("P0203", "A003");
        awaitShown(ended, R.id.btn_buy);
        assertFalse(view(ended, R.id.btn_buy).isEnabled());
        assertFalse(shown(view(ended, R.id.btn_set_remind)));
        assertEquals(ended.getString(R.string.tv_crazy_buy_end), text(ended, R.id.tv_crazy_buy_time));
    }

    private CrazyBuyProductListWebActivity openList() {
        Intent intent = intentFor(CrazyBuyProductListWebActivity.class);
        // The page URL combines the test server's base address, the page path and the token from
        // CacheUtil. It must therefore be built after loginAs, or the page runs with no token or
        // another user's token.
        intent.putExtra("key_home_detail_url", server.url() + "html/Pages/Act/crazyBuyList.html?token=" + CacheUtil.getToken());
        return launch(CrazyBuyProductListWebActivity.class, intent);
    }

    /** A sale's product, as the list page's link (or a push) opens it. */
    private CrazyBuyProductDetailActivity openDetail(String productId, String actId) {
        // Only the product id is set. Act type "1" together with the act id selects which sale the
        // screen shows.
        CompanyProductModel product = new CompanyProductModel(0);
        product.setId(productId);
        Intent intent = intentFor(CrazyBuyProductDetailActivity.class);
        intent.putExtra("key_food_detail", product);
        intent.putExtra("key_product_act_type", "1");
        intent.putExtra("key_product_act_id", actId);
        return launch(CrazyBuyProductDetailActivity.class, intent);
    }

    /** The count-down shows less time once the clock has run a few seconds. */
    private static void assertCountsDown(CountdownView countdown) {
        String before = shownTime(countdown);
        runFor(3000);
        String after = shownTime(countdown);
        assertNotEquals(before, after);
        assertTrue(before + " then " + after, after.compareTo(before) < 0);
    }

    private static String shownTime(CountdownView countdown) {
        try {
            // If the private field mText is renamed, the reflective error becomes an
            // AssertionError, so the test fails and keeps the cause.
            Field text = CountdownView.class.getDeclaredField("mText");
            text.setAccessible(true);
            return (String) text.get(countdown);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
