/*
 * Holds the notice texts. NOTICE_TITLE, NOTICE_SUB_TITLE and NOTICE_CONTENT are not final: Entry's
 * init rewrites them, and NoticeDialog reads them. The final strings are the default prefix and
 * suffix plus one sub-title, prefix and suffix set for each comp type.
 */
package com.hn.union.notice;

/**
 * 公告文案，每种 comp type 一套
 */
class NoticeStrings {

    /**
     * Holds no entries.
     */
    static final String[] PERMISSIONS = new String[0];

    /**
     * Rewritten at init, for example to the app label in 《》 followed by this text, so a test
     * resets it before starting init again.
     */
    static String NOTICE_TITLE = "游戏公告";
    static String NOTICE_SUB_TITLE = "";
    static final String CONTENT_PREFIX = "亲爱的玩家：";
    static final String CONTENT_SUFFIX = "祝你游戏愉快。";
    /**
     * Starts as the suffix alone; the tests show init with empty params makes it CONTENT_PREFIX +
     * CONTENT_SUFFIX.
     */
    static String NOTICE_CONTENT = CONTENT_SUFFIX;

    /**
     * For comp type 1, init uses this sub-title and FIRST_CONTENT_PREFIX + FIRST_CONTENT_SUFFIX;
     * the SECOND to SIXTH sets below follow the same pattern.
     */
    static final String FIRST_SUB_TITLE = "健康游戏忠告";
    static final String FIRST_CONTENT_PREFIX = "亲爱的玩家：";
    static final String FIRST_CONTENT_SUFFIX = "请合理安排游戏时间，注意休息。";

    static final String SECOND_SUB_TITLE = "适龄提示";
    static final String SECOND_CONTENT_PREFIX = "各位玩家：";
    static final String SECOND_CONTENT_SUFFIX = "本游戏适合八岁以上的玩家。";

    static final String THIRD_SUB_TITLE = "防沉迷提示";
    static final String THIRD_CONTENT_PREFIX = "小玩家们：";
    static final String THIRD_CONTENT_SUFFIX = "未成年人的游戏时间会受到限制。";

    static final String FOURTH_SUB_TITLE = "隐私说明";
    static final String FOURTH_CONTENT_PREFIX = "尊敬的用户：";
    static final String FOURTH_CONTENT_SUFFIX = "我们只在必要时使用你的信息。";

    static final String FIFTH_SUB_TITLE = "更新公告";
    static final String FIFTH_CONTENT_PREFIX = "各位冒险者：";
    static final String FIFTH_CONTENT_SUFFIX = "新版本已经上线，欢迎体验。";

    static final String SIXTH_SUB_TITLE = "活动公告";
    static final String SIXTH_CONTENT_PREFIX = "亲爱的朋友：";
    static final String SIXTH_CONTENT_SUFFIX = "限时活动正在进行，快来参加吧。";

    /**
     * Defaults copied into Entry.confirmText and Entry.exitBtnText when the params do not give
     * button texts.
     */
    static final String CONFIRM_TEXT = "我知道了";
    static final String EXIT_BTN_TEXT = "退出游戏";
}
