/*
 * Checks the invoice screens for a logged-in owner: adding a company invoice, editing and deleting
 * it through the same add screen, refusing a blank title, and the pick mode an order uses to get
 * one invoice or none back. Each change is made on a child screen. Its result goes back to the
 * list with returnResult, and the list is then waited on by count or by text.
 */
package com.obsatro.ehouse.personal;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.InvoiceInfo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Invoices — the list, add, edit, delete (and pick one for an order).
 */
public class InvoiceTest extends PersonalScreens {

    @Test
    public void aCompanyInvoiceIsAddedThenEditedThenDeleted() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity invoices = launch(InvoiceActivity.class, intentFor(InvoiceActivity.class));
        RecyclerView list = list(invoices);
        awaitCount(list, 3);
        assertEquals("张三", text(itemView(list, 0), R.id.tv_name));

        tap(invoices, R.id.rl_add);
        Activity add = launchNext(InvoiceAddActivity.class);
        assertEquals("个人", text(add, R.id.tv_type));
        // Tapping the type row switches the new invoice from personal to company.
        tap(add, R.id.id_type);
        assertEquals("公司", text(add, R.id.tv_type));
        type(add, R.id.tv_name, "和园科技有限公司");
        tap(add, R.id.btn_ok);
        await(add::isFinishing);
        returnResult(invoices, add);
        awaitCount(list, 4);
        // The new invoice lands third, at index 2, which the edit step below relies on.
        assertEquals("和园科技有限公司", text(itemView(list, 2), R.id.tv_name));

        // Editing reuses InvoiceAddActivity, filled with the chosen invoice's title.
        tap(itemView(list, 2).findViewById(R.id.iv_modify));
        Activity edit = launchNext(InvoiceAddActivity.class);
        assertEquals("和园科技有限公司", text(edit, R.id.et_modify));
        type(edit, R.id.et_modify, "和园智能科技有限公司");
        tap(edit, R.id.btn_ok);
        await(edit::isFinishing);
        returnResult(invoices, edit);
        // The row is polled because the list reloads after the result is returned, not at once.
        await(() -> "和园智能科技有限公司".equals(text(itemView(list, 2), R.id.tv_name)));

        tap(itemView(list, 0).findViewById(R.id.iv_modify));
        Activity delete = launchNext(InvoiceAddActivity.class);
        tap(delete, R.id.img_delete);
        await(delete::isFinishing);
        returnResult(invoices, delete);
        awaitCount(list, 3);
        // Deleting the first row leaves three, and the former second row is now first.
        assertEquals("卓越物业服务有限公司", text(itemView(list, 0), R.id.tv_name));
    }

    @Test
    public void anEmptyTitleIsNotSavedAndAnOrderPicksAnInvoiceOrNone() {
        loginAs(OWNER, OWNER_PASSWORD);
        Activity invoices = launch(InvoiceActivity.class, intentFor(InvoiceActivity.class));
        awaitCount(list(invoices), 3);
        tap(invoices, R.id.rl_add);
        Activity add = launchNext(InvoiceAddActivity.class);
        type(add, R.id.tv_name, "  ");
        // A title made only of spaces keeps the save button disabled.
        assertFalse(view(add, R.id.btn_ok).isEnabled());
        // even pressed, the server keeps no empty title
        tap(add, R.id.btn_ok);
        // Pressed anyway, the request fails and the add screen stays open.
        awaitToast("网络异常，请稍后重试");
        assertFalse(add.isFinishing());

        // the list alone does not pick
        tap(itemView(list(invoices), 1).findViewById(R.id.id_container));
        assertFalse(invoices.isFinishing());

        // The key_pick_invoice extra turns on pick mode; without it a row tap does nothing, as
        // checked just above.
        Activity pick = launch(InvoiceActivity.class, intentFor(InvoiceActivity.class).putExtra("key_pick_invoice", true));
        awaitCount(list(pick), 3);
        tap(itemView(list(pick), 1).findViewById(R.id.id_container));
        assertTrue(pick.isFinishing());
        // The picked invoice comes back in the result intent under key_invoice_info.
        InvoiceInfo picked = shadowOf(pick).getResultIntent().getParcelableExtra("key_invoice_info");
        assertEquals("IV002", picked.getId());
        assertEquals("公司", picked.getInvoiceName());

        Activity none = launch(InvoiceActivity.class, intentFor(InvoiceActivity.class).putExtra("key_pick_invoice", true));
        awaitCount(list(none), 3);
        tap(none, R.id.id_none);
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(none).getResultCode());
        // Choosing none still finishes with RESULT_OK but returns no data intent, so the missing
        // intent, not the result code, marks that no invoice was chosen.
        assertNull(shadowOf(none).getResultIntent());

        // another user has none of these
        loginAs(NEWCOMER, NEWCOMER_PASSWORD);
        Activity others = launch(InvoiceActivity.class, intentFor(InvoiceActivity.class));
        await(() -> view(others, R.id.id_empty_hint).isShown());
    }
}
