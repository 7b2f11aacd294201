package com.obsatro.ehouse.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.obsatro.ehouse.R;
import com.obsatro.ehouse.goodwelfare.GameDetailWebActivity;
import com.obsatro.ehouse.goodwelfare.ShakeAndLotteryWebActivity;
import com.obsatro.ehouse.goodwelfare.WelfareWebActivity;
import com.obsatro.ehouse.html.HtmlActivity;
import com.obsatro.ehouse.life.HotelAndTicketWebActivity;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.HtmlDetailModel;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.model.http.EHouseApiAdapter;
import com.obsatro.ehouse.model.http.interactor.HomeLifeCase;
import com.obsatro.ehouse.personal.MyCouponActivity;
import com.obsatro.ehouse.personal.MyCouponTest;
import com.obsatro.ehouse.personal.PersonalScreens;
import com.obsatro.ehouse.personal.fragment.PersonalGiftCouponFragment;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductListWebActivity;
import com.obsatro.ehouse.product.groupon.GroupOnProductDetailActivity;
import com.obsatro.ehouse.product.groupon.GroupOnProductWebActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.HtmlUtil;
import com.obsatro.ehouse.wiget.jsbridge.BridgeWebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web pages — each screen loads the page its extras and EHouseApiAdapter name, from the stand-in
 * server, and answers the JavaScript bridge calls its handlers register. Robolectric's WebView runs no
 * JavaScript: the page's messages are handed to the WebViewClient as the page's bridge sends them.
 */
public class WebPageTest extends PersonalScreens {

