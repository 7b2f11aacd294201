/*
 * Checks the work home does on start. The first case covers the update notice, shown when the
 * app's version is older than the server's 1.0. It also covers the push binding, seen only as a
 * log line. The last case covers the city and project pickers that a user without a house goes
 * through before home's tabs appear. The pickers run as separate activities, and each result is
 * handed back by hand, innermost first, so home receives the chosen project.
 */
package com.obsatro.ehouse.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.obsatro.ehouse.Launcher;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.login.Screens;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.project.ChangeCityActivity;
import com.obsatro.ehouse.project.ChangeProjectActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's own start work (MainPresenter): the update notice, the push binding, and the project
 * (area) of a user without a house.
 */
public class HomeStartTest extends Screens {

    @Test
    public void homeTellsOfANewerVersionAndBindsThePushClient() {
        // Version 0.9.5 is lower than the server's 1.0, so home is expected to show the notice.
        CacheUtil.setAppVersion("0.9.5");
        final Activity home = openHomeAs("13800000001", "123456");
        // The notice appears asynchronously, so the test polls until it exists before reading its
        // dialog.
        await(() -> updateNotice(home) != null);
        Dialog notice = updateNotice(home).getDialog();
        assertEquals("最新版本:1.0", ((TextView) notice.findViewById(R.id.tv_version_code)).getText().toString());
        // The push binding is checked only through this exact message under the MainPresenter log
        // tag.
        await(() -> logged("MainPresenter", "绑定个推成功"));
    }

    @Test
    public void theLaunchersUpdateInfoIsShownOnHomeAndTheLatestVersionShowsNone() {
        // A stored account lets the launcher go straight to home without the login screen.
        SharedPreferencesUtil.putUserAccountInfo(RuntimeEnvironment.getApplication(), "13800000001", "123456");
        // the saved account lands on home (SavedAccountStartTest)
        Activity latest = Launcher.start(Launcher.launcherIntent());
        // With no older version set, the launcher's start shows no notice.
        assertNull(updateNotice(latest));

        // Lowering the version makes a second launch show the 1.0 notice.
        CacheUtil.setAppVersion("0.9.5");
        Activity older = Launcher.start(Launcher.launcherIntent());
        assertEquals("最新版本:1.0", ((TextView) updateNotice(older).getDialog().findViewById(R.id.tv_version_code))
                .getText().toString());
    }

    @Test
    public void aUserWithoutAHouseChoosesCityAndProjectFirstAndHomeShowsThatProject() {
        // Account 13800000002 has no house, so home's first act is to start the city picker for a
        // result.
        Activity home = openHomeAs("13800000002", "654321");
        ShadowActivity.IntentForResult chooseCity = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ChangeCityActivity.class.getName(), chooseCity.intent.getComponent().getClassName());

        Activity cities = open(ChangeCityActivity.class, chooseCity.intent);
        final ListView cityList = (ListView) cities.findViewById(R.id.list_city);
        // The city list fills from the server asynchronously; three cities are expected.
        await(() -> cityList.getAdapter().getCount() == 3);
        pick(cityList, "上海市");
        // Choosing a city starts the project picker only after its own asynchronous work, hence
        // the wait.
        await(() -> shadowOf(cities).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult chooseProject = shadowOf(cities).getNextStartedActivityForResult();
        assertEquals(ChangeProjectActivity.class.getName(), chooseProject.intent.getComponent().getClassName());

        Activity projects = open(ChangeProjectActivity.class, chooseProject.intent);
        ListView projectList = (ListView) projects.findViewById(R.id.list_project);
        assertEquals(1, projectList.getAdapter().getCount());
        pick(projectList, "和园小区");
        // Robolectric does not route results between activities. The project result goes to the
        // city picker first, then the city result goes to home, in reverse order of launch.
        shadowOf(cities).receiveResult(chooseProject.intent, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        shadowOf(home).receiveResult(chooseCity.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        final ViewPager tabs = (ViewPager) home.findViewById(R.id.viewpager);
        // The tab adapter is only set once home knows a project.
        await(() -> tabs.getAdapter() != null);
        assertEquals("和园小区", ((TextView) HomeTabTest.tab(home, 0).findViewById(R.id.tv_project)).getText().toString());
        final ViewPager adverts = (ViewPager) HomeTabTest.tab(home, 0).findViewById(R.id.vp_ad);
        await(() -> adverts.getAdapter().getCount() == 2);
        // The chosen project is stored as the project of a user without a house, and read back
        // here as P001.
        assertEquals("P001", SharedPreferencesUtil.getNotCertificatUserProject(home).getId());
    }

    /** Taps the list's item with that name. */
    private static void pick(ListView list, String name) {
        // Linear search by getBuildName; every item must be an AreaInfo or the cast fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((AreaInfo) list.getAdapter().getItem(i)).getBuildName())) {
                // The click gets a freshly built item view, not one on screen.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                // Idling the main looper runs the click's handlers before the caller goes on.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing name fails the test and reports that name.
        throw new AssertionError("no " + name);
    }

    /**
     * True only for an exact match of the whole message among the tag's log items; false when the
     * tag has none.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }
}
