/*
 * Forwards each Application lifecycle event to HNCUnionSDK, always after the framework's own
 * handling has run, so the SDK sees every process-level callback in the same order Android
 * delivers them.
 */
package com.hn.un.game;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.hn.union.hnu.pub.HNCUnionSDK;

// - 调用接入SDK的 API HNCUnionSDK 的在 Application 方法

public class GameApp extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The SDK is handed the Application itself rather than the incoming base context, and this
        // runs before onCreate, so the SDK is attached before onApplicationCreate is called.
        HNCUnionSDK.attachBaseContext(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HNCUnionSDK.onApplicationCreate(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        HNCUnionSDK.onApplicationConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        HNCUnionSDK.onApplicationTerminate(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        HNCUnionSDK.onApplicationLowMemory(this);
    }

}
