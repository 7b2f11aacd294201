/*
 * Checks the notice list screen and its detail screen against notice data served by the property
 * service test base, after logging in through loginAs. A list is read only after awaitCount sees
 * the expected number of rows, because rows load asynchronously. Which rows show depends on the
 * logged-in user, the cached project id and the category passed in the calling intent.
 */
package com.obsatro.ehouse.notice;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.property.PropertyServiceTest;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Notices (property notices, convenience info) and a notice's detail.
 */
public class NoticeTest extends PropertyServiceTest {

    @Test
    public void theProjectsNoticesAreListedNewestFirstAndOneIsRead() {
        loginAs("13800000001", "123456");
        Activity notices = launch(NoticeActivity.class,
                NoticeActivity.getCallingIntent(application(), NoticeActivity.CATEGORY_PROPERTY_NOTICE));
        // This user sees four notices. The first carries the high-degree tag and the third is the
        // fee reminder, so the row order is checked too.
        RecyclerView list = awaitCount(list(notices), 4);
        assertEquals("物业公告", text(notices, R.id.tv_title));
        assertEquals("【行政】小区停水通知", text(itemView(list, 0), R.id.tv_notice_title));
        assertEquals(View.VISIBLE, itemView(list, 0).findViewById(R.id.view_tag_high_degree).getVisibility());
        assertEquals("【财务】物业费缴纳提醒", text(itemView(list, 2), R.id.tv_notice_title));

        // Tapping the first row's picture opens the detail screen, whose container is awaited
        // before its fields are read.
        tap(itemView(list, 0).findViewById(R.id.iv_notice_pic));
        Activity detail = launchNext(NoticeDetailsActivity.class);
        awaitShown(detail, R.id.uicontainer);
        // The detail shows the title without the bracketed prefix that the list row shows.
        assertEquals("小区停水通知", text(detail, R.id.tv_notice_title));
        assertEquals("和园小区物业服务中心", text(detail, R.id.tv_notice_publisher));
        assertEquals("2024-05-06 09:00", text(detail, R.id.tv_notice_time));
        assertEquals("因管道检修，5月8日9:00至17:00全小区停水，请提前储水。", text(detail, R.id.tv_notice_content));
    }

    @Test
    public void residentsOnlyNoticesAreHiddenFromOthersAndAnotherCategoryOrProjectHasItsOwn() {
        loginAs("13800000002", "654321");
        // For project P001 this second user sees three notices, one fewer than the first user.
        CacheUtil.setProjectId("P001");
        Activity notices = launch(NoticeActivity.class,
                NoticeActivity.getCallingIntent(application(), NoticeActivity.CATEGORY_PROPERTY_NOTICE));
        RecyclerView list = awaitCount(list(notices), 3);
        assertEquals("【财务】物业费缴纳提醒", text(itemView(list, 1), R.id.tv_notice_title));

        // The same screen class, given another category in its intent, lists a different set with
        // its own title.
        Activity info = launch(NoticeActivity.class,
                NoticeActivity.getCallingIntent(application(), NoticeActivity.CATEGORY_CONVENIENCE_INFO));
        list = awaitCount(list(info), 2);
        assertEquals("便民信息", text(info, R.id.tv_title));
        assertEquals("【便民】周末便民义剪", text(itemView(list, 0), R.id.tv_notice_title));

        // Project P002 has no convenience info, so the screen shows its empty-list text instead of
        // rows.
        CacheUtil.setProjectId("P002");
        Activity none = launch(NoticeActivity.class,
                NoticeActivity.getCallingIntent(application(), NoticeActivity.CATEGORY_CONVENIENCE_INFO));
        awaitText(none, "还没有公告信息哦");
    }

    private static android.content.Context application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
