/*
 * Reads the notice configuration from the SDK's init parameters into package-static strings and
 * flags, choosing default subtitle, content prefix and suffix by the integer comp_type. The
 * configuration is stored only after the helper class check passes, and onSuccess is reported
 * before the lifecycle callbacks are registered on the Application. Other classes in the package
 * read the static fields afterwards, so onApplicationCreate must run first. Of the per-activity
 * hooks, only onDestroy acts: it clears the activity NoticeUtil tracks.
 */
package com.hn.union.notice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.hn.union.ad.sdk.Ut;
import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.HNAdError;

/**
 * SDK平台入口类（公告）
 * <p>
 * Entry类需要添加无参public构造函数
 */

public class Entry extends BaseEntry {

    /**
     * Each of these flags defaults to false and is set only from the matching init parameter,
     * where a missing key also gives false.
     */
    static boolean showNotice = false, exitGame = false, onlyOne = false;
    private final static int defaultType = 1;
    private final static long defaultDelay = 100L;

    /**
     * Stays 0 when comp_type is missing, and 0 then falls through to whichever branches the
     * NoticeUtil checks leave for it.
     */
    private static int compType;

    NoticeDialog dialog;

    /**
     * Created per instance with a reference back to this entry, but registered only in
     * onApplicationCreate.
     */
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new NoticeLifecycleCallbacks(this);
    private static boolean ready = true;

    static String extraText, errorText, confirmText, exitBtnText;
    static boolean enabled, showExitBtn, linkOut;

    /**
     * Sets the name, version and permissions that identify this platform entry to the base class.
     */
    public Entry() {
        sdkNm = "Notice";
        sdkVer = "1.0.10.h.oppo";
        sdkPermission = NoticeStrings.PERMISSIONS;
    }

    /**
     * The target class is loaded through the activity's class loader. On any failure, whether a
     * missing class or a rejected start, only errorText is logged and the current activity is not
     * finished.
     */
    static void startActivityByName(Activity activity, String activityName) {

        try {
            Intent intent = new Intent(activity.getApplicationContext(), Class.forName(activityName, true, activity.getClassLoader()));
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            Log.e("actv", errorText);
        }
    }

