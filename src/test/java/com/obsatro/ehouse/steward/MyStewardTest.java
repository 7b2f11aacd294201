/*
 * Shows the logged-in user's stewards in a pager and checks the actions on them. The labels below
 * the pager follow the current page, so switching to page 1 changes the phone shown. The call
 * dialog and the WeChat copy act on that steward. The second test moves the cached project to one
 * where the user holds no house, and opening the screen then asks for certification.
 */
package com.obsatro.ehouse.steward;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.model.bean.StewardBean;
import com.obsatro.ehouse.property.PropertyServiceTest;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * My stewards, each with a head picture; call one (the dialog); copy one's WeChat id.
 */
public class MyStewardTest extends PropertyServiceTest {

    @Test
    public void theStewardsOfMyBuildingAreShownAndOneIsCalled() {
        loginAs("13800000001", "123456");
        Activity stewards = launch(MyStewardActivity.class);
        awaitShown(stewards, R.id.uicontainer);
        ViewPager pager = view(stewards, R.id.viewpager);
        // The user's building has two stewards, one page each.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("负责1栋住户的报修、投诉和日常服务", text(stewards, R.id.tv_steward_service_range));
        assertEquals("13700000101", text(stewards, R.id.tv_steward_phone));
        SimpleDraweeView head = (SimpleDraweeView) pager.findViewById(R.id.sdv_head);
        // The head picture's tag holds the StewardBean it was drawn from, which lets the test read
        // the bean behind the page.
        StewardBean shown = (StewardBean) head.getTag();
        assertEquals("王管家", shown.getName());
        assertTrue(shown.getImgUrl().endsWith("images/steward/S001.png"));
        assertEquals("王管家", ((TextView) pager.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("和园小区1栋", ((TextView) pager.findViewById(R.id.tv_address)).getText().toString());

        // Selecting page 1 moves the labels to the second steward.
        pager.setCurrentItem(1);
        assertEquals("13700000102", text(stewards, R.id.tv_steward_phone));
        tap(stewards, R.id.rl_steward_phone);
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(call.isShowing());
        assertEquals("13700000102", ((TextView) call.findViewById(R.id.tv_phone_number_dialog)).getText().toString());
        // Cancelling closes the dialog without calling.
        call.findViewById(R.id.tv_cancel_call_phone_dialog).performClick();
        assertTrue(!call.isShowing());

        tap(stewards, R.id.rl_steward_wechat);
        assertEquals("微信号已复制到剪贴板", toast());
        ClipboardManager clipboard = (ClipboardManager) stewards.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied id is the second steward's, because page 1 is still current.
        assertEquals("hy_liu", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aUserWithoutAHouseInTheProjectIsAskedToCertifyOne() {
        loginAs("13800000001", "123456");
        // The project is changed after login, so the session stays valid but the house no longer
        // matches.
        CacheUtil.setProjectId("P002");
        launch(MyStewardActivity.class);
        awaitCertifyDialog();
    }
}
