/*
 * Shows a logo layout, registers a splash-ad listener that only logs each event, names
 * GameMainActivity as the screen to go to after the splash, and requests the splash ad three
 * seconds later. The listener and entry class are set up in onCreate before the delayed show
 * fires, so both are in place when showSplash runs.
 */
package com.hn.un.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNSplashActivity;
import com.hn.union.ad.sdk.api.HNSplashMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

// - 调用接入SDK的 API  HNSplashActivity HNSplashMgr 的在 SplashActivity 等如下方法


public class GameSplashActivity extends HNSplashActivity {

    private final static String TAG = GameSplashActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cc_health_logo);

        //创建开屏实例
        HNSplashMgr.getInstance().createSplash(new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError error) {
                Log.i(TAG, "splash onAdFailed: " + error.toString());
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");

            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }

        });

        //设置开屏时主页实体类名
        HNSplashMgr.getInstance().setSplashEntryClsNm(GameMainActivity.class.getName());

        //延迟3秒后展示开屏广告
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                showSplash();
            }
        }, 3 * 1000);
    }

    private void showSplash() {
        HNSplashMgr.getInstance().showSplash(AdConstant.SPLASH_ID);
    }

}
