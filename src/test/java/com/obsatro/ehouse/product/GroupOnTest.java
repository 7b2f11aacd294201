/*
 * Takes group buying from the web list page through a product's detail, the group order and an
 * Alipay payment, and checks the groups that cannot be joined. The list page loads into a WebView.
 * Its links come from fetching that same address and are tapped to open
 * GroupOnProductDetailActivity. Other detail screens open directly from detailIntent with a
 * product id and an act id, and awaitJoin holds every detail until its join button shows. The
 * payment in the first test adds a member to G001, so the count it reads on reopening the detail
 * is 4 instead of 3.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.Button;

import com.alipay.sdk.app.PayTask;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.product.groupon.FoodGroupOnOrderActivity;
import com.obsatro.ehouse.product.groupon.GroupOnProductDetailActivity;
import com.obsatro.ehouse.product.groupon.GroupOnProductWebActivity;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Group buy — the list page, a product's detail, joining the group, the group order and its payment.
 */
public class GroupOnTest extends ShopTest {

    @Test
    public void fromTheListPageJoinAGroupAndPay() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        GroupOnProductWebActivity list = openList();
        WebView page = view(list, R.id.bridge_webview);
        // The list address carries ZHANG's project P001 as pid.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("groupOnList.html"));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("&pid=P001"));
        pageLoaded(page);
        assertTrue(shown(view(list, R.id.uicontainer)));

        // the running groups first: 黑椒牛排, 意式肉酱面, then 提拉米苏 to come
        List<String> links = links(page);
        // The first of the three links carries its act as URL-encoded JSON, so it is decoded
        // before actId G001 is looked for.
        assertEquals(3, links.size());
        assertTrue(decode(links.get(0)).contains("\"actId\":\"G001\""));
        tapLink(page, links.get(0));
        GroupOnProductDetailActivity detail = launchNext(GroupOnProductDetailActivity.class);
        awaitJoin(detail);
        assertEquals("黑椒牛排", text(detail, R.id.tv_food_name));
        assertEquals(rmb("49.0"), text(detail, R.id.tv_food_price));
        assertEquals("10人成团", text(detail, R.id.tv_food_group_on_number));
        assertEquals("已有3人参团", text(detail, R.id.btn_group_on_number));

        tap(detail, R.id.btn_join_group);
        // Confirming the spec sheet with its defaults places a group order for a single 黑椒牛排.
        tap(FoodDetailsTest.sheet(detail, SelectSpecFragment.class), R.id.btn_confirm);
        FoodGroupOnOrderActivity order = launchNext(FoodGroupOnOrderActivity.class);
        // The order screen has four rows, and the product sits in row 2. The total is the single
        // group price of 49.0.
        RecyclerView rows = awaitRows(FoodOrderTest.rows(order), 4);
        assertEquals("黑椒牛排", text(row(rows, 2), R.id.tv_product_name));
        assertEquals(rmb("49.0"), text(order, R.id.tv_totle_price));

        tap(order, R.id.btn_confirm);
        SelectPaymentMethodActivity pay = launchNext(SelectPaymentMethodActivity.class);
        // The payment screen shows two decimals (49.00), where the order screen shows one (49.0).
        assertEquals(rmb("49.00"), text(pay, R.id.tv_total_price));
        PayTask.answerPaidForTest(true);
        tap(pay, R.id.rl_select_alpay);
        tap(pay, R.id.btn_confirm_pay);
        // The payment screen has to finish before its result can be delivered to the order screen.
        // returnResult passes it back, and the order screen then starts PaySuccessActivity.
        awaitFinishing(pay);
        returnResult(order, pay);
        PaySuccessActivity success = launchNext(PaySuccessActivity.class);
        assertEquals(rmb("49.00"), text(success, R.id.tv_pay_price));
        assertEquals("张三", text(success, R.id.tv_contact_name_pay_success));

        // one more in the group
        GroupOnProductDetailActivity again = openDetail("P0101", "G001");
        assertEquals("已有4人参团", text(again, R.id.btn_group_on_number));
    }

    @Test
    public void aGroupToComeAndAFullGroupCannotBeJoined() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        // G003 has not begun: the not-begun button is shown and joining is disabled.
        GroupOnProductDetailActivity toCome = openDetail("P0103", "G003");
        assertTrue(shown(view(toCome, R.id.btn_group_on_not_begin)));
        assertFalse(view(toCome, R.id.btn_join_group).isEnabled());

        // G002 is full at 4 members, so its join button is disabled and reads 已满团.
        GroupOnProductDetailActivity full = openDetail("P0102", "G002");
        Button join = view(full, R.id.btn_join_group);
        assertFalse(join.isEnabled());
        assertEquals("已满团", join.getText().toString());
        assertEquals("已有4人参团", text(full, R.id.btn_group_on_number));

        // an act that is not this product's
        final GroupOnProductDetailActivity wrong = launch(GroupOnProductDetailActivity.class, detailIntent("P0101", "G002"));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(wrong.getWindow().getDecorView()).contains("网络异常，请稍后重试");
            }
        });
    }

    /** The group-buy list, as the 好福利 page's link opens it. */
    private GroupOnProductWebActivity openList() {
        Intent intent = intentFor(GroupOnProductWebActivity.class);
        // The token is read from CacheUtil when the address is built, so loginAs has to run first.
        intent.putExtra("key_home_detail_url", server.url() + "html/Pages/Act/groupOnList.html?token=" + CacheUtil.getToken());
        return launch(GroupOnProductWebActivity.class, intent);
    }

    /** A group's product, as the list page's link (or a push) opens it. */
    private GroupOnProductDetailActivity openDetail(String productId, String actId) {
        GroupOnProductDetailActivity detail = launch(GroupOnProductDetailActivity.class, detailIntent(productId, actId));
        awaitJoin(detail);
        return detail;
    }

    private static Intent detailIntent(String productId, String actId) {
        // Only the product id is set; the name, price and counts the tests read are the ones the
        // screen loads for it.
        CompanyProductModel product = new CompanyProductModel(0);
        product.setId(productId);
        Intent intent = intentFor(GroupOnProductDetailActivity.class);
        intent.putExtra("key_food_detail", product);
        intent.putExtra("key_product_act_type", "2");
        intent.putExtra("key_product_act_id", actId);
        return intent;
    }

    /**
     * The join button shows once the detail has loaded, including on full or not-yet-begun groups,
     * where it is only disabled.
     */
    private static void awaitJoin(final GroupOnProductDetailActivity detail) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(view(detail, R.id.btn_join_group));
            }
        });
    }

    private static org.robolectric.shadows.ShadowWebView shadowOf(WebView webView) {
        return org.robolectric.Shadows.shadowOf(webView);
    }
}
