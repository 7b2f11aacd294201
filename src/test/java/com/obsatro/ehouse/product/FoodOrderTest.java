/*
 * Robolectric tests of ordering. Buying now from the product screen, or paying for the trolley's
 * selected items, leads to the order screen, whose rows show the address, shops, products, fees
 * and invoice. The address and invoice screens return their picks to it, and the payment screen
 * returns unpaid or paid. One test calls InteralToMoneyCase directly, to check the server's
 * totals, coupon deductions, points, attached contact and error codes. price and buyNow wrap these
 * calls, and rows is shared with CrazyBuyTest.
 */
package com.obsatro.ehouse.product;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.OrderInteralModel;
import com.obsatro.ehouse.model.bean.PayRequestCompanyModel;
import com.obsatro.ehouse.model.bean.PayRequestProductModel;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.InsertAddressUseCase;
import com.obsatro.ehouse.model.http.interactor.InteralToMoneyCase;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.personal.InvoiceActivity;
import com.obsatro.ehouse.personal.ShippingAddressActivity;
import com.obsatro.ehouse.personal.SubscribeActivity;
import com.obsatro.ehouse.personal.SubscribeDetailsNewActivity;
import com.obsatro.ehouse.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The order — shipping address, invoice, the prices the server works out (points turned into money),
 * then the payment method screen: unpaid leads to the order's detail, paid to the pay-success screen.
 */
public class FoodOrderTest extends ShopTest {

    @Test
    public void buyNowPickAnAddressAndAnInvoiceThenLeaveItUnpaid() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        // buyNow confirms the spec sheet with the screen's defaults, the first spec and number 1.
        FoodOrderActivity order = buyNow("P0001", "E001");

        // 和园小厨: 宫保鸡丁 小份 ×1 and its box fee
        RecyclerView rows = awaitRows(rows(order), 5);
        assertEquals("收货人: 张三", text(row(rows, 0), R.id.tv_customer_name));
        assertEquals("收货地址: 和园小区1栋1单元101", text(row(rows, 0), R.id.tv_order_address));
        assertEquals("和园小厨", text(row(rows, 1), R.id.tv_company_name_in_area));
        assertEquals("宫保鸡丁", text(row(rows, 2), R.id.tv_product_name));
        assertEquals("×1", text(row(rows, 2), R.id.tv_product_number));
        assertEquals("餐盒费", text(row(rows, 3), R.id.tv_pay_item_name));
        // The 29.0 is the 小份 price of 28.0 plus a 1.0 box fee.
        assertEquals(rmb("29.0"), text(order, R.id.tv_totle_price));
        assertEquals(rmb("29.0"), text(order, R.id.tv_totle_money));
        assertEquals("不开发票", text(row(rows, 4), R.id.tv_support_invoice));
        assertFalse(text(row(rows, 4), R.id.tv_select_send_time).isEmpty());

        // another address and an invoice, picked on the personal centre's screens
        tap(row(rows, 0), R.id.rl_address_click);
        ShippingAddressActivity addresses = launchNext(ShippingAddressActivity.class);
        // The second address and invoice are picked. returnResult hands each pick back, and the
        // order's rows show it straight away.
        RecyclerView addressList = awaitRowsAtLeast(list(addresses), 2);
        tap(row(addressList, 1), R.id.id_container);
        returnResult(order, addresses);
        assertEquals("收货人: 张三（公司）", text(row(rows, 0), R.id.tv_customer_name));
        tap(row(rows, 4), R.id.tv_support_invoice);
        InvoiceActivity invoices = launchNext(InvoiceActivity.class);
        RecyclerView invoiceList = awaitRowsAtLeast(list(invoices), 2);
        tap(row(invoiceList, 1), R.id.id_container);
        returnResult(order, invoices);
        assertEquals("卓越物业服务有限公司", text(row(rows, 4), R.id.tv_support_invoice));

