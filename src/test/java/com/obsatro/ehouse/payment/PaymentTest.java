/*
 * Drives the property-bill screens end to end as a logged-in owner: the bill list with its unpaid
 * and paid pages, a month's details, the merged order and the payment-method screen, with Alipay
 * and WeChat answering paid or not. Each step opens the next screen with launch or launchNext. A
 * screen's result reaches the screen that asked for it only through returnResult, and only after
 * the asking screen is seen finishing. The field lastDetails carries the details screen made by
 * orderAndChoose to that returnResult call, and detailsIntent builds the bundle the details screen
 * reads.
 */
package com.obsatro.ehouse.payment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.personal.SubscribeDetailsNewActivity;
import com.obsatro.ehouse.product.PaySuccessActivity;
import com.obsatro.ehouse.property.PropertyServiceTest;
import com.obsatro.ehouse.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Property bills (unpaid and paid), a month's details, a bill order and the payment method.
 */
public class PaymentTest extends PropertyServiceTest {

    @Test
    public void anUnpaidMonthIsOrderedAndAlipayLeavesItUnpaid() {
        loginAs("13800000001", "123456");
        Activity payment = launch(PaymentActivity.class);
        RecyclerView unpaid = awaitBills(payment, R.id.rcl_not_paied);
        // The header total is the sum of the unpaid months: 134.50 for 2024-03, as the details
        // screen shows below, plus 138.00 for the second row gives 272.50.
        assertTrue(shows(payment, "272.50"));
        assertTrue(shows(payment, "和园小区1栋1单元101"));
        assertEquals("2024-03", text(itemView(unpaid, 0), R.id.tv_pay_month));
        assertEquals("本期缴费费用合计138.00", text(itemView(unpaid, 1), R.id.tv_pay_total));

        ((ViewPager) view(payment, R.id.vp_bill)).setCurrentItem(1);
        // Moving the pager to page 1 brings up the paid list; awaitBills waits until that list is
        // shown and filled, so the assertions never read an empty page.
        RecyclerView paid = awaitBills(payment, R.id.rcl_paied);
        assertEquals("2024-01", text(itemView(paid, 0), R.id.tv_pay_month));
        assertEquals("已缴", text(itemView(paid, 0), R.id.tv_pay_state));

        ((ViewPager) view(payment, R.id.vp_bill)).setCurrentItem(0);
        // After paging back, the unpaid list is looked up again and awaited until it is shown.
        unpaid = awaitBills(payment, R.id.rcl_not_paied);
        tap(itemView(unpaid, 0));
        Activity details = launchNext(BillDetailsActivity.class);
        ListView months = awaitList(details, R.id.rcl_bill_list);
        assertEquals("和园小区1栋1单元101", text(details, R.id.tv_payment_house_name));
        assertEquals("134.50", text(details, R.id.tv_payment_total_price));
        assertTrue(showsSome(details, "公摊水电费"));
        // Tapping the first unpaid row orders only that month, so the detail list holds a single
        // entry.
        assertEquals(1, months.getAdapter().getCount());

        tap(details, R.id.btn_merge);
        Activity method = launchNext(SelectPaymentMethodActivity.class);
        assertEquals("¥134.50", text(method, R.id.tv_total_price));
        tap(method, R.id.rl_select_alpay);
        tap(method, R.id.btn_confirm_pay);
        // The method screen must be finishing before returnResult hands its result back to the
        // details screen.
        awaitFinishing(method);
        returnResult(details, method);
        assertEquals("支付失败", toast());
        // After the failed payment, the details screen still opens the order's detail screen,
        // passes the order id and closes itself.
        Intent order = awaitStarted();
        assertEquals(SubscribeDetailsNewActivity.class.getName(), order.getComponent().getClassName());
        assertNotNull(order.getStringExtra("key_id_subscribe_detail"));
        assertTrue(details.isFinishing());
        Activity orderDetail = launch(SubscribeDetailsNewActivity.class, order);
        awaitText(orderDetail, "2024-03物业费");
        assertEquals("去支付", button(orderDetail, R.id.btn_go_to_pay));

        // the bill stays unpaid
        Activity again = launch(PaymentActivity.class);
        // Both unpaid months are still listed, so the failed Alipay call marked nothing as paid.
        assertEquals(2, count(awaitBills(again, R.id.rcl_not_paied)));
    }