    @Override
    public void onApplicationCreate() {
        // If the helper class cannot be loaded, the failure is reported with code 112 and nothing
        // below runs: the strings keep their defaults and no lifecycle callbacks are registered.
        if (Ut.getCls(mContext.getClassLoader(), "com.recy.sloit.BBNoticeUtil") == null) {
            if (mInitListener != null)
                mInitListener.onFail(new HNAdError(112, "找不到jar主类..."));
            return;
        }
        compType = mInitParams.optInt("comp_type", 0);
        // A non-empty title parameter later replaces this prefixed title entirely instead of being
        // prefixed itself.
        NoticeStrings.NOTICE_TITLE = NoticeUtil.getTitlePrefix(mContext) + NoticeStrings.NOTICE_TITLE;
        NoticeStrings.NOTICE_CONTENT = NoticeUtil.needsContentPrefix(mContext) ? NoticeStrings.CONTENT_PREFIX + NoticeStrings.NOTICE_CONTENT : NoticeStrings.NOTICE_CONTENT;
        showNotice = mInitParams.optBoolean("is_show_notice", false);
        exitGame = mInitParams.optBoolean("is_exit_game", false);
        onlyOne = mInitParams.optBoolean("is_only_one", false);
        NoticeStrings.NOTICE_TITLE = TextUtils.isEmpty(mInitParams.optString("title")) ? NoticeStrings.NOTICE_TITLE : mInitParams.optString("title");
        boolean needsPrefix = NoticeUtil.needsContentPrefix(mContext);
        String subtitle = mInitParams.optString("sub_title");
        if (TextUtils.isEmpty(subtitle)) {
            // Checks comp_type against six cases in turn. If none matches, the subtitle falls back
            // to NOTICE_CONTENT as it stands after the prefixing above, which is before content is
            // rebuilt below.
            subtitle = NoticeUtil.isFirstCompType(compType) ? NoticeStrings.FIRST_SUB_TITLE
                    : (NoticeUtil.isSecondCompType(compType) ? NoticeStrings.SECOND_SUB_TITLE
                    : (NoticeUtil.isThirdCompType(compType) ? NoticeStrings.THIRD_SUB_TITLE
                    : (NoticeUtil.isFourthCompType(compType) ? NoticeStrings.FOURTH_SUB_TITLE
                    : (NoticeUtil.isFifthCompType(compType) ? NoticeStrings.FIFTH_SUB_TITLE
                    : (NoticeUtil.isSixthCompType(compType) ? NoticeStrings.SIXTH_SUB_TITLE
                    : NoticeStrings.NOTICE_CONTENT)))));
        }
        NoticeStrings.NOTICE_SUB_TITLE = subtitle;
        // The prefix and suffix chains test the third case before the second, unlike the subtitle
        // chain, so the order matters only if NoticeUtil lets one comp_type match both.
        String pre = NoticeUtil.isFirstCompType(compType) ? NoticeStrings.FIRST_CONTENT_PREFIX
                : (NoticeUtil.isThirdCompType(compType) ? NoticeStrings.THIRD_CONTENT_PREFIX
                : (NoticeUtil.isSecondCompType(compType) ? NoticeStrings.SECOND_CONTENT_PREFIX
                : (NoticeUtil.isFourthCompType(compType) ? NoticeStrings.FOURTH_CONTENT_PREFIX
                : (NoticeUtil.isFifthCompType(compType) ? NoticeStrings.FIFTH_CONTENT_PREFIX
                : (NoticeUtil.isSixthCompType(compType) ? NoticeStrings.SIXTH_CONTENT_PREFIX
                : NoticeStrings.CONTENT_PREFIX)))));
        String suf = NoticeUtil.isFirstCompType(compType) ? NoticeStrings.FIRST_CONTENT_SUFFIX
                : (NoticeUtil.isThirdCompType(compType) ? NoticeStrings.THIRD_CONTENT_SUFFIX
                : (NoticeUtil.isSecondCompType(compType) ? NoticeStrings.SECOND_CONTENT_SUFFIX
                : (NoticeUtil.isFourthCompType(compType) ? NoticeStrings.FOURTH_CONTENT_SUFFIX
                : (NoticeUtil.isFifthCompType(compType) ? NoticeStrings.FIFTH_CONTENT_SUFFIX
                : (NoticeUtil.isSixthCompType(compType) ? NoticeStrings.SIXTH_CONTENT_SUFFIX
                : NoticeStrings.CONTENT_SUFFIX)))));
        String content = mInitParams.optString("content");
        if (TextUtils.isEmpty(content)) {
            // Example: with no content parameter, if needsPrefix is true the content becomes
            // prefix + suffix, and if it is false only the suffix is kept. A supplied content
            // string never receives the suffix.
            content = needsPrefix ? pre + suf : suf;
        } else {
            if (needsPrefix)
                content = pre + content;
        }
        NoticeStrings.NOTICE_CONTENT = content;
        confirmText = mInitParams.optString("confirm_text");
        confirmText = TextUtils.isEmpty(confirmText) ? NoticeStrings.CONFIRM_TEXT : confirmText;
        // optBoolean without a fallback returns false when the key is missing, so both the exit
        // button and linkOut are off by default.
        showExitBtn = mInitParams.optBoolean("is_show_exit_btn");
        exitBtnText = mInitParams.optString("exit_btn_text");
        exitBtnText = TextUtils.isEmpty(exitBtnText) ? NoticeStrings.EXIT_BTN_TEXT : exitBtnText;
        linkOut = mInitParams.optBoolean("is_link_out");
        if (mInitListener != null) {
            mInitListener.onSuccess();
        }
        // Callbacks are registered only when the SDK context is the Application itself; any other
        // context leaves the notice without activity tracking.
        if (mContext instanceof Application) {
            ((Application) mContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    @Override
    public void onActivityCreate(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // Drops the static activity reference so a destroyed activity is not kept and later used
        // by NoticeUtil.
        NoticeUtil.currentActivity = null;
    }


    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onRestart(Activity activity) {

    }


    @Override
    public void onApplicationConfigurationChanged(Context context, Configuration newConfig) {

    }

    @Override
    public void onApplicationTerminate(Context context) {

    }

    @Override
    public void onApplicationLowMemory(Context context) {

    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {

    }
}
