/*
 * Exercises the repair list screen: paging by pulling up, praise and stamp counts on rows,
 * recreation, and what the add button does for an owner and for a user without a house. The
 * PullToRefreshRecyclerView mode shows whether more pages remain. PraiseOrStampUseCase is also
 * called directly, and its ApiException code is checked.
 */
package com.obsatro.ehouse.incident;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.house.HouseIdentityActivity;
import com.obsatro.ehouse.incident.repair.RepairActivity;
import com.obsatro.ehouse.model.http.exception.ApiException;
import com.obsatro.ehouse.model.http.interactor.PraiseOrStampUseCase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshBase;
import com.obsatro.ehouse.wiget.pulltorefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The repair list (load more, praise or stamp) and the release button's permission check.
 */
public class RepairsTest extends IncidentScreens {

    @Test
    public void theListLoadsMoreTakesAPraiseAndOpensTheReleaseForm() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity repairs = launch(RepairActivity.class, intentFor(RepairActivity.class));
        PullToRefreshRecyclerView ptr = view(repairs, R.id.recyclerview_ptr);
        RecyclerView list = ptr.getRefreshableView();
        awaitCount(list, 10);
        assertEquals("卫生间下水道堵塞", text(itemView(list, 0), R.id.tv_title_item_repair_list));
        // Mode BOTH lets the list be pulled from the end to load the next page.
        assertEquals(PullToRefreshBase.Mode.BOTH, ptr.getMode());

        pullUp(ptr);
        // The second page adds 2 repairs and one more row: 12 repairs, plus a row of view type 1
        // at position 12.
        awaitCount(list, 13);
        assertEquals("地下车库漏水", text(itemView(list, 11), R.id.tv_title_item_repair_list));
        assertEquals(1, list.getAdapter().getItemViewType(12));
        // After the last page the mode drops to PULL_FROM_START, so only refresh remains.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, ptr.getMode());

        View heater = itemView(list, 5);
        assertEquals("热水器不出热水", text(heater, R.id.tv_title_item_repair_list));
        assertEquals("3", text(heater, R.id.tv_praise_item_repair_list));
        tap(heater.findViewById(R.id.tv_praise_item_repair_list));
        awaitToast("点赞成功");
        // The praise count in the row at the same position rises from 3 to 4.
        assertEquals("4", text(itemView(list, 5), R.id.tv_praise_item_repair_list));

        tap(repairs, R.id.btn_add);
        Intent release = awaitStarted();
        assertEquals(ReleaseIncidentActivity.class.getName(), release.getComponent().getClassName());
        // The add button starts the release form in repair mode.
        assertTrue(release.getBooleanExtra("key_is_release_repair", false));
    }

    @Test
    public void aRotatedListLoadsAgain() {
        loginAs(OWNER, OWNER_PASSWORD);
        // recreate rebuilds the activity as a rotation would, and the new activity must load its
        // 10 rows again.
        Activity repairs = recreate(launch(RepairActivity.class, intentFor(RepairActivity.class)));
        PullToRefreshRecyclerView ptr = view(repairs, R.id.recyclerview_ptr);
        awaitCount(ptr.getRefreshableView(), 10);
    }

    @Test
    public void aSecondStampTheSameDayAndAnUnknownObjectAreRefused() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity repairs = launch(RepairActivity.class, intentFor(RepairActivity.class));
        RecyclerView list = list(repairs);
        awaitCount(list, 10);
        View lamp = itemView(list, 7);
        assertEquals("楼道灯不亮", text(lamp, R.id.tv_title_item_repair_list));
        tap(lamp.findViewById(R.id.tv_stamp_item_repair_list));
        awaitToast("踩成功");
        // Stamping 楼道灯不亮 raises its stamp count to 2.
        assertEquals("2", text(itemView(list, 7), R.id.tv_stamp_item_repair_list));

        tap(itemView(list, 7).findViewById(R.id.tv_praise_item_repair_list));
        // A praise on the same item on the same day is refused with a toast, and the praise count
        // stays at 5.
        awaitToast("今天已经评价过了，明天再来吧");
        assertEquals("5", text(itemView(list, 7), R.id.tv_praise_item_repair_list));

        PraiseOrStampUseCase praise = new PraiseOrStampUseCase(component().threadExecutor(),
                component().postExecutionThread(), component().retrofitHelper());
        praise.setObjectId("S999");
        praise.setLike(true);
        Result<String> refused = new Result<>();
        praise.execute(refused);
        // S999 is not a known object, and the praise is refused with 105.
        assertEquals("105", ((ApiException) refused.await().error).getErrorCode());
    }

    @Test
    public void aUserWithNoHouseSeesNoRepairsAndIsSentToTheHouseIdentityScreen() {
        loginAs(NO_HOUSE, NO_HOUSE_PASSWORD);
        Activity repairs = launch(RepairActivity.class, intentFor(RepairActivity.class));
        // A user without a house gets the empty-list text.
        awaitText(repairs, "目前还没有报修哦");

        tap(repairs, R.id.btn_add);
        // For this user the add button shows a notice dialog instead of the form, and its OK opens
        // HouseIdentityActivity.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog notice = ShadowDialog.getLatestDialog();
        tap(notice.findViewById(R.id.tv_ok));
        Intent identity = awaitStarted();
        assertEquals(HouseIdentityActivity.class.getName(), identity.getComponent().getClassName());
    }
}
