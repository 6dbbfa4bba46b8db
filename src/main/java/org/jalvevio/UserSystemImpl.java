/*
 * The channel binding to the VelvoNex account and payment SDK. Every SDK result goes back to the
 * game through NativeCallbackManager with the matching USAction; a failed purchase or extra-API
 * call is only logged, since the game has no failure code to hear.
 */
package org.jalvevio;

import com.ellevo.jzx2.google.sea.BuildConfig;
import com.velvonex.sdk.VelvoNexSDK;
import com.velvonex.sdk.iapi.callback.ApiCallBack;
import com.velvonex.sdk.iapi.callback.IAccountActionCallback;
import com.velvonex.sdk.iapi.callback.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSystemImpl extends UserSystemBase {

    private boolean isInited = false;

    @Override
    public void initSDK() {
        VelvoNexSDK.newInstance().setIAccountActionCallback(new IAccountActionCallback() {
            @Override
            public void onAccountLogin(String uid, String token) {
                try {
                    // Built with org.json so that the account is a valid script expression.
                    JSONObject account = new JSONObject();
                    account.put("uid", uid);
                    account.put("token", token);
                    NativeCallbackManager.getInstance().nativeCallback(USAction.kActionLogin, account.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAccountLogout() {
                NativeCallbackManager.getInstance().nativeCallback(USAction.kActionLogout, "");
            }
        });
        VelvoNexSDK.newInstance().init(mActivity, new ApiCallBack<String>() {
            @Override
            public void onFinished(int code, String data) {
                if (code == 0) {
                    isInited = true;
                    NativeCallbackManager.getInstance().nativeCallback(USAction.kActionInit, "");
                }
            }
        });
    }

    @Override
    public boolean isInited() {
        return isInited;
    }

    @Override
    public void login() {
        VelvoNexSDK.newInstance().login(mActivity);
    }

    @Override
    public void logout() {
        VelvoNexSDK.newInstance().logout();
    }

    @Override
    public void openUserCenter() {
        VelvoNexSDK.newInstance().openUserCenter(mActivity);
    }

    @Override
    public void purchase(JSONObject purchaseInfo) {
        VelvoNexSDK.newInstance().pay(mActivity, purchaseInfo, PurchaseCallback.INSTANCE);
    }

    /**
     * Code 0 is a success; the SDK reports failures with other codes, such as 1 or 202.
     */
    static void _lambda$purchase$0(int code, PayResult result) {
        if (code == 0) {
            NativeCallbackManager.getInstance().nativeCallback(USAction.kActionPurchase, "");
        } else {
            LogUtil.LOGE("purchase failed: %d %s", code, result.getMessage());
        }
    }

    @Override
    public void extraAPI(int cmd, String arg) {
        VelvoNexSDK.newInstance().extraAPI(cmd, arg, ExtraApiCallback.INSTANCE);
    }

    static void onExtraApiFinished(int code, String data) {
        if (code == 0) {
            NativeCallbackManager.getInstance().nativeCallback(USAction.kActionExtraApi, data);
        } else {
            LogUtil.LOGE("extraAPI failed: %d %s", code, data);
        }
    }

    @Override
    public String getChannelId() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public String getGameChannelId() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public boolean hasUserCenter() {
        return true;
    }
}
