/*
 * Checks the circle tab, the third page of home. It loads a server page into a web view, with the
 * cached token, project P001 and user U0001 in its address. The test reads that page's links and
 * taps them. One link opens a detail screen with the user id appended. The past-activities link
 * loads into the same web view and starts no screen.
 */
package com.obsatro.ehouse.home;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.html.HtmlActivity;
import com.obsatro.ehouse.login.Screens;
import com.obsatro.ehouse.util.CacheUtil;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The circle tab shows the project's activities (a page of the server); one opens its page.
 */
public class CircleTabTest extends Screens {

    @Test
    public void theCircleTabShowsTheProjectsActivitiesAndOneOpensItsPage() {
        Activity home = openHomeAs("13800000001", "123456");
        // Index 2 is the circle tab, following the index list in HomeTabTest.tab's comment.
        WebView web = (WebView) HomeTabTest.tab(home, 2).findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.contains("html/Pages/CommunityAct/index.html?token=" + CacheUtil.getToken() + "&pid=P001&userId=U0001"));

        Map<String, String> links = links(page);
        // Key order is the order of the anchors in the page, because links fills a LinkedHashMap.
        assertEquals("[中秋游园会, 亲子读书会, 往期活动]", links.keySet().toString());
        String item = links.get("中秋游园会");
        tapLink(web, item);
        Intent detail = nextScreen(home);
        assertEquals(HtmlActivity.class.getName(), detail.getComponent().getClassName());
        // The detail address is the tapped link plus "&userId=U0001"; for example, link X becomes
        // "X&userId=U0001".
        assertEquals(item + "&userId=U0001", detail.getStringExtra("key_home_detail_url"));
    }

    @Test
    public void aLinkMarkedNoOpenWebviewOpensInTheTabItself() {
        Activity home = openHomeAs("13800000001", "123456");
        WebView web = (WebView) HomeTabTest.tab(home, 2).findViewById(R.id.webView);
        String past = links(shadowOf(web).getLastLoadedUrl()).get("往期活动");
        tapLink(web, past);
        // The web view's last address becomes the tapped link itself, so the page replaced the
        // tab's content in place.
        assertEquals(past, shadowOf(web).getLastLoadedUrl());
        assertEquals("[春季植树]", links(past).keySet().toString());
        // A null next activity proves that tapping this link launched no screen.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The links of the page (text -> address), fetched as the web view fetches it. */
    private static Map<String, String> links(String url) {
        Map<String, String> links = new LinkedHashMap<>();
        // Matches only anchors whose href is the sole attribute, in double quotes, with text free
        // of '<'. If two anchors share a text, the later href wins, but the key keeps its first
        // position.
        Matcher matcher = Pattern.compile("<a href=\"([^\"]+)\">([^<]+)</a>").matcher(get(url));
        while (matcher.find()) {
            links.put(matcher.group(2), matcher.group(1));
        }
        return links;
    }
}
