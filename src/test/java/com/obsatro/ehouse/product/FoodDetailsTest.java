/*
 * Robolectric tests of the product detail screen for product P0001 of shop E001. They cover its
 * prices, spec tags and number limits, the favourite icon, the coupon sheet, the web page of
 * further detail, and the comment list and picture viewer it opens. Views are read through
 * ShopTest helpers, and changes that depend on the server are awaited with Callable polls. sheet
 * finds a shown fragment of a given class and is shared by the other shop tests. The coupon taken
 * and the trolley addition are checked again on later screens, so server state is followed from
 * one screen to the next.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.personal.LookCommentPicActivity;
import com.obsatro.ehouse.personal.MyCouponActivity;
import com.obsatro.ehouse.personal.MyCouponTest;
import com.obsatro.ehouse.personal.fragment.PersonalProductCouponFragment;
import com.obsatro.ehouse.wiget.TagGroup;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A product's details — spec and number, favourite, its coupon, the picture-and-text page; its comments
 * with load-more and the pictures viewer.
 */
public class FoodDetailsTest extends ShopTest {

    @Test
    public void aSpecANumberTheFavouriteACouponAndTheMoreDetailPage() {
        // One test walks through the screen as a whole: spec and number, the favourite toggle,
        // taking a coupon, the web page adding 大份 to the trolley, and the taken coupon listed
        // under my coupons.
        loginAs(ZHANG, ZHANG_PASSWORD);
        FoodDetailsActivity details = openProduct("P0001", "E001");
        assertEquals("宫保鸡丁", text(details, R.id.tv_food_name));
        assertEquals(rmb("28.0"), text(details, R.id.tv_food_price));
        assertEquals("32.0", text(details, R.id.tv_food_original_price));
        assertEquals("/份", text(details, R.id.tv_food_unit));
        assertEquals("销量120", text(details, R.id.tv_product_sales));
        assertEquals("本商品由和园小厨提供", text(details, R.id.tv_product_supplier));
        assertEquals("(12)", text(details, R.id.tv_food_rating_num));
        assertEquals("味道很好，分量足", text(details, R.id.tv_user_rate_desc));
        TagGroup specs = view(details, R.id.tag_group_food_spec);
        assertEquals(2, specs.getChildCount());
        // With the first spec selected, the number starts at 1.
        assertEquals("1", text(details, R.id.et_food_num));

        // 大份: two at least
        tap(specs.getTagAt(1));
        assertEquals(rmb("38.0"), text(details, R.id.tv_food_price));
        assertEquals("2", text(details, R.id.et_food_num));
        tap(details, R.id.btn_delete_product);
        assertEquals("2", text(details, R.id.et_food_num));
        tap(details, R.id.btn_add_product);
        assertEquals("3", text(details, R.id.et_food_num));

        // favourite on, then off
        ImageView love = view(details, R.id.btn_love);
        // getCreatedFromResId tells which drawable resource the icon currently holds, which shows
        // the favourite state.
        assertEquals(R.drawable.button_food_details_unlike, shadowOf(love.getDrawable()).getCreatedFromResId());
        tap(love);
        awaitIcon(love, R.drawable.button_food_details_like);
        tap(love);
        awaitIcon(love, R.drawable.button_food_details_unlike);

        // the product's coupons: 立减5元 can be taken, the 8折 one is gone
        tap(details, R.id.rl_container_coupon);
        // The sheet lists 2 coupons. The first can be taken and the second's button is disabled.
        final RecyclerView coupons = awaitRows((RecyclerView) view(sheet(details, ProductCouponFragment.class), R.id.recyclerview), 2);
        Button take = view(row(coupons, 0), R.id.btn_achieve_coupon);
        assertEquals("立即领取", take.getText().toString());
        assertFalse(((Button) view(row(coupons, 1), R.id.btn_achieve_coupon)).isEnabled());
        tap(take);
        awaitToast("领取成功");
        // The row is looked up again on every poll, because the list is redrawn after the server
        // answers. Success shows as the first button disabled and reading '已领取'.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !((Button) view(row(coupons, 0), R.id.btn_achieve_coupon)).isEnabled();
            }
        });
        assertEquals("已领取", text(row(coupons, 0), R.id.btn_achieve_coupon));
        // The sheet is dismissed so that later taps reach the detail screen itself.
        tap(sheet(details, ProductCouponFragment.class), R.id.btn_dismiss);

        // the picture-and-text page keeps the spec: two 大份 go into the trolley from there
        tap(details, R.id.rl_food_more_detail);
        FoodDetailWebActivity more = launchNext(FoodDetailWebActivity.class);
        WebView page = view(more, R.id.webView_food_detail);
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("Pages/bus/product.html"));
        // get() fetches the page's URL, so the HTML served for the product can be checked for its
        // name heading.
        assertTrue(get(shadowOf(page).getLastLoadedUrl()).contains("<h1>宫保鸡丁</h1>"));
        pageLoaded(page);
        assertTrue(shown(view(more, R.id.btn_add_to_shopping_trolley)));
        tap(more, R.id.btn_add_to_shopping_trolley);
        // The web page's spec sheet shows the 大份 price and the number 2, not the 3 set earlier on
        // the detail screen.
        View sheet = sheet(more, SelectSpecFragment.class);
        assertEquals(rmb("38.0"), text(sheet, R.id.tv_food_price));
        assertEquals("2", text(sheet, R.id.et_food_num));
        tap(sheet, R.id.btn_confirm);
        awaitToast("已加入购物车");
        // The trolley badge on the detail screen updates once the web page's addition is accepted.
        FoodShopDetailsTest.awaitBadge(details, "9");

        // the coupon taken is among my coupons
        RecyclerView mine = MyCouponTest.list(launch(MyCouponActivity.class, intentFor(MyCouponActivity.class)),
                PersonalProductCouponFragment.class);
        awaitCount(mine, 7);
        assertEquals("宫保鸡丁立减5元", text(itemView(mine, 4), R.id.tv_type_coupon));
    }

    @Test
    public void theCommentsLoadMoreAndThePicturesOpenInTheViewer() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        FoodDetailsActivity details = openProduct("P0001", "E001");
        tap(details, R.id.iv_rating_pic2);
        LookCommentPicActivity viewer = launchNext(LookCommentPicActivity.class);
        assertEquals("2/2", text(viewer, R.id.tv_page_index));

        tap(details, R.id.btn_more_rate);
        FoodCommentActivity comments = launchNext(FoodCommentActivity.class);
        PullToRefreshRecyclerView ptr = view(comments, R.id.recyclerview_ptr);
        RecyclerView list = awaitRows(ptr.getRefreshableView(), 10);
        assertEquals("味道很好，分量足", text(row(list, 0), R.id.tv_user_rate_desc));
        // The commenter's account is shown masked.
        assertEquals("138****1000", text(row(list, 0), R.id.tv_user_account));
        pullUp(ptr);
        awaitRows(list, 13);
        assertEquals("孩子很喜欢", text(row(list, 11), R.id.tv_user_rate_desc));

        tap(row(list, 0), R.id.iv_rating_pic1);
        Intent pictures = awaitStarted();
        assertEquals(LookCommentPicActivity.class.getName(), pictures.getComponent().getClassName());
        // The first picture opens with index 0. The paths extra is one comma-separated string that
        // holds both of the comment's pictures.
        assertEquals(0, pictures.getIntExtra("key_image_index_comment", -1));
        assertEquals(2, pictures.getStringExtra("key_image_path_comment").split(",").length);
    }

    @Test
    public void theLowestNumberHoldsATakenCouponIsRefusedAndAnUnknownProductFails() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        FoodDetailsActivity details = openProduct("P0001", "E001");
        TagGroup specs = view(details, R.id.tag_group_food_spec);
        tap(specs.getTagAt(1));
        type(details, R.id.et_food_num, "1");
        assertEquals("2", text(details, R.id.et_food_num));

        // the coupon sheet is open on two screens: taken on one, it is refused on the other
        tap(details, R.id.rl_container_coupon);
        RecyclerView coupons = awaitRows((RecyclerView) view(sheet(details, ProductCouponFragment.class), R.id.recyclerview), 2);
        FoodDetailsActivity again = openProduct("P0001", "E001");
        tap(again, R.id.rl_container_coupon);
        RecyclerView couponsAgain = awaitRows((RecyclerView) view(sheet(again, ProductCouponFragment.class), R.id.recyclerview), 2);
        tap(row(couponsAgain, 0), R.id.btn_achieve_coupon);
        awaitToast("领取成功");
        tap(row(coupons, 0), R.id.btn_achieve_coupon);
        awaitToast("您已领取过该优惠券");

        // a product the server does not know
        final FoodDetailsActivity unknown = launch(FoodDetailsActivity.class, productIntent("P9999"));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(unknown.getWindow().getDecorView()).contains("网络异常，请稍后重试");
            }
        });
        assertFalse(shown(view(unknown, R.id.btn_add_to_shopping_trolley)));
    }

    private static Intent productIntent(String productId) {
        // Only the id is set. The screen loads everything else from the server, which is why P9999
        // fails.
        com.obsatro.ehouse.model.bean.CompanyProductModel product = new com.obsatro.ehouse.model.bean.CompanyProductModel(0);
        product.setId(productId);
        Intent intent = intentFor(FoodDetailsActivity.class);
        intent.putExtra("key_food_detail", product);
        return intent;
    }

    /**
     * awaitIcon polls until the icon's drawable was created from the given resource.
     */
    private static void awaitIcon(final ImageView icon, final int drawable) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(icon.getDrawable()).getCreatedFromResId() == drawable;
            }
        });
    }

    /** The sheet the screen has popped up. */
    static View sheet(final android.support.v4.app.FragmentActivity screen, final Class<? extends Fragment> type) {
        final View[] sheet = new View[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (screen.getSupportFragmentManager().getFragments() != null) {
                    for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                        if (type.isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) {
                            sheet[0] = fragment.getView();
                        }
                    }
                }
                return sheet[0] != null;
            }
        });
        return sheet[0];
    }
}
