/*
 * Checks my houses and the flow for adding a house. A user picks the city, community, building,
 * unit and room. The identity screen then leads to an owner, family member or renter screen, and
 * each screen returns its result to the one that started it. Results are handed back by hand,
 * innermost first, so the house list reloads at the end. Other cases cover an owner the property
 * does not know, a wrong verification code and a family member the owner never added. pickHouse
 * walks the pickers for community 和园小区, building 1栋 and unit 1单元.
 */
package com.obsatro.ehouse.house;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.project.ChangeCityActivity;
import com.obsatro.ehouse.project.ChangeProjectActivity;
import com.obsatro.ehouse.property.PropertyServiceTest;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * My houses; add a house by building, unit and room, then the identity (owner, family member, renter).
 */
public class MyHouseTest extends PropertyServiceTest {

    @Test
    public void anOwnerAddsAHouseByBuildingUnitAndRoomAndSeesItInTheList() {
        loginAs("13800000001", "123456");
        // Sets the default city so the identity screen shows 上海市, which pickHouse then checks.
        CacheUtil.setDefaultCtivty("上海市");
        Activity houses = launch(MyHouseActivity.class);
        // The owner starts with one house, 1栋1单元101.
        RecyclerView list = awaitCount(list(houses), 1);
        assertEquals("和园小区", text(itemView(list, 0), R.id.tv_project));
        assertEquals("1栋1单元101", text(itemView(list, 0), R.id.tv_building));
        assertEquals("业主", text(itemView(list, 0), R.id.tv_identity));

        tap(houses, R.id.rl_add);
        Activity identity = launchNext(HouseIdentityActivity.class);
        // For this user the identity row is hidden, and the next step leads straight to the owner
        // screen.
        assertEquals(View.GONE, view(identity, R.id.rl_select_identity).getVisibility());
        // Room index 1 of unit 1单元 is 102.
        pickHouse(identity, "上海市", 1);
        assertEquals("102", text(identity, R.id.tv_building));

        tap(identity, R.id.tv_next_step);
        Activity owner = launchNext(HouseOwnerIdentityActivity.class);
        // The owner form is usable only once its container is shown.
        awaitShown(owner, R.id.uicontainer);
        type(owner, R.id.et_name, "张三");
        type(owner, R.id.et_phone, "13800000001");
        tap(owner, R.id.tv_request_auth_code);
        awaitToast("验证码发送成功");
        // The code is read from the test server's record for that phone, so the exact code the
        // server issued is typed.
        type(owner, R.id.et_auth_code, server.lastCode("13800000001"));
        tap(owner, R.id.tv_submit);
        awaitFinishing(owner);
        // The success toast is read after the owner screen finishes.
        assertEquals("认证成功，欢迎回家", toast());
        // The owner's result also finishes the identity screen. Its result then reloads my houses,
        // which grows to two.
        returnResult(identity, owner);
        assertTrue(identity.isFinishing());
        returnResult(houses, identity);

        list = awaitCount(list(houses), 2);
        assertEquals("1栋1单元102", text(itemView(list, 1), R.id.tv_building));
    }

    @Test
    public void aRenterTheOwnerAddedIsCertifiedThroughTheCityPickerAndTheIdentitySheet() {
        loginAs("13800000002", "654321");
        // 上海市 is given as the located city under KEY_LOCATION_CITY, which the city picker searches
        // below.
        System.setProperty(KEY_LOCATION_CITY, "上海市");
        Activity houses = launch(MyHouseActivity.class);
        // This user starts with no houses, shown by the empty text.
        awaitText(houses, "还没有房屋信息哦");

        tap(houses, R.id.btn_identity);
        Activity identity = launchNext(HouseIdentityActivity.class);
        tap(identity, R.id.rl_select_city);
        Activity cities = launchNext(ChangeCityActivity.class);
        ListView cityList = awaitList(cities, R.id.list_city);
        // Searching 上海 filters the list, so the click at position 0 chooses 上海市. A null view is
        // passed because only the position and id are needed.
        type(cities, R.id.et_search, "上海");
        cityList.performItemClick(null, 0, 0);
        awaitFinishing(cities);
        returnResult(identity, cities);
        assertEquals("上海市", text(identity, R.id.tv_city));

        // A null city skips the city check inside pickHouse; room index 0 is 101.
        pickHouse(identity, null, 0);
        // Next stays disabled until an identity is also chosen for this user.
        assertFalse(view(identity, R.id.tv_next_step).isEnabled());
        tap(identity, R.id.rl_select_identity);
        tap(identity, R.id.tv_renter);
        assertEquals("租客", text(identity, R.id.tv_identity));
        assertTrue(view(identity, R.id.tv_next_step).isEnabled());

        tap(identity, R.id.tv_next_step);
        Activity renter = launchNext(HouseFamilyOrRenterIdentityActivity.class);
        type(renter, R.id.et_name, "李四");
        type(renter, R.id.et_phone, "13800000002");
        tap(renter, R.id.tv_submit);
        awaitFinishing(renter);
        returnResult(identity, renter);
        // The renter's result closes the identity screen, and its result makes my houses reload.
        returnResult(houses, identity);
        RecyclerView list = awaitCount(list(houses), 1);
        assertEquals("租客", text(itemView(list, 0), R.id.tv_identity));
        assertEquals("1栋1单元101", text(itemView(list, 0), R.id.tv_building));
    }