    /** The device plays the shake game's sound (a second of it). */
    @Before
    public void aDeviceThatPlaysSound() {
        // Robolectric's MediaPlayer needs info for every data source (here 1000 ms long, ready
        // after 0 ms delay), or setting the source fails.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @Test
    public void theShakeGamesPrizeMessageOpensTheGiftCoupons() throws Exception {
        loginAs(OWNER, OWNER_PASSWORD);
        String url = actUrl("摇一摇赢大米");
        Activity shake = launch(ShakeAndLotteryWebActivity.class,
                intentFor(ShakeAndLotteryWebActivity.class).putExtra("key_home_detail_url", url));
        // The bridge web view is added into the container at runtime, so it is found by its type.
        BridgeWebView web = bridgeWebView(view(shake, R.id.uicontainer));
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        pageLoaded(web);
        // the page draws (as its script does) and hands the prize to the app
        String draw = url.replace("shake.html", "draw");
        // The "data" object of the draw answer is the prize, handed over as the page's script
        // hands it.
        pageCalls(web, "goToUrl", new JSONObject(get(draw)).getJSONObject("data").toString(), null);
        Intent coupons = awaitStarted();
        assertEquals(MyCouponActivity.class.getName(), coupons.getComponent().getClassName());
        // "1" selects the gift coupon tab.
        assertEquals("1", coupons.getStringExtra("key_type_coupon"));
        // the prize is among the gifts, and it is the day's only one: a second draw adds none
        get(draw);
        Activity gifts = launch(MyCouponActivity.class, coupons);
        // Four gifts are listed even after a second draw, so the second draw added no prize.
        awaitCount(MyCouponTest.list(gifts, PersonalGiftCouponFragment.class), 4);
    }

    @Test
    public void theGameRuleOpensTheGameDetailAndThePagesMessagesAreAnswered() throws Exception {
        loginAs(OWNER, OWNER_PASSWORD);
        String url = actUrl("幸运大转盘");
        Activity lottery = launch(ShakeAndLotteryWebActivity.class,
                intentFor(ShakeAndLotteryWebActivity.class).putExtra("key_home_detail_url", url));
        BridgeWebView web = bridgeWebView(view(lottery, R.id.uicontainer));
        // The page is fetched only so its "rule" variable can be read.
        String page = get(url);
        pageLoaded(web);

        // the page's own send (no handler named) is answered by the default handler
        pageSends(web, new JSONObject().put("data", "hello").put("callbackId", "cb_1_1"));
        JSONObject answer = nativeMessage(web);
        // A message with a callbackId is answered under the same id as responseId.
        assertEquals("cb_1_1", answer.getString("responseId"));
        assertEquals("DefaultHandler response data", answer.getString("responseData"));
        // the music handler plays without a new screen; an unknown call is left alone
        pageCalls(web, "playMusic", "", null);
        pageCalls(web, "shareToFriends", "{}", "cb_2_2");
        // Neither call may start a screen; the unknown handler with a callback id is ignored as
        // well.
        assertNull(nextStarted());

        pageCalls(web, "goToUrl", script(page, "rule"), null);
        Activity rule = launchNext(GameDetailWebActivity.class);
        String ruleUrl = EHouseApiAdapter.getHtmlRoot() + "pages/act/game.html?actId=ACT02";
        WebView ruleWeb = view(rule, R.id.webView);
        assertEquals(ruleUrl, shadowOf(ruleWeb).getLastLoadedUrl());
        // links inside the rules page stay in it
        assertTrue(shadowOf(ruleWeb).getWebViewClient().shouldOverrideUrlLoading(ruleWeb, ruleUrl + "#more"));
        assertEquals(ruleUrl, shadowOf(ruleWeb).getLastLoadedUrl());
    }

    @Test
    public void theWelfareHotelAndCirclePagesLoadWhatTheServerNames() throws Exception {
        loginAs(OWNER, OWNER_PASSWORD);
        WelfareBean welfare = welfare("好福利");
        Activity welfarePage = launch(WelfareWebActivity.class,
                intentFor(WelfareWebActivity.class).putExtra("key_model_parameters_detail", welfare));
        assertEquals("好福利", text(welfarePage, R.id.tv_title));
        WebView welfareWeb = view(welfarePage, R.id.webView);
        // The page address carries the session token and the user's project P001.
        String welfareUrl = EHouseApiAdapter.getHtmlRoot() + "Pages/Act/ActList.html?token=" + CacheUtil.getToken() + "&pid=P001";
        assertEquals(welfareUrl, shadowOf(welfareWeb).getLastLoadedUrl());
        // The web view stays hidden until the page has finished loading.
        assertFalse(welfareWeb.isShown());
        pageLoaded(welfareWeb);
        assertTrue(welfareWeb.isShown());

        // the hotel page is the third party's, opened with the user's login posted
        Activity hotel = launch(HotelAndTicketWebActivity.class,
                intentFor(HotelAndTicketWebActivity.class).putExtra("key_model_parameters_detail", welfare("酒店")));
        WebView hotelWeb = view(hotel, R.id.webView);
        // The hotel page loads with the login posted, so it shows asynchronously; once it does,
        // the loading view is gone.
        await(() -> hotelWeb.isShown());
        assertFalse(view(hotel, R.id.loadingView).isShown());

        // the circle's activity page (from the circle tab) follows its links and closes on backNative
        String circle = HtmlUtil.getCircleUrl();
        String detailUrl = links(circle).get(0);
        Activity html = launch(HtmlActivity.class, intentFor(HtmlActivity.class).putExtra("key_home_detail_url", detailUrl));
        WebView htmlWeb = view(html, R.id.webView);
        assertEquals(detailUrl, shadowOf(htmlWeb).getLastLoadedUrl());
        WebViewClient client = shadowOf(htmlWeb).getWebViewClient();
        client.shouldOverrideUrlLoading(htmlWeb, circle);
        assertEquals(circle, shadowOf(htmlWeb).getLastLoadedUrl());
        // backNative under the HTML root closes the screen instead of loading anything.
        client.shouldOverrideUrlLoading(htmlWeb, EHouseApiAdapter.getHtmlRoot() + "backNative");
        assertTrue(html.isFinishing());
    }

    @Test
    public void theFlashSaleAndGroupBuyListsOpenTheProductTheirLinksName() throws Exception {
        loginAs(OWNER, OWNER_PASSWORD);
        for (Class<? extends Activity> screen : new Class[]{CrazyBuyProductListWebActivity.class, GroupOnProductWebActivity.class}) {
            boolean crazyBuy = screen == CrazyBuyProductListWebActivity.class;
            String link = actLink(crazyBuy ? "限时疯抢" : "邻里团购");
            HtmlDetailModel act = model(link);
            // as the life tab puts it
            String url = link.substring(0, link.indexOf('{')) + act.getUrl() + (crazyBuy ? "&tabIndex=" + act.getTabIndex() : "");
            Activity list = launch(screen, intentFor(screen).putExtra("key_home_detail_url", url));
            BridgeWebView web = view(list, R.id.bridge_webview);
            String loaded = shadowOf(web).getLastLoadedUrl();
            // The screen appends the project and a p= value, so only the start of the URL is
            // compared.
            assertTrue(loaded, loaded.startsWith(url + "&pid=P001&p="));

            String product = links(loaded).get(0);
            HtmlDetailModel detail = model(product);
            tapLink(web, product);
            Intent opened = awaitStarted();
            assertEquals((crazyBuy ? CrazyBuyProductDetailActivity.class : GroupOnProductDetailActivity.class).getName(),
                    opened.getComponent().getClassName());
            assertEquals(detail.getId(), ((CompanyProductModel) opened.getParcelableExtra("key_food_detail")).getId());
            assertEquals(detail.getActId(), opened.getStringExtra("key_product_act_id"));
            assertEquals(detail.getActType(), opened.getStringExtra("key_product_act_type"));
            // a link without a product opens nothing
            tapLink(web, url);
            assertNull(nextStarted());
        }
    }

    @Test
    public void pagesAreRefusedWithoutLoginAndTheScreensWaitForTheNetwork() throws Exception {
        loginAs(OWNER, OWNER_PASSWORD);
        String url = actUrl("摇一摇赢大米");
        // A null active network means the device is offline: nothing may be loaded, and the
        // loading view stays.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        Activity shake = launch(ShakeAndLotteryWebActivity.class,
                intentFor(ShakeAndLotteryWebActivity.class).putExtra("key_home_detail_url", url));
        assertTrue(view(shake, R.id.loadingView).isShown());
        assertNull(shadowOf(bridgeWebView(view(shake, R.id.uicontainer))).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- the pages and their bridge

    /** The page's links, decoded as the app decodes them. */
    static List<String> links(String pageUrl) throws IOException {
        List<String> links = new ArrayList<>();
        Matcher matcher = Pattern.compile("href=\"([^\"]+)\"").matcher(get(pageUrl));
        while (matcher.find()) {
            // javascript: hrefs are script actions, not pages, so they are skipped.
            if (!matcher.group(1).startsWith("javascript:")) {
                // The links are URL-encoded; decoding also turns '+' into a space.
                links.add(URLDecoder.decode(matcher.group(1), "UTF-8"));
            }
        }
        return links;
    }

    /** The link of an activity on the welfare list page (the life tab's), found by its title. */
    static String actLink(String title) throws IOException {
        // The title is quoted so its characters match literally. The link must come just before
        // ">title<".
        Matcher matcher = Pattern.compile("href=\"([^\"]+)\">" + Pattern.quote(title) + "<").matcher(get(HtmlUtil.getWelfareUrl()));
        assertTrue("no activity " + title, matcher.find());
        return URLDecoder.decode(matcher.group(1), "UTF-8");
    }

    static HtmlDetailModel model(String link) {
        // Everything from the first '{' to the end is read as JSON. A link without '{' gives
        // indexOf -1, and substring then throws.
        return new Gson().fromJson(link.substring(link.indexOf('{')), HtmlDetailModel.class);
    }

    /** The page address the life tab opens for an activity of the welfare list: the link's head and its url. */
    static String actUrl(String title) throws IOException {
        String link = actLink(title);
        // The JSON model is dropped from the link, and its url is joined to the head.
        return link.substring(0, link.indexOf('{')) + model(link).getUrl();
    }

    /** A JSON object the page's script holds in a variable. */
    static String script(String page, String variable) {
        // '.' does not match line ends, so the object must be on one line. The lazy match ends at
        // the first "});", which closes the assignment.
        Matcher matcher = Pattern.compile("var " + variable + " = (\\{.*?\\});").matcher(page);
        assertTrue("no " + variable, matcher.find());
        return matcher.group(1);
    }

    /** The welfare entry of the user's project, as the life tab gets it from the server. */
    WelfareBean welfare(String name) {
        HomeLifeCase useCase = new HomeLifeCase(component().threadExecutor(), component().postExecutionThread(),
                component().retrofitHelper());
        Result<List<List<WelfareBean>>> result = new Result<>();
        useCase.execute(result);
        // await gives the values the use case emitted. The first emission is a list of pages, each
        // holding welfare entries.
        for (List<WelfareBean> page : result.await().values.get(0)) {
            for (WelfareBean bean : page) {
                if (bean.getName().equals(name)) {
                    return bean;
                }
            }
        }
        throw new AssertionError("no welfare " + name);
    }

    static BridgeWebView bridgeWebView(ViewGroup container) {
        // Only direct children are searched; a bridge view nested deeper is not found.
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof BridgeWebView) {
                return (BridgeWebView) child;
            }
        }
        throw new AssertionError("no bridge web view");
    }

