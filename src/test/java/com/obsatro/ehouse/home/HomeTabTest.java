/*
 * Checks home's first tab. Adverts and an eight-item function grid come from the server, and
 * tapping a function starts its screen. The helpers tab and function are shared with the other tab
 * tests. tab returns the view of any of the four pages. function advances the main looper until
 * every grid item is laid out, then finds the item whose tag equals the name.
 */
package com.obsatro.ehouse.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.HomeFragmentPagerAdapter;
import com.obsatro.ehouse.incident.complain.ComplainActivity;
import com.obsatro.ehouse.incident.repair.RepairActivity;
import com.obsatro.ehouse.login.Screens;
import com.obsatro.ehouse.model.bean.HomeAdBean;
import com.obsatro.ehouse.notice.NoticeActivity;
import com.obsatro.ehouse.passcode.PassCodeActivity;
import com.obsatro.ehouse.payment.PaymentActivity;
import com.obsatro.ehouse.property.PropertyLikeActivity;
import com.obsatro.ehouse.steward.MyStewardActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab shows the project's adverts and the function grid from the server; a function opens its screen.
 */
public class HomeTabTest extends Screens {

    @Test
    public void homeShowsTheProjectsAdvertsAndFunctionsAndAFunctionOpensItsScreen() {
        Activity home = openHomeAs("13800000001", "123456");
        View tab = tab(home, 0);
        final ViewPager adverts = (ViewPager) tab.findViewById(R.id.vp_ad);
        // The advert adapter appears only after the server replies; project P001 has two adverts.
        await(() -> adverts.getAdapter() != null && adverts.getAdapter().getCount() == 2);
        // Each advert view's tag holds its HomeAdBean. Only the image path's ending is compared,
        // since the start depends on the server address.
        assertTrue(((HomeAdBean) adverts.getChildAt(0).getTag()).getImages().endsWith("images/ad/p001-mid-autumn.jpg"));
        assertEquals("和园小区", ((TextView) tab.findViewById(R.id.tv_project)).getText().toString());

        RecyclerView functions = (RecyclerView) tab.findViewById(R.id.rv_function);
        // Read straight after the adverts wait, since both come with the same tab load.
        assertEquals(8, functions.getAdapter().getItemCount());
        clickUnhurried(function(functions, home.getString(R.string.property_notice)));
        Intent notice = nextScreen(home);
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        // The notice screen gets the property category through key_notice_category.
        assertEquals(NoticeActivity.CATEGORY_PROPERTY_NOTICE, notice.getStringExtra("key_notice_category"));
    }

    @Test
    public void eachFunctionOpensItsScreen() {
        Activity home = openHomeAs("13800000001", "123456");
        RecyclerView functions = (RecyclerView) tab(home, 0).findViewById(R.id.rv_function);
        await(() -> functions.getAdapter().getItemCount() == 8);
        // Pairs each function's string resource with its expected screen. Property notice and
        // convenience info both map to NoticeActivity, so only the class is checked here.
        Object[][] screens = {
                {R.string.my_steward, MyStewardActivity.class},
                {R.string.query_cost, PaymentActivity.class},
                {R.string.pass_code, PassCodeActivity.class},
                {R.string.report_repair, RepairActivity.class},
                {R.string.report_suggest, ComplainActivity.class},
                {R.string.property_notice, NoticeActivity.class},
                {R.string.convenience_info, NoticeActivity.class},
                {R.string.property_like, PropertyLikeActivity.class},
        };
        for (Object[] screen : screens) {
            // The function is found by its display text, read from resources, so the match follows
            // the app's language.
            clickUnhurried(function(functions, home.getString((Integer) screen[0])));
            assertEquals(((Class<?>) screen[1]).getName(), nextScreen(home).getComponent().getClassName());
        }
    }

    /** The view of home's tab (0 home, 1 life, 2 circle, 3 personal). */
    static View tab(Activity home, int index) {
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewpager);
        // The pager's adapter must already be set; with none, calling get on null throws a
        // NullPointerException.
        return ((HomeFragmentPagerAdapter) pager.getAdapter()).get(index).getView();
    }

    /** The item of the function grid with that name, once the grid is drawn. */
    static View function(final RecyclerView functions, String name) {
        // Each poll advances the main looper by 20 ms so the RecyclerView can lay out. The wait
        // ends when every adapter item has a child view, because the search below sees only
        // laid-out children.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return functions.getChildCount() == functions.getAdapter().getItemCount();
        });
        for (int i = 0; i < functions.getChildCount(); i++) {
            // Matches the child's tag against the name; a child with a different or null tag is
            // skipped.
            if (name.equals(functions.getChildAt(i).getTag())) {
                return functions.getChildAt(i);
            }
        }
        // A name not in the grid fails the test with that name.
        throw new AssertionError("no function " + name);
    }
}
