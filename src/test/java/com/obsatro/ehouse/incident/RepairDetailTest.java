/*
 * Opens repairs from the list by position and follows their detail screen through the operations
 * the server offers: confirm then pay, evaluate, and cancel. The ids btn_cancel_order and
 * btn_go_to_pay change label after each step, so one id can mean cancel, pay or evaluate depending
 * on the repair's state. pay drives the payment method screen and rate drives the rating screen;
 * their results go back to the detail through returnResult. Use cases called directly check what
 * the server refuses.
 */
package com.obsatro.ehouse.incident;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.alipay.sdk.app.PayTask;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.incident.repair.RepairActivity;
import com.obsatro.ehouse.incident.repair.RepairDetailActivity;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.personal.SubscribeRateActivity;
import com.obsatro.ehouse.product.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A repair's detail (steps and buttons from the server); confirm, pay, evaluate and cancel change it.
 */
public class RepairDetailTest extends IncidentScreens {

    @Test
    public void confirmingThenPayingThroughThePaymentMethodScreen() {
        loginAs(OWNER, OWNER_PASSWORD);
        // Position 2 is a repair waiting for confirmation: it has 4 steps, the last one 待确认, and
        // both cancel and confirm buttons.
        Activity detail = openDetail(launchRepairs(), 2);
        RecyclerView steps = view(detail, R.id.recyclerview);
        awaitCount(steps, 4);
        assertEquals("厨房水管漏水", text(itemView(steps, 0), R.id.tv_short_description_acticity_repair_detail));
        assertTrue(text(itemView(steps, 3), R.id.tv_step_name).startsWith("待确认"));
        assertEquals("取消报修", button(detail, R.id.btn_cancel_order));
        assertEquals("确认完成", button(detail, R.id.btn_go_to_pay));

        // Confirming adds a fifth step and turns the first button into 去支付, while the second
        // button loses its label.
        tap(operation(detail, R.id.btn_go_to_pay));
        awaitToast("已确认");
        awaitCount(steps, 5);
        assertEquals("去支付", button(detail, R.id.btn_cancel_order));
        assertNull(button(detail, R.id.btn_go_to_pay));

        // the stand-in answers unpaid: the repair stays to be paid
        Activity method = pay(detail);
        // The payment method screen shows the amount to pay, ¥80.00.
        assertEquals("¥80.00", text(method.getWindow().getDecorView(), R.id.tv_total_price));
        await(method::isFinishing);
        // With an unpaid answer the detail stays open, starts nothing and still offers 去支付.
        returnResult(detail, method);
        assertFalse(detail.isFinishing());
        assertNull(nextStarted());
        assertEquals("去支付", button(detail, R.id.btn_cancel_order));

        // From here on, the payment SDK's PayTask answers paid.
        PayTask.answerPaidForTest(true);
        Activity paid = pay(detail);
        await(paid::isFinishing);
        returnResult(detail, paid);
        // A paid answer starts PaySuccessActivity and finishes the detail with
        // result_refresh_repair_list set, which tells the list to reload.
        assertEquals(PaySuccessActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(detail.isFinishing());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("result_refresh_repair_list", false));
    }

    @Test
    public void evaluatingOnTheRatingScreenMakesTheRepairCommentedInTheList() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity repairs = launchRepairs();
        // Position 4 is a finished repair whose first button reads 去评价.
        Activity detail = openDetail(repairs, 4);
        awaitCount(view(detail, R.id.recyclerview), 6);
        assertEquals("去评价", button(detail, R.id.btn_cancel_order));

        tap(operation(detail, R.id.btn_cancel_order));
        Activity rate = launchNext(SubscribeRateActivity.class);
        // Gives stars 5, 4 and 3 to the three items on the rating screen.
        rate(rate, 5, 4, 3);
        ((EditText) view(rate, R.id.et_comment)).setText("修得很好");
        tap(rate, R.id.btn_submit);
        awaitToast("感谢您的评价");
        await(rate::isFinishing);
        returnResult(detail, rate);
        assertTrue(detail.isFinishing());
        // The detail's result goes back to the list, which reloads and shows the row as commented.
        returnResult(repairs, detail);

