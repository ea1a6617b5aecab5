// 替身：广告 SDK 的开屏页基类，把自己交给 HNSplashMgr
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Bundle;

public class HNSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HNSplashMgr.getInstance().splashActivity = this;
    }
}
