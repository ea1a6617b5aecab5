package com.hn.un.game;

/**
 * 聚合广告如下广告形式，所有广告位ID统一到此
 */
public class AdConstant {

    //开屏
    public static final String SPLASH_ID = "1000003104";
    //激励视频广告位ID
    public static final String REWARDVIDEO_ID = "1000003106";
    //横幅 广告位ID
    public static final String BANNER_ID = "";
    //插屏 广告位ID
    public static final String INTERSTITIAL_ID = "";
    //全屏视频广告位ID
    public static final String FULLVIDEO_ID = "";
    //原生模板，广告位ID
    public static final String INFEED_ID = "";

    //信息流广告对应广告位ID
    public static final String FEED_ID = "";

}
