/*
 * Checks the address picker opened with the repair flag. It loads the user's related houses for
 * the current project and hands a VisitAddrInfo back under "ADDR". The tests cover picking a house
 * row, switching project through the pop-up menu and typing an address, refusing an empty typed
 * address, a saved history address listed first, and a user without a house.
 */
package com.obsatro.ehouse.project;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.property.PropertyServiceTest;
import com.obsatro.ehouse.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choose an address (a project, then a visit address), as the repair form asks for it.
 */
public class ChooseAddrTest extends PropertyServiceTest {

    @Test
    public void aRelatedHouseOrATypedAddressIsHandedBack() {
        loginAs("13800000001", "123456");
        Activity choose = launch(ChooseAddrActivity.class, repairIntent());
        RecyclerView list = awaitAddresses(choose);
        assertEquals("和园小区", ((TextView) view(choose, R.id.tv_project)).getText().toString());
        // Two rows come back for this user; row 1 holds the house address.
        assertEquals(2, count(list));
        assertEquals("和园小区1栋1单元101", ((TextView) itemView(list, 1).findViewById(R.id.tv_addr_item_choose_addr)).getText().toString());

        tap(itemView(list, 1));
        assertTrue(choose.isFinishing());
        // Result code 1 with type "1" marks a related house, carrying its unit and project ids.
        assertEquals(1, shadowOf(choose).getResultCode());
        VisitAddrInfo addr = shadowOf(choose).getResultIntent().getParcelableExtra("ADDR");
        assertEquals("R001101", addr.getUnitId());
        assertEquals("P001", addr.getProjectId());
        assertEquals("1", addr.getTypeAddress());

        // or: another project from the menu and a typed address
        Activity again = launch(ChooseAddrActivity.class, repairIntent());
        awaitAddresses(again);
        tap(again, R.id.tv_project);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        RecyclerView projects = (RecyclerView) menu.getContentView().findViewById(R.id.recyclerview);
        assertEquals(2, count(projects));
        // Row 1 of the menu switches the project to 绿苑小区.
        tap(itemView(projects, 1));
        assertFalse(menu.isShowing());
        assertEquals("绿苑小区", ((TextView) view(again, R.id.tv_project)).getText().toString());
        type(again, R.id.et_addr, "3号楼门口");
        tap(again, R.id.btn_confirm);
        VisitAddrInfo typed = shadowOf(again).getResultIntent().getParcelableExtra("ADDR");
        // A typed address comes back as type "0", with the unit name built as project name plus
        // typed text: 绿苑小区 + 3号楼门口.
        assertEquals("0", typed.getTypeAddress());
        assertEquals("P002", typed.getProjectId());
        assertEquals("绿苑小区3号楼门口", typed.getUnitName());
    }

    @Test
    public void anEmptyAddressIsRefusedAndHistoryComesFirst() {
        loginAs("13800000001", "123456");
        VisitAddrInfo history = new VisitAddrInfo();
        history.setTypeAddress("0");
        history.setProjectId("P001");
        history.setUnitName("和园小区东门");
        // The history address is saved before launch so the picker lists it.
        SharedPreferencesUtil.saveRepairHistoryAddr(RuntimeEnvironment.getApplication(), history);

        Activity choose = launch(ChooseAddrActivity.class, repairIntent());
        RecyclerView list = awaitAddresses(choose);
        // With history present the list grows from two rows to four, and the history title comes
        // first.
        assertEquals(4, count(list));
        assertEquals("历史位置", ((TextView) itemView(list, 0).findViewById(R.id.tv_title_item_choose_addr)).getText().toString());
        assertEquals("和园小区东门", ((TextView) itemView(list, 1).findViewById(R.id.tv_addr_item_choose_addr)).getText().toString());

        tap(choose, R.id.btn_confirm);
        // Confirming with the address field empty only shows a toast and keeps the screen open.
        assertEquals("请输入详细地址", toast());
        assertFalse(choose.isFinishing());
    }

    @Test
    public void aUserWithoutAHouseHasNoRelatedAddress() {
        loginAs("13800000002", "654321");
        Activity choose = launch(ChooseAddrActivity.class, repairIntent());
        // A user without a house sees the no-address message instead of a list.
        awaitText(choose, "还没有地址信息哦");
    }

    private static Intent repairIntent() {
        Intent intent = intentFor(ChooseAddrActivity.class);
        // The repair flag is what the picker's tests depend on to show the related houses.
        intent.putExtra("key_is_from_repair_and_complain", true);
        return intent;
    }

    private static RecyclerView awaitAddresses(Activity activity) {
        final RecyclerView list = view(activity, R.id.rv_activity_choose_addr);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Waits until the list is on screen and has rows, so loading is over before
                // counting.
                return list.isShown() && count(list) > 0;
            }
        });
        return list;
    }
}
