/*
 * Drives the welfare shop screen, which shows one pager page per category of a business. Each page
 * can list companies or, once the view checkbox is unticked, show a grid of products. Every test
 * opens the shop with a WelfareBean extra carrying the name and the business code, as the home
 * entry does. The helpers find a page's fragment by the category bean in its arguments and reach
 * its pull-to-refresh list through it; every lookup waits until the fragment has a view. The tests
 * cover paging, opening a company or a product, the category pop-up, empty categories, a business
 * the user's project does not offer, and a business that fails to load.
 */
package com.obsatro.ehouse.product;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.BusProductClassifyBean;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The welfare shop — the project's shops and products by category, list or grid, the pop-up category,
 * the company list's load-more and the trolley badge.
 */
public class WelfareFoodTest extends ShopTest {

    @Test
    public void theShopShowsCompaniesLoadsMoreSwitchesToGridAndPicksACategory() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        // Both the title and the badge of 7 units come from the logged-in user's state, not from
        // the intent.
        WelfareFoodActivity shop = openShop("生鲜", "BUS001");

        // 熟食: the first ten companies, then the eleventh and the list's end after a pull up
        RecyclerView companies = awaitRows(list(shop, "C001"), 10);
        assertEquals("生鲜", text(shop, R.id.tv_title));
        FoodShopDetailsTest.awaitBadge(shop, "7");
        // The arrow that opens the category pop-up is shown, and a ticked checkbox means the
        // company list.
        assertTrue(shown(view(shop, R.id.iv_show_more_type)));
        assertTrue(((CheckBox) view(shop, R.id.cb_change_view_fragment_food)).isChecked());
        assertEquals("和园小厨", text(row(companies, 0), R.id.tv_shop_name));
        assertEquals("满50减5", text(row(companies, 0), R.id.tv_shop_privilege));
        // The first page holds ten companies; a pull up loads the eleventh.
        pullUp(ptr(shop, "C001"));
        // Twelve rows are the eleven companies plus the end-of-list row.
        awaitRows(companies, 12);
        assertEquals("台湾卤肉饭", text(row(companies, 10), R.id.tv_shop_name));
        // Once the last page is in, only pull-down refresh stays enabled, so no more pages can be
        // pulled up.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, ptr(shop, "C001").getMode());
        // a company opens its shop
        tap(row(companies, 0), R.id.ll_company_container);
        Intent details = awaitStarted();
        assertEquals(FoodShopDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The extra carries the category id, C001, not an id of the company.
        assertEquals("C001", details.getStringExtra("key_food_type"));

        // the grid: the category's products
        tap(shop, R.id.cb_change_view_fragment_food);
        // Unticking switches the same page from companies to a grid of that category's products.
        assertFalse(((CheckBox) view(shop, R.id.cb_change_view_fragment_food)).isChecked());
        // The list is fetched again from the same fragment because the grid is shown in it once
        // the mode changes.
        RecyclerView products = awaitRows(list(shop, "C001"), 10);
        assertEquals("宫保鸡丁", text(row(products, 0), R.id.tv_food_name));

        // the pop-up: 西点 shows that category's products as a grid
        tap(shop, R.id.iv_show_more_type);
        // The pop-up is found through Robolectric's record of the latest PopupWindow.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView categories = pop.getContentView().findViewById(R.id.recyclerview);
        // The pop-up list is laid out by hand so its rows exist before one is tapped.
        layout(categories);
        assertEquals(5, categories.getAdapter().getItemCount());
        // Row 1 is 西点. The tap closes the pop-up and moves the pager to page 1, and grid mode
        // carries over to that page.
        tap(row(categories, 1), R.id.tv_classify_name_pop);
        assertFalse(pop.isShowing());
        assertEquals(1, ((android.support.v4.view.ViewPager) view(shop, R.id.viewpager)).getCurrentItem());
        assertFalse(((CheckBox) view(shop, R.id.cb_change_view_fragment_food)).isChecked());
        // The 西点 page, C002, shows three products.
        RecyclerView pastries = awaitRows(list(shop, "C002"), 3);
        assertEquals("黑椒牛排", text(row(pastries, 0), R.id.tv_food_name));
        assertEquals("意式肉酱面", text(row(pastries, 1), R.id.tv_food_name));

        // a product opens its details
        tap(row(pastries, 0), R.id.ll_product_info);
        Intent product = awaitStarted();
        assertEquals(FoodDetailsActivity.class.getName(), product.getComponent().getClassName());
        // The product and its company travel as two Parcelable extras.
        assertEquals("P0101", ((CompanyProductModel) product.getParcelableExtra("key_food_detail")).getId());
        assertEquals("巴黎西点", ((FoodCompanyModel) product.getParcelableExtra("key_food_company_info")).getCompanyName());
    }

