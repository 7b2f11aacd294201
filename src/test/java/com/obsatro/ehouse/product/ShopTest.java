package com.obsatro.ehouse.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecLinearListCase;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the shopping job tests: the shopping users, the shops as the welfare shop gets them, and the lists'
 * rows as the screens show them (ServerTest starts and closes the screens and resets the app around each test).
 */
public abstract class ShopTest extends ServerTest {

    /** The user with project P001 (和园小区), a shipping address, points and a few things in the trolley. */
    protected static final String ZHANG = "13800000001";
    protected static final String ZHANG_PASSWORD = "123456";
    /** The user with no project, no address and an empty trolley. */
    protected static final String LI = "13800000002";
    protected static final String LI_PASSWORD = "654321";

    /** The company from the welfare shops' company lists, as the welfare shop got it. */
    protected FoodCompanyModel company(String companyId) {
        // Each triple gives the first three arguments of one company-list call; the lists are
        // searched in this order and the first company with that id wins.
        String[][] lists = {{"B001", "C001", "P001"}, {"B001", "C002", "P001"}, {"B001", "C101", "P001"}, {"B002", "C201", "P002"}};
        for (String[] list : lists) {
            GetProductSpecLinearListCase companies = new GetProductSpecLinearListCase(component().threadExecutor(),
                    component().postExecutionThread(), component().retrofitHelper(), list[0], list[1], list[2], "01");
            // Only page 1 of each list is read, so a company that falls on a later page is never
            // found.
            companies.setPageNo(1);
            Result<List<FoodCompanyModel>> result = new Result<>();
            companies.execute(result);
            // The first value delivered is the page's company list.
            for (FoodCompanyModel company : result.await().values.get(0)) {
                if (company.getCompanyId().equals(companyId)) {
                    return company;
                }
            }
        }
        throw new AssertionError("no company " + companyId);
    }

    /** Opens a product's details the way the welfare shop's grid does: the product's id and its company. */
    protected FoodDetailsActivity openProduct(String productId, String companyId) {
        CompanyProductModel product = new CompanyProductModel(0);
        product.setId(productId);
        Intent intent = intentFor(FoodDetailsActivity.class);
        intent.putExtra("key_food_detail", product);
        intent.putExtra("key_food_company_info", company(companyId));
        FoodDetailsActivity details = launch(FoodDetailsActivity.class, intent);
        FoodShopDetailsTest.awaitDetail(details);
        return details;
    }

    // ------------------------------------------------------------------ views

    /** A price as the screens show it: the money sign, then the amount. */
    protected static String rmb(String amount) {
        // Taken from the app's string resource, so the expected text follows the resource rather
        // than a fixed sign.
        return RuntimeEnvironment.getApplication().getString(R.string.money_unit_rmb) + amount;
    }

    protected static boolean shown(View view) {
        return view.isShown();
    }

    protected static void layout(View view) {
        // A fixed 480×800 size is used, because a list that has never been attached gets no size
        // and binds no rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        // Runs the work the layout posted, so the rows are bound before they are looked up.
        idle();
    }

    /** Waits until the list holds that many rows (the answer has arrived and is shown). */
    protected static RecyclerView awaitRows(final RecyclerView list, final int rows) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The adapter is null until the screen sets it, and the count must match exactly,
                // so extra rows keep the wait going.
                return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
            }
        });
        return list;
    }

    /** Waits until the list holds at least that many rows. */
    protected static RecyclerView awaitRowsAtLeast(final RecyclerView list, final int rows) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() >= rows;
            }
        });
        return list;
    }

    /** The row's view, scrolled into sight. */
    protected static View row(RecyclerView list, int position) {
        // Scrolling and idling binds the row's holder when it is off screen.
        list.scrollToPosition(position);
        idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // a list that is not on the screen (a pop-up's) is laid out here
            layout(list);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position when the row still has no holder after layout.
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    // ------------------------------------------------------------------ web pages

    /** Fetches the page the web view was told to load from the stand-in server; its links, in order. */
    protected static List<String> links(WebView webView) {
        String page = get(shadowOf(webView).getLastLoadedUrl());
        List<String> links = new ArrayList<>();
        // Only links written exactly as <a href="..."> with double quotes are matched; an
        // attribute placed before href hides the link.
        Matcher matcher = Pattern.compile("<a href=\"([^\"]*)\"").matcher(page);
        while (matcher.find()) {
            links.add(matcher.group(1));
        }
        return links;
    }

    protected static String decode(String link) {
        try {
            // URLDecoder also turns '+' into a space.
            return URLDecoder.decode(link, "UTF-8");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