    @Test
    public void anOwnerUnknownToThePropertyIsShownItsNumberAndAWrongCodeIsRefused() {
        loginAs("13800000001", "123456");
        Activity owner = launch(HouseOwnerIdentityActivity.class, ownerIntent("R001201"));
        awaitShown(owner, R.id.uicontainer);
        tap(owner, R.id.tv_request_auth_code);
        // Asking for a code with an empty name is refused at once with a toast, without a request.
        assertEquals("请输入姓名", toast());

        type(owner, R.id.et_name, "张三");
        type(owner, R.id.et_phone, "13800000001");
        tap(owner, R.id.tv_request_auth_code);
        // For room R001201 the request ends in a dialog with the property's phone, not a sent
        // code.
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("021-55550001", ((TextView) call.findViewById(R.id.tv_phone_number_dialog)).getText().toString());
        assertTrue(((TextView) call.findViewById(R.id.tv_call_info)).getText().toString().contains("物业"));
        // No code was recorded for 13900000006.
        assertEquals(null, server.lastCode("13900000006"));

        Activity right = launch(HouseOwnerIdentityActivity.class, ownerIntent("R001102"));
        awaitShown(right, R.id.uicontainer);
        type(right, R.id.et_name, "张三");
        type(right, R.id.et_phone, "13800000001");
        tap(right, R.id.tv_request_auth_code);
        awaitToast("验证码发送成功");
        String code = server.lastCode("13800000001");
        // The typed code always differs from the real one: a real 0000 gives 0001, and any other
        // code gives 0000.
        type(right, R.id.et_auth_code, code.equals("0000") ? "0001" : "0000");
        tap(right, R.id.tv_submit);
        awaitToast("验证码错误");
        assertFalse(right.isFinishing());
    }

    @Test
    public void aFamilyMemberTheOwnerDidNotAddIsRefused() {
        loginAs("13800000002", "654321");
        android.content.Intent intent = intentFor(HouseFamilyOrRenterIdentityActivity.class);
        intent.putExtra("key_house_building_id", "R001101");
        // Review type "2" is the family path; the owner has not added 李四 as family of R001101, so
        // the server refuses.
        intent.putExtra("key_identity_review_type", "2");
        Activity family = launch(HouseFamilyOrRenterIdentityActivity.class, intent);
        // Submit stays disabled until name and phone are typed.
        assertFalse(view(family, R.id.tv_submit).isEnabled());
        type(family, R.id.et_name, "李四");
        type(family, R.id.et_phone, "13800000002");
        tap(family, R.id.tv_submit);
        awaitToast("业主还没有添加您为这套房屋的家人");
        assertFalse(family.isFinishing());
    }

    private static android.content.Intent ownerIntent(String roomId) {
        android.content.Intent intent = intentFor(HouseOwnerIdentityActivity.class);
        // Every owner intent here is for project P001; only the room id varies.
        intent.putExtra("key_project_id", "P001");
        intent.putExtra("key_house_building_id", roomId);
        return intent;
    }

    /** Community, then building 1栋, unit 1单元 and the room at that position, as a user picks them. */
    private void pickHouse(Activity identity, String city, int room) {
        if (city != null) {
            assertEquals(city, text(identity, R.id.tv_city));
        }
        assertFalse(view(identity, R.id.tv_next_step).isEnabled());
        tap(identity, R.id.rl_select_community);
        Activity projects = launchNext(ChangeProjectActivity.class);
        ListView projectList = awaitList(projects, R.id.list_project);
        // Project position 0 is 和园小区, checked just below.
        projectList.performItemClick(null, 0, 0);
        returnResult(identity, projects);
        assertEquals("和园小区", text(identity, R.id.tv_community));

        tap(identity, R.id.rl_select_buliding);
        Activity buildings = launchNext(HouseBuildingActivity.class);
        // The building list has two entries, and the first is 1栋; unit and room lists then have
        // one and two rows.
        RecyclerView buildingList = awaitRecycler(buildings, R.id.recyclerview, 2);
        assertEquals("1栋", text(itemView(buildingList, 0), R.id.tv_name_item_house_building));
        tap(itemView(buildingList, 0));
        Activity units = launchNext(HouseBuildingChildActivity.class);
        assertEquals("1栋", text(units, R.id.tv_title));
        tap(itemView(awaitRecycler(units, R.id.recyclerview, 1), 0));
        Activity rooms = launchNext(HouseBuildingChildActivity.class);
        assertEquals("1单元", text(rooms, R.id.tv_title));
        tap(itemView(awaitRecycler(rooms, R.id.recyclerview, 2), room));
        // Choosing a room finishes the room picker at once. Results then go back one level at a
        // time: rooms to units, units to buildings, buildings to identity.
        assertTrue(rooms.isFinishing());
        returnResult(units, rooms);
        returnResult(buildings, units);
        returnResult(identity, buildings);
    }
}