        // pay: the stand-in Alipay answers unpaid, the order's detail opens
        tap(order, R.id.btn_confirm);
        SelectPaymentMethodActivity pay = launchNext(SelectPaymentMethodActivity.class);
        assertEquals(rmb("29.00"), text(pay, R.id.tv_total_price));
        tap(pay, R.id.rl_select_alpay);
        tap(pay, R.id.btn_confirm_pay);
        awaitFinishing(pay);
        returnResult(order, pay);
        // The order screen reports '支付失败', then opens the order's detail and finishes itself.
        assertEquals("支付失败", toast());
        SubscribeDetailsNewActivity detail = launchNext(SubscribeDetailsNewActivity.class);
        awaitText(detail, "宫保鸡丁（小份）×1");
        assertTrue(texts(detail.getWindow().getDecorView()).contains("生鲜配送（待支付）"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("29.00"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("去支付"));
        assertTrue(order.isFinishing());

        // the order waits in 我的订单 and is cancelled there
        Activity orders = launch(SubscribeActivity.class, intentFor(SubscribeActivity.class).putExtra("key_type_subscribe", "2"));
        awaitText(orders, "宫保鸡丁（小份）×1");
        tap(operation(detail, R.id.btn_cancel_order));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_order_cancel_notice_dialog));
        awaitToast("订单已取消");
    }

    @Test
    public void theTrolleysItemsPaidWithWechat() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        ShoppingTrolleyActivity trolley = launch(ShoppingTrolleyActivity.class, intentFor(ShoppingTrolleyActivity.class));
        awaitRows(list(trolley), 6);
        // All trolley items are selected before paying, so both shops' items go into one order.
        tap(trolley, R.id.cb_select_all);
        tap(trolley, R.id.btn_pay);
        FoodOrderActivity order = launchNext(FoodOrderActivity.class);

        // two shops: 宫保鸡丁 ×2 + 米饭 + 鱼香肉丝 ×3 + box fees ×2, 提拉米苏
        RecyclerView rows = awaitRows(rows(order), 10);
        // The 10 rows add up to a total of 161.0, which the payment screen repeats as 161.00.
        assertEquals(rmb("161.0"), text(order, R.id.tv_totle_price));

        tap(order, R.id.btn_confirm);
        SelectPaymentMethodActivity pay = launchNext(SelectPaymentMethodActivity.class);
        assertEquals(rmb("161.00"), text(pay, R.id.tv_total_price));
        // answerPaidForTest(true) must be called before the pay tap, so that the WeChat call
        // answers paid and PaySuccessActivity opens instead of the order's detail.
        WXAPIFactory.answerPaidForTest(true);
        tap(pay, R.id.rl_select_wechatpay);
        tap(pay, R.id.btn_confirm_pay);
        launchNext(WXPayEntryActivity.class);
        awaitFinishing(pay);
        returnResult(order, pay);
        PaySuccessActivity success = launchNext(PaySuccessActivity.class);
        assertEquals(rmb("161.00"), text(success, R.id.tv_pay_price));
        assertEquals("张三", text(success, R.id.tv_contact_name_pay_success));
        assertEquals("和园小区1栋1单元101", text(success, R.id.tv_contact_address_pay_success));

        // the bought items left the trolley
        ShoppingTrolleyActivity after = launch(ShoppingTrolleyActivity.class, intentFor(ShoppingTrolleyActivity.class));
        final View loading = view(after, R.id.loadingView);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(loading).contains(loading.getResources().getString(R.string.empty_shopping_trolley_info));
            }
        });
    }

    @Test
    public void anOrderWithoutAShippingAddressIsRefused() {
        // LI has no shipping address, so the address row shows its no-address view and confirming
        // only shows a toast.
        loginAs(LI, LI_PASSWORD);
        FoodOrderActivity order = buyNow("P0001", "E001");
        RecyclerView rows = awaitRows(rows(order), 5);
        assertTrue(shown(view(row(rows, 0), R.id.tv_no_address)));
        tap(order, R.id.btn_confirm);
        assertEquals("请选择收货地址", toast());
        assertFalse(order.isFinishing());
    }

    @Test
    public void theServerPricesTheOrderItsCouponAndThePointsWorth() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        // 宫保鸡丁 大份 ×2 (the client's price is not trusted) and its box fees, with 和园小厨's 满20减3 coupon
        PayRequestCompanyModel company = new PayRequestCompanyModel("E001");
        // The client sends 0.01 as the price, yet the total is 78 = 38 × 2 plus 2 in box fees. The
        // actual price is 75 = 78 − 3 for the coupon.
        company.getSubProductFood().add(new PayRequestProductModel("P0001", "0.01", "2", "S0002", "DF", "大份"));
        company.setCourtesyCode("HY3-U0001");
        OrderInteralModel price = price(company).values.get(0);
        assertEquals(78f, price.getTotalPrice(), 0.001f);
        assertEquals(75f, price.getActualPrice(), 0.001f);
        assertEquals("3.00", price.getCourtesyPrice());
        // 500 points are worth 5 yuan
        assertEquals(500, price.getInteral());
        // 500 points are given as 5.00, that is 100 points to one unit of money.
        assertEquals("5.00", price.getInteralPriceStr());
        // With no address picked, the server attaches the user's address AD001 as the contact.
        assertEquals("AD001", price.getContact().getId());

        // one 大份 is below its least number; a coupon of another shop is refused
        company.getSubProductFood().clear();
        company.getSubProductFood().add(new PayRequestProductModel("P0001", "38", "1", "S0002", "DF", "大份"));
        company.setCourtesyCode("");
        // One 大份 is below its least number of 2, so the server answers with code "203".
        assertEquals("203", ((ApiException) price(company).error).getErrorCode());
        company.getSubProductFood().clear();
        company.getSubProductFood().add(new PayRequestProductModel("P0001", "28", "1", "S0001", "XF", "小份"));
        company.setCourtesyCode("GB8-U0001");
        // 23.4 = 28 × 0.8 + 1.0, so this coupon's rate applies to the 小份 price and the box fee is
        // added after it.
        assertEquals(23.4f, price(company).values.get(0).getActualPrice(), 0.001f);
        company.setCourtesyCode("BL8-U0001");
        assertEquals("303", ((ApiException) price(company).error).getErrorCode());

        // a user without points or an address
        loginAs(LI, LI_PASSWORD);
        company.setCourtesyCode("");
        // The same request priced for LI returns 0 points and an empty contact address.
        OrderInteralModel hers = price(company).values.get(0);
        assertEquals(0, hers.getInteral());
        assertTrue(hers.getContact().isEmptyAddress());
        // the address she adds in the personal centre is the order's
        InsertAddressUseCase add = new InsertAddressUseCase(component().threadExecutor(), component().postExecutionThread(),
                component().retrofitHelper());
        add.setName("李四");
        add.setTel(LI);
        add.setProjectId("P002");
        add.setAddr("A座1单元301");
        Result<String> added = new Result<>();
        add.execute(added);
        // The test waits for the insert to finish, so the next price request already sees the new
        // address.
        added.await();
        assertEquals("李四", price(company).values.get(0).getContact().getUserName());
    }

    private Result<OrderInteralModel> price(PayRequestCompanyModel company) {
        // Each call builds a fresh InteralToMoneyCase for one company, with points enabled. The
        // returned Result holds either the values or the error, so callers read whichever they
        // expect.
        InteralToMoneyCase price = new InteralToMoneyCase(component().threadExecutor(), component().postExecutionThread(),
                component().retrofitHelper(), new Gson());
        price.setRequestCompanyModels(Collections.singletonList(company));
        price.setUseIntegral(true);
        Result<OrderInteralModel> result = new Result<>();
        price.execute(result);
        return result.await();
    }

    /** The product's details, then 立即购买 with the spec and number shown. */
    private FoodOrderActivity buyNow(String productId, String companyId) {
        // The spec sheet is confirmed unchanged, so the order carries the detail screen's spec and
        // number.
        FoodDetailsActivity details = openProduct(productId, companyId);
        tap(details, R.id.btn_buy);
        tap(FoodDetailsTest.sheet(details, SelectSpecFragment.class), R.id.btn_confirm);
        return launchNext(FoodOrderActivity.class);
    }

    static RecyclerView rows(Activity order) {
        // rows returns the order screen's main list, as a helper shared with CrazyBuyTest.
        return view(order, R.id.recyclerview);
    }
}
