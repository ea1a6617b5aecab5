// 替身：广告 SDK 的平台插件入口基类，只含 Entry 用到的字段与方法
package com.hn.union.ad.sdk.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import org.json.JSONObject;

public abstract class BaseEntry {

    /**
     * 插件初始化结果回调
     */
    public interface InitListener {
        void onSuccess();

        void onFail(HNAdError error);
    }

    public String sdkNm, sdkVer;
    public String[] sdkPermission;

    // 由 HNCUnionSDK 在 onApplicationCreate 前交给插件
    public Context mContext;
    public JSONObject mInitParams;
    public InitListener mInitListener;

    public abstract void onApplicationCreate();

    public abstract void onActivityCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Activity activity, Intent intent);

    public abstract void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    public abstract void onStart(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onStop(Activity activity);

    public abstract void onRestart(Activity activity);

    public abstract void onApplicationConfigurationChanged(Context context, Configuration newConfig);

    public abstract void onApplicationTerminate(Context context);

    public abstract void onApplicationLowMemory(Context context);

    public abstract void onConfigurationChanged(Activity activity, Configuration newConfig);
}
