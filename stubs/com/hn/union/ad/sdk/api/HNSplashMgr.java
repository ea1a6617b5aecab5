// 替身：广告 SDK 的开屏广告管理，广告立即结束，随后打开主页并关闭开屏页
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNSplashMgr {

    private static final HNSplashMgr instance = new HNSplashMgr();

    Activity splashActivity;
    private IHNAdListener listener;
    private String entryClsNm;

    public static HNSplashMgr getInstance() {
        return instance;
    }

    public void createSplash(IHNAdListener listener) {
        this.listener = listener;
    }

    public void setSplashEntryClsNm(String clsNm) {
        entryClsNm = clsNm;
    }

    public void showSplash(String id) {
        if (TextUtils.isEmpty(id)) {
            listener.onAdFailed(new HNAdError(-1, "广告位ID为空"));
        } else {
            listener.onAdReady();
            listener.onAdShow();
            listener.onAdDismissed();
        }
        try {
            Log.i("HNSplashMgr", "开屏结束，打开 " + entryClsNm);
            splashActivity.startActivity(new Intent(splashActivity, Class.forName(entryClsNm)));
            splashActivity.finish();
        } catch (ClassNotFoundException e) {
            Log.e("HNSplashMgr", "找不到主页 " + entryClsNm, e);
        }
    }
}
