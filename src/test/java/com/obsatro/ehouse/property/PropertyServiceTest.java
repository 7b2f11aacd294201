package com.obsatro.ehouse.property;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.obsatro.ehouse.Launcher;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.util.CacheUtil;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the property-service job tests (projects, houses, bills, pass code, visitors, notices, stewards,
 * charts): screens are started as the app starts them and closed after each test; the app's caches,
 * sticky events and the payment stand-ins are reset before each test.
 */
public abstract class PropertyServiceTest extends ServerTest {

    public static final String KEY_LOCATION_CITY = "ehouse.location.city";

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void resetApp() {
        reset();
        ShadowToast.reset();
        // a tap of an earlier test may still count as the last tap
        lastTap = System.currentTimeMillis();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = screens.get(i);
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        reset();
    }

    /** What outlives a test: the app's caches, sticky events, the payment stand-ins, the location setting. */
    private static void reset() {
        CacheUtil.setDefaultCtivty("");
        CacheUtil.setProjectId("");
        CacheUtil.setProjectName("");
        CacheUtil.setHouseBuildingBean(null);
        EventBus.getDefault().removeAllStickyEvents();
        PayTask.answerPaidForTest(false);
        WXAPIFactory.resetForTest();
        System.clearProperty(KEY_LOCATION_CITY);
    }

    protected static Intent intentFor(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Starts the screen as the system does (created, started, resumed, visible). */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, intentFor(type));
    }

    /** Waits for the screen the app asks for next and starts it (with the intent the app put), as the system would. */
    protected <T extends Activity> T launchNext(Class<T> expected) {
        Intent next = awaitStarted();
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    /** Waits until the app asks to start a screen; its intent. */
    protected static Intent awaitStarted() {
        final Intent[] started = new Intent[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = nextStarted();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** The intent of the last screen the app asked to start, or null. */
    protected static Intent nextStarted() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    protected static void returnResult(Activity requester, Activity finished) {
        shadowOf(requester).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static <V extends View> V view(Activity activity, int id) {
        V view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    protected static void type(Activity activity, int id, String text) {
        EditText editText = view(activity, id);
        editText.setText(text);
    }

    private static long lastTap;

    /** A tap; as some screens ignore a second tap within 500 ms, taps come at least 550 ms apart. */
    protected static void tap(Activity activity, int id) {
        tap(view(activity, id));
    }

    protected static void tap(View view) {
        long wait = lastTap + 550 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        view.performClick();
        lastTap = System.currentTimeMillis();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The item view a RecyclerView shows at that position (laid out first). */
    protected static View itemView(RecyclerView recyclerView, int position) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 10000);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    protected static int count(RecyclerView recyclerView) {
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    protected static boolean shows(Activity activity, String text) {
        return Launcher.visibleTexts(activity).contains(text);
    }

    protected static boolean showsSome(Activity activity, String part) {
        for (String text : Launcher.visibleTexts(activity)) {
            if (text.contains(part)) return true;
        }
        return false;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the screen shows that text (the answer has arrived). */
    protected static void awaitText(final Activity activity, final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(activity, text);
            }
        });
    }

    protected static RecyclerView awaitRecycler(Activity activity, int id, final int count) {
        final RecyclerView list = view(activity, id);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.isShown() && count(list) == count;
            }
        });
        return list;
    }

    protected static ListView awaitList(Activity activity, int id) {
        final ListView list = view(activity, id);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.isShown() && list.getAdapter() != null && list.getAdapter().getCount() > 0;
            }
        });
        return list;
    }

    protected static void awaitShown(Activity activity, int id) {
        final View view = view(activity, id);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.isShown();
            }
        });
    }

    protected static void awaitFinishing(final Activity activity) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    protected static void awaitToast(final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(toast());
            }
        });
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    protected static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Waits until a dialog shows that text. */
    protected static void awaitDialog(final String text) {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
            }
        });
    }

    /** The texts shown in that view and the views in it. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
