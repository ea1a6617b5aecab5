/*
 * Shows the notice each time an activity is created, recording the activity in
 * NoticeUtil.currentActivity. The decision reads only the static Entry flags, while shown is per
 * instance. All other lifecycle events are ignored.
 */
package com.hn.union.notice;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 页面创建时展示公告
 */
class NoticeLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final Entry entry;
    private boolean shown = false;

    NoticeLifecycleCallbacks(Entry entry) {
        this.entry = entry;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set for every created activity, even when no notice is shown.
        NoticeUtil.currentActivity = activity;
        // is_only_one：本次运行只在第一个页面展示
        if (Entry.showNotice && !(Entry.onlyOne && shown)) {
            // With onlyOne set, only the first activity created after registration gets a dialog.
            // Otherwise each new activity gets a fresh dialog, and entry.dialog is replaced by it.
            shown = true;
            entry.dialog = new NoticeDialog(activity);
            entry.dialog.show();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
