/*
 * Part of the plain stand-in for the VelvoNex SDK (see VelvoNexSDK): how it tells the app of
 * sign-in and sign-out.
 */
package com.velvonex.sdk.iapi.callback;

public interface IAccountActionCallback {
    void onAccountLogin(String uid, String token);

    void onAccountLogout();
}
