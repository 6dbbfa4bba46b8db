/*
 * Base class for a channel SDK binding. Subclasses implement login, logout, purchase and the other
 * abstract operations. init stores the activity and launch bundle before calling initSDK, so a
 * subclass can read mActivity and mBundle inside initSDK.
 */
package org.jalvevio;

import android.app.Activity;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class UserSystemBase implements UserSystemConfig {

    protected Activity mActivity = null;
    protected Bundle mBundle = null;

    public abstract void initSDK();
    public abstract boolean isInited();

    public abstract void login();
    public abstract void logout();

    public abstract void openUserCenter();
    public abstract void purchase(JSONObject purchaseInfo);
    public abstract void extraAPI(int cmd, String arg);
    public abstract String getChannelId();
    public abstract String getGameChannelId();
    public abstract boolean hasUserCenter();

    public void init(Activity activity, Bundle bundle) {
        mActivity = activity;
        mBundle = bundle;
        initSDK();
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Optional hooks that do nothing unless a subclass overrides them.
     */
    public void gameEnd() {}
    public void update(String arg) {}
}
