/*
 * Exercises the city and project pickers. Results pass back by handing the child screen's result
 * intent to its parent through returnResult. The first test traces the full path from home,
 * through the project list and the city list, back home, and then checks that the new project id
 * reaches the circle tab's web page and the notices. Other tests cover a user without a house
 * whose pick is kept in SharedPreferences, a city that is not served, the sorted city list with
 * its letter side bar, and search filtering. List rows are read or clicked by building item views
 * straight from the adapter.
 */
package com.obsatro.ehouse.project;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.HomeFragmentPagerAdapter;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.notice.NoticeActivity;
import com.obsatro.ehouse.property.PropertyServiceTest;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;
import com.obsatro.ehouse.wiget.SortSideBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Change city and project from the home screen's project name; the choice is kept and used by the other screens.
 */
public class ChangeProjectTest extends PropertyServiceTest {

    @Test
    public void fromHomeALocatedCityShowsItsProjectsAndThePickedCityAndProjectAreUsedByTheOtherScreens() {
        loginAs("13800000001", "123456");
        // The located city is given through the system property named by KEY_LOCATION_CITY.
        System.setProperty(KEY_LOCATION_CITY, "上海市");
        Activity home = launch(HomeActivity.class);
        awaitText(home, "和园小区");
        tap(home, R.id.tv_project);
        Activity projects = launchNext(ChangeProjectActivity.class);
        ListView list = awaitList(projects, R.id.list_project);
        assertEquals("上海市", ((TextView) view(projects, R.id.tv_title)).getText().toString());
        assertEquals("和园小区", name(list, 0));

        tap(projects, R.id.tv_change_city);
        Activity cities = launchNext(ChangeCityActivity.class);
        ListView cityList = awaitList(cities, R.id.list_city);
        assertEquals("上海市", ((TextView) view(cities, R.id.tv_city)).getText().toString());
        // Typing in pinyin narrows the city list to a single match, 南京市.
        type(cities, R.id.et_search, "nanj");
        assertEquals(1, cityList.getAdapter().getCount());
        pick(cityList, 0);
        // Hands the city screen's result intent back to the project screen, which reloads for 南京市.
        returnResult(projects, cities);

        assertEquals("南京市", ((TextView) view(projects, R.id.tv_title)).getText().toString());
        // The same ListView is kept; awaiting it again waits until the reload has filled it.
        awaitList(projects, R.id.list_project);
        assertEquals("绿苑小区", name(list, 0));
        pick(list, 0);
        // Picking a project finishes the screen with the choice as its result.
        assertTrue(projects.isFinishing());
        returnResult(home, projects);

        awaitText(home, "绿苑小区");
        assertEquals("P002", CacheUtil.getProjectId());
        // The project id moves to P002, but the stored default city stays as located, not the city
        // picked.
        assertEquals("上海市", CacheUtil.getDefaultCtivty());
        // the circle tab reloads the new project's activities
        HomeFragmentPagerAdapter tabs = (HomeFragmentPagerAdapter) ((ViewPager) view(home, R.id.viewpager)).getAdapter();
        WebView circle = tabs.get(2).getView().findViewById(R.id.webView);
        // The ampersands on both sides make the match the whole pid parameter, not a prefix of a
        // longer id.
        assertTrue(shadowOf(circle).getLastLoadedUrl().contains("&pid=P002&"));
        Activity notices = launch(NoticeActivity.class,
                NoticeActivity.getCallingIntent(RuntimeEnvironment.getApplication(), NoticeActivity.CATEGORY_PROPERTY_NOTICE));
        // Notices now load for the new project, P002.
        awaitText(notices, "【行政】消防演练通知");
    }

