/*
 * Checks the members of a house, reached through my houses by tapping the first house. The owner
 * sees three members and adds a renter, and that member joins the list as uncertified. The test
 * also covers the add screen refusing a blank name, a short phone and a phone already in the
 * house. A renter who certified for the room sees the members but not the add button.
 */
package com.obsatro.ehouse.house;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.property.PropertyServiceTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The members of a house; the owner adds a member (name, phone, identity).
 */
public class HouseMembersTest extends PropertyServiceTest {

    @Test
    public void theOwnerSeesTheMembersAndAddsARenter() {
        // Account 13800000001 owns the house.
        loginAs("13800000001", "123456");
        Activity members = openMembers(1);
        RecyclerView list = awaitRecycler(members, R.id.recyclerview, 3);
        assertEquals("和园小区1栋1单元101", text(members, R.id.tv_build_name));
        assertEquals("张三", text(itemView(list, 0), R.id.tv_member_name));
        assertEquals("业主", text(itemView(list, 0), R.id.tv_member_identity));
        assertEquals("王芳", text(itemView(list, 1), R.id.tv_member_name));
        // Phones are shown by their last four digits; for example, 13700000009 becomes 0009 in the
        // row below.
        assertEquals("0003", text(itemView(list, 1), R.id.tv_member_phone));

        tap(members, R.id.rl_add);
        Activity add = launchNext(AddHouseMemberActivity.class);
        assertEquals("和园小区1栋1单元101", text(add, R.id.tv_unit_name));
        type(add, R.id.et_member_name, "赵敏");
        type(add, R.id.et_member_phone, "13700000009");
        // Choosing renter marks the renter row and hides the family mark.
        tap(add, R.id.rl_select_renter);
        assertEquals(View.VISIBLE, view(add, R.id.iv_renter).getVisibility());
        assertEquals(View.INVISIBLE, view(add, R.id.iv_family).getVisibility());
        tap(add, R.id.tv_submit);
        awaitFinishing(add);
        // Handing the add screen's result to the members screen makes it reload, growing the list
        // from 3 to 4.
        returnResult(members, add);

        list = awaitRecycler(members, R.id.recyclerview, 4);
        assertEquals("赵敏", text(itemView(list, 3), R.id.tv_member_name));
        // A member the owner added shows as an uncertified renter.
        assertEquals("租客（未认证）", text(itemView(list, 3), R.id.tv_member_identity));
        assertEquals("0009", text(itemView(list, 3), R.id.tv_member_phone));
    }

    @Test
    public void anEmptyNameAWrongPhoneAndAMemberTwiceAreRefused() {
        loginAs("13800000001", "123456");
        Activity members = openMembers(1);
        awaitRecycler(members, R.id.recyclerview, 3);
        tap(members, R.id.rl_add);
        Activity add = launchNext(AddHouseMemberActivity.class);

        type(add, R.id.et_member_phone, "13700000009");
        type(add, R.id.et_member_name, "   ");
        // A name of spaces keeps submit disabled even with a phone typed.
        assertFalse(view(add, R.id.tv_submit).isEnabled());

        type(add, R.id.et_member_name, "赵敏");
        type(add, R.id.et_member_phone, "1370000");
        // A 7-digit phone still enables submit; it is refused only when submitted, with a toast.
        assertTrue(view(add, R.id.tv_submit).isEnabled());
        tap(add, R.id.tv_submit);
        assertEquals("请输入正确的手机号码", toast());

        // 13900000003 is already a member of this house, so the server refuses it and the screen
        // stays open.
        type(add, R.id.et_member_phone, "13900000003");
        tap(add, R.id.tv_submit);
        awaitToast("该手机号已是房屋成员");
        assertFalse(add.isFinishing());
    }

    @Test
    public void aRenterSeesTheMembersButCannotAdd() {
        loginAs("13800000002", "654321");
        Intent intent = intentFor(HouseFamilyOrRenterIdentityActivity.class);
        intent.putExtra("key_house_building_id", "R001101");
        // Review type "3" is the renter path here, where MyHouseTest uses "2" for the family path.
        intent.putExtra("key_identity_review_type", "3");
        Activity renter = launch(HouseFamilyOrRenterIdentityActivity.class, intent);
        type(renter, R.id.et_name, "李四");
        type(renter, R.id.et_phone, "13800000002");
        tap(renter, R.id.tv_submit);
        awaitFinishing(renter);

        Activity members = openMembers(1);
        RecyclerView list = awaitRecycler(members, R.id.recyclerview, 3);
        assertEquals("李四", text(itemView(list, 1), R.id.tv_member_name));
        assertEquals("租客", text(itemView(list, 1), R.id.tv_member_identity));
        // For a renter the add row is GONE, not merely hidden.
        assertEquals(View.GONE, view(members, R.id.rl_add).getVisibility());
    }

    /** My houses, then a tap on the first house. */
    private Activity openMembers(int houses) {
        // The argument is the number of houses to wait for, not which house to open; the first
        // house is always tapped.
        Activity myHouses = launch(MyHouseActivity.class);
        RecyclerView list = awaitCount(list(myHouses), houses);
        tap(itemView(list, 0));
        return launchNext(HouseMembersActivity.class);
    }
}
