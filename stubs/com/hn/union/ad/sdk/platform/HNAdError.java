// 替身：广告 SDK 的错误，只含被调用的成员
package com.hn.union.ad.sdk.platform;

public class HNAdError {

    private final int code;
    private final String msg;

    public HNAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "HNAdError{code=" + code + ", msg=" + msg + "}";
    }
}
