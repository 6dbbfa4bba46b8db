/*
 * Delivers results from the user-system SDK back to the game's JavaScript layer. A caller reports
 * an action with nativeCallback, which waits 500 ms on a timer thread. queueEvent then hands the
 * action's ordinal to the activity's GL thread, where runCallback turns it back into a USAction
 * and evaluates an SDKHelp.callBack script with a numeric code. init must have stored the activity
 * before any callback fires, or queueEvent has no activity to post to.
 */
package org.jalvevio;

import android.os.Bundle;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class NativeCallbackManager {
    /**
     * Created lazily by getInstance, with no locking.
     */
    private static NativeCallbackManager mNativeCallback;
    private List<Bundle> _callbackList = null;
    private Cocos2dxActivity app = null;

    /**
     * True only for kActionPurchase.
     */
    private boolean checkNeedDelayCall(UserSystemConfig.USAction action){
        if (action.equals(UserSystemConfig.USAction.kActionPurchase)){
            return true;
        }

        return  false;
    }


    public static NativeCallbackManager getInstance() {
        if (mNativeCallback == null) {
            mNativeCallback = new NativeCallbackManager();
        }
        return mNativeCallback;
    }
    /**
     * Only the ordinal crosses into the Runnable; runCallback rebuilds the enum from it on the GL
     * thread.
     */
    private void queueEvent(final int action, final String msg){
        app.runOnGLThread(new Runnable(){
            @Override
            public void run() {
                runCallback(action, msg);
            }
        });
    }
    /**
     * Maps each action to a callback code from 1 to 5. For example, kActionLogin with msg
     * {"uid":1} evaluates SDKHelp.callBack(2,{"uid":1}). msg is spliced in as raw script, so for
     * login and extra-API results it must already be a valid JavaScript expression; init, logout
     * and purchase ignore it.
     */
    private void runCallback(int ai, String msg){
        final UserSystemConfig.USAction action = UserSystemConfig.USAction.values()[ai];
        switch (action) {
            case kActionInit: {
                Cocos2dxJavascriptJavaBridge.evalString("SDKHelp.callBack(1," + "{})");
                break;
            }
            case kActionLogin: {
                Cocos2dxJavascriptJavaBridge.evalString("SDKHelp.callBack(2," + msg + ")");
                break;
            }
            case kActionLogout: {
                Cocos2dxJavascriptJavaBridge.evalString("SDKHelp.callBack(3,{})");
                break;
            }
            case kActionPurchase: {
                Cocos2dxJavascriptJavaBridge.evalString("SDKHelp.callBack(4,{})");
                break;
            }
            case kActionExtraApi:{
                Cocos2dxJavascriptJavaBridge.evalString(String.format("SDKHelp.callBack(5,%s)", msg));
                break;
            }
            default:
                break;
        }
    }
    public boolean init(Cocos2dxActivity activity) {
        app = activity;
        return true;
    }

    /**
     * Each call starts a fresh Timer and schedules a single task 500 ms later. The timer's thread
     * only posts the work onward, so the script runs on the GL thread rather than the caller's,
     * and then cancels its timer, which ends that thread.
     */
    public void nativeCallback(final UserSystemConfig.USAction action, final String msg) {
        final Timer t = new Timer();
        TimerTask tt = new TimerTask(){
            @Override
            public void run() {
                queueEvent(action.ordinal(), msg);
                t.cancel();
            }
        };

        t.schedule(tt, 500);
    }
}
