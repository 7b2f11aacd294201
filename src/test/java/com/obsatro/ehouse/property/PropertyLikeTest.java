/*
 * Opens the property charts screen, where each kind (safety, cleaning, service, equipment) is a
 * pager page. Each page is found by the typeId in its fragment arguments and holds a list whose
 * first row carries the chart and the tag cloud, followed by one row per person. The main test
 * praises a person twice, switches kinds through the bottom sheet and reads the chart data. The
 * second test checks that a project without figures shows the failure text.
 */
package com.obsatro.ehouse.property;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/**
 * The property charts of the project (safety, cleaning, service, equipment), the tag cloud, praising a person.
 */
public class PropertyLikeTest extends PropertyServiceTest {

    @Test
    public void theChartsTagsAndPeopleOfEachKindAreShownAndAPersonIsPraisedOnceADay() {
        loginAs("13800000001", "123456");
        Activity like = launch(PropertyLikeActivity.class);
        // Three rows for safety: the header with the tags and two people.
        RecyclerView safety = awaitPage(like, "1", 3);
        assertEquals(texts(itemView(safety, 0).findViewById(R.id.tag_cloud_view)).toString(), "[巡逻及时, 态度和蔼, 夜间安心]");
        View zhao = itemView(safety, 1);
        assertEquals("赵强", text(zhao, R.id.tv_name_item_home_page_detail));
        // A first praise raises the count from 25 to 26. A second one the same day is refused and
        // leaves 26.
        assertEquals("25", text(zhao, R.id.tv_praise_item_home_page_detail));

        tap(zhao.findViewById(R.id.container_praise_item_home_page_detail));
        // The toast text starts with spaces, and they are matched exactly.
        awaitToast("    点赞成功");
        assertEquals("26", text(itemView(safety, 1), R.id.tv_praise_item_home_page_detail));
        tap(itemView(safety, 1).findViewById(R.id.container_praise_item_home_page_detail));
        awaitToast("今天已经评价过了，明天再来吧");
        assertEquals("26", text(itemView(safety, 1), R.id.tv_praise_item_home_page_detail));

        changeView(like, R.id.tv_clean);
        // Choosing cleaning moves the pager to page 1 and changes the title.
        assertEquals(1, ((ViewPager) view(like, R.id.viewpager)).getCurrentItem());
        assertEquals("保洁", text(like, R.id.tv_title));
        final RecyclerView clean = awaitPage(like, "2", 2);
        // The chart gets its data after the rows appear, so the test waits for non-null data
        // before reading it.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((LineChart) itemView(clean, 0).findViewById(R.id.linchart_item_home_page_detail)).getData() != null;
            }
        });
        LineData lines = ((LineChart) itemView(clean, 0).findViewById(R.id.linchart_item_home_page_detail)).getData();
        // Two lines; the first, 清洁完成率, has six points, the last of them 98.
        assertEquals(2, lines.getDataSets().size());
        LineDataSet cleaning = (LineDataSet) lines.getDataSets().get(0);
        assertEquals("清洁完成率", cleaning.getLabel());
        assertEquals(6, cleaning.getEntryCount());
        assertEquals(98f, cleaning.getEntryForIndex(5).getY(), 0.001f);
        assertEquals("孙丽", text(itemView(clean, 1), R.id.tv_name_item_home_page_detail));

        changeView(like, R.id.tv_equipment);
        assertEquals("设备", text(like, R.id.tv_title));
        RecyclerView equipment = awaitPage(like, "3", 2);
        BarData bars = ((HorizontalBarChart) itemView(equipment, 0).findViewById(R.id.barchart_item_home_page_detail)).getData();
        assertEquals("历史最高", bars.getDataSets().get(0).getLabel());
        // The second bar set's value at index 1 is 365.
        assertEquals(365f, bars.getDataSets().get(1).getEntryForIndex(1).getY(), 0.001f);
        assertEquals("[设备稳定]", texts(itemView(equipment, 0).findViewById(R.id.tag_cloud_view)).toString());
    }

    @Test
    public void aProjectWithoutFiguresShowsTheFailure() {
        loginAs("13800000001", "123456");
        // P002 has no figures, so the safety page shows the network-error text.
        CacheUtil.setProjectId("P002");
        Activity like = launch(PropertyLikeActivity.class);
        final Fragment safety = page(like, "1");
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return texts(safety.getView()).contains("网络异常，请稍后重试");
            }
        });
    }

    /** The bottom sheet of kinds, then one kind. */
    private static void changeView(Activity like, int kind) {
        // Opens the kind sheet and then taps the chosen kind in it.
        tap(like, R.id.tv_view_type);
        tap(like, kind);
    }

    /** The page fragment of that kind (typeId), once the pager has made it. */
    private static Fragment page(final Activity like, final String typeId) {
        // A one-element array lets the Callable pass the fragment out.
        final Fragment[] found = new Fragment[1];
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment fragment : ((FragmentActivity) like).getSupportFragmentManager().getFragments()) {
                    // Fragment entries and their arguments can be null, and pages without a view
                    // are skipped; the first match ends the search.
                    if (fragment != null && fragment.getArguments() != null
                            && typeId.equals(fragment.getArguments().getString("key_property_view"))
                            && fragment.getView() != null) {
                        found[0] = fragment;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    /** The list of the page of that kind: the head (chart, tags) and the people, once loaded. */
    private static RecyclerView awaitPage(Activity like, String typeId, final int rows) {
        final RecyclerView list = (RecyclerView) page(like, typeId).getView().findViewById(R.id.recyclerview);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A row count alone is not enough: the list's parent container must also be
                // visible, which marks loading as finished.
                return count(list) == rows && ((View) list.getParent()).getVisibility() == View.VISIBLE;
            }
        });
        return list;
    }
}