        RecyclerView list = list(repairs);
        await(() -> count(list) == 10 && itemView(list, 4).findViewById(R.id.layout_repair_completed_commented).isShown());
        // The row shows 4 stars for the 5, 4 and 3 given.
        assertEquals(4f, ((RatingBar) itemView(list, 4).findViewById(R.id.rb_item_repair_list)).getRating(), 0f);
        assertEquals("张三追加4星评价,陈师傅加油哦~", text(itemView(list, 4), R.id.tv_description_comment_item_repair_list));
    }

    @Test
    public void cancelAsksFirstOthersRepairsHaveNoButtonsAndAnUnratedItemIsRefused() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity repairs = launchRepairs();
        Activity detail = openDetail(repairs, 0);
        RecyclerView steps = view(detail, R.id.recyclerview);
        // Position 0 starts with 2 steps. Cancelling asks for confirmation in a dialog first, then
        // adds an 已取消 step.
        awaitCount(steps, 2);
        tap(operation(detail, R.id.btn_cancel_order));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_order_cancel_notice_dialog));
        awaitToast("订单已取消");
        awaitCount(steps, 3);
        assertTrue(text(itemView(steps, 2), R.id.tv_step_name).startsWith("已取消"));
        // A cancelled repair shows no operation row.
        assertFalse(view(detail, R.id.ll_operation).isShown());

        // the server refuses what the repair no longer offers
        OperateSubscribeUseCase confirm = new OperateSubscribeUseCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper());
        confirm.setSubscribeId("S001");
        confirm.setOperateId("confirm");
        Result<String> refused = new Result<>();
        confirm.execute(refused);
        // A confirm on S001 is refused with 107.
        assertEquals("107", ((ApiException) refused.await().error).getErrorCode());

        // Position 7 has 7 steps and shows no operation row.
        Activity others = openDetail(repairs, 7);
        awaitCount(view(others, R.id.recyclerview), 7);
        assertFalse(view(others, R.id.ll_operation).isShown());

        // every item must have its stars
        Activity rate = launch(SubscribeRateActivity.class, intentFor(SubscribeRateActivity.class)
                .putExtra("BUSID", "BUS-REPAIR").putExtra("SUBID", "S005").putExtra("WOID", "WOS005")
                .putExtra("BUSSTEPID", "BUS-REPAIR-EVALUATE").putExtra("TYPE", "repair"));
        // Only the first of the three items gets stars. The submit fails with the network error
        // toast, and the screen stays open.
        rate(rate, 5);
        tap(rate, R.id.btn_submit);
        awaitToast("网络异常，请稍后重试");
        assertFalse(rate.isFinishing());
    }

    private Activity launchRepairs() {
        Activity repairs = launch(RepairActivity.class, intentFor(RepairActivity.class));
        // Returns the list once its first page of 10 is shown.
        awaitCount(list(repairs), 10);
        return repairs;
    }

    /** Taps the repair at that position; its detail screen opens. */
    private Activity openDetail(Activity repairs, int position) {
        tap(itemView(list(repairs), position));
        return launchNext(RepairDetailActivity.class);
    }

    /** Taps the pay button and pays with Alipay on the payment method screen. */
    private Activity pay(Activity detail) {
        // After confirming, btn_cancel_order is the pay button.
        tap(operation(detail, R.id.btn_cancel_order));
        Activity method = launchNext(SelectPaymentMethodActivity.class);
        tap(method, R.id.rl_select_alpay);
        tap(method, R.id.btn_confirm_pay);
        return method;
    }

    /** Gives the rating screen's items these stars, in order (the items it got from the server). */
    private static void rate(Activity rate, int... stars) {
        ViewGroup items = view(rate, R.id.ll_evaluate_container);
        // The screen must show exactly 3 items before stars are set; items beyond the stars given
        // keep their current rating.
        await(() -> items.isShown() && items.getChildCount() == 3);
        for (int i = 0; i < stars.length; i++) {
            View item = items.getChildAt(i);
            ((RatingBar) item.findViewById(R.id.rb_evaluate)).setRating(stars[i]);
        }
    }
}
