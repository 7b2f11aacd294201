/*
 * Works the login screen against the test server that ServerTest starts, using the Screens helpers
 * that fill fields, click after the main looper idles and wait for the next started activity. Each
 * test checks the screen and also what login leaves in CacheUtil and SharedPreferencesUtil: the
 * user id and default city after a success, no cached user after a failure or logout, and the
 * saved account and password. The logout test first logs in through loginAs, then confirms logout
 * on the personal detail screen and finally uses the login toolbar's back arrow.
 */
package com.obsatro.ehouse.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageButton;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.guide.GuideActivity;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.personal.PersonalDetailActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Log in with account and password; the account is saved and home opens; logging out returns to login.
 */
public class LoginTest extends Screens {

    @Test
    public void aUserLogsInWithAccountAndPasswordAndLandsOnHome() {
        Activity screen = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        fill(screen, R.id.tie_account, "13800000001");
        fill(screen, R.id.tie_password, "123456");
        click(screen, R.id.btn_login);

        assertEquals(HomeActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
        // U0001 is the id the test server gives this account.
        assertEquals("U0001", CacheUtil.getUserId());
        // the project's city is the default city
        assertEquals("上海市", CacheUtil.getDefaultCtivty());
        assertEquals("13800000001", SharedPreferencesUtil.getUserAccount(screen));
        assertEquals("123456", SharedPreferencesUtil.getUserPassword(screen));
    }

    @Test
    public void aRotatedLoginScreenStillLogsIn() {
        Activity screen = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // recreate hands back a new activity, as a rotation would, and the rest of the test works
        // on that returned instance.
        screen = recreate(screen);
        fill(screen, R.id.tie_account, "13800000001");
        fill(screen, R.id.tie_password, "123456");
        click(screen, R.id.btn_login);
        assertEquals(HomeActivity.class.getName(), nextScreen(screen).getComponent().getClassName());
    }

    @Test
    public void loginStaysOffWhileAFieldIsEmptyAndAWrongPasswordOrAccountShowsTheAccountError() {
        final Activity screen = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The button starts disabled and is enabled only once both the account and the password
        // hold text.
        assertFalse(screen.findViewById(R.id.btn_login).isEnabled());
        fill(screen, R.id.tie_account, "13800000001");
        assertFalse(screen.findViewById(R.id.btn_login).isEnabled());
        fill(screen, R.id.tie_password, "999999");
        assertTrue(screen.findViewById(R.id.btn_login).isEnabled());

        final String accountError = screen.getString(R.string.error_account_info);
        click(screen, R.id.btn_login);
        // The error arrives after the server answers, so the test polls with await instead of
        // asserting at once.
        await(() -> accountError.equals(error(screen, R.id.til_password)));

        fill(screen, R.id.tie_account, "13811111111");
        fill(screen, R.id.tie_password, "123456");
        // Editing a field clears the earlier error; the layout then holds an empty error text
        // rather than none, which is why error returns "" here and not null.
        assertEquals("", error(screen, R.id.til_password));
        click(screen, R.id.btn_login);
        // An unknown account gets the same account error as a wrong password does.
        await(() -> accountError.equals(error(screen, R.id.til_password)));

        // Clearing the password disables the button again.
        click(screen, R.id.iv_clear_password);
        assertFalse(screen.findViewById(R.id.btn_login).isEnabled());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(CacheUtil.getUserBean());
        // Neither failed attempt saved a password.
        assertEquals("", SharedPreferencesUtil.getUserPassword(screen));
    }

    @Test
    public void loggingOutReturnsToLoginWithTheAccountKeptAndItsBackArrowLeadsToTheGuide() {
        // The account is saved before logging in, so the login screen reached after logout can
        // show it.
        SharedPreferencesUtil.putUserAccountInfo(RuntimeEnvironment.getApplication(), "13800000001", "123456");
        loginAs("13800000001", "123456");
        PersonalInfo personalInfo = new PersonalInfo();
        personalInfo.setNickName("张三");
        personalInfo.setTel("13800000001");
        Activity detail = open(PersonalDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalDetailActivity.class)
                        .putExtra("key_personal_info", personalInfo));
        // The logout text ignores a click that comes within half a second of an earlier one, so
        // clickUnhurried waits before clicking.
        clickUnhurried(detail.findViewById(R.id.tv_login_out_activity_personal_detail));
        // The confirm dialog is looked up by the tag it is shown under; logout happens only once
        // its OK button is clicked.
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager()
                .findFragmentByTag("BaseConfirmDialog");
        confirm.getDialog().findViewById(R.id.tv_confirm_ok).performClick();

        Intent loginIntent = nextScreen(detail);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        assertNull(CacheUtil.getUserBean());
        Activity login = open(LoginActivity.class, loginIntent);
        assertEquals("13800000001", ((EditText) login.findViewById(R.id.tie_account)).getText().toString());
        // Only the account is kept; the password field comes back empty.
        assertEquals("", ((EditText) login.findViewById(R.id.tie_password)).getText().toString());

        // The toolbar's back arrow starts the guide and finishes the login screen.
        navigateUp(login);
        assertEquals(GuideActivity.class.getName(), nextScreen(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    /** Clicks the back arrow of the screen's tool bar. */
    private static void navigateUp(Activity screen) {
        // The back arrow has no id, so it is found as the toolbar's first ImageButton child; if
        // the toolbar has no such child, an AssertionError is thrown.
        Toolbar toolbar = (Toolbar) screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }
}
