/*
 * Plain stand-in for the cocos2d-x engine's script bridge; the engine is a host and is not
 * rebuilt here. There is no script engine: each script handed to evalString is written to
 * standard output and to the log.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static int evalString(String value) {
        System.out.println(value);
        Log.d(TAG, value);
        return 0;
    }
}
