// 替身：公告 jar 的主类（jar 无法获得），Entry 只按类名查找它
package com.recy.sloit;

public class BBNoticeUtil {
}
