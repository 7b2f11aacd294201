/*
 * Follows a visitor invitation from the list to the form, then to the detail and sharing. Each
 * screen's result is handed back through returnResult so the list reloads. The form needs a guest,
 * a phone, a future visit time and an address, chosen on InvitationAddressActivity, before it can
 * submit. WXAPIFactory.sentRequestsForTest records share requests, so the test counts them after a
 * share and after a dismissed menu. The other tests cover a past time, an expired invitation,
 * deletion by long press and a user with no house.
 */
package com.obsatro.ehouse.invite;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.property.PropertyServiceTest;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Visitor invitations: the list, a new one (guest, phone, time, address), its detail with the code, sharing.
 */
public class InviteVisitorTest extends PropertyServiceTest {

    @Test
    public void anInvitationIsAddedShownWithItsCodeAndShared() {
        loginAs("13800000001", "123456");
        Activity invitations = launch(InviteVisitorActivity.class);
        RecyclerView list = awaitRecycler(invitations, R.id.recyclerview, 2);
        assertEquals("周八", text(itemView(list, 0), R.id.tv_invite_title));
        // The second invitation has expired and shows its expired mark.
        assertEquals(View.VISIBLE, itemView(list, 1).findViewById(R.id.iv_expired).getVisibility());

        tap(invitations, R.id.btn_add);
        Activity add = launchNext(AddInviteVisitorActivity.class);
        type(add, R.id.et_guest_name, "郑十");
        type(add, R.id.et_guest_phone, "13500000010");
        // Next year keeps the visit time in the future whatever today's date.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        pickTime(add, year);
        assertTrue(text(add, R.id.tv_visit_time).startsWith(year + "-"));
        // With no address chosen yet, submit stays disabled.
        assertFalse(view(add, R.id.btn_submit).isEnabled());
        tap(add, R.id.tv_visit_address);
        Activity address = launchNext(InvitationAddressActivity.class);
        RecyclerView houses = awaitRecycler(address, R.id.recyclerview, 1);
        tap(itemView(houses, 0));
        returnResult(add, address);
        assertEquals("和园小区1栋1单元101", text(add, R.id.tv_visit_address));
        assertTrue(view(add, R.id.btn_submit).isEnabled());

        tap(add, R.id.btn_submit);
        Activity detail = launchNext(InviteVisitorDetailActivity.class);
        // Submitting opens the detail and finishes the form; the form's result goes back to the
        // list, which then holds 3.
        awaitFinishing(add);
        returnResult(invitations, add);
        awaitRecycler(invitations, R.id.recyclerview, 3);

        awaitShown(detail, R.id.uicontainer);
        assertEquals("郑十", text(detail, R.id.tv_guest));
        assertEquals("13500000010", text(detail, R.id.tv_guest_phone));
        // The visitor code is six digits, and the valid period ends at 23:59.
        assertTrue(text(detail, R.id.tv_qr_num).matches("\\d{6}"));
        assertTrue(text(detail, R.id.tv_period).endsWith("23:59"));
        assertTrue(view(detail, R.id.btn_share).isEnabled());

        tap(detail, R.id.btn_share);
        tap(detail, R.id.tv_share_wechat);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Exactly one request must be in WXAPIFactory's record after the share.
                return WXAPIFactory.sentRequestsForTest().size() == 1;
            }
        });
        assertTrue(WXAPIFactory.sentRequestsForTest().get(0) instanceof SendMessageToWX.Req);

        // the menu opened again and put away without a choice shares nothing
        tap(detail, R.id.btn_share);
        ((BottomSheetLayout) view(detail, R.id.bottom_sheet)).dismissSheet();
        // runFor lets 1000 pass before the count is read, so a late share would show up; the count
        // stays at 1.
        runFor(1000);
        assertEquals(1, WXAPIFactory.sentRequestsForTest().size());
    }

    @Test
    public void aPastTimeIsRefusedAndAnExpiredInvitationCannotBeShared() {
        loginAs("13800000001", "123456");
        Activity add = launch(AddInviteVisitorActivity.class);
        pickTime(add, Calendar.getInstance().get(Calendar.YEAR) - 1);
        assertEquals("来访时间不能早于当前时间", toast());
        // The refused time leaves the field empty.
        assertEquals("", text(add, R.id.tv_visit_time));

        android.content.Intent intent = intentFor(InviteVisitorDetailActivity.class);
        // INV0002 is the expired invitation, and its detail keeps sharing disabled.
        intent.putExtra("key_invitation_detail_id", "INV0002");
        Activity expired = launch(InviteVisitorDetailActivity.class, intent);
        awaitShown(expired, R.id.uicontainer);
        assertEquals("吴九", text(expired, R.id.tv_guest));
        assertFalse(view(expired, R.id.btn_share).isEnabled());
    }

    @Test
    public void aLongPressDeletesAnInvitationAndAUserWithoutAHouseHasNoAddress() {
        loginAs("13800000001", "123456");
        Activity invitations = launch(InviteVisitorActivity.class);
        RecyclerView list = awaitRecycler(invitations, R.id.recyclerview, 2);
        // A long press on the row's container asks for confirmation; OK deletes the row and leaves
        // 1.
        itemView(list, 1).findViewById(R.id.id_container).performLongClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm_ok).performClick();
        list = awaitRecycler(invitations, R.id.recyclerview, 1);
        assertEquals("周八", text(itemView(list, 0), R.id.tv_invite_title));

        // Logs in as the user without a house, whose address screen shows the empty text.
        loginAs("13800000002", "654321");
        Activity address = launch(InvitationAddressActivity.class);
        awaitText(address, "还没有房屋信息哦");
    }

    /** The visit time: the picker, a year scrolled to, then OK. */
    private static void pickTime(Activity add, int year) {
        tap(add, R.id.tv_visit_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((NumberPicker) picker.findViewById(R.id.pickerview_year)).setValue(year);
        // The year is set outright rather than relative to today, and the dialog closes after OK
        // even when the time is refused.
        tap(picker.findViewById(R.id.pickerview_btn_submit));
        assertFalse(picker.isShowing());
    }
}