    @Test
    public void whenTheStandInsAnswerPaidThePaySuccessScreenShows() {
        loginAs("13800000001", "123456");
        // From here on PayTask answers paid, so the same flow ends on the success screen instead
        // of the failure toast.
        PayTask.answerPaidForTest(true);
        Activity method = orderAndChoose("2024-03,2024-04");
        // Merging 2024-03 and 2024-04 gives 134.50 + 138.00 = 272.50.
        assertEquals("¥272.50", text(method, R.id.tv_total_price));
        tap(method, R.id.btn_confirm_pay);
        awaitFinishing(method);
        returnResult(lastDetails, method);
        Activity success = launchNext(PaySuccessActivity.class);
        assertTrue(shows(success, "¥272.50"));
        assertTrue(shows(success, "2024-03,2024-04物业费"));

        WXAPIFactory.answerPaidForTest(true);
        Activity wechat = orderAndChoose("2024-04");
        // orderAndChoose selected Alipay; tapping the WeChat row switches the choice before
        // confirming.
        tap(wechat, R.id.rl_select_wechatpay);
        tap(wechat, R.id.btn_confirm_pay);
        // The WeChat request starts WXPayEntryActivity; launching it with that started intent
        // plays the return from WeChat before the method screen finishes.
        launch(WXPayEntryActivity.class, awaitStarted());
        awaitFinishing(wechat);
        // lastDetails now holds the second details screen, made by the latest orderAndChoose call.
        returnResult(lastDetails, wechat);
        assertEquals(PaySuccessActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void weChatAnswersUnpaidAndAPaidMonthIsNotOrderedAgain() {
        loginAs("13800000001", "123456");
        Activity wechat = orderAndChoose("2024-03");
        tap(wechat, R.id.rl_select_wechatpay);
        tap(wechat, R.id.btn_confirm_pay);
        launch(WXPayEntryActivity.class, awaitStarted());
        awaitFinishing(wechat);
        returnResult(lastDetails, wechat);
        // Here WeChat answers unpaid and gives the same failure toast as Alipay.
        assertEquals("支付失败", toast());

        // With the paid flag set, the details screen hides the merge button.
        Activity paid = launch(BillDetailsActivity.class, detailsIntent("R001101", "2024-01", true));
        awaitList(paid, R.id.rcl_bill_list);
        assertEquals(android.view.View.GONE, view(paid, R.id.btn_merge).getVisibility());

        // With the flag cleared for a month that is already paid, the merge button is offered, and
        // pressing it brings the refusal toast instead of a second order.
        Activity paidAgain = launch(BillDetailsActivity.class, detailsIntent("R001101", "2024-01", false));
        awaitList(paidAgain, R.id.rcl_bill_list);
        tap(paidAgain, R.id.btn_merge);
        awaitToast("2024-01的账单已缴清");
    }

    @Test
    public void aUserWithoutAHouseIsAskedToCertifyOne() {
        loginAs("13800000002", "654321");
        Activity payment = launch(PaymentActivity.class);
        // The newcomer has no house: the bill screen shows its empty text and then the dialog that
        // asks to certify a house.
        awaitText(payment, "还没有缴费单据哦");
        awaitCertifyDialog();
    }

    /**
     * Set by orderAndChoose and used to return the payment screen's result to the details screen
     * that opened it; each orderAndChoose call replaces it.
     */
    private Activity lastDetails;

    /** A bill details screen for those months, its order, and the payment method screen (Alipay chosen). */
    private Activity orderAndChoose(String months) {
        lastDetails = launch(BillDetailsActivity.class, detailsIntent("R001101", months, false));
        awaitList(lastDetails, R.id.rcl_bill_list);
        tap(lastDetails, R.id.btn_merge);
        Activity method = launchNext(SelectPaymentMethodActivity.class);
        tap(method, R.id.rl_select_alpay);
        return method;
    }

    /** The intent NoPayFragment puts for a month (or the months merged). */
    private static Intent detailsIntent(String unitCode, String months, boolean paid) {
        // The status code is "03" for a paid bill and "01" for an unpaid one; months holds one
        // month or several joined by commas, such as "2024-03,2024-04".
        Intent intent = intentFor(BillDetailsActivity.class);
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString(NoPayFragment.UNIT_CODE, unitCode);
        bundle.putString(NoPayFragment.PAYMENT_STATUS, paid ? "03" : "01");
        bundle.putString(NoPayFragment.PAYMENT_MONTH, months);
        bundle.putBoolean(NoPayFragment.IS_PAIED, paid);
        // The values travel inside one nested bundle under NoPayFragment.BUNDLE, not as separate
        // extras.
        intent.putExtra(NoPayFragment.BUNDLE, bundle);
        return intent;
    }

    private static RecyclerView awaitBills(Activity activity, final int id) {
        final Activity screen = activity;
        // A one-element array lets the anonymous Callable hand the found view back, because it
        // cannot assign a local variable.
        final RecyclerView[] list = new RecyclerView[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                list[0] = screen.findViewById(id);
                // The list counts as ready only when it exists, is on screen (so its ViewPager
                // page is the current one) and has at least one row; await keeps calling until
                // then.
                return list[0] != null && list[0].isShown() && count(list[0]) > 0;
            }
        });
        return list[0];
    }
}
