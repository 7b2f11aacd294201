package com.obsatro.ehouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.obsatro.ehouse.app.EHouseApplication;
import com.obsatro.ehouse.di.components.ApplicationComponent;
import com.obsatro.ehouse.dialog.UpdateNoticeDialog;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.http.interactor.LoginUseCase;
import com.obsatro.ehouse.stub.EHouseStubServer;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app's code against the stand-in eHouse server, one server a test: the screens
 * as a user works them, started as the app starts them and closed after each test; what the app keeps in statics
 * is reset around each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /** The user with a house in project P001 (和园小区). */
    protected static final String OWNER = "13800000001";
    protected static final String OWNER_PASSWORD = "123456";
    /** The city the stand-in location client reports (北京市 when it is not set). */
    protected static final String KEY_LOCATION_CITY = "ehouse.location.city";

    protected EHouseStubServer server;

    /**
     * These are the controllers of the screens this test started, in start order. closeScreens
     * walks the list backwards.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * This is static because the tap helpers are static. It outlives a test, so resetApp sets it
     * again.
     */
    private static long lastTap;

    @Before
    public void startServer() throws Exception {
        server = EHouseStubServer.startDefault();
        // The state is reset before the test too, so every test starts from the same state.
        resetApp();
    }

    @After
    public void stopServer() throws Exception {
        // closeScreens also runs resetApp, so the statics are cleared after the test as well as
        // before it.
        closeScreens();
        server.shutdown();
    }

    /**
     * What outlives a test: the user and the chosen project (the app keeps them in statics), its caches, sticky
     * events, the payment stand-ins, the location setting, the toasts and the last tap.
     */
    protected static void resetApp() {
        CacheUtil.setUserBean(null);
        CacheUtil.setProjectId("");
        CacheUtil.setProjectName("");
        CacheUtil.setDefaultCtivty("");
        CacheUtil.setDefaultCityId("");
        CacheUtil.setTrolleyNumber("");
        CacheUtil.setHouseBuildingBean(null);
        EventBus.getDefault().removeAllStickyEvents();
        PayTask.answerPaidForTest(false);
        WXAPIFactory.resetForTest();
        System.clearProperty(KEY_LOCATION_CITY);
        ShadowToast.reset();
        // a tap of an earlier test may still count as the last tap
        lastTap = System.currentTimeMillis();
    }

    /** Closes the screens the test started, the last first, and resets what they leave behind. */
    protected void closeScreens() {
        // Screens are closed last first, so a screen is destroyed before the screen that started
        // it.
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = screens.get(i);
            // A screen that finished itself or went through close() may already be destroyed, and
            // it is destroyed only once.
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        screens.clear();
        resetApp();
    }

    protected ApplicationComponent component() {
        return EHouseApplication.getInstance().getApplicationComponent();
    }

    /** Logs in through the real use case, as LoginPresenter does: the user is kept in CacheUtil. */
    protected UserBean loginAs(String account, String password) {
        LoginUseCase login = new LoginUseCase(component().retrofitHelper(), component().threadExecutor(),
                component().postExecutionThread(), "C3", CacheUtil.getAppVersion());
        login.setLoginInfo(account, password);
        Result<UserBean> result = new Result<>();
        login.execute(result);
        // A failed login delivers no value, so get(0) throws and the test fails. result.error
        // holds the cause.
        UserBean user = result.await().values.get(0);
        CacheUtil.setUserBean(user);
        return user;
    }

    /** Runs the main looper until the condition holds (the answer has arrived), 10 s at most. */
    protected static void await(Callable<Boolean> condition) {
        // The 10 s are counted from the first check. Each round idles the main looper, then sleeps
        // 10 ms so background answers can arrive.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                // The deadline is checked before each round, so a condition that never holds fails
                // the test instead of hanging it.
                assertTrue("timed out waiting for the answer", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // Exceptions from the condition or from sleep become an AssertionError. The timeout's
            // AssertionError is an Error, not an Exception, so it passes through unchanged.
            throw new AssertionError(e);
        }
        // One more idle runs the work posted along with the answer before the test checks the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run (animations, count-downs) while the main looper works. */
    protected static void runFor(long millis) {
        // Unlike idle(), this advances the looper's clock, so messages delayed by up to millis
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // ------------------------------------------------------------------ screens

    protected static Intent intentFor(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Starts the screen as the system does (created, started, resumed, visible). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start, postCreate, resume and visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        idle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, intentFor(type));
    }

    /** Waits until the app asks for a screen, then starts it with the intent the app put. */
    protected <T extends Activity> T launchNext(Class<T> expected) {
        Intent next = awaitStarted();
        // The test fails when the app asks for a different screen. The intent is consumed either
        // way.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    /** Closes a screen the test has done with, as the system does. */
    protected void close(Activity screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                // The method returns right after the removal, so the for-each loop never continues
                // over a changed list.
                screens.remove(controller);
                if (!screen.isDestroyed()) {
                    controller.pause().stop().destroy();
                }
                return;
            }
        }
    }

    /** Makes the screen anew as the system does after a rotation: its fragments come back from the saved state. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T recreate(T screen) {
        for (ActivityController<?> controller : screens) {
            if (controller.get() == screen) {
                // recreate puts a new instance in the controller, so the caller must use the
                // returned screen, not the old one.
                controller.recreate();
                idle();
                return (T) controller.get();
            }
        }
        throw new AssertionError("not a started screen");
    }

    /** The intent of the next screen the app asked to start, or null. */
    protected static Intent nextStarted() {
        idle();
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // only once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app asks for a screen (after the answer it waited for): that screen's intent. */
    protected static Intent awaitStarted() {
        final Intent[] next = new Intent[1];
        // The array holds the intent because a lambda can capture only final locals, and a second
        // nextStarted() call would not return it again.
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Hands what a finished screen set back to the screen that started it; the system destroys the finished one. */
    protected void returnResult(Activity requester, Activity finished) {
        // The finished screen's own intent tells Robolectric which startActivityForResult call
        // this result answers.
        shadowOf(requester).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        close(finished);
        idle();
    }

    /** The update notice the screen shows, or null. */
    protected static DialogFragment updateNotice(Activity activity) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(UpdateNoticeDialog.TAG);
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

    /** A tap; the screens ignore a second tap within 500 ms (SystemUtil.isFastDoubleClick), so taps come a little apart. */
    protected static void tap(View view) {
        waitAfterTheLastTap();
        view.performClick();
        lastTap = System.currentTimeMillis();
        idle();
    }

    private static void waitAfterTheLastTap() {
        // The wait is 600 ms, 100 ms beyond the 500 ms double-click window. For example, with the
        // last tap at t=1000 and now at t=1250, it sleeps 350 ms.
        long wait = lastTap + 600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** An operation button at the bottom of an order's detail (the step items have buttons of the same ids). */
    protected static Button operation(Activity detail, int id) {
        // The search stays within ll_operation, so a step item's button with the same id is not
        // found instead.
        return view(detail, R.id.ll_operation).findViewById(id);
    }

    /** The text of a shown operation button, or null when it is not shown. */
    protected static String button(Activity detail, int id) {
        Button button = operation(detail, id);
        // isShown is false when the button or any parent is hidden.
        return button.isShown() ? button.getText().toString() : null;
    }

    /** The list inside the screen's pull-to-refresh view (recyclerview_ptr). */
    protected static RecyclerView list(Activity screen) {
        return ((PullToRefreshRecyclerView) view(screen, R.id.recyclerview_ptr)).getRefreshableView();
    }

    protected static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0 items, so awaitCount can wait for the first
        // answer.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The item view the list shows at that position (the list laid out tall enough to hold it). */
    protected static View itemView(RecyclerView list, int position) {
        // The list is measured exactly 1080 by 40000 px so that every item within that height is
        // laid out and has a holder. An item further down fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    /** Waits until the list is shown with that many items. */
    protected static RecyclerView awaitCount(final RecyclerView list, final int count) {
        await(() -> list.isShown() && count(list) == count);
        return list;
    }

    /** Pulls the list up past its footer and lets go, as a finger does to load more. */
    protected static void pullUp(PullToRefreshBase<?> list) {
        RecyclerView recycler = (RecyclerView) list.getRefreshableView();
        // The list first jumps to its last item, then scrolls 500 px at a time, at most 100 times,
        // until it cannot scroll further.
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        idle();
        for (int i = 0; i < 100 && recycler.canScrollVertically(1); i++) {
            recycler.scrollBy(0, 500);
            idle();
        }
        // The drag starts 10 px above the bottom edge and makes 30 moves of 20 px every 10 ms,
        // then releases 600 px up at 400 ms.
        float x = list.getWidth() / 2f;
        int y = list.getHeight() - 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 30; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y - step * 20, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, y - 600, 0));
        // The clock has to run for the release animation and the load that follows it to happen.
        runFor(500);
    }

    /** The texts shown in that view and the views in it. */
    protected static List<String> texts(View view) {
        return Launcher.visibleTexts(view);
    }

    protected static boolean shows(Activity activity, String text) {
        return Launcher.visibleTexts(activity).contains(text);
    }

    /** Waits until the screen shows that text (the answer has arrived). */
    protected static void awaitText(final Activity activity, final String text) {
        await(() -> shows(activity, text));
    }

    protected static void awaitShown(Activity activity, int id) {
        final View view = view(activity, id);
        await(view::isShown);
    }

    protected static void awaitFinishing(final Activity activity) {
        await(activity::isFinishing);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast says that (some toasts pad their text with spaces). */
    protected static void awaitToast(final String text) {
        await(() -> toast() != null && (text.equals(toast()) || text.equals(toast().trim())));
    }

    // ------------------------------------------------------------------ web pages

    /** The web view has loaded its page: the browser engine reports it to the web view's client. */
    protected static void pageLoaded(WebView webView) {
        // Robolectric's WebView loads nothing, so the client gets the engine's callbacks here,
        // started before finished.
        String url = shadowOf(webView).getLastLoadedUrl();
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        idle();
    }

    /** The user taps a link of the page: the web view asks its client whether the app takes the link. */
    protected static void tapLink(WebView webView, String link) {
        waitAfterTheLastTap();
        // The client's answer is ignored. What the app did shows in the web view's last loaded url
        // or in the started screens.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
        lastTap = System.currentTimeMillis();
        idle();
    }

    /** A GET the way a browser makes it. */
    protected static String get(String url) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Records what a use case delivers. */
    public static class Result<T> extends Subscriber<T> {
        public final List<T> values = new ArrayList<>();
        public Throwable error;
        public boolean done;

        @Override
        public void onCompleted() {
            // done is set on both completion and error, so await() also returns after a failure.
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }

        @Override
        public void onNext(T t) {
            values.add(t);
        }

        public Result<T> await() {
            // This waits at most the 10 s of ServerTest.await.
            ServerTest.await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return done;
                }
            });
            return this;
        }
    }
}
