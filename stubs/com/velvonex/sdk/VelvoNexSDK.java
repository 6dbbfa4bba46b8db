/*
 * Plain stand-in for the VelvoNex account and payment SDK, the app's sign-in, billing and ad
 * service, which is not rebuilt here. Sign-in gives a guest account kept on the device, the user
 * center is a plain dialog, billing always answers unpaid, and the extra API hands back the
 * command and its argument.
 */
package com.velvonex.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.velvonex.sdk.iapi.callback.ApiCallBack;
import com.velvonex.sdk.iapi.callback.IAccountActionCallback;
import com.velvonex.sdk.iapi.callback.PayResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class VelvoNexSDK {
    private static VelvoNexSDK instance;

    private IAccountActionCallback accountCallback;
    private String signedInUid;
    // Billing answers unpaid; only a test sets this.
    private boolean paid = false;

    public static synchronized VelvoNexSDK newInstance() {
        if (instance == null) {
            instance = new VelvoNexSDK();
        }
        return instance;
    }

    public void setIAccountActionCallback(IAccountActionCallback callback) {
        accountCallback = callback;
    }

    public void init(Activity activity, ApiCallBack<String> callBack) {
        callBack.onFinished(0, "");
    }

    public void login(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("velvonex_sdk", Context.MODE_PRIVATE);
        String uid = prefs.getString("guest_uid", null);
        if (uid == null) {
            uid = UUID.randomUUID().toString();
            prefs.edit().putString("guest_uid", uid).apply();
        }
        signedInUid = uid;
        accountCallback.onAccountLogin(uid, UUID.randomUUID().toString());
    }

    public void logout() {
        signedInUid = null;
        accountCallback.onAccountLogout();
    }

    public void openUserCenter(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("User center")
                .setMessage(signedInUid == null ? "No one is signed in" : "Signed in as " + signedInUid)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void pay(Activity activity, JSONObject payInfo, ApiCallBack<PayResult> callBack) {
        if (paid) {
            callBack.onFinished(0, new PayResult("paid"));
        } else {
            callBack.onFinished(1, new PayResult("billing unavailable: not paid"));
        }
    }

    public void extraAPI(int cmd, String arg, ApiCallBack<String> callBack) {
        try {
            JSONObject result = new JSONObject();
            result.put("cmd", cmd);
            result.put("arg", arg);
            callBack.onFinished(0, result.toString());
        } catch (JSONException e) {
            callBack.onFinished(1, e.getMessage());
        }
    }
}
