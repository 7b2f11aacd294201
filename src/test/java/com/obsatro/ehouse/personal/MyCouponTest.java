/*
 * Checks the coupon screen, whose ViewPager holds a product-coupon tab and a gift-coupon tab, each
 * a fragment with its own RecyclerView. The helpers fragment and list find a tab's list by polling
 * the activity's fragment manager until the fragment's view exists, so they work however late the
 * pager builds a tab. Deleting takes a long press and then confirm on the dialog that asks first.
 * The counts are then checked on the same screen, on a fresh screen and for a second user.
 */
package com.obsatro.ehouse.personal;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.personal.fragment.PersonalGiftCouponFragment;
import com.obsatro.ehouse.personal.fragment.PersonalProductCouponFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * My coupons — product and gift coupons, a coupon's detail, deleting one.
 */
public class MyCouponTest extends PersonalScreens {

    @Test
    public void theCouponsByStateAndACouponsDetail() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity coupons = launch(MyCouponActivity.class, intentFor(MyCouponActivity.class));
        RecyclerView products = list(coupons, PersonalProductCouponFragment.class);
        // usable (the shop's too), used, expired
        awaitCount(products, 6);
        assertEquals("生鲜满50减10", text(itemView(products, 0), R.id.tv_type_coupon));
        assertEquals("和园小厨满50减10", text(itemView(products, 3), R.id.tv_type_coupon));
        assertEquals("洗衣8折", text(itemView(products, 4), R.id.tv_type_coupon));
        // Row 4 also shows its discount-unit view.
        assertTrue(itemView(products, 4).findViewById(R.id.tv_discount_unit).isShown());
        assertEquals("鲜果园过期券", text(itemView(products, 5), R.id.tv_type_coupon));

        tap(itemView(products, 0).findViewById(R.id.rl_coupon_info_container));
        // Tapping a coupon's info area opens its detail screen, which shows the name, the code and
        // the use limit.
        Activity detail = launchNext(CouponDetailActivity.class);
        assertEquals("生鲜满50减10", text(detail, R.id.tv_coupon_name));
        assertEquals("FRESH0001", text(detail, R.id.tv_card_code));
        assertEquals("满50元可用", text(detail, R.id.tv_use_limit));

        ((ViewPager) view(coupons, R.id.viewpager)).setCurrentItem(1);
        RecyclerView gifts = list(coupons, PersonalGiftCouponFragment.class);
        awaitCount(gifts, 3);
        assertEquals("有机大米5kg", text(itemView(gifts, 0), R.id.tv_gift_coupon_name));
    }

    @Test
    public void deletingAsksFirstAndAnUnreceivedGiftIsKept() {
        loginAs(OWNER, OWNER_PASSWORD);
        // a gift coupon prize from a game opens the gift tab
        Activity coupons = launch(MyCouponActivity.class, intentFor(MyCouponActivity.class).putExtra("key_type_coupon", "1"));
        // The key_type_coupon value "1" makes the screen open on page 1; the page is polled
        // because the pager moves after launch.
        await(() -> ((ViewPager) view(coupons, R.id.viewpager)).getCurrentItem() == 1);
        RecyclerView gifts = list(coupons, PersonalGiftCouponFragment.class);
        awaitCount(gifts, 3);

        press(itemView(gifts, 0).findViewById(R.id.rl_coupon_info_container));
        confirm();
        // The first gift has not been received yet, so deleting it is refused and all three stay.
        awaitToast("礼品还没有领取，不能删除");
        assertEquals(3, count(gifts));

        press(itemView(gifts, 1).findViewById(R.id.rl_coupon_info_container));
        confirm();
        awaitCount(gifts, 2);
        // After row 1 is deleted, the former row 2 moves up to index 1.
        assertEquals("鲜花一束", text(itemView(gifts, 1), R.id.tv_gift_coupon_name));

        RecyclerView products = list(coupons, PersonalProductCouponFragment.class);
        awaitCount(products, 6);
        // Row 5, the expired product coupon, is deleted the same way.
        press(itemView(products, 5).findViewById(R.id.rl_coupon_info_container));
        confirm();
        awaitCount(products, 5);

        // what was deleted stays deleted
        Activity again = launch(MyCouponActivity.class, intentFor(MyCouponActivity.class));
        // A fresh screen loads both lists again and shows the lower counts, so the deletes were
        // kept.
        awaitCount(list(again, PersonalProductCouponFragment.class), 5);
        awaitCount(list(again, PersonalGiftCouponFragment.class), 2);

        // another user has his own coupons and no gifts
        loginAs(NEWCOMER, NEWCOMER_PASSWORD);
        Activity others = launch(MyCouponActivity.class, intentFor(MyCouponActivity.class));
        awaitCount(list(others, PersonalProductCouponFragment.class), 1);
        Fragment giftTab = fragment(others, PersonalGiftCouponFragment.class);
        // The newcomer's gift tab keeps its loading view showing, and its list stays empty.
        await(() -> giftTab.getView().findViewById(R.id.loadingView).isShown());
        assertEquals(0, count(list(others, PersonalGiftCouponFragment.class)));
    }

    /** Taps "confirm" on the dialog that asks before deleting. */
    static void confirm() {
        // Both calls read the latest dialog, so the confirm tap goes to the dialog whose question
        // was just checked.
        assertTrue(shows(ShadowDialog.getLatestDialog(), "确定要删除吗？"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok));
    }

    static boolean shows(android.app.Dialog dialog, String text) {
        // Compares the dialog's tv_confirm_info text exactly, so any other wording or extra spaces
        // fail.
        return text.equals(((android.widget.TextView) dialog.findViewById(R.id.tv_confirm_info)).getText().toString());
    }

    /** The tab's fragment, once the tabs are set up. */
    public static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        Fragment[] found = new Fragment[1];
        await(() -> {
            // Polls because the pager may not have built the tab yet. A fragment counts only once
            // its view exists, since list needs that view, and if several match, the last one in
            // the manager's list wins.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    public static RecyclerView list(Activity activity, Class<? extends Fragment> type) {
        // The lookup is made in the fragment's own view, and the assertion fails early when the
        // tab has no R.id.recyclerview.
        RecyclerView list = fragment(activity, type).getView().findViewById(R.id.recyclerview);
        assertNotNull(list);
        return list;
    }
}
