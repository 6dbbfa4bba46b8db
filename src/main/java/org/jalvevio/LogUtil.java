/*
 * Writes log lines under one fixed tag: LOGD and LOGE build the text with String.format, while
 * logI and showLog pass the string through at error level.
 */
package org.jalvevio;

import android.util.Log;

public class LogUtil {
    private final static String TAG = "cocos2d-x(java)-xy";

    public static void LOGD(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public static void LOGE(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
    public static void logI(String s) {
        Log.e(TAG, s);
    }
    public static void showLog(String s) {
        Log.e(TAG, s);
    }

}
