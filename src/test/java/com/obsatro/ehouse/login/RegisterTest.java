/*
 * Drives RegisterActivity in register mode against the test server, through a phone page, a code
 * page, and a page for name and password. The Screens helpers chain these steps, each one waiting
 * for the pager to turn, and server.lastCode supplies the code the server sent. One test also
 * calls RegisterAccountCase directly, with executors and the Retrofit helper taken from
 * component(), to show that the server makes no account whose code was never verified. Another
 * moves the test clock past the resend count down.
 */
package com.obsatro.ehouse.login;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.RegisterAccountCase;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register with phone number and auth code, then name and password; the new user is logged in.
 */
public class RegisterTest extends Screens {

    /**
     * A phone with no account on the test server, unlike 13800000001, the account the other tests
     * log in with.
     */
    private static final String NEW_PHONE = "13900000009";

    @Test
    public void aNewUserRegistersWithTheAuthCodeAndLandsOnHomeLoggedIn() {
        Activity screen = openRegister();
        requestCode(screen, NEW_PHONE);
        // The toast is read right after requestCode, which has already waited for the code page.
        assertEquals(screen.getString(R.string.toast_auth_code_was_sended), ShadowToast.getTextOfLatestToast());

        enterCode(screen, server.lastCode(NEW_PHONE));
        fill(screen, R.id.tie_name, "王五");
        fill(screen, R.id.tie_password, "abc123");
        fill(screen, R.id.tie_confirm_password, "abc123");
        click(screen, R.id.btn_register);

        assertEquals(HomeActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        // The account and the nickname come from the cached user bean; the saved account and
        // password come from shared preferences.
        assertEquals(NEW_PHONE, CacheUtil.getUserBean().getAccount());
        assertEquals("王五", CacheUtil.getUserBean().getNickName());
        assertEquals(NEW_PHONE, SharedPreferencesUtil.getUserAccount(screen));
        assertEquals("abc123", SharedPreferencesUtil.getUserPassword(screen));
    }

    @Test
    public void aRegisteredPhoneGetsNoCodeAndAWrongCodeIsRefusedUntilTheResentOneIsEntered() {
        Activity screen = openRegister();
        // 13800000001 already has an account, so no code is sent and the pager stays on the phone
        // page.
        typeEach((EditText) screen.findViewById(R.id.et_input_phone_number), "13800000001");
        click(screen, R.id.btn_getauth);
        await(toastShown(screen.getString(R.string.toast_phone_number_is_register)));
        assertEquals(0, pager(screen).getCurrentItem());
        close(screen);

        Activity again = openRegister();
        requestCode(again, NEW_PHONE);
        String sent = server.lastCode(NEW_PHONE);
        EditText code = (EditText) again.findViewById(R.id.ed_input_auth_code);
        // Whatever code was sent, at most one of 0000 and 1111 matches it, so the code typed here
        // is always wrong.
        typeEach(code, sent.equals("0000") ? "1111" : "0000");
        click(again, R.id.btn_next);
        await(() -> again.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals(1, pager(again).getCurrentItem());
        // the wrong code verified nothing: the server makes no account for the phone
        RegisterAccountCase register = new RegisterAccountCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper(), "1");
        register.setAccount(NEW_PHONE);
        register.setNickName("王五");
        register.setPassword("abc123");
        Result<String> registered = new Result<>();
        register.execute(registered);
        // The direct call must end in an ApiException, not a success.
        assertTrue(registered.await().error instanceof ApiException);
        for (int i = 0; i < 4; i++) {
            code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }

        // the resend link shows once the 60 s count down is over, and sends a new code
        assertEquals(View.GONE, again.findViewById(R.id.ll_container_resend).getVisibility());
        // passSeconds moves the test clock one second at a time and idles the main looper after
        // each, so every tick of the 60 second count down runs.
        passSeconds(60);
        await(() -> again.findViewById(R.id.ll_container_resend).getVisibility() == View.VISIBLE);
        click(again, R.id.tv_resend);
        // After the click the link hides again and the count down shows, as the next line checks.
        await(() -> again.findViewById(R.id.ll_container_resend).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_count_down).getVisibility());
        // The newly sent code is read from the server again, and entering it takes the pager to
        // the last page.
        enterCode(again, server.lastCode(NEW_PHONE));
    }

    @Test
    public void unequalOrShortPasswordsAreRefusedAndNoAccountIsMade() {
        Activity screen = openRegister();
        requestCode(screen, NEW_PHONE);
        enterCode(screen, server.lastCode(NEW_PHONE));
        fill(screen, R.id.tie_name, "王五");
        fill(screen, R.id.tie_password, "abc123");
        fill(screen, R.id.tie_confirm_password, "abc124");
        click(screen, R.id.btn_register);
        // Unequal passwords are refused first, at the confirm field.
        assertEquals(screen.getString(R.string.error_confirm_password), error(screen, R.id.til_confirm_password));

        // Equal but three-character passwords then fail the password field's own check.
        fill(screen, R.id.tie_password, "abc");
        fill(screen, R.id.tie_confirm_password, "abc");
        click(screen, R.id.btn_register);
        assertEquals(screen.getString(R.string.error_password), error(screen, R.id.til_password));

        assertNull(shadowOf(screen).getNextStartedActivity());
        // Neither refusal reached the server, so the code is still recorded there.
        assertNotNull("the verified code is still unused", server.lastCode(NEW_PHONE));
    }

    private Activity openRegister() {
        // true selects register mode; ForgotPasswordTest reaches the same screen with
        // key_is_register set to false.
        return open(RegisterActivity.class, RegisterActivity.getCallingIntent(RuntimeEnvironment.getApplication(), true));
    }
}
