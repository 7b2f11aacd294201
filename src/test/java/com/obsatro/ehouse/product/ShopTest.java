package com.obsatro.ehouse.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.http.interactor.GetProductSpecLinearListCase;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the shopping job tests: screens are started as the app starts them and closed after each test; the
 * app's caches, sticky events and the payment stand-ins are reset around each test.
 */
public abstract class ShopTest extends ServerTest {

    /** The user with project P001 (和园小区), a shipping address, points and a few things in the trolley. */
    protected static final String ZHANG = "13800000001";
    protected static final String ZHANG_PASSWORD = "123456";
    /** The user with no project, no address and an empty trolley. */
    protected static final String LI = "13800000002";
    protected static final String LI_PASSWORD = "654321";

    private final List<ActivityController<?>> screens = new ArrayList<>();
    private static long lastTap;

    @Before
    public void resetApp() {
        CacheUtil.setProjectId("");
        CacheUtil.setProjectName("");
        CacheUtil.setTrolleyNumber("");
        EventBus.getDefault().removeAllStickyEvents();
        PayTask.answerPaidForTest(false);
        WXAPIFactory.resetForTest();
        ShadowToast.reset();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = screens.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        PayTask.answerPaidForTest(false);
        WXAPIFactory.resetForTest();
    }

    // ------------------------------------------------------------------ screens

    protected static Intent intentFor(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Starts the screen as the system does (created, started, resumed, visible). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    /** Waits for the screen the app asks for next and starts it with the intent the app put. */
    protected <T extends Activity> T launchNext(Class<T> expected) {
        Intent next = awaitStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    /** Waits until the app asks to start a screen; its intent. */
    protected static Intent awaitStarted() {
        final Intent[] started = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    protected static void returnResult(Activity requester, Activity finished) {
        shadowOf(requester).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** The screen's fragment (the screens put it in fragmentContainer). */
    protected static Fragment fragmentOf(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run (animations, count-downs) while the main looper works. */
    protected static void runFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The company from the welfare shops' company lists, as the welfare shop got it. */
    protected FoodCompanyModel company(String companyId) {
        String[][] lists = {{"B001", "C001", "P001"}, {"B001", "C002", "P001"}, {"B001", "C101", "P001"}, {"B002", "C201", "P002"}};
        for (String[] list : lists) {
            GetProductSpecLinearListCase companies = new GetProductSpecLinearListCase(component().threadExecutor(),
                    component().postExecutionThread(), component().retrofitHelper(), list[0], list[1], list[2], "01");
            companies.setPageNo(1);
            Result<List<FoodCompanyModel>> result = new Result<>();
            companies.execute(result);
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

    protected static <V extends View> V view(Activity activity, int id) {
        return view(activity.getWindow().getDecorView(), id);
    }

    protected static <V extends View> V view(View root, int id) {
        V view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        return view;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) view(root, id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    protected static void type(View root, int id, String text) {
        EditText editText = view(root, id);
        editText.setText(text);
        idle();
    }

    protected static void tap(Activity activity, int id) {
        tap(view(activity, id));
    }

    protected static void tap(View root, int id) {
        tap(view(root, id));
    }

    /** A tap; the screens ignore a second tap within 500 ms, so taps come a little apart. */
    protected static void tap(View view) {
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) {
            sleep(wait);
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
        idle();
    }

    /** A price as the screens show it: the money sign, then the amount. */
    protected static String rmb(String amount) {
        return RuntimeEnvironment.getApplication().getString(R.string.money_unit_rmb) + amount;
    }

    protected static boolean shown(View view) {
        return view.isShown();
    }

    /** Pulls the list up past its footer and lets go, as a finger does to load more. */
    protected static void pullUp(PullToRefreshBase<?> list) {
        RecyclerView recycler = (RecyclerView) list.getRefreshableView();
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        idle();
        for (int i = 0; i < 100 && recycler.canScrollVertically(1); i++) {
            recycler.scrollBy(0, 500);
            idle();
        }
        float x = list.getWidth() / 2f;
        int y = list.getHeight() - 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 30; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 20, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, y - 600, 0));
        runFor(500);
    }

    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        idle();
    }

    /** Waits until the list holds that many rows (the answer has arrived and is shown). */
    protected static RecyclerView awaitRows(final RecyclerView list, final int rows) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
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
        list.scrollToPosition(position);
        idle();
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // a list that is not on the screen (a pop-up's) is laid out here
            layout(list);
        }
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return holder.itemView;
    }

    /** All the texts inside a view (its visible children included). */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    // ------------------------------------------------------------------ toasts

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void awaitToast(final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    // ------------------------------------------------------------------ web pages

    /** The web view has loaded its page: the browser engine reports it to the web view's client. */
    protected static void pageLoaded(WebView webView) {
        String url = shadowOf(webView).getLastLoadedUrl();
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        idle();
    }

    /** Fetches the page the web view was told to load from the stand-in server; its links, in order. */
    protected static List<String> links(WebView webView) {
        String page = get(shadowOf(webView).getLastLoadedUrl());
        List<String> links = new ArrayList<>();
        Matcher matcher = Pattern.compile("<a href=\"([^\"]*)\"").matcher(page);
        while (matcher.find()) {
            links.add(matcher.group(1));
        }
        return links;
    }

    /** The user taps a link of the page: the web view asks its client whether the app takes the link. */
    protected static void followLink(WebView webView, String link) {
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) {
            sleep(wait);
        }
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
        lastTap = System.currentTimeMillis();
        idle();
    }

    protected static String decode(String link) {
        try {
            return URLDecoder.decode(link, "UTF-8");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A GET the way a browser makes it. */
    protected static String get(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