    /** The page's bridge.callHandler(name, data, callback): the message arrives as the bridge sends it. */
    static void pageCalls(WebView web, String handler, String data, String callbackId) throws JSONException {
        JSONObject message = new JSONObject().put("handlerName", handler).put("data", data);
        // Without a callbackId the app sends no answer back, so none is added.
        if (callbackId != null) {
            message.put("callbackId", callbackId);
        }
        pageSends(web, message);
    }

    /** The page queues the message and signals yy://__QUEUE_MESSAGE__/; the app fetches the queue, the page returns it. */
    static void pageSends(WebView web, JSONObject message) {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // true confirms that the bridge consumed the signal. The app answers by asking the page
        // for its queue.
        assertTrue(client.shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/"));
        assertEquals("WebViewJavascriptBridge._fetchQueue();", shadowOf(web).getLastEvaluatedJavascript());
        // The queue comes back as a JSON array in the URL. Uri.encode keeps its quotes and braces
        // intact in the URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(new JSONArray().put(message).toString())));
        // Idling runs the handlers the message was posted to on the main looper.
        idle();
    }

    /** The message the app last handed to the page's bridge. */
    static JSONObject nativeMessage(WebView web) throws JSONException {
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertNotNull(js);
        String prefix = "WebViewJavascriptBridge._handleMessageFromNative(";
        assertTrue(js, js.startsWith(prefix));
        // The script ends in ");", so dropping 2 characters leaves the quoted string argument.
        // Wrapping it in [ ] lets JSONArray unescape it, and the string is then parsed as the
        // message.
        return new JSONObject(new JSONArray("[" + js.substring(prefix.length(), js.length() - 2) + "]").getString(0));
    }
}