    @Test
    public void aCategoryWithoutShopsAndAShopOfAnotherProjectShowNothing() {
        loginAs(ZHANG, ZHANG_PASSWORD);
        WelfareFoodActivity shop = openShop("生鲜", "BUS001");
        awaitRows(list(shop, "C001"), 10);
        ((android.support.v4.view.ViewPager) view(shop, R.id.viewpager)).setCurrentItem(3, false);
        // Lets the pager create and attach the page for category C004 before it is searched for.
        idle();
        // C004 has no companies, so its page shows the empty-company message.
        final View empty = view(fragment(shop, "C004").getView(), R.id.loadingView);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(empty).contains(empty.getResources().getString(R.string.empty_food_company_info));
            }
        });

        // 洗衣 is offered in 绿苑小区 only: the shop is empty for 和园小区
        WelfareFoodActivity laundry = openShop("洗衣", "BUS002");
        // For a business outside the user's project the whole screen shows the empty-data text,
        // and the content container stays hidden.
        final View loading = view(laundry, R.id.loadingView);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(loading).contains(loading.getResources().getString(R.string.empty_data_info));
            }
        });
        assertFalse(shown(view(laundry, R.id.uicontainer)));
    }

    @Test
    public void anUnknownBusinessFailsToLoad() {
        loginAs(LI, LI_PASSWORD);
        // An unknown business code makes loading fail with the network-error text.
        WelfareFoodActivity shop = openShop("未知", "BUS999");
        final View loading = view(shop, R.id.loadingView);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(loading).contains(loading.getResources().getString(R.string.toast_error_network));
            }
        });
        // The trolley count is not shown when loading fails.
        assertFalse(shown(view(shop, R.id.tv_number_trolley)));
    }

    /** Opens the shop the way the home page's welfare entry does. */
    private WelfareFoodActivity openShop(String name, String busCode) {
        WelfareBean welfare = new WelfareBean();
        welfare.setName(name);
        welfare.setBusCode(busCode);
        Intent intent = intentFor(WelfareFoodActivity.class);
        intent.putExtra("key_model_parameters_detail", welfare);
        return launch(WelfareFoodActivity.class, intent);
    }

    /** The page of that category. */
    static Fragment fragment(final WelfareFoodActivity shop, final String classifyId) {
        // A one-element array lets the anonymous Callable hand the found fragment back out.
        final Fragment[] page = new Fragment[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The fragment list can be null before any fragment has been added, so the poll
                // keeps waiting in that case.
                if (shop.getSupportFragmentManager().getFragments() == null) {
                    return false;
                }
                for (Fragment fragment : shop.getSupportFragmentManager().getFragments()) {
                    // Only company-list fragments that already have a view can be used, since
                    // callers search inside that view.
                    if (fragment instanceof CompanyListFragment && fragment.getView() != null) {
                        BusProductClassifyBean classify = fragment.getArguments().getParcelable(CompanyListFragment.KEY_PRODUCT_CLASSIFY_BEAN);
                        // The loop goes on after a match, so if several fragments match, the last
                        // one wins.
                        if (classify.getId().equals(classifyId)) {
                            page[0] = fragment;
                        }
                    }
                }
                return page[0] != null;
            }
        });
        return page[0];
    }

    /**
     * Waits for the page's fragment and takes the pull-to-refresh widget from its view.
     */
    private static PullToRefreshRecyclerView ptr(WelfareFoodActivity shop, String classifyId) {
        return view(fragment(shop, classifyId).getView(), R.id.recyclerview_ptr);
    }

    /**
     * The RecyclerView inside the pull-to-refresh widget holds the rows that the tests read.
     */
    private static RecyclerView list(WelfareFoodActivity shop, String classifyId) {
        return ptr(shop, classifyId).getRefreshableView();
    }
}
