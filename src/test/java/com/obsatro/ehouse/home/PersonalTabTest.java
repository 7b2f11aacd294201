/*
 * Checks the personal tab, the fourth page of home. The user's name and account come from the
 * server, and the info row opens a detail screen carrying a PersonalInfo. Four order rows open the
 * subscribe screen, each with its own type string, and three menu rows open their own screens.
 */
package com.obsatro.ehouse.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.house.MyHouseActivity;
import com.obsatro.ehouse.login.Screens;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.personal.MyCouponActivity;
import com.obsatro.ehouse.personal.PersonalDetailActivity;
import com.obsatro.ehouse.personal.SubscribeActivity;
import com.obsatro.ehouse.setting.SettingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The personal tab shows the user's data from the server; each entry opens its screen.
 */
public class PersonalTabTest extends Screens {

    @Test
    public void thePersonalTabShowsTheUsersDataAndOpensTheirDetails() {
        Activity home = openHomeAs("13800000001", "123456");
        final View tab = HomeTabTest.tab(home, 3);
        // The name is set only after the server replies, so the test waits on it before reading
        // other fields.
        await(() -> "张三".equals(text(tab, R.id.tv_person_name)));
        assertEquals("13800000001", text(tab, R.id.tv_person_account));

        clickUnhurried(tab.findViewById(R.id.rl_person_info));
        Intent detail = nextScreen(home);
        assertEquals(PersonalDetailActivity.class.getName(), detail.getComponent().getClassName());
        PersonalInfo info = detail.getParcelableExtra("key_personal_info");
        assertEquals("张三", info.getNickName());
        assertEquals("zhangsan@example.com", info.getpEmail());
        // The head photo address is the test server's base URL plus the image path.
        assertEquals(server.url() + "images/head/u0001.png", info.getHeadPhoto());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Activity home = openHomeAs("13800000001", "123456");
        final View tab = HomeTabTest.tab(home, 3);
        await(() -> "张三".equals(text(tab, R.id.tv_person_name)));
        // Pairs each order row's view id with the type expected in key_type_subscribe: 2 unpaid, 6
        // unconfirmed, 3 uncommented, ALL for every order.
        Object[][] orders = {
                {R.id.rl_subscribe_not_pay, "2"},
                {R.id.rl_subscribe_not_confirm, "6"},
                {R.id.rl_subscribe_not_comment, "3"},
                {R.id.rl_subscribe_all, "ALL"},
        };
        for (Object[] order : orders) {
            click(tab.findViewById((Integer) order[0]));
            Intent subscribe = nextScreen(home);
            assertEquals(SubscribeActivity.class.getName(), subscribe.getComponent().getClassName());
            // The expected value is a String inside an Object array. assertEquals(Object, Object)
            // compares it by equals with the extra.
            assertEquals(order[1], subscribe.getStringExtra("key_type_subscribe"));
        }
        // Menu rows are checked only by the class of the screen they start.
        Object[][] menus = {
                {R.id.mv_my_house, MyHouseActivity.class},
                {R.id.mv_my_card, MyCouponActivity.class},
                {R.id.mv_setting, SettingActivity.class},
        };
        for (Object[] menu : menus) {
            click(tab.findViewById((Integer) menu[0]));
            assertEquals(((Class<?>) menu[1]).getName(), nextScreen(home).getComponent().getClassName());
        }
    }
}
