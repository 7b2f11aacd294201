/*
 * Drives the app from its launcher intent against the test server that ServerTest starts, and
 * checks what a first start shows. One test goes from the guide screen to login. The other lowers
 * the cached app version before each launch and reads the update dialog that then appears; whether
 * that dialog can be put off depends on how old the version is.
 */
package com.obsatro.ehouse.login;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obsatro.ehouse.Launcher;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.ServerTest;
import com.obsatro.ehouse.guide.GuideActivity;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * A first start checks for an update, shows the guide pages and leads to login.
 */
public class FirstStartTest extends ServerTest {

    @Test
    public void aFirstStartShowsTheGuidePagesAndItsLoginButtonOpensLogin() {
        Activity guide = Launcher.start(Launcher.launcherIntent());
        assertEquals(GuideActivity.class, guide.getClass());
        // The guide's pager must hold exactly three pages, so changing the guide's page count
        // breaks this check.
        assertEquals(3, ((ViewPager) guide.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertNull("the installed version is the server's latest", updateNotice(guide));

        guide.findViewById(R.id.btn_login).performClick();
        // The click has to come before this call, because the login screen is reached through the
        // activity that the guide starts on that click.
        Activity login = Launcher.follow(guide);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tie_account).getVisibility());
    }

    @Test
    public void anOlderVersionIsToldOfTheUpdateAndOneBelowTheMinimumCannotPutItOff() {
        // With the cached version set before the launch, the start compares 0.9.5 with the
        // server's latest version, so a notice must appear. updateNotice returns null when there
        // is none, as the first test shows, and getDialog would then throw.
        CacheUtil.setAppVersion("0.9.5");
        Dialog notice = updateNotice(Launcher.start(Launcher.launcherIntent())).getDialog();
        assertEquals("最新版本:1.0", ((TextView) notice.findViewById(R.id.tv_version_code)).getText().toString());
        // The notice's list must hold two entries, as the test server answers them.
        assertEquals(2, ((RecyclerView) notice.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.tv_delay).getVisibility());

        // 0.8 lies below the minimum the test expects the server to report, so the same dialog
        // comes up without its delay option.
        CacheUtil.setAppVersion("0.8");
        notice = updateNotice(Launcher.start(Launcher.launcherIntent())).getDialog();
        assertEquals(View.GONE, notice.findViewById(R.id.tv_delay).getVisibility());
    }
}
