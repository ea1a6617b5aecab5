// 替身：广告 SDK 的入口，按 assets/hn_union.json 启动平台插件并转交应用事件
package com.hn.union.hnu.pub;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.hn.union.ad.sdk.platform.BaseEntry;
import com.hn.union.ad.sdk.platform.HNAdError;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Scanner;

public class HNCUnionSDK {

    private static final String TAG = "HNCUnionSDK";
    private static List<BaseEntry> entries = new ArrayList<>();

    // 替身在此无事可做，插件在 onApplicationCreate 中启动
    public static void attachBaseContext(Application app) {
    }

    /**
     * 配置里每个键是插件 Entry 类名，值是它的初始化参数
     */
    public static void onApplicationCreate(Application app) {
        entries = new ArrayList<>();
        try {
            InputStream in = app.getAssets().open("hn_union.json");
            JSONObject config = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            in.close();
            Iterator<String> names = config.keys();
            while (names.hasNext()) {
                final String name = names.next();
                BaseEntry entry = (BaseEntry) Class.forName(name).newInstance();
                entry.mContext = app;
                entry.mInitParams = config.getJSONObject(name);
                entry.mInitListener = new BaseEntry.InitListener() {
                    @Override
                    public void onSuccess() {
                        Log.i(TAG, name + " init onSuccess");
                    }

                    @Override
                    public void onFail(HNAdError error) {
                        Log.e(TAG, name + " init onFail: " + error);
                    }
                };
                entries.add(entry);
                Log.i(TAG, "启动插件 " + entry.sdkNm + " " + entry.sdkVer);
                entry.onApplicationCreate();
            }
        } catch (Exception e) {
            Log.e(TAG, "启动插件失败", e);
        }
    }

    public static void onApplicationConfigurationChanged(Context context, Configuration newConfig) {
        for (BaseEntry entry : entries) {
            entry.onApplicationConfigurationChanged(context, newConfig);
        }
    }

    public static void onApplicationTerminate(Context context) {
        for (BaseEntry entry : entries) {
            entry.onApplicationTerminate(context);
        }
    }

    public static void onApplicationLowMemory(Context context) {
        for (BaseEntry entry : entries) {
            entry.onApplicationLowMemory(context);
        }
    }
}
