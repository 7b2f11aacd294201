/*
 * Checks the life tab, the second page of home. Welfare entries for the user's project come from
 * the server into a RecyclerView. A web view of recommendations loads with the cached token. Each
 * entry opens a screen chosen by its kind, and the entry's WelfareBean travels with it as a
 * parcelable extra. The entry helper finds an entry by the name in the WelfareBean tag of its
 * laid-out view.
 */
package com.obsatro.ehouse.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.goodwelfare.WelfareWebActivity;
import com.obsatro.ehouse.life.HotelAndTicketWebActivity;
import com.obsatro.ehouse.login.Screens;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.product.WelfareFoodActivity;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The life tab shows the welfare entries the server has for the user's project; an entry opens its page.
 */
public class LifeTabTest extends Screens {

    @Test
    public void theLifeTabShowsTheProjectsWelfareAndAnEntryOpensItsPage() {
        Activity home = openHomeAs("13800000001", "123456");
        View tab = HomeTabTest.tab(home, 1);
        final ViewPager pages = (ViewPager) tab.findViewById(R.id.viewpager);
        // The inner pager gets one page once the welfare data arrives; waiting on it also means
        // the entry list is filled.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        RecyclerView entries = (RecyclerView) tab.findViewById(R.id.recyclerview);
        // Four entries for this project.
        assertEquals(4, entries.getAdapter().getItemCount());
        // The recommendations web view is the container's first child, not a view from the layout.
        WebView recommendations = (WebView) ((ViewGroup) tab.findViewById(R.id.container_webview)).getChildAt(0);
        // Its address carries the cached token.
        assertTrue(shadowOf(recommendations).getLastLoadedUrl().contains("html/Pages/Act/ActList.html?token=" + CacheUtil.getToken()));

        clickUnhurried(entry(entries, "生鲜"));
        Intent fresh = nextScreen(home);
        assertEquals(WelfareFoodActivity.class.getName(), fresh.getComponent().getClassName());
        // The fresh-food entry's bean arrives under key_model_parameters_detail with bus code
        // BUS001.
        assertEquals("BUS001", ((WelfareBean) fresh.getParcelableExtra("key_model_parameters_detail")).getBusCode());
    }

    @Test
    public void webEntriesOpenTheWelfarePageAndTheHotelTheCtripPageWithTheUsersLogin() {
        Activity home = openHomeAs("13800000001", "123456");
        View tab = HomeTabTest.tab(home, 1);
        final ViewPager pages = (ViewPager) tab.findViewById(R.id.viewpager);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        RecyclerView entries = (RecyclerView) tab.findViewById(R.id.recyclerview);

        // The two named entries both open WelfareWebActivity.
        for (String web : new String[]{"好福利", "家政"}) {
            clickUnhurried(entry(entries, web));
            assertEquals(WelfareWebActivity.class.getName(), nextScreen(home).getComponent().getClassName());
        }
        clickUnhurried(entry(entries, "酒店"));
        Intent hotel = nextScreen(home);
        assertEquals(HotelAndTicketWebActivity.class.getName(), hotel.getComponent().getClassName());
        // The hotel entry's bean carries params with the user's id U0001 and the current cached
        // token.
        WelfareBean ctrip = hotel.getParcelableExtra("key_model_parameters_detail");
        assertEquals("U0001", ctrip.getParams().getEmployeeId());
        assertEquals(CacheUtil.getToken(), ctrip.getParams().getToken());
    }

    /** The welfare entry with that name. */
    private static View entry(RecyclerView entries, String name) {
        for (int i = 0; i < entries.getChildCount(); i++) {
            // Only laid-out children are searched. Every tag must be a WelfareBean, or the cast
            // throws ClassCastException.
            if (name.equals(((WelfareBean) entries.getChildAt(i).getTag()).getName())) {
                return entries.getChildAt(i);
            }
        }
        // The message includes the number of laid-out children to show how many entries were
        // available.
        throw new AssertionError("no entry " + name + " among " + entries.getChildCount());
    }
}
