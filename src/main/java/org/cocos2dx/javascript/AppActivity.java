package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.jalvevio.NativeCallbackManager;
import org.jalvevio.UserSystemManager;

/**
 * The game activity: sets the script layer's bridge to the account and payment SDK going.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback manager needs the activity before the user system reports anything.
        NativeCallbackManager.getInstance().init(this);
        UserSystemManager.init(this, UserSystemManager.US_IMPL_CLASS_NAME_DEFAULT, savedInstanceState);
    }
}
