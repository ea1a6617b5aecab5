/*
 * Reads the app label for the notice title and maps a comp type number to one of six checks. It
 * also keeps the last created activity, which NoticeLifecycleCallbacks writes.
 */
package com.hn.union.notice;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;

class NoticeUtil {

    // 当前展示公告的页面
    static Activity currentActivity;

    /**
     * 应用名（label），没有时为 null
     */
    private static CharSequence getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // Prefers the label resource, so the text follows the locale; with no resource it falls
        // back to the plain label, which can be null.
        return info.labelRes != 0 ? context.getText(info.labelRes) : info.nonLocalizedLabel;
    }

    static String getTitlePrefix(Context context) {
        // Wraps the label in 《》; for a null label, string concatenation puts the text null between
        // the brackets.
        return "《" + getAppName(context) + "》";
    }

    static boolean needsContentPrefix(Context context) {
        return getAppName(context) != null;
    }

    /**
     * Each of these checks matches exactly one number from 1 to 6; the tests show type 2 and type
     * 3 choosing the SECOND and THIRD string sets.
     */
    static boolean isFirstCompType(int type) {
        return type == 1;
    }

    static boolean isSecondCompType(int type) {
        return type == 2;
    }

    static boolean isThirdCompType(int type) {
        return type == 3;
    }

    static boolean isFourthCompType(int type) {
        return type == 4;
    }

    static boolean isFifthCompType(int type) {
        return type == 5;
    }

    static boolean isSixthCompType(int type) {
        return type == 6;
    }
}
