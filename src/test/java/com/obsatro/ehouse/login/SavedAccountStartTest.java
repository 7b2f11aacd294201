package com.obsatro.ehouse.login;

import android.app.Activity;

import com.obsatro.ehouse.Launcher;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.guide.GuideActivity;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A saved account lands on home: the launcher logs in with the saved account, and a saved account
 * the server refuses leads to the guide instead.
 */
public class SavedAccountStartTest extends ServerTest {

    @Test
    public void theSavedAccountIsLoggedInAndARefusedOneLandsOnTheGuide() {
        SharedPreferencesUtil.putUserAccountInfo(RuntimeEnvironment.getApplication(), "13800000001", "123456");
        // With an account saved, the launcher logs in with it and opens home.
        Activity home = Launcher.start(Launcher.launcherIntent());
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("U0001", CacheUtil.getUserId());

        // The cached user is cleared so the second start cannot rely on the first login.
        CacheUtil.setUserBean(null);
        // The same account with a password the server refuses: the start lands on the guide and
        // caches no user.
        SharedPreferencesUtil.putUserAccountInfo(RuntimeEnvironment.getApplication(), "13800000001", "000000");
        Activity guide = Launcher.start(Launcher.launcherIntent());
        assertEquals(GuideActivity.class, guide.getClass());
        assertNull(CacheUtil.getUserBean());
    }
}
