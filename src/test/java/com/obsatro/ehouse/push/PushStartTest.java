/*
 * Checks that a start from a push ends on the screen the push's page code names. Each test builds
 * the launcher intent with pushed(), which parses the JSON payload into a PushInfo and attaches it
 * with the start-from-push flag. Launcher.start then returns the activity in front once the start
 * settles. saveAccount() must run first for a start to log in. Without a saved account, the third
 * test shows the push ends on the guide instead. The @Before setup lets media load, so the shake
 * screen in the second test can prepare its sound.
 */
package com.obsatro.ehouse.push;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.obsatro.ehouse.Launcher;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.goodwelfare.ShakeAndLotteryWebActivity;
import com.obsatro.ehouse.guide.GuideActivity;
import com.obsatro.ehouse.home.HomeActivity;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.http.EHouseApiAdapter;
import com.obsatro.ehouse.personal.MyCouponActivity;
import com.obsatro.ehouse.personal.PersonalScreens;
import com.obsatro.ehouse.personal.SubscribeActivity;
import com.obsatro.ehouse.personal.SubscribeDetailsNewActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.SharedPreferencesUtil;
import com.obsatro.ehouse.wiget.jsbridge.BridgeWebView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A start from a push — the launcher intent carries the push (as the notification of the push service
 * hands it over), the welcome screen logs in and passes it to home, and home opens the screen its type names.
 */
public class PushStartTest extends PersonalScreens {

    /** The device plays sounds (the shake game's). */
    @Before
    public void aDeviceThatPlaysSound() {
        // MediaInfo(duration, preparationDelay): every source reports 1000 ms and prepares at
        // once, so playback never waits on the looper.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void anOrderPushOpensTheOrdersDetail() {
        // The saved account is the only login this start has; the welcome screen logs in with it
        // before passing the push on.
        saveAccount();
        Activity screen = Launcher.start(pushed("{\"title\":\"订单提醒\",\"context\":\"您的洗衣订单已完成，请确认\","
                + "\"page\":\"DET001\",\"appPageParams\":{\"subscribeId\":\"SO002\"}}"));
        assertEquals(SubscribeDetailsNewActivity.class, screen.getClass());
        RecyclerView steps = view(screen, R.id.recyclerview);
        // Waits for the order's steps to arrive (4 rows) before reading row 0; reading earlier
        // would find an empty list.
        awaitCount(steps, 4);
        assertEquals("羽绒服干洗", text(itemView(steps, 0), R.id.tv_product_name_subscribe_head));
        // The user id is set by the login during the start, which proves the push was routed only
        // after a real login.
        assertEquals("U0001", CacheUtil.getUserId());
    }

    @Test
    public void theCouponListGameAndOrderListPushesOpenTheirScreens() {
        saveAccount();
        Activity coupons = Launcher.start(pushed("{\"title\":\"中奖啦\",\"page\":\"LIS002\",\"appPageParams\":{\"prizeType\":\"1\"}}"));
        assertEquals(MyCouponActivity.class, coupons.getClass());
        // prizeType "1" is expected to select the pager's second page (index 1); the wait covers
        // the tab being switched after layout.
        await(() -> ((ViewPager) view(coupons, R.id.viewpager)).getCurrentItem() == 1);

        String game = EHouseApiAdapter.getHtmlRoot() + "Pages/Act/shake.html?actId=ACT01&userId=U0001";
        // The h5Url is embedded in the payload unchanged, so the loaded address can be compared
        // character for character.
        Activity shake = Launcher.start(pushed("{\"title\":\"摇一摇\",\"page\":\"HDT003\",\"h5Url\":\"" + game + "\"}"));
        assertEquals(ShakeAndLotteryWebActivity.class, shake.getClass());
        // The web view is the container's first child.
        BridgeWebView web = (BridgeWebView) ((android.view.ViewGroup) view(shake, R.id.uicontainer)).getChildAt(0);
        assertEquals(game, shadowOf(web).getLastLoadedUrl());

        // A list push needs no appPageParams.
        Activity orders = Launcher.start(pushed("{\"title\":\"订单\",\"page\":\"LIS001\"}"));
        assertEquals(SubscribeActivity.class, orders.getClass());
    }

    @Test
    public void anUnknownPushStaysHomeAndWithoutAnAccountThePushLandsOnTheGuide() {
        saveAccount();
        // An unrecognised page code opens nothing beyond home.
        Activity home = Launcher.start(pushed("{\"title\":\"通知\",\"page\":\"XYZ999\"}"));
        assertEquals(HomeActivity.class, home.getClass());

        // Both the cached user and the saved password are cleared, so the start has neither a
        // session nor credentials to log in with.
        CacheUtil.setUserBean(null);
        SharedPreferencesUtil.clearPassword(RuntimeEnvironment.getApplication());
        Activity guide = Launcher.start(pushed("{\"title\":\"订单提醒\",\"page\":\"DET001\",\"appPageParams\":{\"subscribeId\":\"SO002\"}}"));
        assertEquals(GuideActivity.class, guide.getClass());
    }

    /** The account a former login saved. */
    private static void saveAccount() {
        SharedPreferencesUtil.putUserAccountInfo(RuntimeEnvironment.getApplication(), OWNER, OWNER_PASSWORD);
    }

    /** The launcher intent with the push the push service delivered (its payload is the PushInfo's JSON). */
    private static Intent pushed(String payload) {
        PushInfo pushInfo = new Gson().fromJson(payload, PushInfo.class);
        // A payload that does not parse into a PushInfo with a title fails here, before routing is
        // tested.
        assertTrue(pushInfo.getTitle().length() > 0);
        return Launcher.launcherIntent()
                .putExtra("key_start_from_push", true)
                .putExtra("key_push_data", pushInfo);
    }
}
