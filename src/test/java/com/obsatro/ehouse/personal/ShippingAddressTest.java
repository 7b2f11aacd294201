/*
 * Checks the shipping-address screens for a logged-in owner: the list, the add screen and its
 * field checks, editing and deleting through the same add screen, and the pick mode an order uses.
 * A new address needs a house from ChooseAddrActivity. chooseHouse picks one, returns the
 * chooser's result to the add screen and then reads the address shown there. After each save or
 * delete, the child screen's result goes back to the list with returnResult, and the list is
 * waited on by count or by text.
 */
package com.obsatro.ehouse.personal;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.project.ChooseAddrActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shipping addresses — the list, add (fields checked), edit, delete, pick one for an order.
 */
public class ShippingAddressTest extends PersonalScreens {

    @Test
    public void anAddressAddedWithAChosenHouseShowsInTheList() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity addresses = launch(ShippingAddressActivity.class, intentFor(ShippingAddressActivity.class));
        RecyclerView list = list(addresses);
        awaitCount(list, 3);
        assertEquals("张三", text(itemView(list, 0), R.id.tv_name));
        assertEquals("收货地址：和园小区1栋1单元101", text(itemView(list, 0), R.id.tv_addr));

        tap(addresses, R.id.rl_add);
        Activity add = launchNext(ShippingAddressAddActivity.class);
        // The add screen starts with the user's own name and phone, but save stays disabled until
        // a house is chosen.
        assertEquals("张三", text(add, R.id.et_guest_name));
        assertEquals(OWNER, text(add, R.id.et_guest_phone));
        assertFalse(view(add, R.id.btn_ok).isEnabled());

        String address = chooseHouse(add);
        // Choosing a house is what enables save, since name and phone were already filled.
        assertTrue(view(add, R.id.btn_ok).isEnabled());
        type(add, R.id.et_guest_name, "李雷");
        type(add, R.id.et_guest_phone, "13912345678");
        tap(add, R.id.btn_ok);
        await(add::isFinishing);
        returnResult(addresses, add);

        awaitCount(list, 4);
        // The new address is the third row, at index 2, and shows the chosen house after the
        // list's prefix.
        assertEquals("李雷", text(itemView(list, 2), R.id.tv_name));
        assertEquals("13912345678", text(itemView(list, 2), R.id.tv_tel));
        assertEquals("收货地址：" + address, text(itemView(list, 2), R.id.tv_addr));
    }

    @Test
    public void fieldsAreCheckedBeforeSaving() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity addresses = launch(ShippingAddressActivity.class, intentFor(ShippingAddressActivity.class));
        awaitCount(list(addresses), 3);
        tap(addresses, R.id.rl_add);
        Activity add = launchNext(ShippingAddressAddActivity.class);
        chooseHouse(add);

        type(add, R.id.et_guest_name, " ");
        // A name of one space counts as empty and disables save.
        assertFalse(view(add, R.id.btn_ok).isEnabled());
        type(add, R.id.et_guest_name, "李雷");
        type(add, R.id.et_guest_phone, "");
        // An empty phone disables save as well.
        assertFalse(view(add, R.id.btn_ok).isEnabled());

        // a wrong phone number is not sent
        type(add, R.id.et_guest_phone, "1234567");
        // A seven-digit phone enables save, but pressing it leaves the screen open.
        assertTrue(view(add, R.id.btn_ok).isEnabled());
        tap(add, R.id.btn_ok);
        assertFalse(add.isFinishing());
        Activity again = launch(ShippingAddressActivity.class, intentFor(ShippingAddressActivity.class));
        // A freshly loaded list still has three rows, so nothing was saved.
        awaitCount(list(again), 3);
    }

    @Test
    public void anAddressIsEditedAndDeleted() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity addresses = launch(ShippingAddressActivity.class, intentFor(ShippingAddressActivity.class));
        RecyclerView list = list(addresses);
        awaitCount(list, 3);

        tap(itemView(list, 0).findViewById(R.id.iv_modify));
        Activity edit = launchNext(ShippingAddressAddActivity.class);
        assertEquals("张三", text(edit, R.id.et_guest_name));
        assertEquals("和园小区1栋1单元101", text(edit, R.id.tv_address));
        // Editing opens the same add screen, filled with the row's data and showing a delete icon.
        assertTrue(view(edit, R.id.img_delete).isShown());
        type(edit, R.id.et_guest_phone, "13700000007");
        tap(edit, R.id.btn_ok);
        await(edit::isFinishing);
        returnResult(addresses, edit);
        // Polled because the list reloads after the result.
        await(() -> "13700000007".equals(text(itemView(list, 0), R.id.tv_tel)));

        tap(itemView(list, 1).findViewById(R.id.iv_modify));
        Activity delete = launchNext(ShippingAddressAddActivity.class);
        tap(delete, R.id.img_delete);
        await(delete::isFinishing);
        returnResult(addresses, delete);
        awaitCount(list, 2);
        // Deleting row 1 leaves two rows, with the first one unchanged.
        assertEquals("张三", text(itemView(list, 0), R.id.tv_name));
    }

    @Test
    public void anOrderPicksAnAddressAndTheListAloneDoesNotPick() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity addresses = launch(ShippingAddressActivity.class, intentFor(ShippingAddressActivity.class));
        awaitCount(list(addresses), 3);
        tap(itemView(list(addresses), 1).findViewById(R.id.id_container));
        assertFalse(addresses.isFinishing());

        Activity pick = launch(ShippingAddressActivity.class,
                intentFor(ShippingAddressActivity.class).putExtra("key_pick_address", true));
        awaitCount(list(pick), 3);
        tap(itemView(list(pick), 1).findViewById(R.id.id_container));
        assertTrue(pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        ShippingAddressInfo picked = shadowOf(pick).getResultIntent().getParcelableExtra("key_address_info");
        assertEquals("AD002", picked.getId());
        assertEquals("13800000011", picked.getUserPhone());

        // a user without addresses sees the empty hint
        loginAs(NEWCOMER, NEWCOMER_PASSWORD);
        Activity none = launch(ShippingAddressActivity.class, intentFor(ShippingAddressActivity.class));
        await(() -> view(none, R.id.id_empty_hint).isShown());
        // The newcomer has no addresses: the empty hint is shown and the list has no rows.
        assertEquals(0, count(list(none)));
    }

    /** Chooses the user's house on the address chooser: the address it hands back. */
    private String chooseHouse(Activity add) {
        // Tapping the address row opens the house chooser.
        tap(add, R.id.id_address);
        Activity choose = launchNext(ChooseAddrActivity.class);
        RecyclerView houses = view(choose, R.id.rv_activity_choose_addr);
        // Waits for more than one row, since row 1 is the one tapped.
        await(() -> houses.isShown() && count(houses) > 1);
        tap(itemView(houses, 1));
        await(choose::isFinishing);
        returnResult(add, choose);
        // Read after the chooser's result was returned, so the text is the address the add screen
        // took from that result.
        return text(add, R.id.tv_address);
    }
}
