package com.obsatro.ehouse.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.home.HomeActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the account and home tab tests: the screens as a user works them (typing key by key, clicking,
 * waiting for the answer), and the time of their timers.
 */
public abstract class Screens extends ServerTest {

    /** The time of the screens' timers (keyboard delays, the resend count down): it passes when a test lets it. */
    protected final TestScheduler clock = new TestScheduler();

    @Before
    public void holdTheClock() {
        // Every computation scheduler becomes the test clock, so timers move only when a test
        // advances it.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
    }

    @After
    public void releaseTheClock() {
        // Resetting the hooks keeps the held clock from leaking into other tests.
        RxJavaHooks.reset();
    }

    /** ButterKnife's click gate is static: a test that ended on a click, before the frame was drawn, leaves it shut. */
    @Before
    public void openButterKnifeClickGate() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, hence null as the target object.
        enabled.setBoolean(null, true);
    }

    /** Starts a screen with the intent its caller puts, and lets the user look at it a moment. */
    protected Activity open(Class<? extends Activity> type, Intent intent) {
        Activity screen = launch(type, intent);
        // One second passes so the screen's start-up timers fire before the test works the screen.
        passSeconds(1);
        return screen;
    }

    /** Logs in as the user and opens home as the login screen does. */
    protected Activity openHomeAs(String account, String password) {
        loginAs(account, password);
        return open(HomeActivity.class, HomeActivity.getCallingIntent(RuntimeEnvironment.getApplication()));
    }

    /** Lets the seconds pass one by one, the screen drawing each tick. */
    protected void passSeconds(int seconds) {
        for (int second = 0; second < seconds; second++) {
            // Each second is advanced alone and the main looper drained, so work one tick posts
            // runs before the next tick; a single 60 s jump would skip that.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Types the phone number key by key and asks for the code; the screen turns to the code page. */
    static void requestCode(final Activity screen, String phone) {
        typeEach((EditText) screen.findViewById(R.id.et_input_phone_number), phone);
        click(screen, R.id.btn_getauth);
        await(() -> pager(screen).getCurrentItem() == 1);
    }

    /** Types the code key by key and goes on; the screen turns to the last page. */
    static void enterCode(final Activity screen, String code) {
        typeEach((EditText) screen.findViewById(R.id.ed_input_auth_code), code);
        click(screen, R.id.btn_next);
        await(() -> pager(screen).getCurrentItem() == 2);
    }

    /**
     * Clicks as a user does, one frame after the last change and letting the screen draw after it
     * (ButterKnife's click listeners let one click through a frame, and stay shut until the frame is drawn).
     */
    protected static void click(View view) {
        // Idling first lets the last change draw its frame so ButterKnife's gate is open; idling
        // after runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /** Clicks a view that ignores a click within half a second of the last one (SystemUtil.isFastDoubleClick). */
    protected static void clickUnhurried(View view) {
        try {
            // 600 ms is just past the half-second window in which a second click is ignored.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // An interrupted wait fails the test rather than clicking too early.
            throw new AssertionError(e);
        }
        click(view);
    }

    static ViewPager pager(Activity screen) {
        return (ViewPager) screen.findViewById(R.id.viewpager);
    }

    static void typeEach(EditText field, String text) {
        for (char c : text.toCharArray()) {
            // Each character is set on its own, one change per key, so the screen's text listeners
            // see every key as it comes.
            field.setText(String.valueOf(c));
        }
    }

    /**
     * Sets the whole text in one change, unlike typeEach.
     */
    protected static void fill(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static Callable<Boolean> toastShown(final String text) {
        return () -> text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Waits for the screen the activity opens. */
    protected static Intent nextScreen(final Activity screen) {
        // Peeking waits without taking the intent; getting it then takes it off, so the next call
        // sees the one after.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    static String error(Activity screen, int inputLayout) {
        CharSequence error = ((TextInputLayout) screen.findViewById(inputLayout)).getError();
        // An unset error stays null, so a test can tell it from an emptied one.
        return error == null ? null : error.toString();
    }
}
