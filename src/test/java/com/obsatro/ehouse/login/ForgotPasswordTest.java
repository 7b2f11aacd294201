/*
 * Runs the forgot-password path of RegisterActivity, reached from the login screen's link, against
 * the test server. The path asks for a code for a phone, types the code on the second page and
 * sets a new password on the third. The Screens helpers idle the main looper around each click and
 * wait for the pager to turn, so each step relies on the one before it. server.lastCode reads the
 * code the server sent, which lets a test enter the right code or a wrong one on purpose.
 */
package com.obsatro.ehouse.login;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A forgotten password: phone, auth code, new password; then the user is logged in with it.
 */
public class ForgotPasswordTest extends Screens {

    /**
     * A phone the test server knows; after the reset it resolves to user U0001.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void aUserSetsANewPasswordWithTheAuthCodeAndIsLoggedInWithIt() {
        Activity screen = openFromLogin();
        requestCode(screen, PHONE);
        // lastCode is read only after requestCode has returned, when the pager is on page 1 and
        // the code has been sent.
        enterCode(screen, server.lastCode(PHONE));
        fill(screen, R.id.tie_password, "newpass1");
        fill(screen, R.id.tie_confirm_password, "newpass1");
        click(screen, R.id.btn_complete);

        assertEquals(HomeActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        assertEquals(screen.getString(R.string.toast_update_password_success), ShadowToast.getTextOfLatestToast());
        assertEquals("U0001", CacheUtil.getUserId());
        assertEquals(PHONE, SharedPreferencesUtil.getUserAccount(screen));
        // The new password, not the old one, is what gets saved for later starts.
        assertEquals("newpass1", SharedPreferencesUtil.getUserPassword(screen));
    }

    @Test
    public void anUnknownPhoneGetsNoCodeAWrongCodeIsRefusedAndUnequalPasswordsAreNotSent() {
        Activity unknown = openFromLogin();
        // A phone with no account: the server refuses it, so the pager stays on its first page and
        // no code is recorded for it.
        typeEach((EditText) unknown.findViewById(R.id.et_input_phone_number), "13811111111");
        click(unknown, R.id.btn_getauth);
        await(toastShown(unknown.getString(R.string.toast_user_not_found)));
        assertEquals(0, pager(unknown).getCurrentItem());
        assertNull(server.lastCode("13811111111"));
        close(unknown);

        // A fresh screen is opened so that the refused request's state does not carry into the
        // next part.
        final Activity screen = openFromLogin();
        requestCode(screen, PHONE);
        String code = server.lastCode(PHONE);
        EditText codeField = (EditText) screen.findViewById(R.id.ed_input_auth_code);
        // Only one of 0000 and 1111 can equal the sent code, so picking the other one guarantees a
        // wrong code.
        typeEach(codeField, code.equals("0000") ? "1111" : "0000");
        click(screen, R.id.btn_next);
        await(() -> screen.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals(1, pager(screen).getCurrentItem());
        // Four delete key events clear the wrong code from the code field before the right one is
        // typed.
        for (int i = 0; i < 4; i++) {
            codeField.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        enterCode(screen, code);

        fill(screen, R.id.tie_password, "newpass1");
        fill(screen, R.id.tie_confirm_password, "newpass2");
        click(screen, R.id.btn_complete);
        // Unequal passwords stop at the confirm field's error, so no screen starts and the server
        // still holds the unused code.
        assertEquals(screen.getString(R.string.error_confirm_password), error(screen, R.id.til_confirm_password));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNotNull("the verified code is still unused", server.lastCode(PHONE));
    }

    /** The login screen's "forgot password" opens the account screens for a new password. */
    private Activity openFromLogin() {
        // Starting from login lets the test also check that the link opens RegisterActivity in
        // reset mode rather than in registration mode.
        Activity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        click(login, R.id.tv_forgetpwd);
        Intent forgot = nextScreen(login);
        // With a default of true, the check fails when the extra is missing as well as when it is
        // true.
        assertFalse(forgot.getBooleanExtra("key_is_register", true));
        return open(RegisterActivity.class, forgot);
    }
}
