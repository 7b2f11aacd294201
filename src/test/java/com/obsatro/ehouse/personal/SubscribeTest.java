/*
 * Robolectric tests that drive the order screens end to end: the tabbed order list, the order
 * detail screen with its step list and two operation buttons, and the payment, after-sales and
 * rating screens those buttons open. Each test logs in first, then launches screens and waits on
 * their views through helpers inherited from PersonalScreens. returnResult hands a finished child
 * screen's result back to its parent, and the parent's refreshed views are then checked. orderList
 * and ptr find a tab's list inside the fragment whose arguments carry that tab's type. operate and
 * detail call use cases directly, so the tests can check server state behind the screens.
 */
package com.obsatro.ehouse.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.AppraisalInfo;
import com.obsatro.ehouse.model.bean.RetSubscribeDetails;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.OperateSubscribeUseCase;
import com.obsatro.ehouse.model.http.interactor.SubscribeDetailUseCase;
import com.obsatro.ehouse.pay.SelectPaymentMethodActivity;
import com.obsatro.ehouse.personal.fragment.SubscribeFragment;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders — the list with load-more and delete, an order's detail with its steps and buttons.
 */
public class SubscribeTest extends PersonalScreens {

    /**
     * The ALL tab first shows 10 orders, and a pull-up grows it to 13. The fourth order, at index
     * 3, is then confirmed, which adds one step (4 to 5) and replaces the two buttons with '去评价'
     * alone.
     */
    @Test
    public void theOrdersWithLoadMoreAndAnOrderConfirmedOnItsDetail() {
        loginAs(OWNER, OWNER_PASSWORD);
        // key_type_subscribe picks the tab. The same value must be passed to orderList and ptr, or
        // they wait for a fragment that never appears.
        Activity orders = launch(SubscribeActivity.class, intentFor(SubscribeActivity.class).putExtra("key_type_subscribe", "ALL"));
        RecyclerView list = orderList(orders, "ALL");
        awaitCount(list, 10);
        assertEquals("皮鞋护理", text(itemView(list, 0), R.id.tv_subscibe_name));
        assertEquals("待支付", text(itemView(list, 0), R.id.tv_subscibe_status));
        pullUp(ptr(orders, "ALL"));
        // 10 + 3 = 13 shows that the second page held 3 orders and was appended after the first
        // rather than replacing it.
        awaitCount(list, 13);
        assertEquals("有机蔬菜礼盒", text(itemView(list, 11), R.id.tv_subscibe_name));

        tap(itemView(list, 3));
        Activity detail = launchNext(SubscribeDetailsNewActivity.class);
        RecyclerView steps = view(detail, R.id.recyclerview);
        awaitCount(steps, 4);
        assertEquals("窗帘清洗", text(itemView(steps, 0), R.id.tv_product_name_subscribe_head));
        // The newest step is expected at index 1, just below the header row at index 0. startsWith
        // lets the step name be followed by more text.
        assertTrue(text(itemView(steps, 1), R.id.tv_step_name).startsWith("服务完成"));
        assertEquals("申请售后", button(detail, R.id.btn_cancel_order));
        assertEquals("确认完成", button(detail, R.id.btn_go_to_pay));

        // operation() yields the tappable button in the detail's operation area, while button()
        // reads its label.
        tap(operation(detail, R.id.btn_go_to_pay));
        awaitToast("已确认完成");
        awaitCount(steps, 5);
        assertTrue(text(itemView(steps, 1), R.id.tv_step_name).startsWith("已确认完成"));
        assertEquals("去评价", button(detail, R.id.btn_cancel_order));
        assertNull(button(detail, R.id.btn_go_to_pay));

        // back to the list, which follows
        detail.finish();
        // The detail must be finished before its result is returned to the list. The await then
        // expects the count back at 10, not 13, so the list has reloaded its first page, where the
        // fourth order now reads '待评价'.
        returnResult(orders, detail);
        await(() -> count(list) == 10 && "待评价".equals(text(itemView(list, 3), R.id.tv_subscibe_status)));
    }

    /**
     * In tab "2" the first of 4 orders has 2 steps and offers cancel and pay. A failed payment
     * changes neither the buttons nor the step count, and cancelling adds a third step and hides
     * the operation area.
     */
    @Test
    public void anUnpaidOrderStaysUnpaidWhenThePaymentFailsAndCanBeCancelled() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity orders = launch(SubscribeActivity.class, intentFor(SubscribeActivity.class).putExtra("key_type_subscribe", "2"));
        RecyclerView list = orderList(orders, "2");
        awaitCount(list, 4);
        tap(itemView(list, 0));
        Activity detail = launchNext(SubscribeDetailsNewActivity.class);
        RecyclerView steps = view(detail, R.id.recyclerview);
        awaitCount(steps, 2);
        assertEquals("取消订单", button(detail, R.id.btn_cancel_order));
        assertEquals("去支付", button(detail, R.id.btn_go_to_pay));

