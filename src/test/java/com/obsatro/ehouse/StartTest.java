package com.obsatro.ehouse;

import android.app.Activity;

import com.obsatro.ehouse.guide.GuideActivity;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/**
 * The launcher, through the stand-in server: a new user lands on the guide, a saved account on home.
 */
public class StartTest extends ServerTest {

    @Test
    public void aNewUserLandsOnTheGuideAndASavedAccountOnHome() {
        Activity first = Launcher.start(Launcher.launcherIntent());
        assertEquals(GuideActivity.class, first.getClass());

        SharedPreferencesUtil.putUserAccountInfo(RuntimeEnvironment.getApplication(), "13800000001", "123456");
        Activity again = Launcher.start(Launcher.launcherIntent());
        assertEquals(HomeActivity.class, again.getClass());
    }
}
