// 替身：广告 SDK 的工具类，只含被调用的成员
package com.hn.union.ad.sdk;

public class Ut {

    /**
     * 按类名查找类，找不到返回 null
     */
    public static Class<?> getCls(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