        // the stand-in payment answers unpaid: the order stays to be paid
        tap(operation(detail, R.id.btn_go_to_pay));
        Activity method = launchNext(SelectPaymentMethodActivity.class);
        // The payment screen shows the order total with two decimals, as ¥30.00 here.
        assertEquals("¥30.00", text(method, R.id.tv_total_price));
        tap(method, R.id.rl_select_alpay);
        tap(method, R.id.btn_confirm_pay);
        // The payment screen closes itself after it gets its answer. Waiting for isFinishing
        // before returnResult ensures its result has been set.
        await(method::isFinishing);
        returnResult(detail, method);
        assertEquals("去支付", button(detail, R.id.btn_go_to_pay));
        // The count is still 2, so the failed payment added no step.
        assertEquals(2, count(steps));

        tap(operation(detail, R.id.btn_cancel_order));
        // Cancelling asks first in a dialog, and the request goes out only after its confirm view
        // is tapped.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_order_cancel_notice_dialog));
        awaitToast("订单已取消");
        awaitCount(steps, 3);
        assertTrue(text(itemView(steps, 1), R.id.tv_step_name).startsWith("订单已取消"));
        assertFalse(view(detail, R.id.ll_operation).isShown());

        // the server refuses what the order no longer offers
        assertEquals("107", operate("SO012", "cancel").getErrorCode());
        assertEquals("107", operate("SO001", "confirm").getErrorCode());
    }

    /**
     * On SO002 the first button opens the after-sales screen and passes the order id as SUBID. On
     * SO003 the same button opens the rating screen, and a rating with a comment and a photo adds
     * a sixth step and ends the order's operations.
     */
    @Test
    public void afterSalesOpensItsScreenAndRatingWithAPhotoFinishesTheOrder() throws IOException {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity confirming = launch(SubscribeDetailsNewActivity.class,
                intentFor(SubscribeDetailsNewActivity.class).putExtra("key_id_subscribe_detail", "SO002"));
        awaitCount(view(confirming, R.id.recyclerview), 4);
        tap(operation(confirming, R.id.btn_cancel_order));
        // awaitStarted captures the next started intent, so its target class and extras can be
        // checked without running that screen.
        Intent afterSales = awaitStarted();
        assertEquals(SubscribeAftermarketActivity.class.getName(), afterSales.getComponent().getClassName());
        assertEquals("SO002", afterSales.getStringExtra("SUBID"));

        Activity detail = launch(SubscribeDetailsNewActivity.class,
                intentFor(SubscribeDetailsNewActivity.class).putExtra("key_id_subscribe_detail", "SO003"));
        RecyclerView steps = view(detail, R.id.recyclerview);
        awaitCount(steps, 5);
        tap(operation(detail, R.id.btn_cancel_order));
        Activity rate = launchNext(SubscribeRateActivity.class);
        // The first item gets 5 stars and the second gets 4. rate waits until the screen shows
        // exactly these two items.
        rate(rate, 5, 4);
        type(rate, R.id.et_comment, "水果很新鲜");
        tap(rate, R.id.iv_rate_photo1);
        // The text given to crop becomes the picture's content, which is later read back from the
        // uploaded image's address on the server.
        crop(rate, pickFromGallery(rate), "the fruit");
        tap(rate, R.id.btn_submit);
        awaitToast("感谢您的评价");
        await(rate::isFinishing);
        returnResult(detail, rate);
        awaitCount(steps, 6);
        assertTrue(text(itemView(steps, 1), R.id.tv_step_name).startsWith("已评价"));
        assertFalse(view(detail, R.id.ll_operation).isShown());
        // The detail screen ends with result code 1 for whoever opened it.
        assertEquals(1, shadowOf(detail).getResultCode());

        // the photo reached the server with the rating
        AppraisalInfo rated = detail("SO003").getAppraisal().get(0);
        assertEquals("水果很新鲜", rated.getDesc().getDeac());
        assertEquals("5", rated.getAppraisalVal());
        assertEquals("the fruit", get(rated.getAppraisalImg()));

        // every item must have its stars
        Activity unrated = launch(SubscribeRateActivity.class, intentFor(SubscribeRateActivity.class)
                .putExtra("BUSID", "BUS001").putExtra("SUBID", "SO010").putExtra("WOID", "WOSO010")
                .putExtra("BUSSTEPID", "BUS001-EVALUATE").putExtra("TYPE", "subscribe"));
        // Only the first of the two items gets stars, so the submit is refused with the network
        // error toast and the screen stays open.
        rate(unrated, 5);
        tap(unrated, R.id.btn_submit);
        awaitToast("网络异常，请稍后重试");
        assertFalse(unrated.isFinishing());
    }

    /**
     * A long press on the unfinished first order is refused and the count stays 10. The second
     * order is deleted, 10 to 9, and the next order moves up to index 1. Tabs "3" and "6" hold 3
     * orders each, and a second user sees only his own 2.
     */
    @Test
    public void onlyFinishedOrdersAreDeletedAndEachTabHasItsOrders() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity orders = launch(SubscribeActivity.class, intentFor(SubscribeActivity.class).putExtra("key_type_subscribe", "ALL"));
        RecyclerView list = orderList(orders, "ALL");
        awaitCount(list, 10);
        press(itemView(list, 0));
        // The long press opens a confirmation, which is answered through MyCouponTest's helper.
        MyCouponTest.confirm();
        awaitToast("订单未完成，不能删除");
        assertEquals(10, count(list));

        press(itemView(list, 1));
        MyCouponTest.confirm();
        awaitCount(list, 9);
        assertEquals("海鲜礼包", text(itemView(list, 1), R.id.tv_subscibe_name));

        Activity toComment = launch(SubscribeActivity.class, intentFor(SubscribeActivity.class).putExtra("key_type_subscribe", "3"));
        awaitCount(orderList(toComment, "3"), 3);
        Activity toConfirm = launch(SubscribeActivity.class, intentFor(SubscribeActivity.class).putExtra("key_type_subscribe", "6"));
        awaitCount(orderList(toConfirm, "6"), 3);

        // Logging in again switches the user inside the same test, so later screens load the
        // newcomer's data.
        loginAs(NEWCOMER, NEWCOMER_PASSWORD);
        Activity others = launch(SubscribeActivity.class, intentFor(SubscribeActivity.class).putExtra("key_type_subscribe", "ALL"));
        awaitCount(orderList(others, "ALL"), 2);
        // an order of another user is not shown to him
        Activity notHis = launch(SubscribeDetailsNewActivity.class,
                intentFor(SubscribeDetailsNewActivity.class).putExtra("key_id_subscribe_detail", "SO001"));
        // The loading view stays up and no step rows appear, so nothing of SO001 is loaded for
        // this user.
        await(() -> view(notHis, R.id.loadingView).isShown() && count(view(notHis, R.id.recyclerview)) == 0);
    }

    /** The tab's order list. */
    static RecyclerView orderList(Activity orders, String type) {
        // The list only exists after ptr has waited for the tab's fragment to create its view.
        return ptr(orders, type).getRefreshableView();
    }

    /**
     * ptr polls the activity's fragments until a SubscribeFragment for the given type has a view,
     * then returns that view's pull-to-refresh widget; if several match, the last one is used. The
     * one-element array carries the result out of the lambda, because a lambda may only capture
     * effectively final locals.
     */
    static PullToRefreshRecyclerView ptr(Activity orders, String type) {
        View[] found = new View[1];
        await(() -> {
            for (Fragment fragment : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
                // A fragment whose view is not yet created is skipped, so await tries again on its
                // next poll.
                if (fragment instanceof SubscribeFragment && fragment.getView() != null
                        && type.equals(fragment.getArguments().getString("key_type_subscribe"))) {
                    found[0] = fragment.getView().findViewById(R.id.recyclerview_ptr);
                }
            }
            return found[0] != null;
        });
        return (PullToRefreshRecyclerView) found[0];
    }

    /** Gives the rating screen's items these stars, in order. */
    static void rate(Activity rate, int... stars) {
        // Star i goes to item i. Passing fewer stars than there are items leaves the remaining
        // items as they were.
        ViewGroup items = view(rate, R.id.ll_evaluate_container);
        await(() -> items.isShown() && items.getChildCount() == 2);
        for (int i = 0; i < stars.length; i++) {
            ((RatingBar) items.getChildAt(i).findViewById(R.id.rb_evaluate)).setRating(stars[i]);
        }
    }

    /**
     * operate runs OperateSubscribeUseCase with the app component's executors and blocks in
     * Result.await until it ends. It returns the error cast to ApiException, so it is meant for
     * calls that fail.
     */
    private ApiException operate(String subscribeId, String operateId) {
        OperateSubscribeUseCase operate = new OperateSubscribeUseCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper());
        operate.setSubscribeId(subscribeId);
        operate.setOperateId(operateId);
        Result<String> result = new Result<>();
        operate.execute(result);
        return (ApiException) result.await().error;
    }

    /**
     * detail loads one order through SubscribeDetailUseCase and returns the first value delivered
     * for it.
     */
    private RetSubscribeDetails detail(String subscribeId) {
        SubscribeDetailUseCase detail = new SubscribeDetailUseCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper(), subscribeId);
        Result<RetSubscribeDetails> result = new Result<>();
        detail.execute(result);
        return result.await().values.get(0);
    }
}
