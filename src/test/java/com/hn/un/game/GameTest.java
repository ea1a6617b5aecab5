/*
 * Robolectric tests of the game path: launch through the splash page into the game, removal of the
 * splash image over the WebView, and the reward round trip from the page back to onRewarded. Time
 * is moved forward with idleFor on the main looper, so delayed handler messages are delivered in a
 * fixed order.
 */
package com.hn.un.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    // 启动器开屏页 3 秒后展示开屏广告，随后打开 GameMainActivity
    @Test
    public void splashOpensGameAfterAd() {
        // The launcher intent declared in the manifest must name GameSplashActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.hn.un.game");
        assertEquals(GameSplashActivity.class.getName(), launch.getComponent().getClassName());
        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class, launch).setup().get();
        // 2900 ms and then 100 ms bracket the 3000 ms delay: nothing is started before it, and the
        // splash page finishes and starts GameMainActivity exactly at it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GameMainActivity.class.getName(), next.getComponent().getClassName());
        // Building the started activity runs onCreate, which stores that instance in the static
        // mGameMainActivity.
        assertSame(Robolectric.buildActivity(GameMainActivity.class, next).setup().get(), GameMainActivity.mGameMainActivity);
    }

    @Test
    public void gamePageLoadsUnderSplashImage() {
        GameMainActivity game = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        WebView wv = game.findViewById(R.id.wv);
        ShadowWebView web = shadowOf(wv);
        assertEquals("file:///android_asset/index.html", web.getLastLoadedUrl());
        assertTrue(wv.getSettings().getJavaScriptEnabled());
        assertSame(game, web.getJavascriptInterface("GameMainActivity"));
        // The splash image is attached right after setup; the 2 s idle delivers REMOVE_LOAD, which
        // detaches it.
        assertNotNull(GameMainActivity.bgimageView.getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(GameMainActivity.bgimageView.getParent());
    }

    // 网页调用 showRewardVideo()，奖励后网页的 onRewarded() 被调用
    @Test
    public void rewardVideoRewardsThePage() throws Exception {
        GameMainActivity game = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        // The interface method is called directly; the reward comes back through runOnUiThread, so
        // idle() runs it before the last evaluated script is checked.
        ShadowWebView web = shadowOf((WebView) game.findViewById(R.id.wv));
        ((GameMainActivity) web.getJavascriptInterface("GameMainActivity")).showRewardVideo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.GameMainActivity.onRewarded()", web.getLastEvaluatedJavascript());
        // The \A delimiter reads the whole asset at once, to check that the page both calls the
        // bridge and defines onRewarded.
        String page = new Scanner(game.getAssets().open("index.html"), "UTF-8").useDelimiter("\\A").next();
        assertTrue(page.contains("GameMainActivity.showRewardVideo()") && page.contains("onRewarded: function"));
    }
}
