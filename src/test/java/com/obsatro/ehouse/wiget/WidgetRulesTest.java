package com.obsatro.ehouse.wiget;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.adapter.sort.SortBaseAdapter;
import com.obsatro.ehouse.model.bean.SortModel;
import com.obsatro.ehouse.wiget.pickerview.OptionsPickerView;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.support.v7.widget.RecyclerView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The widget rules the jobs rest on: the sorted city list and its side bar, a picker's choice,
 * pull-to-refresh calling back.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static SortModel city(String name) {
        SortModel model = new SortModel();
        model.setSortName(name);
        return model;
    }

    private static MotionEvent event(int action, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, y, 0);
    }

    @Test
    public void citiesSortByPinyinWithOthersLastAndTheSideBarReportsTheTouchedLetter() {
        SortBaseAdapter adapter = new SortBaseAdapter(activity, null);
        adapter.setList(Arrays.asList(city("上海"), city("北京"), city("1号城"), city("广州"), city("保定")));
        assertArrayEquals(new String[]{"B", "G", "S", "#"}, adapter.getLetters());
        assertEquals("保定", ((SortModel) adapter.getItem(0)).getSortName());
        assertEquals("北京", ((SortModel) adapter.getItem(1)).getSortName());
        assertEquals("1号城", ((SortModel) adapter.getItem(4)).getSortName());

        adapter.searchList("gz");
        assertEquals(1, adapter.getCount());
        assertEquals("广州", ((SortModel) adapter.getItem(0)).getSortName());

        SortSideBar sideBar = new SortSideBar(activity);
        sideBar.layout(0, 0, 40, 400);
        sideBar.setLetters(new String[]{"B", "G", "S", "#"});
        final List<String> touched = new ArrayList<>();
        sideBar.setOnTouchingChangedListener(new SortSideBar.OnTouchingChangedListener() {
            @Override
            public void onTouchingChanged(String letter, boolean isTouching) {
                touched.add(letter + isTouching);
            }
        });
        sideBar.onTouchEvent(event(MotionEvent.ACTION_DOWN, 150));
        sideBar.onTouchEvent(event(MotionEvent.ACTION_MOVE, 390));
        sideBar.onTouchEvent(event(MotionEvent.ACTION_UP, 390));
        assertEquals(Arrays.asList("Gtrue", "#true", "#false"), touched);
    }

    @Test
    public void theOptionsPickerReturnsTheLinkedChoice() {
        OptionsPickerView<String> picker = new OptionsPickerView<>(activity);
        ArrayList<ArrayList<String>> seconds = new ArrayList<>();
        seconds.add(new ArrayList<>(Arrays.asList("a1", "a2")));
        seconds.add(new ArrayList<>(Arrays.asList("b1", "b2", "b3")));
        picker.setPicker(new ArrayList<>(Arrays.asList("a", "b")), seconds, true);
        final int[] chosen = new int[2];
        picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                chosen[0] = options1;
                chosen[1] = option2;
            }
        });
        picker.setSelectOptions(1, 2, 0);
        picker.show();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(3, ((NumberPicker) dialog.findViewById(R.id.pickerview_options2)).getDisplayedValues().length);
        dialog.findViewById(R.id.pickerview_btn_submit).performClick();
        assertArrayEquals(new int[]{1, 2}, chosen);
    }

    @Test
    public void pullingDownCallsTheRefreshListenerUntilTheRefreshCompletes() {
        PullToRefreshRecyclerView ptr = new PullToRefreshRecyclerView(activity, null);
        activity.setContentView(ptr);
        RecyclerView list = ptr.getRefreshableView();
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(activity));
        ptr.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        ptr.layout(0, 0, 480, 800);
        final List<String> calls = new ArrayList<>();
        ptr.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                calls.add("down");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                calls.add("up");
            }
        });
        ptr.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 100));
        for (int y = 120; y <= 600; y += 20) {
            ptr.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, y));
        }
        ptr.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 600));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("down"), calls);
        assertEquals(true, ptr.isRefreshing());
        ptr.onRefreshComplete();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, ptr.isRefreshing());
    }
}
