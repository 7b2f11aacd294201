package com.obsatro.ehouse.incident;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.obsatro.ehouse.Launcher;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the repair and complaint tests: the screens as a user works them, against the stand-in server.
 */
abstract class IncidentScreens extends ServerTest {

    static final String OWNER = "13800000001";
    static final String OWNER_PASSWORD = "123456";
    static final String NO_HOUSE = "13800000002";
    static final String NO_HOUSE_PASSWORD = "654321";

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void resetApp() {
        CacheUtil.setProjectId("");
        PayTask.answerPaidForTest(false);
        WXAPIFactory.resetForTest();
        ShadowToast.reset();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) {
                screens.get(i).pause().stop().destroy();
            }
        }
        PayTask.answerPaidForTest(false);
        WXAPIFactory.resetForTest();
    }

    static Intent intentFor(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Starts the screen as the system does (created, started, resumed, visible). */
    <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Waits until the app asks for a screen, then starts it with the intent the app put. */
    <T extends Activity> T launchNext(Class<T> expected) {
        Intent next = awaitStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    /** The intent of the last screen the app asked to start, or null. */
    static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app asks for a screen (after the answer it waited for): that screen's intent. */
    static Intent awaitStarted() {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Hands what a finished screen set back to the screen that started it. */
    static void returnResult(Activity requester, Activity finished) {
        shadowOf(requester).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    static <V extends View> V view(Activity activity, int id) {
        V view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, a little after the last one (some screens ignore a second tap within 500 ms). */
    static void tap(View view) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        idle();
    }

    static void tap(Activity activity, int id) {
        tap(view(activity, id));
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The item view the list shows at that position (the list laid out tall enough to hold it). */
    static View itemView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Waits until the list shows that many items. */
    static void awaitCount(final RecyclerView list, final int count) {
        await(() -> list.isShown() && count(list) == count);
    }

    static boolean shows(Activity activity, String text) {
        return Launcher.visibleTexts(activity).contains(text);
    }

    static void awaitText(Activity activity, String text) {
        await(() -> shows(activity, text));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void awaitToast(String text) {
        await(() -> text.equals(toast() == null ? null : toast().trim()));
    }

    /** Pulls the list up with a finger, past its end, and lets it go: the list loads more. */
    static void pullUp(PullToRefreshBase<?> ptr) {
        long time = SystemClock.uptimeMillis();
        float x = 100;
        float y = 900;
        ptr.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            y -= 80;
            ptr.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        ptr.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
