/*
 * Static front end that loads one UserSystemBase implementation by class name and forwards game
 * requests to it. Action calls (login, logout, user center, purchase, extra API) only post a
 * numbered Message to a Handler on the activity's main looper, whose handleMessage invokes the
 * matching method on the main thread. Queries such as isInited or getChannelId call the
 * implementation directly on the caller's thread. init must run first; until it has created both
 * the handler and the implementation, every forwarding call does nothing and returns false or an
 * empty string.
 */
package org.jalvevio;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSystemManager implements UserSystemConfig {
    public static final String US_IMPL_CLASS_NAME_DEFAULT = "org.jalvevio.UserSystemImpl";

    private static UserSystemBase _userSystem = null;
    private static Handler _mainThreadHandler = null;

    private UserSystemManager() {}

    public static void init(final Activity activity, String userSystemImplClassName, Bundle info) {

        // The handler is created before the implementation is loaded; message codes 1 to 5 match
        // the senders below.
        _mainThreadHandler = new Handler(activity.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        _userSystem.login();
                        break;
                    }
                    case 2: {
                        _userSystem.logout();
                        break;
                    }
                    case 3: {
                        _userSystem.openUserCenter();
                        break;
                    }
                    case 4: {
                        try {
                            // Purchase info arrives as a JSON string; malformed text is printed
                            // and that purchase is dropped.
                            JSONObject purchaseInfo = new JSONObject((String)msg.obj);
                            _userSystem.purchase(purchaseInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case 5: {
                        _userSystem.extraAPI(msg.arg1, (String)msg.obj);
                        break;
                    }
                }
            }
        };
        
        if (userSystemImplClassName == null 
            || userSystemImplClassName.equals("")) {
            userSystemImplClassName = UserSystemManager.US_IMPL_CLASS_NAME_DEFAULT;
        }

        try {
            // Reflection needs a public no-argument constructor and a subclass of UserSystemBase.
            // If loading, casting or the implementation's init fails, the error is only printed
            // and _userSystem keeps its previous value, which is null on a first init, so later
            // calls do nothing.
            UserSystemBase userSystem = (UserSystemBase)(Class.forName(userSystemImplClassName)).newInstance();
            userSystem.init(activity, info);
            _userSystem = userSystem;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isInited() {
        if (_userSystem != null) {
            return _userSystem.isInited();
        }

        return false;
    }
    
    /**
     * Returns at once; the login itself runs later on the main thread.
     */
    public static void login() {
        if (_userSystem != null) {
            _mainThreadHandler.sendEmptyMessage(1);
        }
    }

    public static void logout() {
        if (_userSystem != null) {
            _mainThreadHandler.sendEmptyMessage(2);

        }
    }

    public static void openUserCenter() {
        if (_userSystem != null) {
            _mainThreadHandler.sendEmptyMessage(3);
        }
    }

    public static void purchase(String purchaseInfo) {
        if ((_userSystem != null)) {
            Message ms = new Message();
            ms.what = 4;
            ms.obj = purchaseInfo;
            _mainThreadHandler.sendMessage(ms);
        }
    }

    /**
     * cmd travels in arg1 and the string argument in obj, and case 5 of the handler unpacks them
     * in that order.
     */
    public static void extraAPI(int cmd, String arg) {
        if (_userSystem != null) {
            Message ms = new Message();
            ms.what = 5;
            ms.arg1 = cmd;
            ms.obj = arg;
            _mainThreadHandler.sendMessage(ms);
        }
    }

    public static String getChannelId() {
        if (_userSystem != null) {
            return _userSystem.getChannelId();
        }

        return "";
    }

    public static String getGameChannelId() {
        if (_userSystem != null) {
            return _userSystem.getGameChannelId();
        }
        
        return "";
    }
    
    public static boolean hasUserCenter() {
        if (_userSystem != null) {
            return _userSystem.hasUserCenter();
        }

        return false;
    }
    
    /**
     * Unlike the action methods, update runs directly on the caller's thread.
     */
    public static void update(String arg) {
        if (_userSystem != null) {
            _userSystem.update(arg);
        }
    }

    public UserSystemBase getUserSystem(){
        return _userSystem;
    }
}