    @Test
    public void theProjectAUserWithoutAHousePicksIsKeptForTheNextStart() {
        loginAs("13800000002", "654321");
        CacheUtil.setDefaultCtivty("南京市");
        Activity projects = launch(ChangeProjectActivity.class);
        // This user has no house, so the pick is returned as extras and also saved as this user's
        // project.
        pick(awaitList(projects, R.id.list_project), 0);
        Intent result = shadowOf(projects).getResultIntent();
        assertEquals("P002", result.getStringExtra("key_project_id"));
        assertEquals("绿苑小区", result.getStringExtra("key_project_name"));
        AreaInfo kept = SharedPreferencesUtil.getNotCertificatUserProject(RuntimeEnvironment.getApplication());
        assertEquals("P002", kept.getId());

        // A fresh home screen takes the project from the saved pick.
        Activity home = launch(HomeActivity.class);
        awaitText(home, "绿苑小区");
    }

    @Test
    public void citiesAreSortedWithTheSideBarAndAProjectlessCityShowsNoProject() {
        loginAs("13800000001", "123456");
        CacheUtil.setDefaultCtivty("北京市");
        Activity projects = launch(ChangeProjectActivity.class);
        // the city is not served: the first city's projects are shown
        ListView list = awaitList(projects, R.id.list_project);
        assertEquals("绿苑小区", name(list, 0));

        tap(projects, R.id.tv_change_city);
        Activity cities = launchNext(ChangeCityActivity.class);
        ListView cityList = awaitList(cities, R.id.list_city);
        // Cities are listed in the order 杭州, 南京, 上海.
        assertEquals("杭州市", name(cityList, 0));
        assertEquals("南京市", name(cityList, 1));
        assertEquals("上海市", name(cityList, 2));
        SortSideBar sideBar = view(cities, R.id.id_sidebar_city);
        // A press at five sixths of the bar's height lands on S, and the letter is shown in the
        // overlay while it is held.
        touch(sideBar, sideBar.getHeight() * 5 / 6f, MotionEvent.ACTION_DOWN);
        assertEquals("S", ((TextView) view(cities, R.id.id_sidebar_dialog)).getText().toString());
        touch(sideBar, sideBar.getHeight() * 5 / 6f, MotionEvent.ACTION_UP);
        // Releasing the touch hides the letter overlay.
        assertEquals(View.INVISIBLE, view(cities, R.id.id_sidebar_dialog).getVisibility());

        pick(cityList, 0);
        returnResult(projects, cities);
        assertEquals("杭州市", ((TextView) view(projects, R.id.tv_title)).getText().toString());
        // 杭州市 has no projects: the empty message shows and the screen stays open.
        awaitText(projects, "还没有可以选择的项目哦");
        assertFalse(projects.isFinishing());
    }

    @Test
    public void theLocatedCityCanBePickedAndASearchWithoutMatchShowsNothing() {
        loginAs("13800000001", "123456");
        CacheUtil.setDefaultCtivty("南京市");
        Activity projects = launch(ChangeProjectActivity.class);
        ListView list = awaitList(projects, R.id.list_project);
        type(projects, R.id.et_search, "xyz");
        // A search with no match empties the list, and clearing the search brings back the city's
        // one project.
        assertEquals(0, list.getAdapter().getCount());
        type(projects, R.id.et_search, "");
        assertEquals(1, list.getAdapter().getCount());

        tap(projects, R.id.tv_change_city);
        Activity cities = launchNext(ChangeCityActivity.class);
        awaitList(cities, R.id.list_city);
        // Tapping the located city returns its name with node 0 and closes the city screen.
        tap(cities, R.id.tv_city);
        assertEquals("南京市", shadowOf(cities).getResultIntent().getStringExtra("key_city_name"));
        assertEquals(0, shadowOf(cities).getResultIntent().getIntExtra("key_city_node", -1));
        assertTrue(cities.isFinishing());
    }

    /**
     * Builds a fresh row from the adapter with no recycled view, so it works whether or not the
     * list has been laid out.
     */
    private static String name(ListView list, int position) {
        View item = list.getAdapter().getView(position, null, list);
        return ((TextView) item.findViewById(R.id.tv_name)).getText().toString();
    }

    private static void pick(ListView list, int position) {
        // Passes the position as the row id, as well as the freshly built view, to the click
        // listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void touch(View view, float y, int action) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same; x is fixed at 5 because only y picks the letter.
        MotionEvent event = MotionEvent.obtain(now, now, action, 5, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool after dispatch.
        event.recycle();
    }
}
