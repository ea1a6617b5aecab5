/*
 * Robolectric tests of the notice plugin: the config shipped with the app, texts built from init
 * params, the init error when the notice class cannot be found, and dialog behavior across
 * activities. Entry keeps its settings and NoticeStrings keeps its texts in static fields, so each
 * start() overwrites what app startup or an earlier call left. Lifecycle callbacks registered at
 * app startup stay active throughout.
 */
package com.hn.union.notice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.hn.un.game.GameApp;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.HNAdError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /**
     * Gets "ok" or an error string from each init; the tests expect exactly one entry per start
     * call.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * Fills in the context, params and listener, as HNCUnionSDK does, before calling
     * onApplicationCreate.
     */
    private Entry start(Context context, String params) throws Exception {
        Entry entry = new Entry();
        entry.mContext = context;
        entry.mInitParams = new JSONObject(params);
        entry.mInitListener = new BaseEntry.InitListener() {
            @Override
            public void onSuccess() {
                results.add("ok");
            }

            @Override
            public void onFail(HNAdError error) {
                results.add(error.toString());
            }
        };
        entry.onApplicationCreate();
        return entry;
    }

    /**
     * Creating an activity fires every registered lifecycle callback, which may show a notice.
     */
    private static Activity newActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Idling after the click processes the dismiss and finish that the click queues.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // GameApp 按 hn_union.json 启动公告插件
    @Test
    public void appStartsNoticePlugin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApp);
        // Index 1 is the second log line under that tag: the first line is the plugin start, and
        // the second is the init result.
        assertTrue(ShadowLog.getLogsForTag("HNCUnionSDK").get(1).msg.endsWith("Entry init onSuccess"));
        assertTrue(Entry.showNotice && Entry.onlyOne && Entry.showExitBtn);
        assertFalse(Entry.exitGame || Entry.linkOut);
        assertEquals(NoticeStrings.FIRST_SUB_TITLE, NoticeStrings.NOTICE_SUB_TITLE);
    }

    @Test
    public void noticeStartBuildsDefaultTexts() throws Exception {
        // Resets the title, because app startup already added the label prefix to it. With
        // comp_type 2 and an empty title, the default is kept and the label is put in front of it.
        NoticeStrings.NOTICE_TITLE = "游戏公告";
        Entry entry = start(RuntimeEnvironment.getApplication(), "{comp_type: 2, title: ''}");
        assertEquals("[ok]", results.toString());
        assertEquals("《小游戏》游戏公告", NoticeStrings.NOTICE_TITLE);
        assertEquals(NoticeStrings.SECOND_SUB_TITLE, NoticeStrings.NOTICE_SUB_TITLE);
        assertEquals(NoticeStrings.SECOND_CONTENT_PREFIX + NoticeStrings.SECOND_CONTENT_SUFFIX, NoticeStrings.NOTICE_CONTENT);
        assertEquals(NoticeStrings.CONFIRM_TEXT, Entry.confirmText);
        assertEquals(NoticeStrings.EXIT_BTN_TEXT, Entry.exitBtnText);
        // Without is_show_notice the notice stays off, so a new activity leaves this entry's
        // dialog null.
        newActivity();
        assertNull(entry.dialog);
        // Empty params fall back to the generic CONTENT_PREFIX and CONTENT_SUFFIX.
        start(RuntimeEnvironment.getApplication(), "{}");
        assertEquals(NoticeStrings.CONTENT_PREFIX + NoticeStrings.CONTENT_SUFFIX, NoticeStrings.NOTICE_CONTENT);
    }

    @Test
    public void missingJarFailsWith112() throws Exception {
        // A class loader with no parent finds no app classes, so the lookup of the notice class
        // fails and init reports code 112 once.
        start(new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public ClassLoader getClassLoader() {
                return new ClassLoader(null) {
                };
            }
        }, "{is_show_notice: true}");
        assertEquals(1, results.size());
        assertTrue(results.get(0).contains("code=112"));
    }

    // 随包配置：第一个页面展示公告，确认关闭，第二个页面不再展示，退出按钮退出游戏
    @Test
    public void shippedNoticeShowsOnFirstActivityOnly() {
        // Each test gets a fresh app, so under the shipped config the first activity here shows
        // the notice.
        Activity first = newActivity();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog instanceof NoticeDialog && dialog.isShowing());
        assertTrue(shadowOf(dialog).getTitle().toString().startsWith("《小游戏》"));
        assertEquals(NoticeStrings.FIRST_SUB_TITLE, shadowOf(dialog).getMessage());
        assertEquals(NoticeStrings.FIRST_CONTENT_PREFIX + NoticeStrings.FIRST_CONTENT_SUFFIX,
                ((TextView) shadowOf(dialog).getView()).getText().toString());
        assertEquals(NoticeStrings.EXIT_BTN_TEXT, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        // exitGame is off in the shipped config, so confirm only closes the dialog.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing() || first.isFinishing());
        // The exit button still works after dismissal and finishes the activity.
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(first.isFinishing());
        // With onlyOne on, a second activity gets no new dialog, so the latest dialog is
        // unchanged.
        newActivity();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noticeParamsChangeDialog() throws Exception {
        // These params turn on exit from confirm, a dialog for every activity, and clickable
        // links, with comp type 3. The given title and sub-title are used as they are, and the
        // content takes the THIRD prefix.
        Entry entry = start(RuntimeEnvironment.getApplication(), "{is_show_notice: true, is_exit_game: true, is_only_one: false,"
                + " is_link_out: true, comp_type: 3, title: '标题', sub_title: '副标题', content: '详见 https://example.com', confirm_text: '好'}");
        newActivity();
        NoticeDialog first = entry.dialog;
        Activity second = newActivity();
        // onlyOne is off, so the second activity replaced entry.dialog.
        assertNotSame(first, entry.dialog);
        assertEquals("标题", shadowOf(entry.dialog).getTitle());
        assertEquals("副标题", shadowOf(entry.dialog).getMessage());
        TextView content = (TextView) shadowOf(entry.dialog).getView();
        assertEquals(NoticeStrings.THIRD_CONTENT_PREFIX + "详见 https://example.com", content.getText().toString());
        // The web-URL link mask turned the address in the content into a URLSpan.
        assertEquals("https://example.com", ((Spanned) content.getText()).getSpans(0, content.length(), URLSpan.class)[0].getURL());
        // With exitGame on, confirm finishes the activity.
        click(entry.dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(second.isFinishing());
    }
}
