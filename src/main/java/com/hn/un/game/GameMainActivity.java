/*
 * Runs the game as a local web page in a full-screen WebView, covers it with a splash image for
 * two seconds, and links the page to reward video ads. onCreate builds a RelativeLayout holding
 * the inflated layout with the WebView, puts the splash image on top, and queues its removal on
 * the static handler before initWebView loads index.html. The page calls showRewardVideo through
 * the "GameMainActivity" interface. That reaches HNRewardVideoMgr, and its onAdReward leads to
 * reward(), which calls onRewarded() back in the page. The static fields always point at the most
 * recently created instance, so the static handler and ad code can reach its views.
 */
package com.hn.un.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.hn.union.ad.sdk.api.HNRewardVideoMgr;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GameMainActivity extends Activity {
    /**
     * Static so the static handler can remove it; replaced on every onCreate.
     */
    static ImageView bgimageView;
    /**
     * The only message code the handler acts on; any other what value is ignored.
     */
    private static final int REMOVE_LOAD = 1;
    // 展示动画总时长
    private static final long SHOW_TIME = 2 * 1000;
    /**
     * Root view set as content in onCreate; the null check in the handler covers a message that
     * arrives before any onCreate.
     */
    static RelativeLayout relativeLayout;


    /**
     * 主线程handler
     */
    private static final Handler mHandler = new Handler() {
        // Delivered SHOW_TIME (2000 ms) after onCreate posts REMOVE_LOAD, which uncovers the
        // WebView below.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REMOVE_LOAD://删除启动画面
                    // removeView of a view that is not a child leaves the layout unchanged, so a
                    // repeated message does nothing more.
                    if (relativeLayout != null) {
                        relativeLayout.removeView(bgimageView);
                    }
                    break;
            }
        }
    };

    /**
     * Assigned at the end of initWebView; reward() reads it and skips the call while it is still
     * null.
     */
    public static WebView webview;
    /**
     * Used by the static ad method and by the Toast in initWebView, so onCreate sets it before
     * anything else.
     */
    public static Activity mGameMainActivity;


    /**
     * When true, showRewardVideo rewards the page at once without showing an ad.
     */
    private boolean testReward = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGameMainActivity = this;
        relativeLayout = new RelativeLayout(this);
        // The inflated layout supplies the WebView with id wv that initWebView looks up. It is
        // inflated with no parent, so the match-parent params passed to addView apply.
        View view = LayoutInflater.from(this).inflate(R.layout.abc_view_root_top, null);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.addView(view, rlp);
        // Must come before initWebView, because findViewById searches the content view.
        setContentView(relativeLayout);
        // Hides the navigation bar; with IMMERSIVE_STICKY a swipe shows it only for a moment, and
        // the layout flags keep the content size fixed while it shows.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // On API 28 and up, lets content draw into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        // Added after the inflated view, so it is drawn above the WebView until the handler
        // removes it.
        bgimageView = new ImageView(this);
        bgimageView.setImageResource(R.drawable.static_splash);
        // FIT_XY stretches the image to fill the screen, ignoring its aspect ratio.
        bgimageView.setScaleType(ImageView.ScaleType.FIT_XY);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.addView(bgimageView, params);
        // For example, with SHOW_TIME = 2 * 1000 the image goes 2000 ms after onCreate; GameTest
        // idles for exactly 2 s to see it gone.
        mHandler.sendEmptyMessageDelayed(REMOVE_LOAD, SHOW_TIME);

        // The page loads under the splash image, so it is shown only once the image is removed.
        initWebView(); //加载webview数据

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initWebView() {
        WebView wv = findViewById(R.id.wv);
        //去除滚动条
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        //设置webview属性
        WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);//是否支持js脚本
        ws.setDomStorageEnabled(true);//缓存
        // Lets page audio and video start without a tap.
        ws.setMediaPlaybackRequiresUserGesture(false);
        ws.setLoadsImagesAutomatically(true);//支持自动加载图片 不然图片文件显示不出来
        // Lets scripts call window.open without a user gesture.
        ws.setJavaScriptCanOpenWindowsAutomatically(true);

        /*
        设置跨域请求设置，android js文件访问机制 会进行跨域请求校验，从而导致本地js文件无法正确的执行。
        解决方案：系统版本16及16以上使用setAllowUniversalAccessFromFileURLs，16以下情况统统判为不安全。
    */
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> clazz = wv.getSettings().getClass();
                Method method = clazz.getMethod("setAllowUniversalAccessFromFileURLs", boolean.class);//利用反射机制去修改设置对象
                if (method != null) {
                    method.invoke(wv.getSettings(), true);//修改设置
                }
            } else {
                // Below API 16 only a Toast is shown, and loading goes on with the default
                // setting.
                Toast.makeText(mGameMainActivity, "sdk版本太低", Toast.LENGTH_LONG).show();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        // Both URL overrides return the super result, so links open inside this WebView rather
        // than in another app. onPageFinished only logs the URL.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e("webviewaa", "onPageFinished url=" + url);
            }
        });

        // Must be added before loadUrl, because the object is injected when a page loads. Only
        // @JavascriptInterface methods, such as showRewardVideo, are callable from the page.
        wv.addJavascriptInterface(this, "GameMainActivity");
        // Loads the bundled assets/index.html.
        wv.loadUrl("file:///android_asset/index.html");
        webview = wv;
    }

    /**
     * 展示激励视频广告
     */
    @JavascriptInterface
    public void showRewardVideo() {
        // Called by the page on the WebView's JavaScript bridge thread, not the UI thread;
        // reward() moves its work onto the UI thread.
        Log.e("webviewaa", "JavascriptInterface showRewardVideo");
        if (testReward == true) {
            reward();
        } else {
            GameMainActivity.showRewardVideoAd();
        }
    }

    /**
     * 在 mGameMainActivity 上展示激励视频广告，获得奖励后调用 reward()
     */
    public static void showRewardVideoAd() {
        // Passes the activity and the slot AdConstant.REWARDVIDEO_ID. Only onAdReward acts on the
        // page; on onAdFailed the page gets no call at all, so it must not wait for one.
        HNRewardVideoMgr.getInstance().showRewardVideo(mGameMainActivity, AdConstant.REWARDVIDEO_ID, new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i("webviewaa", "rewardVideo onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError error) {
                Log.i("webviewaa", "rewardVideo onAdFailed: " + error.toString());
            }

            @Override
            public void onAdReady() {
                Log.i("webviewaa", "rewardVideo onAdReady");
            }

            @Override
            public void onAdClick() {
                Log.i("webviewaa", "rewardVideo onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i("webviewaa", "rewardVideo onAdDismissed");
            }

            @Override
            public void onAdReward() {
                // The cast needs mGameMainActivity to be a GameMainActivity, which onCreate
                // ensures.
                Log.i("webviewaa", "rewardVideo onAdReward");
                ((GameMainActivity) mGameMainActivity).reward();
            }

        });
    }

    /**
     * 获取奖励后通知网页中的 onRewarded
     */
    public void reward() {
        // evaluateJavascript must run on the UI thread, but this is reached from the bridge thread
        // or the ad callback. runOnUiThread runs the task at once on the UI thread, or posts it
        // otherwise.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webview != null) {
                    // value is the JSON form of what onRewarded() returns, for example the string
                    // null when it returns nothing; it is only logged.
                    webview.evaluateJavascript("window.GameMainActivity.onRewarded()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.e("webviewaa", "JavascriptInterface onReceiveValue=" + value);
                        }
                    });
                }
            }
        });
    }
}
