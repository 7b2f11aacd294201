package com.obsatro.ehouse.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.obsatro.ehouse.Launcher;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.http.interactor.PersonalInfoUseCase;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the personal centre, settings, web page and push tests: the screens as a user works them,
 * against the stand-in server.
 */
public abstract class PersonalScreens extends ServerTest {

    public static final String OWNER = "13800000001";
    public static final String OWNER_PASSWORD = "123456";
    public static final String NEWCOMER = "13800000002";
    public static final String NEWCOMER_PASSWORD = "654321";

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

    public static Intent intentFor(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Starts the screen as the system does (created, started, resumed, visible). */
    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Waits until the app asks for a screen, then starts it with the intent the app put. */
    public <T extends Activity> T launchNext(Class<T> expected) {
        Intent next = awaitStarted();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(expected, next);
    }

    /** The intent of the next screen the app asked to start, or null. */
    public static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app asks for a screen: that screen's intent. */
    public static Intent awaitStarted() {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Hands what a finished screen set back to the screen that started it; the system destroys the finished one. */
    public void returnResult(Activity requester, Activity finished) {
        shadowOf(requester).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        for (ActivityController<?> screen : screens) {
            if (screen.get() == finished && !finished.isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        idle();
    }

    /** The last request the screen made for a result (to another app: a picker, a camera, a cropper). */
    public static Intent lastRequest(Activity requester) {
        idle();
        // the latest request comes first; the older ones are done with
        ShadowActivity.IntentForResult request = shadowOf(requester).getNextStartedActivityForResult();
        assertNotNull("no request for a result", request);
        while (shadowOf(requester).getNextStartedActivityForResult() != null) {
            idle();
        }
        return request.intent;
    }

    /** Answers a request the screen made for a result, as the other app does. */
    public static void answer(Activity requester, Intent request, int resultCode, Intent data) {
        shadowOf(requester).receiveResult(request, resultCode, data);
        idle();
    }

    public static <V extends View> V view(Activity activity, int id) {
        V view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, a little after the last one (some screens ignore a second tap within 500 ms). */
    public static void tap(View view) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(view(activity, id));
    }

    /** A long press (the lists delete an item on a long press). */
    public static void press(View view) {
        view.performLongClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
        idle();
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The item view the list shows at that position (the list laid out tall enough to hold it). */
    public static View itemView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        return holder.itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** Waits until the list shows that many items. */
    public static void awaitCount(final RecyclerView list, final int count) {
        await(() -> list.isShown() && count(list) == count);
    }

    public static boolean shows(Activity activity, String text) {
        return Launcher.visibleTexts(activity).contains(text);
    }

    public static void awaitText(Activity activity, String text) {
        await(() -> shows(activity, text));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(toast() == null ? null : toast().trim()));
    }

    /** The user's data as the personal tab gets it from the server (and hands to the screens it opens). */
    public PersonalInfo personalInfo() {
        PersonalInfoUseCase useCase = new PersonalInfoUseCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper(), CacheUtil.getUserId());
        Result<PersonalInfo> result = new Result<>();
        useCase.execute(result);
        return result.await().values.get(0);
    }

    /** Pulls the list up with a finger, past its end, and lets it go: the list loads more. */
    public static void pullUp(PullToRefreshBase<?> ptr) {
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

    /**
     * With the picture picker open, chooses the gallery and picks a picture there: the app asks the cropper
     * (uCrop) to crop it; that request.
     */
    public static Intent pickFromGallery(Activity screen) throws IOException {
        tap(screen, R.id.tv_gallery);
        Intent chooser = lastRequest(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File picture = new File(screen.getCacheDir(), "gallery.jpg");
        write(picture, "a picture from the gallery");
        answer(screen, chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = lastRequest(screen);
        assertEquals(Uri.fromFile(picture), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        return crop;
    }

    /** The cropper writes the cropped picture where the app asked and hands it back: its address. */
    public static Uri crop(Activity screen, Intent cropRequest, String picture) throws IOException {
        Uri cropped = cropRequest.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        write(new File(cropped.getPath()), picture);
        answer(screen, cropRequest, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        return cropped;
    }

    public static void write(File file, String content) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
    }
}
