// 替身：广告 SDK 的激励视频广告管理，广告立即给出奖励
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.text.TextUtils;

import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class HNRewardVideoMgr {

    private static final HNRewardVideoMgr instance = new HNRewardVideoMgr();

    public static HNRewardVideoMgr getInstance() {
        return instance;
    }

    public void showRewardVideo(Activity activity, String id, final IHNAdListener listener) {
        if (TextUtils.isEmpty(id)) {
            listener.onAdFailed(new HNAdError(-1, "广告位ID为空"));
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady();
                listener.onAdShow();
                listener.onAdReward();
                listener.onAdDismissed();
            }
        });
    }
}
